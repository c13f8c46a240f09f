package br.com.lanbemex.api.clients;

import java.util.concurrent.Callable;

import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

/**
 * Runs a call while a client's service is out of reach (its URL on a port where nothing listens),
 * then gives the client its URL back and closes the service's circuit breaker again.
 */
public final class ServicoFora {

	private ServicoFora() {
	}

	public static <T> T durante(Object client, CircuitBreakerRegistry registry, String serviceId, Callable<T> call) throws Exception {
		Object target = AopTestUtils.getUltimateTargetObject(client);
		Object url = ReflectionTestUtils.getField(target, "serviceURL");
		ReflectionTestUtils.invokeMethod(target, "setServiceURL", "http://localhost:9/");
		try {
			return call.call();
		} finally {
			ReflectionTestUtils.invokeMethod(target, "setServiceURL", url);
			registry.circuitBreaker(serviceId).reset();
		}
	}
}
