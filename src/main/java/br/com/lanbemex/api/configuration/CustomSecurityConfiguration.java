/*
 * After injection at startup, writes the TTL as the JVM-wide networkaddress.cache.ttl security
 * property, the number of seconds successful DNS lookups stay cached.
 */
package br.com.lanbemex.api.configuration;

import java.security.Security;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@RefreshScope
@Component
public class CustomSecurityConfiguration {
	
	Logger log = LoggerFactory.getLogger(this.getClass());

	@Value("${custom.networkaddress.cache.ttl:60}")
	private Integer customNetworkaddressCacheTTL;
	
	@PostConstruct
	public void init() {
		log.info("[**] NetworkAddress Cache TTL: {}", customNetworkaddressCacheTTL);
		// Security properties hold only strings, hence String.valueOf.
		Security.setProperty("networkaddress.cache.ttl", String.valueOf(customNetworkaddressCacheTTL));
	}
}
