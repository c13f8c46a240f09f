/*
 * Maps FERIADO rows: a date with a description, an active flag, audit fields, and one-to-one links
 * to an Estado and an Empresa. Unlike the two fechamento entities, annotations sit on the fields,
 * so the provider reads and writes the fields directly and the accessors are plain. Equality and
 * hashing rest on the generated id alone, and toString returns the description.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.dbcatalogo.Estado;
import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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

/**
 * The sequence generator is declared at class level with allocationSize 1, so each insert draws
 * one FERIADO_SEQ value.
 */
@Entity
@SequenceGenerator(name = "FERIADO_SEQ", sequenceName = "FERIADO_SEQ", allocationSize = 1)
@Table(name = "FERIADO")
public class Feriado implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "FERIADO_ID")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "FERIADO_SEQ")
    private Integer feriadoId;
    /**
     * DATE drops the time of day, so only the calendar day is stored.
     */
    @Column(name = "FECFERIADO")
    @Temporal(TemporalType.DATE)
    private Date fecferiado;
    @Column(name = "DESCFERIADO")
    private String descferiado;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * Each join column holds the key of the linked row; both one-to-one links load eagerly by
     * default.
     */
    @OneToOne
    @JoinColumn(name = "ESTADO_ID")
    private Estado estado;
    @OneToOne
    @JoinColumn(name = "EMPRESA_ID")
    private Empresa empresa;

    /**
     * Leaves activo, fecmodif, usuarioId, estado and empresa null.
     */
    public Feriado(Integer feriadoId, Date fecferiado, String descferiado) {
	this.feriadoId = feriadoId;
	this.fecferiado = fecferiado;
	this.descferiado = descferiado;
    }

    public Feriado() {
    }

    public Feriado(Integer feriadoId) {
	this.feriadoId = feriadoId;
    }

    public Integer getFeriadoId() {
	return feriadoId;
    }

    public void setFeriadoId(Integer feriadoId) {
	this.feriadoId = feriadoId;
    }

    public Date getFecferiado() {
	return fecferiado;
    }

    public void setFecferiado(Date fecferiado) {
	this.fecferiado = fecferiado;
    }

    public String getDescferiado() {
	return descferiado;
    }

    public void setDescferiado(String nombferiado) {
	this.descferiado = nombferiado;
    }

    public Date getFecmodif() {
	return fecmodif;
    }

    public Boolean getActivo() {
	return activo;
    }

    public void setActivo(Boolean activo) {
	this.activo = activo;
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

    public Estado getEstado() {
	return estado;
    }

    public void setEstado(Estado estado) {
	this.estado = estado;
    }

    public Empresa getEmpresa() {
	return empresa;
    }

    public void setEmpresa(Empresa empresa) {
	this.empresa = empresa;
    }

    @Override
    public int hashCode() {
	int hash = 0;
	// Integer.hashCode is the value itself, so id 7 hashes to 7 and a null id to 0.
	hash += (feriadoId != null ? feriadoId.hashCode() : 0);
	return hash;
    }

    @Override
    public boolean equals(Object object) {
	// A null argument fails instanceof and returns false. Two instances with null ids fall through
	// to true.
	if (!(object instanceof Feriado)) {
	    return false;
	}
	Feriado other = (Feriado) object;
	if ((this.feriadoId == null && other.feriadoId != null)
		|| (this.feriadoId != null && !this.feriadoId.equals(other.feriadoId))) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	// Returns the description unchanged, so an entity without one yields null.
	return this.descferiado;
    }
}
