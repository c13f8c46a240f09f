/*
 * Maps one CONVENIO_DET row to a JPA entity tied to a Convenio through the CONVENIO_ID foreign
 * key. It holds five BigDecimal columns, two folio numbers with a quantity, an ACTIVO flag, and
 * FECMODIF and USUARIO_ID columns. The persistence provider fills the id from the CONVENIO_DET_SEQ
 * database sequence on insert. Equality and hashing rest on that id alone, so an instance's
 * identity only settles once it is saved or its id is set by hand.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "CONVENIO_DET_SEQ", sequenceName = "CONVENIO_DET_SEQ", allocationSize = 1)
@Table(name = "CONVENIO_DET")
public class ConvenioDet implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_DET_SEQ")
	@Basic(optional = false)
	@Column(name = "CONVENIODET_ID")
	private Integer conveniodetId;
	/**
	 * None of these BigDecimal columns is range-checked or rounded here, so null is written as SQL
	 * NULL and any value given to a setter is stored as passed.
	 */
	@Column(name = "PORCDESCUENTO")
	private BigDecimal porcdescuento;
	@Column(name = "PORCDESCUENTOTAXAEMBARQUE")
	private BigDecimal porcDescuentoTaxaEmbarque;
	@Column(name = "PORCDESCUENTOPEDAGIO")
	private BigDecimal porcDescuentoPedagio;
	@Column(name = "PORCDESCUENTOSEGURO")
	private BigDecimal porcDescuentoSeguro;
	@Column(name = "PORCOUTROS")
	private BigDecimal porcOutros;
	@Column(name = "ACTIVO")
	private Boolean activo;
	/**
	 * TIMESTAMP keeps both the date and the time of day when the value is written and read back.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * Nothing in this class relates NUMFOLIOINICIAL, NUMFOLIOFINAL and QUANTIDADE to each other,
	 * so any consistency between them is left to the code that sets them.
	 */
	@Column(name = "NUMFOLIOINICIAL")
	private Long numfolioinicial;
	@Column(name = "NUMFOLIOFINAL")
	private Long numfoliofinal;
	@Column(name = "QUANTIDADE")
	private Long quantidade;
	
	/**
	 * Many detail rows can point at one Convenio, and no cascade is declared, so the Convenio must
	 * already be managed or saved separately before this row is flushed.
	 */
	@JoinColumn(name = "CONVENIO_ID", referencedColumnName = "CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;
	
	
	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public ConvenioDet() {
	}

	/**
	 * Only the id is set and every other field stays null, e.g. new ConvenioDet(5) equals any
	 * loaded ConvenioDet whose id is 5.
	 */
	public ConvenioDet(Integer conveniodetId) {
		this.conveniodetId = conveniodetId;
	}

	public Integer getConveniodetId() {
		return conveniodetId;
	}

	public void setConveniodetId(Integer conveniodetId) {
		this.conveniodetId = conveniodetId;
	}


	public BigDecimal getPorcdescuento() {
		return porcdescuento;
	}

	public void setPorcdescuento(BigDecimal porcdescuento) {
		this.porcdescuento = porcdescuento;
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

	public Long getNumfolioinicial() {
		return numfolioinicial;
	}

	public void setNumfolioinicial(Long numfolioinicio) {
		this.numfolioinicial = numfolioinicio;
	}

	public Long getNumfoliofinal() {
		return numfoliofinal;
	}

	public void setNumfoliofinal(Long numfoliofinal) {
		this.numfoliofinal = numfoliofinal;
	}

	public BigDecimal getPorcDescuentoTaxaEmbarque() {
		return porcDescuentoTaxaEmbarque;
	}

	public void setPorcDescuentoTaxaEmbarque(BigDecimal porcDescuentoTaxaEmbarque) {
		this.porcDescuentoTaxaEmbarque = porcDescuentoTaxaEmbarque;
	}

	public BigDecimal getPorcDescuentoPedagio() {
		return porcDescuentoPedagio;
	}

	public void setPorcDescuentoPedagio(BigDecimal porcDescuentoPedagio) {
		this.porcDescuentoPedagio = porcDescuentoPedagio;
	}

	public BigDecimal getPorcDescuentoSeguro() {
		return porcDescuentoSeguro;
	}

	public void setPorcDescuentoSeguro(BigDecimal porcDescuentoSeguro) {
		this.porcDescuentoSeguro = porcDescuentoSeguro;
	}

	public Long getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Long quantidade) {
		this.quantidade = quantidade;
	}

	public BigDecimal getPorcOutros() {
		return porcOutros;
	}

	public void setPorcOutros(BigDecimal porcOutros) {
		this.porcOutros = porcOutros;
	}

	public Convenio getConvenio() {
		return convenio;
	}

	public void setConvenio(Convenio convenio) {
		this.convenio = convenio;
	}

	/**
	 * The hash is the id's Integer hash, which is its int value, or 0 for a null id, e.g. id 42
	 * gives 42, so the value changes when persistence assigns an id to a new instance.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (conveniodetId != null ? conveniodetId.hashCode() : 0);
		return hash;
	}

	/**
	 * Only the id is compared, so another ConvenioDet with the same id is equal whatever its other
	 * columns hold, and two instances whose ids are both null also count as equal.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioDet)) {
			return false;
		}
		ConvenioDet other = (ConvenioDet) object;
		if ((this.conveniodetId == null && other.conveniodetId != null)
				|| (this.conveniodetId != null && !this.conveniodetId.equals(other.conveniodetId))) {
			return false;
		}
		return true;
	}

	/**
	 * Only the id appears after a fixed prefix, e.g. id 7 ends in [conveniodetId=7] and an unsaved
	 * instance ends in [conveniodetId=null].
	 */
	@Override
	public String toString() {
		return "com.lanbemex.ventaboletos.entidad.ConvenioDet[conveniodetId=" + conveniodetId + "]";
	}

}
