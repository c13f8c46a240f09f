/*
 * Runs a supplier asynchronously on the given executor while carrying the caller's SLF4J MDC
 * correlation id onto the worker thread, so that the async task's log lines keep the same id.
 */
package br.com.lanbemex.api.utils;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;

public class CompletableFutureCacheAPI<T> extends CompletableFuture<T> {

    private static final String CORRELATION_ID = "correlationId"; 
    
    /**
     * Realiza a rotina de forma assincrona
     * 
     * NOTA: Utilizado para manter o correlation id do slf4j quando for chamado o CompletableFuture.supplyAsync
     */
    public static <T> CompletableFuture<T> supplyAsync(final Supplier<T> supplier, final Executor executor) {
        // The id is read on the calling thread because the MDC is per-thread and the worker would
        // not otherwise see it.
        final String correlationId = MDC.get(CORRELATION_ID);
        return CompletableFuture.supplyAsync(() -> {
            // The id is copied only when the caller had a non-blank id and the worker had none, so
            // the finally block removes only an id this task added and leaves an existing worker
            // id in place.
            final boolean copied = StringUtils.isNotBlank(correlationId) && MDC.get(CORRELATION_ID) == null;
            if (copied) {
                MDC.put(CORRELATION_ID, correlationId);
            }
            try {
                return supplier.get();
            } finally {
                if (copied) {
                    MDC.remove(CORRELATION_ID);
                }
            }
        }, executor);
    }
}
