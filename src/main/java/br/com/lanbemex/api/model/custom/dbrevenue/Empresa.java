/*
 * Maps one row of the EMPRESA table onto a JPA entity. The row holds a sequence-generated integer
 * key, a name, a modification timestamp, address and tax-registration text, a few numeric and text
 * settings, and a long run of nullable Boolean flags. Because @Id sits on a field, the persistence
 * provider reads and writes the fields directly, so the accessors only shape what Java callers
 * see. Most getters return the stored value untouched, null included, while eight Boolean getters
 * turn null into false. Identity for equals and hashCode rests solely on empresaId, and toString
 * returns the name.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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
 * With allocationSize 1 the provider takes one value from the EMPRESA_SEQ database sequence for
 * each new row instead of reserving a block in memory. Each generated id is therefore exactly a
 * value the sequence handed out, with no offset added by the allocator.
 */
@Entity
@SequenceGenerator(name = "EMPRESA_SEQ", sequenceName = "EMPRESA_SEQ", allocationSize = 1)
@Table(name = "EMPRESA")
public class Empresa implements Serializable {

    /**
     * Kept constant so Java serialization does not derive a version from the class shape. Fields
     * added or removed later are then tolerated rather than rejected as an incompatible class
     * version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key. It is null on a new instance and is filled from EMPRESA_SEQ when the provider
     * persists it. AUTO lets the provider pick the strategy, and the generator name points it at
     * the sequence declared on the class. equals and hashCode depend on this value, so changing it
     * on an instance held in a HashSet or HashMap leaves that entry under its old hash.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPRESA_SEQ")
    @Column(name = "EMPRESA_ID")
    private Integer empresaId;

    /**
     * toString returns this value directly, so an instance without a name prints as null.
     */
    @Column(name = "NOMBEMPRESA")
    private String nombempresa;

    /**
     * Nullable Boolean, like every flag field in this class. The column can yield null as well as
     * true or false, and getActivo passes null through.
     */
    @Column(name = "ACTIVO")
    private Boolean activo;

    /**
     * Declared non-optional, so it is expected to hold a value whenever the row is written.
     * TIMESTAMP keeps both the date and the time of day. Of the four constructors, only the
     * (Integer, Date) one sets it.
     */
    @Basic(optional = false)
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    /**
     * Plain Integer column, not mapped as a relationship, so loading a company loads no associated
     * user entity.
     */
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    @Column(name = "INDEXTERNA")
    private Boolean indExterna;

    /**
     * Held as a Short rather than a Boolean like the IND columns around it, so it can carry more
     * than two states. The class attaches no meaning to particular values.
     */
    @Column(name = "INDTIPO")
    private Short indTipo;

    /**
     * The field name differs from its column INDPAGOCONDUCTOR. JPQL refers to it as pagoConductor,
     * while native SQL must use the column name.
     */
    @Column(name = "INDPAGOCONDUCTOR")
    private Boolean pagoConductor;

    /**
     * Both identifier columns are mapped as String, so values compare as text, and leading zeros
     * or spacing are kept exactly as stored.
     */
    @Column(name = "EQUIVALENCIAELEKTRA_ID")
    private String equivalenciaElektraId;

    @Column(name = "EQUIVALENCIA_ID")
    private String equivalenciaId;

    /**
     * The tax and address columns from here to codantt are free text with no length or format
     * checks in this class. Their setters store whatever is passed, null included.
     */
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

    /**
     * Phone numbers are held as text, so separators and leading zeros survive a round trip through
     * the entity.
     */
    @Column(name = "NUMTELEFONO")
    private String numtelefono;

    @Column(name = "NUMTELSACDEF")
    private String numtelsacdef;

