/*
 * Writes an XML response stream to the debug log, then rewinds it so the caller can still parse
 * it.
 */
package br.com.lanbemex.api.provider.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManejaXML {
	
	private static Logger log = LoggerFactory.getLogger(ManejaXML.class);
	
	public static void print(InputStream response)
			throws IOException {
		print(null, response);
	}

	public static void print(String correlationId, InputStream response)
			throws IOException {
		
		// The stream is neither read nor rewound unless debug logging is on.
		if (log.isDebugEnabled()) {

			response.mark(0);			
			// Decodes the bytes as ISO-8859-1.
			BufferedReader br = new BufferedReader(new InputStreamReader(response, StandardCharsets.ISO_8859_1));
			String text = br.lines()
			  .collect(Collectors.joining("\n"));

			// Returns to the mark so later parsing sees the whole document. This needs a stream
			// that supports mark and reset, or reset throws IOException.
			response.reset();

			// Prints "ND" when no correlation id was given, and adds the thread name.
			log.debug("[{}] [{}] XML :: {}",
					correlationId == null ? "ND" : correlationId,
					Thread.currentThread().getName(),
					text);
		}

	}

}
