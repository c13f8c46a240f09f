/*
 * Maps one row of the EMPRESA table to a JPA entity, with every mapped column held in a private
 * field that has a plain getter and setter, and the key EMPRESA_ID drawn from the database
 * sequence EMPRESA_SEQ when a new instance is persisted. The mapping annotations sit on fields, so
 * the persistence provider reads and writes the fields directly and no getter logic changes what
 * is stored or loaded. Eight Boolean getters turn a null column into false, while the others hand
 * back whatever was loaded, null included. Identity for equals and hashCode rests on the key
 * alone, and toString shows the name column.
 */
package br.com.lanbemex.api.model.custom.dbinstitucionalesexpresso;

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
 * The generator is declared once at class level and referenced by name from the key field;
 * allocationSize 1 means each insert takes exactly one value from EMPRESA_SEQ rather than
 * reserving a block of ids in memory, so consecutive inserts receive consecutive sequence values
 * as the database hands them out.
 */
@Entity
@SequenceGenerator(name="EMPRESA_SEQ", sequenceName="EMPRESA_SEQ", allocationSize=1)
@Table(name = "EMPRESA")
public class Empresa implements Serializable {
	/**
	 * Fixed explicitly so the JVM does not compute a serial version from the class shape; without
	 * it, adding any of the many column fields would change the computed value and make previously
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key is null on a new instance and is filled from EMPRESA_SEQ only when the entity is
	 * persisted; until then equals and hashCode below see a null key, so an unsaved instance
	 * hashes to 0.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO,generator="EMPRESA_SEQ")	
	@Column(name = "EMPRESA_ID")
	private Integer empresaId;
	
	/**
	 * This is the value toString returns, so it is what appears wherever an Empresa is printed or
	 * concatenated into text.
	 */
	@Column(name = "NOMBEMPRESA")
	private String nombempresa;
	
	/**
	 * Held as a Boolean wrapper, so a null column loads as null rather than false.
	 */
	@Column(name="ACTIVO")
	private Boolean activo;
	
    /**
     * Marked not optional, so it must hold a value before the entity is written; of the four
     * constructors only the one taking (Integer, Date) sets it. TIMESTAMP keeps both the date and
     * the time of day when stored.
     */
    @Basic(optional = false)
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;    
	
    /**
     * A plain Integer column rather than a mapped relation, so loading an Empresa never fetches
     * any related row for this value; callers that need more than the number must look it up
     * themselves.
     */
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;	    
    
    @Column(name = "INDEXTERNA")
    private Boolean indExterna;
    
    /**
     * Held as Short, so column values must lie between -32768 and 32767 to load without error.
     */
    @Column(name = "INDTIPO")
    private Short indTipo;
    
    /**
     * The field name differs from the column name: JPQL queries must say pagoConductor, while
     * native SQL must say INDPAGOCONDUCTOR.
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
    
    /**
     * JPA needs a no-argument constructor to create the instance before it fills the fields from a
     * loaded row, so this one must stay even if no code calls it directly.
     */
    public Empresa() {
    }

    /**
     * Sets only the key; every other field stays null, so the getters without a null default
     * return null for this instance until setters or a load fill them.
     */
    public Empresa(Integer empresaId) {
    	// Chaining to the empty constructor means any setup later added there also applies to
    	// instances built through this constructor; the same holds in the two constructors below.
    	this();
        this.empresaId = empresaId;
    }

    public Empresa(Integer empresaId, String nombempresa) {
    	this();
        this.empresaId = empresaId;
        this.nombempresa = nombempresa;
    }
    
    /**
     * The only constructor that sets fecmodif, the column declared not optional, so it yields an
     * instance whose two required fields are both filled.
     */
    public Empresa(Integer empresaId, Date fecmodif) {
    	this();
        this.empresaId = empresaId;
        this.fecmodif = fecmodif;
    }

    public Integer getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(Integer empresaId) {
        this.empresaId = empresaId;
    }

    public String getNombempresa() {
        return nombempresa;
    }

    public void setNombempresa(String nombempresa) {
        this.nombempresa = nombempresa;
    }

    public Boolean getActivo() {
        // Returns the wrapper as loaded, which may be null; a caller writing if (getActivo())
        // unboxes it and throws NullPointerException when the column is null. Every getter that
        // lacks a null check behaves the same way.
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

	/**
	 * Like the other indicator getters without a default, this passes null straight through when
	 * the column is empty.
	 */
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
        // Integer.hashCode is the int value itself, so an entity with key 42 hashes to 42, while
        // one with a null key hashes to 0. Equal keys always give equal hashes, which keeps this
        // consistent with equals.
        int hash = 0;
        hash += (getEmpresaId() != null ? getEmpresaId().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Empresa)) {
            return false;
        }
        Empresa other = (Empresa) object;
        // Traced cases: keys 5 and 5 pass both tests and return true; 5 and 7 fail the second
        // test; null and 7 fail the first; 5 and null fail the second because Integer.equals(null)
        // is false; null and null match neither test and reach the final true.
        if ((this.getEmpresaId() == null && other.getEmpresaId() != null) || (this.getEmpresaId() != null && !this.getEmpresaId().equals(other.getEmpresaId()))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the name field unchanged, so it returns null when no name has been set, for
        // example on an instance built with only a key.
        return this.getNombempresa();
    }
    
