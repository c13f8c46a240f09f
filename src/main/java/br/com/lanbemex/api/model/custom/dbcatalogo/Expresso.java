/*
 * Maps one row of the EXPRESSO table to a JPA entity whose accessors Lombok generates. Each record
 * links to a corporate contract, an origin and a destination stop, a carrier and its trips. It
 * also holds the request, confirmation, accept/reject and closing dates, their observation texts,
 * and the responsible person's contact data.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode use every listed field, including the trips list, so an instance's hash
 * changes once the id is assigned on persist or any field is edited. An instance placed in a
 * HashSet before such a change may then not be found there. toString leaves the trips out, so
 * printing an entity does not walk that collection.
 */
@Entity
@SequenceGenerator(name = "EXPRESSO_SEQ", sequenceName = "EXPRESSO_SEQ", allocationSize = 1)
@Table(name = "EXPRESSO")
@Data
@EqualsAndHashCode(of={"expressoId", "numeroExpresso", "expressoConfirmado", "qtdPassageiros", "expressoAceito", "usuarioId",
		"activo", "contrato", "origem", "destino", "transportadora", "status",
		"dataConfirmacao", "observacoesConfirmacao", "dataSolicitacao", "valor", "observacoes", "docResponsavel",
		"nomeResponsavel", "sobrenomeResponsavel", "enderecoResponsavel", "telefoneResponsavel", "emailResponsavel",
		"dataAceitaRejeita", "observacoesAceitarRejeitar", "dataEncerrado", "fecmodif", "expressoViagens"})
@ToString(exclude = "expressoViagens")
public class Expresso implements Serializable {

	private static final long serialVersionUID = 1L;

	// Each insert draws one value from EXPRESSO_SEQ because allocationSize is 1, so the provider
	// keeps no block of preallocated ids.
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EXPRESSO_SEQ")
	@Column(name = "EXPRESSO_ID")
	private Integer expressoId;

	@Column(name = "NUMERO_EXPRESSO")
	private Long numeroExpresso;

	@ManyToOne
	@JoinColumn(name = "CONTRATO_ID", referencedColumnName = "CONTRATO_ID")
	private ContratoCorporativo contrato;

	// Both origem and destino join to Parada's PARADA_ID through separate columns, so a single
	// stop row can be referenced as either end.
	@ManyToOne
	@JoinColumn(name = "ORIGEM_ID", referencedColumnName = "PARADA_ID")
	private Parada origem;

	@ManyToOne
	@JoinColumn(name = "DESTINO_ID", referencedColumnName = "PARADA_ID")
	private Parada destino;

	@ManyToOne
	@JoinColumn(name = "TRANSPORTADORA_ID")
	private Transportadora transportadora;

	@Column(name = "STATUS")
	private String status;

	@Column(name = "DATA_CONFIRMACAO")
	private Date dataConfirmacao;

	// A Boolean wrapper lets a NULL column load as null rather than false, so unboxing it without
	// a null check can throw.
	@Column(name = "EXPRESSOCONFIRMADO")
	private Boolean expressoConfirmado;

	@Column(name = "OBSERVACOES_CONFIRMACAO")
	private String observacoesConfirmacao;

	@Column(name = "DATA_SOLICITACAO")
	private Date dataSolicitacao;

	// BigDecimal keeps the stored decimal value exact, with no binary floating-point rounding.
	@Column(name = "VALOR")
	private BigDecimal valor;

	@Column(name = "OBSERVACOES")
	private String observacoes;

	@Column(name = "QTD_PASSAGEIROS")
	private Integer qtdPassageiros;

	@Column(name = "DOC_RESPONSAVEL")
	private String docResponsavel;

	@Column(name = "NOME_RESPONSAVEL")
	private String nomeResponsavel;

	@Column(name = "SOBRENOME_RESPONSAVEL")
	private String sobrenomeResponsavel;

	@Column(name = "ENDERECO_RESPONSAVEL")
	private String enderecoResponsavel;

	@Column(name = "TELEFONE_RESPONSAVEL")
	private String telefoneResponsavel;

	@Column(name = "EMAIL_RESPONSAVEL")
	private String emailResponsavel;

	@Column(name = "DATA_ACEITA_REJEITA")
	private Date dataAceitaRejeita;

	@Column(name = "OBSERVACOES_ACEITAR_REJEITAR")
	private String observacoesAceitarRejeitar;

	@Column(name = "EXPRESSOACEITO")
	private Boolean expressoAceito;

	@Column(name = "DATA_ENCERRADO")
	private Date dataEncerrado;

	// Kept as a bare id with no mapped relation, so no user entity is loaded with it.
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	// Only this Date declares its temporal type; the other Date fields use the provider's default
	// mapping.
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "ACTIVO")
	private Boolean activo;

	// ExpressoViagem.expresso owns the foreign key, so a trip must have its expresso set to be
	// linked. Persisting or removing this entity cascades to its trips.
	@OneToMany(mappedBy = "expresso", cascade = CascadeType.ALL)
	private List<ExpressoViagem>  expressoViagens;

	// Reads through the contrato relation, so this throws NullPointerException when no contract is
	// set. Field access applies because @Id sits on a field, so this getter maps no column.
	public Integer getContratoId() {
		return contrato.getContratoId();
	}
}
