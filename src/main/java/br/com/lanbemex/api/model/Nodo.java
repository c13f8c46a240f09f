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
 * Row of NODO. Only the key is mapped: PuntoVenta refers to it by NODO_ID and reads no other column.
 */
@Entity
@Table(name = "NODO")
@SequenceGenerator(name = "NODO_SEQ", sequenceName = "NODO_SEQ", allocationSize = 1)
@Getter
@Setter
public class Nodo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "NODO_SEQ")
	@Column(name = "NODO_ID")
	private Integer nodoId;

}
