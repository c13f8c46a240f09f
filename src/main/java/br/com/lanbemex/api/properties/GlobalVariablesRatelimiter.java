/*
 * Enumerates the rate-limiter configuration properties, each constant pairing a property key with
 * its default value, kept as a string, and a description. The keys and defaults match the
 * placeholders that RedisRateLimiter and RateLimiterEmpresaHandler read through @Value. For
 * example, the limit per minute is 50 and the enabled switch is false.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesRatelimiter implements GlobalVariables {
	RatelimiterLimitMinute("rate-ratelimiter.limit.minute", "50", "Quantidade de requisições inicial aceitas por minuto (Recurso disponível apenas no Kubernetes)"),
	RatelimiterGlobal("rate-ratelimiter.global", "false", "Se ativo o ratelimit não irá distinguir o serviço (Recurso disponível apenas no Kubernetes)"),
	RatelimiterK8SUpdateEnabled("rate-ratelimiter.k8s.update.enabled", "true", "Se ativo irá ativar a verificação de mudança de configuração do ratelimit no K8S (Recurso disponível apenas no Kubernetes)"),
	RatelimiterEnabled("rate-ratelimiter.enabled", "false", "Se ativo irá controlar o ratelimit (Recurso disponível apenas no Kubernetes)")
	;
	
	GlobalVariablesRatelimiter(String name, Object value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}
	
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
