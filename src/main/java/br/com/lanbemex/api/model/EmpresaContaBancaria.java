/*
 * Maps the EMPRESA_CONTA_BANCARIA table by its key alone, which is enough for another entity to
 * reference a row through a foreign key.
 */
package br.com.lanbemex.api.model;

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
 * Row of EMPRESA_CONTA_BANCARIA. Only the key is mapped: PtovtaEmpresaContaBancaria refers to it by EMPRESACONTABANCARIA_ID and reads no other column.
 */
@Entity
@Table(name = "EMPRESA_CONTA_BANCARIA")
@SequenceGenerator(name = "EMPRESA_CONTA_BANCARIA_SEQ", sequenceName = "EMPRESA_CONTA_BANCARIA_SEQ", allocationSize = 1)
@Getter
@Setter
public class EmpresaContaBancaria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert takes one value from EMPRESA_CONTA_BANCARIA_SEQ, because allocationSize is 1,
	 * and optional = false marks the key as never null.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPRESA_CONTA_BANCARIA_SEQ")
	@Column(name = "EMPRESACONTABANCARIA_ID")
	private Integer empresaContaBancariaId;

}
