/*
 * Adapts lambdas whose bodies throw checked exceptions to the standard Consumer, Function and
 * Supplier types. Each wrapper catches any Throwable and passes it to uncheck: errors and runtime
 * exceptions propagate unchanged, and checked exceptions are wrapped in RuntimeException with the
 * original as cause.
 */
package br.com.lanbemex.api.utils;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class Unchecked {

	@FunctionalInterface
	public interface ExceptionalConsumer<T> {
		void accept(T t) throws Throwable;
	}

	public static <T> Consumer<T> consumer(ExceptionalConsumer<T> c) {
		return t -> {
			try {
				c.accept(t);
			} catch (Throwable e) {
				throw uncheck(e);
			}
		};
	}
	
	@FunctionalInterface
	public interface ExceptionalFunction<T, R> {
		R apply(T input) throws Throwable;
	}

	public static <T, R> Function<T, R> function(ExceptionalFunction<T, R> f) {
		return t -> {
			try {
				return f.apply(t);
			} catch (Throwable e) {
				throw uncheck(e);
			}
		};
	}

	@FunctionalInterface
	public interface ExceptionalSupplier<T> {
		T get() throws Throwable;
	}

	public static <T> Supplier<T> supplier(ExceptionalSupplier<T> s) {
		return () -> {
			try {
				return s.get();
			} catch (Throwable e) {
				throw uncheck(e);
			}
		};
	}

	/**
	 * An Error is thrown from here directly instead of being returned, so throw uncheck(e) never
	 * wraps one.
	 */
	private static RuntimeException uncheck(Throwable t) {
		if (t instanceof Error) {
			throw (Error) t;
		}
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}
}
