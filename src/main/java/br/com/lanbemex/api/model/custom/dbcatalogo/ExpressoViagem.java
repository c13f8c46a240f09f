package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok's equals/hashCode cover every field except expresso, including the generated id, so the hash changes once
 * persist assigns it. An instance stored in a HashSet before saving can't be found afterwards.
 * allocationSize = 1 takes one sequence value per insert.
 */
@Entity
@SequenceGenerator(name = "EXPRESSO_VIAGEM_SEQ", sequenceName = "EXPRESSO_VIAGEM_SEQ", allocationSize = 1)
@Table(name = "EXPRESSO_VIAGEM")
@Data
@ToString
@EqualsAndHashCode(exclude = "expresso")
public class ExpressoViagem implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EXPRESSO_VIAGEM_SEQ")
	@Column(name = "EXPRESSOVIAGEM_ID")
	private Integer expressoViagemId;
	@Column(name = "TIPO_VIAGEM")
	private String tipoViagem;
	@Column(name = "DATA_VIAGEM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataViagem;
	/**
	 * The time is kept as free text apart from DATA_VIAGEM, so no time format is enforced here.
	 */
	@Column(name = "HORA_VIAGEM")
	private String horaViagem;
	@Column(name = "DETALHAMENTO_ORIGEM")
	private String detalhamentoOrigem;
	@Column(name = "DETALHAMENTO_DESTINO")
	private String detalhamentoDestino;
	@Column(name = "OBSERVACOES")
	private String observacoes;
	/**
	 * The Expresso is loaded together with every trip, and the generated toString walks into
	 * it.
	 */
	@JoinColumn(name = "EXPRESSO_ID", referencedColumnName = "EXPRESSO_ID")
	@ManyToOne(fetch = FetchType.EAGER)
	private Expresso expresso;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

}
