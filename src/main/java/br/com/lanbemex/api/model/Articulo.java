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
 * Row of ARTICULO. Only the key is mapped: AbastoBoleto refers to it by ARTICULO_ID and reads no other column.
 */
@Entity
@Table(name = "ARTICULO")
@SequenceGenerator(name = "ARTICULO_SEQ", sequenceName = "ARTICULO_SEQ", allocationSize = 1)
@Getter
@Setter
public class Articulo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ARTICULO_SEQ")
	@Column(name = "ARTICULO_ID")
	private Integer articuloId;

}
