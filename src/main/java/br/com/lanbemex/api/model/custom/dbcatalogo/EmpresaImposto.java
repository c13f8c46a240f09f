/*
 * Maps one row of the EMPRESA_IMPOSTO table, linking an Empresa to an Estado and holding that
 * pair's ICMS rates, reduction percentages, municipal and state inclusion flags, per-month flags
 * and accounting codes. The class has no logic of its own: Lombok generates accessors, equals,
 * hashCode and toString from the fields, and the JPA provider fills and persists instances through
 * the column mappings below.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity
@Data
@ToString
@EqualsAndHashCode

/**
 * Os dados sobre impostos incidentes na tributação da empresa por estado.
 */
@SequenceGenerator(name = "EMPRESA_IMPOSTO_SEQ", sequenceName = "EMPRESA_IMPOSTO_SEQ", allocationSize = 1)
@Table(name = "EMPRESA_IMPOSTO")
public class EmpresaImposto implements Serializable {


	/**
	 * Fixed version marker for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the EMPRESA_IMPOSTO_SEQ generator declared on the class; with
	 * allocationSize 1 each insert fetches a single sequence value instead of reserving a block.
	 * The key stays null until the entity is persisted.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPRESA_IMPOSTO_SEQ")
	@Column(name = "EMPRESAIMPOSTO_ID")
	private Integer empresaImpostoId;

	@Column(name = "ICMS")
	private BigDecimal icms;

	/**
	 * The indicator fields start as false, so a newly built instance holds false rather than null;
	 * values read from the database replace these defaults when the entity is loaded.
	 */
	@Column(name = "INDTARIFAMUNICIPAL")
	private Boolean indTarifaMunicipal = false;

	@Column(name = "INDSEGUROMUNICIPAL")
	private Boolean indSeguroMunicipal = false;

	@Column(name = "INDTXEMBARQUEMUNICIPAL")
	private Boolean indTxEmbarqueMunicipal = false;

	@Column(name = "INDPEDAGIOMUNICIPAL")
	private Boolean indPedagioMunicipal = false;

	@Column(name = "INDTARIFAESTADUAL")
	private Boolean indTarifaEstadual = false;

	@Column(name = "INDSEGUROESTADUAL")
	private Boolean indSeguroEstadual = false;

	@Column(name = "INDTXEMBARQUEESTADUAL")
	private Boolean indTxEmbarqueEstadual = false;

	@Column(name = "INDPEDAGIOESTDUAL")
	private Boolean indPedadioEstdual = false;

	/**
	 * Percentages are kept as BigDecimal so rates and reductions stay exact decimals, e.g. 12.5
	 * remains 12.5 rather than a binary approximation.
	 */
	@Column(name = "PORCREDBASEICMS")
	private BigDecimal porCredBaseIcms;

	@Column(name = "PORCREDBASEICMSIM")
	private BigDecimal porcRedBaseIcmsIM;

	/**
	 * There is one flag per calendar month, January through December, each defaulting to false.
	 */
	@Column(name = "INDJANEIRO")
	private Boolean indJaneiro = false;

	@Column(name = "INDFEVEREIRO")
	private Boolean indFevereiro = false;

	@Column(name = "INDMARCO")
	private Boolean indMarco = false;

	@Column(name = "INDABRIL")
	private Boolean indAbril = false;

	@Column(name = "INDMAIO")
	private Boolean indMaio = false;

	@Column(name = "INDJUNHO")
	private Boolean indJunho = false;

	@Column(name = "INDJULHO")
	private Boolean indJulho = false;

	@Column(name = "INDAGOSTO")
	private Boolean indAgosto = false;

	@Column(name = "INDSETEMBRO")
	private Boolean indSetembro = false;

	@Column(name = "INDOUTUBRO")
	private Boolean indOutubro = false;

	@Column(name = "INDNOVEMBRO")
	private Boolean indNovembro = false;

	@Column(name = "INDDEZEMBRO")
	private Boolean indDezembro = false;

	@Column(name = "INDOUTROSISENTO")
	private Boolean indOutrosIsento = false;

	@Column(name = "INDOUTRASUFBLOQUEADAS")
	private Boolean indOutrasUFBloqueadas = false;

	/**
	 * Unlike most flags, activo has no default, so it is null on a new instance until set.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * This field is marked non-optional, so the modification timestamp must be set before
	 * persisting; TIMESTAMP keeps both date and time of day.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Many rows may point to the same Empresa; EMPRESA_ID holds the foreign key to that entity's
	 * EMPRESA_ID column.
	 */
	@JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
	@ManyToOne
	private Empresa empresa;

	@JoinColumn(name = "ESTADO_ID", referencedColumnName = "ESTADO_ID")
	@ManyToOne
	private Estado estado;

	@Column(name = "INDICEICMSECF")
	private Integer indiceICMSecf;

	@Column(name = "PORCTRIBUTO")
	private BigDecimal porctributo;

	@Column(name = "ICMSIM")
	private BigDecimal icmsIntermunicipal;

	@Column(name = "ICMSIMMATRICIAL")
	private BigDecimal icmsIntermunicipalMatricial;

	@Column(name = "ICMSMATRICIAL")
	private BigDecimal icmsMatricial;

	@Column(name = "INDICEICMSIMECF")
	private BigDecimal indiceICMSIntermunicipal;

	@Column(name = "INDVALIDAECF")
	private Boolean indValidaECF;

	@Column(name = "TRIBUTACAOIMPORTACAO")
	private BigDecimal tributacaoImportacao;

	@Column(name = "TRIBUTACAOIMPORTACAOIM")
	private BigDecimal tributacaoImportacaoIM;

	@Column(name = "CODESTABELECIMENTO")
	private String codEstabelecimento;

	@Column(name = "CODIGOCONTABILMUNICIPAL")
	private String codigoContabilMunicipal;

	@Column(name = "CODIGOCONTABILESTADUAL")
	private String codigoContabilEstadual;


	/**
	 * The BPe-related flags also default to false on new instances.
	 */
	@Column(name = "INDBPE")
	private Boolean isBPe = false;

	@Column(name = "INDREDBASEICMSBPE")
	private Boolean indRedutorBaseIcmsBPe = false;

	@Column(name = "INDALIQUOTABPEUFDESTINO")
	private Boolean indAliquotaBPeUfDestino = false;

	@Column(name = "INDTRIBVIAGEM")
	private Boolean indTribViagem = false;

	@Column(name = "PORCFECP")
	private BigDecimal porcFECP;

}
