/*
 * JPA entity for one row of PRE_DESPACHO_LIQUIDACION, which holds three percentage values, a
 * service class and a service equivalence code, all tied to a single PreDespachoParam. New ids
 * come from the PRE_DESPACHO_LIQUIDACION_SEQ sequence. PreDespachoParam maps the other side of the
 * link with cascade ALL, so persisting, merging or removing a parameter row carries its
 * liquidation rows along. The accessors only store and return fields, with no validation, defaults
 * or copying.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@SequenceGenerator(name = PreDespachoLiquidacion.SEQ_TABLE, sequenceName = PreDespachoLiquidacion.SEQ_TABLE, allocationSize = 1)
@Table(name = "PRE_DESPACHO_LIQUIDACION")
public class PreDespachoLiquidacion implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Serves as both the generator name and the database sequence name. With allocationSize 1,
	 * each new id takes exactly one value from the sequence, with no block kept in memory.
	 */
	protected static final String SEQ_TABLE = "PRE_DESPACHO_LIQUIDACION_SEQ";

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = SEQ_TABLE)
	@Column(name = "PREDESPACHOLIQUIDACION_ID")
	private Long preDespachoLiquidacionId;
	
	/**
	 * This is the owning side of the link, because the foreign key column lives in this table. The
	 * link is written only through setPreDespachoParam, so adding this object to the parent's
	 * liquidacion list alone leaves PREDESPACHOPARAM_ID unset. With LAZY, the parent loads on
	 * first access, and that access may fail once the persistence context is closed.
	 */
	@JoinColumn(name = "PREDESPACHOPARAM_ID", referencedColumnName = "PREDESPACHOPARAM_ID")
	@ManyToOne(fetch = FetchType.LAZY)
	private PreDespachoParam preDespachoParam;
	
	/**
	 * The three percentages are mapped as plain BigDecimal columns. Nothing here checks their
	 * range or whether they add up to anything.
	 */
	@Column(name = "PORCENTAGEM_1")
	private BigDecimal porcentagem1;
	
	@Column(name = "PORCENTAGEM_2")
	private BigDecimal porcentagem2;
	
	@Column(name = "PORCENTAGEM_3")
	private BigDecimal porcentagem3;
	
	/**
	 * No fetch type is given, so the JPA default for ManyToOne applies, which is eager. Loading a
	 * liquidation row therefore also loads its ClaseServicio.
	 */
	@ManyToOne(targetEntity = ClaseServicio.class)
	@JoinColumn(name = "CLASESERVICIO_ID")
	private ClaseServicio claseServicio;
	
	@Column(name = "EQUIVALENCIASERVICO_ID")
	private String equivalenciaServicoId;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * With optional=false, the provider may reject a persist where fecmodif is null, and nothing
	 * in this class fills it in. Callers must set it before saving.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public PreDespachoLiquidacion() {
		
	}

	/**
	 * Builds an instance that carries only its id. All other fields stay null.
	 */
	public PreDespachoLiquidacion(Long preDespachoLiquidacionId) {
		this.preDespachoLiquidacionId = preDespachoLiquidacionId;
	}

	public Long getPreDespachoLiquidacionId() {
		return preDespachoLiquidacionId;
	}

	public void setPreDespachoLiquidacionId(Long preDespachoLiquidacionId) {
		this.preDespachoLiquidacionId = preDespachoLiquidacionId;
	}

	public PreDespachoParam getPreDespachoParam() {
		return preDespachoParam;
	}

	public void setPreDespachoParam(PreDespachoParam preDespachoParam) {
		this.preDespachoParam = preDespachoParam;
	}

	public BigDecimal getPorcentagem1() {
		return porcentagem1;
	}

	public void setPorcentagem1(BigDecimal porcentagem1) {
		this.porcentagem1 = porcentagem1;
	}

	public BigDecimal getPorcentagem2() {
		return porcentagem2;
	}

	public void setPorcentagem2(BigDecimal porcentagem2) {
		this.porcentagem2 = porcentagem2;
	}

	public BigDecimal getPorcentagem3() {
		return porcentagem3;
	}

	public void setPorcentagem3(BigDecimal porcentagem3) {
		this.porcentagem3 = porcentagem3;
	}

	public ClaseServicio getClaseServicio() {
		return claseServicio;
	}

	public void setClaseServicio(ClaseServicio claseServicio) {
		this.claseServicio = claseServicio;
	}

	public String getEquivalenciaServicoId() {
		return equivalenciaServicoId;
	}

	public void setEquivalenciaServicoId(String equivalenciaServicoId) {
		this.equivalenciaServicoId = equivalenciaServicoId;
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
