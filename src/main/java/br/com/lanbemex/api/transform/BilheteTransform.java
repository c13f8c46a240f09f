/*
 * Builds a ConsultaBilhete response from a printed-ticket record (BoletoAImprimir), copying trip,
 * passenger, BPe fiscal, payment and header data into it. The shorter transform overloads and
 * transformGratuidadeCrianca all delegate to the eight-argument transform. That method fills the
 * response in a fixed order: trip data, optional cancellation status, locator, boarding fee, BPe
 * fields, substitution type, company data, values, agency and issuer headers, and last the
 * boarding coupon string, which reads the boarding fee set earlier. The cancellation-reason list
 * is instance state set through definirMotivosCancelamento and read by every later transform call;
 * as a Spring component the bean is a singleton by default, so that list is shared across callers.
 */
package br.com.lanbemex.api.transform;

import br.com.lanbemex.api.enums.TipoDescontoBPe;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.ConsultaBilhete;
import br.com.lanbemex.api.response.DadosPagamento;
import br.com.lanbemex.api.response.Localidade;
import br.com.lanbemex.api.response.TaxaEmbarqueW2i;
import br.com.lanbemex.api.utils.FiscalUtil;
import br.com.lanbemex.api.utils.LocalizadorHelper;
import br.com.lanbemex.api.utils.ManejaFecha;
import br.com.lanbemex.api.utils.MoneyHelper;

