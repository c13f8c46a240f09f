/*
 * JPA entity for a FUNCION_SISTEMA row. It holds a name, a DESCRUTA text, an active flag, a
 * modification timestamp and a user id. It links to one Sistema through SISTEMA_ID and is the
 * inverse side of PerfilFuncion's funcionSistema relation. Lombok @Data generates the accessors.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The generated equals, hashCode and toString leave out perfilFuncionList. That collection is lazy
 * by default and its rows refer back to this entity.
 */
@Entity
@Table(name = "FUNCION_SISTEMA")
@Data
@ToString(exclude = "perfilFuncionList")
@EqualsAndHashCode(exclude = "perfilFuncionList")
@SequenceGenerator(name = "FUNCION_SISTEMA_SEQ", sequenceName = "FUNCION_SISTEMA_SEQ", allocationSize = 1)
public class FuncionSistema implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from FUNCION_SISTEMA_SEQ, one value per insert. It takes part in
	 * equals/hashCode, so the hash changes once persist assigns it.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "FUNCIONSISTEMA_ID")
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FUNCION_SISTEMA_SEQ")
	private Integer funcionsistemaId;
	@Column(name = "NOMBFUNCION")
	private String nombfuncion;
	@Column(name = "DESCRUTA")
	private String descruta;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * Because of mappedBy, PerfilFuncion owns the foreign key. Adding to this list alone writes no
	 * link.
	 */
	@OneToMany(mappedBy = "funcionSistema")
	private List<PerfilFuncion> perfilFuncionList;
	@JoinColumn(name = "SISTEMA_ID", referencedColumnName = "SISTEMA_ID")
	@ManyToOne
	private Sistema sistema;

	public FuncionSistema() {
	}

	/**
	 * Sets only the id and leaves every other field null.
	 */
	public FuncionSistema(Integer funcionsistemaId) {
		this.funcionsistemaId = funcionsistemaId;
	}

}
