/*
 * Describes one remote endpoint for CommunicationAPI: its id, which keys the circuit breaker and
 * discovery; its path and HTTP method; a fallback URL; error texts; and which RestTemplate to use.
 * The defaults choose the security template and no custom template.
 */
package br.com.lanbemex.api.communication;

import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

public interface CommunicationConfigurationAPI {

	public String getId();

	default Boolean getRestTemplateSecurity() {

		return Boolean.TRUE;
	}

	public String getPath();

	public String getURL();

	String messageException();

	String timeoutException();

	default String serviceURL(final String serviceId) {

		final String url;

		String name = serviceId.replace("api-", "").replace("-", "");

		url = "http://".concat(name).concat(":8080/");

		return url;
	}

	default String messageException(final String serviceId) {

		return String.format("O serviço '%s' não está disponível no momento.", serviceId);
	}

	default String timeoutException(final String serviceId) {

		return String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	}

	default RestTemplate customRestTemplate() {

		return null;
	}

	HttpMethod getMethod();
}
