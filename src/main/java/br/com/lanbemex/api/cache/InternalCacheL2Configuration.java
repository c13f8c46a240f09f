/*
 * Registers the single InternalCacheHelper<Cache> bean named "cacheConfig", which
 * ConfigEmpresaL2Cache injects by that qualifier; no profile restricts it.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.dto.Cache;
import br.com.lanbemex.api.cache.impl.InternalCacheHelper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class InternalCacheL2Configuration {

	@Bean(name = "cacheConfig")
	InternalCacheHelper<Cache> cacheConfig() {
		return new InternalCacheHelper<Cache>();
	}
	
}
