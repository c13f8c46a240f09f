/*
 * Builds one connection pool per tenant from company settings and routes each JDBC call to one of
 * them, keyed by tenant id or by "<id>-replica". The constructor calls getDataSourcesConfig to
 * turn company records into DataSourceConfiguration entries. buildDataSource turns each entry into
 * one of three kinds: a Hikari pool wrapping a JNDI lookup, an Oracle UCP PoolDataSource, or a
 * direct Hikari pool. determineCurrentLookupKey and determineTargetDataSource choose a pool per
 * call from the tenant name and replica flag in ThreadLocalStorage, and they reject primary access
 * for tenants in read mode. Every 30 seconds, checkDataSources re-reads the settings, rebuilds
 * changed pools, adds new ones and closes removed or failed ones. All of this state is shared
 * through the tenants, jndinames, reinicioPool, readModeEmpresas and flywaySupport maps.
 */
package br.com.lanbemex.api.multitenancy.routing;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.flyway.FlywayHelper;
import br.com.lanbemex.api.micrometer.DBInfo;
import br.com.lanbemex.api.micrometer.GroupMeter;
import br.com.lanbemex.api.multitenancy.DataSourceConfiguration;
import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;
import br.com.lanbemex.api.multitenancy.exception.BuildDataSourceException;
import br.com.lanbemex.api.multitenancy.exception.TenantInvalidException;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.util.IPHelper;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import com.zaxxer.hikari.metrics.micrometer.MicrometerMetricsTrackerFactory;

import io.micrometer.core.instrument.MeterRegistry;

import java.net.InetAddress;
import java.security.Security;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.ucp.UniversalConnectionPoolAdapter;
import oracle.ucp.admin.UniversalConnectionPoolManager;
import oracle.ucp.admin.UniversalConnectionPoolManagerImpl;
import oracle.ucp.jdbc.ConnectionInitializationCallback;
import oracle.ucp.jdbc.PoolDataSource;
import oracle.ucp.jdbc.PoolDataSourceFactory;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.ExitCodeGenerator;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * Classe para realizar a multiplicação dos Datasources.
 */
public class TenantAwareRoutingSource extends AbstractRoutingDataSource {

    /**
     * Matched against the build's "artifact" property. When equal, read mode is ignored, no
     * replica entries are produced, a lone primary entry is accepted, and buildDataSource runs
     * Flyway migrations on each primary pool.
     */
    private static final String API_FLYWAY = "api-flyway";
    
    Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Tells getDataSources where the replica key's URL came from. Replica means it came from
     * DbUrl2, and Principal means it fell back to DbUrl1. The login, password and pool sizes are
     * then taken from the matching set of fields, so the credentials fit the URL actually used.
     */
    enum URLInfo {
        Principal,
        Replica
    }

    /**
     * Seconds written into the JVM-wide networkaddress.cache.ttl security property. Host names in
     * database URLs are then re-resolved after 60 seconds instead of following the JVM's default
     * caching policy.
     */
    private final Integer customNetworkaddressCacheTTL = 60;

    private final ApplicationContext appContext;
    private final Environment env;
    private final MeterRegistry registry;
    private final GroupMeter groupMeter;
    private final TenantAwareRoutingSourceProperties properties;
    private final BuildProperties buildProperties;
    private final ConfiguracaoService configuracaoService;
    private final StringEncryptor stringEncryptor;

    /**
     * "SINGLE" loads one company under the id "default". Any other value loads every company
     * returned by the service and, in multi-company mode, drops inactive ones.
     */
    private final String controleEmpresa;
    /**
     * "db" reads companies through getEmpresasDB, and any other non-null value reads them through
     * getEmpresa or getEmpresas. It stays null when getStorage throws in the constructor, and then
     * getDataSourcesConfig yields no configurations.
     */
    private final String storage;

    /**
     * Read from BuildProperties. It must be set before getDataSources runs, because
     * definirReadModeEmpresa, getDataSources and buildDataSource all call artifact.equals.
     */
    private final String artifact;

    /**
     * <Tenant, DataSource>
     */
    private final Map<String, DataSource> tenants;
    /**
     * Maps a tenant key to the JNDI name it was looked up with. It is filled only by the JNDI
     * branch of buildDataSource. isCurrentConfiguration compares it with the configured source to
     * decide whether a JNDI-backed pool must be rebuilt.
     */
    private final Map<String, String> jndinames;
    /**
     * Maps an unsuffixed tenant id to its read mode flag, written by definirReadModeEmpresa. It is
     * concurrent because determineTargetDataSource reads it on request threads while the scheduled
     * check writes it.
     */
    private final Map<String, Boolean> readModeEmpresas;
    /**
     * Maps a tenant key to the reinicioPool value captured when a direct (non-JNDI) pool was
     * built. In checkDataSources, a different value in fresh configuration forces a rebuild even
     * when the URL and credentials are unchanged. Keys built through JNDI have no entry, so this
     * test does not apply to them.
     */
    private final Map<String, Integer> reinicioPool;

    /**
     * Holds the non-replica keys built while the artifact is the flyway API. It is a plain
     * HashSet, and flywaySupport() hands the set itself to callers.
     */
    private final Set<String> flywaySupport;

    /**
     * The fields are assigned in the order the last statement needs. getDataSources reaches env,
     * properties, registry, artifact, storage and every side map, so tenants must be built last.
     */
    public TenantAwareRoutingSource(final ApplicationContext appContext,
                                    final Environment env,
                                    final MeterRegistry registry,
                                    final GroupMeter groupMeter,
                                    final BuildProperties buildProperties,
                                    final ConfiguracaoService configuracaoService,
                                    final StringEncryptor stringEncryptor,
                                    final TenantAwareRoutingSourceProperties properties) {
        this.appContext = appContext;
        this.env = env;
        this.registry = registry;
        this.groupMeter = groupMeter;
        this.buildProperties = buildProperties;
        this.configuracaoService = configuracaoService;
        this.stringEncryptor = stringEncryptor;
        this.properties = properties;

        // Logs only the global flag. Each tenant's effective read mode is decided later per
        // company in definirReadModeEmpresa.
        if (configuracaoService.getReadMode()) {
            log.info("[**] Serviço definido para read mode");
        }

        // Set before any pool is built, so the first DNS lookups for database hosts already use
        // the 60-second TTL.
        this.defineNetworkaddressCacheTTL();

        this.controleEmpresa = configuracaoService.getControleEmpresa();
        String auxStorage = null;
        try {
            auxStorage = configuracaoService.getStorage();
        } catch (Exception e) {
            log.error("[xx] Erro: {}", e.getMessage());
            // On a storage failure, SpringApplication.exit closes the context with exit code 0.
            // Construction still continues with storage null, so getDataSourcesConfig returns an
            // empty list and no pool is built.
            SpringApplication.exit(appContext, () -> 0);
        }
        this.storage = auxStorage;

        artifact = buildProperties.get("artifact");
        flywaySupport = new HashSet<>();
        this.jndinames = new HashMap<>();
        this.readModeEmpresas = new ConcurrentHashMap<>();
        this.reinicioPool = new HashMap<>();
        // The temporary HashMap from getDataSources is copied into a ConcurrentHashMap. Request
        // lookups, the scheduled check and the public accessors all share this one map.
        this.tenants = new ConcurrentHashMap<>(getDataSources());
    }

    private void defineNetworkaddressCacheTTL() {
        log.info("[--] NetworkAddress Cache TTL: {}", customNetworkaddressCacheTTL);
        // This is a java.security property, so it affects every InetAddress lookup in the JVM, not
        // only this class.
        Security.setProperty("networkaddress.cache.ttl", String.valueOf(customNetworkaddressCacheTTL));
    }

    /**
     * Realiza a construção dos DataSources utilizando os que estão configurados
     * no banco.
     *
     * @return DataSources
     */
    private Map<String, DataSource> getDataSources() {
        // Builds the entries in list order, and the blacklist holds ids with the "-replica" suffix
        // stripped. Example: if "acme" fails to build, "acme" is blacklisted and the
        // "acme-replica" entry that follows is skipped. If only the replica fails, the already
        // built primary stays in the map. TenantInfo is updated only after a successful build.
        Map<String, DataSource> targetDataSources = new HashMap<>();
        List<String> blacklist = new ArrayList<>();
        this.getDataSourcesConfig().forEach((configuration) -> {
            if (!blacklist.contains(configuration.getId().replace("-replica", ""))) {
                try {
                    targetDataSources.put(configuration.getId(), buildDataSource(configuration));
                    TenantInfo.add(configuration.getId());
                } catch (BuildDataSourceException e) {
                    log.error("[NA] Erro no DataSource '{}' ({})", configuration.getId(), e.getMessage());
                    blacklist.add(configuration.getId().replace("-replica", ""));
                }
            }
        });
        return targetDataSources;
    }

