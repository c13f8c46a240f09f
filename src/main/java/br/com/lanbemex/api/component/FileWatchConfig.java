/*
 * When the CONFIG.LOCAL property is exactly "true", watches the external api.properties file once
 * per second and calls ConfiguracaoService.reset with CryptUtil's encryptor and "NA" each time
 * FileWatcher reports a change. init runs after injection and builds the same path
 * StorageCentralPropertiesImpl reads: config/api.properties under the working directory for jar
 * packing, otherwise api.properties in the directory named by the jboss.server.config.dir system
 * property. destroy stops the timer at shutdown.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.FileWatcher;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.stereotype.Component;

@Component
public class FileWatchConfig {

	@Autowired
	private BuildProperties buildProperties;
	
	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Value("${CONFIG.LOCAL:false}")
	private String configLocal;
	
	@Autowired
	private CryptUtil cryptUtil;
	
	private Timer timer;
	
	@PostConstruct
	public void init() {
		// The default "false", or any value other than the exact string "true", leaves timer null,
		// so no file is watched and destroy has nothing to cancel.
		if (configLocal.equals("true")) {
    		String packing = buildProperties.get("packing");
    		File configFile = null;
			if (packing.equals("jar")) {
				//quando executa o jar
				Path currentDir = Paths.get("").toAbsolutePath();
				configFile = new File(currentDir.toFile(), "config");
				if (!configFile.exists()) {
					configFile.mkdirs();
				}
				configFile = new File(configFile, "api.properties");
			} else {
				//quando local ou WAR
				File jbossConfig = new File(System.getProperty("jboss.server.config.dir"));
				if (!jbossConfig.exists()) {
					jbossConfig.mkdirs();
				}
				configFile = new File(jbossConfig, "api.properties");
			}
			
			TimerTask timerTask = new FileWatcher(configFile) {				
				@Override
				protected void onChange(File file) {
					configuracaoService.reset(cryptUtil.stringEncryptor(), "NA");
				}
			};

			timer = new Timer();
			// The first check runs immediately, then every 1000 ms on the Timer's own background
			// thread.
			timer.schedule(timerTask, new Date(), 1000);
		}
	}
	
	@PreDestroy
	public void destroy() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
}
