/*
 * Registers the Storage Spring bean as a StoragePropertiesImpl built from CryptUtil and the
 * build's "packing" value, the same way StorageCentralFactory builds its bean.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.utils.CryptUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class StorageFactory {
	
	@Autowired
	private BuildProperties buildProperties;
		
	@Autowired
	private CryptUtil cryptUtil;
	
	@Bean
	Storage storage() {
		return new StoragePropertiesImpl(cryptUtil, buildProperties.get("packing"));
	}
	

}
