package br.com.lanbemex.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * O uso desta anotação faz com que as requisições ao banco de dados possam
 * trafegar para a réplica
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Documented
public @interface Replica {

	// Defaults to true, so a bare @Replica needs no argument.
	boolean enabled() default true;
	
}
