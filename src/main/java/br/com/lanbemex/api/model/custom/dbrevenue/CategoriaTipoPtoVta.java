/*
 * Links a Categoria to a TipoPuntoVenta through rows of CATEGORIA_TIPOPTOVTA, each with an active
 * flag and audit fields. Unlike its sibling entities, equality and hashing use activo, categoria
 * and tipoPuntoVenta rather than the id. So two rows with different ids but the same links and
 * flag are equal. Changing any of those three fields changes the hash, so an instance must not be
 * mutated while it sits in a hash-based collection.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

import java.io.Serializable;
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
@SequenceGenerator(name="CATEGORIA_TIPOPTOVTA_SEQ", sequenceName = "CATEGORIA_TIPOPTOVTA_SEQ", allocationSize = 1)
@Table(name = "CATEGORIA_TIPOPTOVTA")
public class CategoriaTipoPtoVta implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CATEGORIA_TIPOPTOVTA_SEQ")
	@Column(name = "CATEGORIATIPOPTOVTA_ID")
	private Integer categoriatipoptovtaId;
	
	@Basic(optional = false)
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	/**
	 * A primitive int reads 0 until set, so an unset user id is stored as 0 rather than null.
	 */
	@Basic(optional = false)
	@Column(name = "USUARIO_ID")
	private int usuarioId;
	
	/**
	 * Both links use the ManyToOne default fetch, which is eager, so loading a row also loads its
	 * Categoria and TipoPuntoVenta.
	 */
	@JoinColumn(name = "CATEGORIA_ID", referencedColumnName = "CATEGORIA_ID")
	@ManyToOne
	private Categoria categoria;
	
	@JoinColumn(name = "TIPOPTOVTA_ID", referencedColumnName = "TIPOPTOVTA_ID")
	@ManyToOne
	private TipoPuntoVenta tipoPuntoVenta;

	public CategoriaTipoPtoVta() {
	}

	public CategoriaTipoPtoVta(Integer categoriatipoptovtaId) {
		this.categoriatipoptovtaId = categoriatipoptovtaId;
	}

	/**
	 * Leaves categoria and tipoPuntoVenta null, so those must be set before the row is used.
	 */
	public CategoriaTipoPtoVta(Integer categoriatipoptovtaId, Boolean activo, Date fecmodif, int usuarioId) {
		this.categoriatipoptovtaId = categoriatipoptovtaId;
		this.activo = activo;
		this.fecmodif = fecmodif;
		this.usuarioId = usuarioId;
	}

	public Integer getCategoriatipoptovtaId() {
		return categoriatipoptovtaId;
	}

	public void setCategoriatipoptovtaId(Integer categoriatipoptovtaId) {
		this.categoriatipoptovtaId = categoriatipoptovtaId;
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

	public int getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(int usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Categoria getCategoria() {
		return categoria;
	}

	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	public TipoPuntoVenta getTipoPuntoVenta() {
		return tipoPuntoVenta;
	}

	public void setTipoPuntoVenta(TipoPuntoVenta tipoPuntoVenta) {
		this.tipoPuntoVenta = tipoPuntoVenta;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Comparing getClass() rejects subclasses, so a subclass instance never equals a plain
		// one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final CategoriaTipoPtoVta other = (CategoriaTipoPtoVta) obj;
		// The reference check covers the cases of both null and the same object. Otherwise a null
		// this.activo gives false, and a non-null one is compared with equals.
		if (this.activo != other.activo && (this.activo == null || !this.activo.equals(other.activo))) {
			return false;
		}
		// Delegates to Categoria.equals, so two Categoria objects with the same id count as the
		// same link.
		if (this.categoria != other.categoria && (this.categoria == null || !this.categoria.equals(other.categoria))) {
			return false;
		}
		if (this.tipoPuntoVenta != other.tipoPuntoVenta && (this.tipoPuntoVenta == null || !this.tipoPuntoVenta.equals(other.tipoPuntoVenta))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Example: activo TRUE (hash 1231), categoria with id 2 (hash 2), tipoPuntoVenta null
		// gives 61×(61×(61×3+1231)+2)+0 = 61×(61×1414+2) = 61×86256 = 5261616.
		int hash = 3;
		hash = 61 * hash + (this.activo != null ? this.activo.hashCode() : 0);
		hash = 61 * hash + (this.categoria != null ? this.categoria.hashCode() : 0);
		hash = 61 * hash + (this.tipoPuntoVenta != null ? this.tipoPuntoVenta.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// Only the id is printed, and it shows null before persist.
		return "com.lanbemex.ventaboletos.entidad.CategoriaTipoptovta[categoriatipoptovtaId=" + categoriatipoptovtaId + "]";
	}

}