    /**
     * Lista todos os objetos de configuração dos DataSource
     *
     * @return List<DataSourceConfiguration>
     */
    private List<DataSourceConfiguration> getDataSourcesConfig() {
        // Picks one of three sources by storage and controleEmpresa. A null storage returns an
        // empty list. Errors from getEmpresasDB are handled inside the db branch and also leave
        // the list empty. Any other exception stops the application, and also calls System.exit(0)
        // when the build's packing is "jar". An empty list at startup means no pools; in
        // checkDataSources it means nothing is changed.
        List<DataSourceConfiguration> list = new ArrayList<>();
        try {
            if (this.storage != null) {
                if (!this.storage.equals("db")) {
                    // As configurações não estão no banco de dados
                    if (controleEmpresa.equals("SINGLE")) {
                        // The single company is stored under the key "default" whatever its own id
                        // is, and its inactive flag is not checked here.
                        ConfigEmpresa empresa = configuracaoService.getEmpresa(stringEncryptor, "NA", true);
                        list.addAll(this.getDataSources("default", empresa));
                    } else {
                        // Each active company's own id becomes its tenant key. An inactive company
                        // contributes no entries, so checkDataSources later closes any pools it
                        // had.
                        configuracaoService.getEmpresas(stringEncryptor, "NA", true).forEach((empresa) -> {
                            if (!empresa.getInativa()) {
                                list.addAll(this.getDataSources(empresa.getId(), empresa));
                            }
                        });
                    }
                } else {
                    // As configurações estão no banco de dados
                    List<ConfigEmpresa> empresas = new ArrayList<>();
                    try {
                        // Failures here are logged and leave the company list empty, so they never
                        // reach the outer handler that would stop the application.
                        empresas.addAll(configuracaoService.getEmpresasDB());
                    } catch(DiscoveryException e1) {
                        log.warn("[NA] Não foi possível recuperar as configurações do banco (DiscoveryException)");
                    } catch(Exception e1) {
                        log.error("[NA] Não foi possível recuperar as empresas: {}", e1.getMessage());
                    }
                    empresas.forEach((empresa) -> {
                        boolean skip = false;

                        // In SINGLE mode an inactive company is still loaded; only multi-company
                        // mode filters by getInativa.
                        if (!this.controleEmpresa.equals("SINGLE")) {
                            // As inativas nas aplicações em MT não devem subir
                            if (empresa.getInativa()) {
                                skip = true;
                            }
                        }

                        if (!skip) {
                            list.addAll(this.getDataSources(empresa.getId(), empresa));
                        }
                    });
                }
            }
        } catch (Exception e) {
            log.error("[NA] Não foi possível recuperar as configurações do banco ({})", e.getMessage(), e);
            SpringApplication.exit(appContext, () -> 0);
            // Runs after SpringApplication.exit has closed the context. When packed as a jar, the
            // JVM itself then ends with status 0.
            if (buildProperties.get("packing").equals("jar")) {
                System.exit(0);
            }
        }
        return list;
    }

    /**
     * Retorna uma lista de objetos de configuração dos DataSources
     *
     * @param id
     * @param empresa
     * @return List<DataSourceConfiguration>
     */
    private List<DataSourceConfiguration> getDataSources(final String id, final ConfigEmpresa empresa) {
        // Returns zero, one or two entries. In read mode, it returns only "<id>-replica", built
        // from DbUrl2 with the Replica settings. Otherwise it returns the primary from DbUrl1 and,
        // outside the flyway artifact, a replica entry from getConnection. Example: with DbUrl2
        // blank and a thin DbUrl1, "acme" and "acme-replica" both point at DbUrl1 and both use the
        // Principal login and pool sizes.
        List<DataSourceConfiguration> auxiliar = new ArrayList<>();

        // Called before the URLs are checked, so the tenant's read mode flag is recorded even if
        // every URL below is rejected.
        boolean readModeAtivo = this.definirReadModeEmpresa(id, empresa);

        if (readModeAtivo) {
            // A URL starting with "jdbc" goes to a driver-based pool, and one starting with "java"
            // is treated as a JNDI name by buildDataSource. Null or anything else is rejected.
            // This read mode branch tests the raw DbUrl2 and does not fall back to DbUrl1.
            if ((empresa.getDbUrl2() != null) && (empresa.getDbUrl2().startsWith("jdbc") || empresa.getDbUrl2().startsWith("java"))) {
                auxiliar.add(new DataSourceConfiguration(id.concat("-replica"),
                            empresa.getDbUrl2(), empresa.getDbLogin2(), empresa.getDbPassword2(), empresa.getSobreporPoolConfig(),
                            empresa.getMinimumIdleReplica(), empresa.getMaximumPoolSizeReplica(), empresa.getIdleTimeoutReplica(), empresa.getConnectionTimeoutReplica(),
                            empresa.getLeakDetectionThresholdReplica(), empresa.getMaxLifetimeReplica(), empresa.getSocketTimeoutReplica(), empresa.getReinicioPool()));
            } else {
                // A rejected replica in read mode leaves the list empty, so the tenant gets no
                // pool, although its read mode flag was already stored.
                log.error("[NA] Datasource réplica rejeitado '{}'", empresa.getDbUrl2() == null ? "null" : empresa.getDbUrl2());
            }
        } else {
            if ((empresa.getDbUrl1() != null) && (empresa.getDbUrl1().startsWith("jdbc") || empresa.getDbUrl1().startsWith("java"))) {
                auxiliar.add(new DataSourceConfiguration(id.toString(),
                            empresa.getDbUrl1(), empresa.getDbLogin1(), empresa.getDbPassword1(), empresa.getSobreporPoolConfig(),
                            empresa.getMinimumIdlePrincipal(), empresa.getMaximumPoolSizePrincipal(), empresa.getIdleTimeoutPrincipal(), empresa.getConnectionTimeoutPrincipal(),
                            empresa.getLeakDetectionThresholdPrincipal(), empresa.getMaxLifetimePrincipal(), empresa.getSocketTimeoutPrincipal(), empresa.getReinicioPool()));
                /*
                 * Datasource Réplica, se necessário
                 */
                String url2 = getConnection(empresa);
                // The flyway artifact builds no replica. The lone primary entry it returns is
                // allowed through by the size check below.
                if (!artifact.equals(API_FLYWAY)) {
                    if ((url2 != null) && (url2.startsWith("jdbc") || url2.startsWith("java"))) {
                        // Computed with the same blank test as getConnection, so the credentials
                        // and pool sizes always come from the same record as url2.
                        URLInfo info = getConnectionInfo(empresa);
                        auxiliar.add(new DataSourceConfiguration(id.toString().concat("-replica"),
                                    url2, info.equals(URLInfo.Replica) ? empresa.getDbLogin2() : empresa.getDbLogin1(),
                                    info.equals(URLInfo.Replica) ? empresa.getDbPassword2() : empresa.getDbPassword1(), empresa.getSobreporPoolConfig(),
                                    info.equals(URLInfo.Replica) ? (empresa.getMinimumIdleReplica()) : empresa.getMinimumIdlePrincipal(),
                                    info.equals(URLInfo.Replica) ? (empresa.getMaximumPoolSizeReplica()) : empresa.getMaximumPoolSizePrincipal(),
                                    info.equals(URLInfo.Replica) ? (empresa.getIdleTimeoutReplica()) : empresa.getIdleTimeoutPrincipal(),
                                    info.equals(URLInfo.Replica) ? (empresa.getConnectionTimeoutReplica()) : empresa.getConnectionTimeoutPrincipal(),
                                    info.equals(URLInfo.Replica) ? (empresa.getLeakDetectionThresholdReplica()) : empresa.getLeakDetectionThresholdPrincipal(),
                                    info.equals(URLInfo.Replica) ? (empresa.getMaxLifetimeReplica()) : empresa.getMaxLifetimePrincipal(),
                                    info.equals(URLInfo.Replica) ? (empresa.getSocketTimeoutReplica()) : empresa.getSocketTimeoutPrincipal(),
                                    empresa.getReinicioPool()));
                    } else {
                        log.error("[NA] Datasource réplica rejeitado '{}'", url2 == null ? "null" : url2);
                    }
                }
            } else {
                log.error("[NA] Datasource rejeitado '{}'", empresa.getDbUrl1() == null ? "null" : empresa.getDbUrl1());
            }
            // Outside flyway, a tenant needs both keys or it gets neither. Example: the primary is
            // accepted and the replica is rejected, so the size is 1 and the list is cleared. The
            // tenant is then absent from tenants and fails at lookup with TenantInvalidException.
            if (!artifact.equals(API_FLYWAY) && (auxiliar.size() != 2)) {
                auxiliar.clear();
            }
        }

        return auxiliar;
    }