    /**
     * From here most columns are IND flags mapped to nullable Boolean. Each can read back as null
     * when the column is empty, unless its getter applies a default.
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
     * The field name is longer than its column INDOBRIGANOMEPASSAGEIRO. JPQL uses the field name
     * and native SQL the column name.
     */
    @Column(name = "INDOBRIGANOMEPASSAGEIRO")
    private Boolean indobrigarinformarnomepassageiro;

    @Column(name = "INDBLOQVDAIMPPOSTERIOR")
    private Boolean indBloqVdaImpPosterior;

    /**
     * Mapped to column EMAIL_PENDENCIA, not to a column named EMAIL. getEmail and setEmail read
     * and write this field.
     */
    @Column(name = "EMAIL_PENDENCIA")
    private String email;

    @Column(name = "INDIMPRIMEGRATUIDADE")
    private Boolean indImprimeGratuidade;

    @Column(name = "INDFIDELIDADE")
    private Boolean indFidelidade;

    /**
     * Both score bounds are Strings. Any numeric comparison against them needs parsing first,
     * since compared as text "10" sorts before "9".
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
     * Field indUsarAliasMapaViagem maps to column INDUSAALIASLOCALIDADE, so JPQL and native SQL
     * refer to it by different names.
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
     * Integer wrappers, so an unset value reads back as null rather than 0.
     */
    @Column(name = "CODIGO_EMTU")
    private Integer codigoEmtu;

    @Column(name = "SEQUENCIA_EMTU")
    private Integer sequenciaEmtu;

    @Column(name = "CNAE")
    private String cnae;

    /**
     * tarBPe is text while crtBPe is an Integer. They are separate columns and nothing here checks
     * one against the other.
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

    /**
     * A text column held separately from cnpj; nothing in this class keeps the two consistent.
     */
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
     * Held as plain text; the getter and setter pass it through with no transformation.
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
     * The getter for this field converts null to false through BooleanUtils, although the field
     * and column can still hold null.
     */
    @Column(name = "INDEMITECANCBPETROCAORIGDEST")
    private Boolean indEmiteDeclaracaoCancelaBpeTrocaOrigDest;

    @Column(name = "INDREAPROVEITARNUMBPEREJEITADO")
    private Boolean indReaproveitarNumBPeRejeitado;

    /**
     * This field and several below are read through getters that return false when the value is
     * null. Each such getter states its own rule.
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
     * Free-text column, stored and returned as given.
     */
    @Column(name = "CAMPO_CUSTOM_VOUCHER")
    private String campoCustomVoucher;

    @Column(name = "INDENVIADADOSAGENCIABPE")
    private Boolean indEnviaDadosAgenciaBpe;

    @Column(name = "INDPRECOPORDEMANDA")
    private Boolean indPrecoPorDemanda;

    /**
     * JPA needs a no-argument constructor to instantiate the rows it loads. It leaves every field
     * null, including the id and fecmodif.
     */
    public Empresa() {

    }

    /**
     * Sets only the key. Because equals compares empresaId alone, such an instance equals a fully
     * loaded one with the same id.
     */
    public Empresa(Integer empresaId) {
        // Running the no-arg constructor first means anything placed there applies to every
        // constructor.
        this();
        this.empresaId = empresaId;
    }

    /**
     * Sets the key and the name. Since (Integer, String) and (Integer, Date) overloads coexist, a
     * call with a bare null as the second argument is ambiguous and does not compile; cast the
     * null to choose one.
     */
    public Empresa(Integer empresaId, String nombempresa) {
        this();
        this.empresaId = empresaId;
        this.nombempresa = nombempresa;
    }

    /**
     * The only constructor that fills fecmodif, the column declared non-optional.
     */
    public Empresa(Integer empresaId, Date fecmodif) {
        this();
        this.empresaId = empresaId;
        this.fecmodif = fecmodif;
    }

    /**
     * Null until the entity is persisted or the id is set explicitly.
     */
    public Integer getEmpresaId() {
        return empresaId;
    }

