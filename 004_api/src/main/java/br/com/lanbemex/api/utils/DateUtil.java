package br.com.lanbemex.api.utils;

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
}
