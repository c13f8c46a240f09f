/*
 * Maps the MARCA table to a JPA entity with a Short key taken from MARCA_SEQ. It carries a
 * description, an optional link to an Empresa, a logo stored as a large object, and audit fields.
 * Several constructors preset the key together with the description, the modification date or the
 * user. equals and hashCode look only at marcaId.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "MARCA_SEQ", sequenceName = "MARCA_SEQ", allocationSize = 1)
@Table(name = "MARCA")
public class Marca implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * A Short constant of -1, declared short to match the type of marcaId.
	 */
	public static final short TODOS = -1;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "MARCA_SEQ")
	@Column(name = "MARCA_ID")
	private Short marcaId;

	@Column(name = "DESCMARCA")
	private String descmarca;

	/**
	 * The company is joined through EMPRESA_ID, and a null column yields a null empresa.
	 */
	@OneToOne
	@JoinColumn(name = "EMPRESA_ID")
	private Empresa empresa;

	/**
	 * The logo bytes are kept in a LOB column. The getter and setter pass the array reference
	 * through without copying it, so changes to the array change the entity.
	 */
	@Lob
	@Column(name = "LOGOTIPOMARCA")
	private byte[] logotipomarca;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * fecmodif is declared non-optional, so it must be set before persisting. Of the constructors,
	 * only the two that take a Date set it.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;

	public Marca() {
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Marca(Short marcaId) {
		this.marcaId = marcaId;
	}

	/**
	 * Sets only the key and the modification date, which covers the one non-optional column
	 * besides the id.
	 */
	public Marca(Short marcaId, Date fecmodif) {
		this.marcaId = marcaId;
		this.fecmodif = fecmodif;
	}

	public Marca(Short marcaId, String descMarca) {
		this.marcaId = marcaId;
		this.descmarca = descMarca;
	}

	/**
	 * Sets key, description, user and date. It leaves empresa, logo, activo and equivalenciaId
	 * null.
	 */
	public Marca(Short marcaId, String descMarca, Integer usuarioId,
			Date fecmodif) {
		this.marcaId = marcaId;
		this.descmarca = descMarca;
		this.usuarioId = usuarioId;
		this.fecmodif = fecmodif;
	}

	public Short getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Short marcaId) {
		this.marcaId = marcaId;
	}

	public String getDescmarca() {
		return descmarca;
	}

	public void setDescmarca(String descmarca) {
		this.descmarca = descmarca;
	}

	public byte[] getLogotipomarca() {
		return logotipomarca;
	}

	public void setLogotipomarca(byte[] logotipomarca) {
		this.logotipomarca = logotipomarca;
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

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	/**
	 * With a null marcaId the hash is 0, and otherwise it is the Short's own hash code.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (marcaId != null ? marcaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof Marca)) {
			return false;
		}
		Marca other = (Marca) object;
		// Reads the fields directly rather than through getters. A null id matches only another
		// null id.
		if ((this.marcaId == null && other.marcaId != null)
				|| (this.marcaId != null && !this.marcaId
						.equals(other.marcaId))) {
			return false;
		}
		return true;
	}

}
