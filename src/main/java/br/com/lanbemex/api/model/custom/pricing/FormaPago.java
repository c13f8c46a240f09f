/*
 * JPA entity for one row of the FORMA_PAGO table, mapping each column to a field reached through
 * plain getters and setters. Its identity rests on formapagoId alone: hashCode and equals compare
 * only that field, and toString shows the description. The id gets its value from the custom
 * generator referenced on the field. The class-level FORMA_PAGO_SEQ sequence is declared but is
 * not what fills the id.
 */
package br.com.lanbemex.api.model.custom.pricing;

import br.com.lanbemex.api.enums.TipoFormapago;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

@Entity
@SequenceGenerator(name = "FORMA_PAGO_SEQ", sequenceName = "FORMA_PAGO_SEQ", allocationSize = 1)
@Table(name = "FORMA_PAGO")
public class FormaPago implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id comes from the generator registered as FOR_PAG_GEN_ID, which is backed by the class
	 * named in strategy, so how values are produced depends on that class rather than on the
	 * sequence above.
	 */
	@Id
	@Basic(optional = false)
	@GenericGenerator(name = "FOR_PAG_GEN_ID", 
	strategy = "br.com.lanbemex.api.util.FormaPagoGenerator" ) 
	@GeneratedValue(generator = "FOR_PAG_GEN_ID" )
	@Column(name = "FORMAPAGO_ID")
	private Short formapagoId;
	
	@Column(name = "DESCPAGO")
	private String descpago;
	
	@Column(name = "INDOPERACION")
	private Short indoperacion;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	
	@Column(name = "CVEPAGO")
	private String cvePago;
	
	@Column(name = "IMPFISCAL")
	private Boolean impfiscal;
	
	@Column(name = "INDCONFERENCIAFISICACOMISSAO")
	private Boolean indconferenciafisicacomissao;
	
	/**
	 * ORDINAL stores the constant's position in TipoFormapago, so the first constant is saved as
	 * 0. Reordering the enum or inserting a constant before existing ones changes what every
	 * stored number means.
	 */
	@Column(name = "TIPO_PAGO")
	@Enumerated(EnumType.ORDINAL)
	private TipoFormapago tipoFormapago;	
	
	@Column(name = "CVESISTEMA")
	private String cveSistema;
	
	@Column(name = "INDRESTRICAOFORMAPAGO")
	private String indRestricaoFormaPago;
	 
	public FormaPago() {
	}

	/**
	 * Leaves every field except the id null. Because equality looks only at the id, such an
	 * instance still equals a fully loaded one with the same id.
	 */
	public FormaPago(Short formapagoId) {
		this();
		this.formapagoId = formapagoId;
	}

	/**
	 * Sets only the id and the description that toString returns; everything else stays null.
	 */
	public FormaPago(Short formapagoId, String descpago) {
		this();
		this.formapagoId = formapagoId;
		this.descpago = descpago;
	}

	public Short getFormapagoId() {
		return formapagoId;
	}

	public void setFormapagoId(Short formapagoId) {
		this.formapagoId = formapagoId;
	}

	public String getDescpago() {
		return descpago;
	}

	public void setDescpago(String descpago) {
		this.descpago = descpago;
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

	public Short getIndoperacion() {
		return indoperacion;
	}

	public void setIndoperacion(Short indoperacion) {
		this.indoperacion = indoperacion;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getCvePago() {
		return cvePago;
	}

	public void setCvePago(String cvePago) {
		this.cvePago = cvePago;
	}

	public Boolean getImpfiscal() {
		return impfiscal;
	}

	public void setImpfiscal(Boolean impfiscal) {
		this.impfiscal = impfiscal;
	}

	public Boolean getIndconferenciafisicacomissao() {
		return indconferenciafisicacomissao;
	}

	public void setIndconferenciafisicacomissao(Boolean indconferenciafisicacomissao) {
		this.indconferenciafisicacomissao = indconferenciafisicacomissao;
	}

	public TipoFormapago getTipoFormapago() {
		return tipoFormapago;
	}

	public void setTipoFormapago(TipoFormapago tipoFormapago) {
		this.tipoFormapago = tipoFormapago;
	}

	public String getCveSistema() {
		return cveSistema;
	}

	public void setCveSistema(String cveSistema) {
		this.cveSistema = cveSistema;
	}

	public String getIndRestricaoFormaPago() {
		return indRestricaoFormaPago;
	}

	public void setIndRestricaoFormaPago(String indRestricaoFormaPago) {
		this.indRestricaoFormaPago = indRestricaoFormaPago;
	}

	@Override
	public int hashCode() {
		// Yields the id's hash, or 0 when the id is null, so all instances without an id fall into
		// the same hash bucket.
		int hash = 0;
		hash += (formapagoId != null ? formapagoId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so null is never equal. It is true for subclasses, so a
		// subclass instance with the same id also compares equal.
		if (!(object instanceof FormaPago)) {
			return false;
		}
		FormaPago other = (FormaPago) object;
		// Returns false when exactly one id is null or the ids differ. Two instances whose ids are
		// both null pass this check and count as equal, for example two unsaved new FormaPago()
		// objects.
		if ((this.formapagoId == null && other.formapagoId != null) || (this.formapagoId != null && !this.formapagoId.equals(other.formapagoId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns descpago directly, so the result is null when no description has been set.
		return getDescpago();
	}

}
