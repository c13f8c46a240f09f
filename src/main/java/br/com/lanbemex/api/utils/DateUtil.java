package br.com.lanbemex.api.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/**
	 * The same instant cut to the minute: seconds and milliseconds become zero, so two departure
	 * times of the same minute compare equal.
	 */
	public static Date normalizar(Date data) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	public static Date getDateFromString(String data, String formato) throws ParseException {
		return new SimpleDateFormat(formato).parse(data);
	}

	public static String getStringDate(Date data, String formato) {
		return new SimpleDateFormat(formato).format(data);
	}
}
