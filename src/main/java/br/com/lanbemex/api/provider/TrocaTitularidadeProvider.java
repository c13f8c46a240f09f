/*
 * Sends a change-of-holder request for one ticket to the sales server and turns the XML reply into
 * a BoletoAImprimir. trocarTitularidade reads the sales URL from ConfiguracaoService and builds
 * "key=value" parameters. It logs them, sends them through RequisicionHttpToXML under the current
 * correlation id, and deserializes the reply with an XStream set up for the ticket and its nested
 * insurance and boarding-fee types. A refused connection is reported as VentaOfflineException, and
 * other exceptions reach the caller unchanged.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class TrocaTitularidadeProvider {
	Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired private ConfiguracaoService configuracaoService;
	@Autowired private RequisicionHttpToXML requisicionHttpToXML;
	@Autowired private CorrelationUUID correlationSession;
	@Autowired private LogUtil logUtil;
	
	/**
	 * boletoId, estacionId, usuarioId and puntoVentaId are converted with toString(), so a null in
	 * any of them throws NullPointerException before any request goes out. nome, documento and
	 * tipoDocumento are concatenated, so a null among them is sent as the text "null".
	 */
	public BoletoAImprimir trocarTitularidade(Long estacionId, Long usuarioId, Long puntoVentaId, Long boletoId, String nome, String documento, String tipoDocumento) throws Exception {
		String miAction = "/Transferencia/TrocarTitularidade.do";
    	String urlVenta = configuracaoService.getURLVenta();
    	// Entries ending in "=" are sent empty. boletoOriginalId, fiscalNumeroSerie20 and
    	// fiscalSerieReduzida carry the literal text "null", and cambiarTitularidad is always sent
    	// as true.
    	String misParametros[] = {
	   		"boletoId=" + boletoId.toString(),
	   		"boletoOriginalId=null",
	   		"fiscalNumeroSerie20=null",
	   		"fiscalSerieReduzida=null",
	   		"estacionId=" + estacionId.toString(),
	   		"usuarioId=" + usuarioId.toString(),
	   		"puntoVentaId="  + puntoVentaId.toString(),
	   		"isImpressoraSeguroTaxaEmbarqueOnline=true",
	   	    "nombPasajero=" + nome,
	   	    "marcaid=",
	   	    "puntoVentaid=",
	   	    "descNumDoc=" + documento,
	   	    "descTipoDoc=" + tipoDocumento,
	   	    "descTipoDoc2=",
	   	    "descnumdoc2=",
	   	    "numFidelidad=",
	   	    "embarqueId=",
	   	    "descorgaodoc=",
	   	    "descTelefono=",
	   	    "descCorreo=",
	   	    "cambiarTitularidad=true"
    	};
    	logUtil.logString(String.format("REQUEST 'trocarTitularidade -> %s'", urlVenta + miAction), Arrays.toString(misParametros));

		InputStream response = null;
		try {
			// Only ConnectException is translated into VentaOfflineException; any other exception
			// from the send propagates as thrown.
			response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, misParametros);
	   	} catch (ConnectException e) {
	   		throw new VentaOfflineException("Servidor de Venda");
	   	}
	   XStream x = XStreamSCO.newXStream();
	   // XStream only builds the listed classes, unless XStreamSCO permits others. A new nested
	   // type in the reply must be added here and aliased, or deserialization fails.
	   x.allowTypes(new Class[] { BoletoAImprimir.class, SeguroOpcionalImprimir.class, TaxaEmbarqueW2IImprimir.class});
	   x.processAnnotations(BoletoAImprimir.class);
	   x.alias("BoletoAImprimir", BoletoAImprimir.class);
	   x.alias("SeguroOpcionalImprimir", SeguroOpcionalImprimir.class);
	   x.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
	    x.aliasField("SeguroOpcionalImprimir", BoletoAImprimir.class, "seguroOpcionalImprimir");
	   // The element TaxaEmbarqueW2IImprimir maps to a field with a different name,
	   // taxaEmbarqueImprimir, so this mapping is required for that value to be filled.
	   x.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");

	   // The cast assumes the root element is BoletoAImprimir. Any other allowed root type ends in
	   // ClassCastException.
	   BoletoAImprimir respuesta = (BoletoAImprimir) x.fromXML(response);
	   logUtil.logObject(String.format("RESPONSE 'trocarTitularidade -> %s'", urlVenta + miAction), respuesta);
	   return respuesta;
	}



}
