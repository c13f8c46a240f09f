/*
 * Maps a CATEGORIA_ORGAO row by its key and its OrgaoConcedente link; no other column is read or
 * written through this entity.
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
 * Category of an OrgaoConcedente; owns the ORGAOCONCEDENTE_ID link that OrgaoConcedente.categoriaOrgaoList
 * maps back.
 */
@Entity
@Table(name = "CATEGORIA_ORGAO")
@SequenceGenerator(name = "CATEGORIA_ORGAO_SEQ", sequenceName = "CATEGORIA_ORGAO_SEQ", allocationSize = 1)
@Getter
@Setter
public class CategoriaOrgao implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert draws one value from CATEGORIA_ORGAO_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CATEGORIA_ORGAO_SEQ")
	@Column(name = "CATEGORIAORGAO_ID")
	private Integer categoriaOrgaoId;

	/**
	 * Many categories can share one OrgaoConcedente; this owning field sets ORGAOCONCEDENTE_ID,
	 * and a null value saves the row with no link.
	 */
	@ManyToOne
	@JoinColumn(name = "ORGAOCONCEDENTE_ID")
	private OrgaoConcedente orgao;

}
