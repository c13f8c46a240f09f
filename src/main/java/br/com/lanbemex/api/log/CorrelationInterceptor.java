package br.com.lanbemex.api.log;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Puts the request's correlation id (header x-correlation-id, a new id when absent) in the MDC key
 * correlationId for the request, and removes it afterwards.
 */
@Component
public class CorrelationInterceptor implements HandlerInterceptor {

	private static final String CORRELATION_ID_HEADER_NAME = "x-correlation-id";
	private static final String CORRELATION_ID_LOG_VAR_NAME = "correlationId";

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		String correlationId = request.getHeader(CORRELATION_ID_HEADER_NAME);
		MDC.put(CORRELATION_ID_LOG_VAR_NAME, StringUtils.isBlank(correlationId) ? UUID.randomUUID().toString() : correlationId);
		return true;
	}

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
		MDC.remove(CORRELATION_ID_LOG_VAR_NAME);
	}
}