    /**
     * Declared among the methods rather than with the other fields; JPA picks up every annotated
     * field wherever it appears in the class, so its position has no effect on the mapping.
     */
    @Column(name = "NUMTELEFONO")
    private String numtelefono;
    
    public String getNumtelefono() {
		return numtelefono;
	}

	public void setNumtelefono(String numtelefono) {
		this.numtelefono = numtelefono;
	}    
	
	/**
	 * Like most indicator columns here, this one has no null default in its getter.
	 */
	@Column(name = "INDFECHATARIFA")
	private Boolean indfechatarifa;
	
	public Boolean getIndfechatarifa() {
		return indfechatarifa;
	}

	public void setIndfechatarifa(Boolean indfechatarifa) {
		this.indfechatarifa = indfechatarifa;
	}
	
	@Column(name = "INDCARBOLETOSDEVOLVIDOSCONF")
	private Boolean indcarboletosdevolvidosconf;
	
	public Boolean getIndcarboletosdevolvidosconf() {
		return indcarboletosdevolvidosconf;
	}

	public void setIndcarboletosdevolvidosconf(Boolean indcarboletosdevolvidosconf) {
		this.indcarboletosdevolvidosconf = indcarboletosdevolvidosconf;
	}
	
	/**
	 * The field name matches the column INDBOBLETOAGRUPADO only loosely in spelling; JPQL uses
	 * indBoletoAgrupado, native SQL uses the column name.
	 */
	@Column(name = "INDBOLETOAGRUPADO")
	private Boolean indBoletoAgrupado;
	
	
	public Boolean getIndBoletoAgrupado() {
		return indBoletoAgrupado;
	}

	public void setIndBoletoAgrupado(Boolean indBoletoAgrupado) {
		this.indBoletoAgrupado = indBoletoAgrupado;
	}	

	@Column(name = "INDVALIDABLOQUEIOECF")
	private Boolean indvalidabloqueioecf;
	
	public Boolean getIndvalidabloqueioecf() {
		return indvalidabloqueioecf;
	}

	public void setIndvalidabloqueioecf(Boolean indvalidabloqueioecf) {
		this.indvalidabloqueioecf = indvalidabloqueioecf;
	}
	
	@Column(name = "INDGENNUMFOLIOVTAINTIMPOST")
	private Boolean indgennumfoliovtaintimpost;
		
	public Boolean getIndgennumfoliovtaintimpost() {
		return indgennumfoliovtaintimpost;
	}

	public void setIndgennumfoliovtaintimpost(Boolean indgennumfoliovtaintimpost) {
		this.indgennumfoliovtaintimpost = indgennumfoliovtaintimpost;
	}
	
	@Column(name = "INDENVIAEMAILCOMISSAO")
	private Boolean indenviaemailcomissao;

	public Boolean getIndenviaemailcomissao() {
		return indenviaemailcomissao;
	}

	public void setIndenviaemailcomissao(Boolean indenviaemailcomissao) {
		this.indenviaemailcomissao = indenviaemailcomissao;
	}
	
	/**
	 * The field is called email but maps to EMAIL_PENDENCIA, so JPQL must use email and native SQL
	 * must use EMAIL_PENDENCIA.
	 */
	@Column(name = "EMAIL_PENDENCIA")
	private String email;
	
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	@Column(name = "INDNAOPERMITECONFSEMMALOTE")
	private Boolean indnaopermiteconfsemmalote;
	
	public Boolean getIndnaopermiteconfsemmalote() {
		return indnaopermiteconfsemmalote;
	}

	public void setIndnaopermiteconfsemmalote(Boolean indnaopermiteconfsemmalote) {
		this.indnaopermiteconfsemmalote = indnaopermiteconfsemmalote;
	}
	
	/**
	 * The field name indobrigarinformarnomepassageiro differs from its column
	 * INDOBRIGANOMEPASSAGEIRO; queries in JPQL and in native SQL must each use their own form.
	 */
	@Column(name = "INDOBRIGANOMEPASSAGEIRO")
	private Boolean indobrigarinformarnomepassageiro;

	public Boolean getIndobrigarinformarnomepassageiro() {
		return indobrigarinformarnomepassageiro;
	}

	public void setIndobrigarinformarnomepassageiro(Boolean indobrigarinformarnomepassageiro) {
		this.indobrigarinformarnomepassageiro = indobrigarinformarnomepassageiro;
	}
	
	@Column(name="INDIMPRIMEGRATUIDADE")
	private Boolean indImprimeGratuidade;

