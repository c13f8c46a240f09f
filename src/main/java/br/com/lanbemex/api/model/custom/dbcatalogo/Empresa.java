/*
 * JPA entity that maps each row of the EMPRESA table to one object, one field per column. Lombok
 * generates getters, setters, toString, equals and hashCode over every instance field, so no
 * accessor code appears here. The primary key comes from the database sequence EMPRESA_SEQ when
 * the entity is first persisted. Every column field is an object wrapper, so a SQL NULL reads back
 * as null rather than as false or zero.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode compare every field, so two instances are equal only when
 * every column value matches. The hash also changes when any field is set, including empresaId
 * once it is assigned on persist, so an instance should not be changed while it sits in a
 * hash-based set or map.
 */
@Entity
@SequenceGenerator(name = "EMPRESA_SEQ", sequenceName = "EMPRESA_SEQ", allocationSize = 1)
@Table(name = "EMPRESA")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Empresa implements Serializable {

  /**
   * A fixed value keeps the serialized form stable across recompiles, as long as it is left
   * unchanged.
   */
  private static final long serialVersionUID = 1L;
  /**
   * The id is drawn from the sequence declared on the class. With allocationSize 1, the provider
   * takes one sequence value per insert, which matches a sequence that increments by 1. It stays
   * null on a new instance until it is persisted.
   */
  @Id
  @Basic(optional = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPRESA_SEQ")
  @Column(name = "EMPRESA_ID")
  private Integer empresaId;
  @Column(name = "NOMBEMPRESA")
  private String nombempresa;
  @Column(name = "ACTIVO")
  private Boolean activo;
  /**
   * Declared non-optional, yet no constructor or default sets it, so callers must fill it before
   * saving.
   */
  @Basic(optional = false)
  @Column(name = "FECMODIF")
  @Temporal(TemporalType.TIMESTAMP)
  private Date fecmodif;
  @Column(name = "USUARIO_ID")
  private Integer usuarioId;
  @Column(name = "INDEXTERNA")
  private Boolean indExterna;
  /**
   * Short rather than an int primitive, so an absent value stays null instead of becoming 0.
   */
  @Column(name = "INDTIPO")
  private Short indTipo;
  /**
   * The field name does not follow the column name here or in several fields below (for example
   * email maps to EMAIL_PENDENCIA). JPQL queries must use the field name and native SQL the column
   * name.
   */
  @Column(name = "INDPAGOCONDUCTOR")
  private Boolean pagoConductor;
  @Column(name = "EQUIVALENCIAELEKTRA_ID")
  private String equivalenciaElektraId;
  @Column(name = "EQUIVALENCIA_ID")
  private String equivalenciaId;
  @Column(name = "RFC")
  private String rfc;
  @Column(name = "CNPJ")
  private String cnpj;
  @Column(name = "LOGRADOURO")
  private String logradouro;
  @Column(name = "NUMERO")
  private String numero;
  @Column(name = "COMPLEMENTO")
  private String complemento;
  @Column(name = "CEP")
  private String cep;
  @Column(name = "BAIRRO")
  private String bairro;
  @Column(name = "CODANTT")
  private String codantt;
  @Column(name = "NUMTELEFONO")
  private String numtelefono;
  @Column(name = "NUMTELSACDEF")
  private String numtelsacdef;
  @Column(name = "INDCARBOLETOSDEVOLVIDOSCONF")
  private Boolean indcarboletosdevolvidosconf;
  @Column(name = "INDBILHETEDEVDEBITODINHEIRO")
  private Boolean indBilheteDevDebitoDinheiro;
  @Column(name = "INDBOLETOAGRUPADO")
  private Boolean indBoletoAgrupado;
  @Column(name = "INDVALIDABLOQUEIOECF")
  private Boolean indvalidabloqueioecf;
  @Column(name = "INDFECHATARIFA")
  private Boolean indfechatarifa;
  @Column(name = "INDGENNUMFOLIOVTAINTIMPOST")
  private Boolean indgennumfoliovtaintimpost;
  @Column(name = "INDENVIAEMAILCOMISSAO")
  private Boolean indenviaemailcomissao;
  @Column(name = "INDNAOPERMITECONFSEMMALOTE")
  private Boolean indnaopermiteconfsemmalote;
  @Column(name = "INDOBRIGANOMEPASSAGEIRO")
  private Boolean indobrigarinformarnomepassageiro;
  @Column(name = "INDBLOQVDAIMPPOSTERIOR")
  private Boolean indBloqVdaImpPosterior;
  /**
   * The Java name is shorter than the column it maps, so search by column name when tracing this
   * value in SQL.
   */
  @Column(name = "EMAIL_PENDENCIA")
  private String email;
  @Column(name = "INDIMPRIMEGRATUIDADE")
  private Boolean indImprimeGratuidade;
  @Column(name = "INDFIDELIDADE")
  private Boolean indFidelidade;
  @Column(name = "PONTUACAOFRAUDEINI")
  private String pontuacaoFraudeIni;
  @Column(name = "PONTUACAOFRAUDEFIM")
  private String pontuacaoFraudeFim;
  @Column(name = "INDVALIDADESCONTOTARIFA")
  private Boolean indValidaDescontoTarifa;
  @Column(name = "INDUTILIZAFIDELIDADE")
  private Boolean indUtilizaFidelidade;
  @Column(name = "INDUSAALIASLOCALIDADE")
  private Boolean indUsarAliasMapaViagem;
  @Column(name = "INDEMITECUPOMFISCALREMARCACAO")
  private Boolean indEmiteCupomFiscalRemarcacao;
  @Column(name = "INDNAOALTERARDIAGRAMA")
  private Boolean indNaoAlterarDiagrama;
  @Column(name = "INDIMPRIMESEGVIATRANSFERENCIA")
  private Boolean indImprimeSegviaTransferencia;
  @Column(name = "INDIMPRIMECUPEMBVENDAMANUAL")
  private Boolean indImprimirCupomEmbarqueVendaManual;
  @Column(name = "INDPERMVENMANUTODOSESTADOS")
  private Boolean indPermiteVendaManualTodosEstados;
  @Column(name = "INDIMPRIME2VIAS")
  private Boolean indImprime2Vias;
  @Column(name = "INDIMPRIME2VIASDEVOLUCAO")
  private Boolean indImprime2ViasDevolucao;
  /**
   * These two columns are typed Integer while most other codes in this class are String, so they
   * cannot hold leading zeros or letters.
   */
  @Column(name = "CODIGO_EMTU")
  private Integer codigoEmtu;
  @Column(name = "SEQUENCIA_EMTU")
  private Integer sequenciaEmtu;
  @Column(name = "CNAE")
  private String cnae;
  @Column(name = "TARBPE")
  private String tarBPe;
  @Column(name = "CRTBPE")
  private Integer crtBPe;
  @Column(name = "INDEMITEBPEVDAIMPPOSTERIOR")
  private Boolean indEmiteBpeVdaImpPosterior;
  @Column(name = "INDCANCELABPETROCAORIGDEST")
  private Boolean indCancelaBpeTrocaOrigDest;
  @Column(name = "INDTRANSFERENCIABPEMOVICAJA")
  private Boolean indTransferenciaBpeMoviCaja;
  @Column(name = "CNPJAUTORIZADORA")
  private String cnpjAutorizadora;
  @Column(name = "INDUTILIZARESOLUCAO")
  private Boolean indUtilizaResolucao;
  @Column(name = "INDUTIFOLIOLOCAPREPAGOABERTO")
  private Boolean indUtiFolioLocaPrepagoAberto;
  @Column(name = "INDIMPRIME2VIASIMPRENAOFISCAL")
  private Boolean indImprime2ViasImpreNaoFiscal;
  @Column(name = "INDEXIBEDIFMENORTROCACEECF")
  private Boolean indExibeDiferencaMenorTrocaCupomEmbarqueEcf;
  @Column(name = "INDPERMITETROCAVDAABERTO")
  private Boolean indPermiteTrocaVdaAberto;
  @Column(name = "INDEXIBECOMISSAOZERADAAGENCIA")
  private Boolean indExibeComissaoZeradaAgencia;
  @Column(name = "INDPERMREATIVBPEESTNAOBPE")
  private Boolean indPermiteReativacaoPassagemBpeEstacaoNaoBpe;
  @Column(name = "INDIMPEMBARQDESEMBARQCUPOM")
  private Boolean indImprimirEmbarqueDesembarqCupom;
  /**
   * Stored and returned as plain text. The generated toString includes it like every other field.
   */
  @Column(name = "ANTIFRAUDEKEY")
  private String antifraudekey;
  @Column(name = "INDOUTRASFPVDACALLCENTER")
  private Boolean indOutrasFPVdaCallCenter;
  @Column(name = "INDEMITEDABPEVDACALLCENTER")
  private Boolean indEmiteDABpeVdaCallCenter;
  @Column(name = "INDEMITEDABPEVDAINTERNET")
  private Boolean indEmiteDABpeVdaInternet;
  @Column(name = "INDEMITEDABPEVDAINTJ3")
  private Boolean indEmiteDABpeVdaIntJ3;
  @Column(name = "INDEXIGECLICOMPVDACALLCENTER")
  private Boolean indExigeClienteCompradorVdaCallCenter;
  @Column(name = "INDEMITECANCBPETROCAORIGDEST")
  private Boolean indEmiteDeclaracaoCancelaBpeTrocaOrigDest;
  @Column(name = "INDREAPROVEITARNUMBPEREJEITADO")
  private Boolean indReaproveitarNumBPeRejeitado;
  @Column(name = "INDSUBSTITUICAOIGUALSEFAZ")
  private Boolean indSubstituicaoIgualSefaz;
  @Column(name = "INDVENDAESTUDANTETOTEM")
  private Boolean indVendaEstudanteTotem;
  @Column(name = "INDIMPRIMERELFECHDETEMBARCADA")
  private Boolean indImprimeRelFechamentoViagemDetalhadoEmarcada;
  @Column(name = "INDIMPLOGOBILHETEVTAEMBARCADA")
  private Boolean indImprimeLogoBilheteVendaEmbarcada;
  @Column(name = "INDCODBARCPEMBARQUE")
  private Boolean indCodBarCpEmbarque;
  @Column(name = "INDEMITECOMPCANCELSITEF")
  private Boolean indEmiteComprovanteCancelamentoSitef;
  @Column(name = "INDIMPRIMIRCOMPPAGSEGOPCIONAL")
  private Boolean indImprimirComprovantePagamentoSeguroOpcional;
  @Column(name = "INDENCERRAVIAGEMFECHORLLEGADA")
  private Boolean indEncerraViagemFechorllegada;
  @Column(name = "INDIMPSEGOPCIONALENTVDAPOSTERI")
  private Boolean indImprimirSeguroOpcionalEntregaVdaImpPosterior;
  @Column(name = "INDTABELAPRECOEMBARCADA")
  private Boolean indTabelaPrecoEmbarcada;
  @Column(name = "INDIMPRESSAOCANHOTOEMBARCADA")
  private Boolean indImpressaoCanhotoEmbarcada;
  @Column(name = "INDIMPRIMEQRCODEADICIONAL")
  private Boolean indImprimeQRCodeAdicional;
  @Column(name = "INDALTPOSICAOCAMPOSCUPOM")
  private Boolean indAltPosicaoCamposCupom;
  @Column(name = "INDIMPRIMEVOUCHERPERSONALIZADO")
  private Boolean indImprimeVoucherPersonalizado;
  @Column(name = "INDIMPCOMPROVANTERESERVA")
  private Boolean indImpComprovanteReserva;
  @Column(name = "CAMPO_CUSTOM_VOUCHER")
  private String campoCustomVoucher;
  @Column(name = "INDENVIADADOSAGENCIABPE")
  private Boolean indEnviaDadosAgenciaBpe;
  @Column(name = "INDPRECOPORDEMANDA")
  private Boolean indPrecoPorDemanda;

  /**
   * No-argument constructor, required for JPA to instantiate rows. It leaves every field null.
   */
  public Empresa() {
  }

  /**
   * Sets only the key, leaving every other field (including fecmodif) null. Persisting or merging
   * such an instance as-is would carry those nulls.
   */
  public Empresa(Integer empresaId) {
    this();
    this.empresaId = empresaId;
  }

  /**
   * Fills just the key and the name column, for example new Empresa(5, "X") gives empresaId 5 and
   * nombempresa "X", with all flags null.
   */
  public Empresa(Integer empresaId, String nombempresa) {
    this();
    this.empresaId = empresaId;
    this.nombempresa = nombempresa;
  }

}
