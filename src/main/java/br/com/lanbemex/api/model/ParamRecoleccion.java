/*
 * Maps a PARAM_RECOLECCION row to an entity with a sequence-generated key and an active flag, with
 * getters and setters generated by Lombok.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Collection parameter of a point of sale. PuntoVenta writes its PUNTOVENTA_ID and keeps only the rows with
 * activo true.
 */
@Entity
@Table(name = "PARAM_RECOLECCION")
@SequenceGenerator(name = "PARAM_RECOLECCION_SEQ", sequenceName = "PARAM_RECOLECCION_SEQ", allocationSize = 1)
@Getter
@Setter
public class ParamRecoleccion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from PARAM_RECOLECCION_SEQ one at a time, as allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PARAM_RECOLECCION_SEQ")
	@Column(name = "PARAMRECOLECCION_ID")
	private Integer paramRecoleccionId;

	/**
	 * A boxed Boolean, so a NULL column reads as null, and code that unboxes it needs a non-null
	 * value.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

}
