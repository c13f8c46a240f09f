/*
 * Routes each JDBC call to a per-tenant Hikari pool: the production pool is stored under the
 * tenant id, and the read replica under the id plus "-replica". The constructor reads tenant
 * settings from ConfiguracaoService (from "db" storage or through the encryptor) and turns them
 * into DataSourceConfiguration pairs. It then builds each pair either on an Oracle thin URL or
 * around a JNDI lookup, and runs Flyway on production pools when enabled. At query time,
 * determineCurrentLookupKey takes the tenant and replica flag from ThreadLocalStorage, and
 * determineTargetDataSource enforces read mode and picks the pool. Every 30 seconds
 * checkDataSources re-reads the settings and rebuilds, adds or closes pools, keeping tenants,
 * jndinames and the static TenantInfo set in step.
 */
package br.com.lanbemex.api.multitenancy.routing;

import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.flyway.FlywayHelperWildfly;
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

import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ExitCodeGenerator;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;
import org.springframework.scheduling.annotation.Scheduled;

public class TenantAwareRoutingSourceWildfly extends AbstractRoutingDataSource {
    /**
     * Per-instance logger, used by every method here, including the scheduled check.
     */
    Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Seconds the JVM may cache DNS lookups, applied through the security property below.
     */
    private final Integer customNetworkaddressCacheTTL = 60;

    private final ApplicationContext appContext;
    private final Environment env;
    private final MeterRegistry registry;
    private final GroupMeter groupMeter;
    private final BuildProperties buildProperties;
    private final ConfiguracaoService configuracaoService;
    private final StringEncryptor stringEncryptor;
    /**
     * Compared case-insensitively with "true" in buildDataSource, so it must not be null.
     */
    private final String flywayAtivo;
    /**
     * "SINGLE" loads one tenant under the key "default" (or, with "db" storage, each empresa even
     * if inactive); any other value loads one tenant per active empresa.
     */
    private final String controleEmpresa;
    /**
     * Keys are tenant ids and their "-replica" twins. The scheduled check changes this map while
     * request threads read it in determineTargetDataSource, hence the concurrent map.
     */
    private final Map<String, DataSource> tenants;
    /**
     * Only pools built from a JNDI name get an entry; isCurrentConfiguration uses it to see
     * whether the name has changed.
     */
    private final Map<String, String> jndinames;
    /**
     * Tenant id without suffix mapped to true when only the replica may be used; it is refreshed
     * each time the settings are read.
     */
    private final Map<String, Boolean> readModeEmpresas;
    /**
     * "db" reads tenants with getEmpresasDB; any other value uses getEmpresa/getEmpresas with the
     * encryptor.
     */
    private final String storage;
    /**
     * Artifact name from the build info, matched against a tenant's read-mode exception list.
     */
    private final String artifact;

    public TenantAwareRoutingSourceWildfly(final ApplicationContext appContext, final Environment env, final MeterRegistry registry, 
            final GroupMeter groupMeter, final BuildProperties buildProperties, final ConfiguracaoService configuracaoService,
            final StringEncryptor stringEncryptor, final String flywayAtivo) {
        super();
        this.appContext = appContext;
        this.env = env;
        this.registry = registry;
        this.groupMeter = groupMeter;
        this.buildProperties = buildProperties;
        this.configuracaoService = configuracaoService;
        this.stringEncryptor = stringEncryptor;
        this.flywayAtivo = flywayAtivo;
        
        // Only logs the service-wide default; each tenant's own readmode flag can override it in
        // definirReadModeEmpresa.
        if(configuracaoService.getReadMode()) {
            log.info("[**] Serviço definido para read mode");
        }
        // Set before any pool is built, so that the connections opened below already use the
        // 60-second cache.
        defineNetworkaddressCacheTTL();
        controleEmpresa = configuracaoService.getControleEmpresa();
        String storageType = null;
        // If the storage type cannot be read, the JVM ends with status 0 before any pool exists.
        try {
            storageType = configuracaoService.getStorage();
        }
        catch(Exception e) {
            log.error("[xx] Erro: {}", e.getMessage());
            System.exit(0);
        }
        storage = storageType;
        artifact = buildProperties.get("artifact");
        jndinames = new ConcurrentHashMap<String, String>();
        readModeEmpresas = new ConcurrentHashMap<String, Boolean>();
        // Must stay last: getDataSources reads controleEmpresa, storage, artifact, jndinames and
        // readModeEmpresas, so all of them have to be assigned first.
        tenants = getDataSources();
    }