    /**
     * Identifica se o read mode está ativo para a empresa e registra o resultado
     * para o tenant.
     * 
     * Caso o valor for true, ele só acessará a base de replicação.
     * 
     * @param tenant  Tenant
     * @param empresa Configurações da Empresa
     * @return boolean
     */
    private boolean definirReadModeEmpresa(final String tenant, final ConfigEmpresa empresa) {
        /*
         * As APIs de flyway não devem considerar o read mode
         */
        if (artifact.equals(API_FLYWAY))
            return false;

        // A non-null company flag overrides the service-wide read mode; null keeps the global
        // value.
        Optional<Boolean> readModeEmpresa = Optional.ofNullable(empresa.getReadmode());
        boolean readModeAtivo = configuracaoService.getReadMode();

        if (readModeEmpresa.isPresent()) {
            readModeAtivo = readModeEmpresa.get();
        }
        if (readModeAtivo) {
            // The exception list is matched by substring after removing every "api-". Example:
            // readmodeExcecao "api-vendas,api-estoque" and artifact "api-vendas" become
            // "vendas,estoque" and "vendas". The contains test succeeds, so read mode is turned
            // off for this service.
            if (StringUtils.isNotBlank(empresa.getReadmodeExcecao())) {
                if (empresa.getReadmodeExcecao().replace("api-", "").contains(artifact.replace("api-", "")))
                    readModeAtivo = false;
            }
        }

        // Stored under the tenant id without the suffix, which is the key
        // determineTargetDataSource uses. On the flyway artifact the method returns early, so
        // nothing is stored.
        readModeEmpresas.put(tenant, readModeAtivo);
        return readModeAtivo;
    }

    /**
     * Identifica se deve-se utilizar a url principal para construir a conexão com
     * o banco de dados ou se acresnta-se a url réplica
     * 
     * @param configuracao Configurações da Empresa
     * @return String
     */
    private String getConnection(final ConfigEmpresa configuracao) {
        // A null, empty or whitespace-only DbUrl2 falls back to DbUrl1, so a replica key exists
        // even when the company has no separate replica database.
        if (StringUtils.isNotBlank(configuracao.getDbUrl2())) {
            return configuracao.getDbUrl2();
        }
        return configuracao.getDbUrl1();
    }

    /**
     * Retorna o tipo de conexão levando em consideração se existe uma base réplica
     * ou não.
     * 
     * @param configuracao Configurações da Empresa
     * @return URLInfo
     */
    private URLInfo getConnectionInfo(final ConfigEmpresa configuracao) {
        // Uses the same isNotBlank test as getConnection, so the returned value always matches the
        // URL chosen there.
        if (StringUtils.isNotBlank(configuracao.getDbUrl2())) {
            return URLInfo.Replica;
        }
        return URLInfo.Principal;
    }

    // Os DataSources são resolvidos pelo próprio mapa de tenants
    @Override
    public void afterPropertiesSet() {
    }

    /**
     * Returns a new empty map on every call, so callers of the superclass accessor see no pools.
     * The live pools are exposed through datasources() instead.
     */
    @Override
    public Map<Object, DataSource> getResolvedDataSources() {
        return new HashMap<>();
    }

    @Override
    protected DataSource determineTargetDataSource() {
        // The key comes from determineCurrentLookupKey and is never null there, so the replace
        // call below is safe to run. The tenant is the key with its "-replica" suffix removed,
        // which is how readModeEmpresas is keyed.
        String lookupKey = (String) determineCurrentLookupKey();
        String tenant = lookupKey.replace("-replica", "");

        // Example: tenant "acme" is in read mode and the thread has no replica flag, so the key is
        // "acme". The call fails here, and the read mode counters are incremented before the
        // exception. With the replica flag set, the key is "acme-replica" and the call passes.
        if (this.readModeEmpresas.containsKey(tenant) && (this.readModeEmpresas.get(tenant) == true) && !lookupKey.contains("-replica")) {
            groupMeter.getDbReadModeExceptionCounter().process();
            groupMeter.getDbReadModeExceptionEmpresaCounter().process(tenant);

            String message = "O endpoint requerido está tentanto realizar consulta no banco de produção mas este serviço está configurado para acessar somente o banco de réplica";
            log.error("[{}] {}", lookupKey.replace("-replica", ""), message);
            throw new TenantInvalidException(message);
        }

        // The key goes straight into the shared map. A tenant that was never built, or was dropped
        // by checkDataSources, gives null.
        DataSource datasource = this.tenants.get(lookupKey);


        if (datasource == null) {
            throw new TenantInvalidException("DataSource Inválido (" + (lookupKey == null ? "null" : lookupKey) +")");
        }
        
        // Métricas
        groupMeter.getDbCounter().process(lookupKey.contains("-replica") ? DBInfo.Replica : DBInfo.Producao);
        // The per-tenant counter uses the unsuffixed id, so primary and replica traffic of one
        // company are counted under the same tenant tag.
        groupMeter.getDbEmpresaCounter().process(lookupKey.contains("-replica") ? DBInfo.Replica : DBInfo.Producao, tenant);

        // The per-lookup info line is written only when infoDatasource is enabled. Missing MDC
        // values are shown as "ND" and "--".
        if (properties.getInfoDatasource()) {
            String correlationId = MDC.get("correlationId");
            String infoDB = MDC.get("info-db");
            correlationId = StringUtils.isBlank(correlationId) ? "ND" : correlationId;
            infoDB = StringUtils.isBlank(infoDB) ? "--" : infoDB;
            log.info("[{}] {} :: lookup: {}", correlationId, infoDB, lookupKey);
        }
        return datasource;
    }

    @Override
    protected Object determineCurrentLookupKey() {
        // The tenant name comes from ThreadLocalStorage. The replica choice comes from the
        // separate ReplicaInfo flag read further down.
        Optional<String> name = Optional.ofNullable(ThreadLocalStorage.getTenantName());
        // With no tenant on the thread, the first key of the map is used. With several
        // tenants, which one that is does not follow insertion order. "default" is used only when
        // the map is empty.
        String tenant = name.orElse(this.tenants.keySet().stream().findFirst().orElse("default"));

        // Outside bootstrap, a "-replica" suffix in the thread's tenant name is dropped, so only
        // ReplicaInfo can select the replica. Example: name "acme-replica" with the flag off
        // resolves to "acme". In bootstrap mode the name is used unchanged.
        if (!configuracaoService.getBootstrap()) {
            if (tenant.contains("-replica")) {
                tenant = tenant.replace("-replica", "");
            }
        }

        // MDC values are read on every call because they feed either the info or the debug log
        // line below.
        String correlationId = MDC.get("correlationId");
        String infoDB = MDC.get("info-db");
        correlationId = StringUtils.isBlank(correlationId) ? "ND" : correlationId;
        infoDB = StringUtils.isBlank(infoDB) ? "--" : infoDB;
        if (properties.getInfoDatasource()) {
            log.info("[{}] {} :: DataSource KEY: {}", correlationId, infoDB, tenant);
        } else {
            log.debug("[{}] {} :: DataSource KEY: {}", correlationId, infoDB, tenant);
        }
        // Example: tenant "acme" with ReplicaInfo true becomes "acme-replica", the key that
        // getDataSources built for the replica.
        if (ThreadLocalStorage.getReplicaInfo()) {
            tenant = tenant.concat("-replica");
            if (properties.getInfoDatasource()) {
                log.info("[{}] {} :: DataSource Réplica: {}", correlationId, infoDB, tenant);
            } else {
                log.debug("[{}] {} :: DataSource Réplica: {}", correlationId, infoDB, tenant);
            }
        }
        return tenant;
    }

