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
 * Row of PRE_DESPACHO. Only the key is mapped: PreDespachoParada, PreDespachoTaxa and PreDespachoTripulante
 * refer to it by PREDESPACHO_ID and read no other column.
 */
@Entity
@Table(name = "PRE_DESPACHO")
@SequenceGenerator(name = "PRE_DESPACHO_SEQ", sequenceName = "PRE_DESPACHO_SEQ", allocationSize = 1)
@Getter
@Setter
public class PreDespacho implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRE_DESPACHO_SEQ")
	@Column(name = "PREDESPACHO_ID")
	private Long preDespachoId;

}
