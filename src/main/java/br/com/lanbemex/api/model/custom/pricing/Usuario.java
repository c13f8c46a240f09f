/*
 * JPA entity for the USUARIO table: a user's key, name, stored password value, password date,
 * active flag and the id and time of the last change. Unlike the other entities in this package it
 * does not override equals or hashCode, so two instances are equal only when they are the same
 * object.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the USUARIO database table.
 * 
 */
@Entity
@Table(name = "USUARIO")
public class Usuario implements Serializable {
	private static final long serialVersionUID = -2391469391005298768L;

	@Id
	@GeneratedValue
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Maps the DESCCONTRASENA column; toString leaves this field out.
	 */
	@Column(name = "DESCCONTRASENA")
	private String senha;
	
	@Column(name = "CVEUSUARIO")
	private String claveUsuario;
	
	@Column(name = "NOMBUSUARIO")
	private String nombusuario;

	@Column(name = "FECCONTRASENA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecContrasena;

	/**
	 * Holds the modifying user's id as a plain number rather than a mapped relation to another
	 * Usuario.
	 */
	@Column(name = "USUARIOMODIF_ID")
	private Integer usuariomodifId;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "ACTIVO")
	private Boolean activo;

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getClaveUsuario() {
		return claveUsuario;
	}

	public void setClaveUsuario(String claveUsuario) {
		this.claveUsuario = claveUsuario;
	}

	public String getNombusuario() {
		return nombusuario;
	}

	public void setNombusuario(String nombusuario) {
		this.nombusuario = nombusuario;
	}

	/**
	 * Alias that returns the same value as getNombusuario.
	 */
	public String getName() {
		return getNombusuario();
	}
	
	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public Date getFecContrasena() {
		return fecContrasena;
	}

	public void setFecContrasena(Date fecContrasena) {
		this.fecContrasena = fecContrasena;
	}

	public Integer getUsuariomodifId() {
		return usuariomodifId;
	}

	public void setUsuariomodifId(Integer usuariomodifId) {
		this.usuariomodifId = usuariomodifId;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	@Override
	public String toString() {
		// Prints only the id, the user key and the active flag, so the name, password value and
		// dates do not show up in this output.
		return "Usuario [usuarioId=" + usuarioId + ", claveUsuario=" + claveUsuario + ", activo="
				+ activo + "]";
	}

}
