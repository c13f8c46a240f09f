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
 * Row of CLASIFICACION. Only the key is mapped: AbastoBoleto refers to it by CLASIFICACION_ID and reads no other column.
 */
@Entity
@Table(name = "CLASIFICACION")
@SequenceGenerator(name = "CLASIFICACION_SEQ", sequenceName = "CLASIFICACION_SEQ", allocationSize = 1)
@Getter
@Setter
public class Clasificacion implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLASIFICACION_SEQ")
	@Column(name = "CLASIFICACION_ID")
	private Integer clasificacionId;

}
