/*
 * Maps one HISTORICO_PUNTO_VENTA row to an entity that holds only its generated key and its point
 * of sale, with getters and setters generated by Lombok.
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
 * History row of a point of sale; owns the PUNTOVENTA_ID link that PuntoVenta.historicoPuntoVentaList maps back.
 */
@Entity
@Table(name = "HISTORICO_PUNTO_VENTA")
@SequenceGenerator(name = "HISTORICO_PUNTO_VENTA_SEQ", sequenceName = "HISTORICO_PUNTO_VENTA_SEQ", allocationSize = 1)
@Getter
@Setter
public class HistoricoPuntoVenta implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from HISTORICO_PUNTO_VENTA_SEQ, one value per insert since allocationSize is
	 * 1, and stays null until the row is persisted.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "HISTORICO_PUNTO_VENTA_SEQ")
	@Column(name = "HISTORICOPUNTOVENTA_ID")
	private Integer historicoPuntoVentaId;

	/**
	 * JPA fetches a many-to-one eagerly by default, so reading a history row also loads its
	 * PuntoVenta.
	 */
	@ManyToOne
	@JoinColumn(name = "PUNTOVENTA_ID")
	private PuntoVenta puntoVenta;

}
