/*
 * Static helpers that parse, format, compare and do arithmetic on java.util.Date, Calendar and
 * String date values. Each call builds its own SimpleDateFormat, so no formatter state is shared
 * between calls or threads. Several String entry points pad partial "dd/MM/yyyy" text with "
 * 00:00:00" or ":00" before parsing, and the Date-returning getFechaHoraFormatada overload feeds
 * the comparison and format-conversion helpers. Durations are handled either as raw millisecond
 * differences or as Dates near the epoch whose hour and minute fields are read back as a span.
 * Most calendar work uses the JVM default time zone and locale.
 */
package br.com.lanbemex.api.utils;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManejaFecha
{
	private final static Logger log = LoggerFactory.getLogger(ManejaFecha.class);
	
	/**
	 * One day in milliseconds (86,400,000, within int range); quantidadeDias and
	 * getDiasEntreFechas divide by it, and since it is not final any reassignment changes their
	 * results.
	 */
	public static  Integer DIA = 1000 * 60 * 60 * 24;
	
	
	public static    Integer UM_DIA = 1;
	
	public static  Integer UM_MINUTO = 1000 * 60;
	
	public static  Integer HORAS_DIA = 24;
	
	public static Integer UMA_HORA = 60;
	
	public static  String PRIMEIRA_HORA_DIA = String.valueOf("00:01");
	
	
	public static final String FORMATO_DATE_TIME = "dd/MM/yyyy HH:mm:ss";

	public static final String FORMATO_DATE_TIME_NOSEC = "dd/MM/yyyy HH:mm";

	public static final String FORMATO_AMERICANO_DATE_TIME_NOSEC = "yyyy-MM-dd HH:mm";

	/**
	 * Epoch day that getHorasEntreFechasToDate prefixes to its "HH:mm:ss" span before parsing.
	 */
	public static final String FECHA_INICIO = "01/01/1970";

	public static final String FORMATO_PADRAO_EMBARCADA_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
	
	public static final String FORMATO__YYYYMMDDHHMM = "yyMMddHHmm";
	
	public static final String FORMATO_DD_MM_YYYY = "dd-MM-yyyy";
	
	public static final String FORMATODDMMYY = "dd/MM/yy";
	
	public static final String FORMATO_YYYY_MM_DD = "yyyy-MM-dd";
	
	/**
	 * Builds a fixed-offset zone from the raw (non-DST) offset of America/Sao_Paulo, so the result
	 * never follows daylight-saving changes.
	 */
	public static TimeZone getGMT() {
		
		TimeZone tz = TimeZone.getTimeZone("America/Sao_Paulo");
		
		long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);

        // For a raw offset of -10,800,000 ms, hours is -3 and minutes is -180 - (-180) = 0, giving
        // "GMT-0300"; %03d counts the sign in its width.
        String timeZoneString = String.format("GMT%03d%02d",hours,minutes);
        return TimeZone.getTimeZone(timeZoneString);
	}

	
	
	/**
	 * Reads only the first 10 characters as dd/MM/yyyy, so any time suffix is ignored; shorter
	 * input throws StringIndexOutOfBoundsException. The name comes from the default locale, and
	 * the weekday array is indexed by the Calendar.DAY_OF_WEEK value directly.
	 */
	public static String getNombreDiaSemana(String d) throws ParseException
	{
		String[] dayNames = new DateFormatSymbols().getWeekdays();
		d = d.substring(0,10);
		GregorianCalendar gc = new GregorianCalendar();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Date date = sdf.parse(d);
		gc.setTime(date);
		int d2 =0;
		d2=gc.get(Calendar.DAY_OF_WEEK);		
		return dayNames[d2];
	}
	public static  String cambiaFecha(Date data)
	{
		String dataF;
		// Relies on the Date's toString() beginning with "yyyy-MM-dd HH:mm:ss": characters 0-9 are
		// split on "-" and reordered, characters 11-18 are copied as the time.
		String[] dataAux = data.toString().substring(0,10).split("-");
		String dia = dataAux[2];
		String mes = dataAux[1];
		String ano = dataAux[0];
		String hora = data.toString().substring(11,19);
		dataF = dia + "/" + mes + "/" + ano + " " + hora ;
		return dataF;
	}
	
	/**
	 * Expects "dd/MM/yyyy HH:mm" or longer text and keeps only hours and minutes; 08:30 becomes
	 * "0830" and then the number 830.
	 */
	public static BigDecimal getHoraFormatadaBigDecimal( String unaHora ) throws Exception
	{
		BigDecimal hora = new BigDecimal( getFechaHoraFormatadaToString("HHmm", unaHora ) );
		return hora;
	}
	

	public static BigDecimal getHoraFormatadaBigDecimal( Date unaFecha ) throws Exception
	{
		// Goes through text so that the String overload can extract "HHmm"; a null Date returns
		// null instead of throwing.
		String fecha=getFechaHoraFormatada("dd/MM/yyyy HH:mm:ss", unaFecha);
		if(fecha==null) return null;
		BigDecimal hora = new BigDecimal( getFechaHoraFormatadaToString("HHmm", fecha) );
		return hora;
	}
	

	@Deprecated
	public static String getFechaHoraFormatadaToString( String miFormato, String unaFecha ) throws Exception
	{
		
		// A 16-character "dd/MM/yyyy HH:mm" gets ":00" so it matches the full pattern; unlike
		// getDataHoraFormatadaToString, a date-only string gets no midnight suffix.
		if(unaFecha.length()<19){
			unaFecha=unaFecha+":00";
		}
		return (new SimpleDateFormat( miFormato )).format( (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")).parse( unaFecha ) );
		
	}

	public static String getDataHoraFormatadaToString( String miFormato, String unaFecha ) throws Exception
	{
		// Date-only text of exactly 10 characters becomes midnight, and any other text shorter
		// than 19 characters is assumed to lack only seconds.
		if(unaFecha.length()==10){
			unaFecha=unaFecha+" 00:00:00";
		} else if(unaFecha.length()<19){
			unaFecha=unaFecha+":00";
		}
		return (new SimpleDateFormat( miFormato )).format( (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")).parse( unaFecha ) );
	}
	
	
	/**
	 * Returns null both for a null Date and for any exception while formatting, such as an invalid
	 * pattern, so callers cannot tell the two apart.
	 */
	public static String getFechaHoraFormatada(String miFormato,Date unaFecha){
		try {
			if (unaFecha == null) 
				return null;
			return (new SimpleDateFormat( miFormato )).format(unaFecha);
		} catch (Exception e) {
			return null;
		}
	}
	

	public static String getDataFormatadaReqParaRes( String dataReq ) throws ParseException
	{
		try {
			// Converts request text "yyyy-MM-dd" into "dd/MM/yy"; parse failures are rethrown with
			// a message naming the expected format.
			String dataPadronizada = new SimpleDateFormat("dd/MM/yy").format(new SimpleDateFormat("yyyy-MM-dd").parse(dataReq));
			return dataPadronizada;
		} catch (ParseException e) {
			throw new ParseException("Data com o formato incorreto. Formato correto: yyyy-MM-dd", DIA);
		}
	}
	
	
	
	
	public static String cambiarFormatoFecha( String formatoActual,  String nuevoFormato,  String unaFecha ) throws Exception
	{
		// The inner call parses the String (with the same padding as the Date-returning overload)
		// and the outer call formats the resulting Date in the new pattern.
		return ( getFechaHoraFormatada( nuevoFormato, getFechaHoraFormatada( formatoActual, unaFecha ) ) );
	}
	public static Date getFechaHoraFormatadaToDate( String miFormato, Date unaFecha ) throws Exception
	{
		// Formats and reparses with the same pattern, so fields the pattern omits fall back to
		// their defaults; "dd/MM/yyyy" keeps only the day, at midnight.
		return getFechaHoraFormatada(miFormato,getFechaHoraFormatada(miFormato,  unaFecha ));
	}
	/**
	 * The calendar variable names are crossed: miFecHorFinal holds miFechaHoraInicial and
	 * miFecHorInicial holds miFechaHoraFinal. Day, month, year, 12-hour HOUR, minute and second of
	 * the second argument are subtracted one at a time from the first, each add normalising before
	 * the next, and AM_PM is then forced to AM.
	 */
	public static Date restarDosHoras(Date miFechaHoraFinal, Date miFechaHoraInicial)
	{
		Calendar miFecHorFinal = Calendar.getInstance();
		miFecHorFinal.setTime( miFechaHoraInicial );
		Calendar miFecHorInicial = Calendar.getInstance();
		miFecHorInicial.setTime( miFechaHoraFinal );
		miFecHorInicial.add( Calendar.DAY_OF_MONTH, -miFecHorFinal.get( Calendar.DAY_OF_MONTH ) );
		miFecHorInicial.add( Calendar.MONTH, -miFecHorFinal.get( Calendar.MONTH ) );
		miFecHorInicial.add( Calendar.YEAR, -miFecHorFinal.get( Calendar.YEAR ) );
		miFecHorInicial.add( Calendar.HOUR, -miFecHorFinal.get( Calendar.HOUR ) );
		miFecHorInicial.add( Calendar.MINUTE, -miFecHorFinal.get( Calendar.MINUTE ) );
		miFecHorInicial.add( Calendar.SECOND, -miFecHorFinal.get( Calendar.SECOND ) );
		miFecHorInicial.set( Calendar.AM_PM, Calendar.AM );		 	
	    	    	
		return miFecHorInicial.getTime();
	}
	
	public static String calculaHorasMinutos(Date miFechaHoraFinal, Date miFechaHoraInicial)
	{
		String resul="";
		
		Date d1 = null;  
		Date d2 = null;  
	    
		try {  
		    d1=miFechaHoraFinal;  
		    d2=miFechaHoraInicial;  
		    
		    
		    // Subtracts the first argument from the second, the reverse of the parameter names,
		    // and splits the milliseconds into day, hour, minute and second remainders.
		    long diff = d2.getTime() - d1.getTime();  
		    
		    long diffSeconds = diff / 1000 % 60;  
		    long diffMinutes = diff / (60 * 1000) % 60;  
		    long diffHours = diff / (60 * 60 * 1000) % 24;  
		    long diffDays = diff / (24 * 60 * 60 * 1000);  
		    
		   
		    
		     log.debug("{} days, {} hours, {} minutes, {} seconds.",diffDays,diffHours,diffMinutes,diffSeconds);  
		    
		    // Days are folded into hours so that spans of a day or more read as total hours: 1 day
		    // 2 h 5 min gives 26 and "26:05". Any exception, such as a null argument, is logged
		    // and "" is returned.
		    if (diffDays >0) 
		    {  diffHours+=diffDays*24;
		    }
		    
		    resul=String.format("%02d", diffHours)+":"+String.format("%02d", diffMinutes);
		    
		} 
		catch (Exception e) 
		{
			log.error("Erro: {}", e.getMessage(), e);
		  
		}
		return resul;
	}
	
	
	public static Long getDiferencaHoras(final Date dataInicio, final Date dataFinal) {
		final long diferenca = dataFinal.getTime() - dataInicio.getTime();
		// Whole hours are truncated before the sign is dropped, so -90 minutes gives -1 and then
		// 1; argument order does not matter.
		return Math.abs(diferenca / 1000 / 60 / 60);
	}
	
	public static String getFechaHoraFormatadaCadena( Date unaFecha ) throws Exception
	{
		SimpleDateFormat miFormatter = new SimpleDateFormat( "EEEE dd MMMM yyyy", new Locale("ES", "MX")  );
		return (miFormatter.format( unaFecha ));
		
	}
	
	public static String getFechaHoraFormatadaFormatoEspecial( final String miFormato, final Date unaFecha, final Locale unLocale ) throws Exception
	{
		SimpleDateFormat miFormatter = new SimpleDateFormat( miFormato, unLocale );
		return (miFormatter.format( unaFecha ));
	}
	
	public static int compararFecha( Date d1, Date d2 )
	{
		GregorianCalendar g1, g2;
		Calendar cal = Calendar.getInstance();
		cal.setTime( d1 );
		// Rebuilds each date at midnight from year, month and day so the time of day is ignored;
		// the result is negative, zero or positive like compareTo.
		g1 = new GregorianCalendar( cal.get( Calendar.YEAR ), cal.get( Calendar.MONTH ), cal.get( Calendar.DAY_OF_MONTH ) );
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime( d2 );
		g2 = new GregorianCalendar( cal2.get( Calendar.YEAR ), cal2.get( Calendar.MONTH ), cal2.get( Calendar.DAY_OF_MONTH ) );
		return g1.compareTo( g2 );
	}
	
	public static int compararFechaDateTime(String fmt, String d1, String d2) throws Exception 
	{ 
		// Parses both strings through the padding overload of getFechaHoraFormatada, so
		// "dd/MM/yyyy" text compares as midnight.
		Date dt1 = ManejaFecha.getFechaHoraFormatada(fmt, d1) ;
		Date dt2 = ManejaFecha.getFechaHoraFormatada(fmt, d2) ;
		return compararFechaDateTime(dt1,dt2);
	}
	
	public static String formataDataString(final String data, final String formatoInicial, final String formatoFinal) throws ParseException {
		// Null or empty input returns null without parsing; a ParseException reaches the caller
		// unchanged.
		if(data != null && ! data.equals("")) {
			String dataFormatada = null;
			try {
				Date date = new SimpleDateFormat(formatoInicial).parse(data);
				dataFormatada = new SimpleDateFormat(formatoFinal).format(date);
				return dataFormatada;
			} catch (ParseException e) {
				throw e;
			}
		} 
		return null;
	}

	/**
	 * Compares full instants including milliseconds, unlike compararFecha which looks only at the
	 * calendar day.
	 */
	public static int compararFechaDateTime( Date d1, Date d2 )
	{
		GregorianCalendar g1, g2;
		g1 = ( GregorianCalendar ) GregorianCalendar.getInstance();
		g1.setTime( d1 );
		g2 = ( GregorianCalendar ) GregorianCalendar.getInstance();
		g2.setTime( d2 );
		return g1.compareTo( g2 );
	}	

	public static String cargaFechaActual() throws Exception
	{
		String unaFecha = "";
		Date fechaDate = new Date();
		Calendar fechaCalendar = Calendar.getInstance();
		fechaCalendar.setTime( fechaDate );
		String strDate = getFechaHoraFormatada( "dd/MMMM/yyyy", fechaDate);
		String[] dayNames = new DateFormatSymbols().getWeekdays();
		// Joins the weekday name from the default locale, the date with the full month name, and
		// HH:mm, then upper-cases the whole text, month name included.
		unaFecha = dayNames[fechaCalendar.get( Calendar.DAY_OF_WEEK )].toUpperCase() + " " + strDate + " " + getFechaHoraFormatada( "HH:mm",fechaDate);
		return unaFecha.toUpperCase();
	}

	public static Date getFechaHoraFormatada( String miFormato, String unaFecha ) throws Exception
	{

		// Null or empty text returns null rather than throwing, which
		// compararFechaDateTime(String, String) and cambiarFormatoFecha pass along.
		if(unaFecha == null || unaFecha.length()==0 ) return null;
		
		if(unaFecha.length()==10){
			unaFecha=unaFecha+" 00:00:00";
		} else if(unaFecha.length()<19){
			unaFecha=unaFecha+":00";
		}
		
		
		// SimpleDateFormat.parse(String) may stop before the end of the text, so padding beyond
		// what miFormato covers is ignored; "dd/MM/yyyy" parses "10-char date 00:00:00" as that
		// day at midnight.
		return (new SimpleDateFormat( miFormato ) ).parse( unaFecha );
	}
	
	/**
	 * Swaps each space for "--"; getFechaHoraToParameter reverses it, and the round trip holds
	 * only when the text had no "--" of its own.
	 */
	public static String getFechaHoraToXML( String unaFecha ) throws Exception
	{
		return unaFecha.replaceAll(" ", "--");
	}
	
	public static String getFechaHoraToParameter( String unaFecha ) throws Exception
	{
		return unaFecha.replaceAll("--", " ");
	}
	
	/**
	 * Encodes the span between two Dates as a time on FECHA_INICIO; when either is null the span
	 * stays "00:00:00".
	 */
	public static Date getHorasEntreFechasToDate( Date miFechaInicial, Date miFechaFinal )
	{	
		String miStrResult = "00:00:00";
		
		if( miFechaInicial != null && miFechaFinal != null )
		{		
			Calendar miCalendario = Calendar.getInstance();
		
			miCalendario.setTime( new Date( miFechaFinal.getTime() - miFechaInicial.getTime() ) );
		
			// Hours are the total difference divided by 3,600,000 and truncated, while minutes
			// come from a default-zone calendar set to the raw difference.
			Double miCantidadHoras = new Double( ( Long.valueOf(miFechaFinal.getTime()) - Long.valueOf(miFechaInicial.getTime()) ) / 3600000.0);
		
			miStrResult = miCantidadHoras.intValue() + ":" + miCalendario.get( Calendar.MINUTE );
		
			// Pads to two-digit hours and minutes: a span of 2 h 5 min builds "2:5", then "02:5",
			// then "02:05", and finally "02:05:00".
			miStrResult = miStrResult.indexOf( ":" ) >= 2 ? miStrResult : "0" + miStrResult;
								
			if( miStrResult.substring( miStrResult.indexOf( ":" )+1, miStrResult.length() ).length() < 2 )
			{
				miStrResult = miStrResult.substring( 0, miStrResult.length()-1 ).concat( "0" + miStrResult.substring( miStrResult.length()-1, miStrResult.length() ) );			
			}
			miStrResult = miStrResult.concat( ":00" );
		}
		Date miResult = null;
		try 
		{	
			// Parsing is lenient by default, so 24 hours or more roll into following days;
			// "26:00:00" becomes 02:00 on the second epoch day, which getTiempoStr reads back as
			// "26:00". A parse failure is logged and null is returned.
			miResult = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" ).parse( FECHA_INICIO.concat( " " + miStrResult) );
		} 
		catch (ParseException e)
		{
			log.error("Erro ao formatar data: {}", e.getMessage(), e);
		}
		return miResult ;
	}
	
	/**
	 * Adds only the hour-of-day, minute and second fields of the second Date, read in the default
	 * zone, so its date part is ignored; 10:15 plus 01:50:00 gives 12:05.
	 */
	public static Date sumarDosHoras(Date miFechaHoraUno, Date miFechaHoraDos)
	{
		Calendar miFecHorUno = Calendar.getInstance();
		miFecHorUno.setTime( miFechaHoraUno );
		Calendar miFecHorDos = Calendar.getInstance();
		miFecHorDos.setTime( miFechaHoraDos );
		miFecHorUno.add( Calendar.HOUR_OF_DAY, miFecHorDos.get( Calendar.HOUR_OF_DAY ) );
		miFecHorUno.add( Calendar.MINUTE, miFecHorDos.get( Calendar.MINUTE ) );
		miFecHorUno.add( Calendar.SECOND, miFecHorDos.get( Calendar.SECOND ) );
	    	    	    	
		return miFecHorUno.getTime();
	}
	
	public static Long diferenca( Date inicio, Date fim ){
		// Returns milliseconds, positive when inicio is later than fim.
		Long horas = inicio.getTime() - fim.getTime();
		return horas;
		
	}
	
	public static Date somarIncrementoDoTempo( Date date, Long incremento ){
		return new Date(date.getTime() + incremento );
		
	}
	public static int quantidadeDias(Date inicio,Date fim) {
		
		final long quantidadeHoras = fim.getTime() - inicio.getTime();		
		// Counts whole 24-hour periods truncated toward zero, so 36 hours gives 1 and -36 hours
		// gives -1; calendar days and DST are not considered.
		return (int) ( quantidadeHoras / DIA.intValue() );			
	}
	
	
	public static Date sumarTiempo( Date miFechaHora, Date miTiempo )
	{
		// Treats miTiempo's milliseconds since the epoch as a plain duration; restarTiempo
		// subtracts the same amount.
		return new Date( miFechaHora.getTime() + miTiempo.getTime() );
	}
	
	public static Date restarTiempo( Date miFechaHora, Date miTiempo )
	{
		return new Date( miFechaHora.getTime() - miTiempo.getTime() );
	}
	
	public static Date getFechaHoraLocal( Date miFechaHoraGMT )
	{
		// The offset is the default zone's offset in force now, not at the given instant; with an
		// offset of -10,800,000 ms the result is 3 hours later. getFechaHoraGMT applies the same
		// offset with the opposite sign.
		return new Date( -TimeZone.getDefault().getOffset( ( Calendar.getInstance( new Locale("ES", "MX") ) ).getTime().getTime() ) + miFechaHoraGMT.getTime() );
	}
	
	public static Date getFechaHoraLocalRaw( Date miFechaHoraGMT )
	{
		// Uses the raw offset only, so daylight saving never changes the shift; getFechaHoraGMTRaw
		// is its inverse.
		return new Date( -TimeZone.getDefault().getRawOffset() + miFechaHoraGMT.getTime() );
	}
	
	public static Date getFechaHoraGMT( Date miFechaHoraLocal )
	{
		return new Date( TimeZone.getDefault().getOffset( ( Calendar.getInstance( new Locale("ES", "MX") ) ).getTime().getTime() ) + miFechaHoraLocal.getTime() );
	}
	
	public static Date getFechaHoraGMTRaw( Date miFechaHoraLocal )
	{
		return new Date( TimeZone.getDefault().getRawOffset() + miFechaHoraLocal.getTime() );
	}
	
	public static Date sumarFechaMasDias( Date unaFecha, int unosDias )
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        // Calendar.add normalises across month and year ends, and a negative count moves
	        // backward; the other sumar and disminuir helpers follow the same rule with their own
	        // field.
	        c.add( Calendar.DAY_OF_YEAR, unosDias );
	        return c.getTime();       
	}
	
	public static Date sumarFechaMasHoras( Date unaFecha, int unasHoras )
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        c.add( Calendar.HOUR_OF_DAY, unasHoras );
	        return c.getTime();       
	}
	
	public static Date sumarFechaMasMinutos( Date unaFecha, int unosMins )
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        c.add( Calendar.MINUTE, unosMins );
	        return c.getTime();       
	}
	
	public static String sumarFechaMasMinutosString( Date unaFecha, int unosMins, String formato ) throws Exception
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        c.add( Calendar.MINUTE, unosMins );
	        // Formatting goes through getFechaHoraFormatada, so an invalid pattern yields null
	        // instead of an exception.
	        return ManejaFecha.getFechaHoraFormatada(formato, c.getTime());       
	}
	
	public static Date disminuirFechaMenosHoras( Date unaFecha, int unasHoras )
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        // Negates the count, so a negative unasHoras moves the date forward.
	        c.add( Calendar.HOUR_OF_DAY, unasHoras * -1 );
	        return c.getTime();       
	}
	
	public static Date disminuirFechaMenosMinutos( Date unaFecha, int unosMins )
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        c.add( Calendar.MINUTE, unosMins * -1 );
	        return c.getTime();       
	}
	
	public static String disminuirFechaMenosMinutosString( Date unaFecha, int unosMins, String formato ) throws Exception
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        c.add( Calendar.MINUTE, unosMins * -1 );
	        return ManejaFecha.getFechaHoraFormatada(formato, c.getTime());     
	}
	
	public static Date sumarFechaMasSegndos( Date unaFecha, int unosSegs )
	{
	        Calendar c = Calendar.getInstance();
	        c.setTime( unaFecha );
	        c.add( Calendar.SECOND, unosSegs );
	        return c.getTime();       
	}
	
	public static String getFechaHoraFormatadaFormatoEspecial( String miFormato, Date unaFecha ) throws Exception
	{
		// Uses Mexican Spanish for day and month names; the three-argument overload takes any
		// Locale.
		SimpleDateFormat miFormatter = new SimpleDateFormat( miFormato, new Locale("ES", "MX") );
	
		return (miFormatter.format( unaFecha ));
	}
	
	public static String getTiempoStr( Date fecha )
	{
		String tiempo="";
		final Calendar miCalendario = Calendar.getInstance();		
		miCalendario.setTime( fecha );
		final int diaAnio = miCalendario.get( Calendar.DAY_OF_YEAR );		
		int horaDia = miCalendario.get( Calendar.HOUR_OF_DAY );
		final int minHora = miCalendario.get( Calendar.MINUTE );
		// Reads the Date as a duration counted from the first day of a year: each day of year past
		// the first adds 24 hours, so day 2 at 03:07 gives "27:07".
		if( diaAnio > 1 )
		{
			horaDia += ( diaAnio -1 ) * 24;
		}		
		tiempo=( horaDia>=10 ? "" : "0") + horaDia+":"+(minHora>=10 ? "" : "0") +minHora;
		return tiempo;
	}
	
	public static long getTiempoEntreFechas( Date miFechaInicial, Date miFechaFinal )
	{
		long misMilisegundos = 0l;
		// Either argument null gives 0 rather than an exception, and getTeimpoMinutoEntreFechas
		// and getDiasEntreFechas inherit that.
		if( miFechaInicial != null && miFechaFinal != null )
		{
			misMilisegundos = miFechaFinal.getTime() - miFechaInicial.getTime();
		}
		return misMilisegundos;
	}
	
	public static long getTeimpoMinutoEntreFechas( Date miFechaInicial, Date miFechaFinal ){
		final long tiempoEntreFechas= getTiempoEntreFechas (miFechaInicial, miFechaFinal);	
		// Truncates toward zero, so 119,999 ms gives 1 minute.
		return tiempoEntreFechas/1000/60;
	}
	
	public static int getDiasEntreFechas( Date mifechaInicial, Date mifechaFinal )
	{
		int dias = 0;
		final long tiempoEntreFechas= getTiempoEntreFechas (mifechaInicial, mifechaFinal);
	
		// Whole 24-hour periods of the difference, truncated, so 47 hours gives 1 day.
		dias = Long.valueOf(tiempoEntreFechas/DIA.intValue()).intValue();
		return dias;
	}
	
	

	public static Date diaComPrimeiraHoraDoDia( Date dia )
	{
		GregorianCalendar auxDataInicio = ( GregorianCalendar ) GregorianCalendar.getInstance();
		auxDataInicio.setTime( dia );
		int year = auxDataInicio.get( GregorianCalendar.YEAR );
		int month = auxDataInicio.get( GregorianCalendar.MONTH );
		int date = auxDataInicio.get( GregorianCalendar.DATE );
		int hourOfDay = 0;
		int minute = 0;
		int second = 0;	
		// set() leaves the millisecond field untouched, so the result keeps the input's
		// milliseconds; diaComUltimaHoraDoDia behaves the same at 23:59:59.
		auxDataInicio.set( year, month, date, hourOfDay, minute , second );
		return auxDataInicio.getTime();
	}
	
	public static Date diaComUltimaHoraDoDia( Date dia )
	{
		GregorianCalendar auxDataFinal = ( GregorianCalendar ) GregorianCalendar.getInstance();
		auxDataFinal.setTime( dia );
		
		int year = auxDataFinal.get( GregorianCalendar.YEAR );
		int month = auxDataFinal.get( GregorianCalendar.MONTH );
		int date = auxDataFinal.get( GregorianCalendar.DATE );
		int hourOfDay = 23;
		int minute = 59;
		int second = 59;	
		auxDataFinal.set( year, month, date, hourOfDay, minute ,second );
		return auxDataFinal.getTime();
	}
	public static Calendar DateToCalendar( Date date )
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime( date );
		return cal;
	}
	
	
	
    public static int getIdade( Date nascimento )
   
    { 
        GregorianCalendar hoje = new GregorianCalendar(); 
        GregorianCalendar dataNascimento = new GregorianCalendar(); 
        GregorianCalendar aniversarioEsteAno = new GregorianCalendar(); 
      
        dataNascimento.setTime( nascimento ); 
        aniversarioEsteAno.setTime( nascimento ); 
        aniversarioEsteAno.set( Calendar.YEAR, hoje.get( Calendar.YEAR ) ); 
      
        int age = ( hoje.get( Calendar.YEAR ) - dataNascimento.get( Calendar.YEAR ) ); 
      
        // Compares full instants with this year's birthday, so on the birthday itself the age
        // drops by one until the birth time of day is reached; a 29 February birth rolls to 1
        // March in non-leap years through lenient calendar fields.
        if( hoje.getTimeInMillis() < aniversarioEsteAno.getTimeInMillis() ) 
        { 
            age--; 
        } 
      
        return age;         
    }

    public static String diferencahorasMinutosEntreDatas(Calendar calInicial, Calendar calFinal) {
   	
        // Total minutes truncated toward zero, split into hours and remainder without zero
        // padding: 125 minutes gives "2:5".
        long minutos = (calFinal.getTimeInMillis() - calInicial.getTimeInMillis()) / (1000 * 60);
        long resto = minutos % 60l;
        
        long horas = minutos / 60l;
        
        return horas+":"+resto;
    }
    
	public static String dataFormatoBPe(Date data) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ssZ") {
			// insere ':' no fuso horario (-0300 -> -03:00)
			@Override
			public StringBuffer format(Date date, StringBuffer toAppendTo,
					FieldPosition pos) {
				StringBuffer toFix = super.format(date, toAppendTo, pos);
				// Inserts the colon two characters from the end of the whole buffer being appended
				// to, so it relies on the offset being the last text written.
				return toFix.insert(toFix.length() - 2, ':');
			}
		};
		return dateFormat.format(data);
	}
	
	public static Date dateFormatBPe(final String data) {
		Date dataFormatada = null;
		SimpleDateFormat sdf;
		// Only ParseException is caught and turned into a logged null; a null argument or a string
		// shorter than three characters throws from substring instead.
		try {
		    sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		    String value = data;
		    // remove o ':' do fuso horario (-03:00 -> -0300) para o padrao 'Z'
		    if (value.substring(value.length() - 3, value.length() - 2).equals(":")) {
		        StringBuilder dx = new StringBuilder(value);
		        dx = dx.delete(dx.length() - 3, dx.length() - 2);
		        value = dx.toString();
		    }
		    dataFormatada = sdf.parse(value);
		} catch (ParseException e1) {
			log.error("Erro ao converter data '{}': {}", data, e1.getMessage(), e1);
			return null;
		}
		return dataFormatada;
	}
	
	
	   
		/**
		 * Null input returns null; the year comes from the default zone.
		 */
		public static Integer getAnoDaData(Date data) {

			if(data == null)
				return null;
			Calendar cal = Calendar.getInstance();
			cal.setTime(data);

			Integer ano = cal.get(Calendar.YEAR);

			return ano;
		}
		
      public static Integer getMesDaData(Date data) {
		if(data == null)
			return null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);

		// Calendar.MONTH is zero-based, so January returns 0 and December returns 11.
		Integer mes = cal.get(Calendar.MONTH);

		return mes;
      }
      public static Date stringToDate(final String pData) {
  		// Null or empty text returns null; other text is parsed as yyyy-MM-dd by the private
  		// overload.
  		if ( pData == null || (pData != null && pData.isEmpty()) ) {
  			return null;
  		}
  		return stringToDate(pData, FORMATO_YYYY_MM_DD);
  	}
  	
  	public static String dateToString(final Date pData) {
  		if ( pData != null ) {
  			return dateToString(pData, FORMATO_YYYY_MM_DD);
  		}
  		return null;
  	}
  	
  	public static String dateTimeToString(final Date pData) {
		if ( pData != null ) {
			return dateToString(pData, "yyyy-MM-dd HH:mm:ss");
		}
		return null;
	}
  	
    public static String dateTimeToString(final Date pData, String formato) {
        if (Objects.isNull(formato)) {
            // A null pattern falls back to FORMATO_DATE_TIME_NOSEC; a null Date still returns
            // null.
            formato = FORMATO_DATE_TIME_NOSEC;
        }
          
        if ( pData != null ) {
                return dateToString(pData, formato);
        }
        return null;
    }

  	
  	private static String dateToString(final Date pData, String formato) {
  		return new SimpleDateFormat(formato).format(pData);
  	}
  	
  	private static Date stringToDate(String dataString, String formato) {
  		Date date = null;
  		try {
  			Calendar c = Calendar.getInstance();
  			c.setTime( new SimpleDateFormat(formato).parse(dataString) );
  			GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
  			gregorianCalendar.setTime( c.getTime() );
  			// Resets the time to 00:00:00 using the parsed calendar fields, then switches the
  			// calendar's zone to GMT-3 before reading the Date. A parse failure is logged and null
  			// is returned.
  			gregorianCalendar.set( c.get(GregorianCalendar.YEAR), c.get( GregorianCalendar.MONTH ), c.get( GregorianCalendar.DAY_OF_MONTH ), 0, 0, 0 );
  			gregorianCalendar.setTimeZone( TimeZone.getTimeZone( "GMT-3" ) );
  			date = gregorianCalendar.getTime();
  		} catch (ParseException e) {
  			log.error("Erro ao converter data '{}' no formato {}: {}", dataString, formato, e.getMessage(), e);
  		}
  		return date;
  	}
	
  	public static String localDateToStringFormat(final LocalDate date, final String pattern) {
		if (Objects.isNull(date)) {
			return null;
		}
		// Null dates return null; an invalid pattern makes DateTimeFormatter.ofPattern throw
		// IllegalArgumentException.
		return date.format(DateTimeFormatter.ofPattern(pattern));
	}

	
}
