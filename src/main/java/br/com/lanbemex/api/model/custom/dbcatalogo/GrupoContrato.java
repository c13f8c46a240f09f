/*
 * JPA entity for a GRUPO_CONTRATO row, holding a name, a user id, a modification timestamp and an
 * active flag. It has no relations, so the Lombok-generated equals, hashCode and toString cover
 * every field.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity
@SequenceGenerator(name = "GRUPO_CONTRATO_SEQ", sequenceName = "GRUPO_CONTRATO_SEQ", allocationSize = 1)
@Table(name = "GRUPO_CONTRATO")
@Data
@ToString
@EqualsAndHashCode
public class GrupoContrato implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id takes one FUNCION-style value per insert from GRUPO_CONTRATO_SEQ. It is part of
	 * equals/hashCode, so an instance put in a HashSet before saving can't be found after persist
	 * assigns the id.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRUPO_CONTRATO_SEQ")
	@Column(name = "GRUPOCONTRATO_ID")
	private Integer grupoContratoId;
	@Column(name = "NOMEGRUPOCONTRATO")
	private String nomeGrupoContrato;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "ACTIVO")
	private Boolean activo;

}