    /**
     * Left empty, so the base class never resolves its targetDataSources; routing depends only on
     * the tenants map through determineTargetDataSource.
     */
    @Override
    public void afterPropertiesSet() {
    }

    private void defineNetworkaddressCacheTTL() {
        log.info("[--] NetworkAddress Cache TTL: {}", customNetworkaddressCacheTTL);
        Security.setProperty("networkaddress.cache.ttl", String.valueOf(customNetworkaddressCacheTTL));
    }

    /**
     * Builds the startup pools. Each tenant's production entry comes before its replica in the
     * list, so a failure blacklists the tenant and its replica is not attempted. For example, if
     * "acme" fails, "acme" is blacklisted and "acme-replica" is skipped. If only the replica
     * fails, the production pool that was already built stays in the map.
     */
    private Map<String, DataSource> getDataSources() {
        Map<String, DataSource> targetDataSources = new ConcurrentHashMap<String, DataSource>();
        List<String> blacklist = new ArrayList<String>();

        getDataSourcesConfig().forEach(configuration -> {
            if(!blacklist.contains(configuration.getId().replace("-replica", ""))) {
                try {
                    targetDataSources.put(configuration.getId(), buildDataSource(configuration));
                    // The static registry is kept in step with the map, so TenantInfo.list shows
                    // the same ids.
                    TenantInfo.add(configuration.getId());
                }
                catch(BuildDataSourceException e) {
                    log.error("[NA] Erro no DataSource '{}' ({})", configuration.getId(), e.getMessage());
                    blacklist.add(configuration.getId().replace("-replica", ""));
                }
            }
        });

        return targetDataSources;
    }
    
    @Override
    public Map<Object, DataSource> getResolvedDataSources() {
        // A fresh empty map on every call; the real pools exist only in tenants.
        return new HashMap<Object, DataSource>();
    }
    
    /**
     * Collects the wanted configurations in tenant order. A DiscoveryException is logged and
     * whatever was collected so far is returned, possibly an empty list, which makes
     * checkDataSources keep the existing pools unchanged. Any other exception closes the Spring
     * context and returns the list as it is.
     */
    private List<DataSourceConfiguration> getDataSourcesConfig() {
        List<DataSourceConfiguration> list = new ArrayList<DataSourceConfiguration>();
        
        try {
            if(storage.equals("db")) {
                configuracaoService.getEmpresasDB().forEach(empresa -> {
                    boolean skip = false;
                    // With SINGLE control and "db" storage, the inactive flag is ignored and each
                    // empresa keeps its own id.
                    if(!controleEmpresa.equals("SINGLE")) {
                        if(empresa.getInativa()) {
                            skip = true;
                        }
                    }
                    if(!skip) {
                        list.addAll(getDataSources(empresa.getId(), empresa));
                    }
                });
            }
            else {
                if(controleEmpresa.equals("SINGLE")) {
                    ConfigEmpresa empresa = configuracaoService.getEmpresa(stringEncryptor, "NA", true);
                    list.addAll(getDataSources("default", empresa));
                }
                else {
                    configuracaoService.getEmpresas(stringEncryptor, "NA", true).forEach(empresa -> {
                        if(!empresa.getInativa()) {
                            list.addAll(getDataSources(empresa.getId(), empresa));
                        }
                    });
                }
            }
        }
        catch(DiscoveryException e) {
            log.error("[NA] Não foi possível recuperar as configurações do banco (DiscoveryException)");
        }
        catch(Exception e) {
            log.error("[NA] Não foi possível recuperar as configurações do banco ({})", e.getMessage(), e);
            // Closes the application context with exit code 0. Only when the build "packing" is
            // "jar" does the JVM also exit; otherwise execution returns the partial list.
            SpringApplication.exit(appContext, (ExitCodeGenerator) () -> 0);
            if(buildProperties.get("packing").equals("jar")) {
                System.exit(0);
            }
        }
        
        return list;
    }

