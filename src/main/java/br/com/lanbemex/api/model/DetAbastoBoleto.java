/*
 * Maps a DET_ABASTO_BOLETO row by its key and the AbastoBoleto it details; no other column is read
 * or written through this entity.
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
 * Detail row of an AbastoBoleto; owns the ABASTOBOLETO_ID link that AbastoBoleto.detAbastoBoletoList maps back.
 */
@Entity
@Table(name = "DET_ABASTO_BOLETO")
@SequenceGenerator(name = "DET_ABASTO_BOLETO_SEQ", sequenceName = "DET_ABASTO_BOLETO_SEQ", allocationSize = 1)
@Getter
@Setter
public class DetAbastoBoleto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each insert draws one value from DET_ABASTO_BOLETO_SEQ, since allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "DET_ABASTO_BOLETO_SEQ")
	@Column(name = "DETABASTOBOLETO_ID")
	private Integer detAbastoBoletoId;

	/**
	 * Many detail rows can share one AbastoBoleto; only this field writes ABASTOBOLETO_ID, so a
	 * row only added to the parent's list gets no link.
	 */
	@ManyToOne
	@JoinColumn(name = "ABASTOBOLETO_ID")
	private AbastoBoleto abastoBoleto;

}
