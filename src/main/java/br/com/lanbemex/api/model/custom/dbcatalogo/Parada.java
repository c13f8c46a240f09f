/*
 * Maps the PARADA table as a JPA entity with an Integer key drawn one value at a time from
 * PARADA_SEQ; Lombok's @Data generates accessors, equals, hashCode and toString from all fields.
 * Besides the description and code it carries Boolean flags and auxiliary numeric codes.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * Parada Entity
 *
 */
@Data
@Entity
@SequenceGenerator(name="PARADA_SEQ", sequenceName="PARADA_SEQ", allocationSize=1)
@Table(name = "PARADA")
public class Parada implements Serializable {

	/**
	 * A boxed Integer -1, matching the type of paradaId.
	 */
	public static Integer ID_PARADA_TODOS = -1;
	
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator="PARADA_SEQ")
	@Column(name="PARADA_ID")
	private Integer paradaId;
	
	/**
	 * Non-optional, so the description must be set before the entity is persisted.
	 */
	@Basic(optional = false)
	@Column(name = "DESCPARADA")
	private String descparada;
	
	@Column(name = "CVEPARADA")
	private String cveparada;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "CODANTT")
	private Integer codantt;
	
	@Column(name = "CODANTTAUX")
	private Integer codanttaux;
	
	@Column(name = "DESCPROCON")
	private String descProcon;
	
	@Column(name = "INDVENDETOTEM")
	private Boolean indVendeTotem;
	
	@Column(name = "INDVISIBLEINTERNET")
	private Boolean indVisibleInternet;
	
	public Parada() {
		super();
	}

	/**
	 * Chains to the no-argument constructor, then sets only the key; every other field stays null.
	 */
	public Parada(Integer paradaId) {
		this();
		this.paradaId = paradaId;
	}
	
}
