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
 * Row of CAJA. Only the key is mapped: CajaDetPago refers to it by CAJA_ID and reads no other column.
 */
@Entity
@Table(name = "CAJA")
@SequenceGenerator(name = "CAJA_SEQ", sequenceName = "CAJA_SEQ", allocationSize = 1)
@Getter
@Setter
public class Caja implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CAJA_SEQ")
	@Column(name = "CAJA_ID")
	private Long cajaId;

}
