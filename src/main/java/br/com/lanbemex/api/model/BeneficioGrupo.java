/*
 * Maps the BENEFICIO_GRUPO table as a JPA entity keyed by the BENEFICIO_GRUPO_SEQ sequence. It has
 * a description, an integer sequencia, a default flag, an active flag, and the usual modification
 * date and user id. BeneficioConfigCtrl rows reference it through BENEFICIOGRUPO_ID.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the one JPA uses
 * to create instances on load.
 */
@Entity
@SequenceGenerator(name = "BENEFICIO_GRUPO_SEQ", sequenceName = "BENEFICIO_GRUPO_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_GRUPO")
public class BeneficioGrupo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is assigned on persist from BENEFICIO_GRUPO_SEQ, one value per insert because
	 * allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_GRUPO_SEQ")
	@Column(name = "BENEFICIOGRUPO_ID")
	private Integer beneficioGrupoId;
	
	@Column(name = "DESCRICAO")
	private String descricao;
	
	/**
	 * This integer is stored and returned as given, and nothing in this class orders or checks it.
	 */
	@Column(name = "SEQUENCIA")
	private Integer sequencia;
	
	/**
	 * This is a nullable Boolean, so a NULL column reads back as null, not false.
	 */
	@Column(name = "IND_DEFAULT")
	private Boolean indDefault;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Integer getBeneficioGrupoId() {
		return beneficioGrupoId;
	}

	public void setBeneficioGrupoId(Integer beneficioGrupoId) {
		this.beneficioGrupoId = beneficioGrupoId;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getSequencia() {
		return sequencia;
	}

	public void setSequencia(Integer sequencia) {
		this.sequencia = sequencia;
	}

	public Boolean getIndDefault() {
		return indDefault;
	}

	public void setIndDefault(Boolean indDefault) {
		this.indDefault = indDefault;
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
