/*
 * Writes a Date as a JSON string. FORMATO is public so that JsonDateDeserializer parses the same
 * pattern, and XXX writes the offset of this machine's default time zone.
 */
package br.com.lanbemex.api.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Writes a Date as text in the form yyyy-MM-dd'T'HH:mm:ss.SSSXXX, e.g. 2020-03-04T10:15:30.000-03:00. */
public class JsonDateSerializer extends JsonSerializer<Date> {

	public static final String FORMATO = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

	@Override
	public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeString(new SimpleDateFormat(FORMATO).format(value));
	}
}
