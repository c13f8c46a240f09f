/*
 * Maps a CATEGORIA_BLOQ_IMP_POSTERIOR row by its key and its point-of-sale link only, so other
 * columns are neither read nor written by this entity.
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
 * Category of a point of sale blocked for later printing; owns the PUNTOVENTA_ID link that
 * PuntoVenta.categoriaBloqImpPosteriorList maps back.
 */
@Entity
@Table(name = "CATEGORIA_BLOQ_IMP_POSTERIOR")
@SequenceGenerator(name = "CATEGORIA_BLOQ_IMP_POST_SEQ", sequenceName = "CATEGORIA_BLOQ_IMP_POST_SEQ", allocationSize = 1)
@Getter
@Setter
public class CategoriaBloqueioImpPosterior implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from CATEGORIA_BLOQ_IMP_POST_SEQ, one value per insert because
	 * allocationSize is 1; the sequence name is shorter than the table name.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CATEGORIA_BLOQ_IMP_POST_SEQ")
	@Column(name = "CATEGORIABLOQIMPPOSTERIOR_ID")
	private Integer categoriaBloqueioImpPosteriorId;

	/**
	 * Many rows may point at one PuntoVenta; this field is what writes PUNTOVENTA_ID, so a row
	 * only added to the PuntoVenta list gets no link.
	 */
	@ManyToOne
	@JoinColumn(name = "PUNTOVENTA_ID")
	private PuntoVenta puntoventa;

}
