package br.com.lanbemex.api.model.custom.dbcatalogo;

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
 * Row of CLIENTE_CORPORATIVO. Only the key is mapped: ContratoCorporativo and Voucher refer to it by
 * CLIENTECORPORATIVO_ID and read no other column.
 */
@Entity
@Table(name = "CLIENTE_CORPORATIVO")
@SequenceGenerator(name = "CLIENTE_CORPORATIVO_SEQ", sequenceName = "CLIENTE_CORPORATIVO_SEQ", allocationSize = 1)
@Getter
@Setter
public class ClienteCorporativo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLIENTE_CORPORATIVO_SEQ")
	@Column(name = "CLIENTECORPORATIVO_ID")
	private Integer clienteCorporativoId;

}
