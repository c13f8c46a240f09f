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
 * Row of AUTOBUS. Only the key is mapped: EsquemaCorrida refers to it by AUTOBUS_ID and reads no other column.
 */
@Entity
@Table(name = "AUTOBUS")
@SequenceGenerator(name = "AUTOBUS_SEQ", sequenceName = "AUTOBUS_SEQ", allocationSize = 1)
@Getter
@Setter
public class Autobus implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "AUTOBUS_SEQ")
	@Column(name = "AUTOBUS_ID")
	private Integer autobusId;

}
