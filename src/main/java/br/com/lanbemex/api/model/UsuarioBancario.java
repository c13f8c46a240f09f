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
 * Row of USUARIO_BANCARIO. Only the key is mapped: PuntoVenta and PtoVtaUsuarioBancario refers to it by USUARIOBANCARIO_ID and reads no other column.
 */
@Entity
@Table(name = "USUARIO_BANCARIO")
@SequenceGenerator(name = "USUARIO_BANCARIO_SEQ", sequenceName = "USUARIO_BANCARIO_SEQ", allocationSize = 1)
@Getter
@Setter
public class UsuarioBancario implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "USUARIO_BANCARIO_SEQ")
	@Column(name = "USUARIOBANCARIO_ID")
	private Integer usuarioBancarioId;

}
