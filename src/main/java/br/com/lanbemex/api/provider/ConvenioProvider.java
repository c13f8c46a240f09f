/*
 * Validates an agreement discount code against the sales server. Travel, route, payment and user
 * fields are copied from a ValidaConvenioRequest into request parameters, and the reply is
 * returned as an Optional of RetornoCupomDesconto. A refused connection is turned into
 * VentaOfflineException, while every other failure propagates unchanged. The request is logged but
 * the reply is not.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ValidaConvenioRequest;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.cupomdesconto.RetornoCupomDesconto;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope(value = "singleton")
public class ConvenioProvider {
	
	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private LogUtil logUtil;

	public Optional<RetornoCupomDesconto> validarConvenio(ValidaConvenioRequest request) throws Exception {
		
		String miAction = "/Convenio/BuscarCupomDesconto.do";
		String urlVenta = this.configuracaoService.getURLVenta();
		
		// Each getter result is concatenated as is, so a getter returning null sends the literal
		// text "null".
		String[] params = {
				"codigo="+request.getCodigo(),
				"origemId="+request.getOrigemId(),
				"destinoId="+request.getDestinoId(),
				"usuarioId="+request.getUsuarioId(),
				"puntoVentaId="+request.getPuntoVentaId(),
				"marcaId="+request.getMarcaId(),
				"rutaId="+request.getRutaId(),
				"claseServicioId="+request.getClaseServicioId(),
				"monedaId="+request.getMonedaId(),
				"dataViagem="+request.getDataViagem(),
				"corridaId="+request.getCorridaId(),
				"formaPagoId="+request.getFormaPagoId(),
				"categoriaId="+request.getCategoriaId(),
				"validarNovosCampos="+request.isValidarNovosCampos()
		};

		logUtil.logString(String.format("REQUEST 'validaConvenio -> %s'", urlVenta + miAction), Arrays.toString(params));

		// The parser is built before the request is sent, so setup does not depend on the reply.
		XStream xstream = buildXstreamItemValidacionOS();
		InputStream miResponse = null;
		try {
			miResponse = this.requisicionHttpToXML.enviaRequisicao(this.correlationSession.getCorrelationId(), urlVenta + miAction, params);
		} catch (ConnectException e) {
			// Only ConnectException is translated, so the caller can tell an unreachable sales
			// server apart from other errors. Timeouts or HTTP failures surfacing as other
			// exception types pass through as they are.
			throw new VentaOfflineException("Servidor de Venda");
		}

		// ofNullable maps a null result from fromXML to an empty Optional. A reply whose root maps
		// to a different type throws ClassCastException at the cast.
		Optional<RetornoCupomDesconto> item = Optional.ofNullable((RetornoCupomDesconto) xstream.fromXML(miResponse));

		return item;

	}
	
    /**
     * Registers RetornoCupomDesconto as allowed and maps its short element name to it.
     */
    private XStream buildXstreamItemValidacionOS() {
        final XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[]{RetornoCupomDesconto.class});
        xstream.alias("RetornoCupomDesconto", RetornoCupomDesconto.class);
        return xstream;
    }

}