    /**
     * Gives the DataSourceConfiguration entries for one tenant. A URL counts only if it starts
     * with "jdbc" (a driver URL) or "java" (a JNDI name). In read mode, only the replica built
     * from dbUrl2 is returned, so no production key exists for the tenant. Otherwise production
     * uses dbUrl1 and the replica uses dbUrl2, falling back to dbUrl1 with its credentials.
     */
    private List<DataSourceConfiguration> getDataSources(final String id, final ConfigEmpresa empresa) {
        List<DataSourceConfiguration> auxiliar = new ArrayList<DataSourceConfiguration>();
        boolean readModeAtivo = definirReadModeEmpresa(id, empresa);

        if(readModeAtivo) {
            // In read mode a bad or missing dbUrl2 leaves the list empty, so the tenant is not
            // loaded at all.
            if(empresa.getDbUrl2() != null && (empresa.getDbUrl2().startsWith("jdbc") || empresa.getDbUrl2().startsWith("java"))) {
                auxiliar.add(new DataSourceConfiguration(id.concat("-replica"), empresa.getDbUrl2(), empresa.getDbLogin2(), empresa.getDbPassword2()));
            }
            else {
                log.error("[NA] Datasource réplica rejeitado '{}'", empresa.getDbUrl2() == null ? "null" : empresa.getDbUrl2());
            }
        }
        else {
            if(empresa.getDbUrl1() != null && (empresa.getDbUrl1().startsWith("jdbc") || empresa.getDbUrl1().startsWith("java"))) {
                auxiliar.add(new DataSourceConfiguration(id, empresa.getDbUrl1(), empresa.getDbLogin1(), empresa.getDbPassword1()));
                // Example: dbUrl2 blank, dbUrl1 "jdbc:oracle:thin:@h:1521/s" gives "acme" and
                // "acme-replica" with the same URL and login1/password1.
                String url2 = getConnection(empresa);
                if(url2 != null && (url2.startsWith("jdbc") || url2.startsWith("java"))) {
                    auxiliar.add(new DataSourceConfiguration(id.concat("-replica"), url2, getLogin(empresa), getPassword(empresa)));
                }
                else {
                    log.error("[NA] Datasource réplica rejeitado '{}'", url2 == null ? "null" : url2);
                }
            }
            else {
                log.error("[NA] Datasource rejeitado '{}'", empresa.getDbUrl1() == null ? "null" : empresa.getDbUrl1());
            }

            // A tenant outside read mode loads as a full production/replica pair or not at all.
            if(auxiliar.size() != 2) {
                auxiliar.clear();
            }
        }
        
        return auxiliar;
    }

    /**
     * Order of precedence: the service default, then the empresa's non-null readmode flag, then
     * the exception list. The list switches read mode off when it contains this artifact's name,
     * with "api-" removed from both sides as a plain substring test. Example: artifact
     * "api-vendas" and exception "api-vendas,api-estoque" become "vendas" and "vendas,estoque",
     * which match, so the result is false.
     */
    private boolean definirReadModeEmpresa(final String tenant, final ConfigEmpresa empresa) {
        Optional<Boolean> readModeEmpresa = Optional.ofNullable(empresa.getReadmode());
        boolean readModeAtivo = configuracaoService.getReadMode();
        if(readModeEmpresa.isPresent()) {
            readModeAtivo = readModeEmpresa.get();
        }
        if(readModeAtivo && StringUtils.isNotBlank(empresa.getReadmodeExcecao()) && empresa.getReadmodeExcecao().replace("api-", "").contains(artifact.replace("api-", ""))) {
            readModeAtivo = false;
        }
        // Stored under the id given, which is "default" in SINGLE mode outside "db" storage.
        readModeEmpresas.put(tenant, readModeAtivo);

        return readModeAtivo;
    }
    
    /**
     * getConnection, getLogin and getPassword all test the same non-blank dbUrl2 condition, so the
     * URL and credentials always come from the same set.
     */
    private String getConnection(final ConfigEmpresa configuracao) {
        if(StringUtils.isNotBlank(configuracao.getDbUrl2())) {
            return configuracao.getDbUrl2();
        }
        else {
            return configuracao.getDbUrl1();
        }
    }
    
    private String getLogin(final ConfigEmpresa configuracao) {
        if(StringUtils.isNotBlank(configuracao.getDbUrl2())) {
            return configuracao.getDbLogin2();
        }
        else {
            return configuracao.getDbLogin1();
        }
    }
    
    private String getPassword(final ConfigEmpresa configuracao) {
        if(StringUtils.isNotBlank(configuracao.getDbUrl2())) {
            return configuracao.getDbPassword2();
        }
        else {
            return configuracao.getDbPassword1();
        }
    }
    
