/*
 * Runs a supplier on a given executor while carrying over the caller's Spring request attributes
 * and logging correlation id. Both are captured on the calling thread, bound on the worker for the
 * duration of the call, and cleared afterwards.
 */
package br.com.lanbemex.api.utils;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class CompletableFutureAPI<T> extends CompletableFuture<T> {

	private static final String CORRELATION_ID = "correlationId";

	public static <T> CompletableFuture<T> supplyAsync(Supplier<T> s, Executor e) {
		// Must run on the calling thread. Spring's currentRequestAttributes throws
		// IllegalStateException when no request is bound there.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

		String correlationId = MDC.get(CORRELATION_ID);

		return CompletableFuture.supplyAsync(() -> {
			RequestContextHolder.setRequestAttributes(attr);
			// The id is copied only when the worker has none, and only a copied id is removed
			// later, so an id the worker already had is left untouched.
			final boolean copied = StringUtils.isNotBlank(correlationId) && MDC.get(CORRELATION_ID) == null;
			if(copied) {
				MDC.put(CORRELATION_ID, correlationId);				
			}
			
			try {
				return s.get();
			} finally {
				if(copied) {
					MDC.remove(CORRELATION_ID);
				}
				// Clearing the attributes keeps a pooled thread from carrying this request's data
				// into the next task.
				RequestContextHolder.resetRequestAttributes();

			}
		},e);
		

	}

}
