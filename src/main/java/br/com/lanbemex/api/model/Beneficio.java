/*
 * Maps the BENEFICIO table as a JPA entity. The database sequence BENEFICIO_SEQ supplies the key
 * when a row is inserted. The class holds only fields with a getter and setter each and has no
 * logic. It has two text columns, three BigDecimal amounts, five Boolean flags, and a
 * last-modified timestamp with a user id.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * allocationSize = 1 makes the provider ask the sequence for one value per insert instead of
 * reserving a block, so ids follow BENEFICIO_SEQ without gaps caused by unused cached values.
 */
@Entity
@SequenceGenerator(name = "BENEFICIO_SEQ", sequenceName = "BENEFICIO_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO")
public class Beneficio implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This is null on a new instance until persist assigns it from the BENEFICIO_SEQ generator
	 * named in the annotation.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_SEQ")
	@Column(name = "BENEFICIO_ID")
	private Integer beneficioId;
	
	@Column(name = "NOMEBENEFICIO")
	private String nomeBeneficio;
	
	@Column(name = "DESCBENEFICIO")
	private String descBeneficio;
	
	/**
	 * These amounts are BigDecimal so they keep exact decimal values, with no binary
	 * floating-point rounding, when read from or written to the numeric columns.
	 */
	@Column(name = "PORC_REEMBOLSO")
	private BigDecimal porcReembolso;
	
	@Column(name = "PORC_REMARCA")
	private BigDecimal porcRemarca;
	
	@Column(name = "IMPORTE_DIF")
	private BigDecimal importeDif;
	
	/**
	 * The flags are Boolean wrappers, so a NULL column loads as null, and unboxing it to boolean
	 * throws NullPointerException.
	 */
	@Column(name = "INDREEMBOLSO")
	private Boolean indReembolso;
	
	@Column(name = "INDREMARCA")
	private Boolean indRemarca;
	
	@Column(name = "INDREGRA")
	private Boolean indRegra;
	
	@Column(name = "INDSELASIENTO")
	private Boolean indSelAsiento;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * TIMESTAMP keeps both date and time of day, unlike the DATE mapping of FECMODIF in
	 * CajaDetPago.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public Beneficio() {
	}

	/**
	 * Sets only the key and leaves every other field null. The result stands for a row by id only.
	 */
	public Beneficio(Integer beneficioId) {
		this.beneficioId = beneficioId;
	}

	public Integer getBeneficioId() {
		return beneficioId;
	}

	public void setBeneficioId(Integer beneficioId) {
		this.beneficioId = beneficioId;
	}

	public String getNomeBeneficio() {
		return nomeBeneficio;
	}

	public void setNomeBeneficio(String nomeBeneficio) {
		this.nomeBeneficio = nomeBeneficio;
	}

	public String getDescBeneficio() {
		return descBeneficio;
	}

	public void setDescBeneficio(String descBeneficio) {
		this.descBeneficio = descBeneficio;
	}

	public BigDecimal getPorcReembolso() {
		return porcReembolso;
	}

	public void setPorcReembolso(BigDecimal porcReembolso) {
		this.porcReembolso = porcReembolso;
	}

	public BigDecimal getPorcRemarca() {
		return porcRemarca;
	}

	public void setPorcRemarca(BigDecimal porcRemarca) {
		this.porcRemarca = porcRemarca;
	}

	public BigDecimal getImporteDif() {
		return importeDif;
	}

	public void setImporteDif(BigDecimal importeDif) {
		this.importeDif = importeDif;
	}

	public Boolean getIndReembolso() {
		return indReembolso;
	}

	public void setIndReembolso(Boolean indReembolso) {
		this.indReembolso = indReembolso;
	}

	public Boolean getIndRemarca() {
		return indRemarca;
	}

	public void setIndRemarca(Boolean indRemarca) {
		this.indRemarca = indRemarca;
	}

	public Boolean getIndRegra() {
		return indRegra;
	}

	public void setIndRegra(Boolean indRegra) {
		this.indRegra = indRegra;
	}

	public Boolean getIndSelAsiento() {
		return indSelAsiento;
	}

	public void setIndSelAsiento(Boolean indSelAsiento) {
		this.indSelAsiento = indSelAsiento;
	}

	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

}
