/*
 * Sends extra-event records to a remote service over HTTP and reads back its XML reply. online()
 * probes the configured base URL with a GET. The three insertarEventoExtra overloads all end in
 * the widest one, with null filled in for the trailing arguments. That method turns every argument
 * into a "key=value" string, appends the card fields from buildTarjeta, logs the request and posts
 * it through requisicionHttpToXML under the current correlation id. It then decodes a single
 * Mensaje element into the returned String; a refused connection surfaces as
 * VentaOfflineException, and other failures reach the caller.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.Tarjeta;
import br.com.lanbemex.api.service.ServicosExternoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class EventoExtraProvider {

	/**
	 * Used only by online() to record probe failures.
	 */
	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private ServicosExternoService configuracaoService;

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private LogUtil logUtil;

	/**
	 * Returns true only when the GET answers exactly 200; any other status, including other 2xx
	 * codes, falls through to false. Try-with-resources closes the client and the response before
	 * the method returns.
	 */
	public boolean online() {
		try {
			try (CloseableHttpClient httpClient = HttpClients.createDefault();) {
				HttpGet http = new HttpGet(configuracaoService.urlEventoExtra());
				try (CloseableHttpResponse httpResponse = httpClient.execute(http);) {
					if (httpResponse.getStatusLine().getStatusCode() == 200)
						return true;
				}
			}
		} catch (Exception e) {
			// Every exception, such as a malformed URL or a refused connection, is logged with the
			// correlation id and swallowed, so callers see false rather than an error.
			this.log.error(String.format("[%s] Erro: %s", this.correlationSession.getCorrelationId(), e.getMessage()),
					e);
		}
		return false;
	}

	public String insertarEventoExtra(
			Integer tipoeventoextraId, BigDecimal impingreso, String numdocumento, BigDecimal importeiva,
			Integer puntoventaId, Integer formapagoId, Integer usuarioId, Short cantboletos, Integer corridaId,
			String feccorrida, Integer conductor1Id, Integer empresaId, Integer conductor2Id, Integer autobus,
			Integer secretariaId, Integer estacionId, Integer empresaPSId, String numSerie, String numFolio,
			String descInfo, Long boletoId, String prefixo, boolean esCancelacion, Tarjeta tarjeta, String serie,
			String subserie, String numedocumento, String numeroControle) throws Exception {

		// Delegates with null for the last three parameters, which the next overload turns into a
		// null serie and subserie for the payment form.
		return insertarEventoExtra(tipoeventoextraId, impingreso, numdocumento, importeiva,
				puntoventaId, formapagoId, usuarioId, cantboletos, corridaId, feccorrida, conductor1Id, empresaId,
				conductor2Id, autobus, secretariaId, estacionId, empresaPSId, numSerie, numFolio, descInfo, boletoId,
				prefixo, esCancelacion, tarjeta, numSerie, subserie, numedocumento, numeroControle, null, null, null);

	}

	public String insertarEventoExtra(Integer tipoeventoextraId, BigDecimal impingreso, String numdocumento,
			BigDecimal importeiva, Integer puntoventaId, Integer formapagoId, Integer usuarioId, Short cantboletos,
			Integer corridaId, String feccorrida, Integer conductor1Id, Integer empresaId, Integer conductor2Id, 
			Integer autobus, Integer secretariaId, Integer estacionId, Integer empresaPSId, String numSerie,
			String numFolio, String descInfo, Long boletoId, String prefixo, boolean esCancelacion, Tarjeta tarjeta,
			String serie, String subserie, String numedocumento, String numeroControle, String serieFormaPagamento,
			String subSerieFormaPagamento, String numeroFormaPagamento) throws Exception {

		// Fills obsOrdenServicio and ordenServicioId with null, which the widest overload sends as
		// the text null.
		return insertarEventoExtra(tipoeventoextraId, impingreso, numdocumento, importeiva, puntoventaId, formapagoId,
				usuarioId, cantboletos, corridaId, feccorrida, conductor1Id, empresaId, conductor2Id, autobus,
				secretariaId, estacionId, empresaPSId, numSerie, numFolio, descInfo, boletoId, prefixo, esCancelacion,
				tarjeta, serie, subserie, numedocumento, numeroControle, serieFormaPagamento, subSerieFormaPagamento,
				null, null);
	}

	public String insertarEventoExtra(Integer tipoeventoextraId, BigDecimal impingreso, String numdocumento,
			BigDecimal importeiva, Integer puntoventaId, Integer formapagoId, Integer usuarioId, Short cantboletos,
			Integer corridaId, String feccorrida, Integer conductor1Id, Integer empresaId, Integer conductor2Id, 
			Integer autobus, Integer secretariaId, Integer estacionId, Integer empresaPSId, String numSerie,
			String numFolio, String descInfo, Long boletoId, String prefixo, boolean esCancelacion, Tarjeta tarjeta,
			String serie, String subserie, String numedocumento, String numeroControle, String serieFormaPagamento,
			String subSerieFormaPagamento, String obsOrdenServicio, String ordenServicioId) throws Exception {

		final String miAction = "/EventoExtra/InsertarEventoExtra.do";
		final String urlExtra = configuracaoService.urlEventoExtra();
		// Each entry is an already formed key=value pair, and requisicionHttpToXML receives them
		// as an array in this order.
		final List<String> paramsList = new ArrayList<String>();
		InputStream miResponse;

		// Values are joined by plain string concatenation, so a null argument is sent as the four
		// letters null, and no value is URL-encoded in this method.
		paramsList.add("tipoeventoextraId=" + tipoeventoextraId);
		paramsList.add("impingreso=" + impingreso);
		paramsList.add("numdocumento=" + numdocumento);
		// Both the numdocumento and numeDocumento keys are sent, each from its own argument.
		paramsList.add("numeDocumento=" + numedocumento);
		paramsList.add("importeiva=" + importeiva);
		paramsList.add("puntoventaId=" + puntoventaId);
		paramsList.add("formapagoId=" + formapagoId);
		paramsList.add("usuarioId=" + usuarioId);
		paramsList.add("cantboletos=" + cantboletos);
		paramsList.add("corridaId=" + corridaId);
		paramsList.add("feccorrida=" + feccorrida);
		paramsList.add("conductor1Id=" + conductor1Id);
		paramsList.add("conductor2Id=" + conductor2Id);
		paramsList.add("empresaId=" + empresaId);
		paramsList.add("autobus=" + autobus);
		paramsList.add("secretariaId=" + secretariaId);
		paramsList.add("estacionId=" + estacionId);
		paramsList.add("empresaPSId=" + empresaPSId);
		// numSerie is built from serie and subserie joined by a hyphen and is left out entirely
		// when either is blank; serie "A" with subserie "01" gives numSerie=A-01.
		if(StringUtils.isNotBlank(serie) && StringUtils.isNotBlank(subserie))
			paramsList.add("numSerie=" + getValueParameter(serie + "-" + subserie));
		paramsList.add("numFolio=" + numFolio);
		paramsList.add("descInfo=" + descInfo);
		paramsList.add("boletoId=" + boletoId);
		paramsList.add("prefixo=" + prefixo);
		paramsList.add("esCancelacion=" + esCancelacion);
		// The serie and subserie keys carry the payment-form values, not the serie and subserie
		// used for numSerie above.
		paramsList.add("serie=" + serieFormaPagamento);
		paramsList.add("subserie=" + subSerieFormaPagamento);
		paramsList.add("numeroControle=" + numeroControle);
		paramsList.add("obsOrdenServicio=" + obsOrdenServicio);
		paramsList.add("ordenServicioId=" + ordenServicioId);
		
		// Card fields go last; a null tarjeta adds nothing.
		paramsList.addAll(buildTarjeta(tarjeta));

		String[] paramsConsulta = paramsList.toArray(new String[0]);

		// The request is logged before it is sent, so it is recorded even when the call then
		// fails.
		logUtil.logString(String.format("REQUEST 'insertarEventoExtra -> %s'", urlExtra + miAction),
				Arrays.toString(paramsConsulta));

		try {
			// Only ConnectException is translated; timeouts and other IO errors keep their
			// original type.
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlExtra + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Evento Extra");
		}

		// The decoder may build only String and maps the root element Mensaje to it, so the reply
		// is expected to be one text element.
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { String.class });
		xstream.alias("Mensaje", String.class);

		String msj = (String) xstream.fromXML(miResponse);
		// The decoded text is returned unchanged; callers interpret its content.
		logUtil.logObject(String.format("RESPONSE 'insertarEventoExtra -> %s'", urlExtra + miAction), msj);
		return msj;

	}

	/**
	 * Builds the card entries as key=value strings whose keys all begin with 1, for example
	 * 1tarjetaNSU=123. When tarjeta is present the ten base fields are always emitted, and a
	 * getter that returns null becomes the text null. The payment-form and txId fields are added
	 * only when non-blank.
	 */
	private Collection<? extends String> buildTarjeta(Tarjeta tarjeta) {
		List<String> tarjetaList = new ArrayList<String>();
		if (tarjeta != null) {
			// A missing amount becomes a single space rather than the text null.
			String importe = (tarjeta != null && tarjeta.getImporte() != null ? tarjeta.getImporte().toString() : " ");
			AtomicInteger prefixo = new AtomicInteger(1);
			tarjetaList.add(prefixo.get() + "tarjetaAutorizacion="
					+ (tarjeta != null ? tarjeta.getAutorizacion() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaFechaOperacion="
					+ (tarjeta != null ? tarjeta.getFechaOperacion() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaNombre=" + (tarjeta != null ? tarjeta.getNombre() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaNSU=" + (tarjeta != null ? tarjeta.getNsu() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaNSUHost=" + (tarjeta != null ? tarjeta.getNsuHost() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaNumTarjeta="
					+ (tarjeta != null ? tarjeta.getNumTarjeta() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaTipoOperacion="
					+ (tarjeta != null ? tarjeta.getTipoOperacion() : ""));
			tarjetaList.add(
					prefixo.get() + "tarjetaTipoTarjeta=" + (tarjeta != null ? tarjeta.getTipoTarjeta() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaEmpresaId=" + (tarjeta != null ? tarjeta.getEmpresa() : ""));
			tarjetaList.add(prefixo.get() + "tarjetaImporte=" + importe);
			if (tarjeta != null && StringUtils.isNotBlank(tarjeta.getSerieFormaPagamento()))
				tarjetaList.add(prefixo.get() + "serieFormaPagamento=" + tarjeta.getSerieFormaPagamento());

			if (tarjeta != null && StringUtils.isNotBlank(tarjeta.getSubSerieFormaPagamento()))
				tarjetaList.add(prefixo.get() + "subserieFormaPagamento=" + tarjeta.getSubSerieFormaPagamento());

			if (tarjeta != null && StringUtils.isNotBlank(tarjeta.getNumeroFormaPagamento()))
				tarjetaList.add(prefixo.get() + "numeroFormaPagamento=" + tarjeta.getNumeroFormaPagamento());

			if (tarjeta != null && StringUtils.isNotBlank(tarjeta.getTxId()))
				tarjetaList.add(prefixo.get() + "txId=" + tarjeta.getTxId());
		}
		return tarjetaList;
	}

	/**
	 * Replaces null with an empty string, so the key is sent with no value instead of the text
	 * null.
	 */
	private Object getValueParameter(Object value) {
		return value == null ? "" : value;
	}

}