    /**
     * Key from determineCurrentLookupKey. A read-mode tenant asked for a key without "-replica"
     * gets both read-mode counters incremented and then a TenantInvalidException. An unknown key
     * also throws, because there is no default pool. Each successful lookup counts production or
     * replica, both overall and for the tenant.
     */
    @Override
    protected DataSource determineTargetDataSource() {
        String lookupKey = (String) determineCurrentLookupKey();
        String tenant = lookupKey.replace("-replica", "");
        // containsKey is checked first, so get never returns null here and the unboxing cannot
        // fail.
        if(readModeEmpresas.containsKey(tenant) && readModeEmpresas.get(tenant) && !lookupKey.contains("-replica")) {
            groupMeter.getDbReadModeExceptionCounter().process();
            groupMeter.getDbReadModeExceptionEmpresaCounter().process(tenant);
            String message = "O endpoint requerido está tentanto realizar consulta no banco de produção mas este serviço está configurado para acessar somente o banco de réplica";
            log.error("[{}] {}", lookupKey.replace("-replica", ""), 
                    "O endpoint requerido está tentanto realizar consulta no banco de produção mas este serviço está configurado para acessar somente o banco de réplica");
            throw new TenantInvalidException(message);
        }
        DataSource datasource = tenants.get(lookupKey);
        if (datasource == null) {
            throw new TenantInvalidException("DataSource Inválido");
        }
        groupMeter.getDbCounter().process(lookupKey.contains("-replica") ? DBInfo.Replica : DBInfo.Producao);
        groupMeter.getDbEmpresaCounter().process(lookupKey.contains("-replica") ? DBInfo.Replica : DBInfo.Producao, tenant);
        return datasource;
    }

    /**
     * Without a tenant on the thread, the first key of tenants is used. The map's order is
     * unspecified, so which tenant that is cannot be relied on. An empty map gives "default".
     */
    @Override
    protected Object determineCurrentLookupKey() {
        Optional<String> name = Optional.ofNullable(ThreadLocalStorage.getTenantName());
        String tenant = name.orElse(tenants.keySet().stream().findFirst().orElse("default"));
        // Outside bootstrap, a "-replica" suffix in the thread's tenant name is dropped, so the
        // replica is chosen only through getReplicaInfo. Example: name "acme-replica" with the
        // flag off gives "acme"; with the flag on it gives "acme-replica".
        if(!configuracaoService.getBootstrap()) {
            if(tenant.contains("-replica")) {
                tenant = tenant.replace("-replica", "");
            }
        }
        log.debug("*** DataSource KEY: " + tenant + " ***");
        if(ThreadLocalStorage.getReplicaInfo()) {
            log.debug("*** DataSource Réplica: true ***");
            tenant = tenant.concat("-replica");    
        }
        return tenant;
    }
    
