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
 * Row of ROL_OPERATIVO. Only the key is mapped: EsquemaCorrida refers to it by ROLOPERATIVO_ID and reads no other column.
 */
@Entity
@Table(name = "ROL_OPERATIVO")
@SequenceGenerator(name = "ROL_OPERATIVO_SEQ", sequenceName = "ROL_OPERATIVO_SEQ", allocationSize = 1)
@Getter
@Setter
public class RolOperativo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ROL_OPERATIVO_SEQ")
	@Column(name = "ROLOPERATIVO_ID")
	private Integer rolOperativoId;

}