import com.lanbemex.ventaboletos.transporte.FormaPago;
import com.lanbemex.ventaboletos.transporte.MotivoCancelacion;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BilheteTransform {

    Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Starts empty, so the reason lookup in transform is skipped until a list is supplied;
     * transform also checks for null, so storing null disables the lookup instead of failing.
     */
    private List<MotivoCancelacion> motivosCancelamento = new ArrayList<>();

    /**
     * Used only to tag the log line written when an alpha locator is generated.
     */
    @Autowired
    private CorrelationUUID correlationSession;

    /**
     * Stores the caller's list reference as is; it replaces any earlier list for all later
     * transform calls on this bean.
     */
    public void definirMotivosCancelamento(final List<MotivoCancelacion> motivosCancelamento) {
        this.motivosCancelamento = motivosCancelamento;
    }

    /**
     * Passes a null item, so status and cancellation fields stay unset, and an empty payment list,
     * so payment names fall back to the id text; gateway data is null and the child-gratuity step
     * is off.
     */
    public ConsultaBilhete transform(final BoletoAImprimir boletoAimprimir, final boolean isLocalizadorAlfa, final String localizador, final String chaveBpeSubstituida) {
        return transform(boletoAimprimir, null, isLocalizadorAlfa, localizador, chaveBpeSubstituida, Collections.emptyList(), false, null);
    }

    /**
     * Same as the four-argument form, but payment ids can be resolved to names through the given
     * list.
     */
    public ConsultaBilhete transform(final BoletoAImprimir boletoAimprimir, final boolean isLocalizadorAlfa, final String localizador, final String chaveBpeSubstituida,
            final List<FormaPago> formasPago) {
        return transform(boletoAimprimir, null, isLocalizadorAlfa, localizador, chaveBpeSubstituida, formasPago, false, null);
    }

    /**
     * Turns on the child-gratuity step in setValor, which uses the item's discount when the record
     * has none.
     */
    public ConsultaBilhete transformGratuidadeCrianca(final BoletoAImprimir boletoAimprimir, final ItemBoleto itemBoleto, final boolean isLocalizadorAlfa, final String localizador,
            final String chaveBpeSubstituida, final List<FormaPago> formasPago) {
        return transform(boletoAimprimir, itemBoleto, isLocalizadorAlfa, localizador, chaveBpeSubstituida, formasPago, true, null);
    }

    /**
     * The boleto must not be null, since its fields are read unconditionally. The item may be
     * null, in which case status and cancellation are left unset. When formasPago is null and a
     * payment id is present, nomeFormaPago fails on the stream call.
     */
    public ConsultaBilhete transform(final BoletoAImprimir boletoAimprimir, final ItemBoleto itemBoleto, final boolean isLocalizadorAlfa, final String localizador,
            final String chaveBpeSubstituida, final List<FormaPago> formasPago, final boolean gratuidadeCrianca, List<DadosPagamento> dados) {

        ConsultaBilhete bilhete = new ConsultaBilhete();

        bilhete.setServico(String.valueOf(boletoAimprimir.getCorrida_id()));
        bilhete.setPoltrona(boletoAimprimir.getNumeAsiento());
        bilhete.setNumeroOnibus(boletoAimprimir.getNumeAutobus());
        bilhete.setNome(boletoAimprimir.getNombPasajero());
        bilhete.setDocumento(boletoAimprimir.getDocumentoPassageiro());
        bilhete.setTelefone(boletoAimprimir.getTelefono());
        bilhete.setNumeroBilhete(String.valueOf(boletoAimprimir.getBolven_id()));
        bilhete.setDataViagem(boletoAimprimir.getFecHorViaje());
        // The state of each Localidade is derived by FiscalUtil from the place description, not
        // from the id.
        bilhete.setOrigem(new Localidade(Integer.valueOf(boletoAimprimir.getIdOrigemCorrida()), boletoAimprimir.getDescOrigen(), FiscalUtil.getEstado(boletoAimprimir.getDescOrigen())));
        bilhete.setDestino(new Localidade(Integer.valueOf(boletoAimprimir.getIdDestinoCorrida()), boletoAimprimir.getDescDestino(), FiscalUtil.getEstado(boletoAimprimir.getDescDestino())));

        if (!Objects.isNull(itemBoleto)) {
            bilhete.setStatus(itemBoleto.getIndstatusboleto());
            // A null or zero cancellation id means not cancelled; for example, id 5 becomes the
            // text "5" and makes cancelado true on the next line.
            bilhete.setMotivoCancelamento((itemBoleto.getCancelacion_id() == null || itemBoleto.getCancelacion_id() == 0) ? null : itemBoleto.getCancelacion_id().toString());
            bilhete.setCancelado(!StringUtils.isBlank(bilhete.getMotivoCancelamento()));
            // When a reason with the same id exists in the list, the numeric text is replaced with
            // its description. If none matches, the text stays as the id, for example "5", and the
            // ticket still counts as cancelled.
            if (motivosCancelamento != null && !motivosCancelamento.isEmpty() && !StringUtils.isBlank(bilhete.getMotivoCancelamento())) {
                Optional<MotivoCancelacion> motivo = motivosCancelamento.stream().filter(mc -> mc.getMotivocancelacionId() == itemBoleto.getCancelacion_id().intValue()).findFirst();
                motivo.ifPresent(mc -> bilhete.setMotivoCancelamento(mc.getDescmotivo()));
            }
        }
        // Gateway payment data is passed through unchanged; the shorter overloads always send null
        // here.
        bilhete.setDadosGatewayPagamento(dados);

        // With the alpha flag on, an explicit locator wins; otherwise the numeric operation number
        // is converted by LocalizadorHelper and both values are logged. With the flag off, the
        // locator argument is ignored and the numeric number is used.
        if (isLocalizadorAlfa) {
            if (Objects.nonNull(localizador)) {
                bilhete.setLocalizador(localizador);
            } else {
                String numOperacion = LocalizadorHelper.getInstance().getLocalizadorAlfa(boletoAimprimir.getNumeOperacion());

                log.info("[{}] Constante [LOCALIZADOR_ALFA] ativa: {} - Localizador Numerico: {} - Localizador Alfa: {}", correlationSession.getCorrelationId(), isLocalizadorAlfa,
                        boletoAimprimir.getNumeOperacion(), numOperacion);

                bilhete.setLocalizador(numOperacion);
            }
        } else {
            bilhete.setLocalizador(boletoAimprimir.getNumeOperacion());
        }

        // The boarding fee is copied only when present, and it must be set before the coupon is
        // built, because gerarCupomTaxaEmbarque reads it back from the response.
        if (boletoAimprimir.getTaxaEmbarqueImprimir() != null) {
            TaxaEmbarqueW2i txW2i = new TaxaEmbarqueW2i();
            txW2i.setNumeroBilheteEmbarque(boletoAimprimir.getTaxaEmbarqueImprimir().getNumeroBilheteEmbarque());
            txW2i.setEmpresaId(boletoAimprimir.getTaxaEmbarqueImprimir().getEmpresaId());
            txW2i.setTipoTaxaEmbarque(boletoAimprimir.getTaxaEmbarqueImprimir().getTipoTaxaEmbarque());
            txW2i.setTarifa(boletoAimprimir.getTaxaEmbarqueImprimir().getValorBilheteEmbarque());
            bilhete.setTaxaEmbarque(txW2i);
        }

        // The same site-access value feeds both QR code fields.
        bilhete.getBpe().setQrCode(boletoAimprimir.getSiteAcesso());
        bilhete.getBpe().setQrcodeBpe(boletoAimprimir.getSiteAcesso());
        bilhete.getBpe().setChaveBpe(boletoAimprimir.getChBPe());
        bilhete.getBpe().setSerieBPe(boletoAimprimir.getSerie());
        bilhete.getBpe().setNumeroBPe(boletoAimprimir.getNumBpe());
        bilhete.getBpe().setCodigoANTTOrigem(boletoAimprimir.getCodanttOrigen());
        bilhete.getBpe().setCodigoANTTDestino(boletoAimprimir.getCodanttDestino());
        bilhete.getBpe().setCodigoMonitriipBPe(boletoAimprimir.getCodigoMonitriipBPe());
        bilhete.getBpe().setContingencia(boletoAimprimir.getIndContingencia());
        bilhete.getBpe().setDataAutorizacao(boletoAimprimir.getDhRecbto());
        bilhete.getBpe().setLinha(boletoAimprimir.getLinha());
        bilhete.getBpe().setNumLinha(boletoAimprimir.getNumRuta());
        bilhete.getBpe().setNumeroSistema(boletoAimprimir.getNumeFolio());
        bilhete.getBpe().setTroco(boletoAimprimir.getTroco());
        bilhete.getBpe().setOutrosTributos(boletoAimprimir.getOutrosTributos());
        bilhete.getBpe().setPlataforma(boletoAimprimir.getPlataforma());
        bilhete.getBpe().setPrefixo(boletoAimprimir.getPrefixo());
        bilhete.getBpe().setProtocoloAutorizacao(boletoAimprimir.getnProt());
        // Translated by getDescontoBpe, so a blank or unknown code still yields a description.
        bilhete.getBpe().setTipoDesconto(getDescontoBpe(boletoAimprimir.getCodigoDescontoBPe()));
        // Only the granting body's id is filled; its name is left null.
        bilhete.getBpe().setOrgao(null);
        bilhete.getBpe().setOrgaoId(boletoAimprimir.getOrgaoConcedenteId());
        bilhete.getBpe().setCanalVenda(boletoAimprimir.getTipoCanalVenta());
        bilhete.getBpe().setCodigoAgencia(boletoAimprimir.getPuntoVentaId());
        bilhete.getBpe().setDescricaoAgencia(boletoAimprimir.getCvePuntoVenta());
        bilhete.getBpe().setTipoServico(boletoAimprimir.getTipoServico());
        bilhete.getBpe().setClasse(boletoAimprimir.getDesClaseServicio());
        bilhete.getBpe().setDataAutorizacao(boletoAimprimir.getDhRecbto());
        bilhete.getBpe().setChaveBpeSubstituida(chaveBpeSubstituida);

        // Substitution codes "1", "2" and "3" map to text and mark the BPe as a substitution. For
        // example, "2" gives tipoBpe "Substituição" and tipoSubstituicao "Transferência". Any
        // other code, or a blank one, leaves tipoBpe "Normal" and sends tipoSubstituicao as null.
        String tipoBPe = "Normal";
        String tipoSubstituicao = "Normal";
        if (!StringUtils.isBlank(boletoAimprimir.getTipoSubstituicao())) {
            if (boletoAimprimir.getTipoSubstituicao().equals("1")) {
                tipoSubstituicao = "Remarcação";
            } else if (boletoAimprimir.getTipoSubstituicao().equals("2")) {
                tipoSubstituicao = "Transferência";
            } else if (boletoAimprimir.getTipoSubstituicao().equals("3")) {
                tipoSubstituicao = "Transferência e Remarcação";
            }
            if (!tipoSubstituicao.equals("Normal")) {
                tipoBPe = "Substituição";
            }
        }
        bilhete.getBpe().setTipoBpe(tipoBPe);
        bilhete.getBpe().setTipoSubstituicao(tipoSubstituicao.equals("Normal") ? null : tipoSubstituicao);

        setDadosEmpresa(bilhete, boletoAimprimir);
        // Fills discount, fare components, totals and payment forms; see setValor for the order
        // those depend on.
        setValor(bilhete, formasPago, boletoAimprimir, itemBoleto, gratuidadeCrianca);
        setCabecalhoAgencia(bilhete, boletoAimprimir);
        setCabecalhoEmitente(bilhete, boletoAimprimir);

        bilhete.setLinha(boletoAimprimir.getLinha());
        bilhete.setLinhaAlias(boletoAimprimir.getLinhaAlias());

        // The coupon is built only when a travel date exists. A parse failure, or a null service,
        // origin or destination id reaching toString in the QR builder, is caught and logged, so
        // the ticket is still returned without a coupon.
        if (boletoAimprimir.getFecHorViaje() != null) {
            try {
                Date dataViagem = ManejaFecha.getFechaHoraFormatada("dd/MM/yyyy HH:mm", boletoAimprimir.getFecHorViaje());
                bilhete.setCupomTaxaEmbarque(
                        gerarCupomTaxaEmbarque((boletoAimprimir.getCorrida_id() != null ? boletoAimprimir.getCorrida_id().longValue() : null),
                                (boletoAimprimir.getOrigenId() != null ? boletoAimprimir.getOrigenId().longValue() : null),
                                (boletoAimprimir.getDestinoId() != null ? boletoAimprimir.getDestinoId().longValue() : null), boletoAimprimir.getNumeAsiento(), dataViagem,
                                boletoAimprimir.getChBPe(), bilhete.getTaxaEmbarque()));
            } catch (Exception e) {
                log.error("Erro ao realizar parse de data ao gerar Cupom Taxa Embarque para boletoId:" + boletoAimprimir.getBolven_id(), e);
            }
        }

        return bilhete;
    }

    /**
     * Produces an optional "boarding ticket number," prefix, then the 32-character date and id
     * block, then the BPe key appended with no separator. A null key is appended by StringBuilder
     * as the text "null".
     */
    private String gerarCupomTaxaEmbarque(Long servico, Long codigoOrigem, Long codigoDestino, String poltrona, Date dataViagem, String chaveBpe, TaxaEmbarqueW2i txEmbarqueW2i) {
        StringBuilder qrCodeEmbarque = new StringBuilder();
        if (txEmbarqueW2i != null) {
            qrCodeEmbarque.append(txEmbarqueW2i.getNumeroBilheteEmbarque()).append(",");
        }
        qrCodeEmbarque.append(gerarQrCodeEmbarquePassaroMarrom(servico, codigoOrigem, codigoDestino, poltrona, dataViagem)).append(chaveBpe);
        return qrCodeEmbarque.toString();
    }

    /**
     * The date is 8 digits, followed by service, origin and destination padded to 7 and the seat
     * to 3. For example, service 123, origin 45, destination 6789 and seat "7" give the date
     * followed by 0000123000004500067890007. leftPad never truncates, so an id longer than its
     * width shifts every later field. A new SimpleDateFormat per call keeps the formatter unshared
     * between threads.
     */
    private String gerarQrCodeEmbarquePassaroMarrom(Long servico, Long codigoOrigem, Long codigoDestino, String poltrona, Date dataViagem) {

        // Data(ddMMyyyy) Servico(7) Origem(7) Destino(7) Poltrona(3)
        StringBuilder qrCodeEmbarque =
                new StringBuilder().append(new SimpleDateFormat("ddMMyyyy").format(dataViagem)).append(StringUtils.leftPad(servico.toString(), 7, "0")).append(StringUtils.leftPad(codigoOrigem.toString(), 7, "0"))
                        .append(StringUtils.leftPad(codigoDestino.toString(), 7, "0")).append(StringUtils.leftPad(poltrona, 3, "0"));

        return qrCodeEmbarque.toString();
    }

    /**
     * A null or empty code gives the NORMAL description, and a code the enum does not recognise
     * gives OUTROS, so the result is never null.
     */
    private String getDescontoBpe(String codigoDescontoBPe) {
        if (StringUtils.isEmpty(codigoDescontoBPe)) {
            return TipoDescontoBPe.NORMAL.getDescricao();
        }
        String descricao = TipoDescontoBPe.descricaoTipoDesconto(codigoDescontoBPe);
        if (Objects.isNull(descricao)) {
            return TipoDescontoBPe.OUTROS.getDescricao();
        } else {
            return descricao;
        }
    }

    /**
     * Copies the company contact numbers and CNPJ into the BPe block.
     */
    private void setDadosEmpresa(ConsultaBilhete bilhete, BoletoAImprimir boletoAimprimir) {
        bilhete.getBpe().setTelefoneEmpresa(boletoAimprimir.getEmpresaTelefone());
        bilhete.getBpe().setTelefoneEmpresaSac(boletoAimprimir.getEmpresaTelefoneSac());
        bilhete.getBpe().setCnpjEmpresa(boletoAimprimir.getEmpresaCnpj());
    }

    /**
     * For each of the three payment slots, the original payment text is preferred, then a name
     * looked up by id, then the id itself as text. A null or zero amount is sent as null; any
     * other amount is rounded to 2 places with HALF_UP.
     */
    private void setValor(ConsultaBilhete bilhete, List<FormaPago> formasPago, BoletoAImprimir boletoAimprimir, ItemBoleto itemBoleto, boolean gratuidadeCrianca) {
        bilhete.getBpe().setFormaPagamento(StringUtils.isBlank(boletoAimprimir.getFormaPagoOriginal1()) ? nomeFormaPago(formasPago, boletoAimprimir.getFormaPago1_id())
                : boletoAimprimir.getFormaPagoOriginal1());
        bilhete.getBpe()
                .setValorFormaPagamento((boletoAimprimir.getFormaPago1Valor() == null || boletoAimprimir.getFormaPago1Valor() == 0) ? null
                        : BigDecimal.valueOf(boletoAimprimir.getFormaPago1Valor()).setScale(2, RoundingMode.HALF_UP));
        bilhete.getBpe().setFormaPagamento2(StringUtils.isBlank(boletoAimprimir.getFormaPagoOriginal2()) ? nomeFormaPago(formasPago, boletoAimprimir.getFormaPago2_id())
                : boletoAimprimir.getFormaPagoOriginal2());
        bilhete.getBpe().setValorFormaPagamento2(
                (boletoAimprimir.getFormaPago2Valor() == null || boletoAimprimir.getFormaPago2Valor() == 0) ? null
                        : BigDecimal.valueOf(boletoAimprimir.getFormaPago2Valor()).setScale(2, RoundingMode.HALF_UP));
        bilhete.getBpe().setFormaPagamento3(StringUtils.isBlank(boletoAimprimir.getFormaPagoOriginal3()) ? nomeFormaPago(formasPago, boletoAimprimir.getFormaPago3_id())
                : boletoAimprimir.getFormaPagoOriginal3());
        bilhete.getBpe().setValorFormaPagamento3(
                (boletoAimprimir.getFormaPago3Valor() == null || boletoAimprimir.getFormaPago3Valor() == 0) ? null
                        : BigDecimal.valueOf(boletoAimprimir.getFormaPago3Valor()).setScale(2, RoundingMode.HALF_UP));

        // Runs first because the child-gratuity step at the end reads the discount set here.
        calcularDesconto(bilhete, boletoAimprimir);
        // The fare is the base price rounded to 2 places, or zero when missing. A positive pricing
        // value is then combined into it through MoneyHelper.somar; a null, zero or negative
        // pricing value is ignored.
        BigDecimal tarifa = Objects.isNull(boletoAimprimir.getPrecioBase()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(boletoAimprimir.getPrecioBase()).setScale(2, RoundingMode.HALF_UP);
        if (boletoAimprimir.getPrecioPricing() != null && boletoAimprimir.getPrecioPricing().compareTo(0f) > 0) {
            tarifa = MoneyHelper.somar(tarifa, new BigDecimal(boletoAimprimir.getPrecioPricing()));
        }
        bilhete.getBpe().setTarifa(tarifa);
        // Each missing component defaults to zero so the total below never meets a null.
        bilhete.getBpe().setEmbarque(Objects.isNull(boletoAimprimir.getImporteTaxaEmbarque()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(boletoAimprimir.getImporteTaxaEmbarque()).setScale(2, RoundingMode.HALF_UP));
        bilhete.getBpe().setSeguro(Objects.isNull(boletoAimprimir.getImporteSeguro()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(boletoAimprimir.getImporteSeguro()).setScale(2, RoundingMode.HALF_UP));
        bilhete.getBpe().setPedagio(Objects.isNull(boletoAimprimir.getImportePedagio()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(boletoAimprimir.getImportePedagio()).setScale(2, RoundingMode.HALF_UP));
        bilhete.getBpe().setOutros(Objects.isNull(boletoAimprimir.getImporteOutros()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(boletoAimprimir.getImporteOutros()).setScale(2, RoundingMode.HALF_UP));
        // The stored paid amount is used unless it is null or zero. In that case the non-null
        // payment amounts are summed, so 30 and 20.5 with a missing third slot give 50.50.
        BigDecimal valorPagar = boletoAimprimir.getValorPago();
        if (valorPagar == null || valorPagar.compareTo(BigDecimal.ZERO) == 0) {
            valorPagar = BigDecimal.ZERO;
            if (boletoAimprimir.getFormaPago1Valor() != null) {
                valorPagar = valorPagar.add(BigDecimal.valueOf(boletoAimprimir.getFormaPago1Valor()).setScale(2, RoundingMode.HALF_UP));
            }
            if (boletoAimprimir.getFormaPago2Valor() != null) {
                valorPagar = valorPagar.add(BigDecimal.valueOf(boletoAimprimir.getFormaPago2Valor()).setScale(2, RoundingMode.HALF_UP));
            }
            if (boletoAimprimir.getFormaPago3Valor() != null) {
                valorPagar = valorPagar.add(BigDecimal.valueOf(boletoAimprimir.getFormaPago3Valor()).setScale(2, RoundingMode.HALF_UP));
            }
        }
        bilhete.getBpe().setValorPagar(valorPagar);
        // valorTotal = tarifa + embarque + seguro + pedagio + outros
        bilhete.getBpe().setValorTotal(bilhete.getBpe().getTarifa().add(bilhete.getBpe().getEmbarque()).add(bilhete.getBpe().getSeguro()).add(bilhete.getBpe().getPedagio())
                .add(bilhete.getBpe().getOutros()));

        // Runs after valorTotal is fixed, so replacing the fare here does not change the total.
        // When the record had no positive discount, the item's discount text is used, with blank
        // text read as 0 and unparseable text as zero. A missing or non-positive fare then takes
        // that discount; for example, a null base price with item discount "45.5" yields discount
        // and fare of 45.50.
        if (gratuidadeCrianca && !Objects.isNull(itemBoleto)) {
            if (Objects.isNull(bilhete.getBpe().getDesconto()) || bilhete.getBpe().getDesconto().compareTo(BigDecimal.ZERO) <= 0) {
                try {
                    bilhete.getBpe().setDesconto(
                            new BigDecimal(itemBoleto.getDesconto() == null || itemBoleto.getDesconto().isEmpty() ? "0" : itemBoleto.getDesconto()).setScale(2, RoundingMode.HALF_UP));
                } catch (Exception e) {
                    bilhete.getBpe().setDesconto(BigDecimal.ZERO);
                }
            }
            if (Objects.isNull(bilhete.getBpe().getTarifa()) || bilhete.getBpe().getTarifa().compareTo(BigDecimal.ZERO) <= 0) {
                try {
                    bilhete.getBpe().setTarifa(bilhete.getBpe().getDesconto());
                } catch (Exception e) {
                    bilhete.getBpe().setTarifa(BigDecimal.ZERO);
                }
            }
        }

    }

    /**
     * Reads the textual discount, with null or empty treated as 0 and unparseable text as zero.
     * Only when that discount is zero does it fall back to the gap between base price and price.
     */
    private void calcularDesconto(ConsultaBilhete bilhete, BoletoAImprimir boletoAimprimir) {
        try {
            bilhete.getBpe().setDesconto(
                    new BigDecimal(boletoAimprimir.getDesconto() == null || boletoAimprimir.getDesconto().isEmpty() ? "0" : boletoAimprimir.getDesconto()).setScale(2, RoundingMode.HALF_UP));
        } catch (Exception e) {
            bilhete.getBpe().setDesconto(BigDecimal.ZERO);
        }

        // Both prices are read from their decimal text, and setScale rounds the gap to two places
        // with HALF_UP.
        BigDecimal precio = boletoAimprimir.getPrecio() == null ? null : new BigDecimal(boletoAimprimir.getPrecio().toString());
        BigDecimal precioBase = boletoAimprimir.getPrecioBase() == null ? null : new BigDecimal(boletoAimprimir.getPrecioBase().toString());
        try {
            // compareTo returning 1 means the base price is strictly greater; for example, base
            // 100 and price 89.9 give a discount of 10.10. Equal prices, or a price above base,
            // leave the discount at zero.
            if (precio != null && precioBase != null && bilhete.getBpe().getDesconto().compareTo(BigDecimal.ZERO) == 0 && precioBase.compareTo(precio) == 1) {
                bilhete.getBpe().setDesconto(precioBase.subtract(precio).setScale(2, RoundingMode.HALF_UP));
            }
        } catch (Exception e) {
            bilhete.getBpe().setDesconto(BigDecimal.ZERO);
        }

    }

    /**
     * The issuer header comes from the state-registration fields, with the company description as
     * the legal name.
     */
    private void setCabecalhoEmitente(ConsultaBilhete bilhete, BoletoAImprimir boletoAimprimir) {
        bilhete.getBpe().getCabecalhoEmitente().setBairro(boletoAimprimir.getBairroInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setCep(boletoAimprimir.getCepInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setCidade(boletoAimprimir.getCidadeInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setCnpj(boletoAimprimir.getNumCNPJInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setEndereco(boletoAimprimir.getLogradouroInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setInscricaoEstadual(boletoAimprimir.getNumIEInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setNumero(boletoAimprimir.getNumeroInscricaoEstadual());
        bilhete.getBpe().getCabecalhoEmitente().setRazaoSocial(boletoAimprimir.getDescEmpresa());
        bilhete.getBpe().getCabecalhoEmitente().setUf(boletoAimprimir.getUfInscricaoEstadual());
    }

    /**
     * The agency header comes from the point-of-sale fields; unlike the issuer header, no CEP is
     * copied here.
     */
    private void setCabecalhoAgencia(ConsultaBilhete bilhete, BoletoAImprimir boletoAimprimir) {
        bilhete.getBpe().getCabecalhoAgencia().setBairro(boletoAimprimir.getBairroPuntoVenta());
        bilhete.getBpe().getCabecalhoAgencia().setCidade(boletoAimprimir.getCidadePuntoVenta());
        bilhete.getBpe().getCabecalhoAgencia().setCnpj(boletoAimprimir.getNumCNPJPuntoVenta());
        bilhete.getBpe().getCabecalhoAgencia().setEndereco(boletoAimprimir.getLogradouroPuntoVenta());
        bilhete.getBpe().getCabecalhoAgencia().setNumero(boletoAimprimir.getNumeroPuntoVenta());
        bilhete.getBpe().getCabecalhoAgencia().setRazaoSocial(boletoAimprimir.getRazonSocialPuntoVenta());
        bilhete.getBpe().getCabecalhoAgencia().setUf(boletoAimprimir.getUfPuntoVenta());
    }

    /**
     * A null id gives null. Otherwise the first payment form with an equal id supplies its
     * description, and with no match the id is returned as text, so id 3 missing from the list
     * yields "3".
     */
    private String nomeFormaPago(final List<FormaPago> formasPago, final Integer formaPagoId) {
        if (formaPagoId == null) {
            return null;
        }
        Optional<FormaPago> formapago = formasPago.stream().filter(f -> f.getFormapagoId().equals(formaPagoId)).findFirst();
        if (formapago.isPresent()) {
            return formapago.get().getDescpago();
        }
        return formaPagoId.toString();
    }
}
