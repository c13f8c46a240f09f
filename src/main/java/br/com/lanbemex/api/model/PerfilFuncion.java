/*
 * Maps a PERFIL_FUNCION row to an entity with a sequence-generated key and a link to one
 * FuncionSistema, with accessors supplied by Lombok.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Link of a profile to a FuncionSistema; owns the FUNCIONSISTEMA_ID link that FuncionSistema.perfilFuncionList
 * maps back.
 */
@Entity
@Table(name = "PERFIL_FUNCION")
@SequenceGenerator(name = "PERFIL_FUNCION_SEQ", sequenceName = "PERFIL_FUNCION_SEQ", allocationSize = 1)
@Getter
@Setter
public class PerfilFuncion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from PERFIL_FUNCION_SEQ, one value per insert because allocationSize is 1, and the
	 * field is null until persist.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PERFIL_FUNCION_SEQ")
	@Column(name = "PERFILFUNCION_ID")
	private Integer perfilFuncionId;

	/**
	 * Setting this field is what writes FUNCIONSISTEMA_ID, while adding to
	 * FuncionSistema.perfilFuncionList alone does not. JPA fetches it eagerly by default.
	 */
	@ManyToOne
	@JoinColumn(name = "FUNCIONSISTEMA_ID")
	private FuncionSistema funcionSistema;

}
