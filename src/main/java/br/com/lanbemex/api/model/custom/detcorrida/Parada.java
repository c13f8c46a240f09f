/*
 * Maps the PARADA table to a JPA entity keyed by a PARADA_SEQ value. Each stop links to one Ciudad
 * through CIUDAD_ID and carries codes, a description and boolean flags. toString returns the
 * description and toStringCve the code. equals and hashCode rest on paradaId alone, read through
 * its getter.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "PARADA_SEQ", sequenceName = "PARADA_SEQ", allocationSize = 1)
@Table(name = "PARADA")
public class Parada implements Serializable {

	/**
	 * A public static Integer holding -1. It is not final, so any code can reassign it.
	 */
	public static Integer ID_PARADA_TODOS = -1;
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PARADA_SEQ")
	@Column(name = "PARADA_ID")
	private Integer paradaId;
	/**
	 * descparada is marked non-optional, so a stop needs a description before it is persisted,
	 * unlike the other non-key columns.
	 */
	@Basic(optional = false)
	@Column(name = "DESCPARADA")
	private String descparada;
	@Column(name = "CVEPARADA")
	private String cveparada;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * The city is joined through CIUDAD_ID, and a null column yields a null ciudad.
	 */
	@OneToOne
	@JoinColumn(name = "CIUDAD_ID")
	private Ciudad ciudad;
	@Column(name = "CODANTT")
	private Integer codantt;
	@Column(name = "CODANTTAUX")
	private Integer codanttaux;
	/**
	 * Field names differ in case from the columns: descProcon, indVendeTotem and
	 * indVisibleInternet map to DESCPROCON, INDVENDETOTEM and INDVISIBLEINTERNET.
	 */
	@Column(name = "DESCPROCON")
	private String descProcon;
	@Column(name = "INDVENDETOTEM")
	private Boolean indVendeTotem;
	@Column(name = "INDVISIBLEINTERNET")
	private Boolean indVisibleInternet;

	public Parada() {
	}

	public Parada(Integer paradaId) {
		// Calls the no-argument constructor first and then sets only the key, so every other field
		// stays null.
		this();
		this.paradaId = paradaId;
	}

	public String getDescparada() {
		return descparada;
	}

	public void setDescparada(String descparada) {
		this.descparada = descparada;
	}

	public Integer getParadaId() {
		return paradaId;
	}

	public void setParadaId(Integer paradaId) {
		this.paradaId = paradaId;
	}

	public String getCveparada() {
		return cveparada;
	}

	public void setCveparada(String cveparada) {
		this.cveparada = cveparada;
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

	public Ciudad getCiudad() {
		return ciudad;
	}

	public void setCiudad(Ciudad ciudad) {
		this.ciudad = ciudad;
	}

	public Integer getCodantt() {
		return codantt;
	}

	public void setCodantt(Integer codantt) {
		this.codantt = codantt;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Goes through getParadaId, so a subclass overriding that getter also changes the hash. A
		// null id hashes to 0.
		hash += (getParadaId() != null ? getParadaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof Parada)) {
			return false;
		}
		Parada other = (Parada) object;
		// All stops without an id compare equal. Otherwise the ids must match.
		if ((this.getParadaId() == null && other.getParadaId() != null)
				|| (this.getParadaId() != null && !this.getParadaId().equals(other.getParadaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return getDescparada();
	}

	/**
	 * Gives the CVEPARADA code as text instead of the description that toString returns.
	 */
	public String toStringCve() {
		return getCveparada();
	}

	public String getDescProcon() {
		return descProcon;
	}

	public void setDescProcon(String descProcon) {
		this.descProcon = descProcon;
	}

	public Boolean getIndVendeTotem() {
		return indVendeTotem;
	}

	public void setIndVendeTotem(Boolean indVendeTotem) {
		this.indVendeTotem = indVendeTotem;
	}

	public Integer getCodanttaux() {
		return codanttaux;
	}

	public void setCodanttaux(Integer codanttaux) {
		this.codanttaux = codanttaux;
	}

	public Boolean getIndVisibleInternet() {
		return indVisibleInternet;
	}

	public void setIndVisibleInternet(Boolean indVisibleInternet) {
		this.indVisibleInternet = indVisibleInternet;
	}

}
