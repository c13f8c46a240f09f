/*
 * Parses text into java.util.Date or LocalDate, and formats Date values back into text. Each
 * method does one parse step or one format step with a shared static formatter. Text-to-Date
 * methods parse into a LocalDate or LocalDateTime, attach a zone and take the instant.
 * Date-to-text methods take the opposite path through dateToLocalDate or dateToLocalDateTime. The
 * immutable formatters are the only state, so calls need no order and can run at the same time.
 */
package br.com.lanbemex.api.utils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between text, java.util.Date and java.time values. Date conversions use the JVM
 * default time zone, except stringDateTimeNoSecZoneUSToDate (zone taken from the text) and
 * datetimeToStringInternetUS (UTC), so the other results depend on that zone.
 */
public class LocalDateTimeHelper {

	/**
	 * These patterns use the default SMART resolver. A day within 1 to 31 that is past the month's
	 * end becomes the month's last day instead of failing. Text that does not match the pattern
	 * throws DateTimeParseException.
	 */
	private static DateTimeFormatter formatterDateUS = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static DateTimeFormatter formatterDateBR = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	/**
	 * The pattern is the same as formatterDateTimeBR and holds no text fields, so the locale does
	 * not change the parsed or printed digits.
	 */
	private static DateTimeFormatter formatterDateTimeLocaleBR = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
			.withLocale(new Locale("pt_BR"));

