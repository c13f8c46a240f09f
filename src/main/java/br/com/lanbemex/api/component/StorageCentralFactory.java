/*
 * Registers the StorageCentral Spring bean as a StorageCentralPropertiesImpl built from CryptUtil
 * and the build's "packing" value, which decides whether the properties file sits under the
 * working directory or in the JBoss config directory.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.utils.CryptUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class StorageCentralFactory {
	
	@Autowired
	private BuildProperties buildProperties;
		
	@Autowired
	private CryptUtil cryptUtil;
	
	@Bean
	StorageCentral storageCentral() {
		return new StorageCentralPropertiesImpl(cryptUtil, buildProperties.get("packing"));
	}

}
