/*
 * Talks to the sales service about service orders and the secretariats linked to them. Each method
 * builds key=value parameters, sends them with requisicionHttpToXML under the current correlation
 * id and converts a ConnectException into VentaOfflineException. The XML reply is decoded with an
 * XStream that may build only the expected transport class. buscarEmpresasPorOrdenServicio and
 * validarOrdenServicio log the request and response through logUtil; getSecretarias loads the
 * SECRETARIA table without logging.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.ItemValidacionOS;
import com.lanbemex.ventaboletos.transporte.Secretaria;
import com.lanbemex.ventaboletos.transporte.SecretariaEmpresa;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class OrdemServicioProvider {

	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private LogUtil logUtil;

	@SuppressWarnings({ "unchecked" })
	public List<SecretariaEmpresa> buscarEmpresasPorOrdenServicio(Integer ordemServicioId) throws Exception {
		final String action = "/OrdenServicio/BuscarEmpresasPorOrdenServicio.do";
		final String urlVenta = configuracaoService.getURLVenta();
		final String[] params = { "secretariaId=" + getValueParameter(ordemServicioId) };

		this.logUtil.logString(String.format("REQUEST 'buscarEmpresasPorOrdenServicio -> %s'", urlVenta + action),
				Arrays.toString(params));

		InputStream response = null;
		try {
			response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
					urlVenta + action, params);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { SecretariaEmpresa.class });
		xstream.autodetectAnnotations(true);
		xstream.alias("SecretariaEmpresas", List.class);
		xstream.alias("SecretariaEmpresa", SecretariaEmpresa.class);

		List<SecretariaEmpresa> lsSecretariaEmpresa = (List<SecretariaEmpresa>) xstream.fromXML(response);
		this.logUtil.logObject(String.format("RESPONSE 'validarRestricaoFormapago -> %s'", urlVenta + action),
				lsSecretariaEmpresa);
		return lsSecretariaEmpresa;
	}

	@SuppressWarnings("unchecked")
	public List<Secretaria> getSecretarias() throws Exception {
		final String miAction = "/cargaTablas.do";
		final String[] paramsConsulta = { "TABLA=SECRETARIA", "FECHORACT=1" };
		InputStream miResponse = null;

		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
					configuracaoService.getURLVenta() + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Eventos Extra");
		}

		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { Secretaria.class });
		xstream.autodetectAnnotations(true);
		xstream.alias("SECRETARIA", Secretaria.class);
		xstream.alias("Tabla", List.class);

		List<Secretaria> secretarias = (List<Secretaria>) xstream.fromXML(miResponse);
		return secretarias;
	}

	public Optional<ItemValidacionOS> validarOrdenServicio(String numdocumento, Integer opcional1, Integer marcas,
			String serie, String subserie, Set<String> lsPuntoVentaOrigenDestinoRuta, BigDecimal totalBilhetes)
			throws Exception {

		final String action = "/OrdenServicio/ValidarOrdenServicio.do";
		final String urlVenta = configuracaoService.getURLVenta();
		List<String> paramsConsulta = new ArrayList<String>();
		// numdocumento, opcional1, marcas, serie and subserie are concatenated directly, so a null
		// one becomes the text null, while a null totalBilhetes is sent empty.
		paramsConsulta.add("numdocumento=" + numdocumento);
		paramsConsulta.add("opcional1=" + opcional1);
		paramsConsulta.add("marcas=" + marcas);
		paramsConsulta.add("serie=" + serie);
		paramsConsulta.add("subserie=" + subserie);
		paramsConsulta.add("totalBilhetes=" + getValueParameter(totalBilhetes));

		this.logUtil.logString(String.format("REQUEST 'validarRestricaoFormapago -> %s'", urlVenta + action),
				paramsConsulta.toString());
		InputStream response = null;
		try {
			// The list is copied to an array in insertion order, which is the order in which the
			// parameters reach enviaRequisicao.
			response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
					urlVenta + action, paramsConsulta.toArray(new String[paramsConsulta.size()]) );
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { ItemValidacionOS.class });
		// The reply's ValidacionOrdenServicio root is decoded into a single ItemValidacionOS.
		xstream.alias("ValidacionOrdenServicio", ItemValidacionOS.class);

		ItemValidacionOS retorno = (ItemValidacionOS) xstream.fromXML(response);
		this.logUtil.logObject(String.format("RESPONSE 'validarRestricaoFormapago -> %s'", urlVenta + action), retorno);
		// Wrapping with ofNullable gives callers an empty Optional instead of null when the decode
		// yields nothing.
		return Optional.ofNullable(retorno);
	}

	/**
	 * Null becomes an empty string, so the key is still sent but without a value.
	 */
	private Object getValueParameter(Object value) {
		return value == null ? "" : value;
	}
}
