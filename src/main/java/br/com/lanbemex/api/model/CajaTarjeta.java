/*
 * Maps a CAJA_TARJETA row by its key and its link to one CajaDetPago; no other column is read or
 * written through this entity.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Card data of a CajaDetPago row; owns the CAJADETPAGO_ID link that CajaDetPago.cajaTarjetas maps back.
 */
@Entity
@Table(name = "CAJA_TARJETA")
@SequenceGenerator(name = "CAJA_TARJETA_SEQ", sequenceName = "CAJA_TARJETA_SEQ", allocationSize = 1)
@Getter
@Setter
public class CajaTarjeta implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert takes one value from CAJA_TARJETA_SEQ, because allocationSize is 1 and no block
	 * of ids is cached.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CAJA_TARJETA_SEQ")
	@Column(name = "CAJATARJETA_ID")
	private Long cajaTarjetaId;

	/**
	 * As the owning side, this field alone writes CAJADETPAGO_ID when the row is saved, and a null
	 * value stores the row with no link.
	 */
	@OneToOne
	@JoinColumn(name = "CAJADETPAGO_ID")
	private CajaDetPago cajaDetPago;

}
