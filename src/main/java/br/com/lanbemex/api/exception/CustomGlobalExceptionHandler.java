/*
 * Converts an APIException thrown by a controller into a JSON error body and an HTTP status. The
 * exception's message and error text are copied into the body with the "java.lang.Exception: "
 * prefix stripped. Connection-acquisition failures are remapped to 408 Request Timeout with a
 * fixed message, and those whose message passes the check are counted per tenant through
 * ExceptionMetrics. The correlation id is read from the logging MDC under the same key that
 * CorrelationUUID uses.
 */
package br.com.lanbemex.api.exception;

import br.com.lanbemex.api.exception.response.CustomErrorResponse;
import br.com.lanbemex.api.micrometer.ExceptionMetrics;

import java.time.LocalDateTime;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
public class CustomGlobalExceptionHandler extends ResponseEntityExceptionHandler {

	private static final String CORRELATION_ID_LOG_VAR_NAME = "correlationId";

	@Autowired
	ExceptionMetrics metrics;

	@ExceptionHandler(value = { APIException.class})
	public ResponseEntity<Object> handle(APIException ex, HttpServletRequest request, HttpServletResponse response) {

		// The tenant falls back to "default" when the x-tenant-id header is absent, and a failure
		// while reading the header is swallowed so the error response is still built.
		String tenantId = "default";
		try {
			String header = request.getHeader("x-tenant-id");
			if (header != null) {
				tenantId = header;
			}
		} catch (Exception e) {
		}

		HttpStatus status = ex.getStatus();
		// A null message stays null instead of being turned into a string, and the same text fills
		// both the message and mensagem fields.
		String message = ex.getMessage() == null ? null : ex.getMessage().replace("java.lang.Exception: ", "");
		CustomErrorResponse error = new CustomErrorResponse();
		error.setMessage(message);
		error.setMensagem(message);
		error.setError(ex.getError() == null ? null : ex.getError().replace("java.lang.Exception: ", ""));

		// Remapping applies when the exception was raised with UnableAcquireConnectionException as
		// its class, or when its message passes that exception's check or equals its default
		// message; the status then becomes 408 and the text is normalised.
		if ((ex.getClazz() != null && ex.getClazz().equals(UnableAcquireConnectionException.class))
		 || (message != null && (UnableAcquireConnectionException.check(message) || message.equals(UnableAcquireConnectionException.defaultMessage())))) {
			status =  HttpStatus.REQUEST_TIMEOUT;
			error.setMessage(UnableAcquireConnectionException.defaultMessage());
			error.setMensagem(UnableAcquireConnectionException.defaultMessage());
			
			// Only a raw message that passes check adds a count, so a class match alone changes
			// the status without touching the metric.
			if (UnableAcquireConnectionException.check(ex.getMessage())) {
				// add metric
				metrics.processExceptionCounter(tenantId, UnableAcquireConnectionException.class.getSimpleName());
			}
		}

		if (ex.getClazz() != null) {
			error.setException(ex.getClazz().getSimpleName());
		}
		error.setTimestamp(LocalDateTime.now().toString());
		// The id comes from the MDC of the handling thread, so it is null unless correlationId was
		// stored earlier in this request.
		error.setId(MDC.get(CORRELATION_ID_LOG_VAR_NAME));
		error.setStatus(status.value());

		return new ResponseEntity<>(error, status);
	};

}
