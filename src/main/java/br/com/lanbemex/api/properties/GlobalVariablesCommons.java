/*
 * Lists default settings shared across the API. Each constant holds a property key, a default
 * value kept as a string, and a description. ConfigCustomService finds this enum by scanning for
 * GlobalVariables implementations, and it reports each key with its Spring Environment value,
 * falling back to the default here. The groups cover the circuit breaker used toward the sales
 * server, development mode, log encryption and chunking, and Spring Cloud Config timeouts.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesCommons implements GlobalVariables {

	/*
	 * Circuit Breaker Configuration
	 */
	CircuitBreakerProviderFailureRateThreshold("cb.provider.failure.rate.threshold","50", "Porcentagem de falha no circuit breaker. Este recurso é usado para comunição da API com o Servidor de Vendas. (Configures the failure rate threshold in percentage. If the failure rate is equal to or greater than the threshold, the CircuitBreaker transitions to open and startsshort-circuiting calls.)"),
	
	/**
	 * 8000 is in milliseconds, so the breaker stays open for 8 seconds before it moves to
	 * half-open.
	 */
	CircuitBreakerProviderWaitDurationInOpenstate("cb.provider.wait.duration.in.openstate","8000", "Tempo em millissegundos que o circuit breaker ficará em estado de 'OPEN'. Este recurso é usado para comunição da API com o Servidor de Vendas. (Configures an interval function with a fixed wait duration which controls how long the CircuitBreaker should stay open, before it switches to half open. Default value is 60 seconds.)"),
	
	CircuitBreakerProviderPermittedNumberOfCallsInHalfOpenState("cb.provider.permitted.number.of.calls.in.half.openstate","2", "Número de chamadas permitidas quando o estado é 'HALF-OPEN'. Este recurso é usado para comunição da API com o Servidor de Vendas. (Configures the number of permitted calls when the CircuitBreaker is half open.)"),
	
	CircuitBreakerProviderSlidingWindowSize("cb.provider.sliding.window.size","10", "Tamanho da janela para registrar o resultado das chamadas quando o estado é 'CLOSED'. Este recurso é usado para comunição da API com o Servidor de Vendas. (Configures the size of the sliding window which is used to record the outcome of calls when the CircuitBreaker is closed.)"),
	
	/**
	 * With a window of 10 and a minimum of 5 calls, the 50 percent threshold is first evaluated
	 * after 5 recorded calls; for example, 3 failures out of 5 give 60 percent and open the
	 * breaker.
	 */
	CircuitBreakerProviderMinimumNumberOfCalls("cb.provider.minimum.number.of.calls","5", "Número minímo de chamadas para o circuit breaker calcular o percentual de erros. Este recurso é usado para comunição da API com o Servidor de Vendas. (Configures the minimum number of calls which are required (per sliding window period) before the CircuitBreaker can calculate the error rate. For example, if minimumNumberOfCalls is 10, then at least 10 calls must be recorded, before the failure rate can be calculated. If only 9 calls have been recorded, the CircuitBreaker will not transition to open, even if all 9 calls have failed.)"),
	
	/*
	 * Development Configuration
	 */
	DevAtivo("dev.ativo", "false", "Propriedade genérica para realizar um tratamento específico no modo de desenvolvimento"),
	
	/*
	 * Log Configuration
	 */
	LogAtivo("log.ativo", "true", "Se ativo o log será encriptado caso a propriedade 'dev.ativo' não esteja ativa"),
	/**
	 * According to its description, an encrypted log longer than this limit is split into several
	 * parts.
	 */
	LogChunkSize("log.chunk.size", "15000", "Limite estabelecido para separar o log encriptado em partes se necessário"),

	/*
	 * Spring Cloud Config Configuration
	 */
	SpringCloudConfigRestConnectTimeout("scc.rest.connect.timeout","2000", "Timeout para conexão com o serviço de configuração distribuída em milissegundos"),
	
	/**
	 * Both timeouts are in milliseconds: 2 seconds to connect and 10 seconds to read.
	 */
	SpringCloudConfigRestReadTimeout("scc.rest.read.timeout","10000", "Timeout para receber a resposta do serviço de configuração distribuída em milissegundos");

	/**
	 * value is typed Object, but every default here is a String literal, so readers get text such
	 * as "50" and must parse it themselves.
	 */
	private GlobalVariablesCommons(String name, Object value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}

	/**
	 * These fields are set once by the constructor and read only through the GlobalVariables
	 * getters below.
	 */
	String name;
	Object value;
	String description;

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Object getValue() {
		return this.value;
	}
	
	@Override
	public String getDescription() {
		return this.description;
	}
}