	public Boolean getIndImprimeGratuidade() {
		return indImprimeGratuidade;
	}

	public void setIndImprimeGratuidade(Boolean indImprimeGratuidade) {
		this.indImprimeGratuidade = indImprimeGratuidade;
	}
	
	@Column(name="INDFIDELIDADE")
	private Boolean indFidelidade;

	public Boolean getIndFidelidade() {
		return indFidelidade;
	}

	public void setIndFidelidade(Boolean indFidelidade) {
		this.indFidelidade = indFidelidade;
	}
	
	/**
	 * Stored and returned as text, so comparing or sorting these values in Java is lexical unless
	 * they are parsed first; for example "10" sorts before "9". The same holds for
	 * pontuacaoFraudeFim below.
	 */
	@Column(name="PONTUACAOFRAUDEINI")
	private String pontuacaoFraudeIni;

	public String getPontuacaoFraudeIni() {
		return pontuacaoFraudeIni;
	}

	public void setPontuacaoFraudeIni(String pontuacaoFraudeIni) {
		this.pontuacaoFraudeIni = pontuacaoFraudeIni;
	}
	
	/**
	 * Kept as a String like pontuacaoFraudeIni; nothing in this class checks that one value is
	 * below the other.
	 */
	@Column(name="PONTUACAOFRAUDEFIM")
	private String pontuacaoFraudeFim;

	public String getPontuacaoFraudeFim() {
		return pontuacaoFraudeFim;
	}

	public void setPontuacaoFraudeFim(String pontuacaoFraudeFim) {
		this.pontuacaoFraudeFim = pontuacaoFraudeFim;
	}
	
	@Column(name="INDVALIDADESCONTOTARIFA")
	private Boolean indValidaDescontoTarifa;
	
	public Boolean getIndValidaDescontoTarifa() {
		return indValidaDescontoTarifa;
	}

	public void setIndValidaDescontoTarifa(Boolean indValidaDescontoTarifa) {
		this.indValidaDescontoTarifa = indValidaDescontoTarifa;
	}	
	
	@Column(name = "INDUTILIZAFIDELIDADE") 
	private Boolean indUtilizaFidelidade;

	public Boolean getIndUtilizaFidelidade() {
		return indUtilizaFidelidade;
	}

	public void setIndUtilizaFidelidade(Boolean indUtilizaFidelidade) {
		this.indUtilizaFidelidade = indUtilizaFidelidade;
	}
	
	/**
	 * The field indUsarAliasMapaViagem maps to a column of a different name,
	 * INDUSAALIASLOCALIDADE, so a search for one name will not find the other.
	 */
	@Column(name="INDUSAALIASLOCALIDADE")
	private Boolean indUsarAliasMapaViagem;

	public Boolean getIndUsarAliasMapaViagem() {
		return indUsarAliasMapaViagem;
	}

	public void setIndUsarAliasMapaViagem(Boolean indUsarAliasMapaViagem) {
		this.indUsarAliasMapaViagem = indUsarAliasMapaViagem;
	}
	
	@Column(name="INDBILHETEDEVDEBITODINHEIRO")
	private Boolean indBilheteDevDebitoDinheiro;

	public Boolean getIndBilheteDevDebitoDinheiro() {
		return indBilheteDevDebitoDinheiro;
	}

	public void setIndBilheteDevDebitoDinheiro(Boolean indBilheteDevDebitoDinheiro) {
		this.indBilheteDevDebitoDinheiro = indBilheteDevDebitoDinheiro;
	}
	
	@Column(name = "INDNAOALTERARDIAGRAMA") 
	private Boolean indNaoAlterarDiagrama;

	public Boolean getIndNaoAlterarDiagrama() {
		return indNaoAlterarDiagrama;
	}

	public void setIndNaoAlterarDiagrama(Boolean indNaoAlterarDiagrama) {
		this.indNaoAlterarDiagrama = indNaoAlterarDiagrama;
	}
	
	@Column(name = "INDEMITECUPOMFISCALREMARCACAO") 
	private Boolean indEmiteCupomFiscalRemarcacao;

	public Boolean getIndEmiteCupomFiscalRemarcacao() {
		return indEmiteCupomFiscalRemarcacao;
	}

	public void setIndEmiteCupomFiscalRemarcacao(Boolean indEmiteCupomFiscalRemarcacao) {
		this.indEmiteCupomFiscalRemarcacao = indEmiteCupomFiscalRemarcacao;
	}
	
	@Column(name="INDBLOQVDAIMPPOSTERIOR")
	private Boolean indBloqVdaImpPosterior;

	public Boolean getIndBloqVdaImpPosterior() {
		return indBloqVdaImpPosterior;
	}

	public void setIndBloqVdaImpPosterior(Boolean indBloqVdaImpPosterior) {
		this.indBloqVdaImpPosterior = indBloqVdaImpPosterior;
	}
	
	@Column(name="INDIMPRIMESEGVIATRANSFERENCIA")
	private Boolean indImprimeSegviaTransferencia;

