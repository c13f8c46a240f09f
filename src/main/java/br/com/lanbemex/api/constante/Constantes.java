/*
 * Holds shared application constants as public static fields of one class: date patterns, string
 * keys, numeric codes typed as int, Integer, Long or Byte, seat status codes, and two blocks of
 * name strings and short codes. Nothing here is computed; other code reads these fields directly.
 * Several fields are not final, so they can be reassigned at run time and every reader in the same
 * class loader then sees the new value.
 */
package br.com.lanbemex.api.constante;

public class Constantes {

	/**
	 * Read as Java date patterns, dd is a two-digit day, MM a two-digit month, yyyy a four-digit
	 * year and HH an hour from 0 to 23; the third pattern puts the year first and separates with
	 * dashes.
	 */
	public static String FORMATO_DATE = "dd/MM/yyyy";
	public static String FORMATO_DATE_TIME = "dd/MM/yyyy HH:mm:ss";
	public static String FORMATO_DATE_YMD_TIME = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Each string here holds text equal to its own field name, except EMP_SIN_TASA_EMB_INTERNET,
	 * whose value ends in _INT, and VENDER_TODAS_CATEGORIAS, whose value ends in _EMBARCADA;
	 * searches for stored text must use those values, not the field names.
	 */
	public static final String PRICING_GP_USA_GESTAO = "USA_GESTAO";
	public static final String TIPO_BOLETO_ESTUDIANTE = "TIPO_BOLETO_ESTUDIANTE";
	public static final String CONEXAO_FIXA = "CONEXAO_FIXA";
	public static final String CONEXAO_RUTA_FIXA = "CONEXAO_RUTA_FIXA";
	public static final String PUNTO_VENTA_J3 = "PUNTO_VENTA_J3";
	public static final String USUARIO_J3 = "USUARIO_J3";
	public static final String ESTACION_J3 = "ESTACION_J3";
	public static final String GRUPO_INTERNET = "GRUPO_INTERNET";
	public static final String USUARIO_INTERNET = "USUARIO_INTERNET";
	public static final String PUNTO_VENTA_INTERNET = "PUNTO_VENTA_INTERNET";
	public static final String WEB_FIDELIDADE = "WEB_FIDELIDADE";
	public static final String LOCALIZADOR_ALFA = "LOCALIZADOR_ALFA";
	public static final String FORMAPAGO_EMBARCADA = "FORMAPAGO_EMBARCADA";
	public static final String EMP_SIN_SEGURO_EMBARCADA = "EMP_SIN_SEGURO_EMBARCADA";
	public static final String EMP_SIN_TASA_EMB_EMBARCADA = "EMP_SIN_TASA_EMB_EMBARCADA";
	public static final String EMP_SIN_TASA_EMB_INTERNET = "EMP_SIN_TASA_EMB_INT";
	public static final String EMPRESAS_CONSULTA_EMBARCADA = "EMPRESAS_CONSULTA_EMBARCADA";
	public static final String EMPRESAS_CONSULTA_INTERNET = "EMPRESAS_CONSULTA_INTERNET";
	public static final String EMPRESAS_CONSULTA_J3 = "EMPRESAS_CONSULTA_J3";
	public static final String VENDER_TODAS_CATEGORIAS = "VENDER_TODAS_CATEGORIAS_EMBARCADA";
	public static final String VENDER_TODAS_CATEGORIAS_WEB = "VENDER_TODAS_CATEGORIAS_WEB";
	public static final String VALIDA_CANCELACION_ENTREGA = "VALIDA_CANCELACION_ENTREGA";
	public static final String PERMITE_DESCONTO_CONFIRMACAO = "PERMITE_DESCONTO_CONFIRMACAO";
	public static final String GRATUIDADE_CRIANCA = "GRATUIDADE_CRIANCA";
	public static final String WEB_CONSULTA_IDOSO_100 = "WEB_CONSULTA_IDOSO_100";
	public static final String WEB_CONSULTA_IDOSO_50 = "WEB_CONSULTA_IDOSO_50";
	public static final String TIPO_EE_CANCELAMENTO_SEGURO_OPCIONAL = "TIPO_EE_CANCELAMENTO_SEGURO_OPCIONAL";

	/**
	 * Built with new Long and new Integer, these are separate boxed objects, so == against another
	 * boxed value of the same number can be false; compare with equals or unboxed values.
	 */
	public static final Long FORMA_PAGO_EFECTIVO = new Long(1);
	public static final Long FORMA_IMPRESION_INTERNET = new Long(99);
	public static final Integer TPO_SISTEMA = new Integer(1);

