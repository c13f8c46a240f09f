/*
 * Parses a Date's JSON text with the pattern from JsonDateSerializer, so writing and reading keep
 * the same form. A new SimpleDateFormat is made on each call because that class is not
 * thread-safe, and a text that does not parse becomes a JsonParseException that keeps the parser
 * position.
 */
package br.com.lanbemex.api.utils;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Reads a Date written by {@link JsonDateSerializer} (yyyy-MM-dd'T'HH:mm:ss.SSSXXX). */
public class JsonDateDeserializer extends JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
		try {
			return new SimpleDateFormat(JsonDateSerializer.FORMATO).parse(p.getText());
		} catch (ParseException e) {
			throw new JsonParseException(p, e.getMessage(), e);
		}
	}
}
