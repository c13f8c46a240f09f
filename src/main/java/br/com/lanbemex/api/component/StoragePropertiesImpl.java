/*
 * Loads and persists the API's settings as a properties file and caches them as one Config holding
 * an account, a main company and a map of further companies keyed by id. getAllConfig builds the
 * cache lazily. It reads api.properties from ./config when packing is "jar" and from the JBoss
 * config directory otherwise, or a classpath config.properties when that file is absent, and
 * decrypts secret values with the given StringEncryptor. Each mutating method loads the cache if
 * needed, changes it, then calls save. save rewrites the whole file with secrets encrypted and
 * reloads the cache from it. resetCache drops the cache so the next read goes back to disk.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.response.Config;
import br.com.lanbemex.api.response.ConfigConta;
import br.com.lanbemex.api.response.ConfigEmpresa;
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

import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoragePropertiesImpl implements Storage {

  private Logger log = LoggerFactory.getLogger(getClass());

  /**
   * Placeholder that a client can send as the account password to mean "keep the current one";
   * updateConfig for ConfigConta treats it the same as an empty password.
   */
  private final String PWD_DEFAULT = "**********";

  private final CryptUtil cryptUtil;
  private final String packing;
  /**
   * Shared cache. Null means either not loaded yet or the last load failed; save and resetCache
   * set it back to null to force a reload.
   */
  private Config configuracoes = null;

  /**
   * Only the exact value "jar" selects the working-directory location; any other packing value,
   * including a different case, selects the directory named by the jboss.server.config.dir system
   * property.
   */
  public StoragePropertiesImpl(final CryptUtil cryptUtil, final String packing) {
    this.cryptUtil = cryptUtil;
    this.packing = packing;
  }

  /**
   * Returns the cached Config if present; otherwise it builds one. It returns null, rather than
   * throwing, when building fails after the file is read, and throws IOException only while
   * opening or reading the source.
   */
  @Override
  public synchronized Config getAllConfig(final StringEncryptor stringEncryptor, final String correlationId) throws IOException {

    if (configuracoes == null) {
      File configFile = null;
      InputStream is = null;

      // For "jar", the file is <working dir>/config/api.properties, and the config directory is
      // created first if missing.
      if (this.packing.equals("jar")) {
        Path currentDir = Paths.get("").toAbsolutePath();
        configFile = new File(currentDir.toFile(), "config");
        if (!configFile.exists()) {
          configFile.mkdirs();
        }
        configFile = new File(configFile, "api.properties");
      } else {
        File jbossConfig = new File(System.getProperty("jboss.server.config.dir"));
        if (!jbossConfig.exists()) {
          jbossConfig.mkdirs();
        }
        configFile = new File(jbossConfig, "api.properties");
      }

      // An existing api.properties always wins. Otherwise three classpath lookups are tried in
      // order: relative to ConfiguracaoService's package, the classpath root, then this class's
      // class loader.
      if (configFile.exists()) {
        is = new FileInputStream(configFile);
      } else {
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

      // If no source was found, props stays empty and every getProperty default below applies. For
      // example, the login becomes "admin" and the password "admin".
      Properties props = new Properties();
      try {
        if (is != null) {
          props.load(is);
        }
      } finally {
        try {
          if (is != null) {
            is.close();
          }
        } catch (Exception e) {
        }
      }

      try {
        configuracoes = new Config();

        configuracoes.setConta(new ConfigConta());

        configuracoes.getConta().setVersao(props.getProperty("versao", "NA"));
        configuracoes.getConta().setAuthLogin(props.getProperty("auth.login", "admin"));
        // getPassword passes the literal "admin" through without decrypting, so the default
        // credentials work without an encrypted entry in the file.
        configuracoes.getConta().setAuthPassword(getPassword(stringEncryptor, props.getProperty("auth.senha", "admin")));

        // A failure while filling the main company is logged and rethrown, so no half-filled
        // Config is cached.
        try {
          configuracoes.setEmpresa(new ConfigEmpresa());

          // Main-company URLs default to null, unlike the per-company URLs below, which default to
          // "". save omits null ones, so a missing key stays null across a save and reload.
          configuracoes.getEmpresa().setUrlVenta(props.getProperty("url.vta", null));
          configuracoes.getEmpresa().setUrlVentaReplica(props.getProperty("url.vta.replica", null));
          configuracoes.getEmpresa().setUrlEventoExtra(props.getProperty("url.ext", null));

          configuracoes.getEmpresa().setDbUrl1(props.getProperty("db.url-jndi.1", ""));
          configuracoes.getEmpresa().setDbLogin1(props.getProperty("db.login.1", ""));
          configuracoes.getEmpresa().setDbPassword1(getPassword(stringEncryptor, props.getProperty("db.password.1", "")));

          configuracoes.getEmpresa().setDbUrl2(props.getProperty("db.url-jndi.2", ""));
          configuracoes.getEmpresa().setDbLogin2(props.getProperty("db.login.2", ""));
          configuracoes.getEmpresa().setDbPassword2(getPassword(stringEncryptor, props.getProperty("db.password.2", "")));

          // Flags are true only on an exact match with "true"; "TRUE", "yes" or "1" all read as
          // false.
          configuracoes.getEmpresa().setOpcaoConsultaCorridaReplica(props.getProperty("opcao.consulta.corrida.replica", "false").equals("true"));

          configuracoes.getEmpresa().setInativa(props.getProperty("opcao.inativa", "false").equals("true"));
          configuracoes.getEmpresa().setAuditar(props.getProperty("opcao.auditar", "false").equals("true"));
          configuracoes.getEmpresa().setUrlAuditoria(props.getProperty("url.auditoria", null));
        } catch (Exception e) {
          log.error("[{}] Erro: {}", new Object[] { correlationId == null ? "NA" : correlationId, e.getMessage(), e });
          throw e;
        }

        // These two values are stored encrypted. dec returns the given default when the value is
        // empty or cannot be decrypted, so a missing filter flag reads as false and a missing user
        // list as "".
        configuracoes.getEmpresa().setOpcaoFiltrarUsuario(dec(stringEncryptor, props.getProperty("opcao.filtrar.usuario", ""), "false").equals("true"));
        configuracoes.getEmpresa().setUsuariosPermitido(dec(stringEncryptor, props.getProperty("usuarios.permitido", ""), ""));

        // Companies are found through keys of the form empresa.id.<anything>; the key's value is
        // the id used in the other keys. For example, empresa.id.x=abc makes this block read
        // empresa.abc.nome, empresa.abc.db.login.1 and so on, and store the result under "abc".
        props.keySet().forEach(x -> {

          if (x.toString().startsWith("empresa.id.")) {
            String key = props.getProperty(x.toString(), null);

            String nome = props.getProperty("empresa." + key + ".nome", "");
            String dbUrl1 = props.getProperty("empresa." + key + ".db.url-jndi.1", "");
            String dbLogin1 = props.getProperty("empresa." + key + ".db.login.1", "");
            // Passwords are read raw here and decrypted by getPassword below. A value that fails
            // to decrypt throws out of the lambda and ends in the outer catch, which discards the
            // whole Config.
            String dbPassword1 = props.getProperty("empresa." + key + ".db.password.1", "");
            String dbUrl2 = props.getProperty("empresa." + key + ".db.url-jndi.2", "");
            String dbLogin2 = props.getProperty("empresa." + key + ".db.login.2", "");
            String dbPassword2 = props.getProperty("empresa." + key + ".db.password.2", "");
            Boolean replica = props.getProperty("empresa." + key + ".opcao.consulta.corrida.replica", "false").equals("true");
            String urlVenta = props.getProperty("empresa." + key + ".url.vta", "");
            String urlVentaReplica = props.getProperty("empresa." + key + ".url.vta.replica", "");
            String urlEventoExtra = props.getProperty("empresa." + key + ".url.ext", "");
            Boolean filtrarUsuario = dec(stringEncryptor, props.getProperty("empresa." + key + ".opcao.filtrar.usuario", ""), "false").equals("true");
            String usuariosPermitido = dec(stringEncryptor, props.getProperty("empresa." + key + ".usuarios.permitido", ""), "");

            Boolean inativa = props.getProperty("empresa." + key + ".opcao.inativa", "false").equals("true");
            Boolean auditar = props.getProperty("empresa." + key + ".opcao.auditar", "false").equals("true");
            String urlAuditoria = props.getProperty("empresa." + key + ".url.auditoria", "");

            ConfigEmpresa empresa = new ConfigEmpresa();
            empresa.setId(key);
            empresa.setEmpresa(nome);
            empresa.setUrlVenta(urlVenta);
            empresa.setUrlVentaReplica(urlVentaReplica);
            empresa.setUrlEventoExtra(urlEventoExtra);
            empresa.setDbUrl1(dbUrl1);
            empresa.setDbLogin1(dbLogin1);
            empresa.setDbPassword1(getPassword(stringEncryptor, dbPassword1));
            empresa.setDbUrl2(dbUrl2);
            empresa.setDbLogin2(dbLogin2);
            empresa.setDbPassword2(getPassword(stringEncryptor, dbPassword2));
            empresa.setOpcaoConsultaCorridaReplica(replica);
            empresa.setOpcaoFiltrarUsuario(filtrarUsuario);
            empresa.setUsuariosPermitido(usuariosPermitido);
            empresa.setInativa(inativa);
            empresa.setAuditar(auditar);
            empresa.setUrlAuditoria(urlAuditoria);

            // Two empresa.id.* keys with the same value map to the same entry, so the later one
            // enumerated replaces the earlier.
            configuracoes.getEmpresas().put(key, empresa);
          }

        });

      } catch (Exception e) {
        // SLF4J treats the trailing exception as the throwable, so the stack trace is logged after
        // the two placeholders are filled.
        log.error("[{}] Erro: {}", new Object[] { correlationId == null ? "NA" : correlationId, e.getMessage(), e });
        configuracoes = null;
      }

    }

    return configuracoes;
  }

  /**
   * Writes the given Config as a whole through save, which also replaces the cache with what was
   * written. A null config returns false without touching the file.
   */
  @Override
  public boolean updateConfig(String correlationId, Config config) {
    if (config != null) {

      return this.save(correlationId, config);
    }
    return false;
  }

  /**
   * Loads the cache if needed, replaces the account and saves. Returns false when the cache cannot
   * be loaded.
   */
  @Override
  public synchronized boolean updateConfig(final String correlationId, ConfigConta conta) {

    if (this.configuracoes == null) {
      try {
        this.configuracoes = this.getAllConfig(cryptUtil.stringEncryptor(), correlationId);
      } catch (IOException e) {
        log.error("[{}] Erro: {}", new Object[] { correlationId, e.getMessage(), e });
      }
    }

    if (this.configuracoes == null) {
      return false;
    }

    String password = "admin";
    // An empty or placeholder password keeps the cached one, which is already decrypted. If that
    // is also empty, "admin" is used. Any other value is taken as the new plaintext password; save
    // encrypts it.
    if (conta.getAuthPassword().equals(PWD_DEFAULT) || conta.getAuthPassword().isEmpty()) {
      if (this.configuracoes.getConta().getAuthPassword() == null || this.configuracoes.getConta().getAuthPassword().isEmpty()) {
        password = "admin";
      } else {
        password = this.configuracoes.getConta().getAuthPassword();
      }
    } else {
      password = conta.getAuthPassword();
    }
    conta.setAuthPassword(password);

    // The whole account is replaced, so the login and version also come from conta. The version is
    // overwritten with a new timestamp on save anyway.
    this.configuracoes.setConta(conta);

    return this.save(correlationId, this.configuracoes);
  }

  @Override
  public synchronized boolean updateConfig(final String correlationId, ConfigEmpresa empresa) {

    if (this.configuracoes == null) {
      try {
        this.configuracoes = this.getAllConfig(cryptUtil.stringEncryptor(), correlationId);
      } catch (IOException e) {
        log.error("[{}] Erro: {}", new Object[] { correlationId, e.getMessage(), e });
      }
    }

    if (this.configuracoes == null) {
      return false;
    }

    // Replaces the main company wholesale. Fields left null in empresa are written as "" or
    // omitted, not kept from the previous settings.
    this.configuracoes.setEmpresa(empresa);

    return this.save(correlationId, this.configuracoes);
  }

  @Override
  public synchronized boolean addEmpresa(final String correlationId, ConfigEmpresa empresa) {

    if (this.configuracoes == null) {
      try {
        this.configuracoes = this.getAllConfig(cryptUtil.stringEncryptor(), correlationId);
      } catch (IOException e) {
        log.error("[{}] Erro: {}", new Object[] { correlationId, e.getMessage(), e });
      }
    }

    if (this.configuracoes == null) {
      return false;
    }

    // The map key is a fresh random UUID and empresa's own id is ignored. After save reloads the
    // file, the cached entry's id equals that UUID.
    this.configuracoes.getEmpresas().put(UUID.randomUUID().toString(), empresa);

    return this.save(correlationId, this.configuracoes);
  }

  @Override
  public synchronized boolean updEmpresa(final String correlationId, final ConfigEmpresa empresa) {

    if (this.configuracoes == null) {
      try {
        this.configuracoes = this.getAllConfig(cryptUtil.stringEncryptor(), correlationId);
      } catch (IOException e) {
        log.error("[{}] Erro: {}", new Object[] { correlationId, e.getMessage(), e });
      }
    }

    if (this.configuracoes == null) {
      return false;
    }

    // Only an existing id is replaced. A null or unknown id returns false and writes nothing, so
    // this cannot be used to add a company.
    if (empresa.getId() != null && this.configuracoes.getEmpresas().containsKey(empresa.getId())) {
      this.configuracoes.getEmpresas().put(empresa.getId(), empresa);
      return this.save(correlationId, this.configuracoes);
    }

    return false;
  }

  @Override
  public synchronized boolean delEmpresa(final String correlationId, final String id) {

    if (this.configuracoes == null) {
      try {
        this.configuracoes = this.getAllConfig(cryptUtil.stringEncryptor(), correlationId);
      } catch (IOException e) {
        log.error("[{}] Erro: {}", new Object[] { correlationId, e.getMessage(), e });
      }
    }

    if (this.configuracoes == null) {
      return false;
    }

    // Removal followed by save drops every empresa.<id>.* key from the file, because save rewrites
    // the file from the map alone.
    if (id != null && this.configuracoes.getEmpresas().containsKey(id)) {
      this.configuracoes.getEmpresas().remove(id);
      return this.save(correlationId, this.configuracoes);
    }

    return false;
  }

  /**
   * Builds the file from config alone. Opening the FileOutputStream truncates it, so any property
   * this method does not write is lost from the file.
   */
  private synchronized boolean save(final String correlationId, final Config config) {

    File configFile = null;
    if (this.packing.equals("jar")) {
      Path currentDir = Paths.get("").toAbsolutePath();
      configFile = new File(currentDir.toFile(), "config");
      if (!configFile.exists()) {
        configFile.mkdirs();
      }
      configFile = new File(configFile, "api.properties");
    } else {
      // Unlike getAllConfig, this branch does not create the JBoss config directory.
      configFile = new File(System.getProperty("jboss.server.config.dir"), "api.properties");
    }

    try (OutputStream output = new FileOutputStream(configFile)) {

      Properties prop = new Properties();
      // The version is replaced on every save by the current time as a 17-digit yyyyMMddHHmmssSSS
      // stamp.
      prop.setProperty("versao", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
      prop.setProperty("auth.login", config.getConta().getAuthLogin());
      // The account password is always encrypted here. getAllConfig decrypts it on reload, so the
      // cache holds plaintext and the file holds ciphertext.
      prop.setProperty("auth.senha", this.cryptUtil.stringEncryptor().encrypt(config.getConta().getAuthPassword()));
      // Null main-company URLs are left out entirely so that the reload's null default brings them
      // back as null.
      if (config.getEmpresa().getUrlVenta() != null) {
        prop.setProperty("url.vta", config.getEmpresa().getUrlVenta());
      }
      if (config.getEmpresa().getUrlVentaReplica() != null) {
        prop.setProperty("url.vta.replica", config.getEmpresa().getUrlVentaReplica());
      }
      if (config.getEmpresa().getUrlEventoExtra() != null) {
        prop.setProperty("url.ext", config.getEmpresa().getUrlEventoExtra());
      }
      prop.setProperty("db.url-jndi.1", config.getEmpresa().getDbUrl1() == null ? "" : config.getEmpresa().getDbUrl1());
      prop.setProperty("db.login.1", config.getEmpresa().getDbLogin1() == null ? "" : config.getEmpresa().getDbLogin1());
      // A null password is written as "". getPassword reads "" back as "" without trying to
      // decrypt it.
      prop.setProperty("db.password.1", config.getEmpresa().getDbPassword1() == null ? "" : this.cryptUtil.stringEncryptor().encrypt(config.getEmpresa().getDbPassword1()));
      prop.setProperty("db.url-jndi.2", config.getEmpresa().getDbUrl2() == null ? "" : config.getEmpresa().getDbUrl2());
      prop.setProperty("db.login.2", config.getEmpresa().getDbLogin2() == null ? "" : config.getEmpresa().getDbLogin2());
      prop.setProperty("db.password.2", config.getEmpresa().getDbPassword2() == null ? "" : this.cryptUtil.stringEncryptor().encrypt(config.getEmpresa().getDbPassword2()));

      // The main company's user list is encrypted whenever it is non-null, including "", which dec
      // reads back through decryption.
      prop.setProperty("usuarios.permitido", config.getEmpresa().getUsuariosPermitido() == null ? "" : this.cryptUtil.stringEncryptor().encrypt(config.getEmpresa().getUsuariosPermitido()));

      prop.setProperty("opcao.consulta.corrida.replica", config.getEmpresa().getOpcaoConsultaCorridaReplica() == null ? "false" : config.getEmpresa().getOpcaoConsultaCorridaReplica().toString());
      // The filter flag is stored encrypted even though it is a boolean, matching dec on the read
      // side; null is saved as encrypted "false".
      prop.setProperty("opcao.filtrar.usuario", this.cryptUtil.stringEncryptor().encrypt(config.getEmpresa().getOpcaoFiltrarUsuario() == null ? "false" : config.getEmpresa().getOpcaoFiltrarUsuario().toString()));
      prop.setProperty("opcao.inativa", config.getEmpresa().getInativa() == null ? "false" : config.getEmpresa().getInativa().toString());
      prop.setProperty("opcao.auditar", config.getEmpresa().getAuditar() == null ? "false" : config.getEmpresa().getAuditar().toString());
      if (config.getEmpresa().getUrlAuditoria() != null) {
        prop.setProperty("url.auditoria", config.getEmpresa().getUrlAuditoria());
      }

      config.getEmpresas().forEach((k, v) -> {
        // The id is written both as the key suffix and as the value, which is the form
        // getAllConfig scans for.
        prop.setProperty("empresa.id." + k, k);
        // A null company name is written as "".
        prop.setProperty("empresa." + k + ".nome", v.getEmpresa() == null ? "" : v.getEmpresa());
        prop.setProperty("empresa." + k + ".db.url-jndi.1", v.getDbUrl1() == null ? "" : v.getDbUrl1());
        prop.setProperty("empresa." + k + ".db.login.1", v.getDbLogin1() == null ? "" : v.getDbLogin1());
        prop.setProperty("empresa." + k + ".db.password.1", v.getDbPassword1() == null ? "" : this.cryptUtil.stringEncryptor().encrypt(v.getDbPassword1()));
        prop.setProperty("empresa." + k + ".db.url-jndi.2", v.getDbUrl2() == null ? "" : v.getDbUrl2());
        prop.setProperty("empresa." + k + ".db.login.2", v.getDbLogin2() == null ? "" : v.getDbLogin2());
        prop.setProperty("empresa." + k + ".db.password.2", v.getDbPassword2() == null ? "" : this.cryptUtil.stringEncryptor().encrypt(v.getDbPassword2()));
        prop.setProperty("empresa." + k + ".opcao.consulta.corrida.replica", v.getOpcaoConsultaCorridaReplica() == null ? "false" : v.getOpcaoConsultaCorridaReplica().toString());
        prop.setProperty("empresa." + k + ".url.vta", v.getUrlVenta() != null ? v.getUrlVenta() : "");
        prop.setProperty("empresa." + k + ".url.vta.replica", v.getUrlVentaReplica() != null ? v.getUrlVentaReplica() : "");
        prop.setProperty("empresa." + k + ".url.ext", v.getUrlEventoExtra() != null ? v.getUrlEventoExtra() : "");
        prop.setProperty("empresa." + k + ".opcao.filtrar.usuario", this.cryptUtil.stringEncryptor().encrypt(v.getOpcaoFiltrarUsuario() == null ? "false" : v.getOpcaoFiltrarUsuario().toString()));
        prop.setProperty("empresa." + k + ".usuarios.permitido", v.getUsuariosPermitido() != null ? this.cryptUtil.stringEncryptor().encrypt(v.getUsuariosPermitido()) : "");
        prop.setProperty("empresa." + k + ".opcao.inativa", v.getInativa() == null ? "false" : v.getInativa().toString());
        prop.setProperty("empresa." + k + ".opcao.auditar", v.getAuditar() == null ? "false" : v.getAuditar().toString());
        prop.setProperty("empresa." + k + ".url.auditoria", v.getUrlAuditoria() != null ? v.getUrlAuditoria() : "");
      });

      log.info(String.format("[%s] Gravando configurações (%s)", correlationId, configFile.toString()));
      // Properties.store adds a timestamp header line because the comment argument is null.
      prop.store(output, null);

      // The cache is dropped and rebuilt from the file just written. This gives the cached Config
      // decrypted secrets, a new version and ids taken from the map keys. An IOException from this
      // reload is caught below and makes save return false, even though the file is already
      // written.
      configuracoes = null;
      configuracoes = this.getAllConfig(cryptUtil.stringEncryptor(), correlationId);

      log.info(String.format("[%s] Configurações gravadas com sucesso (%s)", correlationId, configFile.toString()));

      return true;

    } catch (IOException io) {
      log.error(String.format("[%s] Erro ao gravar as configurações (%s): %s", correlationId, configFile.toString(), io.getMessage()), io);
    }

    return false;
  }

  /**
   * Empty or null values give "", and the literal "admin" is returned as-is. Any other value is
   * decrypted, and a decryption failure is not caught here, so it propagates to the caller.
   */
  private String getPassword(final StringEncryptor stringEncryptor, String value) {
    if (value == null || value.isEmpty()) {
      return "";
    } else {
      if (value.equals("admin")) {
        return value;
      } else {
        return stringEncryptor.decrypt(value);
      }
    }
  }

  /**
   * Unlike getPassword, this method swallows any decryption failure and returns defaultValue.
   * Example: dec(enc, "", "false") returns "false" without calling the encryptor.
   */
  private String dec(final StringEncryptor stringEncryptor, String value, String defaultValue) {
    if (value == null || value.isEmpty()) {
      return defaultValue;
    } else {
      try {
        return stringEncryptor.decrypt(value);
      } catch (Exception e) {
        return defaultValue;
      }
    }
  }

  /**
   * Not synchronized. It only clears the reference, so the next getAllConfig or update call
   * rereads the file.
   */
  @Override
  public void resetCache() {
    this.configuracoes = null;
  }

}
