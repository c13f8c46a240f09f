/*
 * Maps one row of PTOVTA_COMISSAO, the commission setup that ties a sale point and a company to a
 * set of decimal rates and yes/no flags. The decimal columns come in Alta and Baixa pairs for
 * passage, insurance, others and excess. Alongside them sit retained ISS, royalties and two
 * print-gap values. The Boolean columns form parallel Receita and Dev groups for tariff,
 * insurance, tax and toll. The receita column is plain text, and the nested Receita enum supplies
 * the codes it is matched against.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name="PTOVTA_COMISSAO_SEQ", sequenceName="PTOVTA_COMISSAO_SEQ", allocationSize=1)
@Table(name = "PTOVTA_COMISSAO")
public class PtovtaComissao implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Two revenue modes, each carrying a display description and a two-letter code that getByValor
     * maps back to the constant.
     */
    public enum Receita {
        RECEITABRUTA("RECEITA BRUTA", "RB"),
        RECEITALIQUIDA("RECEITA L\ufffdQUIDA ", "RL");

        public final String valor;
        public final String descricao;

        public String valor() { return valor; }

        public String descricao() { return descricao; }

        /**
         * The first argument is the description and the second the code, the reverse of the field
         * order. So RECEITABRUTA gets valor RB and RECEITALIQUIDA gets RL.
         */
        private Receita(String descricao, String valor) {
            this.descricao = descricao;
            this.valor = valor;
        }

        /**
         * Lookup is case-sensitive through String.equals. Null falls back to RECEITABRUTA, RB and
         * RL return their constants, and any other text, such as rb or RX, returns null, so
         * callers must handle a null result.
         */
        public static Receita getByValor(String valor) {
            if(valor == null) { return RECEITABRUTA; }
            if(valor.equals("RB")) { return RECEITABRUTA; }
            if(valor.equals("RL")) { return RECEITALIQUIDA; }
            return null;
        }
 
    }

    /**
     * Drawn from PTOVTA_COMISSAO_SEQ one value per insert; equals and hashCode read only this
     * field.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO, generator="PTOVTA_COMISSAO_SEQ")
    @Column(name = "PTOVTACOMISSAO_ID")
    private Integer ptovtaComissaoId;

    @Column(name = "ISSRETIDO")
    private BigDecimal issretido;

    @Column(name = "ROYALTIES")
    private BigDecimal royalties;

    @Column(name = "ENVIARRECIBO")
    private Boolean enviarRecibo;

    /**
     * Mapped as plain text, not as an enum; Receita.getByValor is what turns RB or RL into a
     * constant.
     */
    @Column(name = "RECEITA")
    private String receita;

    /**
     * A one-to-one link through PTOVTADESCOMISSAO_ID, typed as PuntoVenta just like the
     * many-to-one sale-point link further down.
     */
    @OneToOne
    @JoinColumn(name = "PTOVTADESCOMISSAO_ID")
    private PuntoVenta descComissaoId;

    @Column(name = "PASSAGEMALTA")
    private BigDecimal passagemAlta;

    @Column(name = "PASSAGEMBAIXA")
    private BigDecimal passagemBaixa;

    @Column(name = "SEGUROALTA")
    private BigDecimal seguroAlta;

    @Column(name = "SEGUROBAIXA")
    private BigDecimal seguroBaixa;

    @Column(name = "OUTROSBAIXA")
    private BigDecimal outrosBaixa;

    @Column(name = " OUTROSALTA")
    private BigDecimal outrosAlta;

    @Column(name = "EXCESSOALTA")
    private BigDecimal excessoAlta;

    @Column(name = "EXCESSOBAIXA")
    private BigDecimal excessoBaixa;

    @Column(name = "TARIFARECEITA")
    private Boolean tarifaReceita;
    
    @Column(name = " SEGURORECEITA")
    private Boolean seguroReceita;

    @Column(name = "TAXARECEITA")
    private Boolean taxaReceita;

    @Column(name = "PEDAGIORECEITA")
    private Boolean pedagioReceita;

    @Column(name = " TARIFADEV")
    private Boolean tarifaDev;

    @Column(name = " SEGURO_DEV")
    private Boolean seguroDev;

    @Column(name = "TAXADEV")
    private Boolean taxaDev;

    @Column(name = "PEDAGIODEV")
    private Boolean pedagioDev;

    @Column(name = "ACTIVO")
    private Boolean activo;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    /**
     * A primitive int, so it reads 0 until set and cannot hold null.
     */
    @Column(name = "USUARIO_ID")
    private int usuarioId;

    @Column(name = "INDIMPRESSAOGAPPORC")
    private Boolean indimpressaogapporc;

    @Column(name = "VALOR_IMPRESSAO_GAP")
    private BigDecimal valorImpressaoGap;
    
    @Column(name = "VALOR_IMPRESSAO_GAP_ALTA")
    private BigDecimal valorImpressaoGapAlta;

    /**
     * The owning sale point; several commission rows may point at the same PuntoVenta.
     */
    @JoinColumn(name = "PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
    @ManyToOne
    private PuntoVenta puntoventaId;

    /**
     * The company side of the setup, joined on EMPRESA_ID; several rows may share one Empresa.
     */
    @JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
    @ManyToOne
    private Empresa empresaId;

    @Column(name = "INDRETERCOMISSAO")
    private Boolean indretercomissao;
    
    @Column(name = "INDBILHETESDEVCANORIGEM")
    private Boolean indbilhetesdevcanorigem;
    
    @Column(name = "INDPAGACOMISSAOBILHETEOS")
    private Boolean indPagaComissaoBilheteOS;

    /**
     * Only tarifaDev and tarifaReceita start as TRUE. Every other Boolean flag starts null, not
     * false.
     */
    public PtovtaComissao() {
    	tarifaDev = Boolean.TRUE;
    	tarifaReceita = Boolean.TRUE;
    }

    public PtovtaComissao(Integer ptovtaComissaoId) {
        this.ptovtaComissaoId = ptovtaComissaoId;
    }

    /**
     * Sets only the columns named in its parameters. The sale point, company, descComissaoId link,
     * valorImpressaoGapAlta, indretercomissao, indbilhetesdevcanorigem and
     * indPagaComissaoBilheteOS stay null. tarifaDev and tarifaReceita are taken as passed, so null
     * stays null rather than becoming TRUE.
     */
    public PtovtaComissao(Integer ptovtaComissaoId, BigDecimal issretido,
            BigDecimal royalties, Boolean enviarrecibo, String receita,
            BigDecimal passagemAlta, BigDecimal passagemBaixa, 
            BigDecimal seguroAlta, BigDecimal seguroBaixa, 
            BigDecimal outrosBaixa, BigDecimal outrosAlta, 
            BigDecimal excessoAlta, BigDecimal excessoBaixa, 
            Boolean tarifaReceita, Boolean seguroReceita, Boolean taxaReceita, 
            Boolean pedagioReceita, Boolean tarifaDev, Boolean seguroDev, 
            Boolean taxaDev, Boolean pegagioDev , Boolean activo, 
            Date fecmodif, int usuarioId, Boolean indimpressaogapporc,
            BigDecimal valorImpressaoGap) {
        this.ptovtaComissaoId = ptovtaComissaoId;
        this.issretido = issretido;
        this.royalties = royalties;
        this.enviarRecibo = enviarrecibo;
        this.receita = receita;
        this.passagemAlta = passagemAlta;
        this.passagemBaixa = passagemBaixa;
        this.seguroAlta = seguroAlta;
        this.seguroBaixa = seguroBaixa;
        this.outrosBaixa = outrosBaixa;
        this.outrosAlta = outrosAlta;
        this.excessoAlta = excessoAlta;
        this.excessoBaixa = excessoBaixa;
        this.tarifaReceita = tarifaReceita;
        this.seguroReceita = seguroReceita;
        this.taxaReceita = taxaReceita;
        this.pedagioReceita = pedagioReceita;
        this.tarifaDev = tarifaDev;
        this.seguroDev = seguroDev;
        this.taxaDev = taxaDev;
        // The parameter spelled pegagioDev is what fills pedagioDev.
        this.pedagioDev = pegagioDev;
        this.activo = activo;
        this.fecmodif = fecmodif;
        this.usuarioId = usuarioId;
        this.indimpressaogapporc = indimpressaogapporc;
        this.valorImpressaoGap = valorImpressaoGap;
    }

    public Integer getPtovtaComissaoId() {
        return ptovtaComissaoId;
    }

    public void setPtovtaComissaoId(Integer ptovtaComissaoId) {
        this.ptovtaComissaoId = ptovtaComissaoId;
    }

    public PuntoVenta getDescComissaoId() {
        return descComissaoId;
    }

    public void setDescComissaoId(PuntoVenta descComissaoId) {
        this.descComissaoId = descComissaoId;
    }

    public BigDecimal getIssretido() {
        return issretido;
    }

    public void setIssretido(BigDecimal issretido) {
        this.issretido = issretido;
    }

    public BigDecimal getRoyalties() {
        return royalties;
    }

    public void setRoyalties(BigDecimal royalties) {
        this.royalties = royalties;
    }

    /**
     * These accessors are spelled enviarrecibo while the field is enviarRecibo, so bean-property
     * tools see a property named enviarrecibo.
     */
    public Boolean getEnviarrecibo() {
        return enviarRecibo;
    }

    public void setEnviarrecibo(Boolean enviarRecibo) {
        this.enviarRecibo = enviarRecibo;
    }

    public String getReceita() {
        return receita;
    }

    public void setReceita(String receita) {
        this.receita = receita;
    }

    public BigDecimal getPassagemAlta() {
        return passagemAlta;
    }

    public void setPassagemAlta(BigDecimal passagemAlta) {
        this.passagemAlta = passagemAlta;
    }

    public BigDecimal getPassagemBaixa() {
        return passagemBaixa;
    }

    public void setPassagemBaixa(BigDecimal passagemBaixa) {
        this.passagemBaixa = passagemBaixa;
    }

    public BigDecimal getSeguroAlta() {
        return seguroAlta;
    }

    public void setSeguroAlta(BigDecimal seguroAlta) {
        this.seguroAlta = seguroAlta;
    }

    public BigDecimal getSeguroBaixa() {
        return seguroBaixa;
    }

    public void setSeguroBaixa(BigDecimal seguroBaixa) {
        this.seguroBaixa = seguroBaixa;
    }

    public BigDecimal getOutrosBaixa() {
        return outrosBaixa;
    }

    public void setOutrosBaixa(BigDecimal outrosBaixa) {
        this.outrosBaixa = outrosBaixa;
    }

    public BigDecimal getOutrosAlta() {
        return outrosAlta;
    }

    public void setOutrosAlta(BigDecimal outrosAlta) {
        this.outrosAlta = outrosAlta;
    }

    public BigDecimal getExcessoAlta() {
        return excessoAlta;
    }

    public void setExcessoAlta(BigDecimal excessoAlta) {
        this.excessoAlta = excessoAlta;
    }

    public BigDecimal getExcessoBaixa() {
        return excessoBaixa;
    }

    public void setExcessoBaixa(BigDecimal excessoBaixa) {
        this.excessoBaixa = excessoBaixa;
    }

    public Boolean getTarifaReceita() {
        return tarifaReceita;
    }

    public void setTarifaReceita(Boolean tarifaReceita) {
        this.tarifaReceita = tarifaReceita;
    }

    public Boolean getSeguroReceita() {
        return seguroReceita;
    }

    public void setSeguroReceita(Boolean seguroReceita) {
        this.seguroReceita = seguroReceita;
    }

    public Boolean getTaxaReceita() {
        return taxaReceita;
    }

    public void setTaxaReceita(Boolean taxaReceita) {
        this.taxaReceita = taxaReceita;
    }

    public Boolean getPedagioReceita() {
        return pedagioReceita;
    }

    public void setPedagioReceita(Boolean pedagioReceita) {
        this.pedagioReceita = pedagioReceita;
    }

    public Boolean getTarifaDev() {
        return tarifaDev;
    }

    public void setTarifaDev(Boolean tarifaDev) {
        this.tarifaDev = tarifaDev;
    }

    public Boolean getSeguroDev() {
        return seguroDev;
    }

    public void setSeguroDev(Boolean seguroDev) {
        this.seguroDev = seguroDev;
    }

    public Boolean getTaxaDev() {
        return taxaDev;
    }

    public void setTaxaDev(Boolean taxaDev) {
        this.taxaDev = taxaDev;
    }

    public Boolean getPedagioDev() {
        return pedagioDev;
    }

    /**
     * The parameter spelled pegagioDev is stored in pedagioDev.
     */
    public void setPedagioDev(Boolean pegagioDev) {
        this.pedagioDev = pegagioDev;
    }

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

    public int getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(int usuarioId) {
        this.usuarioId = usuarioId;
    }

    public PuntoVenta getPuntoventaId() {
        return puntoventaId;
    }

    public void setPuntoventaId(PuntoVenta puntoventaId) {
        this.puntoventaId = puntoventaId;
    }

    public Empresa getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(Empresa empresaId) {
        this.empresaId = empresaId;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Starting from 0 and adding the Integer hash: id 42 gives 42 and a null id gives 0.
        hash += (ptovtaComissaoId != null ? ptovtaComissaoId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PtovtaComissao)) {
            return false;
        }
        PtovtaComissao other = (PtovtaComissao) object;
        // Matching is by key only: ids 5 and 5 are equal, 5 and 6 are not. The rates, flags and
        // links are never compared.
        if ((this.ptovtaComissaoId == null && other.ptovtaComissaoId != null) || (this.ptovtaComissaoId != null && !this.ptovtaComissaoId.equals(other.ptovtaComissaoId))) {
            return false;
        }
        return true;
    }

    public Boolean getIndimpressaogapporc() {
        return indimpressaogapporc;
    }

    public void setIndimpressaogapporc(Boolean indimpressaogapporc) {
        this.indimpressaogapporc = indimpressaogapporc;
    }

    public BigDecimal getValorImpressaoGap() {
        return valorImpressaoGap;
    }

    public void setValorImpressaoGap(BigDecimal valorImpressaoGap) {
        this.valorImpressaoGap = valorImpressaoGap;
    }

    public Boolean getIndretercomissao() {
        return indretercomissao;
    }

    public void setIndretercomissao(Boolean indretercomissao) {
        this.indretercomissao = indretercomissao;
    }

    @Override
    public String toString() {
        // Shows only the key, so id 7 ends in ptovtaComissaoId=7 ].
        return "com.lanbemex.ventaboletos.entidad.PtovtaComissao[ ptovtaComissaoId=" + ptovtaComissaoId + " ]";
    }

	/**
	 * @return the indbilhetesdevcanorigem
	 */
	public Boolean getIndbilhetesdevcanorigem() {
		return indbilhetesdevcanorigem;
	}

	public void setIndbilhetesdevcanorigem(Boolean indbilhetesdevcanorigem) {
		this.indbilhetesdevcanorigem = indbilhetesdevcanorigem;
	}

	/**
	 * Pairs with valorImpressaoGap; no constructor fills it, so only this setter or loading from
	 * the database gives it a value.
	 */
	public BigDecimal getValorImpressaoGapAlta() {
		return valorImpressaoGapAlta;
	}

	public void setValorImpressaoGapAlta(BigDecimal valorImpressaoGapAlta) {
		this.valorImpressaoGapAlta = valorImpressaoGapAlta;
	}

	/**
	 * @return the indPagaComissaoBilheteOS
	 */
	public Boolean getIndPagaComissaoBilheteOS() {
		return indPagaComissaoBilheteOS;
	}

	/**
	 * @param indPagaComissaoBilheteOS the indPagaComissaoBilheteOS to set
	 */
	public void setIndPagaComissaoBilheteOS(Boolean indPagaComissaoBilheteOS) {
		// No constructor touches this flag, so it stays null until set here or loaded from the
		// INDPAGACOMISSAOBILHETEOS column.
		this.indPagaComissaoBilheteOS = indPagaComissaoBilheteOS;
	}

    
 	
}
