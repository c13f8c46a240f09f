/*
 * Chooses which tenant-routing DataSource to build from the active profiles, a forward flag and
 * the build's packing property. Spring injects every collaborator as a field, and getDatasource
 * passes them on to one of two router constructors. The Wildfly variant gets only the Flyway flag,
 * while the other variant gets the whole properties bean. Refresh scope means the bean is
 * recreated with current properties after a configuration refresh.
 */
package br.com.lanbemex.api.multitenancy.routing;

import br.com.lanbemex.api.micrometer.GroupMeter;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.CryptUtil;

import io.micrometer.core.instrument.MeterRegistry;

import java.util.Arrays;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@RefreshScope
@Component
public class TenantAwareRoutingSourceFactory {
	
	@Autowired
	private ApplicationContext appContext;
	
	@Autowired
	private Environment env;
	
	@Autowired
	private MeterRegistry registry;
	
	@Autowired
	private BuildProperties buildProperties;
	
	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private TenantAwareRoutingSourceProperties properties;
	
	@Autowired
	private GroupMeter groupMeter;
	
	@Autowired
	private CryptUtil cryptUtil;
	
	/**
	 * Each call constructs a new router instance, because nothing is cached here.
	 */
	public DataSource getDatasource() {
		
		// The method returns null only when the forward-mode profile is active and
		// connection.forward.enabled is true. Either condition alone falls through to building a
		// router, so callers must handle a null result.
		if(Arrays.asList(env.getActiveProfiles()).contains("forward-mode") && properties.getForwardEnable()) {
			return null;
		} else {
			// The packing entry must exist, because calling equals on a missing value throws
			// NullPointerException. Any value other than war, for example jar, selects
			// TenantAwareRoutingSource.
			if(buildProperties.get("packing").equals("war")) {
				
				return new TenantAwareRoutingSourceWildfly(appContext, env, registry, groupMeter, buildProperties, 
						configuracaoService, cryptUtil.stringEncryptor(), properties.getFlywayAtivo());
				
			} else {
				
				return new TenantAwareRoutingSource(appContext, env, registry, groupMeter, buildProperties, 
						configuracaoService, cryptUtil.stringEncryptor(), properties);
				
			}
		}
	}
}
