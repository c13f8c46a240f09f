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
 * Row of PTOVTA_TITULAR. Only the key is mapped: PuntoVenta refers to it by PTOVTATITULAR_ID and reads no other column.
 */
@Entity
@Table(name = "PTOVTA_TITULAR")
@SequenceGenerator(name = "PTOVTA_TITULAR_SEQ", sequenceName = "PTOVTA_TITULAR_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaTitular implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_TITULAR_SEQ")
	@Column(name = "PTOVTATITULAR_ID")
	private Integer ptovtaTitularId;

}
