/*
 * Maps a row of the RUTA table to a JPA entity with a description, route number, service class,
 * active flag, audit fields and the indNumFidelidadObligatorio flag. Identity, hashing and
 * ordering all rest on rutaId. toString builds a display label whose shape depends on whether the
 * id is set and whether it is -1. The static clone copies each persistent field into a new
 * instance and marks it through the unpersisted isClone flag.
 */
package br.com.lanbemex.api.model.custom.dbconexao;

import br.com.lanbemex.api.model.custom.pricing.ClaseServicio;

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
import javax.persistence.Transient;

@Entity
@SequenceGenerator(name = "RUTA_SEQ", sequenceName = "RUTA_SEQ", allocationSize = 1)
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "RUTA")
public class Ruta implements Serializable, Comparable<Ruta> {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RUTA_SEQ")
	@Column(name = "RUTA_ID")
	private Integer rutaId;

	@Column(name = "DESCRUTA")
	private String descruta;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@JoinColumn(name = "CLASESERVICIO_ID", referencedColumnName = "CLASESERVICIO_ID")
	@ManyToOne
	private ClaseServicio claseServicio;

	@Column(name = "NUMRUTA")
	private String numRuta;

	/**
	 * This field has no column, so it is lost whenever the entity is reloaded. Only clone sets it,
	 * to TRUE, and new or loaded instances leave it null.
	 */
	@Transient
	private Boolean isClone;

	@Column(name = "indnumfidelidadobligatorio")
	private Boolean indNumFidelidadObligatorio;

	public Ruta() {

	}

	public Ruta(Integer rutaId, String descruta) {
		this();
		this.rutaId = rutaId;
		this.descruta = descruta;
	}

	/**
	 * Copies field references, so the clone shares claseServicio and the fecmodif Date object with
	 * the original.
	 */
	public static Ruta clone(Ruta original) {
		Ruta clone = new Ruta();
		// The original must be non-null. The copy keeps the same rutaId, so it is equal to the
		// original and has the same hash.
		clone.setIsClone(Boolean.TRUE);
		clone.activo = original.activo;
		clone.claseServicio = original.claseServicio;
		clone.descruta = original.descruta;
		clone.fecmodif = original.fecmodif;
		clone.numRuta = original.numRuta;
		clone.rutaId = original.rutaId;
		clone.usuarioId = original.usuarioId;
		clone.indNumFidelidadObligatorio = original.indNumFidelidadObligatorio;
		return clone;
	}

	public Ruta(Integer rutaId) {
		this();
		this.rutaId = rutaId;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public String getDescruta() {
		return descruta;
	}

	public void setDescruta(String descruta) {
		this.descruta = descruta;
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

	public String getNumRuta() {
		return numRuta;
	}

	public void setNumRuta(String numRuta) {
		this.numRuta = numRuta;
	}

	public ClaseServicio getClaseServicio() {
		return claseServicio;
	}

	public void setClaseServicio(ClaseServicio claseServicio) {
		this.claseServicio = claseServicio;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash uses only rutaId, matching equals, and gives 0 for a route that has not been
		// saved.
		hash += (getRutaId() != null ? getRutaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Ruta)) {
			return false;
		}
		Ruta other = (Ruta) object;
		// When both ids are null the routes count as equal, so two unsaved routes collapse to one
		// entry in a set.
		if ((this.getRutaId() == null && other.getRutaId() != null)
				|| (this.getRutaId() != null && !this.getRutaId().equals(other.getRutaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		if (this.getDescruta() == null && this.getRutaId() == null) {
			// When both fields are missing the label is a single space rather than an empty
			// string.
			return " ";
		} else if (this.getRutaId() != null && this.getRutaId().intValue() != -1) {
			// Example: rutaId 7, numRuta "101", descruta "Centro" and no service class give "101 -
			// Centro - null - 7".
			String numRuta = this.getNumRuta() != null ? this.getNumRuta() : "null";
			String descClaseServicio = this.getClaseServicio() != null ? this.getClaseServicio().getDescclase()
					: "null";

			String descLinha = numRuta + " - " + this.getDescruta() + " - " + descClaseServicio + " - "
					+ this.getRutaId().toString();
			return descLinha;
		} else {
			// This branch is reached when rutaId is -1, or null with a description set. For
			// example, -1 with "X" gives "-1 - X", and a null id with "X" gives "null - X".
			return getRutaId() + " - " + this.getDescruta();
		}
	}

	@Override
	public int compareTo(Ruta obj) {
		// Sorts in ascending order of id; for example, 5 compared with 9 gives -4. A null rutaId
		// on either side throws NullPointerException while unboxing.
		return this.getRutaId().intValue() - obj.getRutaId().intValue();
	}

	public Boolean getIsClone() {
		return isClone;
	}

	public void setIsClone(Boolean isClone) {
		this.isClone = isClone;
	}

	public Boolean getIndNumFidelidadObligatorio() {
		return indNumFidelidadObligatorio;
	}

	public void setIndNumFidelidadObligatorio(Boolean indNumFidelidadObligatorio) {
		this.indNumFidelidadObligatorio = indNumFidelidadObligatorio;
	}

}
