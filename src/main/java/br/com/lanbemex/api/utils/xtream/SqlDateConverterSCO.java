package br.com.lanbemex.api.utils.xtream;

import com.thoughtworks.xstream.converters.extended.SqlDateConverter;

/**
 * Reads and writes java.sql.Date (yyyy-MM-dd) in the time zone of this machine.
 */
public class SqlDateConverterSCO extends SqlDateConverter {

}
