/*
 * Carries the criteria or result fields of a detailed ticket lookup as plain strings: system and
 * ticket numbers, passenger, locator, service, route, BP-e data, reservation, travel and sale date
 * ranges, status, seat and passenger document. Callers fill it through setters and read it through
 * getters. No field is parsed, checked or tied to another.
 */
package br.com.lanbemex.api.bean;

/**
 * All eighteen fields are String and start as null, so any unset field reads back as null, not as
 * empty text.
 */
public class ConsultaBilheteDetalhado {
	
	private String numeroSistema;
	private String numeroBilhete;
	private String nomePassageiro;
	private String numeroLocalizador;
	private String numeroServico;
	private String origem;
	private String destino;
	private String bpe;
	private String chaveBpe;
	private String numeroReserva;
	/**
	 * Travel and sale dates are stored as start and end string pairs. Neither format nor
	 * start-before-end order is checked, so a reversed or partial range is kept as given.
	 */
	private String dataViagemInicio;
	private String dataViagemFinal;
	private String autorizacao;
	private String dataVendaInicio;
	private String dataVendaFinal;
	private String statusBoleto;
	private String poltrona;
	private String documentoPassageiro;

	public String getNumeroSistema() {
		return numeroSistema;
	}

	public String getNumeroBilhete() {
		return numeroBilhete;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public String getNumeroLocalizador() {
		return numeroLocalizador;
	}

	public String getNumeroServico() {
		return numeroServico;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}

	public String getBpe() {
		return bpe;
	}

	public String getChaveBpe() {
		return chaveBpe;
	}

	public String getNumeroReserva() {
		return numeroReserva;
	}

	public String getDataViagemInicio() {
		return dataViagemInicio;
	}

	public String getDataViagemFinal() {
		return dataViagemFinal;
	}

	public String getAutorizacao() {
		return autorizacao;
	}

	public String getDataVendaInicio() {
		return dataVendaInicio;
	}

	public String getDataVendaFinal() {
		return dataVendaFinal;
	}

	public String getStatusBoleto() {
		return statusBoleto;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public String getDocumentoPassageiro() {
		return documentoPassageiro;
	}

	/**
	 * The final parameters only stop reassignment inside each setter. The value is stored as
	 * passed, including null or empty strings.
	 */
	public void setNumeroSistema(final String numeroSistema) {
		this.numeroSistema = numeroSistema;
	}

	public void setNumeroBilhete(final String numeroBilhete) {
		this.numeroBilhete = numeroBilhete;
	}

	public void setNomePassageiro(final String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public void setNumeroLocalizador(final String numeroLocalizador) {
		this.numeroLocalizador = numeroLocalizador;
	}

	public void setNumeroServico(final String numeroServico) {
		this.numeroServico = numeroServico;
	}

	public void setOrigem(final String origem) {
		this.origem = origem;
	}

	public void setDestino(final String destino) {
		this.destino = destino;
	}

	public void setBpe(final String bpe) {
		this.bpe = bpe;
	}

	public void setChaveBpe(final String chaveBpe) {
		this.chaveBpe = chaveBpe;
	}

	public void setNumeroReserva(final String numeroReserva) {
		this.numeroReserva = numeroReserva;
	}

	public void setDataViagemInicio(final String dataViagemInicio) {
		this.dataViagemInicio = dataViagemInicio;
	}

	public void setDataViagemFinal(final String dataViagemFinal) {
		this.dataViagemFinal = dataViagemFinal;
	}

	public void setAutorizacao(final String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public void setDataVendaInicio(final String dataVendaInicio) {
		this.dataVendaInicio = dataVendaInicio;
	}

	public void setDataVendaFinal(final String dataVendaFinal) {
		this.dataVendaFinal = dataVendaFinal;
	}

	public void setStatusBoleto(final String statusBoleto) {
		this.statusBoleto = statusBoleto;
	}

	public void setPoltrona(final String poltrona) {
		this.poltrona = poltrona;
	}

	public void setDocumentoPassageiro(final String documentoPassageiro) {
		this.documentoPassageiro = documentoPassageiro;
	}
}
