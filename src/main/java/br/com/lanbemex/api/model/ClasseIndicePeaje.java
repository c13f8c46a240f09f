/*
 * Maps a CLASSE_INDICE_PEAJE row: its key, the OrgaoConcedente it belongs to and an active flag.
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
 * Toll index of a class for an OrgaoConcedente, which keeps only the rows with activo true.
 */
@Entity
@Table(name = "CLASSE_INDICE_PEAJE")
@SequenceGenerator(name = "CLASSE_INDICE_PEAJE_SEQ", sequenceName = "CLASSE_INDICE_PEAJE_SEQ", allocationSize = 1)
@Getter
@Setter
public class ClasseIndicePeaje implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert draws one value from CLASSE_INDICE_PEAJE_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLASSE_INDICE_PEAJE_SEQ")
	@Column(name = "CLASSEINDICEPEAJE_ID")
	private Integer classeIndicePeajeId;

	/**
	 * Owning side of the link: only this field writes ORGAOCONCEDENTE_ID, so adding the row only
	 * to the OrgaoConcedente list stores no link.
	 */
	@ManyToOne
	@JoinColumn(name = "ORGAOCONCEDENTE_ID")
	private OrgaoConcedente orgaoConcedente;

	/**
	 * Boxed Boolean, so a NULL column arrives as null rather than false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

}
