/*
 * Resolves the running service's configuration, either from a local store (when the build artifact
 * is api-config or CONFIG.LOCAL is true) or from a remote configuration service reached through
 * apiConfig. Two settings steer every read. The storage mode comes from getStorage: it is "file"
 * locally and otherwise whatever the remote returns, with "db" sending reads to the per-company
 * proxy cache. The company mode comes from getControleEmpresa and is "MULTI" or "SINGLE". Outside
 * "db" mode a whole Config is loaded into ThreadLocalConfig and reused until a forced reload or
 * limparCache. Read helpers log failures and return null or false, while the update methods write
 * through Storage.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.cache.ConfigEmpresaCache;
import br.com.lanbemex.api.component.Storage;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.Config;
import br.com.lanbemex.api.response.ConfigConta;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.response.Configuracao;
import br.com.lanbemex.api.threadlocal.core.ThreadLocalConfig;
import br.com.lanbemex.api.utils.BootstrapHelper;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.TenantHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * The two cached mode fields below are plain instance fields of this singleton, shared by every
 * caller; whichever call first finds one null fills it in.
 */
@RefreshScope
@Service
@Scope(value = "singleton")
public class ConfiguracaoService {

	private Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private BuildProperties buildProperties;
	
	@Autowired
	private EurekaClientConfig apiConfig;
	
	@Autowired
	private ConfigEmpresaCache configEmpresaCache;
	
	@Autowired
	private CryptUtil cryptUtil;
	
	@Autowired
	private Storage storage;
	
	@Autowired
	private TenantHelper tenantHelper;
	
	@Autowired
	private BootstrapHelper bootstrapHelper;

 	/**
 	 * configLocal and multiEnable are Strings compared with equals("true"), so only the exact
 	 * lowercase text switches them on; "TRUE" or "yes" count as false.
 	 */
 	@Value("${CONFIG.LOCAL:false}")
 	private String configLocal;

    @Value("${SERVER.IP:localhost}")
    private String serverIP;

    @Value("${SERVER.PORT:8080}")
    private String serverPort;
            
    @Value("${multi.ativo:true}")
    private String multiEnable;
    
    @Value("${tenant.readmode.ativo:false}")
    private boolean readmodeEnable; 
    
    @Value("${tenant.pds.ativo:true}")
    private boolean pdsAtivo;

	/**
	 * Holds "MULTI" or "SINGLE" once resolved; null means not yet known, and reset() sets it back
	 * to null.
	 */
	private String controleEmpresa = null;
	
	/**
	 * Holds the storage mode text once resolved by getStorage; "db" is the value the read helpers
	 * test for.
	 */
	private String controleStorage = null;
	
	public String getControleEmpresa() {
	
		if(controleEmpresa == null) {
			
			String artifact = buildProperties.get("artifact");
			
		 	if(artifact.equals("api-config") || configLocal.equals("true")) { 			 		
		 		// Local services take the mode straight from multi.ativo, so the default true
		 		// gives "MULTI".
		 		controleEmpresa = multiEnable.equals("true")?"MULTI":"SINGLE"; 
		 	} else {
		 		controleEmpresa = getControleEmpresaRemote(); 
		 		// A null remote answer falls back to multi.ativo for this call only: the field
		 		// stays null, so the next call queries the remote service again.
		 		if (controleEmpresa==null) {
		 			return multiEnable.equals("true")?"MULTI":"SINGLE";
		 		}
		 	}
		}
		
		return controleEmpresa;
	}
	
	public boolean getReadMode() {		
		return readmodeEnable;
	}
	
	public boolean getPDS() {		
		return pdsAtivo;
	}
	
	public Boolean getBootstrap() {		
		return bootstrapHelper.getBootstrap();
	}
	
	private String getControleEmpresaRemote() { 
		
		String correlationId = "NA";
		
		// Unlike the other remote helpers, a failed session lookup here becomes a fresh UUID
		// without a trailing asterisk, and it is logged at info level.
		try {
			correlationId = correlationSession.getCorrelationId();
		}
		catch (Exception e) {
			correlationId = UUID.randomUUID().toString();
			log.info("[--] Correlation temporário: {}", correlationId);
		}
		
		return apiConfig.getControleEmpresaRemote(correlationId);
	}

