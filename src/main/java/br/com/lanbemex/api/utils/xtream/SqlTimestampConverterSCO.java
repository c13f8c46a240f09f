package br.com.lanbemex.api.utils.xtream;

import java.util.TimeZone;

import com.thoughtworks.xstream.converters.extended.SqlTimestampConverter;

/**
 * Reads and writes java.sql.Timestamp in the time zone of this machine (XStream's own converter
 * uses UTC).
 */
public class SqlTimestampConverterSCO extends SqlTimestampConverter {

	public SqlTimestampConverterSCO() {
		super(TimeZone.getDefault());
	}

}
