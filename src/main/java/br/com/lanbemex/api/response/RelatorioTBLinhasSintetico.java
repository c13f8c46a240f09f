/*
 * Holds ten values of a per-route report row: direction indicator, a date-time, route
 * identification, distance, and passenger, trip and passenger-km figures. Like the analytic row,
 * it can be built from a positional Object array, from typed values, or empty and then filled with
 * setters, and it stores values without computing or checking them.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class RelatorioTBLinhasSintetico {
	
	private Integer indSentidoIda;
	/**
	 * Sitting at index 1, this field shifts the shared fields by one compared with the analytic
	 * row: rutaId is fields[2] here but fields[1] there, so an array built for one class cannot be
	 * reused for the other.
	 */
	private LocalDateTime feccorrida;
	private Integer rutaId;
	private String numRuta;
	private String descRuta;
	private Integer rolOperativoId;
	private BigDecimal extensaoKm;
	private BigDecimal passageiros;
	private BigDecimal viagens;
	private BigDecimal paxKm;

	/**
	 * Needs at least 10 elements; fewer throws ArrayIndexOutOfBoundsException, and extra ones are
	 * ignored. Index 1 must be a LocalDateTime or null, so a java.sql.Timestamp or java.util.Date
	 * there throws ClassCastException.
	 */
	public RelatorioTBLinhasSintetico(Object... fields) {
		indSentidoIda = (Integer) fields[0];
		feccorrida = (LocalDateTime) fields[1];
		rutaId = (Integer) fields[2];
		numRuta = (String) fields[3];
		descRuta = (String) fields[4];
        rolOperativoId = (Integer) fields[5];
		extensaoKm = (BigDecimal) fields[6];
		passageiros = (BigDecimal) fields[7];
		viagens = (BigDecimal) fields[8];
		paxKm = (BigDecimal) fields[9];
	}

	/**
	 * Takes the same ten values typed and in the same order; a call whose argument types all fit
	 * resolves here rather than to the varargs constructor.
	 */
	public RelatorioTBLinhasSintetico(final Integer indSentidoIda, final LocalDateTime feccorrida, final Integer rutaId,
			final String numRuta, final String descRuta, final Integer rolOperativoId, final BigDecimal extensaoKm,
			final BigDecimal passageiros, final BigDecimal viagens, final BigDecimal paxKm) {
		this.indSentidoIda = indSentidoIda;
		this.feccorrida = feccorrida;
		this.rutaId = rutaId;
		this.numRuta = numRuta;
		this.descRuta = descRuta;
		this.rolOperativoId = rolOperativoId;
		this.extensaoKm = extensaoKm;
		this.passageiros = passageiros;
		this.viagens = viagens;
		this.paxKm = paxKm;
	}
	
	

	/**
	 * Leaves all fields null for filling through setters.
	 */
	public RelatorioTBLinhasSintetico() {
	}

	public Integer getIndSentidoIda() {
		return indSentidoIda;
	}

	public LocalDateTime getFeccorrida() {
		return feccorrida;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public String getNumRuta() {
		return numRuta;
	}

	public String getDescRuta() {
		return descRuta;
	}

	public Integer getRolOperativoId() {
		return rolOperativoId;
	}

	public BigDecimal getExtensaoKm() {
		return extensaoKm;
	}

	public BigDecimal getPassageiros() {
		return passageiros;
	}

	public BigDecimal getViagens() {
		return viagens;
	}

	public BigDecimal getPaxKm() {
		return paxKm;
	}

	public void setIndSentidoIda(final Integer indSentidoIda) {
		this.indSentidoIda = indSentidoIda;
	}

	public void setFeccorrida(final LocalDateTime feccorrida) {
		this.feccorrida = feccorrida;
	}

	public void setRutaId(final Integer rutaId) {
		this.rutaId = rutaId;
	}

	public void setNumRuta(final String numRuta) {
		this.numRuta = numRuta;
	}

	public void setDescRuta(final String descRuta) {
		this.descRuta = descRuta;
	}

	public void setRolOperativoId(final Integer rolOperativoId) {
		this.rolOperativoId = rolOperativoId;
	}

	public void setExtensaoKm(final BigDecimal extensaoKm) {
		this.extensaoKm = extensaoKm;
	}

	public void setPassageiros(final BigDecimal passageiros) {
		this.passageiros = passageiros;
	}

	public void setViagens(final BigDecimal viagens) {
		this.viagens = viagens;
	}

	public void setPaxKm(final BigDecimal paxKm) {
		this.paxKm = paxKm;
	}
}