	public Boolean getIndImprimeSegviaTransferencia() {
		return indImprimeSegviaTransferencia;
	}

	public void setIndImprimeSegviaTransferencia(Boolean indImprimeSegviaTransferencia) {
		this.indImprimeSegviaTransferencia = indImprimeSegviaTransferencia;
	}
	
	/**
	 * The field name is a longer spelling of its column INDIMPRIMECUPEMBVENDAMANUAL; JPQL needs
	 * the field name.
	 */
	@Column(name="INDIMPRIMECUPEMBVENDAMANUAL")
	private Boolean indImprimirCupomEmbarqueVendaManual;

	public Boolean getIndImprimirCupomEmbarqueVendaManual() {
		return indImprimirCupomEmbarqueVendaManual;
	}

	public void setIndImprimirCupomEmbarqueVendaManual(Boolean indImprimirCupomEmbarqueVendaManual) {
		this.indImprimirCupomEmbarqueVendaManual = indImprimirCupomEmbarqueVendaManual;
	}
	
	@Column(name="INDPERMVENMANUTODOSESTADOS")
	private Boolean indPermiteVendaManualTodosEstados;

	public Boolean getIndPermiteVendaManualTodosEstados() {
		return indPermiteVendaManualTodosEstados;
	}

	public void setIndPermiteVendaManualTodosEstados(Boolean indPermiteVendaManualTodosEstados) {
		this.indPermiteVendaManualTodosEstados = indPermiteVendaManualTodosEstados;
	}
	
	@Column(name="NUMTELSACDEF")
	private String numtelsacdef;

	public String getNumtelsacdef() {
		return numtelsacdef;
	}

	public void setNumtelsacdef(String numtelsacdef) {
		this.numtelsacdef = numtelsacdef;
	}
	
	/**
	 * Integer column, so a null value loads as null rather than 0.
	 */
	@Column(name="CODIGO_EMTU")
	private Integer codigoEmtu;

	public Integer getCodigoEmtu() {
		return codigoEmtu;
	}

	public void setCodigoEmtu(Integer codigoEmtu) {
		this.codigoEmtu = codigoEmtu;
	}
	
	@Column(name="SEQUENCIA_EMTU")
	private Integer sequenciaEmtu;

	public Integer getSequenciaEmtu() {
		return sequenciaEmtu;
	}

	public void setSequenciaEmtu(Integer sequenciaEmtu) {
		this.sequenciaEmtu = sequenciaEmtu;
	}
	
	@Column(name="INDIMPRIME2VIAS")
	private Boolean indImprime2Vias;

	public Boolean getIndImprime2Vias() {
		return indImprime2Vias;
	}

	public void setIndImprime2Vias(Boolean indImprime2Vias) {
		this.indImprime2Vias = indImprime2Vias;
	}
	
	@Column(name="CNAE")
	private String cnae;

	public String getCnae() {
		return cnae;
	}

	public void setCnae(String cnae) {
		this.cnae = cnae;
	}
	
	/**
	 * Held as a String, unlike the neighbouring crtBPe, which is an Integer.
	 */
	@Column(name="TARBPE")
	private String tarBPe;

	public String getTarBPe() {
		return tarBPe;
	}

	public void setTarBPe(String tarBPe) {
		this.tarBPe = tarBPe;
	}
	
	@Column(name="CRTBPE")
	private Integer crtBPe;

	public Integer getCrtBPe() {
		return crtBPe;
	}

	public void setCrtBPe(Integer crtBPe) {
		this.crtBPe = crtBPe;
	}
	
	@Column(name="INDEMITEBPEVDAIMPPOSTERIOR")
	private Boolean indEmiteBpeVdaImpPosterior;

	public Boolean getIndEmiteBpeVdaImpPosterior() {
		return indEmiteBpeVdaImpPosterior;
	}

	public void setIndEmiteBpeVdaImpPosterior(Boolean indEmiteBpeVdaImpPosterior) {
		this.indEmiteBpeVdaImpPosterior = indEmiteBpeVdaImpPosterior;
	}
	
	@Column(name="INDCANCELABPETROCAORIGDEST")
	private Boolean indCancelaBpeTrocaOrigDest;

	public Boolean getIndCancelaBpeTrocaOrigDest() {
		return indCancelaBpeTrocaOrigDest;
	}

	public void setIndCancelaBpeTrocaOrigDest(Boolean indCancelaBpeTrocaOrigDest) {
		this.indCancelaBpeTrocaOrigDest = indCancelaBpeTrocaOrigDest;
	}	
	
	@Column(name = "INDTRANSFERENCIABPEMOVICAJA") 
	private Boolean indTransferenciaBpeMoviCaja;

	public Boolean getIndTransferenciaBpeMoviCaja() {
		return indTransferenciaBpeMoviCaja;
	}