    /**
     * Returns null for a blank source. Pool sizes and times come from spring.datasource.hikari.*
     * when set, otherwise defaults apply: minimumIdle 1, maximumPoolSize 5, and 15000 ms idle,
     * 30000 ms connection timeout, 30000 ms leak threshold and 30000 ms max lifetime. A
     * socketTimeout of -1 means the property is not passed on.
     */
    private DataSource buildDataSource(DataSourceConfiguration configuration) throws BuildDataSourceException {
        HikariDataSource ds = null;

        if (StringUtils.isBlank(configuration.getSource())) {
            return null;
        }
        
        Integer minimumIdle = env.getProperty("spring.datasource.hikari.minimum-idle") == null ? 1
            : Integer.valueOf(env.getProperty("spring.datasource.hikari.minimum-idle"));
        Integer maximumPoolSize = env.getProperty("spring.datasource.hikari.maximum-pool-size") == null ? 5
            : Integer.valueOf(env.getProperty("spring.datasource.hikari.maximum-pool-size"));
        Long idleTimeout = env.getProperty("spring.datasource.hikari.idle-timeout") == null ? 15000L
            : Long.valueOf(env.getProperty("spring.datasource.hikari.idle-timeout"));
        Long connectionTimeout = env.getProperty("spring.datasource.hikari.connection-timeout") == null ? 30000L
            : Long.valueOf(env.getProperty("spring.datasource.hikari.connection-timeout"));
        Long leakDetectionThresholdMs = env.getProperty("spring.datasource.hikari.leak-detection-threshold") == null ? 30000L
            : Long.valueOf(env.getProperty("spring.datasource.hikari.leak-detection-threshold"));
        Long maxLifetime = env.getProperty("spring.datasource.hikari.max-lifetime") == null ? 30000L
            : Long.valueOf(env.getProperty("spring.datasource.hikari.max-lifetime"));
        Long socketTimeout = env.getProperty("spring.datasource.hikari.data-source-properties.socketTimeout") == null ? -1L
            : Long.valueOf(env.getProperty("spring.datasource.hikari.data-source-properties.socketTimeout"));
        String module = env.getProperty("spring.application.name");

        // A URL containing ":thin:" builds the pool directly on OracleDataSource with url, user
        // and password; any other source is treated as a JNDI name.
        if (configuration.getSource().contains(":thin:")) {
            if (module != null) {
                // Gives each session an Oracle module tag of the external IP, "_", the application
                // name, and "_rm" for a replica. Example: "<ip>_api-vendas_rm".
                module = IPHelper.getExternalIP() + "_" + module;
                if (configuration.getId().contains("-replica")) {
                    module = module.concat("_rm");
                }
                log.info("[DS{}] Módulo: ".concat(module), configuration.getId().contains("-replica") ? "*" : "");
            }
            log.info("[DS{}] Pool Configuration [minimumIdle={}] [maximumPoolSize={}] [idleTimeout={}] [connectionTimeout={}] [maxLifetime={}] [socketTimeout={}]",
                configuration.getId().contains("-replica") ? "*" : "", minimumIdle, maximumPoolSize, idleTimeout, connectionTimeout, maxLifetime, socketTimeout);

            HikariConfig config = new HikariConfig();
            config.setMinimumIdle(minimumIdle);
            config.setMaximumPoolSize(maximumPoolSize);
            config.setIdleTimeout(idleTimeout);
            config.setLeakDetectionThreshold(leakDetectionThresholdMs);
            config.setConnectionTimeout(connectionTimeout);
            config.setMaxLifetime(maxLifetime);
            config.setConnectionTestQuery("SELECT 1 FROM DUAL");
            // This init SQL is replaced further down by the SET_MODULE call whenever the
            // application name is known.
            config.setConnectionInitSql("SELECT 1 FROM DUAL");
            config.setDataSourceClassName("oracle.jdbc.pool.OracleDataSource");
            config.addDataSourceProperty("url", configuration.getSource());
            config.addDataSourceProperty("user", configuration.getUser());
            config.addDataSourceProperty("password", configuration.getPassword());
            if (socketTimeout > -1L) {
                config.addDataSourceProperty("socketTimeout", socketTimeout);
            }
            // The pool name is the config id, so Hikari's Micrometer meters are tagged per tenant
            // and per replica.
            config.setPoolName(configuration.getId());
            config.setMetricsTrackerFactory(new MicrometerMetricsTrackerFactory(registry));
            if (module != null) {
                config.setConnectionInitSql(String.format("CALL DBMS_APPLICATION_INFO.SET_MODULE('%s', '')", module));
            }

            log.info("[DS{}] Carregando ".concat(configuration.getSource()).concat("..."), configuration.getId().contains("-replica") ? "*" : "");
            // Building the HikariDataSource starts the pool; any failure becomes a
            // BuildDataSourceException so that callers blacklist the tenant.
            try {
                ds = new HikariDataSource(config);
            }
            catch(Exception e) {
                throw new BuildDataSourceException(e.getMessage());
            }

            log.info("[DS{}] Carregado ".concat(configuration.getSource()).concat("."), configuration.getId().contains("-replica") ? "*" : "");
        } 
        else {
            // A NamingException is logged and rethrown as BuildDataSourceException, and jndinames
            // is then not updated for this id.
            InitialContext context = null;
            DataSource dataSource = null;
            try {
                context = new InitialContext();
                log.info("[DS{}][JNDI] Carregando ".concat(configuration.getSource()).concat("..."), configuration.getId().contains("-replica") ? "*" : "");
                dataSource = (DataSource) context.lookup(configuration.getSource());
                log.info("[DS{}][JNDI] Carregado ".concat(configuration.getSource()).concat("."), configuration.getId().contains("-replica") ? "*" : "");
                // Recorded only after the lookup succeeds, so jndinames never holds a name that
                // could not be resolved.
                jndinames.put(configuration.getId(), configuration.getSource());
            }
            catch (NamingException e) {
                log.error(e.getMessage(), e);
                throw new BuildDataSourceException(e.getMessage());
            }
            finally {
                // The naming context is closed on success and on failure; a close error is only
                // logged and does not hide the result.
                if (context != null) {
                    try {
                        context.close();
                    }
                    catch (NamingException e) {
                        log.error(e.getMessage(), e);
                    }
                }
            }
            log.info("[DS{}] Pool Configuration [minimumIdle={}] [maximumPoolSize={}] [idleTimeout={}] [connectionTimeout={}] [maxLifetime={}] [socketTimeout={}]",
                configuration.getId().contains("-replica") ? "*" : "", minimumIdle, maximumPoolSize, idleTimeout, connectionTimeout, maxLifetime, socketTimeout);

            // Wraps the looked-up DataSource in a Hikari pool with the same limits; unlike the
            // thin branch, it sets no pool name, metrics tracker or module tag.
            HikariConfig config = new HikariConfig();
            config.setDataSource(dataSource);
            config.setMinimumIdle(minimumIdle);
            config.setMaximumPoolSize(maximumPoolSize);
            config.setIdleTimeout(idleTimeout);
            config.setLeakDetectionThreshold(leakDetectionThresholdMs);
            config.setConnectionTimeout(connectionTimeout);
            config.setMaxLifetime(maxLifetime);
            config.setConnectionTestQuery("SELECT 1 FROM DUAL");
            config.setConnectionInitSql("SELECT 1 FROM DUAL");
            if (socketTimeout > -1L) {
                config.addDataSourceProperty("socketTimeout", socketTimeout);
            }
            
            ds = new HikariDataSource(config);
        }
        
        // Only production pools are migrated; replica pools never run Flyway.
        if (flywayAtivo.toLowerCase().equals("true")) {
            if(configuration.getId().contains("-replica")) {
                log.info("[Flyway] Desativado para réplica");
            }
            else {
                log.info("[Flyway] Iniciando...");
                migrateFlyway(ds);
                log.info("[Flyway] Finalizado.");
            }
        }
        else {
            log.info("[Flyway] Desativado");
        }

        return ds;
    }
    
