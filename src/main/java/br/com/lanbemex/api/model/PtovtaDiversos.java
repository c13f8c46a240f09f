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
 * Row of PTOVTA_DIVERSOS. Only the key is mapped: PuntoVenta refers to it by PTOVTADIVERSOS_ID and reads no other column.
 */
@Entity
@Table(name = "PTOVTA_DIVERSOS")
@SequenceGenerator(name = "PTOVTA_DIVERSOS_SEQ", sequenceName = "PTOVTA_DIVERSOS_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaDiversos implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_DIVERSOS_SEQ")
	@Column(name = "PTOVTADIVERSOS_ID")
	private Integer ptovtaDiversosId;

}
