/*
 * Joins one company entry of a point of sale to one bank account. PtovtaEmpresa writes the
 * PTOVTAEMPRESA_ID column of this table from its own list, so no field here maps it.
 * PuntoVenta.getLsPtovtaEmpresa reads the account of each link.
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
 * Link of a PtovtaEmpresa to one bank account of the company.
 */
@Entity
@Table(name = "PTOVTA_EMPRESA_CONTA_BANCARIA")
@SequenceGenerator(name = "PTOVTA_EMP_CONTA_BANCARIA_SEQ", sequenceName = "PTOVTA_EMP_CONTA_BANCARIA_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaEmpresaContaBancaria implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_EMP_CONTA_BANCARIA_SEQ")
	@Column(name = "PTOVTAEMPRESACONTABANCARIA_ID")
	private Integer ptovtaEmpresaContaBancariaId;

	/**
	 * getLsPtovtaEmpresa reads this for each link and adds it to contasBancaria as it is, null
	 * included.
	 */
	@ManyToOne
	@JoinColumn(name = "EMPRESACONTABANCARIA_ID")
	private EmpresaContaBancaria empresaContaBancaria;

}
