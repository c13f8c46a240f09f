/*
 * JPA entity for table EQUIPAJE_VIAGEM, recording the luggage attached to a ticket id. Lombok
 * generates the accessors, equals, hashCode and toString over all fields, the id included, along
 * with a builder and both constructors. JPA needs the no-argument constructor, and the builder
 * relies on the all-arguments one.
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@SequenceGenerator(name = "EQUIPAJE_VIAGEM_SEQ", sequenceName = "EQUIPAJE_VIAGEM_SEQ", allocationSize = 1)
@Table(name = "EQUIPAJE_VIAGEM")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EquipajeViagem implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null in objects built before persist, so Lombok's equals and hashCode change once the
	 * provider assigns the id.
	 */
	@Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "EQUIPAJE_VIAGEM_SEQ")
	@Column(name = "id")
	private Long id;
	@Column(name = "boleto_id")
	private Long boletoId;
	@Column(name = "ficha")
	private String ficha;
	@Column(name = "no_excesso")
	private String noExcesso;
	/**
	 * Integer wrappers, so an unset total stays null rather than 0.
	 */
	@Column(name = "total_bagagem")
	private Integer totalBagagem;
	@Column(name = "total_peso")
	private Integer totalPeso;
	@Column(name = "observacoes")
	private String observacoes;
	/**
	 * The existe flags are primitive, so a builder or a new object leaves them false unless they
	 * are set.
	 */
	@Column(name = "existe_maleta")
	private boolean existeMaleta;
	@Column(name = "existe_maletin")
	private boolean existeMaletin;
	@Column(name = "existe_mochila")
	private boolean existeMochila;
	@Column(name = "existe_caja")
	private boolean existeCaja;
	@Column(name = "existe_saco")
	private boolean existeSaco;
}
