/*
 * Keeps the central configuration in an api.properties file and caches it in memory as a
 * ConfigCentral. getAllConfig builds the cache on first use, from that file or, before any save,
 * from a bundled config.properties. Each mutating method fills the cache if needed, changes it and
 * calls save, which rewrites the whole file and then clears and reloads the cache so it matches
 * the disk. Most methods lock this instance, and save re-enters getAllConfig under the same lock.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.response.ConfigCentral;
import br.com.lanbemex.api.response.ConfigCentralEmpresa;
import br.com.lanbemex.api.response.ConfigConta;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.CryptUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageCentralPropertiesImpl implements StorageCentral {

	private Logger log = LoggerFactory.getLogger(this.getClass());
	/**
	 * An incoming account password equal to this value is treated like an empty one, so
	 * updateConfig keeps the current password.
	 */
	private final String PWD_DEFAULT = "**********";
	private final CryptUtil cryptUtil;
	private final String packing;

	/**
	 * Null means the next getAllConfig reads the file again; resetCache, save and a failed parse
	 * all set it back to null.
	 */
	private ConfigCentral configuracoes = null;

	public StorageCentralPropertiesImpl(final CryptUtil cryptUtil, final String packing) {
		this.cryptUtil = cryptUtil;
		this.packing = packing;
	}

	@Override
	public synchronized ConfigCentral getAllConfig(final String correlationId) throws IOException {
		if (configuracoes == null) {
			File configFile = null;
			InputStream is = null;
			if (packing.equals("jar")) {
				// quando executa o jar
				Path currentDir = Paths.get("").toAbsolutePath();
				configFile = new File(currentDir.toFile(), "config");
				if (!configFile.exists()) {
					configFile.mkdirs();
				}
				configFile = new File(configFile, "api.properties");
			} else {
				// quando local ou WAR
				File jbossConfig = new File(System.getProperty("jboss.server.config.dir"));
				if (!jbossConfig.exists()) {
					jbossConfig.mkdirs();
				}
				configFile = new File(jbossConfig, "api.properties");
			}
			// A missing file means nothing has been saved yet, so defaults come from
			// config.properties, looked up next to ConfiguracaoService's package, then at the
			// classpath root, then through this class's loader; if none is found the Properties
			// stay empty.
			if (configFile.exists()) {
				// sistema em operacao
				is = new FileInputStream(configFile);
			} else {
				// configuracao inicial
				is = ConfiguracaoService.class.getResourceAsStream("config.properties");
				if (is == null) {
					is = ConfiguracaoService.class.getResourceAsStream("/config.properties");
				}
				if (is == null) {
					URL configprop = getClass().getClassLoader().getResource("config.properties");
					if (configprop != null) {
						is = configprop.openStream();
					}
				}
			}
			Properties props = new Properties();
			try {
				if (is != null) {
					props.load(is);
				}
			} finally {
				try {
					if (is != null)
						is.close();
				} catch (Exception e2) {
				}
			}

			try {
				this.configuracoes = new ConfigCentral();
				this.configuracoes.setConta(new ConfigConta());
				// With no source at all, the defaults give version "NA", login "admin" and
				// password "admin".
				this.configuracoes.getConta().setVersao(props.getProperty("versao", "NA"));
				this.configuracoes.getConta().setAuthLogin(props.getProperty("auth.login", "admin"));
				this.configuracoes.getConta().setAuthPassword(getPassword(props.getProperty("auth.senha", "admin")));
				// The value of an "empresa.id." key, not its suffix, names the other entries:
				// empresa.id.x=A reads empresa.A.nome, empresa.A.url and empresa.A.token and
				// stores the company under A.
				props.keySet().forEach(x -> {
					if (x.toString().startsWith("empresa.id.")) {
						String key = props.getProperty(x.toString(), null);
						String nome = props.getProperty("empresa." + key + ".nome", "");
						String url = props.getProperty("empresa." + key + ".url", "");
						String token = props.getProperty("empresa." + key + ".token", "");
						ConfigCentralEmpresa empresa = new ConfigCentralEmpresa();
						empresa.setId(key);
						empresa.setEmpresa(nome);
						empresa.setUrl(url);
						empresa.setToken(token);
						this.configuracoes.getEmpresas().put(key, empresa);
					}
				});
			} catch (Exception e) {
				// A failure while building, such as a password that cannot be decrypted, leaves
				// the cache null, so this call returns null and the next call retries.
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
				this.configuracoes = null;
			}
		}
		return configuracoes;
	}

	@Override
	public boolean updateConfig(String correlationId, ConfigCentral config) {
		if (config != null) {
			return save(correlationId, config);
		}
		return false;
	}

	@Override
	public synchronized boolean updateConfig(final String correlationId, ConfigConta conta) {
		// The cache is loaded first so the stored password is available to the rule below; an
		// IOException is only logged and ends in false.
		if (configuracoes == null) {
			try {
				this.configuracoes = getAllConfig(correlationId);
			} catch (IOException e) {
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
			}
		}
		if (configuracoes == null) {
			return false;
		}
		//valida campos dos arquivos de senha
		String password = "admin";
		// Example: an empty or placeholder password with "s3" stored keeps "s3"; with nothing
		// stored it becomes "admin"; any other value replaces it. The caller's conta object is
		// changed and becomes the cached account.
		if (conta.getAuthPassword().equals(PWD_DEFAULT) || conta.getAuthPassword().isEmpty()) {
			if (configuracoes.getConta().getAuthPassword() != null && !configuracoes.getConta().getAuthPassword().isEmpty()) {
				password = configuracoes.getConta().getAuthPassword();
			}
		} else {
			password = conta.getAuthPassword();
		}
		conta.setAuthPassword(password);
		this.configuracoes.setConta(conta);
		return save(correlationId, this.configuracoes);
	}

	@Override
	public synchronized boolean addEmpresa(final String correlationId, ConfigCentralEmpresa empresa) {
		if (configuracoes == null) {
			try {
				this.configuracoes = getAllConfig(correlationId);
			} catch (IOException e) {
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
			}
		}
		if (configuracoes == null) {
			return false;
		}
		// The key is a new random UUID rather than the company's own id, and after save reloads
		// the file the entry takes that UUID as its id.
		this.configuracoes.getEmpresas().put(UUID.randomUUID().toString(), empresa);
		return save(correlationId, this.configuracoes);
	}

	@Override
	public synchronized boolean updEmpresa(final String correlationId, final ConfigCentralEmpresa empresa) {
		if (configuracoes == null) {
			try {
				this.configuracoes = getAllConfig(correlationId);
			} catch (IOException e) {
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
			}
		}
		if (configuracoes == null) {
			return false;
		}
		if (empresa.getId() == null) {
			return false;
		}
		// Only an existing id is replaced; a null or unknown id returns false and leaves the file
		// untouched.
		if (this.configuracoes.getEmpresas().containsKey(empresa.getId())) {
			this.configuracoes.getEmpresas().put(empresa.getId(), empresa);
			return save(correlationId, this.configuracoes);
		}
		return false;
	}

	@Override
	public synchronized boolean delEmpresa(final String correlationId, final String id) {
		if (configuracoes == null) {
			try {
				this.configuracoes = getAllConfig(correlationId);
			} catch (IOException e) {
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
			}
		}
		if (configuracoes == null) {
			return false;
		}
		if (id == null) {
			return false;
		}
		if (this.configuracoes.getEmpresas().containsKey(id)) {
			this.configuracoes.getEmpresas().remove(id);
			return save(correlationId, this.configuracoes);
		}
		return false;
	}

	private synchronized boolean save(final String correlationId, final ConfigCentral config) {
		File configFile = null;
		if (packing.equals("jar")) {
			// quando executa o jar
			Path currentDir = Paths.get("").toAbsolutePath();
			configFile = new File(currentDir.toFile(), "config");
			if (!configFile.exists()) {
				configFile.mkdirs();
			}
			configFile = new File(configFile, "api.properties");
		} else {
			// quando local ou WAR
			configFile = new File(System.getProperty("jboss.server.config.dir"), "api.properties");
		}

		// Every property is rebuilt from config, so keys not set below are dropped from the file.
		try (OutputStream output = new FileOutputStream(configFile)) {
			// set the properties value
			Properties prop = new Properties();

			// The version becomes a 17-digit timestamp, from year down to milliseconds, replacing
			// whatever versao the config held.
			prop.setProperty("versao", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
			prop.setProperty("auth.login", config.getConta().getAuthLogin());
			// The password is stored encrypted and getPassword decrypts it on the next load, so a
			// saved "admin" is also written encrypted.
			prop.setProperty("auth.senha",
					cryptUtil.stringEncryptor().encrypt(config.getConta().getAuthPassword()));
			config.getEmpresas().forEach((k, v) -> {
				prop.setProperty("empresa.id." + k, k);
				prop.setProperty("empresa." + k + ".nome", v.getEmpresa() == null ? "" : v.getEmpresa());
				prop.setProperty("empresa." + k + ".url", v.getUrl() == null ? "" : v.getUrl());
				prop.setProperty("empresa." + k + ".token", v.getToken() == null ? "" : v.getToken());
			});

			log.info(String.format("[%s] Gravando configurações (%s)", correlationId, configFile.toString()));

			prop.store(output, null);

			// Clearing first makes getAllConfig re-read the file just written, which also re-keys
			// the companies by their id entries.
			configuracoes = null;
			configuracoes = getAllConfig(correlationId);

			log.info(String.format("[%s] Configurações gravadas com sucesso (%s)", correlationId, configFile.toString()));

			return true;
		} catch (IOException io) {
			log.error(String.format("[%s] Erro ao gravar as configurações (%s): %s", correlationId, configFile.toString(), io.getMessage()), io);
			return false;
		} 
	}
	
	private String getPassword(String value) {
		// Null or empty yields "", the literal "admin" is taken as plain text, and anything else
		// must be text the encryptor can decrypt.
		if (value == null || value.isEmpty()) return "";
		if (value.equals("admin")) return value; 
		return cryptUtil.stringEncryptor().decrypt(value);
	}

	@Override
	public void resetCache() {
		this.configuracoes = null;
	}

}
