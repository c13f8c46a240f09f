/*
 * Maps a CONVENIO_USUARIO row: its key, the Convenio it belongs to and an active flag.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * User of a Convenio, which keeps only the rows with activo true.
 */
@Entity
@Table(name = "CONVENIO_USUARIO")
@SequenceGenerator(name = "CONVENIO_USUARIO_SEQ", sequenceName = "CONVENIO_USUARIO_SEQ", allocationSize = 1)
@Getter
@Setter
public class ConvenioUsuario implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert draws one value from CONVENIO_USUARIO_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_USUARIO_SEQ")
	@Column(name = "CONVENIOUSUARIO_ID")
	private Integer convenioUsuarioId;

	/**
	 * Owning side: only this field writes CONVENIO_ID, so adding the row only to a Convenio list
	 * stores no link.
	 */
	@ManyToOne
	@JoinColumn(name = "CONVENIO_ID")
	private Convenio convenio;

	/**
	 * Boxed Boolean, so a NULL column arrives as null rather than false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

}