	public String getStorage() throws InternalErrorException {
		
		if(controleStorage == null) {
			
			// The local store (api-config itself or CONFIG.LOCAL=true) is the file. Otherwise
			// the remote service tells; if the session gives no id, the remote call receives
			// "NA". The result is kept for the life of the bean, and reset() does not clear it.
			String artifact = buildProperties.get("artifact");
			
		 	if(artifact.equals("api-config") || configLocal.equals("true")) {
		 		controleStorage = "file";
		 	} else {
				String correlationId = "NA";
				
				try {
					correlationId = correlationSession.getCorrelationId();
				}
				catch (Exception e) {}
				
				// A null answer from the remote leaves the field null, so the next call asks again
				// instead of reusing it.
				controleStorage = apiConfig.getStorage(correlationId);
		 	}
		}
		
		return controleStorage;
	}
	
	public Config getConfig(final StringEncryptor stringEncryptor, final String correlationId) throws IOException {		

		// Non-forcing overload: reuses the thread's Config whenever one is already set.
		return getConfig(stringEncryptor, correlationId, false);
	}

	public Config getConfig(final StringEncryptor stringEncryptor, final String correlationId, final boolean force) throws IOException {		

		// Reloads only when forced or when the thread holds no Config; otherwise the stored Config
		// is returned and the arguments are not used at all.
		if(force || ThreadLocalConfig.getConfig() == null) { 			
									
			String artifact = buildProperties.get("artifact");
			
			Config config = null;
			
		 	if(artifact.equals("api-config") || configLocal.equals("true")) { 	 		
		 		// Only the local path uses the caller's encryptor and correlation id.
		 		config = getConfigLocal(stringEncryptor, correlationId); 
		 	} else {
		 		try {
		 			config = getConfigRemote();
		 			
		 			// Remote passwords arrive encrypted and are decrypted here with cryptUtil's
		 			// encryptor, not the stringEncryptor argument; blank values become null
		 			// instead of being decrypted.
		 			if(config.getEmpresa() != null) {
		 				config.getEmpresa().setDbPassword1(StringUtils.isBlank(config.getEmpresa().getDbPassword1())?null:cryptUtil.stringEncryptor().decrypt(config.getEmpresa().getDbPassword1()));
		 				config.getEmpresa().setDbPassword2(StringUtils.isBlank(config.getEmpresa().getDbPassword2())?null:cryptUtil.stringEncryptor().decrypt(config.getEmpresa().getDbPassword2()));
		 			}
		 			
		 			// Each company in the map gets the same treatment, changing the entries of the
		 			// returned Config in place before it is stored.
		 			if(config.getEmpresas() != null)
		 				config.getEmpresas().forEach((k, v) -> { 
			 				v.setDbPassword1(StringUtils.isBlank(v.getDbPassword1())?null:cryptUtil.stringEncryptor().decrypt(v.getDbPassword1()));
			 				v.setDbPassword2(StringUtils.isBlank(v.getDbPassword2())?null:cryptUtil.stringEncryptor().decrypt(v.getDbPassword2()));
			 			});
		 		} catch (FallbackException | DiscoveryException e) {
		 			// preparado para funcionar caso o microserviço esteja OFFLINE 
		 			config = new Config();
		 			config.setEmpresa(new ConfigEmpresa());
		 			config.getEmpresa().setUrlVenta("http://" + serverIP + ":" + serverPort + "/VentaBoletosServidor/");
		 			config.getEmpresa().setUrlEventoExtra("http://" + serverIP + ":" + serverPort + "/EventosExtrasServidor/");
		 			config.getEmpresa().setUrlAdministracao("http://" + serverIP + ":" + serverPort + "/ventaboletosadm/");		 			
		 		}
		 	}
			
			// The offline Config is stored like a real one, so this thread keeps getting it until
			// a forced reload or limparCache.
			ThreadLocalConfig.setConfig(config);	
		}

		return ThreadLocalConfig.getConfig();
	}

