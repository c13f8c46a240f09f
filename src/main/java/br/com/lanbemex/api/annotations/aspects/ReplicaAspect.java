package br.com.lanbemex.api.annotations.aspects;

import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.context.annotation.Configuration;

/**
 * As annotation {@link Replica} que forem inseridas nos métodos tem este aspecto
 * como referência
 * 
 *
 */
@Aspect
@Configuration
public class ReplicaAspect {

	/**
	 * Set como <code>true</code> a utilização da réplica 
	 */
	@Before(value = "@annotation(br.com.lanbemex.api.annotations.Replica)")
	public void before() {
		// Runs before the annotated method body, so the replica option is already set when that
		// method reads ThreadLocalStorage.
		ThreadLocalStorage.setReplicaOption(Boolean.TRUE);
	}
}