	public void setIndTransferenciaBpeMoviCaja(Boolean indTransferenciaBpeMoviCaja) {
		this.indTransferenciaBpeMoviCaja = indTransferenciaBpeMoviCaja;
	}
	
	@Column(name="CNPJAUTORIZADORA")
	private String cnpjAutorizadora;

	public String getCnpjAutorizadora() {
		return cnpjAutorizadora;
	}

	public void setCnpjAutorizadora(String cnpjAutorizadora) {
		this.cnpjAutorizadora = cnpjAutorizadora;
	}
	
	@Column(name="INDUTILIZARESOLUCAO")
	private Boolean indUtilizaResolucao;	

	public Boolean getIndUtilizaResolucao() {
		return indUtilizaResolucao;
	}

	public void setIndUtilizaResolucao(Boolean indUtilizaResolucao) {
		this.indUtilizaResolucao = indUtilizaResolucao;
	}
	
	@Column(name="INDUTIFOLIOLOCAPREPAGOABERTO")
	private Boolean indUtiFolioLocaPrepagoAberto;	

	public Boolean getIndUtiFolioLocaPrepagoAberto() {
		return indUtiFolioLocaPrepagoAberto;
	}

	public void setIndUtiFolioLocaPrepagoAberto(Boolean indUtiFolioLocaPrepagoAberto) {
		this.indUtiFolioLocaPrepagoAberto = indUtiFolioLocaPrepagoAberto;
	}
	
	@Column(name="INDIMPRIME2VIASIMPRENAOFISCAL")
	private Boolean indImprime2ViasImpreNaoFiscal;	
	
	public Boolean getIndImprime2ViasImpreNaoFiscal() {
		return indImprime2ViasImpreNaoFiscal;
	}

	public void setIndImprime2ViasImpreNaoFiscal(Boolean indImprime2ViasImpreNaoFiscal) {
		this.indImprime2ViasImpreNaoFiscal = indImprime2ViasImpreNaoFiscal;
	}
	
	@Column(name="INDIMPRIME2VIASDEVOLUCAO")
	private Boolean indImprime2ViasDevolucao;
	
	public Boolean getIndImprime2ViasDevolucao() {
		return indImprime2ViasDevolucao;
	}

	public void setIndImprime2ViasDevolucao(Boolean indImprime2ViasDevolucao) {
		this.indImprime2ViasDevolucao = indImprime2ViasDevolucao;
	}
	
	@Column(name="INDEXIBEDIFMENORTROCACEECF")
	private Boolean indExibeDiferencaMenorTrocaCupomEmbarqueEcf;
	
	public Boolean getIndExibeDiferencaMenorTrocaCupomEmbarqueEcf() {
		return indExibeDiferencaMenorTrocaCupomEmbarqueEcf;
	}

	public void setIndExibeDiferencaMenorTrocaCupomEmbarqueEcf(Boolean indExibeDiferencaMenorTrocaCupomEmbarqueEcf) {
		this.indExibeDiferencaMenorTrocaCupomEmbarqueEcf = indExibeDiferencaMenorTrocaCupomEmbarqueEcf;
	}
	
	@Column(name="INDPERMITETROCAVDAABERTO")
	private Boolean indPermiteTrocaVdaAberto;
	
	public Boolean getIndPermiteTrocaVdaAberto() {
		return indPermiteTrocaVdaAberto;
	}

	public void setIndPermiteTrocaVdaAberto(Boolean indPermiteTrocaVdaAberto) {
		this.indPermiteTrocaVdaAberto = indPermiteTrocaVdaAberto;
	}
	
	@Column(name="INDEXIBECOMISSAOZERADAAGENCIA")
	private Boolean indExibeComissaoZeradaAgencia;
	
	public Boolean getIndExibeComissaoZeradaAgencia() {
		return indExibeComissaoZeradaAgencia;
	}

	public void setIndExibeComissaoZeradaAgencia(Boolean indExibeComissaoZeradaAgencia) {
		this.indExibeComissaoZeradaAgencia = indExibeComissaoZeradaAgencia;
	}
	
	@Column(name="INDPERMREATIVBPEESTNAOBPE")
	private Boolean indPermiteReativacaoPassagemBpeEstacaoNaoBpe;

	public Boolean getIndPermiteReativacaoPassagemBpeEstacaoNaoBpe() {
		return indPermiteReativacaoPassagemBpeEstacaoNaoBpe;
	}

	public void setIndPermiteReativacaoPassagemBpeEstacaoNaoBpe(Boolean indPermiteReativacaoPassagemBpeEstacaoNaoBpe) {
		this.indPermiteReativacaoPassagemBpeEstacaoNaoBpe = indPermiteReativacaoPassagemBpeEstacaoNaoBpe;
	}
	
	@Column(name="INDIMPEMBARQDESEMBARQCUPOM")
	private Boolean indImprimirEmbarqueDesembarqCupom;

	public Boolean getIndImprimirEmbarqueDesembarqCupom() {
		return indImprimirEmbarqueDesembarqCupom;
	}

