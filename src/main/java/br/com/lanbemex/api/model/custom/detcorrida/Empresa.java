/*
 * Maps one row of the EMPRESA table to a JPA entity, with one field per column and getters and
 * setters that read and write those fields directly. The id comes from the EMPRESA_SEQ database
 * sequence, and equality and hashing use only the id, while the string form uses only the name.
 * Most flag columns are nullable Boolean wrappers returned as stored, so callers see null for
 * unset columns; a few getters turn null into false instead. Because the mapping annotations sit
 * on the fields, the provider reads and writes the fields themselves, so logic inside a getter
 * never changes what is persisted.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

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

import org.apache.commons.lang3.BooleanUtils;

/**
 * The table name is given explicitly, so renaming the class leaves the table mapping alone but
 * changes the entity name that JPQL queries refer to, which defaults to the simple class name.
 */
@Entity
@SequenceGenerator(name = "EMPRESA_SEQ", sequenceName = "EMPRESA_SEQ", allocationSize = 1)
@Table(name = "EMPRESA")
public class Empresa implements Serializable {
	/**
	 * Fixed at 1 so serialized instances stay readable across recompiles until this value is
	 * changed by hand.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key and the only input to equals and hashCode; it stays null on a new instance until
	 * the provider assigns it on persist or a caller sets it.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPRESA_SEQ")
	@Column(name = "EMPRESA_ID")
	private Integer empresaId;

	/**
	 * Also what toString returns, so any code that prints an Empresa shows this column.
	 */
	@Column(name = "NOMBEMPRESA")
	private String nombempresa;

	/**
	 * Nullable wrapper with three states; getActivo returns it unchanged, so a test such as if
	 * (empresa.getActivo()) unboxes it and throws NullPointerException when the column is null.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Declared non-optional and stored with both date and time; apart from setFecmodif, only the
	 * constructor taking an Integer and a Date fills it.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	/**
	 * Kept as a bare Integer column rather than a mapped relationship, so loading an Empresa does
	 * not load or join any user row.
	 */
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@Column(name = "INDEXTERNA")
	private Boolean indExterna;

	/**
	 * Short wrapper, so it can be null; compare it to a number only after a null check, since
	 * unboxing null throws.
	 */
	@Column(name = "INDTIPO")
	private Short indTipo;

	/**
	 * The field name differs from its column INDPAGOCONDUCTOR: JPQL and criteria queries use
	 * pagoConductor, while native SQL uses the column name. The same split applies to email,
	 * indobrigarinformarnomepassageiro, indUsarAliasMapaViagem and every other field whose name
	 * does not match its column.
	 */
	@Column(name = "INDPAGOCONDUCTOR")
	private Boolean pagoConductor;

	/**
	 * Both equivalence ids are text columns, not foreign keys, so nothing is joined or looked up
	 * when they are read.
	 */
	@Column(name = "EQUIVALENCIAELEKTRA_ID")
	private String equivalenciaElektraId;

	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;

	@Column(name = "RFC")
	private String rfc;

	@Column(name = "CNPJ")
	private String cnpj;

	/**
	 * Address parts are separate free-text columns; numero and cep are Strings, so leading zeros
	 * and non-digit characters survive unchanged, and no format is checked here.
	 */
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

	/**
	 * Phone numbers are Strings as well, and nothing in this entity checks or normalises their
	 * format.
	 */
	@Column(name = "NUMTELEFONO")
	private String numtelefono;

	@Column(name = "NUMTELSACDEF")
	private String numtelsacdef;

	/**
	 * JPQL attribute names are case-sensitive, so queries must use this all-lowercase name exactly
	 * as written, not a camel-case variant.
	 */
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

	/**
	 * Field and column names differ (INDOBRIGANOMEPASSAGEIRO), so property-based queries must name
	 * indobrigarinformarnomepassageiro.
	 */
	@Column(name = "INDOBRIGANOMEPASSAGEIRO")
	private Boolean indobrigarinformarnomepassageiro;

	@Column(name = "INDBLOQVDAIMPPOSTERIOR")
	private Boolean indBloqVdaImpPosterior;

	/**
	 * Maps the EMAIL_PENDENCIA column; getEmail and setEmail read and write this column and no
	 * other.
	 */
	@Column(name = "EMAIL_PENDENCIA")
	private String email;

