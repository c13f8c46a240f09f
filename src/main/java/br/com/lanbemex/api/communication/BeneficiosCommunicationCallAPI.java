/*
 * Enum whose constants each describe one remote call to the service with id "api-beneficios": an
 * HTTP method and a relative path. The URL and the error messages are built by passing that same
 * service id to serviceURL, messageException and timeoutException.
 */
package br.com.lanbemex.api.communication;

import org.springframework.http.HttpMethod;

public enum BeneficiosCommunicationCallAPI implements CommunicationConfigurationAPI {
	ValidaRemarcacao(HttpMethod.POST, "validaRemarcacao");

	/**
	 * Shared by every constant and not set by the constructor, so all calls in this enum resolve
	 * to the same service URL and messages.
	 */
	String serviceId = "api-beneficios";
	HttpMethod method = null;
	String path = null;

	BeneficiosCommunicationCallAPI(final HttpMethod method, final String path) {
		this.method = method;
		this.path = path;
	}

	@Override
	public String getId() {
		return this.serviceId;
	}

	@Override
	public HttpMethod getMethod() {
		return this.method;
	}

	@Override
	public String getPath() {
		return this.path;
	}

	@Override
	public String getURL() {
		return serviceURL(this.serviceId);
	}

	@Override
	public String messageException() {
		return messageException(this.serviceId);
	}

	@Override
	public String timeoutException() {
		return timeoutException(this.serviceId);
	}
}
