/*
 * Exposes the current request's correlation id from the SLF4J MDC, and returns "NA" when the id is
 * missing, blank or cannot be read.
 */
package br.com.lanbemex.api.log;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

@Component
public class CorrelationUUID implements Serializable {

	private static final long serialVersionUID = 6389935161891753915L;

	private static final String CORRELATION_ID_LOG_VAR_NAME = "correlationId";

	public String getCorrelationId() {
		try {
			String correlationId = MDC.get(CORRELATION_ID_LOG_VAR_NAME);
			// isBlank treats null, empty and whitespace-only ids alike.
			if (StringUtils.isBlank(correlationId)) {
				correlationId = "NA";
			}
			return correlationId;
		} catch (Exception e) {
		}
		return "NA";
	}

}