	public Config getConfigLocal(final StringEncryptor stringEncryptor, final String correlationId) throws IOException {		

		// Delegates fully to Storage; getConfig is what keeps the result on the thread.
		Config config = storage.getAllConfig(stringEncryptor, correlationId);	
				
		return config;
	} 
	
	private Config getConfigRemote() throws FallbackException, DiscoveryException {	
		
		String correlationId = null;
		
		try {
			correlationId = correlationSession.getCorrelationId();
		}
		catch (Exception e) {}
		
		// A missing or blank session id becomes a random UUID with "*" appended, while "NA" is
		// passed through unchanged.
		if(StringUtils.isBlank(correlationId))
			correlationId = UUID.randomUUID().toString() + "*";
		
		return apiConfig.getConfigRemote(correlationId);
	}
	
	private List<ConfigEmpresa> getEmpresasDBRemote() throws FallbackException, DiscoveryException {	
		
		String correlationId = null;
		
		try {
			correlationId = correlationSession.getCorrelationId();
		}
		catch (Exception e) {}
		
		// Here "NA" is replaced as well, so it also becomes a UUID followed by "*".
		if(StringUtils.isBlank(correlationId) || correlationId.equals("NA"))
			correlationId = UUID.randomUUID().toString() + "*";
		
		return apiConfig.getEmpresasDBRemote(correlationId);
	}	

	public ConfigEmpresa getEmpresaProxyRemote() throws Exception {
		
		// SINGLE mode always asks for tenant "default"; MULTI mode asks for the current tenant
		// from TenantHelper.
		String id = "default";
		
		if(getControleEmpresa().equals("MULTI"))
			id = tenantHelper.getTenant();
			
		String correlationId = null;
		
		try {
			correlationId = correlationSession.getCorrelationId();
		}
		catch (Exception e) {}
		
		if(StringUtils.isBlank(correlationId))
			correlationId = UUID.randomUUID().toString() + "*";
		
		return getEmpresaProxyRemote(correlationId, id);
	}

	public ConfigEmpresa getEmpresaProxyRemote(final String correlationId, final String tenantId) throws Exception {		

		// The given tenant id goes to ConfigEmpresaCache as is, with no mode check. limparCache
		// drops the entry per tenant.
		ConfigEmpresa config = configEmpresaCache.getEmpresaProxyRemote(correlationId, tenantId);					
		
		return config;
	}

	public void reset(final StringEncryptor stringEncryptor, final String correlationId) {
		
		String artifact = buildProperties.get("artifact");
		
		// Logs "NA" in place of the correlationId argument.
		log.info(String.format("[%s] Reset nas configurações (%s)", "NA", artifact));			
		
		// Only the company mode is cleared. The thread's Config stays, so getConfig keeps
		// returning it until forced.
		controleEmpresa = null;
		
		storage.resetCache();
		
		// api-gateway also reloads the local store here, although getConfig itself only takes the
		// local path for api-config or CONFIG.LOCAL.
		if(artifact.equals("api-config") || artifact.equals("api-gateway") || configLocal.equals("true")) { 	

			try {
				// Load failures are swallowed, so reset never throws from this step.
				getConfigLocal(stringEncryptor, correlationId);

				log.info(String.format("[%s] Configurações carregadas para o serviço '%s'", "NA", artifact));				
			} catch (Exception e) { /*Não é necessário tratar*/ }
		}
	}
	
	/**
	 * Clears the configuration held for the company: its remote per-company cache entry, the
	 * local store's cache and the thread's Config, so the next read goes back to the store.
	 */
	public void limparCache(final String tenantId) {
		configEmpresaCache.limpar(tenantId);
		storage.resetCache();
		ThreadLocalConfig.setConfig(null);
	}
	
