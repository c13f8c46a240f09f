/*
 * Maps a stock row of PTOVTA_ESTOQUE to its point of sale. The id is drawn from its sequence one
 * value per insert, and the point of sale cascades every operation to these rows.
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
 * Stock row of a point of sale; owns the PUNTOVENTA_ID link that PuntoVenta.ptovtaEstoqueList maps back.
 */
@Entity
@Table(name = "PTOVTA_ESTOQUE")
@SequenceGenerator(name = "PTOVTA_ESTOQUE_SEQ", sequenceName = "PTOVTA_ESTOQUE_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaEstoque implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_ESTOQUE_SEQ")
	@Column(name = "PTOVTAESTOQUE_ID")
	private Integer ptovtaEstoqueId;

	/**
	 * Only this field writes PUNTOVENTA_ID. PuntoVenta.getPtovtaEstoqueList returns the loaded
	 * list as it is, with no filter.
	 */
	@ManyToOne
	@JoinColumn(name = "PUNTOVENTA_ID")
	private PuntoVenta puntoventaId;

}
