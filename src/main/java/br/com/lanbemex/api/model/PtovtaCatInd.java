/*
 * Maps one row of PTOVTA_CAT_IND to a point of sale through the PUNTOVENTA_ID foreign key, with an
 * activity flag and a stamp of the last change and its user. The point of sale loads these rows
 * eagerly. Its addPtovtaCatInd fills those three fields, while the link back to the point of sale
 * is left for the caller to set.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Category indicator of a point of sale. PuntoVenta keeps only the rows with activo true and stamps activo,
 * fecmodif and usuarioId when one is added.
 */
@Entity
@Table(name = "PTOVTA_CAT_IND")
@SequenceGenerator(name = "PTOVTA_CAT_IND_SEQ", sequenceName = "PTOVTA_CAT_IND_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaCatInd implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_CAT_IND_SEQ")
	@Column(name = "PTOVTACATIND_ID")
	private Integer ptovtaCatIndId;

	/**
	 * Owning side of PuntoVenta.ptovtaCatIndList (mappedBy = "puntoVenta"), so the foreign key is
	 * written from this field only.
	 */
	@ManyToOne
	@JoinColumn(name = "PUNTOVENTA_ID")
	private PuntoVenta puntoVenta;

	/**
	 * getPtovtaCatIndList unboxes this, so a null value throws NullPointerException there.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

}
