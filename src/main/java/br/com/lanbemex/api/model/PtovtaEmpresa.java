/*
 * Holds one company entry of a point of sale together with its bank-account links. This entity
 * writes PTOVTAEMPRESA_ID into each link row through its own list. PuntoVenta.getLsPtovtaEmpresa
 * then copies the account of each link into the transient contasBancaria.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Getter;
import lombok.Setter;

/**
 * Company of a point of sale. PuntoVenta writes its PUNTOVENTA_ID and keeps only the rows with activo true.
 */
@Entity
@Table(name = "PTOVTA_EMPRESA")
@SequenceGenerator(name = "PTOVTA_EMPRESA_SEQ", sequenceName = "PTOVTA_EMPRESA_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaEmpresa implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_EMPRESA_SEQ")
	@Column(name = "PTOVTAEMPRESA_ID")
	private Integer ptovtaEmpresaId;

	/**
	 * getLsPtovtaEmpresa unboxes this, so a null value throws NullPointerException there.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Unidirectional, so the join column sits in the link table and is written from this side. The
	 * list starts empty, so getLsPtovtaEmpresa can loop over it on a new instance.
	 */
	@OneToMany
	@JoinColumn(name = "PTOVTAEMPRESA_ID")
	private List<PtovtaEmpresaContaBancaria> lsPtovtaEmpresaContaBancaria = new ArrayList<>();

	/**
	 * Not stored: PuntoVenta.getLsPtovtaEmpresa rebuilds it from lsPtovtaEmpresaContaBancaria.
	 */
	@Transient
	private List<EmpresaContaBancaria> contasBancaria = new ArrayList<>();

}