	public void setIndImprimirEmbarqueDesembarqCupom(Boolean indImprimirEmbarqueDesembarqCupom) {
		this.indImprimirEmbarqueDesembarqCupom = indImprimirEmbarqueDesembarqCupom;
	}
	
	/**
	 * Stored and returned as plain text with no transformation in this class; toString does not
	 * include it.
	 */
	@Column(name="ANTIFRAUDEKEY")
	private String antifraudekey;	

	public String getAntifraudekey() {
		return antifraudekey;
	}

	public void setAntifraudekey(String antifraudekey) {
		this.antifraudekey = antifraudekey;
	}
	
	@Column(name = "INDOUTRASFPVDACALLCENTER") 
	private Boolean indOutrasFPVdaCallCenter;

	public Boolean getIndOutrasFPVdaCallCenter() {
		return indOutrasFPVdaCallCenter;
	}

	public void setIndOutrasFPVdaCallCenter(Boolean indOutrasFPVdaCallCenter) {
		this.indOutrasFPVdaCallCenter = indOutrasFPVdaCallCenter;
	}
	
	@Column(name = "INDEMITEDABPEVDACALLCENTER") 
	private Boolean indEmiteDABpeVdaCallCenter;

	public Boolean getIndEmiteDABpeVdaCallCenter() {
		return indEmiteDABpeVdaCallCenter;
	}

	public void setIndEmiteDABpeVdaCallCenter(Boolean indEmiteDABpeVdaCallCenter) {
		this.indEmiteDABpeVdaCallCenter = indEmiteDABpeVdaCallCenter;
	}
	
	@Column(name = "INDEMITEDABPEVDAINTERNET") 
	private Boolean indEmiteDABpeVdaInternet;

	public Boolean getIndEmiteDABpeVdaInternet() {
		return indEmiteDABpeVdaInternet;
	}

	public void setIndEmiteDABpeVdaInternet(Boolean indEmiteDABpeVdaInternet) {
		this.indEmiteDABpeVdaInternet = indEmiteDABpeVdaInternet;
	}
	
	@Column(name = "INDEMITEDABPEVDAINTJ3") 
	private Boolean indEmiteDABpeVdaIntJ3;

	public Boolean getIndEmiteDABpeVdaIntJ3() {
		return indEmiteDABpeVdaIntJ3;
	}

	public void setIndEmiteDABpeVdaIntJ3(Boolean indEmiteDABpeVdaIntJ3) {
		this.indEmiteDABpeVdaIntJ3 = indEmiteDABpeVdaIntJ3;
	}
	
	@Column(name = "INDEXIGECLICOMPVDACALLCENTER") 
	private Boolean indExigeClienteCompradorVdaCallCenter;

	public Boolean getIndExigeClienteCompradorVdaCallCenter() {
		return indExigeClienteCompradorVdaCallCenter;
	}

	public void setIndExigeClienteCompradorVdaCallCenter(Boolean indExigeClienteCompradorVdaCallCenter) {
		this.indExigeClienteCompradorVdaCallCenter = indExigeClienteCompradorVdaCallCenter;
	}
	
	@Column(name = "INDEMITECANCBPETROCAORIGDEST") 
	private Boolean indEmiteDeclaracaoCancelaBpeTrocaOrigDest;

	public Boolean getIndEmiteDeclaracaoCancelaBpeTrocaOrigDest() {
		// BooleanUtils.toBoolean returns true only for Boolean.TRUE, so both null and FALSE give
		// false. The field itself stays null, and because the provider uses field access, saving
		// the entity writes null back to the column rather than false.
		return BooleanUtils.toBoolean(indEmiteDeclaracaoCancelaBpeTrocaOrigDest);
	}

	public void setIndEmiteDeclaracaoCancelaBpeTrocaOrigDest(Boolean indEmiteDeclaracaoCancelaBpeTrocaOrigDest) {
		this.indEmiteDeclaracaoCancelaBpeTrocaOrigDest = indEmiteDeclaracaoCancelaBpeTrocaOrigDest;
	}	
	
	@Column(name = "INDREAPROVEITARNUMBPEREJEITADO")
	private Boolean indReaproveitarNumBPeRejeitado;
	
	public Boolean getIndReaproveitarNumBPeRejeitado() {
		return indReaproveitarNumBPeRejeitado;
	}

	public void setIndReaproveitarNumBPeRejeitado(Boolean indReaproveitarNumBPeRejeitado) {
		this.indReaproveitarNumBPeRejeitado = indReaproveitarNumBPeRejeitado;
	}
	
	@Column(name = "INDSUBSTITUICAOIGUALSEFAZ") 
	private Boolean indSubstituicaoIgualSefaz;

	public Boolean getIndSubstituicaoIgualSefaz() {
		// Same null-to-false default written as a ternary: null gives false, TRUE gives true,
		// FALSE gives false. The stored field keeps its null.
		return indSubstituicaoIgualSefaz==null?false:indSubstituicaoIgualSefaz;
	}

