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
 * Row of INSTI_FINANCEIRA. Only the key is mapped: PtovtaAgencia refers to it by INSTIFINANCEIRA_ID and reads no other column.
 */
@Entity
@Table(name = "INSTI_FINANCEIRA")
@SequenceGenerator(name = "INSTI_FINANCEIRA_SEQ", sequenceName = "INSTI_FINANCEIRA_SEQ", allocationSize = 1)
@Getter
@Setter
public class InstiFinanceira implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "INSTI_FINANCEIRA_SEQ")
	@Column(name = "INSTIFINANCEIRA_ID")
	private Integer instiFinanceiraId;

}