    /**
     * Migration errors are logged and swallowed, so the pool is still returned and registered.
     */
    private void migrateFlyway(DataSource ds) {
        try {
            FlywayHelperWildfly.migrate(ds);
        }
        catch (Exception e) {
            log.error("[Flyway] Erro ao executar ({})", e.getMessage(), e);
        }
    }
    
    /**
     * Runs 30000 ms after the previous run ends, so runs never overlap. An empty configuration
     * list returns at once, keeping every pool. In the first pass, changed ids are rebuilt and new
     * ids are built. In the second pass, ids that are missing from the configuration or
     * blacklisted in this run are closed and removed.
     */
    @Scheduled(fixedDelay = 30000)
    public void checkDataSources() {
        log.debug("[**] Verificando os DataSources...");
        log.debug("*** Validando as modificações e inclusões");
        
        List<DataSourceConfiguration> datasources = getDataSourcesConfig();
        if(datasources.isEmpty()) {
            return;
        }
        
        List<String> blacklist = new ArrayList<String>();
        datasources.forEach(configuration -> {
            if(tenants.containsKey(configuration.getId())) {
                DataSource dataSource = tenants.get(configuration.getId());
                String jndiname = jndinames.get(configuration.getId());
                
                // The same URL test as in getDataSources; a rejected source leaves the current
                // pool untouched.
                if(configuration.getSource() != null && (configuration.getSource().startsWith("jdbc") || configuration.getSource().startsWith("java"))) {
                    // The old pool is closed only when isCurrentConfiguration reports a
                    // difference. Example: a changed password gives false, so the pool is closed
                    // and rebuilt.
                    if(!isCurrentConfiguration(dataSource, configuration, jndiname)) {
                        if(dataSource instanceof HikariDataSource) {
                            ((HikariDataSource) dataSource).close();
                            log.info("[DS] DataSource '{}' removido", configuration.getId());
                        }
                        else {
                            log.error("[DS] DataSource '{}' não identificado", configuration.getId());
                        }
                        
                        try {
                            tenants.put(configuration.getId(), buildDataSource(configuration));
                            TenantInfo.add(configuration.getId());
                            log.info("[DS] DataSource '{}' atualizado", configuration.getId());
                        }
                        catch(BuildDataSourceException e) {
                            log.error("[DS] DataSource '{}' removido ({})", configuration.getId(), e.getMessage());
                            // The tenant is blacklisted without its suffix, so the removal pass
                            // also closes its other pool. Example: "acme-replica" fails, "acme" is
                            // blacklisted, and then "acme" is closed as well.
                            blacklist.add(configuration.getId().replace("-replica", ""));
                            tenants.remove(configuration.getId());
                            jndinames.remove(configuration.getId());
                            TenantInfo.remove(configuration.getId());
                        }
                    }
                }
                else {
                    log.error("[DS] Datasource rejeitado '{}'", configuration.getSource() == null ? "null" : configuration.getSource());
                }
            }
            else {
                // The blacklist is recreated on each run, so a tenant that failed is tried again
                // 30 seconds later.
                if(!blacklist.contains(configuration.getId().replace("-replica", ""))) {
                    try {
                        tenants.put(configuration.getId(), buildDataSource(configuration));
                        TenantInfo.add(configuration.getId());
                        log.info("[DS] DataSource '{}' adicionado", configuration.getId());
                    }
                    catch(BuildDataSourceException e) {
                        log.error("[DS] Erro no DataSource '{}' ({})", configuration.getId(), e.getMessage());
                        blacklist.add(configuration.getId().replace("-replica", ""));
                    }
                }
            }
        });
        
        log.debug("*** Validando as exclusões");
        // Removals are collected first and applied after the loop, so tenants is not changed
        // while its own forEach is running. An id can be listed
        // twice, and removing it twice is harmless.
        List<String> removed = new ArrayList<String>();
        // Covers tenants that became inactive or were deleted, pairs that getDataSources rejected,
        // and tenants blacklisted above.
        tenants.forEach((id, dataSource) -> {
            Optional<DataSourceConfiguration> ds = datasources.stream().filter(d -> d.getId().equals(id)).findFirst();
            if(!ds.isPresent()) {
                if(dataSource instanceof HikariDataSource) {
                    ((HikariDataSource) dataSource).close();
                    log.info("[DS] DataSource '{}' removido", id);
                }
                else {
                    log.error("[DS] DataSource '{}' não identificado", id);
                }
                removed.add(id);
            }
            if(blacklist.contains(id.replace("-replica", ""))) {
                if(dataSource instanceof HikariDataSource) {
                    ((HikariDataSource) dataSource).close();
                    log.info("[DS] DataSource '{}' removido", id);
                }
                else {
                    log.error("[DS] DataSource '{}' não identificado", id);
                }
                removed.add(id);
            }
        });
        removed.forEach(id -> {
            tenants.remove(id);
            jndinames.remove(id);
            TenantInfo.remove(id);
        });
    }
    