	@Column(name = "INDIMPRIMEGRATUIDADE")
	private Boolean indImprimeGratuidade;

	@Column(name = "INDFIDELIDADE")
	private Boolean indFidelidade;
	
	/**
	 * Both fraud-score bounds are Strings, so text ordering applies if they are compared as they
	 * are: "9" sorts after "10". A numeric range check has to convert them first and must handle
	 * null or non-numeric content itself.
	 */
	@Column(name = "PONTUACAOFRAUDEINI")
	private String pontuacaoFraudeIni;
	
	@Column(name = "PONTUACAOFRAUDEFIM")
	private String pontuacaoFraudeFim;
	
	@Column(name = "INDVALIDADESCONTOTARIFA")
	private Boolean indValidaDescontoTarifa;
	
	@Column(name = "INDUTILIZAFIDELIDADE")
	private Boolean indUtilizaFidelidade;
	
	/**
	 * Column INDUSAALIASLOCALIDADE is exposed under the property name indUsarAliasMapaViagem,
	 * which is the name JPQL must use.
	 */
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
	 * Integer wrappers, so unset EMTU values come back as null rather than 0.
	 */
	@Column(name = "CODIGO_EMTU")
	private Integer codigoEmtu;
	
	@Column(name = "SEQUENCIA_EMTU")
	private Integer sequenciaEmtu;
	
	@Column(name = "CNAE")
	private String cnae;
	
	/**
	 * tarBPe is text while crtBPe is an Integer; both getters return the stored value, null
	 * included.
	 */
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

	/**
	 * The field name is much longer than its column INDEXIBEDIFMENORTROCACEECF; property-based
	 * queries use the field name.
	 */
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
	 * Plain String column, passed through its getter and setter without any transformation;
	 * toString does not include it.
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

	/**
	 * Unlike most flags, its getter never returns null, because it goes through
	 * BooleanUtils.toBoolean.
	 */
	@Column(name = "INDEMITECANCBPETROCAORIGDEST")
	private Boolean indEmiteDeclaracaoCancelaBpeTrocaOrigDest;
	
	@Column(name = "INDREAPROVEITARNUMBPEREJEITADO")
	private Boolean indReaproveitarNumBPeRejeitado;
	
	/**
	 * Its getter, along with those of indVendaEstudanteTotem, indTabelaPrecoEmbarcada,
	 * indImpressaoCanhotoEmbarcada, indImpComprovanteReserva, indEnviaDadosAgenciaBpe and
	 * indPrecoPorDemanda, reports null as false, while the field and column keep null.
	 */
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

	/**
	 * Free-text column returned as stored, so it may be null.
	 */
	@Column(name = "CAMPO_CUSTOM_VOUCHER")
	private String campoCustomVoucher;	

	@Column(name = "INDENVIADADOSAGENCIABPE")
	private Boolean indEnviaDadosAgenciaBpe;	

	@Column(name = "INDPRECOPORDEMANDA")
	private Boolean indPrecoPorDemanda;

	/**
	 * JPA needs this no-argument constructor to build instances for loaded rows; the other
	 * constructors call it first, so any initialisation added here runs for them too.
	 */
	public Empresa() {
	}

	/**
	 * Sets only the id, which is enough for equals and hashCode to match a loaded instance with
	 * the same id; every other field stays null.
	 */
	public Empresa(Integer empresaId) {
		this();
		this.empresaId = empresaId;
	}

	/**
	 * Sets id and name, so the instance compares by id and prints its name through toString.
	 */
	public Empresa(Integer empresaId, String nombempresa) {
		this();
		this.empresaId = empresaId;
		this.nombempresa = nombempresa;
	}

