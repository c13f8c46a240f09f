/*
 * Maps an opening-hours row of PTOVTA_HORARIO to its point of sale. The point of sale reads these
 * rows through ptovtaHorarioList and cascades every operation to them.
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
 * Opening hours of a point of sale, which keeps only the rows with activo true.
 */
@Entity
@Table(name = "PTOVTA_HORARIO")
@SequenceGenerator(name = "PTOVTA_HORARIO_SEQ", sequenceName = "PTOVTA_HORARIO_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaHorario implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_HORARIO_SEQ")
	@Column(name = "PTOVTAHORARIO_ID")
	private Integer ptovtaHorarioId;

	/**
	 * Owning side of mappedBy = "puntoventaId", so setting this writes PUNTOVENTA_ID.
	 */
	@ManyToOne
	@JoinColumn(name = "PUNTOVENTA_ID")
	private PuntoVenta puntoventaId;

	/**
	 * getPtovtaHorarioList unboxes this, so a null value throws NullPointerException. False hides
	 * the row from that copy, while the row stays in the cascaded list.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

}
