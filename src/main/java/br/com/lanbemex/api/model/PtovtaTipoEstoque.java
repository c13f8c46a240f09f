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
 * Row of PTOVTA_TIPO_ESTOQUE. Only the key is mapped: PuntoVenta refers to it by PTOVTATIPOEST_ID and reads no other column.
 */
@Entity
@Table(name = "PTOVTA_TIPO_ESTOQUE")
@SequenceGenerator(name = "PTOVTA_TIPO_ESTOQUE_SEQ", sequenceName = "PTOVTA_TIPO_ESTOQUE_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaTipoEstoque implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_TIPO_ESTOQUE_SEQ")
	@Column(name = "PTOVTATIPOEST_ID")
	private Integer ptovtaTipoEstoqueId;

}