	@Deprecated
	public Configuracao getConfiguracao(final StringEncryptor stringEncryptor, final String correlationId) throws IOException {
		
		// Both conta and empresa must be present in the Config: a missing one makes its getter
		// call throw NullPointerException, which is not caught here. The passwords copied are the
		// already decrypted ones.
		Config config=getConfig(stringEncryptor, correlationId);
		
		Configuracao conf=new Configuracao();
		conf.setVersao(config.getConta().getVersao());
		conf.setAuthLogin(config.getConta().getAuthLogin());
		conf.setAuthPassword(config.getConta().getAuthPassword());
		conf.setUrlVenta(config.getEmpresa().getUrlVenta());
		conf.setUrlVentaReplica(config.getEmpresa().getUrlVentaReplica());
		conf.setUrlEventoExtra(config.getEmpresa().getUrlEventoExtra());
		conf.setDbUrl1(config.getEmpresa().getDbUrl1());
		conf.setDbLogin1(config.getEmpresa().getDbLogin1());
		conf.setDbPassword1(config.getEmpresa().getDbPassword1());
		conf.setDbUrl2(config.getEmpresa().getDbUrl2());
		conf.setDbLogin2(config.getEmpresa().getDbLogin2());
		conf.setDbPassword2(config.getEmpresa().getDbPassword2());
		conf.setOpcaoConsultaCorridaReplica(config.getEmpresa().getOpcaoConsultaCorridaReplica());
		return conf;
		
	}	
	
	public ConfigEmpresa getConfiguracaoEmpresa(final StringEncryptor stringEncryptor, final String correlationId) {
		
		try {
						
			// In "db" mode the proxy cache answers. Otherwise the loaded Config is used, with the
			// single company in SINGLE mode or the first company whose id equals the current
			// tenant.
			if(getStorage().equals("db")) {
				return getEmpresaProxyRemote();
			}
			else {
				if(getControleEmpresa().equals("SINGLE")) {
					return getEmpresa(stringEncryptor, correlationId);
				}
				else {
										
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
					.stream()
					.filter(e -> e.getId().equals(tenantHelper.getTenant()))
					.findFirst();					
					
					// No matching company gives null, the same result as a failure.
					if(!empresa.isPresent())
						return null;
					else
						return empresa.get();
				}
			}
		} catch (Exception e) {
			// Every exception, including IO and remote errors, is logged with the given
			// correlation id and becomes null, so callers cannot tell "not found" from "failed".
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
			return null;
		}
	}

