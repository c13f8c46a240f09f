/*
 * Queries the minimum fare for a trip from the sales server and applies it to tickets. The
 * ten-argument overload sends the query, logs request and response, and returns zero when the
 * reply decodes to null. The ItemBoleto overload reformats the travel date, calls it, and returns
 * the minimum only when the given fare is below it, otherwise zero. The BoletoAImprimir overload
 * raises the ticket's base price in place. Both wrappers catch and log any Exception, so a failed
 * lookup yields zero or leaves the price untouched instead of propagating.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.DateUtil;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.MoneyHelper;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class TarifaMinimaProvider {

    Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private LogUtil logUtil;

    public BigDecimal buscarTarifaMinima(ItemBoleto boleto, BigDecimal tarifa) {
        try {
            // A missing stop id makes intValue throw; the catch below turns that into a zero
            // result.
            Integer origemId = boleto.getOrigen_parada_id().intValue();
            Integer destinoId = boleto.getDestino_parada_id().intValue();

            // Here the trip date is sent as dd/MM/yyyy, whereas the BoletoAImprimir overload
            // passes its fecHorViaje text unchanged.
            String dataViagem = buscarDataCorrida(boleto);

            BigDecimal tarifaMinima = buscarTarifaMinima(boleto.getClaseServicio_id(), boleto.getMarca_id(), origemId, destinoId, boleto.getPuntoVenta_id(), null, boleto.getCategoria_id(), null, boleto.getCorrida_id(), dataViagem);

            // Se a tarifa for menor que a tarifa minima, retorna a tarifa minima
            if (tarifaMinima != null && MoneyHelper.isMenor(tarifa, tarifaMinima)) {
                return tarifaMinima;
            }

        } catch (Exception e) {
            log.error("Erro ao buscar tarifa minima: ", e);
        }

        // Zero covers both "no adjustment needed" and "lookup failed", e.g. tarifa 80 with minimum
        // 100 returns 100, while tarifa 120 returns 0.
        return BigDecimal.ZERO;
    }

    private String buscarDataCorrida(ItemBoleto boleto) throws ParseException {
        // Parses the yyyy-MM-dd HH:mm:ss text and reformats it as dd/MM/yyyy, dropping the time; a
        // malformed date throws ParseException to the caller's catch.
        Date dataViagem1 = DateUtil.getDateFromString(boleto.getFecHorViaje(), "yyyy-MM-dd HH:mm:ss");
        String dataViagem = DateUtil.getStringDate(dataViagem1, "dd/MM/yyyy");
        return dataViagem;
    }

    /**
     * Ajusta o preço base do boleto para a tarifa mínima da origem/destino da corrida, quando o preço base for menor.
     */
    public void buscarTarifaMinima(BoletoAImprimir boletoImprimir) {

        try {
            if (boletoImprimir == null) {
                return;
            }

            // Both stop ids must be non-blank before they are parsed; this case is logged at info
            // level and the price is left alone.
            if (StringUtils.isBlank(boletoImprimir.getIdOrigemCorrida()) || StringUtils.isBlank(boletoImprimir.getIdDestinoCorrida())) {
                log.info("Não é possivel buscar a tarifa mínima sem origem e destino.. Origem: " + boletoImprimir.getIdOrigemCorrida() + " destino: " + boletoImprimir.getIdDestinoCorrida());
                return;
            }


            if(boletoImprimir.getCorrida_id() == null){
                return;
            }

            // Integer.valueOf throws NumberFormatException on non-numeric ids, which the catch
            // below logs, leaving the price unchanged.
            Integer origemId = StringUtils.isBlank(boletoImprimir.getIdOrigemCorrida()) ? null : Integer.valueOf(boletoImprimir.getIdOrigemCorrida());
            Integer destinoId = StringUtils.isBlank(boletoImprimir.getIdDestinoCorrida()) ? null : Integer.valueOf(boletoImprimir.getIdDestinoCorrida());

            BigDecimal tarifaMinima = buscarTarifaMinima(boletoImprimir.getClaseServicioId(), boletoImprimir.getMarca_id(), origemId, destinoId, boletoImprimir.getPuntoVentaId(), null, boletoImprimir.getCategoriaId(), null,
                    boletoImprimir.getCorrida_id(), boletoImprimir.getFecHorViaje());

            // Comparison is in float: the BigDecimal is narrowed with floatValue, so e.g. a
            // minimum of 100.50 replaces a base price of 99.90 with 100.5.
            if (tarifaMinima != null && boletoImprimir.getPrecioBase() < tarifaMinima.floatValue() ) {
                    boletoImprimir.setPrecioBase(tarifaMinima.floatValue());
            }
        } catch (Exception e) {
            log.error("Erro ao buscar tarifa minima: ", e);
        }
    }

    public BigDecimal buscarTarifaMinima(Integer claseServicioId, Integer marcaId, Integer origenConsultaId, Integer destinoConsultaId, Integer puntoVentaId, Integer rutaId, Integer categoriaId, Boolean indnaoaplicatarifaminima,
                                         Integer corridaId, String fecHorViaje) throws Exception {

        String action = "/Boleto/ConsultaTarifaMinima.do";
        String urlVenta = configuracaoService.getURLVenta();
        // Every parameter is sent even when null; getValueParameter turns null into an empty
        // value, e.g. a null rutaId gives "rutaId=".
        String[] params = new String[] { "claseServicioId=" + getValueParameter(claseServicioId), "marcaId=" + getValueParameter(marcaId), "origenConsultaId=" + getValueParameter(origenConsultaId), "destinoConsultaId=" + getValueParameter(destinoConsultaId),
                "puntoVentaId=" + getValueParameter(puntoVentaId), "rutaId=" + getValueParameter(rutaId), "categoriaId=" + getValueParameter(categoriaId), "indnaoaplicatarifaminima=" + getValueParameter(indnaoaplicatarifaminima),
                "corridaId=" + getValueParameter(corridaId), "fecHorViaje=" + getValueParameter(fecHorViaje) };

        logUtil.logString(String.format("REQUEST 'ConsultaTarifaMinima -> %s'", urlVenta + action), Arrays.toString(params));

        InputStream response = null;

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + action, params);
        } catch (ConnectException e) {
            // Only a refused connection is translated; the wrapper overloads catch this like any
            // other exception.
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream x = XStreamSCO.newXStream();
        x.allowTypes(new Class[] { BigDecimal.class });
        // The reply's root element tarifaMinima is decoded as a BigDecimal.
        x.alias("tarifaMinima", BigDecimal.class);

        BigDecimal resposta = (BigDecimal) x.fromXML(response);

        // A null decode becomes zero, so this overload returns a non-null value whenever it
        // returns.
        BigDecimal retorno = resposta != null ? resposta : BigDecimal.ZERO;

        logUtil.logObject(String.format("RESPONSE 'ConsultaTarifaMinima -> %s'", urlVenta + action), retorno);

        return retorno;

    }

    /**
     * null maps to an empty string; any other value is later concatenated through its toString.
     */
    private Object getValueParameter(Object o) {

        return o == null ? "" : o;
    }
}
