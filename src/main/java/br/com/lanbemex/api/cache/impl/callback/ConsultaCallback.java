/*
 * Contract for computing a result from a correlation id and named fields.
 */
package br.com.lanbemex.api.cache.impl.callback;

import java.util.Map;

public interface ConsultaCallback<T> {
    T execute(final String correlationId, final Map<String, Object> fields) throws Exception;
}
