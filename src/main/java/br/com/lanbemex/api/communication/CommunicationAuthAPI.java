/*
 * Spring component that passes an empty string to its parent constructor; the protected
 * constructor leaves creation to Spring or subclasses.
 */
package br.com.lanbemex.api.communication;

import br.com.lanbemex.api.util.EurekaClientService;

import org.springframework.stereotype.Component;

@Component
public class CommunicationAuthAPI extends EurekaClientService {

	protected CommunicationAuthAPI() {
		super("");
	}
}
