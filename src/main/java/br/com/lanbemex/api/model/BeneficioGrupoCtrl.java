/*
 * JPA entity for table BENEFICIO_GRUPO_CTRL, where each row links one BeneficioGrupo to one
 * Beneficio with an active flag, a modification date and a user id. The persistence provider fills
 * the id from a database sequence on insert. The rest of the class is plain accessors with no
 * checks or derived values.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Only the implicit no-argument constructor exists.
 */
@Entity
@SequenceGenerator(name = "BENEFICIO_GRUPO_CTRL_SEQ", sequenceName = "BENEFICIO_GRUPO_CTRL_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_GRUPO_CTRL")
public class BeneficioGrupoCtrl implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Because allocationSize is 1, each insert fetches exactly one value from
	 * BENEFICIO_GRUPO_CTRL_SEQ, so ids match the sequence directly.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BENEFICIO_GRUPO_CTRL_SEQ")
	@Column(name = "BENEFICIOGRUPOCTRL_ID")
	private Integer beneficioGrupoCtrlId;
	
	@ManyToOne
	@JoinColumn(name = "BENEFICIOGRUPO_ID")
	private BeneficioGrupo beneficioGrupo;
	
	/**
	 * BENEFICIO_ID works the same way and is loaded eagerly with the row.
	 */
	@ManyToOne
	@JoinColumn(name = "BENEFICIO_ID")
	private Beneficio beneficio;
	
	/**
	 * Boolean here, unlike the Integer codes held in BeneficioConfigCtrl.activo.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * No code in this class sets this date, so callers must fill it together with usuarioId.
	 */
	@Column(name = "FECMODIF")
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Returns null until the entity has been persisted and the provider has assigned the sequence
	 * value.
	 */
	public Integer getBeneficioGrupoCtrlId() {
		return beneficioGrupoCtrlId;
	}

	public void setBeneficioGrupoCtrlId(Integer beneficioGrupoCtrlId) {
		this.beneficioGrupoCtrlId = beneficioGrupoCtrlId;
	}

	public BeneficioGrupo getBeneficioGrupo() {
		return beneficioGrupo;
	}

	public void setBeneficioGrupo(BeneficioGrupo beneficioGrupo) {
		this.beneficioGrupo = beneficioGrupo;
	}

	public Beneficio getBeneficio() {
		return beneficio;
	}

	public void setBeneficio(Beneficio beneficio) {
		this.beneficio = beneficio;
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