	/**
	 * The two cancellation codes differ in type: a Long holding 31 and a primitive int 32, so
	 * callers compare them differently.
	 */
	public static final Long MVO_CANCEL_CANCELACION = new Long(31);
	public static final int MVO_CANCEL_DEVOLUCAO = 32;

	/**
	 * Payment ids kept as strings carry the same numbers as the Long fields FORMA_PAGO_CREDITO (2)
	 * and FORMA_PAGO_DEBITO (3), so matching a Long against them needs a conversion first.
	 */
	public static final String CREDITO_FORMAPAGO_ID = "2";
	public static final String DEBITO_FORMAPAGO_ID = "3";
	public static final String DEBITO_FORMAPAGO_DESCRICAO = "DEBITO";
	public static final int ID_CATEGORIA_NORMAL = 1;
	public static final int TIPO_BOLETO_ENTERO = 1;

	public static final int TIPO_BOLETO_PASAJERO_QUEDADO = 6;
	/**
	 * TPV_ABERTO is the int 9 while TPV_BOLETO_ABIERTO further down is a Long 9; Long.equals given
	 * the boxed int returns false even though the numbers match.
	 */
	public static final int TPV_ABERTO = 9;
	public static final Long TPV_CANCELAMENTO = new Long(51);
	public static final Long TPV_CANCELAMENTO_CARGO_OTROS = new Long(52);
	public static final Long TPV_CANCELAMENTO_CIT = new Long(53);
	public static final Long TPV_TRANSFERENCIA_CIT = new Long(54);

	/**
	 * Assigned by autoboxing rather than new, these Integer fields come from Integer.valueOf,
	 * which reuses cached objects for small values such as 7 and 98.
	 */
	public static final Integer TPV_RESERVA_AGENCIADIGITAL = 7;
	/**
	 * The literal 01 has a leading zero and so is octal, but octal 1 equals decimal 1.
	 */
	public static final Long TPV_AGENCIADIGITAL = new Long(01);
	public static final Integer TPV_RESERVA_EMBARCADA = 98;
	public static final Long TPV_EMBARCADA = new Long(99);
	public static final Integer TIPO_EVENTO_EXTRA_SEGURO_OPCIONAL = new Integer(25);

	/**
	 * 02 and 03 are octal literals, equal to decimal 2 and 3 because each is below 8.
	 */
	public static final Long FORMA_PAGO_CREDITO = new Long(02);
	public static final Long FORMA_PAGO_DEBITO = new Long(03);
	public static String W2i = "w2i";
	public static String CURITIBA = "CURITIBA";
	public static Long TPV_DEL_CENTRO_TELEFONICO = new Long(5);
	public static Long TPV_BOLETO_ABIERTO_PREPAGADO = new Long(49);
	public static Long TPV_BOLETO_REMOTO = new Long(18);
	public static Long TPV_TRANSFERENCIAS = new Long(8);
	public static Long TPV_POR_INTERNET = new Long(12);
	public static Long TPV_CHECKIN_VIAGEM = new Long(41);
	public static Long TPV_BOLETO_ABIERTO = new Long(9);
	public static final Long MVO_CAN_BOL_TROCA_NORMAL = new Long(10);
	public static final String SECAO_NOME = "Unica";

	/**
	 * Seat flags are the strings "0" and "1", not numbers, and the poltrona statuses are
	 * two-letter codes; String.equals matches them exactly and case-sensitively.
	 */
	public static final String ASSENTO_DESOCUPADO = "0";
	public static final String ASSENTO_OCUPADO = "1";
	public static final String STATUS_POLTRONA_DISPONIVEL = "DP";
	public static final String PREFIXO_POLTRONA_TOTALBUS = "P0";
	public static final String STATUS_POLTRONA_SUGERIDO = "SG";

	public static final String ASSENTO_V = "V";
	public static final String ASSENTO_42 = "42";
	public static final String VAZIO = "";
	public static final String VAZIO_ESPACO = " ";
	/**
	 * The duration is text, so it must be parsed, for example with Integer.parseInt giving 30,
	 * before any arithmetic.
	 */
	public static final String DURACAO_RESERVA = "30";

	/**
	 * Full upper-case names; the block after the next one holds short codes of at most five
	 * letters.
	 */
	public static final String REAL_EXPRESSO = "REAL EXPRESSO";
	public static final String RAPIDO_FEDERAL = "RAPIDO FEDERAL";
	public static final String GUANABARA = "GUANABARA";
	public static final String UTIL = "UTIL";
	public static final String BRISA = "BRISA";
	public static final String PRINCESA_DO_NORTE = "PRINCESA DO NORTE";
	public static final String MANOEL_RODRIGUES = "MANOEL RODRIGUES";
	public static final String EXPRESSO_UNIAO = "EXPRESSO UNIAO";
	public static final String PIRACICABANA = "PIRACICABANA";

