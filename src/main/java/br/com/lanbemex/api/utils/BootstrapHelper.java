/*
 * Holds a startup flag that starts true and flips to false when Spring publishes the
 * application-ready event, so callers can tell startup from normal running.
 */
package br.com.lanbemex.api.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
public class BootstrapHelper {

	private Logger log = LoggerFactory.getLogger(getClass());
	
	private Boolean bootstrap = Boolean.TRUE;
	
	public Boolean getBootstrap() {
		return bootstrap;
	}

	@EventListener({ApplicationReadyEvent.class})
	public void loaded() {
		log.info("[**] Bootstrap finished");
		bootstrap = Boolean.FALSE;
	}
	
	
}
