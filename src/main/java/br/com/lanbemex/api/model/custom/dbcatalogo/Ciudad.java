/*
 * Maps one row of the CIUDAD table to a JPA entity, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString from its fields. Its key comes from the CIUDAD_SEQ
 * database sequence. Each city links to one Estado through the ESTADO_ID column and to one Plaza
 * through the PLAZA_ID column.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * The persistent class for the CIUDAD database table.
 * 
 */
@Entity
@SequenceGenerator(name = "CIUDAD_SEQ", sequenceName = "CIUDAD_SEQ", allocationSize = 1)
@Table(name = "CIUDAD")
@Data
public class Ciudad implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1 the provider takes one new CIUDAD_SEQ value for each insert instead of
	 * reserving a block of keys.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CIUDAD_SEQ")
	@Column(name = "CIUDAD_ID")
	private Integer ciudadId;

	@Column(name = "NOMBCIUDAD")
	private String nombciudad;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Stored as a full date and time, not only a date.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Many cities can point to the same Estado, and ESTADO_ID here must match the Estado's own
	 * ESTADO_ID column.
	 */
	@JoinColumn(name = "ESTADO_ID", referencedColumnName = "ESTADO_ID")
	@ManyToOne
	private Estado estado;

	@OneToOne
	@JoinColumn(name = "PLAZA_ID")
	private Plaza plaza;

	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;

	@Column(name = "INDZONAHORARIA")
	private Integer zonaHoraria;

	@Column(name = "CODMUNICIPIO")
	private Integer codmunicipio;

	@Column(name = "CODIBGE")
	private Integer codibge;

	public Ciudad() {
	}

	/**
	 * Builds an instance that carries only the key, with every other field left null.
	 */
	public Ciudad(Integer ciudadId) {
		this.ciudadId = ciudadId;
	}

}