	// BR - Format
	private static DateTimeFormatter formatterDateTimeBR = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
	private static DateTimeFormatter formatterDateTimeNoSecBR = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
	private static DateTimeFormatter formatterDateTimeUS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static DateTimeFormatter formatterDateTimeNoSecUS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
	private static DateTimeFormatter formatterDateTimeNoSecZoneUS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm z");
	private static DateTimeFormatter formatterTimeBR = DateTimeFormatter.ofPattern("HH:mm").withLocale(new Locale("pt_BR"));
	/**
	 * Day comes first here: day, month, four-digit year, hour, minute and second run together as
	 * fourteen digits with no separators.
	 */
	private static DateTimeFormatter formatterDateTimeNoSeparatorUS = DateTimeFormatter.ofPattern("ddMMyyyyHHmmss");
	private static DateTimeFormatter formatterDateNoSeparatorUS = DateTimeFormatter.ofPattern("yyyyMMdd");
	/**
	 * The 'Z' is a quoted literal, not a zone field, so the text is correct only when the value is
	 * already in UTC, as datetimeToStringInternetUS arranges.
	 */
	private static DateTimeFormatter formatterDateTimeInternetUS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	/**
	 * The pattern must supply year, month and day, and any time fields it parses are dropped. The
	 * result is the start of that day in the default zone, which is midnight unless a
	 * daylight-saving gap skips midnight.
	 */
	public static Date stringToDate(final String data, final String pattern) {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		LocalDate localDate = LocalDate.parse(data, formatter);

		return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	public static LocalDate stringToLocalDate(final String data, final String pattern) {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		return LocalDate.parse(data, formatter);
	}

	/**
	 * Only the calendar day is formatted, because the Date is first cut to a LocalDate, so a
	 * pattern with hour or minute letters throws UnsupportedTemporalTypeException.
	 */
	public static String dateToString(final Date data, final String pattern) {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		return dateToLocalDate(data).format(formatter);
	}

	/**
	 * A Date is an instant that can fall on different days in different zones, so the day returned
	 * moves with the JVM zone.
	 */
	public static LocalDate dateToLocalDate(final Date data) {
		return data.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	public static Date stringDateUSToDate(final String data) {
		LocalDate localDate = LocalDate.parse(data, formatterDateUS);

		return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	public static Date stringDateBRToDate(final String data) {
		LocalDate localDate = LocalDate.parse(data, formatterDateBR);

		return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * This parser and the other LocalDateTime-based ones attach the default zone. A wall time
	 * inside a daylight-saving gap is pushed forward by the gap, and a time in an overlap takes
	 * the earlier offset.
	 */
	public static Date stringDateTimeLocaleBRToDate(final String datahora) {
		LocalDateTime localDateTime = LocalDateTime.parse(datahora, formatterDateTimeLocaleBR);

		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static Date stringDateTimeBRToDate(final String datahora) {
		LocalDateTime localDateTime = LocalDateTime.parse(datahora, formatterDateTimeBR);

		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static Date stringDateTimeNoSecBRToDate(final String datahora) {
		LocalDateTime localDateTime = LocalDateTime.parse(datahora, formatterDateTimeNoSecBR);

		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static Date stringDateTimeUSToDate(final String datahora) {
		LocalDateTime localDateTime = LocalDateTime.parse(datahora, formatterDateTimeUS);

		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static Date stringDateTimeNoSecUSToDate(final String datahora) {
		LocalDateTime localDateTime = LocalDateTime.parse(datahora, formatterDateTimeNoSecUS);

		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * The zone comes from the trailing z text, so the JVM zone has no effect, and text without a
	 * zone name fails to parse.
	 */
	public static Date stringDateTimeNoSecZoneUSToDate(final String datahora) {
		ZonedDateTime zonedDateTime = ZonedDateTime.parse(datahora, formatterDateTimeNoSecZoneUS);

		return Date.from(zonedDateTime.toInstant());
	}

	/**
	 * The input must be exactly the fourteen-digit, day-first layout of
	 * formatterDateTimeNoSeparatorUS.
	 */
	public static Date stringDateTimeNoSeparatorUSToDate(final String datahora) {
		LocalDateTime localDateTime = LocalDateTime.parse(datahora, formatterDateTimeNoSeparatorUS);

		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static LocalDate stringDateUSToLocalDate(final String data) {
		return LocalDate.parse(data, formatterDateUS);
	}

	/**
	 * Turns year-month-day with hyphens into day/month/year with slashes, parsing first so that
	 * text which is not a real date throws instead of being reordered.
	 */
	public static String stringDateUSToStringDateBR(final String data) {
		LocalDate localDate = LocalDate.parse(data, formatterDateUS);

		return localDate.format(formatterDateBR);
	}

	public static String dateToStringUS(final Date data) {
		return dateToLocalDate(data).format(formatterDateUS);
	}

	public static String dateToStringNoSeparatorUS(final Date data) {
		return dateToLocalDate(data).format(formatterDateNoSeparatorUS);
	}

	public static String dateToStringBR(final Date data) {
		return dateToLocalDate(data).format(formatterDateBR);
	}

	/**
	 * Unlike dateToLocalDate, this keeps the time of day, and the formatting methods below that
	 * print hours and minutes go through it.
	 */
	public static LocalDateTime dateToLocalDateTime(final Date data) {
		return data.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	/**
	 * Prints 24-hour hours and minutes only, dropping seconds and the day.
	 */
	public static String timeToStringBR(final Date data) {
		return dateToLocalDateTime(data).format(formatterTimeBR);
	}

	public static String datetimeToStringNoSeparatorUS(final Date data) {
		return dateToLocalDateTime(data).format(formatterDateTimeNoSeparatorUS);
	}

	public static String datetimeToStringBR(final Date data) {
		return dateToLocalDateTime(data).format(formatterDateTimeBR);
	}

	public static String datetimeToStringUS(final Date data) {
		return dateToLocalDateTime(data).format(formatterDateTimeUS);
	}

	public static String datetimeToStringNoSecUS(final Date data) {
		return dateToLocalDateTime(data).format(formatterDateTimeNoSecUS);
	}

	public static String datetimeToStringNoSecZoneUS(final Date data) {
		// o padrao contem zona, entao e necessario um valor com zona para formatar
		return data.toInstant().atZone(ZoneId.systemDefault()).format(formatterDateTimeNoSecZoneUS);
	}
	
	/**
	 * Fixing the zone to UTC makes the literal Z suffix correct and the output independent of the
	 * JVM zone, with milliseconds kept as three digits.
	 */
	public static String datetimeToStringInternetUS(final Date data) {
		return data.toInstant().atZone(ZoneOffset.UTC).format(formatterDateTimeInternetUS);
	}
}
