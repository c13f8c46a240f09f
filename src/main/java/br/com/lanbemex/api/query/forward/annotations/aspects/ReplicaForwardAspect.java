/*
 * Before any method carrying the ReplicaForward annotation runs, this aspect sets the current
 * thread's replica flag in ThreadLocalForwardQuery to true; nothing here resets it afterwards.
 */
package br.com.lanbemex.api.query.forward.annotations.aspects;

import br.com.lanbemex.api.query.forward.core.ThreadLocalForwardQuery;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.context.annotation.Configuration;

@SuppressWarnings("all")
@Aspect
@Configuration
public class ReplicaForwardAspect {

	@Before("@annotation(br.com.lanbemex.api.query.forward.annotations.ReplicaForward)")
    public void before() {
		ThreadLocalForwardQuery.setReplicaOption(true);
    }

}
