/*
 * Maps GP_PRECIO_ESPECIAL_TARI_GRUPO as a JPA entity. For one GP_Pricing linked through
 * PRICING_ID, it holds a reservation quantity minimum and maximum, a value, a percentage, an
 * integer active flag and audit fields. Values are set through the full constructor or the setters
 * with no checks. Equality and hashing stay those of Object, so two distinct instances with the
 * same id are not equal.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "PRECIO_ESPECI_TARIFA_GRUPO_SEQ", sequenceName = "PRECIO_ESPECI_TARIFA_GRUPO_SEQ", allocationSize =1)
@Table(name = "GP_PRECIO_ESPECIAL_TARI_GRUPO")
public class GP_PrecioEspecialTarifaGrupo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PRECIO_ESPECI_TARIFA_GRUPO_SEQ")
	@Column(name = "PRECIOESPECIALTARIFAGRUPO_ID")
	private Integer precioEspecialTarifaGrupoId;
	
	@Basic(optional = false)
	@Column(name = "QTDRESERVAMIN")
	private Integer qtdReservaMin;
	
	@Basic(optional = false)
	@Column(name = "QTDRESERVAMAX")
	private Integer qtdReservaMax;
	
	/**
	 * Stored as an Integer rather than a Boolean, so callers compare it against numeric values.
	 */
	@Basic(optional = false)
	@Column(name = "ACTIVO")
	private Integer activo;
	
	/**
	 * Double is binary floating point, so amounts such as 0.1 are not held exactly.
	 */
	@Basic(optional = false)
	@Column(name = "VALOR")
	private Double valor;
	
	@Basic(optional = false)
	@Column(name = "PORCENTAGEM")
	private Double porcentagem;
	
	@Basic(optional = false)
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
    private Date fecModif;
	
	/**
	 * Owning one-to-one side, so PRICING_ID is written from this field.
	 */
	@OneToOne
	@JoinColumn(name="PRICING_ID")
	private GP_Pricing pricing;

	
	
	/**
	 * Sets every field, including the id, straight from the arguments without validation.
	 */
	public GP_PrecioEspecialTarifaGrupo(Integer precioEspecialTarifaGrupoId, Integer qtdReservaMin,
			Integer qtdReservaMax, Integer activo, Double valor, Double porcentagem, Integer usuarioId, Date fecModif,
			GP_Pricing pricing) {
		this.precioEspecialTarifaGrupoId = precioEspecialTarifaGrupoId;
		this.qtdReservaMin = qtdReservaMin;
		this.qtdReservaMax = qtdReservaMax;
		this.activo = activo;
		this.valor = valor;
		this.porcentagem = porcentagem;
		this.usuarioId = usuarioId;
		this.fecModif = fecModif;
		this.pricing = pricing;
	}

	public GP_PrecioEspecialTarifaGrupo() {
		// Calls Object's constructor explicitly, which does nothing; JPA needs this no-argument
		// form to instantiate rows.
		super();
	}

	public Integer getPrecioEspecialTarifaGrupoId() {
		return precioEspecialTarifaGrupoId;
	}

	public void setPrecioEspecialTarifaGrupoId(Integer precioEspecialTarifaGrupoId) {
		this.precioEspecialTarifaGrupoId = precioEspecialTarifaGrupoId;
	}

	public Integer getQtdReservaMin() {
		return qtdReservaMin;
	}

	public void setQtdReservaMin(Integer qtdReservaMin) {
		this.qtdReservaMin = qtdReservaMin;
	}

	public Integer getQtdReservaMax() {
		return qtdReservaMax;
	}

	public void setQtdReservaMax(Integer qtdReservaMax) {
		this.qtdReservaMax = qtdReservaMax;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Double getPorcentagem() {
		return porcentagem;
	}

	public void setPorcentagem(Double porcentagem) {
		this.porcentagem = porcentagem;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Date getFecModif() {
		return fecModif;
	}

	public void setFecModif(Date fecModif) {
		this.fecModif = fecModif;
	}

	public GP_Pricing getPricing() {
		return pricing;
	}

	public void setPricing(GP_Pricing pricing) {
		this.pricing = pricing;
	}


	
	
}