	/**
	 * Sets id and the non-optional timestamp; the Date is kept by reference, so later changes to
	 * the caller's Date object also show through this entity.
	 */
	public Empresa(Integer empresaId, Date fecmodif) {
		this();
		this.empresaId = empresaId;
		this.fecmodif = fecmodif;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	/**
	 * Changing the id changes hashCode: an instance put in a HashSet while its id was null (hash
	 * 0) is not found again after the id becomes 42, because lookups then search the bucket for
	 * 42.
	 */
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getNombempresa() {
		return nombempresa;
	}

	public void setNombempresa(String nombempresa) {
		this.nombempresa = nombempresa;
	}

	/**
	 * Returns the raw wrapper; see the field for the null case when unboxing.
	 */
	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Boolean getIndExterna() {
		return indExterna;
	}

	public void setIndExterna(Boolean indExterna) {
		this.indExterna = indExterna;
	}

	public Short getIndTipo() {
		return indTipo;
	}

	public void setIndTipo(Short indTipo) {
		this.indTipo = indTipo;
	}
	
	public Boolean getPagoConductor() {
		return pagoConductor;
	}
	
	public void setPagoConductor(Boolean pagoConductor) {
		this.pagoConductor = pagoConductor;
	}

	public String getEquivalenciaElektraId() {
		return equivalenciaElektraId;
	}

	public void setEquivalenciaElektraId(String equivalenciaElektraId) {
		this.equivalenciaElektraId = equivalenciaElektraId;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCodantt() {
		return codantt;
	}

	public void setCodantt(String codantt) {
		this.codantt = codantt;
	}

	@Override
	public int hashCode() {
		// Depends on the id alone, matching equals. A null id gives 0, and Integer.hashCode is the
		// value itself, so id 42 hashes to 42; all instances without an id share hash 0.
		int hash = 0;
		hash += (getEmpresaId() != null ? getEmpresaId().hashCode() : 0);
		return hash;
	}

	/**
	 * Equality rests only on the id; names and flags are ignored, so two instances with id 7 but
	 * different names are equal.
	 */
	@Override
	public boolean equals(Object object) {
		// instanceof rejects null and accepts subclasses, so equals(null) returns false without a
		// separate null check.
		if (!(object instanceof Empresa)) {
			return false;
		}
		Empresa other = (Empresa) object;
		// Trace: if both ids are null, neither test matches and the result is true, so two unsaved
		// instances are equal; this id 7 with other id null fails Integer.equals and returns
		// false; this id null with other id 7 matches the first test and returns false.
		if ((this.getEmpresaId() == null && other.getEmpresaId() != null)
				|| (this.getEmpresaId() != null && !this.getEmpresaId().equals(other.getEmpresaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns only the name, and returns null when nombempresa is unset, so calling a method
		// such as trim() on the result then throws NullPointerException.
		return this.getNombempresa();
	}

	public String getNumtelefono() {
		return numtelefono;
	}

	public void setNumtelefono(String numtelefono) {
		this.numtelefono = numtelefono;
	}

	public Boolean getIndfechatarifa() {
		return indfechatarifa;
	}

	public void setIndfechatarifa(Boolean indfechatarifa) {
		this.indfechatarifa = indfechatarifa;
	}

	public Boolean getIndcarboletosdevolvidosconf() {
		return indcarboletosdevolvidosconf;
	}

	public void setIndcarboletosdevolvidosconf(Boolean indcarboletosdevolvidosconf) {
		this.indcarboletosdevolvidosconf = indcarboletosdevolvidosconf;
	}

	public Boolean getIndBoletoAgrupado() {
		return indBoletoAgrupado;
	}

	public void setIndBoletoAgrupado(Boolean indBoletoAgrupado) {
		this.indBoletoAgrupado = indBoletoAgrupado;
	}

	public Boolean getIndvalidabloqueioecf() {
		return indvalidabloqueioecf;
	}

	public void setIndvalidabloqueioecf(Boolean indvalidabloqueioecf) {
		this.indvalidabloqueioecf = indvalidabloqueioecf;
	}

	public Boolean getIndgennumfoliovtaintimpost() {
		return indgennumfoliovtaintimpost;
	}

	public void setIndgennumfoliovtaintimpost(Boolean indgennumfoliovtaintimpost) {
		this.indgennumfoliovtaintimpost = indgennumfoliovtaintimpost;
	}

	public Boolean getIndenviaemailcomissao() {
		return indenviaemailcomissao;
	}

	public void setIndenviaemailcomissao(Boolean indenviaemailcomissao) {
		this.indenviaemailcomissao = indenviaemailcomissao;
	}

	/**
	 * Reads the EMAIL_PENDENCIA column; this entity maps no other email column.
	 */
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Boolean getIndnaopermiteconfsemmalote() {
		return indnaopermiteconfsemmalote;
	}

	public void setIndnaopermiteconfsemmalote(Boolean indnaopermiteconfsemmalote) {
		this.indnaopermiteconfsemmalote = indnaopermiteconfsemmalote;
	}

	public Boolean getIndobrigarinformarnomepassageiro() {
		return indobrigarinformarnomepassageiro;
	}

	public void setIndobrigarinformarnomepassageiro(Boolean indobrigarinformarnomepassageiro) {
		this.indobrigarinformarnomepassageiro = indobrigarinformarnomepassageiro;
	}

	public Boolean getIndImprimeGratuidade() {
		return indImprimeGratuidade;
	}

	public void setIndImprimeGratuidade(Boolean indImprimeGratuidade) {
		this.indImprimeGratuidade = indImprimeGratuidade;
	}

	public Boolean getIndFidelidade() {
		return indFidelidade;
	}

	public void setIndFidelidade(Boolean indFidelidade) {
		this.indFidelidade = indFidelidade;
	}

	/**
	 * Returned as stored text; numeric meaning, if any, is left to the caller.
	 */
	public String getPontuacaoFraudeIni() {
		return pontuacaoFraudeIni;
	}

	public void setPontuacaoFraudeIni(String pontuacaoFraudeIni) {
		this.pontuacaoFraudeIni = pontuacaoFraudeIni;
	}

	public String getPontuacaoFraudeFim() {
		return pontuacaoFraudeFim;
	}

	public void setPontuacaoFraudeFim(String pontuacaoFraudeFim) {
		this.pontuacaoFraudeFim = pontuacaoFraudeFim;
	}

	public Boolean getIndValidaDescontoTarifa() {
		return indValidaDescontoTarifa;
	}

	public void setIndValidaDescontoTarifa(Boolean indValidaDescontoTarifa) {
		this.indValidaDescontoTarifa = indValidaDescontoTarifa;
	}

	public Boolean getIndUtilizaFidelidade() {
		return indUtilizaFidelidade;
	}

	public void setIndUtilizaFidelidade(Boolean indUtilizaFidelidade) {
		this.indUtilizaFidelidade = indUtilizaFidelidade;
	}

	public Boolean getIndUsarAliasMapaViagem() {
		return indUsarAliasMapaViagem;
	}

	public void setIndUsarAliasMapaViagem(Boolean indUsarAliasMapaViagem) {
		this.indUsarAliasMapaViagem = indUsarAliasMapaViagem;
	}

	public Boolean getIndBilheteDevDebitoDinheiro() {
		return indBilheteDevDebitoDinheiro;
	}

	public void setIndBilheteDevDebitoDinheiro(Boolean indBilheteDevDebitoDinheiro) {
		this.indBilheteDevDebitoDinheiro = indBilheteDevDebitoDinheiro;
	}

	public Boolean getIndNaoAlterarDiagrama() {
		return indNaoAlterarDiagrama;
	}

	public void setIndNaoAlterarDiagrama(Boolean indNaoAlterarDiagrama) {
		this.indNaoAlterarDiagrama = indNaoAlterarDiagrama;
	}

	public Boolean getIndEmiteCupomFiscalRemarcacao() {
		return indEmiteCupomFiscalRemarcacao;
	}

	public void setIndEmiteCupomFiscalRemarcacao(Boolean indEmiteCupomFiscalRemarcacao) {
		this.indEmiteCupomFiscalRemarcacao = indEmiteCupomFiscalRemarcacao;
	}

	public Boolean getIndBloqVdaImpPosterior() {
		return indBloqVdaImpPosterior;
	}

	public void setIndBloqVdaImpPosterior(Boolean indBloqVdaImpPosterior) {
		this.indBloqVdaImpPosterior = indBloqVdaImpPosterior;
	}

	public Boolean getIndImprimeSegviaTransferencia() {
		return indImprimeSegviaTransferencia;
	}

	public void setIndImprimeSegviaTransferencia(Boolean indImprimeSegviaTransferencia) {
		this.indImprimeSegviaTransferencia = indImprimeSegviaTransferencia;
	}

	public Boolean getIndImprimirCupomEmbarqueVendaManual() {
		return indImprimirCupomEmbarqueVendaManual;
	}

	public void setIndImprimirCupomEmbarqueVendaManual(Boolean indImprimirCupomEmbarqueVendaManual) {
		this.indImprimirCupomEmbarqueVendaManual = indImprimirCupomEmbarqueVendaManual;
	}

	public Boolean getIndPermiteVendaManualTodosEstados() {
		return indPermiteVendaManualTodosEstados;
	}

	public void setIndPermiteVendaManualTodosEstados(Boolean indPermiteVendaManualTodosEstados) {
		this.indPermiteVendaManualTodosEstados = indPermiteVendaManualTodosEstados;
	}

	public String getNumtelsacdef() {
		return numtelsacdef;
	}

	public void setNumtelsacdef(String numtelsacdef) {
		this.numtelsacdef = numtelsacdef;
	}

	public Integer getCodigoEmtu() {
		return codigoEmtu;
	}

	public void setCodigoEmtu(Integer codigoEmtu) {
		this.codigoEmtu = codigoEmtu;
	}

	public Integer getSequenciaEmtu() {
		return sequenciaEmtu;
	}

	public void setSequenciaEmtu(Integer sequenciaEmtu) {
		this.sequenciaEmtu = sequenciaEmtu;
	}

	public Boolean getIndImprime2Vias() {
		return indImprime2Vias;
	}

	public void setIndImprime2Vias(Boolean indImprime2Vias) {
		this.indImprime2Vias = indImprime2Vias;
	}

	public String getCnae() {
		return cnae;
	}

	public void setCnae(String cnae) {
		this.cnae = cnae;
	}

	public String getTarBPe() {
		return tarBPe;
	}

	public void setTarBPe(String tarBPe) {
		this.tarBPe = tarBPe;
	}

	public Integer getCrtBPe() {
		return crtBPe;
	}

	public void setCrtBPe(Integer crtBPe) {
		this.crtBPe = crtBPe;
	}

	public Boolean getIndEmiteBpeVdaImpPosterior() {
		return indEmiteBpeVdaImpPosterior;
	}

	public void setIndEmiteBpeVdaImpPosterior(Boolean indEmiteBpeVdaImpPosterior) {
		this.indEmiteBpeVdaImpPosterior = indEmiteBpeVdaImpPosterior;
	}

	public Boolean getIndCancelaBpeTrocaOrigDest() {
		return indCancelaBpeTrocaOrigDest;
	}

	public void setIndCancelaBpeTrocaOrigDest(Boolean indCancelaBpeTrocaOrigDest) {
		this.indCancelaBpeTrocaOrigDest = indCancelaBpeTrocaOrigDest;
	}

	public Boolean getIndTransferenciaBpeMoviCaja() {
		return indTransferenciaBpeMoviCaja;
	}

	public void setIndTransferenciaBpeMoviCaja(Boolean indTransferenciaBpeMoviCaja) {
		this.indTransferenciaBpeMoviCaja = indTransferenciaBpeMoviCaja;
	}

	public String getCnpjAutorizadora() {
		return cnpjAutorizadora;
	}

	public void setCnpjAutorizadora(String cnpjAutorizadora) {
		this.cnpjAutorizadora = cnpjAutorizadora;
	}

	public Boolean getIndUtilizaResolucao() {
		return indUtilizaResolucao;
	}

	public void setIndUtilizaResolucao(Boolean indUtilizaResolucao) {
		this.indUtilizaResolucao = indUtilizaResolucao;
	}

	public Boolean getIndUtiFolioLocaPrepagoAberto() {
		return indUtiFolioLocaPrepagoAberto;
	}

	public void setIndUtiFolioLocaPrepagoAberto(Boolean indUtiFolioLocaPrepagoAberto) {
		this.indUtiFolioLocaPrepagoAberto = indUtiFolioLocaPrepagoAberto;
	}

	public Boolean getIndImprime2ViasImpreNaoFiscal() {
		return indImprime2ViasImpreNaoFiscal;
	}

	public void setIndImprime2ViasImpreNaoFiscal(Boolean indImprime2ViasImpreNaoFiscal) {
		this.indImprime2ViasImpreNaoFiscal = indImprime2ViasImpreNaoFiscal;
	}

	public Boolean getIndImprime2ViasDevolucao() {
		return indImprime2ViasDevolucao;
	}

	public void setIndImprime2ViasDevolucao(Boolean indImprime2ViasDevolucao) {
		this.indImprime2ViasDevolucao = indImprime2ViasDevolucao;
	}

	public Boolean getIndExibeDiferencaMenorTrocaCupomEmbarqueEcf() {
		return indExibeDiferencaMenorTrocaCupomEmbarqueEcf;
	}

	public void setIndExibeDiferencaMenorTrocaCupomEmbarqueEcf(Boolean indExibeDiferencaMenorTrocaCupomEmbarqueEcf) {
		this.indExibeDiferencaMenorTrocaCupomEmbarqueEcf = indExibeDiferencaMenorTrocaCupomEmbarqueEcf;
	}

	public Boolean getIndPermiteTrocaVdaAberto() {
		return indPermiteTrocaVdaAberto;
	}

	public void setIndPermiteTrocaVdaAberto(Boolean indPermiteTrocaVdaAberto) {
		this.indPermiteTrocaVdaAberto = indPermiteTrocaVdaAberto;
	}

	public Boolean getIndExibeComissaoZeradaAgencia() {
		return indExibeComissaoZeradaAgencia;
	}

	public void setIndExibeComissaoZeradaAgencia(Boolean indExibeComissaoZeradaAgencia) {
		this.indExibeComissaoZeradaAgencia = indExibeComissaoZeradaAgencia;
	}

	public Boolean getIndPermiteReativacaoPassagemBpeEstacaoNaoBpe() {
		return indPermiteReativacaoPassagemBpeEstacaoNaoBpe;
	}

	public void setIndPermiteReativacaoPassagemBpeEstacaoNaoBpe(Boolean indPermiteReativacaoPassagemBpeEstacaoNaoBpe) {
		this.indPermiteReativacaoPassagemBpeEstacaoNaoBpe = indPermiteReativacaoPassagemBpeEstacaoNaoBpe;
	}

	public Boolean getIndImprimirEmbarqueDesembarqCupom() {
		return indImprimirEmbarqueDesembarqCupom;
	}

	public void setIndImprimirEmbarqueDesembarqCupom(Boolean indImprimirEmbarqueDesembarqCupom) {
		this.indImprimirEmbarqueDesembarqCupom = indImprimirEmbarqueDesembarqCupom;
	}

	public String getAntifraudekey() {
		return antifraudekey;
	}

	public void setAntifraudekey(String antifraudekey) {
		this.antifraudekey = antifraudekey;
	}
	
	public Boolean getIndOutrasFPVdaCallCenter() {
		return indOutrasFPVdaCallCenter;
	}
	
	public void setIndOutrasFPVdaCallCenter(Boolean indOutrasFPVdaCallCenter) {
		this.indOutrasFPVdaCallCenter = indOutrasFPVdaCallCenter;
	}
	
	public Boolean getIndEmiteDABpeVdaCallCenter() {
		return indEmiteDABpeVdaCallCenter;
	}
	
	public void setIndEmiteDABpeVdaCallCenter(Boolean indEmiteDABpeVdaCallCenter) {
		this.indEmiteDABpeVdaCallCenter = indEmiteDABpeVdaCallCenter;
	}
	
	public Boolean getIndEmiteDABpeVdaInternet() {
		return indEmiteDABpeVdaInternet;
	}

	public void setIndEmiteDABpeVdaInternet(Boolean indEmiteDABpeVdaInternet) {
		this.indEmiteDABpeVdaInternet = indEmiteDABpeVdaInternet;
	}

	public Boolean getIndEmiteDABpeVdaIntJ3() {
		return indEmiteDABpeVdaIntJ3;
	}

	public void setIndEmiteDABpeVdaIntJ3(Boolean indEmiteDABpeVdaIntJ3) {
		this.indEmiteDABpeVdaIntJ3 = indEmiteDABpeVdaIntJ3;
	}

	public Boolean getIndExigeClienteCompradorVdaCallCenter() {
		return indExigeClienteCompradorVdaCallCenter;
	}

	public void setIndExigeClienteCompradorVdaCallCenter(Boolean indExigeClienteCompradorVdaCallCenter) {
		this.indExigeClienteCompradorVdaCallCenter = indExigeClienteCompradorVdaCallCenter;
	}

	/**
	 * BooleanUtils.toBoolean yields true only for Boolean.TRUE, so null and FALSE both read as
	 * false and the returned wrapper is never null; the field itself still keeps null.
	 */
	public Boolean getIndEmiteDeclaracaoCancelaBpeTrocaOrigDest() {
		return BooleanUtils.toBoolean(indEmiteDeclaracaoCancelaBpeTrocaOrigDest);
	}

	public void setIndEmiteDeclaracaoCancelaBpeTrocaOrigDest(Boolean indEmiteDeclaracaoCancelaBpeTrocaOrigDest) {
		this.indEmiteDeclaracaoCancelaBpeTrocaOrigDest = indEmiteDeclaracaoCancelaBpeTrocaOrigDest;
	}

	public Boolean getIndReaproveitarNumBPeRejeitado() {
		return indReaproveitarNumBPeRejeitado;
	}

	public void setIndReaproveitarNumBPeRejeitado(Boolean indReaproveitarNumBPeRejeitado) {
		this.indReaproveitarNumBPeRejeitado = indReaproveitarNumBPeRejeitado;
	}

	public Boolean getIndSubstituicaoIgualSefaz() {
		// The conditional unboxes the field only after the null test, so it cannot throw, and the
		// boolean result is boxed again on return. Passing null to the setter keeps null in the
		// field and the column, though this getter reports false.
		return indSubstituicaoIgualSefaz == null ? false : indSubstituicaoIgualSefaz;
	}

	public void setIndSubstituicaoIgualSefaz(Boolean indSubstituicaoIgualSefaz) {
		this.indSubstituicaoIgualSefaz = indSubstituicaoIgualSefaz;
	}

	public Boolean getIndVendaEstudanteTotem() {
		// Same null-to-false rule as getIndSubstituicaoIgualSefaz; the stored value is left
		// untouched.
		return indVendaEstudanteTotem == null ? false : indVendaEstudanteTotem;
	}

	public void setIndVendaEstudanteTotem(Boolean indVendaEstudanteTotem) {
		this.indVendaEstudanteTotem = indVendaEstudanteTotem;
	}

	public Boolean getIndImprimeRelFechamentoViagemDetalhadoEmarcada() {
		return indImprimeRelFechamentoViagemDetalhadoEmarcada;
	}

	public void setIndImprimeRelFechamentoViagemDetalhadoEmarcada(Boolean indImprimeRelFechamentoViagemDetalhadoEmarcada) {
		this.indImprimeRelFechamentoViagemDetalhadoEmarcada = indImprimeRelFechamentoViagemDetalhadoEmarcada;
	}

	public Boolean getIndImprimeLogoBilheteVendaEmbarcada() {
		return indImprimeLogoBilheteVendaEmbarcada;
	}

	public void setIndImprimeLogoBilheteVendaEmbarcada(Boolean indImprimeLogoBilheteVendaEmbarcada) {
		this.indImprimeLogoBilheteVendaEmbarcada = indImprimeLogoBilheteVendaEmbarcada;
	}

	public Boolean getIndCodBarCpEmbarque() {
		return indCodBarCpEmbarque;
	}

	public void setIndCodBarCpEmbarque(Boolean indCodBarCpEmbarque) {
		this.indCodBarCpEmbarque = indCodBarCpEmbarque;
	}

	public Boolean getIndEmiteComprovanteCancelamentoSitef() {
		return indEmiteComprovanteCancelamentoSitef;
	}

	public void setIndEmiteComprovanteCancelamentoSitef(Boolean indEmiteComprovanteCancelamentoSitef) {
		this.indEmiteComprovanteCancelamentoSitef = indEmiteComprovanteCancelamentoSitef;
	}

	public Boolean getIndImprimirComprovantePagamentoSeguroOpcional() {
		return indImprimirComprovantePagamentoSeguroOpcional;
	}

	public void setIndImprimirComprovantePagamentoSeguroOpcional(Boolean indImprimirComprovantePagamentoSeguroOpcional) {
		this.indImprimirComprovantePagamentoSeguroOpcional = indImprimirComprovantePagamentoSeguroOpcional;
	}

	public Boolean getIndEncerraViagemFechorllegada() {
		return indEncerraViagemFechorllegada;
	}

	public void setIndEncerraViagemFechorllegada(Boolean indEncerraViagemFechorllegada) {
		this.indEncerraViagemFechorllegada = indEncerraViagemFechorllegada;
	}

	public Boolean getIndImprimirSeguroOpcionalEntregaVdaImpPosterior() {
		return indImprimirSeguroOpcionalEntregaVdaImpPosterior;
	}

	public void setIndImprimirSeguroOpcionalEntregaVdaImpPosterior(Boolean indImprimirSeguroOpcionalEntregaVdaImpPosterior){
		this.indImprimirSeguroOpcionalEntregaVdaImpPosterior = indImprimirSeguroOpcionalEntregaVdaImpPosterior;
	}

	public Boolean getIndTabelaPrecoEmbarcada() {
		// Reports null as false, so callers can unbox the result directly.
		return indTabelaPrecoEmbarcada == null ? false : indTabelaPrecoEmbarcada;
	}

	public void setIndTabelaPrecoEmbarcada(Boolean indTabelaPrecoEmbarcada) {
		this.indTabelaPrecoEmbarcada = indTabelaPrecoEmbarcada;
	}

	public Boolean getIndImpressaoCanhotoEmbarcada() {
		// Reports null as false; the field keeps null, and because of field access that null is
		// what gets written back.
		return indImpressaoCanhotoEmbarcada == null ? false : indImpressaoCanhotoEmbarcada;
	}

	public void setIndImpressaoCanhotoEmbarcada(Boolean indImpressaoCanhotoEmbarcada) {
		this.indImpressaoCanhotoEmbarcada = indImpressaoCanhotoEmbarcada;
	}

	public Boolean getIndImprimeQRCodeAdicional() {
		return indImprimeQRCodeAdicional;
	}

	public void setIndImprimeQRCodeAdicional(Boolean indImprimeQRCodeAdicional) {
		this.indImprimeQRCodeAdicional = indImprimeQRCodeAdicional;
	}

	public Boolean getIndAltPosicaoCamposCupom() {
		return indAltPosicaoCamposCupom;
	}

	public void setIndAltPosicaoCamposCupom(Boolean indAltPosicaoCamposCupom) {
		this.indAltPosicaoCamposCupom = indAltPosicaoCamposCupom;
	}
	
	public Boolean getIndImprimeVoucherPersonalizado() {
		return indImprimeVoucherPersonalizado;
	}
	
	public void setIndImprimeVoucherPersonalizado(Boolean indImprimeVoucherPersonalizado) {
		this.indImprimeVoucherPersonalizado = indImprimeVoucherPersonalizado;
	}

	/**
	 * Returns the stored text unchanged, including null.
	 */
	public String getCampoCustomVoucher() {
		return campoCustomVoucher;
	}

	public void setCampoCustomVoucher(String campoCustomVoucher) {
		this.campoCustomVoucher = campoCustomVoucher;
	}

	public Boolean getIndImpComprovanteReserva() {
		// Reports null as false, so an unset column reads the same as an explicit false.
		return indImpComprovanteReserva == null ? false : indImpComprovanteReserva;
	}

	public void setIndImpComprovanteReserva(Boolean indImpComprovanteReserva) {
		this.indImpComprovanteReserva = indImpComprovanteReserva;
	}

	public Boolean getIndEnviaDadosAgenciaBpe() {
		// Reports null as false; whether the column actually holds null or false is visible only
		// through the field.
		return indEnviaDadosAgenciaBpe == null ? false : indEnviaDadosAgenciaBpe;
	}

	public void setIndEnviaDadosAgenciaBpe(Boolean indEnviaDadosAgenciaBpe) {
		this.indEnviaDadosAgenciaBpe = indEnviaDadosAgenciaBpe;
	}

	public Boolean getIndPrecoPorDemanda() {
		// Null reads as false, like the other defaulting getters listed at
		// indSubstituicaoIgualSefaz.
		return indPrecoPorDemanda == null ? false : indPrecoPorDemanda;
	}

	/**
	 * Accepts null, which getIndPrecoPorDemanda then reports as false while the column stores
	 * null.
	 */
	public void setIndPrecoPorDemanda(Boolean indPrecoPorDemanda) {
		this.indPrecoPorDemanda = indPrecoPorDemanda;
	}
}
