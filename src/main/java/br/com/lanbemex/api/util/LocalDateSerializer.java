package br.com.lanbemex.api.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Gson writer of a LocalDate as dd/MM/yyyy, the form the @JsonFormat of the request beans
 * (ConsultaCorridaPricing, FiltroRelatorioMudancasPricing) gives their dates.
 */
public class LocalDateSerializer implements JsonSerializer<LocalDate> {

	private static final DateTimeFormatter FORMATO = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	@Override
	public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
		return new JsonPrimitive(FORMATO.format(src));
	}
}
