package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.dbcatalogo.Ciudad;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
 * Neighbourhood of a PuntoVenta address. PuntoVenta reads its bairro, UF and cidade; the UF comes from
 * the state of the Ciudad.
 */
@Entity
@Table(name = "COLONIA")
@SequenceGenerator(name = "COLONIA_SEQ", sequenceName = "COLONIA_SEQ", allocationSize = 1)
@Getter
@Setter
public class Colonia implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "COLONIA_SEQ")
	@Column(name = "COLONIA_ID")
	private Integer coloniaId;

	@Column(name = "DESCCOLONIA")
	private String desccolonia;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "CIUDAD_ID")
	private Ciudad ciudad;

	public String getBairro() {
		return desccolonia;
	}

	/**
	 * CVEESTADO of the city's state, or "" without a city or state.
	 */
	public String getUF() {
		return ciudad != null && ciudad.getEstado() != null ? ciudad.getEstado().getCveestado() : "";
	}

	/**
	 * The city's CODIBGE without its first two digits (the state part), or "" without a city.
	 */
	public String getCidade() {
		return ciudad != null ? ciudad.getCodibge().toString().substring(2) : "";
	}
}