    /**
     * Replacing the key also shifts hashCode, for example from 5 to 6 when the id goes from 5 to
     * 6, since Integer hashes to its own value.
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
     * Returns the raw Boolean. Unboxing it in a condition throws NullPointerException when the
     * column was null.
     */
    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * entity's timestamp.
     */
    public Date getFecmodif() {
        return fecmodif;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show
     * through this entity.
     */
    public void setFecmodif(Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    /**
     * Returns the stored number only; no user record is looked up.
     */
    public Integer getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(Integer usuarioId) {
        this.usuarioId = usuarioId;
    }

    /**
     * May return null, like the other plain Boolean getters.
     */
    public Boolean getIndExterna() {
        return indExterna;
    }

    public void setIndExterna(Boolean indExterna) {
        this.indExterna = indExterna;
    }

    /**
     * Null when unset; callers unboxing to short must check first.
     */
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

    /**
     * Only empresaId feeds the hash. A null id gives 0, otherwise the result is the Integer's
     * hash, which is its value, so id 42 hashes to 42. Every instance without an id shares hash 0,
     * which matches equals treating two null ids as equal.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (this.getEmpresaId() != null ? this.getEmpresaId().hashCode() : 0);
        return hash;
    }

    /**
     * An object that is not an Empresa is unequal, and so is null, since instanceof is false for
     * null. Otherwise only the ids decide: two null ids count as equal, one null id counts as
     * unequal, and two set ids are compared with Integer.equals. So two instances with id 7 match
     * whatever their other fields hold.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Empresa)) {
            return false;
        }
        // This cast cannot throw after the instanceof test. Subclass instances pass that test too,
        // so a subclass with the same id compares equal.
        Empresa other = (Empresa) object;
        // The first clause returns false when only this id is null, for example null against 3.
        // The second returns false when this id is set and differs, for example 3 against 4 or 3
        // against null.
        if ((this.getEmpresaId() == null && other.getEmpresaId() != null)
                || (this.getEmpresaId() != null && !this.getEmpresaId().equals(other.getEmpresaId()))) {
            return false;
        }
        // Reached when both ids are null or both hold equal values.
        return true;
    }

    @Override
    public String toString() {
        // No fallback to the id, so an entity without a name yields null.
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
     * Returns the value of column EMAIL_PENDENCIA.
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
     * Returns the lower score bound as stored text; parse it before comparing numerically.
     */
    public String getPontuacaoFraudeIni() {
        return pontuacaoFraudeIni;
    }

    public void setPontuacaoFraudeIni(String pontuacaoFraudeIni) {
        this.pontuacaoFraudeIni = pontuacaoFraudeIni;
    }

    /**
     * Returns the upper bound as text; nothing here checks that it is not below the lower bound.
     */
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

    /**
     * Null when unset; there is no default of zero.
     */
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

    /**
     * @return the cnae
     */
    public String getCnae() {
        return cnae;
    }

    /**
     * @param cnae the cnae to set
     */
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

    public Boolean getIndEmiteDeclaracaoCancelaBpeTrocaOrigDest() {
        // BooleanUtils.toBoolean returns true only for Boolean.TRUE and false for both FALSE and
        // null, so this getter never returns null.
        return BooleanUtils.toBoolean(indEmiteDeclaracaoCancelaBpeTrocaOrigDest);
    }

    /**
     * Stores null as given. The null-to-false mapping lives only in the getter, and with field
     * access the provider still writes null to the column.
     */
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
        // The conditional mixes the literal false with a Boolean, so the field is unboxed only
        // after the null check and the result is boxed again on return. Null becomes false, while
        // TRUE and FALSE pass through.
        return indSubstituicaoIgualSefaz == null ? false : indSubstituicaoIgualSefaz;
    }

    /**
     * The value, null included, goes straight to the field, so the persisted column can stay empty
     * even though the getter reports false.
     */
    public void setIndSubstituicaoIgualSefaz(Boolean indSubstituicaoIgualSefaz) {
        this.indSubstituicaoIgualSefaz = indSubstituicaoIgualSefaz;
    }

    public Boolean getIndVendaEstudanteTotem() {
        // Same null-to-false rule as getIndSubstituicaoIgualSefaz, so callers can unbox the result
        // without a null check.
        return indVendaEstudanteTotem == null ? false : indVendaEstudanteTotem;
    }

    public void setIndVendaEstudanteTotem(Boolean indVendaEstudanteTotem) {
        this.indVendaEstudanteTotem = indVendaEstudanteTotem;
    }

    public Boolean getIndImprimeRelFechamentoViagemDetalhadoEmarcada() {
        return indImprimeRelFechamentoViagemDetalhadoEmarcada;
    }

    public void setIndImprimeRelFechamentoViagemDetalhadoEmarcada(
            Boolean indImprimeRelFechamentoViagemDetalhadoEmarcada) {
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

    public void setIndImprimirSeguroOpcionalEntregaVdaImpPosterior(
            Boolean indImprimirSeguroOpcionalEntregaVdaImpPosterior) {
        this.indImprimirSeguroOpcionalEntregaVdaImpPosterior = indImprimirSeguroOpcionalEntregaVdaImpPosterior;
    }

    public Boolean getIndTabelaPrecoEmbarcada() {
        // Defaults null to false, so an unset flag reads as disabled.
        return indTabelaPrecoEmbarcada == null ? false : indTabelaPrecoEmbarcada;
    }

    public void setIndTabelaPrecoEmbarcada(Boolean indTabelaPrecoEmbarcada) {
        this.indTabelaPrecoEmbarcada = indTabelaPrecoEmbarcada;
    }

    public Boolean getIndImpressaoCanhotoEmbarcada() {
        // Same null-to-false default as the getter above.
        return indImpressaoCanhotoEmbarcada == null ? false : indImpressaoCanhotoEmbarcada;
    }

    public void setIndImpressaoCanhotoEmbarcada(Boolean indImpressaoCanhotoEmbarcada) {
        this.indImpressaoCanhotoEmbarcada = indImpressaoCanhotoEmbarcada;
    }

    /**
     * Unlike the two getters just above, returns null when the flag is unset.
     */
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
     * Returns the text exactly as set, possibly null.
     */
    public String getCampoCustomVoucher() {
        return campoCustomVoucher;
    }

    public void setCampoCustomVoucher(String campoCustomVoucher) {
        this.campoCustomVoucher = campoCustomVoucher;
    }

    public Boolean getIndImpComprovanteReserva() {
        // An unset value reads as false through the same conditional pattern used by the other
        // defaulting getters.
        return indImpComprovanteReserva == null ? false : indImpComprovanteReserva;
    }

    public void setIndImpComprovanteReserva(Boolean indImpComprovanteReserva) {
        this.indImpComprovanteReserva = indImpComprovanteReserva;
    }

    public Boolean getIndEnviaDadosAgenciaBpe() {
        // Null maps to false here, so a row with an empty column behaves the same as one holding
        // false.
        return indEnviaDadosAgenciaBpe == null ? false : indEnviaDadosAgenciaBpe;
    }

    public void setIndEnviaDadosAgenciaBpe(Boolean indEnviaDadosAgenciaBpe) {
        this.indEnviaDadosAgenciaBpe = indEnviaDadosAgenciaBpe;
    }

    public Boolean getIndPrecoPorDemanda() {
        // Last of the defaulting getters; it returns false for null and otherwise the stored
        // value.
        return indPrecoPorDemanda == null ? false : indPrecoPorDemanda;
    }

    /**
     * As with every setter here, the raw value, null included, is what gets persisted; the
     * getter's default never reaches the column.
     */
    public void setIndPrecoPorDemanda(Boolean indPrecoPorDemanda) {
        this.indPrecoPorDemanda = indPrecoPorDemanda;
    }

}