	public String getURLAuditoria(final StringEncryptor stringEncryptor, final String correlationId) {
		
		try {
			
			if(getStorage().equals("db")) {
				// A null proxy result throws on getUrlAuditoria and ends as null through the
				// catch.
				return getEmpresaProxyRemote().getUrlAuditoria();
			}
			else {
				if(this.getControleEmpresa().equals("SINGLE")) {
					return getEmpresa(stringEncryptor, correlationId).getUrlAuditoria();
				}
				else {
										
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
					.stream()
					.filter(e -> e.getId().equals(tenantHelper.getTenant()))
					.findFirst();
					
					if(!empresa.isPresent()) {
						return null;
					}
					else {
						return empresa.get().getUrlAuditoria();
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
			return null;
		}
	}

	public String getNomeEmpresa(final StringEncryptor stringEncryptor, final String correlationId) {
		
		try {
			
			if(getStorage().equals("db")) {
				// Same routing as getConfiguracaoEmpresa, reading only the company name.
				return getEmpresaProxyRemote().getEmpresa();
			}
			else {
				if(getControleEmpresa().equals("SINGLE")) {
					return getEmpresa(stringEncryptor, correlationId).getEmpresa();
				}
				else {
										
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
					.stream()
					.filter(e -> e.getId().equals(tenantHelper.getTenant()))
					.findFirst();					
					
					if(!empresa.isPresent()) {
						return null;
					}
					else {
						return empresa.get().getEmpresa();
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
			return null;
		}
	}
	
	public ConfigEmpresa getEmpresa(final StringEncryptor stringEncryptor, final String correlationId) throws IOException {		

		return getEmpresa(stringEncryptor, correlationId, false);
	}

	public ConfigEmpresa getEmpresa(final StringEncryptor stringEncryptor, final String correlationId, final boolean force) throws IOException {		

		// Uses the same thread slot as getConfig, so force=true reloads it for every later reader
		// on this thread.
		Config config=getConfig(stringEncryptor, correlationId, force);
		
		return config.getEmpresa();
	}	

	public List<ConfigEmpresa> getEmpresas(final StringEncryptor stringEncryptor, final String correlationId) throws IOException {		

		return getEmpresas(stringEncryptor, correlationId, false);
	}

	public List<ConfigEmpresa> getEmpresas(final StringEncryptor stringEncryptor, final String correlationId, final boolean force) throws IOException {		

		Config config=getConfig(stringEncryptor, correlationId, force);
		
		// A Config without a companies map, such as the offline one, yields an empty list instead
		// of null.
		if(config.getEmpresas() == null)
			return Collections.emptyList();
				
  		// Copies the map values into a new list, in the map's iteration order.
  		return config.getEmpresas().values().stream().collect(Collectors.toList());	
	}	

	public List<ConfigEmpresa> getEmpresasDB() throws Exception {		

		// Calls the remote service on every call with no caching; FallbackException or
		// DiscoveryException reach the caller.
		List<ConfigEmpresa> empresas = getEmpresasDBRemote();
		
		// A null remote answer is turned into an empty list.
		if(empresas == null)
			empresas = Collections.emptyList();		
		
		return empresas;
	}		
	
	public ConfigEmpresa getEmpresa(final StringEncryptor stringEncryptor, final String correlationId, String id) throws IOException {		

		// Uses the non-forcing load and looks the company up by map key instead of scanning ids;
		// an unknown id or a missing map gives null.
		Config config=getConfig(stringEncryptor, correlationId);
		
		if(config.getEmpresas() != null && config.getEmpresas().containsKey(id))
			return config.getEmpresas().get(id);
		
		return null;
	}		
	
	public boolean atualizarConfig(Config config) {
		
		// The correlation id is read from the session without the try/catch used by the remote
		// helpers, so a failing lookup propagates. The Storage.updateConfig overload is picked by
		// argument type: the whole Config here, and ConfigConta or ConfigEmpresa in the next two
		// methods.
		return storage.updateConfig(correlationSession.getCorrelationId(), config);
	}

	public boolean atualizarConta(ConfigConta conta) {
		
		return storage.updateConfig(correlationSession.getCorrelationId(), conta);
	}
		
	public boolean atualizarPadrao(ConfigEmpresa empresa) {
		
		return storage.updateConfig(correlationSession.getCorrelationId(), empresa);
	}
	
	public boolean adicionarEmpresa(ConfigEmpresa empresa) {
		
		// Returns whatever Storage reports for the insert; nothing here checks for duplicate ids.
		return storage.addEmpresa(correlationSession.getCorrelationId(), empresa);
	}

	public boolean atualizarEmpresa(ConfigEmpresa empresa) {
		
		return storage.updEmpresa(correlationSession.getCorrelationId(), empresa);
	}
	
	public boolean removerEmpresa(String id) {
		
		// The id is passed straight to Storage; the thread's Config is not cleared here.
		return storage.delEmpresa(correlationSession.getCorrelationId(), id);
	}
	
	/*
	 * 
	 * Métodos legados
	 * 
	 */
	
	@Deprecated
	public String getURLVenta() {		
		// Legacy entry points fill in cryptUtil's encryptor, the session correlation id and the
		// current tenant.
		return getURLVenta(cryptUtil.stringEncryptor(), correlationSession.getCorrelationId(), tenantHelper.getTenant());
	}
	
	@Deprecated
	public String getURLVenta(final StringEncryptor stringEncryptor, final String correlationId) {		
		return getURLVenta(stringEncryptor, correlationId, tenantHelper.getTenant());
	}	
	
	@Deprecated
	public String getURLVenta(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
		
		try {
			// In "db" mode the given tenantId goes straight to the proxy cache, even in SINGLE
			// mode. Otherwise the selection matches getConfiguracaoEmpresa, but on tenantId
			// instead of the current tenant.
			if(getStorage().equals("db")) { 
				return getEmpresaProxyRemote(correlationId, tenantId).getUrlVenta();
			}
			else {
				if(getControleEmpresa().equals("SINGLE")) {
					return getEmpresa(stringEncryptor, correlationId).getUrlVenta();
				}
				else {
										
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
					.stream()
					.filter(e -> e.getId().equals(tenantId))
					.findFirst();					
					
					if(!empresa.isPresent()) {
						return null;
					}
					else {
						return empresa.get().getUrlVenta();
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
			return null;
		}
	}

	@Deprecated
	public Boolean getOpcaoConsultaCorridaReplica() {		
		// Same filling of encryptor, session id and current tenant as the other legacy entry
		// points.
		return getOpcaoConsultaCorridaReplica(cryptUtil.stringEncryptor(), correlationSession.getCorrelationId(), tenantHelper.getTenant());
	}

	@Deprecated
	public Boolean getOpcaoConsultaCorridaReplica(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
		
		try {
			
			if(getStorage().equals("db")) {
				
				// A null flag from any source reads as false, for example a company whose flag is
				// unset returns Boolean.FALSE.
				Optional<Boolean> value = Optional.ofNullable(getEmpresaProxyRemote(correlationId, tenantId).getOpcaoConsultaCorridaReplica());
				
				return value.orElse(Boolean.FALSE).booleanValue();
			}
			else {
				if(getControleEmpresa().equals("SINGLE")) {	
					Optional<Boolean> value = Optional.ofNullable(getEmpresa(stringEncryptor, correlationId).getOpcaoConsultaCorridaReplica());

					return value.orElse(Boolean.FALSE).booleanValue();
				}
				else {
	
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
							.stream()
							.filter(e -> e.getId().equals(tenantId))
							.findFirst();	
					
					// An unmatched tenant falls through to the final return, like any caught
					// error.
					if(empresa.isPresent()) {
						
						Optional<Boolean> value = Optional.ofNullable(empresa.get().getOpcaoConsultaCorridaReplica());

						return value.orElse(Boolean.FALSE).booleanValue();
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
		}
		
		// Failures and missing companies both end here, so callers always get a non-null Boolean.
		return Boolean.FALSE;
	}
	
	@Deprecated
	public String getURLVentaReplica() {		
		return getURLVentaReplica(cryptUtil.stringEncryptor(), correlationSession.getCorrelationId(), tenantHelper.getTenant());
	}

	@Deprecated
	public String getURLVentaReplica(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {
	
		try {
			if(getStorage().equals("db")) { 
				// A null proxy result throws here and ends as null through the catch.
				return getEmpresaProxyRemote(correlationId, tenantId).getUrlVentaReplica();
			}
			else {
				if(getControleEmpresa().equals("SINGLE")) {	
					return getEmpresa(stringEncryptor, correlationId).getUrlVentaReplica();
				}
				else {
					
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
					.stream()
					.filter(e -> e.getId().equals(tenantId))
					.findFirst();					
					
					// Without a company whose id equals tenantId, null is returned.
					if(!empresa.isPresent()) {
						return null;
					}
					else {
						return empresa.get().getUrlVentaReplica();
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
			return null;
		}
	}

	@Deprecated
	public String getURLEventoExtra() {		
		return getURLEventoExtra(cryptUtil.stringEncryptor(), correlationSession.getCorrelationId(), tenantHelper.getTenant());
	}

	@Deprecated
	public String getURLEventoExtra(final StringEncryptor stringEncryptor, final String correlationId) {		
		return getURLEventoExtra(stringEncryptor, correlationId, tenantHelper.getTenant());
	}	
	
	@Deprecated
	public String getURLEventoExtra(final StringEncryptor stringEncryptor, final String correlationId, final String tenantId) {

		try {
			// Same routing as getURLVenta; only the field read differs.
			if(getStorage().equals("db")) { 
				return getEmpresaProxyRemote(correlationId, tenantId).getUrlEventoExtra();
			}
			else {
				if(getControleEmpresa().equals("SINGLE")) {	
					return getEmpresa(stringEncryptor, correlationId).getUrlEventoExtra();
				}
				else {
					Optional<ConfigEmpresa> empresa = getEmpresas(stringEncryptor, correlationId)
					.stream()
					.filter(e -> e.getId().equals(tenantId))
					.findFirst();					
					
					// An unmatched tenant gives null rather than a default URL.
					if(!empresa.isPresent()) {
						return null;
					}
					else {
						return empresa.get().getUrlEventoExtra();
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());		
			return null;
		}
	}
}
