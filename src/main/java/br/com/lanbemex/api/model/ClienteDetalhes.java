/*
 * Maps a CLIENTE_DETALHES row by its key and a one-to-one link to a dbcliente Cliente.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.dbcliente.Cliente;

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
 * Details of a client; owns the CLIENTE_ID link that dbcliente.Cliente.clienteDetalhes maps back.
 */
@Entity
@Table(name = "CLIENTE_DETALHES")
@SequenceGenerator(name = "CLIENTE_DETALHES_SEQ", sequenceName = "CLIENTE_DETALHES_SEQ", allocationSize = 1)
@Getter
@Setter
public class ClienteDetalhes implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert draws one value from CLIENTE_DETALHES_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLIENTE_DETALHES_SEQ")
	@Column(name = "CLIENTEDETALHES_ID")
	private Integer clienteDetalhesId;

	/**
	 * Despite its name this field holds the Cliente entity, not an id; it owns CLIENTE_ID, so the
	 * link is saved only from here.
	 */
	@OneToOne
	@JoinColumn(name = "CLIENTE_ID")
	private Cliente clienteId;

}
