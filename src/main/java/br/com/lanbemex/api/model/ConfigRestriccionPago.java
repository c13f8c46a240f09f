/*
 * Maps a CONFIG_RESTRICCION_PAGO row: its key, the FormaPago it restricts and an active flag.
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
 * Payment restriction of a FormaPago, which keeps only the rows with activo true.
 */
@Entity
@Table(name = "CONFIG_RESTRICCION_PAGO")
@SequenceGenerator(name = "CONFIG_RESTRICCION_PAGO_SEQ", sequenceName = "CONFIG_RESTRICCION_PAGO_SEQ", allocationSize = 1)
@Getter
@Setter
public class ConfigRestriccionPago implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert draws one value from CONFIG_RESTRICCION_PAGO_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONFIG_RESTRICCION_PAGO_SEQ")
	@Column(name = "CONFIGRESTRICCIONPAGO_ID")
	private Integer configRestriccionPagoId;

	/**
	 * Owning side of the link: only this field writes FORMAPAGO_ID, and a null value stores the
	 * row with no FormaPago.
	 */
	@ManyToOne
	@JoinColumn(name = "FORMAPAGO_ID")
	private FormaPago formaPago;

	/**
	 * Boxed Boolean, so a NULL column arrives as null rather than false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

}