	public void setIndSubstituicaoIgualSefaz(Boolean indSubstituicaoIgualSefaz) {
		this.indSubstituicaoIgualSefaz = indSubstituicaoIgualSefaz;
	}
	
	@Column(name="INDVENDAESTUDANTETOTEM")
	private Boolean indVendaEstudanteTotem;

	public Boolean getIndVendaEstudanteTotem() {
		// Defaults a null column to false for callers, while the entity still persists the field
		// as loaded or set.
		return indVendaEstudanteTotem==null ? false:indVendaEstudanteTotem;
	}

	public void setIndVendaEstudanteTotem(Boolean indVendaEstudanteTotem) {
		this.indVendaEstudanteTotem = indVendaEstudanteTotem;
	}
	
	@Column(name = "INDIMPRIMERELFECHDETEMBARCADA") 
	private Boolean indImprimeRelFechamentoViagemDetalhadoEmarcada;

	/**
	 * Unlike the two getters above, this one returns null when the column is empty.
	 */
	public Boolean getIndImprimeRelFechamentoViagemDetalhadoEmarcada() {
		return indImprimeRelFechamentoViagemDetalhadoEmarcada;
	}

	public void setIndImprimeRelFechamentoViagemDetalhadoEmarcada(Boolean indImprimeRelFechamentoViagemDetalhadoEmarcada) {
		this.indImprimeRelFechamentoViagemDetalhadoEmarcada = indImprimeRelFechamentoViagemDetalhadoEmarcada;
	}
	
	@Column(name = "INDIMPLOGOBILHETEVTAEMBARCADA") 
	private Boolean indImprimeLogoBilheteVendaEmbarcada;

	public Boolean getIndImprimeLogoBilheteVendaEmbarcada() {
		return indImprimeLogoBilheteVendaEmbarcada;
	}

	public void setIndImprimeLogoBilheteVendaEmbarcada(Boolean indImprimeLogoBilheteVendaEmbarcada) {
		this.indImprimeLogoBilheteVendaEmbarcada = indImprimeLogoBilheteVendaEmbarcada;
	}
	
	@Column(name = "INDCODBARCPEMBARQUE") 
	private Boolean indCodBarCpEmbarque;

	public Boolean getIndCodBarCpEmbarque() {
		return indCodBarCpEmbarque;
	}

	public void setIndCodBarCpEmbarque(Boolean indCodBarCpEmbarque) {
		this.indCodBarCpEmbarque = indCodBarCpEmbarque;
	}
	
	@Column(name = "INDEMITECOMPCANCELSITEF")
	private Boolean indEmiteComprovanteCancelamentoSitef;

	public Boolean getIndEmiteComprovanteCancelamentoSitef() {
		return indEmiteComprovanteCancelamentoSitef;
	}

	public void setIndEmiteComprovanteCancelamentoSitef(Boolean indEmiteComprovanteCancelamentoSitef) {
		this.indEmiteComprovanteCancelamentoSitef = indEmiteComprovanteCancelamentoSitef;
	}
	
	@Column(name = "INDIMPRIMIRCOMPPAGSEGOPCIONAL")
	private Boolean indImprimirComprovantePagamentoSeguroOpcional;

	public Boolean getIndImprimirComprovantePagamentoSeguroOpcional() {
		return indImprimirComprovantePagamentoSeguroOpcional;
	}

	public void setIndImprimirComprovantePagamentoSeguroOpcional(Boolean indImprimirComprovantePagamentoSeguroOpcional) {
		this.indImprimirComprovantePagamentoSeguroOpcional = indImprimirComprovantePagamentoSeguroOpcional;
	}
	
	@Column(name = "INDENCERRAVIAGEMFECHORLLEGADA") 
	private Boolean indEncerraViagemFechorllegada;

	public Boolean getIndEncerraViagemFechorllegada() {
		return indEncerraViagemFechorllegada;
	}

	public void setIndEncerraViagemFechorllegada(Boolean indEncerraViagemFechorllegada) {
		this.indEncerraViagemFechorllegada = indEncerraViagemFechorllegada;
	}
	
	@Column(name = "INDIMPSEGOPCIONALENTVDAPOSTERI") 
	private Boolean indImprimirSeguroOpcionalEntregaVdaImpPosterior;

	public Boolean getIndImprimirSeguroOpcionalEntregaVdaImpPosterior() {
		return indImprimirSeguroOpcionalEntregaVdaImpPosterior;
	}

	public void setIndImprimirSeguroOpcionalEntregaVdaImpPosterior(Boolean indImprimirSeguroOpcionalEntregaVdaImpPosterior) {
		this.indImprimirSeguroOpcionalEntregaVdaImpPosterior = indImprimirSeguroOpcionalEntregaVdaImpPosterior;
	}
	
	@Column(name = "INDTABELAPRECOEMBARCADA") 
	private Boolean indTabelaPrecoEmbarcada;

