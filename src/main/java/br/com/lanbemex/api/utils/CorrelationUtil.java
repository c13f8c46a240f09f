/*
 * Returns a new random UUID string on each call, for use as a correlation id.
 */
package br.com.lanbemex.api.utils;

import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class CorrelationUtil {

	public String getCorrelationId() {
		return UUID.randomUUID().toString();
	}
}
