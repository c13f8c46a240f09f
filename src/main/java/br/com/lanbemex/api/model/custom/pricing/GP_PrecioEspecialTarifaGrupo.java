/*
 * JPA entity for one row of GP_PRECIO_ESPECIAL_TARI_GRUPO, linked to its GP_Pricing through the
 * PRICING_ID foreign key. Each row holds a reservation quantity range (minimum and maximum), a
 * value and a percentage, and two parametrisation flags. It also stores an active flag, the user
 * id and the modification timestamp. The id is drawn from the PRECIO_ESPECI_TARIFA_GRUPO_SEQ
 * sequence. The class does not override equals or hashCode, so two instances are equal only when
 * they are the same object, even with the same id.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "PRECIO_ESPECI_TARIFA_GRUPO_SEQ", sequenceName = "PRECIO_ESPECI_TARIFA_GRUPO_SEQ", allocationSize = 1)
@Table(name = "GP_PRECIO_ESPECIAL_TARI_GRUPO")
public class GP_PrecioEspecialTarifaGrupo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is generated through the class-level sequence generator. allocationSize = 1 means one
	 * sequence call per inserted row, with no block of ids reserved in advance.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRECIO_ESPECI_TARIFA_GRUPO_SEQ")
	@Column(name = "PRECIOESPECIALTARIFAGRUPO_ID")
	private Integer precioEspecialTarifaGrupoId;
	
	/**
	 * Every basic column here is marked non-optional, but the no-argument constructor leaves them
	 * all null. Callers must fill each one before the row is written.
	 */
	@Basic(optional = false)
	@Column(name = "QTDRESERVAMIN")
	private Integer qtdReservaMin;
	
	@Basic(optional = false)
	@Column(name = "QTDRESERVAMAX")
	private Integer qtdReservaMax;
	
	@Basic(optional = false)
	@Column(name = "VALOR")
	private BigDecimal valor;
	
	@Basic(optional = false)
	@Column(name = "PORCENTAGEM")
	private BigDecimal porcentagem;
	
	/**
	 * These flags and activo are Integer rather than Boolean, so callers compare numeric values
	 * instead of true and false.
	 */
	@Basic(optional = false)
	@Column(name = "ISPARAMETRIZACAOPASSAGEIROS")
	private Integer isParametrizacaoPassageiros;
	
	@Basic(optional = false)
	@Column(name = "ISPARAMETRIZACAOGRUPOS")
	private Integer isParametrizacaoGrupos;

	@Basic(optional = false)
	@Column(name = "ACTIVO")
	private Integer activo;
	
	@Basic(optional = false)
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Basic( optional = false )
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	/**
	 * This side owns the foreign key. The association is not marked optional = false, so a null
	 * pricing writes a null PRICING_ID.
	 */
	@JoinColumn(name = "PRICING_ID", referencedColumnName = "PRICING_ID")
    @ManyToOne
    private GP_Pricing pricing;

	/**
	 * Parameter order differs from field order: activo comes before valor and porcentagem, and
	 * usuarioId before the two flags. Several adjacent arguments are Integer, so passing them in
	 * the wrong order still compiles; for example, swapping usuarioId and
	 * isParametrizacaoPassageiros silently stores each in the other's column.
	 */
	public GP_PrecioEspecialTarifaGrupo(Integer precioEspecialTarifaGrupoId, Integer qtdReservaMin,
			Integer qtdReservaMax, Integer activo, BigDecimal valor, BigDecimal porcentagem, Integer usuarioId,
			Integer isParametrizacaoPassageiros, Integer isParametrizacaoGrupos, Date fecModif, GP_Pricing pricing) {
		super();
		this.precioEspecialTarifaGrupoId = precioEspecialTarifaGrupoId;
		this.qtdReservaMin = qtdReservaMin;
		this.qtdReservaMax = qtdReservaMax;
		this.activo = activo;
		this.valor =  valor;
		this.porcentagem = porcentagem;
		this.usuarioId = usuarioId;
		this.isParametrizacaoPassageiros =  isParametrizacaoPassageiros;
		this.isParametrizacaoGrupos = isParametrizacaoGrupos;
		this.fecmodif = fecModif;
		this.pricing = pricing;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows; it leaves every
	 * field, including pricing, null.
	 */
	public GP_PrecioEspecialTarifaGrupo() {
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

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public BigDecimal getPorcentagem() {
		return porcentagem;
	}

	public void setPorcentagem(BigDecimal porcentagem) {
		this.porcentagem = porcentagem;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecModif) {
		this.fecmodif = fecModif;
	}
	
	public GP_Pricing getPricing() {
		return pricing;
	}

	public void setPricing(GP_Pricing pricing) {
		this.pricing = pricing;
	}
	
	public Integer getIsParametrizacaoPassageiros() {
		return isParametrizacaoPassageiros;
	}

	public void setIsParametrizacaoPassageiros(Integer isParametrizacaoPassageiros) {
		this.isParametrizacaoPassageiros = isParametrizacaoPassageiros;
	}

	public Integer getIsParametrizacaoGrupos() {
		return isParametrizacaoGrupos;
	}

	public void setIsParametrizacaoGrupos(Integer isParametrizacaoGrupos) {
		this.isParametrizacaoGrupos = isParametrizacaoGrupos;
	}
	
}
