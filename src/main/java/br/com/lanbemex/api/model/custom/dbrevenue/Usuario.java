/*
 * Maps a row of USUARIO to a JPA entity holding the login key, display name, email, password
 * column and audit columns. The id uses @GeneratedValue with no strategy, so the persistence
 * provider chooses how it is generated. Equals and hashCode are not overridden, so two instances
 * are equal only when they are the same object.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="USUARIO")
public class Usuario implements Serializable{

	private static final long serialVersionUID = -2391469391005298768L;

	@Id
    @GeneratedValue
    @Column(name="USUARIO_ID")
    private Integer usuarioId;
	
	/**
	 * The field named senha holds the DESCCONTRASENA column, and its setter stores the given value
	 * unchanged.
	 */
	@Column(name="DESCCONTRASENA")
    private String senha;
	
	@Column(name="CVEUSUARIO")
    private String claveUsuario;
	
	@Column(name="NOMBUSUARIO")
	private String nombusuario;
	
	@Column(name="DESCCORREO")
	private String descCorreo;
	
	@Column(name="FECCONTRASENA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecContrasena;
	
	/**
	 * Plain Integer column, not a mapped relation to another Usuario.
	 */
	@Column(name="USUARIOMODIF_ID")
    private Integer usuariomodifId;
	
	@Column(name="FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
	
	@Column(name="ACTIVO")
	private Boolean activo;
	
	public Usuario() {
	}

	public Usuario(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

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
	 * A second accessor for the same name field; both return nombusuario.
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

	public String getDescCorreo() {
		return descCorreo;
	}

	public void setDescCorreo(String descCorreo) {
		this.descCorreo = descCorreo;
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
		// Lists only the id, login key and active flag; the name, email, password column and dates
		// are left out.
		return "Usuario [usuarioId=" + usuarioId + ", claveUsuario=" + claveUsuario + ", activo="
				+ activo + "]";
	}	
	
	
}
