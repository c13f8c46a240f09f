/*
 * Carries a version string, an auth login and password, two db url/login/password sets, four url
 * fields and one nullable flag, as a mutable Jackson bean whose getters and setters store and
 * return values unchanged. Null properties are left out of the JSON it writes. Unlike
 * ConfigEmpresa, it is not Serializable and overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Configuracao {

	/**
	 * versao and the auth pair have no counterpart in ConfigEmpresa; the fields after them share
	 * its names and types, so the same JSON keys bind to either class.
	 */
	private String versao;
	private String authLogin;
	/**
	 * A plain string with a public getter, so Jackson includes it in output whenever it is set.
	 */
	private String authPassword;
	
	private String dbUrl1;
	private String dbLogin1;
	private String dbPassword1;
	
	private String dbUrl2;
	private String dbLogin2;
	private String dbPassword2;
	
	private String urlVenta;
	private String urlVentaReplica;
	private String urlEventoExtra;
	private String urlAdministracao;
	/**
	 * Nullable wrapper: null means unset and is omitted from JSON, and unboxing it in a condition
	 * throws NullPointerException.
	 */
	private Boolean opcaoConsultaCorridaReplica;
	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
	public String getAuthLogin() {
		return authLogin;
	}
	public void setAuthLogin(String authLogin) {
		this.authLogin = authLogin;
	}
	public String getAuthPassword() {
		return authPassword;
	}
	public void setAuthPassword(String authPassword) {
		this.authPassword = authPassword;
	}
	public String getDbUrl1() {
		return dbUrl1;
	}
	public void setDbUrl1(String dbUrl1) {
		this.dbUrl1 = dbUrl1;
	}
	public String getDbLogin1() {
		return dbLogin1;
	}
	public void setDbLogin1(String dbLogin1) {
		this.dbLogin1 = dbLogin1;
	}
	public String getDbPassword1() {
		return dbPassword1;
	}
	public void setDbPassword1(String dbPassword1) {
		this.dbPassword1 = dbPassword1;
	}
	public String getDbUrl2() {
		return dbUrl2;
	}
	public void setDbUrl2(String dbUrl2) {
		this.dbUrl2 = dbUrl2;
	}
	public String getDbLogin2() {
		return dbLogin2;
	}
	public void setDbLogin2(String dbLogin2) {
		this.dbLogin2 = dbLogin2;
	}
	public String getDbPassword2() {
		return dbPassword2;
	}
	public void setDbPassword2(String dbPassword2) {
		this.dbPassword2 = dbPassword2;
	}
	public String getUrlVenta() {
		return urlVenta;
	}
	public void setUrlVenta(String urlVenta) {
		this.urlVenta = urlVenta;
	}
	public String getUrlVentaReplica() {
		return urlVentaReplica;
	}
	public void setUrlVentaReplica(String urlVentaReplica) {
		this.urlVentaReplica = urlVentaReplica;
	}
	public String getUrlEventoExtra() {
		return urlEventoExtra;
	}
	public void setUrlEventoExtra(String urlEventoExtra) {
		this.urlEventoExtra = urlEventoExtra;
	}
	public String getUrlAdministracao() {
		return urlAdministracao;
	}
	public void setUrlAdministracao(String urlAdministracao) {
		this.urlAdministracao = urlAdministracao;
	}
	public Boolean getOpcaoConsultaCorridaReplica() {
		return opcaoConsultaCorridaReplica;
	}
	public void setOpcaoConsultaCorridaReplica(Boolean opcaoConsultaCorridaReplica) {
		this.opcaoConsultaCorridaReplica = opcaoConsultaCorridaReplica;
	}
	
}
