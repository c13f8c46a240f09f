/*
 * Resolves, per tenant, the sales server address (optionally switched to a replica with its own
 * datasource) and the extra-events server address from company configuration. The short overloads
 * fill in the encryptor, correlation id and tenant from the injected helpers and delegate to the
 * fullest form. Every lookup picks its source the same way: the remote proxy when storage is "db",
 * the single company when control mode is "SINGLE", otherwise the company list filtered by tenant
 * id. Lookup errors are logged with the correlation id and become null or false, and only
 * urlServidorVenda turns a blank result into a BusinessException.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.TenantHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ServicosExternoService {
	private static final Logger log = LoggerFactory.getLogger(ServicosExternoService.class);
	
	@Autowired private ConfiguracaoService configuracao;
	@Autowired private CryptUtil cryptUtil;
	@Autowired private CorrelationUUID correlationSession;
	@Autowired private TenantHelper tenantHelper;
		
	// ****************************************************************
	// SERVIDORES EXTERNOS - INICIO
	// ****************************************************************
	
	public enum URLType {
		
		/**
		 * URL
		 */
		URL,
		/**
		 * Datasource
		 */
		DataSource,
		
		/**
		 * Source (tipo da origem do servidor)
		 */
		Source
	}
	
	/**
	 * Replica checking is off here, so the map always holds the primary URL, a null DataSource and
	 * Source "P".
	 */
	public Map<URLType, String> urlServidorVenda() throws Exception {
		return urlServidorVenda(Boolean.FALSE);
	}
	
	/**
	 * Encryptor, correlation id and tenant are read from the injected helpers on each call, so the
	 * result follows whatever tenant is current on the calling thread.
	 */
	public Map<URLType, String> urlServidorVenda( Boolean validarReplica) throws Exception {
		return urlServidorVenda( cryptUtil.stringEncryptor(), correlationSession.getCorrelationId(), tenantHelper.getTenant(), validarReplica );
	}
	
	public Map<URLType, String> urlServidorVenda(final StringEncryptor stringEncryptor, final String correlationId) throws Exception {
		return urlServidorVenda(stringEncryptor, correlationId, Boolean.FALSE);
	}
	
	public Map<URLType, String> urlServidorVenda(final StringEncryptor stringEncryptor, final String correlationId, Boolean validarReplica) throws Exception {
		return urlServidorVenda( stringEncryptor, correlationId, tenantHelper.getTenant(), validarReplica );
	}
	
	/**
	 * Mapa de Retorno<br>
	 * KEY URL: url do servidor de venda<br>
	 * KEY DataSource: dsventa<br>
	 * KEY Source: R (replica), P origem principal
	 * @param stringEncryptor
	 * @param correlationId
	 * @param tenantId
	 * @param validarReplica
	 * @return Mapa
	 * @throws Exception
	 */
	public Map<URLType, String> urlServidorVenda(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId, Boolean validarReplica) throws Exception {
		
		// A null or blank value here also covers any error that getURLVenta swallowed, so
		// configuration failures surface as this BusinessException.
		String urlVenta = getURLVenta(stringEncryptor, correlationId, tenantId);
		if( StringUtils.isBlank(urlVenta) )
			throw new BusinessException("N\u00e3o foi poss\u00edvel carregar a URL do Servidor de Venda");
		
		// These holders start with the defaults of primary URL, no datasource and source "P", and
		// only the replica branch below overrides them.
		AtomicReference<String> urlventa = new AtomicReference<>(urlVenta);
		AtomicReference<String> dsventa = new AtomicReference<>(null);
		AtomicReference<String> source = new AtomicReference<>("P"); // R: replica, P: principal
		
		// The option lookup runs only when validarReplica is true, because the && short-circuits.
		// If the option is off or missing, the primary values are kept.
		if( validarReplica && getOpcaoConsultaCorridaReplica(stringEncryptor, correlationId, tenantId) ) {
			
			String urlReplica = getURLVentaReplica(stringEncryptor, correlationId, tenantId);
			if( StringUtils.isBlank(urlReplica) )
				throw new BusinessException("Servidor de Venda (R\u00e9plica) n\u00e3o definido.");
			
			source.set("R");
			
			// formato: "url,datasource" ou apenas "datasource"
			String[] values = urlReplica.split(",");
			// A first element starting with "http" replaces the URL. Any other non-blank first
			// element becomes the datasource. For "http-url,dsR", URL becomes http-url and the
			// datasource becomes dsR. For "dsR" alone, the primary URL stays and the datasource
			// becomes dsR.
			if(values[0].startsWith("http"))
				urlventa.set(values[0].toString());
			else if( !StringUtils.isBlank( values[0].toString() ) )
				dsventa.set(values[0].toString());
			
			// A non-blank second element always wins as datasource. String.split drops trailing
			// empty strings, so "dsR," yields one element.
			if( values.length > 1 && !StringUtils.isBlank( values[1].toString() ) )
				dsventa.set(values[1].toString());
		}
		
		// HashMap accepts null values, so DataSource may be present with a null value when no
		// replica datasource was set.
		Map<URLType, String> map = new HashMap<>();
		map.put(URLType.URL, urlventa.get());
		map.put(URLType.DataSource, dsventa.get());
		map.put(URLType.Source, source.get());
		
		return map;
	}
	
	/**
	 * In "db" mode the tenant id selects the remote company. In "SINGLE" mode the tenant id is
	 * ignored. Otherwise it returns null when no listed company has that id.
	 */
	private String getURLVenta(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
		try {
			if( configuracao.getStorage().equals("db") )
				return configuracao.getEmpresaProxyRemote(correlationId, tenantId).getUrlVenta();
			else if( configuracao.getControleEmpresa().equals("SINGLE") )
				return configuracao.getEmpresa(stringEncryptor, correlationId).getUrlVenta();
			
			// If several companies share the id, findFirst takes the first in list order.
			Optional<ConfigEmpresa> empresa = configuracao.getEmpresas(stringEncryptor, correlationId).stream().filter(e -> e.getId().equals(tenantId)).findFirst();
			if( !empresa.isPresent() )
				return null;
			
			return empresa.get().getUrlVenta();
		}catch(Exception e) { 
			log.error("[{}] Erro ao buscar a URL do servidor de venda: {}", correlationId, e.toString());
		}
		return null;
	}
	
	/**
	 * A null flag, a missing company or any lookup error all yield false, so replica use needs an
	 * explicit true.
	 */
	private Boolean getOpcaoConsultaCorridaReplica(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
		try {
			if( configuracao.getStorage().equals("db") ) {
				Optional<Boolean> value = Optional.ofNullable( configuracao.getEmpresaProxyRemote(correlationId, tenantId).getOpcaoConsultaCorridaReplica() );
				return value.orElse(false);
			}else if( configuracao.getControleEmpresa().equals("SINGLE") ) {
				Optional<Boolean> value = Optional.ofNullable( configuracao.getEmpresa(stringEncryptor, correlationId).getOpcaoConsultaCorridaReplica() );
				return value.orElse(false);
			}
			
			Optional<ConfigEmpresa> empresa = configuracao.getEmpresas(stringEncryptor, correlationId).stream().filter(e -> e.getId().equals(tenantId)).findFirst();
			if( empresa.isPresent() ) {
				Optional<Boolean> value = Optional.ofNullable( empresa.get().getOpcaoConsultaCorridaReplica() );
				return value.orElse(false);
			}
		}catch(Exception e) { 
			log.error("[{}] Erro ao buscar a op\u00e7\u00e3o do servidor de venda (r\u00e9plica): {}", correlationId, e.toString());
		}
		return false;
	}
	
	/**
	 * Follows the same source order as getURLVenta. A blank result makes urlServidorVenda throw
	 * only when replica use is enabled.
	 */
	private String getURLVentaReplica(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
		try {
			if( configuracao.getStorage().equals("db") )
				return configuracao.getEmpresaProxyRemote(correlationId, tenantId).getUrlVentaReplica();
			else if( configuracao.getControleEmpresa().equals("SINGLE") )
				return configuracao.getEmpresa(stringEncryptor, correlationId).getUrlVentaReplica();
			
			Optional<ConfigEmpresa> empresa = configuracao.getEmpresas(stringEncryptor, correlationId).stream().filter(e -> e.getId().equals(tenantId)).findFirst();
			if( !empresa.isPresent() )
				return null;
			
			return empresa.get().getUrlVentaReplica();
		}catch(Exception e) { 
			log.error("[{}] Erro ao buscar a URL do servidor de venda (r\u00e9plica): {}", correlationId, e.toString());
		}
		return null;
	}
	
	public String urlEventoExtra() {
		return urlEventoExtra( cryptUtil.stringEncryptor(), correlationSession.getCorrelationId(), tenantHelper.getTenant() );
	}
	
	public String urlEventoExtra(final StringEncryptor stringEncryptor, final String correlationId) {
		return urlEventoExtra( stringEncryptor, correlationId, tenantHelper.getTenant() );
	}
	
	/**
	 * Unlike urlServidorVenda, this method never throws on a missing value. Callers get null for
	 * an unknown tenant, a missing setting or a lookup error.
	 */
	public String urlEventoExtra(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
		try {
			if( configuracao.getStorage().equals("db") )
				return configuracao.getEmpresaProxyRemote(correlationId, tenantId).getUrlEventoExtra();
			else if( configuracao.getControleEmpresa().equals("SINGLE") )
				return configuracao.getEmpresa(stringEncryptor, correlationId).getUrlEventoExtra();
			
			Optional<ConfigEmpresa> empresa = configuracao.getEmpresas(stringEncryptor, correlationId).stream().filter(e -> e.getId().equals(tenantId)).findFirst();
			if( !empresa.isPresent() )
				return null;
			
			return empresa.get().getUrlEventoExtra();
		}catch(Exception e) { 
			log.error("[{}] Erro ao buscar a URL do servidor de evento extra: {}", correlationId, e.toString());
		}
		return null;
	}
	
	// ****************************************************************
	// SERVIDORES EXTERNOS - FIM
	// ****************************************************************
}