    /**
     * Constrói o DataSource
     *
     * @param configuration
     * @return
     * @throws BuildDataSourceException 
     */
    private DataSource buildDataSource(DataSourceConfiguration configuration) throws BuildDataSourceException {
        // Chooses between three pool kinds by the source string. A source that is not "jdbc:" is
        // looked up through JNDI. A ":pooled" source with PDS enabled builds a UCP pool. Anything
        // else builds a direct Hikari pool. Direct pools take their settings in this order: the
        // global spring.datasource.hikari.* values or defaults, then the production or replica
        // keys, then the company override, then the idleTimeout floor. A blank source returns
        // null.
        DataSource ds = null;

        if (StringUtils.isBlank(configuration.getSource())) {
            return null;
        }

        /*
         * Configurações padrões
         */
        Integer minimumIdle = env.getProperty("spring.datasource.hikari.minimum-idle") == null ? properties.getDefaultMinimumIdle() : Integer.valueOf(env.getProperty("spring.datasource.hikari.minimum-idle"));
        // This and the following settings use the same rule: the spring.datasource.hikari value
        // from the environment if present, otherwise the default from
        // TenantAwareRoutingSourceProperties.
        Integer maximumPoolSize = env.getProperty("spring.datasource.hikari.maximum-pool-size") == null ? properties.getDefaultMaximumPoolSize() : Integer.valueOf(env.getProperty("spring.datasource.hikari.maximum-pool-size"));
        Long idleTimeout = env.getProperty("spring.datasource.hikari.idle-timeout") == null ? properties.getDefaultIdleTimeout() : Long.valueOf(env.getProperty("spring.datasource.hikari.idle-timeout"));
        Long connectionTimeout = env.getProperty("spring.datasource.hikari.connection-timeout") == null ? properties.getDefaultConnectionTimeout() : Long.valueOf(env.getProperty("spring.datasource.hikari.connection-timeout"));
        Long leakDetectionThresholdMs = env.getProperty("spring.datasource.hikari.leak-detection-threshold") == null ? properties.getDefaultLeakDetectionThreshold() : Long.valueOf(env.getProperty("spring.datasource.hikari.leak-detection-threshold"));
        Long maxLifetime = env.getProperty("spring.datasource.hikari.max-lifetime") == null ? properties.getDefaultMaxLifetime() : Long.valueOf(env.getProperty("spring.datasource.hikari.max-lifetime"));
        Long socketTimeout = env.getProperty("spring.datasource.hikari.data-source-properties.socketTimeout") == null ? properties.getDefaultSocketTimeout() : Long.valueOf(env.getProperty("spring.datasource.hikari.data-source-properties.socketTimeout"));
        // Only "true", in any letter case, turns ignoreConfig on, and any other text turns it off.
        // An absent key uses the properties default. When it is on, the company's
        // sobreporPoolConfig values are skipped in both the UCP and the Hikari branch.
        Boolean ignoreConfig = env.getProperty("spring.datasource.ignore-config") == null ? properties.getDefaultIgnoreConfig() : ((env.getProperty("spring.datasource.ignore-config").toLowerCase()).equals("true") ? true : false);

        // The application name is the base for the session module string built in the direct
        // branch. The JNDI branch does not use it.
        String module = env.getProperty("spring.application.name");

        // Any other "jdbc:" URL (e.g. the H2 stand-in) is opened by its own driver through Hikari.
        boolean plainJdbc = configuration.getSource().startsWith("jdbc:") && !configuration.getSource().contains(":thin:") && !configuration.getSource().contains(":sqlserver:");

        /*
         * Constução do Datasource
         */
        if (!configuration.getSource().contains(":thin:") && !configuration.getSource().contains(":sqlserver:") && !plainJdbc) {
            // JNDI branch: the source is treated as a JNDI name, looked up in the container, and
            // wrapped in a Hikari pool. Only the global settings apply here; the production or
            // replica keys, company overrides, pool name and metrics are not applied. No
            // reinicioPool entry is recorded.
            InitialContext context = null;
            DataSource dataSource = null;
            try {
                // [Auxiliar] DataSource utilizando o DataSource JNDI configurado no contêiner
                context = new InitialContext();
                log.info("[DS/JNDI][{}] Carregando ".concat(configuration.getSource()).concat("..."), configuration.getId());
                dataSource = (DataSource) context.lookup(configuration.getSource());
                log.info("[DS/JNDI][{}] Carregado ".concat(configuration.getSource()).concat("."), configuration.getId());
                // Stored only after a successful lookup, so isCurrentConfiguration later compares
                // the configured source against a name that actually resolved.
                this.jndinames.put(configuration.getId(), configuration.getSource());
            } catch (NamingException e) {
                log.error(e.getMessage(), e);
                // Only the message is kept. Callers catch BuildDataSourceException and blacklist
                // the tenant.
                throw new BuildDataSourceException(e.getMessage());
            } finally {
                // The context is closed in finally whether or not the lookup worked. A failure to
                // close is only logged and does not fail the build.
                if (context != null) {
                    try {
                        context.close();
                    } catch (NamingException e) {
                        log.error(e.getMessage(), e);
                    }
                }
            }
            // idleTimeout não pode ser menor que 10000
            if (idleTimeout < 10000) {
                // Example: a configured idleTimeout of 5000 is raised to 10000 before it reaches
                // Hikari.
                log.warn("[DS/JNDI][{}] Propriedade '{}' inválida (valor default definido)", configuration.getId(), "idleTimeout");
                idleTimeout = 10000L;
            }
            log.info("[DS/JNDI][{}] Pool Configuration [minimumIdle={}] [maximumPoolSize={}] [idleTimeout={}] [connectionTimeout={}] [maxLifetime={}] [socketTimeout={}]", configuration.getId(),
                    minimumIdle, maximumPoolSize, idleTimeout, connectionTimeout, maxLifetime, socketTimeout);
            // Hikari is given the container's DataSource object instead of a driver, with the
            // Oracle DUAL syntax as its test and init query.
            HikariConfig config = new HikariConfig();
            config.setDataSource(dataSource);
            /*
             * Configurando o Pool
             */
            config.setMinimumIdle(minimumIdle);
            config.setMaximumPoolSize(maximumPoolSize);
            config.setIdleTimeout(idleTimeout);
            config.setLeakDetectionThreshold(leakDetectionThresholdMs);
            config.setConnectionTimeout(connectionTimeout);
            config.setMaxLifetime(maxLifetime);
            config.setConnectionTestQuery("SELECT 1 FROM DUAL");
            config.setConnectionInitSql("SELECT 1 FROM DUAL");
            // A negative socketTimeout leaves the property unset. A value of 0 or more is passed
            // to the wrapped DataSource.
            if (socketTimeout > -1) {
                config.addDataSourceProperty("socketTimeout", socketTimeout);
            }
            // The HikariDataSource(HikariConfig) constructor starts the pool immediately on this
            // thread, without the timeout used in the direct branch below.
            ds = new HikariDataSource(config);
        } else {
            // The reinicioPool value is recorded as soon as the direct branch is entered, before
            // the pool is built. checkDataSources compares later configurations against it.
            this.reinicioPool.put(configuration.getId(), configuration.getReinicioPool());
            // Nome do módulo identificado na sessão do banco
            module = module != null && StringUtils.isNotBlank(properties.getApiTag()) && !properties.getApiTag().equals("na") ? properties.getApiTag() + "_" + module : module;
            // Example: apiTag "x" and application "vendas" give "x_vendas", prefixed with the
            // external IP as "<ip>_x_vendas". A replica then gets "_rm" appended. apiTag "na" or
            // blank adds no tag.
            // A plain JDBC pool sets no session module, so it needs no external IP either.
            module = module != null && !plainJdbc ? (IPHelper.getExternalIP() + "_" + module) : null;
            module = module != null && configuration.getId().contains("-replica") ? module.concat("_rm") : module;
            // The module is null when there is no application name or when the source is plain
            // JDBC.
            if (module != null)
                log.info("[DS][{}] Módulo: ".concat(module), configuration.getId());
            /*
             * Customizar propriedades
             */
            if (configuration.getId().contains("-replica")) {
                // Example: with a global maximum-pool-size of 10 and
                // spring.datasource.hikari.replica.maximum-pool-size=4, replica pools get 4.
                // Primary pools keep 10 unless a production key is set.
                minimumIdle = this.property("spring.datasource.hikari.replica.minimum-idle", minimumIdle);
                maximumPoolSize = this.property("spring.datasource.hikari.replica.maximum-pool-size", maximumPoolSize);
                idleTimeout = this.property("spring.datasource.hikari.replica.idle-timeout", idleTimeout);
                connectionTimeout = this.property("spring.datasource.hikari.replica.connection-timeout", connectionTimeout);
                leakDetectionThresholdMs = this.property("spring.datasource.hikari.replica.leak-detection-threshold", leakDetectionThresholdMs);
                maxLifetime = this.property("spring.datasource.hikari.replica.max-lifetime", maxLifetime);
                socketTimeout = this.property("spring.datasource.hikari.replica.data-source-properties.socketTimeout", socketTimeout);
            } else {
                // These production keys apply to every non-replica key that reaches this branch.
                minimumIdle = this.property("spring.datasource.hikari.production.minimum-idle", minimumIdle);
                maximumPoolSize = this.property("spring.datasource.hikari.production.maximum-pool-size", maximumPoolSize);
                idleTimeout = this.property("spring.datasource.hikari.production.idle-timeout", idleTimeout);
                connectionTimeout = this.property("spring.datasource.hikari.production.connection-timeout", connectionTimeout);
                leakDetectionThresholdMs = this.property("spring.datasource.hikari.production.leak-detection-threshold", leakDetectionThresholdMs);
                maxLifetime = this.property("spring.datasource.hikari.production.max-lifetime", maxLifetime);
                socketTimeout = this.property("spring.datasource.hikari.production.data-source-properties.socketTimeout", socketTimeout);
            }
            /*
             * PoolDataSource
             */
            if (configuration.getSource().toLowerCase().contains(":pooled") && configuracaoService.getPDS()) {
                // The UCP branch runs only when the source contains ":pooled" in any case and
                // getPDS is on. A ":pooled" source with PDS off falls through to the Hikari
                // branch.
                log.info("[DS/PDS][{}] Carregando ".concat(configuration.getSource()).concat("..."), configuration.getId());
                try {
                    /*
                     * Propriedades da Conexão do POOL
                     */
                    Integer initialPoolSize = env.getProperty("drcp.initialPoolSize") == null ? 0 : Integer.valueOf(env.getProperty("drcp.initialPoolSize"));
                    // Each drcp.* key falls back to its literal default when absent. The timeout
                    // values are in seconds, the unit UCP's setters take.
                    Integer minPoolSize = env.getProperty("drcp.minPoolSize") == null ? 1 : Integer.valueOf(env.getProperty("drcp.minPoolSize"));
                    Integer maxPoolSize = env.getProperty("drcp.maxPoolSize") == null ? 5 : Integer.valueOf(env.getProperty("drcp.maxPoolSize"));
                    Integer connectionWaitTimeout = env.getProperty("drcp.connectionWaitTimeout") == null ? 10 : Integer.valueOf(env.getProperty("drcp.connectionWaitTimeout"));
                    Integer inactiveConnectionTimeout = env.getProperty("drcp.inactiveConnectionTimeout") == null ? 30 : Integer.valueOf(env.getProperty("drcp.inactiveConnectionTimeout"));
                    Integer maxIdleTime = env.getProperty("drcp.maxIdleTime") == null ? 10 : Integer.valueOf(env.getProperty("drcp.maxIdleTime"));
                    Integer loginTimeout = env.getProperty("drcp.loginTimeout") == null ? 30 : Integer.valueOf(env.getProperty("drcp.loginTimeout"));
                    /*
                     * Customizar propriedades
                     */
                    if (!ignoreConfig) {
                        // Company values are given in milliseconds and converted to seconds with
                        // truncation. Example: connectionTimeout "30000" becomes 30, and "500"
                        // becomes 0. MinimumIdle sets both the initial and the minimum pool size,
                        // and MaxLifetime feeds maxIdleTime. If a value fails to parse, the values
                        // assigned before it keep their new setting.
                        if (configuration.getSobreporPoolConfig() != null && configuration.getSobreporPoolConfig() == true) {
                            try {
                                initialPoolSize = StringUtils.isBlank(configuration.getMinimumIdle()) ? initialPoolSize : Integer.valueOf(configuration.getMinimumIdle());
                                minPoolSize = StringUtils.isBlank(configuration.getMinimumIdle()) ? minPoolSize : Integer.valueOf(configuration.getMinimumIdle());
                                maxPoolSize = StringUtils.isBlank(configuration.getMaximumPoolSize()) ? maxPoolSize : Integer.valueOf(configuration.getMaximumPoolSize());
                                connectionWaitTimeout = StringUtils.isBlank(configuration.getConnectionTimeout()) ? connectionWaitTimeout : (int) TimeUnit.MILLISECONDS.toSeconds(Long.valueOf(configuration.getConnectionTimeout()));
                                inactiveConnectionTimeout = StringUtils.isBlank(configuration.getIdleTimeout()) ? inactiveConnectionTimeout : (int) TimeUnit.MILLISECONDS.toSeconds(Long.valueOf(configuration.getIdleTimeout()));
                                maxIdleTime = StringUtils.isBlank(configuration.getMaxLifetime()) ? maxIdleTime : (int) TimeUnit.MILLISECONDS.toSeconds(Long.valueOf(configuration.getMaxLifetime()));
                                log.warn("[DS{}][PDS] Configurado sobreposição das configurações do POOL", configuration.getId().contains("-replica") ? "*" : "");
                            } catch (Exception e) {
                                log.error("[DS{}][PDS] Erro ao sobrepor as configurações do POOL ({})", configuration.getId().contains("-replica") ? "*" : "", e.getMessage());
                            }
                        }
                    }
                    // Logs the final values after the drcp defaults and any company override, as
                    // they are about to be set on the UCP pool.
                    log.info(
                            "[DS/PDS][{}] Pool Configuration [initialPoolSize={}] [minPoolSize={}] [maxPoolSize={}] [connectionWaitTimeout={}] [inactiveConnectionTimeout={}] [maxIdleTime={}] [loginTimeout={}] [ignoreConfig={}]",
                            configuration.getId(), initialPoolSize, minPoolSize, maxPoolSize, connectionWaitTimeout, inactiveConnectionTimeout, maxIdleTime, loginTimeout, ignoreConfig);
                    // [Configuração do POOL]
                    PoolDataSource dataSource = PoolDataSourceFactory.getPoolDataSource();
                    // UCP opens its physical connections through this factory class, with the URL
                    // and credentials set just below.
                    dataSource.setConnectionFactoryClassName("oracle.jdbc.pool.OracleDataSource");
                    dataSource.setURL(configuration.getSource());
                    dataSource.setUser(configuration.getUser());
                    dataSource.setPassword(configuration.getPassword());
                    dataSource.setFastConnectionFailoverEnabled(true);
                    dataSource.setInitialPoolSize(initialPoolSize);
                    dataSource.setMinPoolSize(minPoolSize);
                    dataSource.setMaxPoolSize(maxPoolSize);
                    dataSource.setConnectionWaitTimeout(connectionWaitTimeout);
                    dataSource.setInactiveConnectionTimeout(Integer.valueOf(inactiveConnectionTimeout));
                    dataSource.setMaxIdleTime(maxIdleTime);
                    dataSource.setLoginTimeout(loginTimeout);
                    // Parâmetros Gerais
                    StringBuilder poolName = new StringBuilder();
                    // The level is split greedily into 4 for host, 2 for application and 1 for
                    // tenant, and any remainder is ignored. Example: level 7 with organization
                    // "org" gives "org_<host>_<app>_<id>". Level 2 with no organization, for
                    // replica "acme-replica", gives "<app>_replica".
                    int hostname = 4, applicationName = 2, tenant = 1;
                    int information = this.properties.getPoolnameLevel();
                    // ConnectionPoolName: [ORGANIZACAO, HOST, APP, TENANT]
                    if (StringUtils.isNotBlank(this.properties.getPoolnameOrganization())) {
                        poolName.append(this.properties.getPoolnameOrganization());
                    }
                    if (information >= hostname) {
                        poolName.append((poolName.length() > 0) ? "_" : "");
                        try {
                            // If the local host name cannot be resolved, the name part "na" is
                            // used so the pool name can still be built.
                            poolName.append(InetAddress.getLocalHost().getHostName());
                        } catch (Exception e) {
                            poolName.append("na");
                        }
                        information -= hostname;
                    }
                    if (information >= applicationName) {
                        poolName.append((poolName.length() > 0) ? "_" : "");
                        poolName.append(env.getProperty("spring.application.name"));
                        information -= applicationName;
                    }
                    if (information >= tenant) {
                        poolName.append((poolName.length() > 0) ? "_" : "");
                        poolName.append(configuration.getId());
                        information -= tenant;
                    } else {
                        poolName.append((poolName.length() > 0) ? "_" : "");
                        poolName.append(configuration.getId().contains("-replica") ? "replica" : "");
                    }
                    log.info("[DS/PDS][{}] Pool Name '{}'", configuration.getId(), poolName.toString());
                    // checkDataSources later reads this name back to destroy the pool through the
                    // UCP manager, and it is also used below as the DRCP connection class.
                    dataSource.setConnectionPoolName(poolName.toString());
                    /*
                     * Customizar propriedades adicionais
                     */
                    Properties prop = new Properties();
                    // The URL, user and password are repeated in the connection properties because
                    // isCurrentConfiguration reads these three back from getConnectionProperties
                    // to detect changed settings.
                    prop.put("url", configuration.getSource());
                    prop.put("user", configuration.getUser());
                    prop.put("password", configuration.getPassword());
                    prop.put("v$session.module", module);
                    prop.put("v$session.program", module);
                    // DRCP sessions are grouped by the same string as the pool name, so changing
                    // the poolname level or organization also changes the connection class.
                    prop.put("oracle.jdbc.DRCPConnectionClass", poolName.toString());

                    dataSource.setConnectionProperties(prop);
                    // The module is applied through a bound-parameter callback on the connection
                    // UCP passes in, instead of through an init SQL string as in the Hikari
                    // branch.
                    if (module != null)
                        dataSource.registerConnectionInitializationCallback(new CustomConnectionInitializationCallback(module));
                    /*
                     * Registra o pool no gerenciador do UCP
                     */
                    UniversalConnectionPoolManager mgr = UniversalConnectionPoolManagerImpl.getUniversalConnectionPoolManager();
                    // Registers the pool with the UCP manager so it can later be found and
                    // destroyed by name. The cast relies on the object from PoolDataSourceFactory
                    // also being a UniversalConnectionPoolAdapter.
                    mgr.createConnectionPool((UniversalConnectionPoolAdapter) dataSource);
                    log.info("[DS/PDS][{}] Carregado ".concat(configuration.getSource()).concat("."), configuration.getId());

                    ds = dataSource;
                } catch (Exception e) {
                    // Any failure while configuring or registering the pool, including a bad
                    // drcp.* number, is reported with its message only.
                    throw new BuildDataSourceException(e.getMessage());
                }
            } else {
                /*
                 * Customizar propriedades
                 */
                if (!ignoreConfig) {
                    // Company values replace the direct-pool settings as given, in milliseconds. A
                    // parse failure keeps whatever was assigned before it and logs an error.
                    if (configuration.getSobreporPoolConfig() != null && configuration.getSobreporPoolConfig() == true) {
                        try {
                            minimumIdle = StringUtils.isBlank(configuration.getMinimumIdle()) ? minimumIdle : Integer.valueOf(configuration.getMinimumIdle());
                            maximumPoolSize = StringUtils.isBlank(configuration.getMaximumPoolSize()) ? maximumPoolSize : Integer.valueOf(configuration.getMaximumPoolSize());
                            idleTimeout = StringUtils.isBlank(configuration.getIdleTimeout()) ? idleTimeout : Long.valueOf(configuration.getIdleTimeout());
                            connectionTimeout = StringUtils.isBlank(configuration.getConnectionTimeout()) ? connectionTimeout : Long.valueOf(configuration.getConnectionTimeout());
                            leakDetectionThresholdMs = StringUtils.isBlank(configuration.getLeakDetectionThreshold()) ? leakDetectionThresholdMs : Long.valueOf(configuration.getLeakDetectionThreshold());
                            maxLifetime = StringUtils.isBlank(configuration.getMaxLifetime()) ? maxLifetime : Long.valueOf(configuration.getMaxLifetime());
                            socketTimeout = StringUtils.isBlank(configuration.getSocketTimeout()) ? socketTimeout : Long.valueOf(configuration.getSocketTimeout());
                            log.warn("[DS][{}] Configurado sobreposição das configurações do POOL", configuration.getId());
                        } catch (Exception e) {
                            log.error("[DS][{}] Erro ao sobrepor as configurações do POOL ({})", configuration.getId(), e.getMessage());
                        }
                    }
                }
                // idleTimeout não pode ser menor que 10000
                if (idleTimeout < 10000) {
                    // The floor is applied after the company override. Example: a company
                    // idleTimeout of 3000 is raised to 10000.
                    log.warn("[DS][{}] Propriedade '{}' inválida (valor default definido)", configuration.getId(), "idleTimeout");
                    idleTimeout = 10000L;
                }
                log.info("[DS][{}] Pool Configuration [minimumIdle={}] [maximumPoolSize={}] [idleTimeout={}] [connectionTimeout={}] [maxLifetime={}] [socketTimeout={}] [ignoreConfig={}]",
                        configuration.getId(), minimumIdle, maximumPoolSize, idleTimeout, connectionTimeout, maxLifetime, socketTimeout, ignoreConfig);
                HikariConfig config = new HikariConfig();
                /*
                 * Configurando o Pool
                 */
                config.setMinimumIdle(minimumIdle);
                config.setMaximumPoolSize(maximumPoolSize);
                config.setIdleTimeout(idleTimeout);
                config.setLeakDetectionThreshold(leakDetectionThresholdMs);
                config.setConnectionTimeout(connectionTimeout);
                config.setMaxLifetime(maxLifetime);
                // The pool is named after the tenant key. That name also tags the Micrometer
                // metrics that Hikari reports through the registry.
                config.setPoolName(configuration.getId());
                config.setMetricsTrackerFactory(new MicrometerMetricsTrackerFactory(this.registry));
                // SQL Server sources get their own data source class and test query. socketTimeout
                // and the session module are not applied in this path.
                if (configuration.getSource().contains(":sqlserver:")) {
                    config.setDataSourceClassName("com.microsoft.sqlserver.jdbc.SQLServerDataSource");
                    config.addDataSourceProperty("url", configuration.getSource());
                    config.addDataSourceProperty("user", configuration.getUser());
                    config.addDataSourceProperty("password", configuration.getPassword());
                    config.setConnectionTestQuery("SELECT GETDATE()");
                    config.setConnectionInitSql("SELECT GETDATE()");
                } else if (plainJdbc) {
                    // Plain JDBC sources are opened by the driver that matches the URL. With no
                    // test query set, Hikari checks connections with Connection.isValid.
                    // isCurrentConfiguration recognizes this kind of pool by its non-null jdbcUrl.
                    config.setJdbcUrl(configuration.getSource());
                    config.setUsername(configuration.getUser());
                    config.setPassword(configuration.getPassword());
                } else {
                    // The remaining sources (Oracle thin and other non-plain URLs) use
                    // OracleDataSource, with their credentials in data source properties that
                    // isCurrentConfiguration compares later.
                    config.setDataSourceClassName("oracle.jdbc.pool.OracleDataSource");
                    config.addDataSourceProperty("url", configuration.getSource());
                    config.addDataSourceProperty("user", configuration.getUser());
                    config.addDataSourceProperty("password", configuration.getPassword());
                    config.setConnectionTestQuery("SELECT 1 FROM DUAL");
                    config.setConnectionInitSql("SELECT 1 FROM DUAL");
                    if (socketTimeout > -1) {
                        config.addDataSourceProperty("socketTimeout", socketTimeout);
                    }
                    // When a module exists, the init SQL is replaced by the SET_MODULE call, so
                    // the DUAL init query set just above does not run.
                    if (module != null)
                        config.setConnectionInitSql("CALL DBMS_APPLICATION_INFO.SET_MODULE('" + module + "', '')");
                }
                /*
                 * Constrói a conexão de forma assíncrona, podendo definir um timeout máximo para caso a URL JDBC não seja acessível.
                 */
                log.info("[DS][{}] Carregando {}...", configuration.getId(), configuration.getSource());
                // The pool is started on another thread so that an unreachable host can block this
                // thread for at most the timeout. Shutting the executor down right after
                // submitting lets its thread end once the task completes.
                ExecutorService executor = Executors.newCachedThreadPool();
                CompletableFuture<HikariDataSource> buildDB = CompletableFuture.supplyAsync(() -> {
                    try {
                        return new HikariDataSource(config);
                    } catch (Exception e) {
                        throw new RuntimeException(e.getMessage());
                    }
                }, executor);
                executor.shutdown();
                // The timeout has a floor of 10000 ms. Example: a configured 3000 becomes 10000,
                // and 20000 stays 20000.
                long valueTimeout = properties.getTimeoutConnectionTenant() < 10000 ? 10000L : properties.getTimeoutConnectionTenant();
                try {
                    ds = buildDB.get(valueTimeout, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    // On timeout, the build keeps running in the background. thenAccept closes the
                    // pool if it is eventually created, so no late pool stays open outside the
                    // tenants map.
                    buildDB.thenAccept(HikariDataSource::close);
                    throw new BuildDataSourceException("Tempo de espera excedido '" + valueTimeout + " ms'");
                } catch (Exception e) {
                    // Other failures, such as an error raised inside the supplier, are wrapped the
                    // same way. thenAccept only acts if a pool was in fact created.
                    buildDB.thenAccept(HikariDataSource::close);
                    throw new BuildDataSourceException(e.getMessage());
                }
                // Logged only after the pool was obtained within the timeout and ds is set.
                log.info("[DS][{}] Carregado {}.", configuration.getId(), configuration.getSource());
            }
        }

        /*
         * Migration
         */
        if (artifact.equals(API_FLYWAY)) {
            // Replica keys are never migrated, even on the flyway artifact.
            if (configuration.getId().contains("-replica")) {
                log.info("[Flyway][{}] Desativado para réplica", configuration.getId());
            } else {
                // The key is recorded before the flywayAtivo test, so it is listed even when
                // automatic migration is disabled.
                flywaySupport.add(configuration.getId());

                // Only "true", in any letter case, enables migration during the build.
                if ((properties.getFlywayAtivo().toLowerCase()).equals("true")) {
                    log.info("[Flyway][{}] Iniciando...", configuration.getId());
                    // Migration errors are logged inside the private overload and do not fail the
                    // build, so the pool is kept and returned.
                    this.migrateFlyway(configuration.getId(), ds);
                    log.info("[Flyway][{}] Finalizado.", configuration.getId());
                } else {
                    log.info("[Flyway][{}] Desativado", configuration.getId());
                }
            }
        }

        // Null only for a blank source. Every other path either sets ds or throws
        // BuildDataSourceException.
        return ds;
    }

    /**
     * A missing key returns the default. A value that does not parse throws NumberFormatException,
     * which is not a BuildDataSourceException, so the blacklist handlers in the callers do not
     * catch it.
     */
    private Integer property(String customProperty, Integer defaultValue) {
        String value = env.getProperty(customProperty);
        return value == null ? defaultValue : Integer.valueOf(value);
    }

    /**
     * Long counterpart of the overload above, used for the timeout settings, with the same missing
     * and unparsable rules.
     */
    private Long property(String customProperty, Long defaultValue) {
        String value = env.getProperty(customProperty);
        return value == null ? defaultValue : Long.valueOf(value);
    }

    /**
     * ConcurrentHashMap.keySet returns a live view, so callers see tenants that checkDataSources
     * adds or removes after the call.
     */
    public Set<String> tenants() {
        return tenants.keySet();
    }

    /**
     * Returns the internal set itself, which checkDataSources and buildDataSource keep changing.
     */
    public Set<String> flywaySupport() {
        return flywaySupport;
    }

    /**
     * Returns the live routing map itself, the same map that determineTargetDataSource reads.
     */
    public Map<String, DataSource> datasources() {
        return tenants;
    }

    /**
     * Migrates the pool currently registered under the key. An unknown key throws
     * BusinessException. Unlike the private overload, Flyway errors reach the caller.
     */
    public void migrateFlyway(final String tenantId) throws Exception {
        if (tenants.containsKey(tenantId)) {
            FlywayHelper flyway = new FlywayHelper();
            flyway.configure(tenants.get(tenantId));
            flyway.migrate(tenantId);
        } else {
            throw new BusinessException("Tenant não encontrado");
        }
    }

    /**
     * Runs Flyway repair on the current pool for the key. Unknown keys and Flyway errors are
     * handled the same way as in migrateFlyway.
     */
    public void repair(final String tenantId) throws Exception {
        if (tenants.containsKey(tenantId)) {
            FlywayHelper flyway = new FlywayHelper();
            flyway.configure(tenants.get(tenantId));
            flyway.repair(tenantId);
        } else {
            throw new BusinessException("Tenant não encontrado");
        }
    }

    /**
     * Used during buildDataSource. Exceptions are logged with the tenant id and swallowed, so a
     * failed migration does not block pool creation.
     */
    private void migrateFlyway(final String tenantId, DataSource ds) {
        try {
            FlywayHelper flyway = new FlywayHelper();
            flyway.configure(ds);
            flyway.migrate(tenantId);
        } catch(Exception e) {
            log.error("[Flyway][{}] {}", tenantId, e.getMessage(), e);
        }
    }
    
    /**
     * With fixedDelay, each run starts 30 seconds after the previous one ends, so runs do not
     * overlap.
     */
    @Scheduled(fixedDelay = 30000)
    public void checkDataSources() {
        log.debug("[**] Verificando os DataSources...");
        /*
         * Inclusões e modificações
         */
        log.debug("*** Validando as modificações e inclusões");
        // A fresh correlation id is set on the scheduler thread so the log lines of one check run
        // can be grouped. It is removed at the end of the run.
        MDC.put("correlationId", UUID.randomUUID().toString());
        /*
         * Lista Todos os DataSource
         */
        List<DataSourceConfiguration> datasources = this.getDataSourcesConfig();
        // An empty list, caused by a read failure or by no companies, returns before the exclusion
        // pass. A failed read therefore does not close every pool.
        if (datasources.isEmpty())
            return;
        // The blacklist holds unsuffixed ids, so a failure on either key of a tenant marks the
        // whole tenant for this run.
        List<String> blacklist = new ArrayList<>();
        datasources.forEach((DataSourceConfiguration d) -> {
            if (this.tenants.containsKey(d.getId())) {
                DataSource dataSource = this.tenants.get(d.getId());
                String jndiname = this.jndinames.get(d.getId());
                Integer reinicio = this.reinicioPool.get(d.getId());
                // A key that is already built but now has an invalid source is only logged. Its
                // existing pool keeps serving.
                if ((d.getSource() != null) && (d.getSource().startsWith("jdbc") || d.getSource().startsWith("java"))) {
                    // A rebuild happens when isCurrentConfiguration reports a change, or when a
                    // stored reinicioPool value exists and differs. Example: stored 1 and
                    // configured 2 force a rebuild with an unchanged URL.
                    if ((!this.isCurrentConfiguration(dataSource, d, jndiname)) || (reinicio != null && !d.getReinicioPool().equals(reinicio))) {
                        // The old pool is closed before the new one is built. During the rebuild,
                        // a lookup for this key can reach the closed pool or find no pool at all.
                        if (dataSource instanceof HikariDataSource) {
                            ((HikariDataSource) dataSource).close();
                            log.info("[DS] DataSource '{}' removido", d.getId());
                        } else if (dataSource instanceof PoolDataSource) {
                            String poolName = ((PoolDataSource) dataSource).getConnectionPoolName();
                            log.info("[DS] Removendo o DataSource '{}' - ConnectionPoolName '{}'", d.getId(), poolName);
                            try {
                                UniversalConnectionPoolManager mgr = UniversalConnectionPoolManagerImpl.getUniversalConnectionPoolManager();
                                mgr.destroyConnectionPool(poolName);
                            } catch (Exception e) {
                                log.error("[DS] DataSource '{}' será removido pelo DRCP (PoolDataSource) - {}", d.getId(), e.getMessage());
                            }
                            log.info("[DS] DataSource '{}' removido", d.getId());
                        } else {
                            log.error("[DS] DataSource '{}' não identificado", d.getId());
                        }
                        // Removed before the rebuild so that a failed rebuild leaves no stale
                        // entry. On the flyway artifact, a successful build adds the key back to
                        // flywaySupport.
                        this.tenants.remove(d.getId());
                        this.flywaySupport.remove(d.getId());
                        try {
                            // On success, jndinames is not cleared first; the JNDI branch of
                            // buildDataSource overwrites the entry for JNDI sources.
                            this.tenants.put(d.getId(), buildDataSource(d));
                            TenantInfo.add(d.getId());
                            this.reinicioPool.put(d.getId(), d.getReinicioPool());
                            log.info("[DS] DataSource '{}' atualizado", d.getId());
                        } catch (BuildDataSourceException e) {
                            // A failed rebuild blacklists the tenant. Later entries of the same
                            // tenant in this run are then skipped in the add path, and the
                            // exclusion pass below closes the other key of the pair.
                            log.error("[DS] DataSource '{}' removido ({})", d.getId(), e.getMessage());
                            blacklist.add(d.getId().replace("-replica", ""));
                            this.tenants.remove(d.getId());
                            this.jndinames.remove(d.getId());
                            this.reinicioPool.remove(d.getId());
                            this.flywaySupport.remove(d.getId());
                            TenantInfo.remove(d.getId());
                        }
                    }
                } else {
                    log.error("[DS] Datasource rejeitado '{}'", d.getSource() == null ? "null" : d.getSource());
                }
            } else {
                // A key not yet in the map is built unless its tenant was blacklisted earlier in
                // this same run.
                if (!blacklist.contains(d.getId().replace("-replica", ""))) {
                    try {
                        this.tenants.put(d.getId(), buildDataSource(d));
                        TenantInfo.add(d.getId());
                        log.info("[DS] DataSource '{}' adicionado", d.getId());
                    } catch (BuildDataSourceException e) {
                        log.error("[DS] Erro no DataSource '{}' ({})", d.getId(), e.getMessage());
                        blacklist.add(d.getId().replace("-replica", ""));
                    }
                }
            }
        });
        /*
         * Exclusões
         */
        log.debug("*** Validando as exclusões");
        List<String> removed = new ArrayList<>();
        // Only ids are collected while iterating tenants. The removals happen after the loop,
        // so the map is not changed while it is being iterated.
        this.tenants.forEach((id, dataSource) -> {
            // A key whose id is absent from the fresh configuration has its pool closed, either
            // with Hikari's close or by destroying the UCP pool by name.
            Optional<DataSourceConfiguration> ds = datasources.stream().filter((DataSourceConfiguration d) -> d.getId().equals(id)).findFirst();
            if (!ds.isPresent()) {

                if (dataSource instanceof HikariDataSource) {
                    ((HikariDataSource)dataSource).close();
                    log.info("[DS] DataSource '{}' removido", id);
                } else if (dataSource instanceof PoolDataSource) {
                    String poolName = ((PoolDataSource)dataSource).getConnectionPoolName();
                    log.info("[DS] Removendo o DataSource '{}' - ConnectionPoolName '{}'", id, poolName);
                    try {
                        UniversalConnectionPoolManager mgr = UniversalConnectionPoolManagerImpl.getUniversalConnectionPoolManager();
                        mgr.destroyConnectionPool(poolName);
                    } catch (Exception e) {
                        log.error("[DS] DataSource '{}' será removido pelo DRCP (PoolDataSource) - {}", id, e.getMessage());
                    }
                    log.info("[DS] DataSource '{}' removido", id);
                } else {
                    log.error("[DS] DataSource '{}' não identificado", id);
                }

                removed.add(id);
            }

            // A key whose tenant was blacklisted in this run is closed too. Example: "acme" failed
            // to rebuild, so "acme-replica" is closed here as well.
            if (blacklist.contains(id.replace("-replica", ""))) {
                if (dataSource instanceof HikariDataSource) {
                    ((HikariDataSource) dataSource).close();
                    log.info("[DS] DataSource '{}' removido", id);
                } else if (dataSource instanceof PoolDataSource) {
                    String poolName = ((PoolDataSource) dataSource).getConnectionPoolName();
                    log.info("[DS] Removendo o DataSource '{}' - ConnectionPoolName '{}'", id, poolName);
                    try {
                        UniversalConnectionPoolManager mgr = UniversalConnectionPoolManagerImpl.getUniversalConnectionPoolManager();
                        mgr.destroyConnectionPool(poolName);
                    } catch (Exception e) {
                        log.error("[DS] DataSource '{}' será removido pelo DRCP (PoolDataSource) - {}", id, e.getMessage());
                    }
                    log.info("[DS] DataSource '{}' removido", id);
                } else {
                    log.error("[DS] DataSource '{}' não identificado", id);
                }

                removed.add(id);
            }
        });
        // Each collected key is removed from every side map and from TenantInfo.
        removed.forEach((id) -> {
            this.tenants.remove(id);
            this.jndinames.remove(id);
            this.reinicioPool.remove(id);
            this.flywaySupport.remove(id);
            TenantInfo.remove(id);
        });
        
        // The correlation id set at the start is cleared after a full run.
        MDC.remove("correlationId");
    }

    /**
     * Returns true to keep the current pool and false to have checkDataSources rebuild it.
     */
    private boolean isCurrentConfiguration(DataSource dataSource, DataSourceConfiguration configuration, String jndiname) {
        // Without a configuration or source there is nothing to compare, so the pool is kept.
        if (configuration == null || configuration.getSource() == null) return true;
        try {
            // For thin URLs, the user, URL and password are compared with the values stored at
            // build time. Hikari pools keep them in data source properties, and UCP pools keep
            // them in connection properties. A null pool counts as current.
            if (configuration.getSource().contains(":thin:")) {
                if (dataSource != null) {
                    if (dataSource instanceof HikariDataSource) {
                        if  (((HikariDataSource)dataSource).getDataSourceProperties() == null) {
                            return true;
                        }
    
                        return (Objects.equals(((HikariDataSource)dataSource).getDataSourceProperties().getProperty("user"), configuration.getUser()) &&
                            Objects.equals(((HikariDataSource)dataSource).getDataSourceProperties().getProperty("url"), configuration.getSource()) &&
                            Objects.equals(((HikariDataSource)dataSource).getDataSourceProperties().getProperty("password"), configuration.getPassword()));
                    } else {
                        if  (((PoolDataSource)dataSource).getConnectionProperties() == null) {
                            return true;
                        }
        
                        return (Objects.equals(((PoolDataSource)dataSource).getConnectionProperties().getProperty("user"), configuration.getUser()) &&
                            Objects.equals(((PoolDataSource)dataSource).getConnectionProperties().getProperty("url"), configuration.getSource()) &&
                            Objects.equals(((PoolDataSource)dataSource).getConnectionProperties().getProperty("password"), configuration.getPassword()));
                    }
                }
                return true;
            }

            // A plain JDBC pool is compared by its URL, user and password.
            if (dataSource instanceof HikariDataSource && ((HikariDataSource) dataSource).getJdbcUrl() != null) {
                HikariDataSource hikari = (HikariDataSource) dataSource;
                return Objects.equals(hikari.getJdbcUrl(), configuration.getSource()) && Objects.equals(hikari.getUsername(), configuration.getUser())
                        && Objects.equals(hikari.getPassword(), configuration.getPassword());
            }
            // A pool not created through JNDI has no JNDI name to compare, so it is reported as
            // current.
            if (!StringUtils.isNotBlank(jndiname)) {
                return true;
            }
            // A JNDI-backed pool is kept while the configured source still equals the name it was
            // looked up with. Any other source means the pool must be rebuilt.
            if (configuration.getSource().equals(jndiname)) {
                return true;
            }
            // Se não for o mesmo DataSource
            return false;
        } catch (Exception e) {
            // Em caso de erro, mantém o DataSource atual
            log.error("[DS] Erro ao verificar as configurações de banco ({})", e.getMessage(), e);
            return true;
        }
    }

    /**
     * Registered on UCP pools when a session module exists. It sets the module on each connection
     * it is handed, using the module string captured at construction.
     */
    class CustomConnectionInitializationCallback implements ConnectionInitializationCallback {
        private String module = null;

        public CustomConnectionInitializationCallback(final String module) {
            this.module = module;
        }

        public void initialize(Connection connection) throws SQLException {
            // The module is passed as a bound parameter and the action as an empty string.
            // try-with-resources closes the statement even when the call fails.
            try (CallableStatement cs = connection.prepareCall("{CALL DBMS_APPLICATION_INFO.SET_MODULE(?, '')}")) {
                cs.setString(1, this.module);
                cs.executeUpdate();
            }
        }
    };

}
