package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.TaxaEmbarqueW2IImprimir;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.ConsultaBilheteDetalhadoVendaWeb;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.SqlDateConverterSCO;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoletoConsulta;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * consultaBoletos and consultaBoletosDetalhado post to the same ConsultaBoleto action with the
 * same 28 positional parameters. Names and order must stay aligned between the two methods.
 */
@Service
@Scope("singleton")
public class ConsultaBilheteProvider {

	/**
	 * Used only to record exceptions that the methods swallow before returning null.
	 */
	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private LogUtil logUtil;

	
	/**
	 * A null filter is sent as the literal text "null", not as an empty value. empresasValidas is
	 * concatenated directly, so a null there also becomes "null". The single data value fills both
	 * inicioViagem and fimViagem, which limits the search to that one travel date.
	 */
	public List<ItemBoletoConsulta> consultaBoletos(
			String empresasValidas,
			String numeroBilhete,
			String numeroBpe,
			String data,
			String localizador,
			String documentoPassageiro, 
			String origem, 
			String destino, 
			String servico,
			String poltrona) throws Exception {
		String miAction = "/ArqueoCaja/ConsultaBoleto.do";
		String urlVenta = configuracaoService.getURLVenta();
		
		// Only ConnectException leaves as VentaOfflineException. Any other failure, including a
		// bad response or a failed cast, is logged with the correlation id and returns null.
		// Callers must handle null as well as an empty list.
		try {
			// The numbered comments give each parameter's position. Filters this method does not
			// expose are always sent as "null".
			String misParametros[] = { 
					//0-empresas ids
					"listEmpresaId=" + empresasValidas,
					//1-numero bilhete (sem o serie)
					"numBoleto=" + ((numeroBilhete == null) ? "null" : numeroBilhete),
					//2-localizador
					"localizador=" + ((localizador == null) ? "null" : localizador),
					//3-data inicio dataInicio=01/10/2017+00:00:00&
					"dataInicio=null",
					//4-data fim
					"dataFim=null",
					//5-nome passageiro eh propriedade nomeCliente do modelo clienteCliente
					"nomeClient=null",
					//6-origem (id)
					"origem=" + ((origem == null) ? "null" : origem),
					//7-destino (id)
					"destino=" + ((destino == null) ? "null" : destino),
					//8-empresa id, propriedade da conexao na empresa (sem propriedade)
					"empresaId=null",
					//9-inicio viagem da rota
					"inicioViagem=" + ((data == null) ? "null" : data),
					//10-fim viagem da rota
					"fimViagem=" + ((data == null) ? "null" : data),
					//11-fajillas propriedade da conexao na empresa (sem propriedade)
					"fajillas=null",
					//12-numero servico (id da corrida)
					"numServico=" + ((servico == null) ? "null" : servico),
					//13-numero reserva 
					"numReserva=null",
					//14-agenciaId, regional
					"agenciaId=null",
					//15-coo, situacao da venda
					"coo=null",
					//16-status bilhete, propriedade add no bean para paga bilhete remarcado, (sem propriedade)
					"statusBoleto=null",
					//17-serie pre impressa (sem propriedade)
					"seriePreImpressa=null",
					//18-tipo documento (id/nulo)
					"tipoDoc=null",//tipoDoc=null&numDoc=123456789
					//19-numd oc (string/nulo)
					"numDoc=" + ((documentoPassageiro == null) ? "null" : documentoPassageiro),
					//20-tipo doc 2 para consultar pagamento (id/null)
					"tipoDoc2=null",//tipoDoc2=null&numDoc2=null&numFidelidade=null&autorizacao=null&usuarioIdPesquisa=null
					//21-num doc doc2 (string/null)
					"numDoc2=null",
					//22-num fidelidade (string/nulo)
					"numFidelidade=null",
					//23-autorizacao (string/nulo)
					"autorizacao=null",
					//24-usuario id que localizou (int/nulo)
					"usuarioIdPesquisa=null",
					//25-numero de documento bpe (sem propriedade)
					"numeroBPe=" + ((numeroBpe == null) ? "null" : numeroBpe),
					//26-chave bpe (sem propriedade)
					"chaveBPe=null",
					//27-poltrona
					"numasiento=" + ((poltrona == null) ? "null" : poltrona)
			};
			
			logUtil.logString(String.format("REQUEST 'consultaBoletos -> %s'", urlVenta + miAction), Arrays.toString(misParametros));
			
			// Solicitamos enviar peticion al servidor de VENTA
			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta	+ miAction, misParametros);
			// The response root element is "list", holding ItemBoletoConsulta entries.
			// SqlDateConverterSCO must be registered before fromXML so the converter applies while
			// parsing.
			XStream x = XStreamSCO.newXStream();
			x.allowTypes(new Class[] {ItemBoletoConsulta.class});
			x.registerConverter(new SqlDateConverterSCO());
			x.alias("ItemBoletoConsulta", ItemBoletoConsulta.class);
			x.alias("list", List.class);

			
			
			// Unchecked cast. Any other root type throws ClassCastException, which the generic
			// catch turns into null.
			List<ItemBoletoConsulta> list = (List<ItemBoletoConsulta>) x.fromXML(miResponse);
			logUtil.logObject(String.format("RESPONSE 'consultaBoletos -> %s'", urlVenta + miAction), list);
			return list;
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}catch (Exception e) {
			log.error(String.format("[%s] %s",correlationSession.getCorrelationId(),e.getMessage()),e);
			return null;
		}

	}
	
	
	/**
	 * consultaBilhete and getConsultaBilheteDetalhado() must be non-null. A NullPointerException
	 * while building the parameters is caught below and yields null. getLocalizadorFinal feeds
	 * both localizador and chaveBPe.
	 */
	public List<ItemBoletoConsulta> consultaBoletosDetalhado(ConsultaBilheteDetalhadoVendaWeb consultaBilhete) throws Exception {
		String miAction = "/ArqueoCaja/ConsultaBoleto.do";
		String urlVenta = configuracaoService.getURLVenta();
		
		try {
			String misParametros[] = { 
					//0-empresas ids
					"listEmpresaId=" + consultaBilhete.getEmpresasValidas(),
					//1-numero bilhete (sem o serie)
					"numBoleto=" + ((consultaBilhete.getConsultaBilheteDetalhado().getNumeroSistema() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getNumeroSistema()),
					//2-localizador
					"localizador=" + ((consultaBilhete.getLocalizadorFinal() == null) ? "null" : consultaBilhete.getLocalizadorFinal()),
					//3-data inicio dataInicio=01/10/2017+00:00:00&
					"dataInicio=" + ((consultaBilhete.getDataVendaInicio() == null) ? "null" : consultaBilhete.getDataVendaInicio()),
					//4-data fim
					"dataFim=" + ((consultaBilhete.getDataVendaFinal() == null) ? "null" : consultaBilhete.getDataVendaFinal()),
					//5-nome passageiro eh propriedade nomeCliente do modelo clienteCliente
					"nomeClient=" + ((consultaBilhete.getConsultaBilheteDetalhado().getNomePassageiro() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getNomePassageiro()),
					//6-origem (id)
					"origem=" + ((consultaBilhete.getConsultaBilheteDetalhado().getOrigem()== null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getOrigem()),
					//7-destino (id)
					"destino=" + ((consultaBilhete.getConsultaBilheteDetalhado().getDestino()== null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getDestino()),
					//8-empresa id, propriedade da conexao na empresa (sem propriedade)
					"empresaId=null",
					//9-inicio viagem da rota
					"inicioViagem=" + ((consultaBilhete.getDataViagemInicio()== null) ? "null" : consultaBilhete.getDataViagemInicio()),
					//10-fim viagem da rota
					"fimViagem=" + ((consultaBilhete.getDataViagemFinal() == null) ? "null" : consultaBilhete.getDataViagemFinal()),
					//11-fajillas propriedade da conexao na empresa (sem propriedade)
					"fajillas=null",
					//12-numero servico (id da corrida)
					"numServico=" + ((consultaBilhete.getConsultaBilheteDetalhado().getNumeroServico() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getNumeroServico()),
					//13-numero reserva 
					"numReserva=null",
					//14-agenciaId, regional
					"agenciaId=null",
					//15-coo, situacao da venda
					"coo=null",
					//16-status bilhete, propriedade add no bean para paga bilhete remarcado, (sem propriedade)
					"statusBoleto=" + ((consultaBilhete.getConsultaBilheteDetalhado().getStatusBoleto() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getStatusBoleto()),
					//17-serie pre impressa (sem propriedade)
					"seriePreImpressa=null",
					//18-tipo documento (id/nulo)
					"tipoDoc=null",//tipoDoc=null&numDoc=123456789
					//19-numd oc (string/nulo)
					"numDoc=" + ((consultaBilhete.getConsultaBilheteDetalhado().getDocumentoPassageiro() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getDocumentoPassageiro()),
					//20-tipo doc 2 para consultar pagamento (id/null)
					"tipoDoc2=null",//tipoDoc2=null&numDoc2=null&numFidelidade=null&autorizacao=null&usuarioIdPesquisa=null
					//21-num doc doc2 (string/null)
					"numDoc2=null",
					//22-num fidelidade (string/nulo)
					"numFidelidade=null",
					//23-autorizacao (string/nulo)
					"autorizacao=" + ((consultaBilhete.getConsultaBilheteDetalhado().getAutorizacao() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getAutorizacao()),
					//24-usuario id que localizou (int/nulo)
					"usuarioIdPesquisa=null",
					//25-numero de documento bpe (sem propriedade)
					"numeroBPe=" + ((consultaBilhete.getConsultaBilheteDetalhado().getBpe() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getBpe()),
					//26-chave bpe (sem propriedade)
					"chaveBPe=" + ((consultaBilhete.getLocalizadorFinal() == null) ? "null" : consultaBilhete.getLocalizadorFinal()),
					//27-poltrona
					"numasiento=" + ((consultaBilhete.getConsultaBilheteDetalhado().getPoltrona() == null) ? "null" : consultaBilhete.getConsultaBilheteDetalhado().getPoltrona())
			};
			
			// Logged under the same label as consultaBoletos.
			logUtil.logString(String.format("REQUEST 'consultaBoletos -> %s'", urlVenta + miAction), Arrays.toString(misParametros));
			
			// Solicitamos enviar peticion al servidor de VENTA
			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta	+ miAction, misParametros);
			XStream x = XStreamSCO.newXStream();
			x.allowTypes(new Class[] {ItemBoletoConsulta.class});
			x.registerConverter(new SqlDateConverterSCO());
			x.alias("ItemBoletoConsulta", ItemBoletoConsulta.class);
			x.alias("list", List.class);
			
			List<ItemBoletoConsulta> list = (List<ItemBoletoConsulta>) x.fromXML(miResponse);
			logUtil.logObject(String.format("RESPONSE 'consultaBoletos -> %s'", urlVenta + miAction), list);
			return list;
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}catch (Exception e) {
			log.error(String.format("[%s] %s",correlationSession.getCorrelationId(),e.getMessage()),e);
			return null;
		}

	}	
	
	
	/**
	 * Both ids are concatenated directly, so a null is sent as "null". Returns null on any failure
	 * other than ConnectException.
	 */
	public ItemBoleto buscarBoleto(Long boletoId, Long puntoventaId) throws Exception {
		
		String miAction = "/Boleto/CarregarBoletoId.do";
		String urlVenta = configuracaoService.getURLVenta();
		try {
			String misParametros[] = { 	
					//0
					"boletoId=" + boletoId ,
					//1
					"puntoventaId="+puntoventaId
			};
			 
			logUtil.logString(String.format("REQUEST 'consultaBoletos -> %s'", urlVenta + miAction), Arrays.toString(misParametros));
			
			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(
					correlationSession.getCorrelationId(),//
					configuracaoService.getURLVenta() + miAction,
					misParametros);
			XStream x = XStreamSCO.newXStream();
			x.allowTypes(new Class[] {ItemBoleto.class});
			x.alias("ItemBoleto", ItemBoleto.class);
			
			
			
			ItemBoleto item = (ItemBoleto) x.fromXML(miResponse);
			
			logUtil.logObject(String.format("RESPONSE 'consultaBoletos -> %s'", urlVenta + miAction), item);
			return item;
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}catch (Exception e) {
			log.error(String.format("[%s] %s",correlationSession.getCorrelationId(),e.getMessage()),e);
			return null;
		}

	}
	
	/**
	 * fiscalNumeroSerie20 is always sent as null and isCarregarCOOML2Venda as true. Returns null
	 * on any failure other than ConnectException.
	 */
	public BoletoAImprimir buscarBoletoAImprimir(Long boletoId) throws Exception {
		
		String miAction = "/Boleto/CarregarBoletoAImprimir.do";
		String urlVenta = configuracaoService.getURLVenta();
		try {
			String misParametros[] = { 	
					//0
					"boletoId=" + boletoId ,
					//1
					"fiscalNumeroSerie20=null",
					//2
					"isCarregarCOOML2Venda=true"
			};
			
			logUtil.logString(String.format("REQUEST 'buscarBoletoAImprimir -> %s'", urlVenta + miAction), Arrays.toString(misParametros));
			
			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(
					correlationSession.getCorrelationId(),//
					configuracaoService.getURLVenta() + miAction,
					misParametros);
			XStream x = XStreamSCO.newXStream();
			x.allowTypes(new Class[] {BoletoAImprimir.class, TaxaEmbarqueW2IImprimir.class });
			// BoletoAImprimir's annotations are processed before the aliases are added. The field
			// taxaEmbarqueImprimir is read from an element named TaxaEmbarqueW2IImprimir, so both
			// classes must be whitelisted.
			x.processAnnotations(BoletoAImprimir.class);
			x.alias("BoletoAImprimir", BoletoAImprimir.class);
			x.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
			x.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");
			BoletoAImprimir respuesta = (BoletoAImprimir) x.fromXML(miResponse);
			
			logUtil.logObject(String.format("RESPONSE 'buscarBoletoAImprimir -> %s'", urlVenta + miAction), respuesta);
			return respuesta;
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}catch (Exception e) {
			log.error(String.format("[%s] %s",correlationSession.getCorrelationId(),e.getMessage()),e);
			return null;
		}

	}
}
