/*
 * Maps only the key and active flag of a customer loyalty row.
 */
package br.com.lanbemex.api.model.custom.dbcliente;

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
 * Loyalty row of a Cliente. Cliente writes its CLIENTE_ID and loads only the rows with activo = 1.
 */
@Entity
@Table(name = "CLIENTE_FIDELIDAD")
@SequenceGenerator(name = "CLIENTE_FIDELIDAD_SEQ", sequenceName = "CLIENTE_FIDELIDAD_SEQ", allocationSize = 1)
@Getter
@Setter
public class ClienteFidelidad implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert takes one value from CLIENTE_FIDELIDAD_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLIENTE_FIDELIDAD_SEQ")
	@Column(name = "CLIENTEFIDELIDAD_ID")
	private Integer clienteFidelidadId;

	/**
	 * Boxed Boolean, so it can be null. A row whose flag is false or null is left out of the
	 * active rows that Cliente loads.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

}
