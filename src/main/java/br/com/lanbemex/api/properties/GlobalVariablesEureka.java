/*
 * Catalogs the configuration keys for inter-service timeouts, circuit breaking, retry and
 * authentication logging, each with its default and a human-readable description, exposed through
 * the GlobalVariables getters. The defaults repeat the literals in the @Value annotations of
 * EurekaConfiguration and RestTemplateSecurity. Those annotations carry their own copies, so a
 * changed default must be edited in both places to stay consistent.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesEureka implements GlobalVariables {

	/**
	 * Timeout values are milliseconds, matching the Duration.ofMillis conversions in the
	 * configuration beans.
	 */
	RestConnectTimeout("rest.connect.timeout", "2000", "Timeout para conexão com um serviço interno em milissegundos"),
	RestReadTimeout("rest.read.timeout", "10000", "Timeout para receber a resposta do serviço interno em milissegundos"),
	RestConnectCacheTimeout("cache.rest.connect.timeout", "5000", "Timeout para conexão com o serviço api-venta-cache em milissegundos (esta variável só tem efeito no serviço api-consulta-corrida)"),
	RestReadCacheTimeout("cache.rest.read.timeout", "10000", "Timeout para receber a resposta do serviço api-venta-cache em milissegundos (esta variável só tem efeito no serviço api-consulta-corrida)"),
	/**
	 * The five cb.internal keys feed the single CircuitBreakerConfig; with these defaults the
	 * breaker needs 5 recorded calls in a window of 10 before a 50% failure rate can open it for
	 * 8000 ms.
	 */
	CircuitBreakerInternalFailureRateThreshold("cb.internal.failure.rate.threshold", "50", "Porcentagem de falha no circuit breaker. Este recurso é usado para comunição interna entre os serviços. (Configures the failure rate threshold in percentage. If the failure rate is equal to or greater than the threshold, the CircuitBreaker transitions to open and startsshort-circuiting calls.)"),
	CircuitBreakerInternalWaitDurationInOpenstate("cb.internal.wait.duration.in.openstate", "8000", "Tempo em millissegundos que o circuit breaker ficará em estado de 'OPEN'. Este recurso é usado para comunição interna entre os serviços. (Configures an interval function with a fixed wait duration which controls how long the CircuitBreaker should stay open, before it switches to half open. Default value is 60 seconds.)"),
	CircuitBreakerInternalPermittedNumberOfCallsInHalfOpenState("cb.internal.permitted.number.of.calls.in.half.openstate", "2", "Número de chamadas permitidas quando o estado é 'HALF-OPEN'. Este recurso é usado para comunição interna entre os serviços. (Configures the number of permitted calls when the CircuitBreaker is half open.)"),
	CircuitBreakerInternalSlidingWindowSize("cb.internal.sliding.window.size", "10", "Tamanho da janela para registrar o resultado das chamadas quando o estado é 'CLOSED'. Este recurso é usado para comunição interna entre os serviços. (Configures the size of the sliding window which is used to record the outcome of calls when the CircuitBreaker is closed.)"),
	CircuitBreakerInternalMinimumNumberOfCalls("cb.internal.minimum.number.of.calls", "5", "Número minímo de chamadas para o circuit breaker calcular o percentual de erros. Este recurso é usado para comunição interna entre os serviços. (Configures the minimum number of calls which are required (per sliding window period) before the CircuitBreaker can calculate the error rate. For example, if minimumNumberOfCalls is 10, then at least 10 calls must be recorded, before the failure rate can be calculated. If only 9 calls have been recorded, the CircuitBreaker will not transition to open, even if all 9 calls have failed.)"),
	/**
	 * The count includes the first call, so 3 allows two retries.
	 */
	RetryMaxAttempts("rt.max.attempts", "3", "Número de tentativas de comunicação interna entre os serviços"),
	LoggingErrorAuthentication("logging.error.authentication", "false", "Se ativo irá registrar no log autenticação mal sucedida");

	String name;
	/**
	 * Declared as Object, but every constant passes a String, so callers receive text such as
	 * "2000" or "false" and must convert it themselves.
	 */
	Object value;
	String description;
	
	GlobalVariablesEureka(String name, Object value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Object getValue() {
		return this.value;
	}
	
	public String getDescription() {
		return this.description;
	}
}
