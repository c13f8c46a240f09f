package br.com.lanbemex.api.async;

/**
 * Esta interface cria um oportunidade para que qualquer função que precise ser executada
 * de maneira assíncrona possa seguir a estrutura para criação de uma chamada {@link AsyncService}
 */
@FunctionalInterface
public interface AsyncMethod {

	/**
	 * The returned object is stored as the result under the token.
	 */
	Object executeAsyncMethod();
	
}