	/**
	 * These two values differ only by the space between words, so an exact equals check treats
	 * them as different names.
	 */
	public static final String SAO_PAULOSAO_PEDRO = "SAO PAULOSAO PEDRO";
	public static final String SAO_PAULO_SAO_PEDRO = "SAO PAULO SAO PEDRO";
	public static final String EMPRESA_CRUZ = "EMPRESA CRUZ";
	public static final String ITAMARATI = "ITAMARATI";
	public static final String BREDA_TRANSPORTE = "BREDA TRANSPORTE";
	public static final String RAPIDO_RIBEIRAO = "RAPIDO RIBEIRAO";
	public static final String PLANALTO_TRANSPORTES = "PLANALTO TRANSPORTES";
	public static final String REUNIDAS = "REUNIDAS";
	public static final String VIACAO_OURO_E_PRATA = "VIACAO OURO E PRATA";
	public static final String VIACAO_TAPAJOS = "VIACAO TAPAJOS";
	public static final String FRETCAR = "FRETCAR";
	public static final String VIACAO_MOTTA = "VIACAO MOTTA";

	public static final String REALX = "REALX";
	public static final String GUANA = "GUANA";
	public static final String VUTIL = "VUTIL";
	public static final String COMPO = "COMPO";
	public static final String JCA = "JCA";
	public static final String PTRAN = "PTRAN";
	public static final String REUNP = "REUNP";
	public static final String TAPAJ = "TAPAJ";
	public static final String FRETC = "FRETC";
	public static final String MOTTA = "MOTTA";

	/**
	 * Same value 1 as the int ID_CATEGORIA_NORMAL above, but boxed as an Integer.
	 */
	public static final Integer CATEGORIA_NORMAL = 1;
	public static final String CREDITO_FORMAPAGO_DESCRICAO = "CREDITO";

	public static String STATUS_ELIMINADO = "ELIMINADO";
	public static String STATUS_CANCELADO = "CANCELAMENTO";
	public static final String INTERNAL_SUBJECT = "Acme#Vendor@Internal";
	/**
	 * Six distinct Byte codes numbered 1 to 6, each a new Byte object, so compare them by value
	 * rather than with ==.
	 */
	public static Byte R_CANCELABLE = new Byte((byte) 1);
	public static Byte R_NO_CANCELABLE = new Byte((byte) 4);
	public static Byte R_NO_RESERVABLE = new Byte((byte) 6);
	public static Byte R_NO_TRANSFERIBLE = new Byte((byte) 5);
	public static Byte R_RESERVABLE = new Byte((byte) 3);
	public static Byte R_TRANSFERIBLE = new Byte((byte) 2);

	/**
	 * Like the keys above, each RV_HUB string holds its own name, so these fields supply names,
	 * not URLs or credentials themselves.
	 */
	public static final String RV_HUB_PRODUCAO ="RV_HUB_PRODUCAO";
	public static final String RV_HUB_CLIENT_ID = "RV_HUB_CLIENT_ID";
	public static final String RV_HUB_CLIENT_SECRET= "RV_HUB_CLIENT_SECRET";
	public static final String RV_HUB_URL_API_HOMOLOGACAO= "RV_HUB_URL_API_HOMOLOGACAO";
	public static final String RV_HUB_URL_AUTENTICACAO_API_HOMOLOGACAO= "RV_HUB_URL_AUTENTICACAO_API_HOMOLOGACAO";
	public static final String RV_HUB_URL_API_PRODUCAO= "RV_HUB_URL_API_PRODUCAO";
	public static final String RV_HUB_URL_AUTENTICACAO_API_PRODUCAO= "RV_HUB_URL_AUTENTICACAO_API_PRODUCAO";

	public static final String INSTITUCIONALES_PUNTO_VENTA_ID = "INSTITUCIONALES_PUNTO_VENTA_ID";
	public static final String INSTITUCIONALES_ESTACION_ID = "INSTITUCIONALES_ESTACION_ID";
	public static final String INSTITUCIONALES_PARADA_ID = "INSTITUCIONALES_PARADA_ID";
	public static final String IS_TAXA_EMBARQUE_CURITIBA_QRCODE_UNICA = "IS_TAXA_EMBARQUE_CURITIBA_QRCODE_UNICA";
}
