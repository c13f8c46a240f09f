/*
 * Method annotation retained at run time, so it can be read reflectively. Its enabled flag
 * defaults to true.
 */
package br.com.lanbemex.api.query.forward.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface ReplicaForward {
		
	boolean enabled() default true;
	
}
