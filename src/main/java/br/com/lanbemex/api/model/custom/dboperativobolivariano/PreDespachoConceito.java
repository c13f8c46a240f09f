/*
 * Maps a JPA entity whose only persistent field is a Long key drawn from a database sequence, with
 * Lombok generating the getter and setter for it.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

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
 * Row of PRE_DESPACHO_CONCEITO. Only the key is mapped: PreDespachoTaxa refers to it by PREDESPACHOCONCEITO_ID
 * and reads no other column.
 */
@Entity
@Table(name = "PRE_DESPACHO_CONCEITO")
@SequenceGenerator(name = "PRE_DESPACHO_CONCEITO_SEQ", sequenceName = "PRE_DESPACHO_CONCEITO_SEQ", allocationSize = 1)
@Getter
@Setter
public class PreDespachoConceito implements Serializable {

	/**
	 * Kept fixed at 1; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the entity is persisted, when one PRE_DESPACHO_CONCEITO_SEQ value is fetched for
	 * it, because allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRE_DESPACHO_CONCEITO_SEQ")
	@Column(name = "PREDESPACHOCONCEITO_ID")
	private Long preDespachoConceitoId;

}