    /**
     * Returns true, meaning keep the pool, whenever a comparison cannot be made: no source, no
     * Hikari properties, no stored JNDI name, or an exception. Thin pools are compared on user,
     * url and password; JNDI pools only on the name, so a credential change alone does not rebuild
     * them.
     */
    private boolean isCurrentConfiguration(DataSource dataSource, DataSourceConfiguration configuration, String jndiname) {
        if(configuration == null || configuration.getSource() == null) {
            return true;
        }
        
        try {
            if(configuration.getSource().contains(":thin:")) {
                if(dataSource == null || !(dataSource instanceof HikariDataSource) || ((HikariDataSource) dataSource).getDataSourceProperties() == null) {
                    // Comparação descartada por falta de parâmetros
                    return true;
                }
                // Caso as conexões estejam diferentes
                return Objects.equals(((HikariDataSource) dataSource).getDataSourceProperties().getProperty("user"), configuration.getUser())
                    && Objects.equals(((HikariDataSource) dataSource).getDataSourceProperties().getProperty("url"), configuration.getSource())
                    && Objects.equals(((HikariDataSource) dataSource).getDataSourceProperties().getProperty("password"), configuration.getPassword());
            }
            else {
                // Only pools built from JNDI have a stored name; a thin URL always takes the
                // branch above.
                if(StringUtils.isNotBlank(jndiname)) {
                    // Caso as conexões estejam diferentes
                    return configuration.getSource().equals(jndiname) ? true : false;
                }
                return true;
            }
        }
        catch(Exception e) {
            log.error("[DS] Erro ao verificar as configurações de banco ({})", e.getMessage(), e);
            return true;
        }
    }

}
