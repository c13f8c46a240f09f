/*
 * Builds and caches a small JSON object that describes the running application: its Spring name,
 * the version.app build property and the active profiles. The object is built on the first call,
 * and the same instance is returned after that.
 */
package br.com.lanbemex.api.service;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
@Scope(ConfigurableListableBeanFactory.SCOPE_SINGLETON)
public class VersaoService {

	@Autowired(required = false)
	private BuildProperties buildProperties;

	@Autowired
	private Environment env;
	
	@Value("${spring.application.name}")
	private String applicationName;

	/**
	 * Filled lazily under the method's lock, so later changes to the Environment or profiles are
	 * not reflected.
	 */
	private JsonObject versao = null;

	public synchronized JsonObject getVersao() {
		if (versao == null) {
			versao = new JsonObject();
			String artifact="ND";
			String versionapp="ND";
			// Without BuildProperties the version stays "ND"; with them, a missing entry becomes
			// an empty string.
			if (buildProperties != null) {
				artifact = buildProperties.get("artifact");
				if (artifact == null) {
					artifact = "";
				}
			}
			if (buildProperties != null) {
				versionapp = buildProperties.get("version.app");
				if (versionapp == null) {
					versionapp = "";
				}
			}
			versao.addProperty("app",applicationName);
			versao.addProperty("versao", versionapp);
			// Profiles are rendered as comma-separated text, so [dev, local] becomes "dev, local",
			// and no active profiles give an empty string.
			versao.addProperty("profiles",Arrays.asList(env.getActiveProfiles()).toString().replace("[", "").replace("]", ""));
		}
		return versao;
	}

}