	public Boolean getIndTabelaPrecoEmbarcada() {
		// Null defaults to false here, so callers can test this indicator directly without a null
		// check.
		return indTabelaPrecoEmbarcada==null ? false : indTabelaPrecoEmbarcada;
	}

	public void setIndTabelaPrecoEmbarcada(Boolean indTabelaPrecoEmbarcada) {
		this.indTabelaPrecoEmbarcada = indTabelaPrecoEmbarcada;
	}
	
	@Column(name = "INDIMPRESSAOCANHOTOEMBARCADA") 
	private Boolean indImpressaoCanhotoEmbarcada;

	public Boolean getIndImpressaoCanhotoEmbarcada() {
		// Null defaults to false here as well; the stored value is left untouched.
		return indImpressaoCanhotoEmbarcada==null ? false : indImpressaoCanhotoEmbarcada;
	}

	public void setIndImpressaoCanhotoEmbarcada(Boolean indImpressaoCanhotoEmbarcada) {
		this.indImpressaoCanhotoEmbarcada = indImpressaoCanhotoEmbarcada;
	}
	
	@Column(name="INDIMPRIMEQRCODEADICIONAL")
	private Boolean indImprimeQRCodeAdicional;

	public Boolean getIndImprimeQRCodeAdicional() {
		return indImprimeQRCodeAdicional;
	}

	public void setIndImprimeQRCodeAdicional(Boolean indImprimeQRCodeAdicional) {
		this.indImprimeQRCodeAdicional = indImprimeQRCodeAdicional;
	}
	
	@Column(name="INDALTPOSICAOCAMPOSCUPOM")
	private Boolean indAltPosicaoCamposCupom;

	public Boolean getIndAltPosicaoCamposCupom() {
		return indAltPosicaoCamposCupom;
	}

	public void setIndAltPosicaoCamposCupom(Boolean indAltPosicaoCamposCupom) {
		this.indAltPosicaoCamposCupom = indAltPosicaoCamposCupom;
	}
		
	@Column(name="INDIMPRIMEVOUCHERPERSONALIZADO")
	private Boolean indImprimeVoucherPersonalizado;

	public Boolean getIndImprimeVoucherPersonalizado() {
		return indImprimeVoucherPersonalizado;
	}

	public void setIndImprimeVoucherPersonalizado(Boolean indImprimeVoucherPersonalizado) {
		this.indImprimeVoucherPersonalizado = indImprimeVoucherPersonalizado;
	}
	
	@Column(name = "CAMPO_CUSTOM_VOUCHER")
	private String campoCustomVoucher;

	public String getCampoCustomVoucher() {
		return campoCustomVoucher;
	}

	public void setCampoCustomVoucher(String campoCustomVoucher) {
		this.campoCustomVoucher = campoCustomVoucher;
	}
	
	@Column(name = "INDIMPCOMPROVANTERESERVA")
	private Boolean indImpComprovanteReserva;

	public Boolean getIndImpComprovanteReserva() {
		// Null defaults to false; setting null through the setter still stores null, while the
		// getter keeps reporting false.
		return indImpComprovanteReserva==null ? false : indImpComprovanteReserva;
	}

	public void setIndImpComprovanteReserva(Boolean indImpComprovanteReserva) {
		this.indImpComprovanteReserva = indImpComprovanteReserva;
	}
	
	@Column(name = "INDENVIADADOSAGENCIABPE")
	private Boolean indEnviaDadosAgenciaBpe;

	public Boolean getIndEnviaDadosAgenciaBpe() {
		// Null defaults to false, so an empty column reads the same as an explicit false to every
		// caller of this getter.
		return indEnviaDadosAgenciaBpe==null ? false : indEnviaDadosAgenciaBpe;
	}

	public void setIndEnviaDadosAgenciaBpe(Boolean indEnviaDadosAgenciaBpe) {
		this.indEnviaDadosAgenciaBpe = indEnviaDadosAgenciaBpe;
	}
	
	/**
	 * @return indPrecoPorDemanda
	 */
	public Boolean getIndPrecoPorDemanda() {
		// The getter appears before the field it reads; Java allows a method to refer to a field
		// declared later in the class. Null defaults to false here too.
		return indPrecoPorDemanda==null ? false : indPrecoPorDemanda;
	}

	/**
	 * @param indPrecoPorDemanda the indPrecoPorDemanda to set
	 */
	public void setIndPrecoPorDemanda(Boolean indPrecoPorDemanda) {
		// Stores the argument as given, null included; the getter above reports false for null,
		// but the column receives null when the entity is saved.
		this.indPrecoPorDemanda = indPrecoPorDemanda;
	}

	/**
	 * The last mapped field, declared after its accessors; its position in the class does not
	 * affect the mapping to INDPRECOPORDEMANDA.
	 */
	@Column(name = "INDPRECOPORDEMANDA")
	private Boolean indPrecoPorDemanda;


}
