/*
 * Serializable bean, the element type of Pricing's ocupacoes list, holding two Integer min/max
 * pairs, four BigDecimal amounts and a classeId with its descclasse. The accessors only store and
 * return values, and every field is null until set.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class PricingOcupaAntecipa implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * cantdiasmin/cantdiasmax and cantasientosmin/cantasientosmax have separate setters with no
	 * cross-check, so a min greater than its max, for example 10 and 5, is stored as given; code
	 * that treats a pair as a range must check the order itself.
	 */
	private Integer	cantdiasmin;
	private Integer	cantdiasmax;
	private Integer	cantasientosmin;
	private Integer	cantasientosmax;
	/**
	 * These BigDecimal values keep their scale, so 0.5 and 0.50 differ under equals but match
	 * under compareTo.
	 */
	private BigDecimal	porcentaje; 
	private BigDecimal	ocupacioninicial;
	private BigDecimal	ocupacionfinal;
	private BigDecimal	importe;
	
	private Integer classeId;
	private String descclasse;

	
	public Integer getCantdiasmin() {
		return cantdiasmin;
	}
	public void setCantdiasmin(Integer cantdiasmin) {
		this.cantdiasmin = cantdiasmin;
	}
	public Integer getCantdiasmax() {
		return cantdiasmax;
	}
	public void setCantdiasmax(Integer cantdiasmax) {
		this.cantdiasmax = cantdiasmax;
	}
	public Integer getCantasientosmin() {
		return cantasientosmin;
	}
	public void setCantasientosmin(Integer cantasientosmin) {
		this.cantasientosmin = cantasientosmin;
	}
	public Integer getCantasientosmax() {
		return cantasientosmax;
	}
	public void setCantasientosmax(Integer cantasientosmax) {
		this.cantasientosmax = cantasientosmax;
	}
	public BigDecimal getPorcentaje() {
		return porcentaje;
	}
	public void setPorcentaje(BigDecimal porcentaje) {
		this.porcentaje = porcentaje;
	}
	public BigDecimal getOcupacioninicial() {
		return ocupacioninicial;
	}
	public void setOcupacioninicial(BigDecimal ocupacioninicial) {
		this.ocupacioninicial = ocupacioninicial;
	}
	public BigDecimal getOcupacionfinal() {
		return ocupacionfinal;
	}
	public void setOcupacionfinal(BigDecimal ocupacionfinal) {
		this.ocupacionfinal = ocupacionfinal;
	}
	public BigDecimal getImporte() {
		return importe;
	}
	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}
	public Integer getClasseId() {
		return classeId;
	}
	public void setClasseId(Integer classeId) {
		this.classeId = classeId;
	}
	public String getDescclasse() {
		return descclasse;
	}
	public void setDescclasse(String descclasse) {
		this.descclasse = descclasse;
	}

}
