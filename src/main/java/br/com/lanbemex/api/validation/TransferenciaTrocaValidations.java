/*
 * Decides whether a ticket may be exchanged (Troca) or transferred (Transferência) and returns a
 * TrocaRemarcacao holding the verdict, the price and any fine. valida loads the ticket and its
 * policy flags through the exchange/transfer provider. It then runs a chain of checks that produce
 * at most one Portuguese restriction message, prices an accepted ticket and asks the remote
 * benefits service whether the benefit group allows rebooking. obtenerRestriccion computes a
 * restriction text that is stored on the ticket before the chain runs, using category lookups
 * through SistemaProvider. The server clock for the departure check also comes from
 * SistemaProvider. Three static flags fix how the dwell, after-departure and penalty rules behave.
 */
package br.com.lanbemex.api.validation;

import br.com.lanbemex.api.communication.BeneficiosCommunicationCallAPI;
import br.com.lanbemex.api.communication.CommunicationAPI;
import br.com.lanbemex.api.communication.CommunicationAuthAPI;
import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.provider.SistemaProvider;
import br.com.lanbemex.api.provider.TrocaTransferenciaBilhetesProvider;
import br.com.lanbemex.api.request.RemarcaGrupoBeneficioRequest;
import br.com.lanbemex.api.response.RemarcaGrupoBeneficioResponse;
import br.com.lanbemex.api.response.TrocaRemarcacao;
import br.com.lanbemex.api.utils.ManejaFecha;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbemex.ventaboletos.transporte.BoletoCancelado;
import com.lanbemex.ventaboletos.transporte.Categoria;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemConfirmacaoMultaTroca;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransferenciaTrocaValidations {

	Logger log = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Being false, this makes the rule in obtenerRestriccion about the printed travel map apply
	 * whenever getSalRealRegistrada is true; the same value is also passed to the provider.
	 */
	private final static Boolean quedado = false;

	/**
	 * Being true, this enables the branch in valida that rejects Normal tickets whose trip time is
	 * earlier than the server clock.
	 */
	private final static Boolean prohibirTransferenciaCambioPasajeDespuesSalida = true;
	
	/**
	 * Being false, this makes valida zero the penalty for every operation type, so encargoExtra
	 * always ends at 0.
	 */
	private final static Boolean aceptaPenalizacionTransferencia = false;
	
	@Autowired
	private SistemaProvider sistemaProvider;
	
	@Autowired
	private TrocaTransferenciaBilhetesProvider trocatransferenciaBilheteProvider;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private CommunicationAuthAPI auth;
	
	@Autowired
	private CommunicationAPI communicationAPI;
	
	/**
	 * Serializes the benefits request and parses its response in validaRemarcacaoBeneficios.
	 */
	private Gson gson = new Gson();
	
	/**
	 * The codes are compared against the Constantes sale-type values, and the descriptions build
	 * fallback messages such as "Troca não permitida".
	 */
	public enum TipoOperacao {
	    Troca(8, "Troca"), Transferencia(81, "Transferência") ;

	    private final Integer id;
	    private final String desc;
	    private TipoOperacao(Integer v, String d) {
	        id = v;
	        desc = d;
	    }
	    public Integer getCodigo() {
	        return id;
	    }
	    public String getDescricao() {
	        return desc;
	    }
	}

	/**
	 * getTipo is compared with the ticket's tipoCancelamento string; only Normal is used, in the
	 * after-departure check.
	 */
	public enum TipoCancelamento {
		Normal("0"), ANTT("1");

	    private final String val;
	    private TipoCancelamento(String v) {
	        val = v;
	    }
	    public String getTipo() {
	        return val;
	    }
	}

	/**
	 * Throws BusinessException when no ticket is found or the child gratuity rule fails; otherwise
	 * it returns a result whose restricao holds the single rejection message and whose
	 * permiteOperacao is true only when there is none.
	 */
	public TrocaRemarcacao valida(final TipoOperacao tipoOperacao, final Long puntoventaId, 
			final Long usuarioId, final Long origem, final Long destino, final Long servico,
			final Date data, final String poltrona, final String passagem, 
			final Integer categoriaIdGratuidadeNino
			) throws Exception, BusinessException {
		
		// The operation code is passed as the sale type; the returned object carries the ticket,
		// the politicaValida and tiempoValido flags and the reason it cannot be cancelled.
		BoletoCancelado bc = trocatransferenciaBilheteProvider.informarParametrosDeLosBoletosVerificaPolitica(passagem, 
				usuarioId, puntoventaId, false, true, "", 
				origem, destino, null, tipoOperacao.getCodigo(), null, quedado, false, servico, poltrona, data,
				null, null, null, null, null);
		
		// Runs before the null check on bc because it guards its own nulls, so a missing ticket
		// still reaches the exception at the end of valida.
		validarGratuidadeNino(tipoOperacao, bc, categoriaIdGratuidadeNino);
		
		if (bc != null && bc.getItemBoleto() != null) {
			
			// The restriction is written onto the provider's item before the validation item is
			// built from it, so the checks below can read it.
			String restriccion = obtenerRestriccion(tipoOperacao, bc.getItemBoleto(), quedado);
			bc.getItemBoleto().setRestriccionDelBoleto(restriccion);
			
			ItemBoleto itemBoletoValidacao = new ItemBoleto(bc.getItemBoleto(), bc.getRazonNoCancela());
			
			// itemBoleto stays null unless a branch accepts the ticket, and businessException
			// keeps the rejection text; the two together decide the result.
			ItemBoleto itemBoleto = null;
			String businessException = null;
			// The first matching branch wins, so the check-in reasons take priority over the
			// departure-time check. The reason must be non-null here because equals is called on
			// it.
			if (itemBoletoValidacao.getRazonNoCancelacion().equals("FrmCancelarBoleto.msg.passagemReativadaCheckin")) {
				businessException = "Passagem reativada por checkin não pode ser devolvida,cancelada ou trocada.";
			} else if (itemBoletoValidacao.getRazonNoCancelacion().equals("FrmCancelarBoleto.msg.corridaCheckinCerrado")) {
				businessException = "Serviço com o checkin encerrado não pode ser devolvido, cancelado ou trocado.";
			} else if (itemBoletoValidacao.getRazonNoCancelacion().equals("FrmCancelarBoleto.msg.corridaCheckinAutomaticoBilhete")) {
				businessException = "Passagem já confirmada não pode ser devolvida, cancelada ou trocada.";
			} else if (prohibirTransferenciaCambioPasajeDespuesSalida && bc.getItemBoleto().getTipoCancelamento().equals(TipoCancelamento.Normal.getTipo())
					&& !itemBoletoValidacao.getFecHorViaje().isEmpty()
					&& ManejaFecha.compararFechaDateTime(ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_YMD_TIME, itemBoletoValidacao.getFecHorViaje()), getDataHoraServidor(puntoventaId)) < 0) {
				// This is reached only for Normal cancel type tickets with a non-empty trip time
				// that, parsed as yyyy-MM-dd HH:mm:ss (as the other readers of fecHorViaje do), is earlier
				// than the server clock.
				businessException = "Passagem reativada apenas pelo checkin";
			} else if (itemBoletoValidacao.getTipoVenta_id().intValue() == Constantes.TPV_EMBARCADA.intValue()) {
				// The sale type id is unboxed here, so it must be non-null for tickets that reach
				// this branch.
				businessException = "A passagem foi gerada a partir de uma venda embarcada.";
			} else if (itemBoletoValidacao.getCancelacion_id() != null) {
				// This branch is only reached with a cancellation id set, so
				// verificarMotivoCancelation always returns a message here.
				businessException = verificarMotivoCancelation(itemBoletoValidacao);
			} else if (bc.getPoliticaValida() && bc.getTiempoValido()
					&& itemBoletoValidacao.getLimiteSalRealValido()) {
				// The ticket is accepted directly only when the policy, the time window and the
				// real-departure limit are all valid.
				itemBoleto = itemBoletoValidacao;
			} else {
				// An empty restriction is replaced by the real-departure message so that the
				// specific keys below can match it.
				if (itemBoletoValidacao.getRestriccionDelBoleto() != null) {
					if (itemBoletoValidacao.getRestriccionDelBoleto().equals("")) {
						itemBoletoValidacao.setRestriccionDelBoleto(itemBoletoValidacao.getMsgSalidaReal());
					}
				}
				if (itemBoletoValidacao.getRestriccionDelBoleto().equals("limite.transferencias.alcanzado")
						|| itemBoletoValidacao.getRestriccionDelBoleto().equals("limite.minutos.transferencias.alcanzado")
						|| itemBoletoValidacao.getRestriccionDelBoleto().equals("orgao.concedente.naopermitetransferencia")) {

					// With solicAuto true the ticket is accepted despite these limit keys. The two
					// limit keys are still turned into rejections further down, so only
					// "orgao.concedente.naopermitetransferencia" is fully waived. For example,
					// "limite.transferencias.alcanzado" with solicAuto true ends as "A passagem
					// chegou ao máximo de vezes permitido para transferência."
					if(itemBoletoValidacao.getSolicAuto()) {
						itemBoleto = itemBoletoValidacao;
					} else {
						if (itemBoletoValidacao.getRestriccionDelBoleto()
								.equals("limite.transferencias.alcanzado")) {
							businessException = "A passagem foi trocada o máximo de vezes permitido.";
						} else if (itemBoletoValidacao.getRestriccionDelBoleto()
								.equals("limite.minutos.transferencias.alcanzado")) {
							businessException = "O tempo máximo para troca da passagem expirou.";
						} else if (itemBoletoValidacao.getRestriccionDelBoleto()
								.equals("orgao.concedente.naopermitetransferencia")) {
							businessException = "Orgão Concedente não permite Transferência.";
						}
						if (businessException == null) {
							businessException = tipoOperacao.getDescricao().concat(" não permitida");
						}
					}
				} else {
					// Any other restriction rejects the operation; only the departure key has its
					// own message.
					if (itemBoletoValidacao.getRestriccionDelBoleto()
							.equals("FrmTransferenciaBoletos.msgError.fechaHoraSalidaMenorActual")) {

						businessException = "Não é permitida a transferência/troca de passagens após a partida de um serviço.";
					}
					if (businessException == null) {
						businessException = tipoOperacao.getDescricao().concat(" não permitida");
					}
				}
			}
			
			// Each assignment below overwrites the previous one, so the last matching check sets
			// the message.
			if (itemBoleto != null) {
				// Open-ticket sales are rejected only for the transfer code; setting the message
				// here also skips the agency checks that follow.
				if (tipoOperacao.getCodigo().intValue() == Constantes.TPV_TRANSFERENCIAS.intValue() && 
						itemBoleto.getTipoVenta_id() != null && itemBoleto.getTipoVenta_id().equals(Constantes.TPV_BOLETO_ABIERTO.intValue())){
					businessException = "Troca de venda em aberto não permitida";
				}
				// With aceptaPenalizacionTransferencia false this condition is true for both
				// operations.
				if (!aceptaPenalizacionTransferencia || !tipoOperacao.equals(TipoOperacao.Troca)) {
					itemBoleto.setPenalizacion(0f);
				}
				if (businessException == null) {
					// These getters are unboxed, so they must return non-null for accepted
					// tickets.
					boolean permiteCancelarPassNormal = itemBoleto.getPermiteCancelamentoPassNormal();
					boolean permiteCancelarPTA = itemBoleto.getPermiteCancelamentoPTA();

					// A non-empty preprinted number selects the normal-ticket permission; an empty
					// one on a non-gratuity ticket selects the PTA permission.
					if ((itemBoleto.getNumePreimpreso() != null && !itemBoleto.getNumePreimpreso().equals("")) &&
							!permiteCancelarPassNormal) {
						businessException = "Agência não permite troca de passagem";
					}
					if ((itemBoleto.getNumePreimpreso() == null || itemBoleto.getNumePreimpreso().equals("")) &&
							(itemBoleto.getIndGratuidade() == null || !itemBoleto.getIndGratuidade())
							&&	!permiteCancelarPTA) {
						businessException = "Agência não permite troca de PTA";
					}
					// Assigned after the agency checks, so a limit key replaces an agency
					// rejection message.
					if (itemBoleto.getRestriccionDelBoleto().equals("limite.transferencias.alcanzado")) {
							businessException = "A passagem chegou ao máximo de vezes permitido para transferência.";
					}
					if (itemBoleto.getRestriccionDelBoleto().equals("limite.minutos.transferencias.alcanzado")) {
							businessException = "O prazo máximo para transferência da passagem expirou.";
					}
				}
				// For Troca the agency checks run again even when a message is already set, so an
				// agency denial replaces the limit messages assigned above.
				if (tipoOperacao.equals(TipoOperacao.Troca)) {
					boolean permiteCancelarPassNormal = itemBoleto.getPermiteCancelamentoPassNormal();
					boolean permiteCancelarPTA = itemBoleto.getPermiteCancelamentoPTA();

					if ((itemBoleto.getNumePreimpreso() != null && !itemBoleto.getNumePreimpreso().equals("")) &&
							!permiteCancelarPassNormal) {
						businessException = "Agência não permite troca de passagem";
					}
					if ((itemBoleto.getNumePreimpreso() == null || itemBoleto.getNumePreimpreso().equals("")) &&
							(itemBoleto.getIndGratuidade() == null || !itemBoleto.getIndGratuidade())
							&&	!permiteCancelarPTA) {
						businessException = "Agência não permite troca de PTA";
					}
				}
				
			}
			
			// A ticket that was neither accepted nor given a message is reported as "<descrição>
			// inválida".
			if (businessException == null && itemBoleto == null) {
				businessException = tipoOperacao.getDescricao().concat(" inválida");
			}
			TrocaRemarcacao validacao = new TrocaRemarcacao();
			if (businessException == null && itemBoleto != null) {
				// Float.toString gives the float's shortest decimal form, so 12.3f becomes
				// BigDecimal 12.3 rather than 12.300000190734863.
				ItemConfirmacaoMultaTroca multaTroca = trocatransferenciaBilheteProvider.buscaValorMultaTroca(new BigDecimal(Float.toString(itemBoleto.getPrecioBoleto().floatValue())), itemBoleto.getCorrida_id(), 
						itemBoleto.getFeccorrida(), itemBoleto.getEmpresaCorridaId(),itemBoleto.getFecHorViaje());
				
				// A fine from this lookup is recorded only for the transfer code.
				if(tipoOperacao.getCodigo().equals(Constantes.TPV_TRANSFERENCIAS.intValue()) && multaTroca.isExisteMulta()) {
					validacao.setMulta(multaTroca.getValor());
				}
				
				// This starts at zero, so the total stays equal to getPrecioTotal unless the value
				// is set above zero.
				BigDecimal valorSeguroOpcional = BigDecimal.ZERO;
				
				BigDecimal total = itemBoleto.getPrecioTotal();
				
				if(valorSeguroOpcional.compareTo(BigDecimal.ZERO) > 0) {
					total = total.add(valorSeguroOpcional);
				}
				
				validacao.setValorBilhete(total);
				
				// A null penalty counts as zero; otherwise the amount is built from its float
				// value.
				BigDecimal cargoExtraTransferencia = new BigDecimal(
						itemBoleto.getPenalizacion()==null?0:itemBoleto.getPenalizacion().floatValue());
				validacao.setEncargoExtra(cargoExtraTransferencia);
			}
			// Set before the benefits call, which may still change it to false.
			validacao.setPermiteOperacao(businessException == null);
			validacao.setRestricao(businessException); 
			validacao.setItemBoleto(itemBoleto);
			
			// The benefits service is called for every accepted ticket, but its answer is applied
			// only when no rejection message is set.
			if (itemBoleto != null) {
				try {
					RemarcaGrupoBeneficioResponse grupoBeneficio = validaRemarcacaoBeneficios(itemBoleto.getBoleto_id(), itemBoleto.getPrecioTotal());
					if(businessException == null && grupoBeneficio != null) {
					
						// A group that allows rebooking adds its fine to any transfer fine, for
						// example 10 + 5 gives 15; a null group leaves the result unchanged.
						if(grupoBeneficio.isPodeRemarcar()) {
							if(validacao.getMulta() != null) {
								BigDecimal multa = validacao.getMulta();
								multa = multa.add(grupoBeneficio.getValorMulta());
								validacao.setMulta(multa);
							}else {
								validacao.setMulta(grupoBeneficio.getValorMulta());
							}
						}else {
							validacao.setPermiteOperacao(Boolean.FALSE);
							validacao.setRestricao(" Restrição por grupo de benefício");
						}
					}
						
					
				}catch (Exception e) {
					// Any failure, including communication exceptions, is logged at info level and
					// leaves the result as already built.
					log.info("Grupo de Beneficio para o boletoId: " + itemBoleto.getBoleto_id() +" não encontrado.");
				}
			}
			
			return validacao;
		} else {
			// Reached when the provider returned no ticket or no ticket item.
			throw new BusinessException("Não foi encontrada passagem válida para esta operação");
		}
	}
	
	/**
	 * Builds authentication parameters, posts the boleto id and total as JSON to the benefits
	 * validation call and parses the JSON part of the reply.
	 */
	public RemarcaGrupoBeneficioResponse validaRemarcacaoBeneficios(final Long boletoId, final BigDecimal valorTotal)
			throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		
		// The authentication parameters are requested with a validity two minutes from now.
		Calendar validadeToken = Calendar.getInstance();
    	validadeToken.add(Calendar.MINUTE, 2);

        // The returned map supplies the tenantId and auth values used by the call below.
        Map<String, String> params = auth.paramsRequest(validadeToken);
		
        RemarcaGrupoBeneficioRequest request = RemarcaGrupoBeneficioRequest.builder()
        		.boletoId(boletoId)
        		.valorTotal(valorTotal)
        		.build();
        
		Map<CommunicationAPI.ResponseType, String> response = communicationAPI.execute(BeneficiosCommunicationCallAPI.ValidaRemarcacao
				, correlationSession.getCorrelationId(), params.get("tenantId"), params.get("auth"), gson.toJson(request));
		
		log.debug("[{}] JSON: {}", correlationSession.getCorrelationId(), response.get(CommunicationAPI.ResponseType.JSON));
		
		// Gson returns null for a null JSON string, and valida treats a null result as no
		// benefit-group restriction.
		RemarcaGrupoBeneficioResponse grupoBeneficio = gson.fromJson(response.get(CommunicationAPI.ResponseType.JSON), new TypeToken<RemarcaGrupoBeneficioResponse>(){}.getType());
		
		return grupoBeneficio;
	}
	
	/**
	 * Rejects the ticket when a child gratuity category is requested and the ticket has a
	 * non-blank linked seat.
	 */
	private void validarGratuidadeNino(TipoOperacao tipoOperacao, 
			BoletoCancelado boletoCancelado, 
			Integer categoriaIdGratuidadeNino) throws BusinessException {
		if (boletoCancelado != null && boletoCancelado.getItemBoleto() != null && categoriaIdGratuidadeNino != null) {
			ItemBoleto itemBoleto = boletoCancelado.getItemBoleto();
			if (StringUtils.isNotBlank(itemBoleto.getNumeAsientoVinculado())) {
				throw new BusinessException("Não foi encontrada passagem válida para esta operação");
			}
		}
	}
	
	/**
	 * The first matching rule wins; an empty string means no restriction. The quedado parameter
	 * shadows the static field of the same name.
	 */
	private String obtenerRestriccion(final TipoOperacao tipoOperacao, final ItemBoleto boleto, final Boolean quedado) throws Exception
    {
        String miRestriccion = "";
        final int tipoVentaActual = tipoOperacao.getCodigo();
        // esTipoBolEspecial is evaluated first and loads the full category list on every call.
        if (esTipoBolEspecial(boleto.getCategoria_id()) && 
        		(tipoVentaActual == Constantes.TPV_CANCELAMENTO || tipoVentaActual == Constantes.TPV_CANCELAMENTO_CARGO_OTROS
        		|| tipoVentaActual == Constantes.TPV_CANCELAMENTO_CIT)) {
            miRestriccion = "Este tipo de passagem não pode ser cancelado.";
        }
        //Caso a politica da bilheteria imposibilite de transferir o bilhete em aberto o mesmo não será permitido. 
        else if (!(boleto.getPermiteTrocaBilheteEmAberto() != null && boleto.getPermiteTrocaBilheteEmAberto()) && boleto.getCorrida_id() == null
                && (tipoVentaActual == Constantes.TPV_TRANSFERENCIAS
                || tipoVentaActual == Constantes.TPV_TRANSFERENCIA_CIT)) {
            miRestriccion = "Não se pode transferir uma passagem em aberto.";
        }
        else if (!boleto.getLimiteSalRealValido()) {
            miRestriccion = boleto.getMsgSalidaReal();
        }
        else if (!boleto.getSolicAuto()) {
            miRestriccion = boleto.getMsgSalidaReal(); 
        }
        else if (boleto.getExtraviado()) {
            miRestriccion = "A passagem informada foi reportada como extraviado.";
        }
        else if (boleto.getCancelacion_id() != null){
            miRestriccion = "A passagem já foi cancelada";
        }
        else if (!boleto.getMsgSalidaReal().equals("")) {
            if (boleto.getMsgSalidaReal().equals("E")){
                miRestriccion = "Essa passagem já foi entregue e não pode ser transferida.";
            }
            else{
                // The regex "./." matches any character, a slash and any character, so "abc/def"
                // becomes "ab\nef".
                miRestriccion = boleto.getRazonNoCancelacion().replaceAll("./.", "\n"); 
            }
        }    
        else if (!quedado && boleto.getSalRealRegistrada()) {
            miRestriccion = "O Mapa de Viagem já foi impresso.";
        }
        else{
            // The loops do not break; a restricted id in any of the three payment forms sets the
            // same message.
            for (final Byte id : boleto.getRestriccionesFormaPago1()) {
                if (id.byteValue() == Constantes.R_NO_CANCELABLE.byteValue() || id.byteValue() == Constantes.R_NO_TRANSFERIBLE.byteValue()) {
                    miRestriccion = "Forma de pagamento não permite transfêrencia.";
                }
            }
            for (final Byte id : boleto.getRestriccionesFormaPago2()) {
            	if (id.byteValue() == Constantes.R_NO_CANCELABLE.byteValue() || id.byteValue() == Constantes.R_NO_TRANSFERIBLE.byteValue()) {
            		miRestriccion = "Forma de pagamento não permite transfêrencia.";
                }
            }
            for (final Byte id : boleto.getRestriccionesFormaPago3()) {
            	if (id.byteValue() == Constantes.R_NO_CANCELABLE.byteValue() || id.byteValue() == Constantes.R_NO_TRANSFERIBLE.byteValue()) {
            		miRestriccion = "Forma de pagamento não permite transfêrencia.";
                }
            }
        }
        return miRestriccion;
    }
	
	/**
	 * Maps cancellation ids to messages; any id not listed falls back to the generic "already
	 * cancelled" text.
	 */
	private String verificarMotivoCancelation(ItemBoleto itemBoleto) {
		String result = null;
		if (itemBoleto.getCancelacion_id() != null) {
			switch (itemBoleto.getCancelacion_id()) {
			case 14:
				result = "A passagem foi reportada como extraviada";
				break;
			case 27:
				result = "Passagem não embarcada, necessário reativação";
				break;
			case 10:
				result = "A passagem já foi trocada";
				break;
			default:
				result = "A passagem já foi cancelada";
				break;
			}
		}
		return result;
	}
	
	/**
	 * A Categoria holding only the id is used as a probe, so matching depends on Categoria.equals.
	 */
	private boolean esTipoBolEspecial(Integer categoriaId) throws Exception
	   {
	       final List<Categoria> listBoletosEspeciales = buscarCategoriasEspeciales();
	       final Categoria cat = new Categoria();
	       cat.setCategoriaId(categoriaId);
	       return (listBoletosEspeciales.contains(cat));
	   }
	
	/**
	 * The list holds one entry, category 6, which is null when that id is not among the system
	 * categories.
	 */
	private List<Categoria> buscarCategoriasEspeciales() throws Exception {
		final List<Categoria> listaBolEspecial = new ArrayList<>();
		listaBolEspecial.add(buscarCategoriaPeloId(6));
		return listaBolEspecial;
	}
	
	private Categoria buscarCategoriaPeloId(final Integer idCategoria) throws Exception {
		final List<Categoria> categorias = sistemaProvider.buscarTodasCategorias();
		// indexOf matches by Categoria.equals against a probe with an empty description, and -1
		// turns into null.
		final int index = categorias.indexOf(new Categoria(idCategoria, ""));
		return index == -1 ? null : categorias.get(index);
	}
	
	/**
	 * Parses the database date and time for the sale point; on any failure it logs the error and
	 * falls back to the JVM clock.
	 */
	private Date getDataHoraServidor(final Long puntoventaId) {
			
			String fechaServidor;
			Date fechaDateServidor = null;
			
			try {
				fechaServidor = sistemaProvider.getFechaHoraDB(puntoventaId);
				fechaDateServidor = ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_TIME, fechaServidor);
			} catch (Exception e1) {
				log.error(String.format("[%s] Erro ao buscar data hora servidor: %s",
						correlationSession.getCorrelationId(),
						e1.getMessage()), e1);
				fechaDateServidor = new Date();
			}
			return fechaDateServidor;
	}
}
