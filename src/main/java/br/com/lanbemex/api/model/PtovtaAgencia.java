/*
 * Maps a PTOVTA_AGENCIA row as a JPA entity holding bank account details as strings, linked to an
 * InstiFinanceira, with the active flag and the time and user of the last change. Two nested enums
 * each pair a short code with a display label, one for account type and one for person type. The
 * id comes from a sequence on insert, and equals and hashCode use only that id.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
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

@Entity
@SequenceGenerator(name="PTOVTA_AGENCIA_SEQ",sequenceName="PTOVTA_AGENCIA_SEQ", allocationSize=1)
@Table(name = "PTOVTA_AGENCIA")
public class PtovtaAgencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_AGENCIA_SEQ")
    @Column(name = "PTOVTAAGENCIA_ID")
    private Integer ptovtaAgenciaId;
    /**
     * These columns are plain strings with no length or format checks here, so numbers such as the
     * agency or account keep any leading zeros as entered.
     */
    @Column(name = "NUMAGENCIA")
    private String numagencia;
    @Column(name = "NUMCONTA")
    private String numconta;
    @Column(name = "DIGITO")
    private String digito;
    @Column(name = "PESSOA")
    private String pessoa;
    @Column(name = "TIPO")
    private String tipo;
    @Column(name = "BILHETES")
    private String bilhetes;
    @Column(name = "CARGA")
    private String carga;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    /**
     * Primitive int, so a new instance reports 0 until it is set.
     */
    @Column(name = "USUARIO_ID")
    private int usuarioId;
    @JoinColumn(name = "INSTIFINANCEIRA_ID", referencedColumnName = "INSTIFINANCEIRA_ID")
    @ManyToOne
    private InstiFinanceira instiFinanceiraId;

    public PtovtaAgencia() {
    }

    public PtovtaAgencia(Integer ptovtaAgenciaId) {
        this.ptovtaAgenciaId = ptovtaAgenciaId;
    }
    /**
     * Each constant lists its label first and its code second, matching the private constructor's
     * (descricao, valor) order. For CONTACORRENTE, valor() gives "CC" and descricao() gives "CONTA
     * CORRENTE C/C".
     */
    public enum enumTipoConta {
        CONTACORRENTE("CONTA CORRENTE C/C","CC"),
        /**
         * This constant name contains a non-ASCII letter, so the source must be compiled with a
         * matching encoding such as UTF-8.
         */
        POUPANÇA("POUPANÇA","P");
        
        /**
         * Both fields are public and final, so valor() and descricao() return the same values as
         * reading the fields directly.
         */
        public final String valor;
        public final String descricao;

        public String valor() {
            return valor;
        }

        public String descricao() {
            return descricao;
        } 
        
        private enumTipoConta(String descricao, String valor) {
            this.descricao = descricao;
            this.valor = valor;
        }
    }
    /**
     * Same shape as enumTipoConta: PESSOAFISICA carries code "F" and PESSOAJURIDICA carries code
     * "J".
     */
    public enum enumTipoPessoa {
        PESSOAFISICA("PESSOA FÍSICA","F"),
        PESSOAJURIDICA("PESSOA JURÍDICA","J");
        
        public final String valor;
        public final String descricao;

public String valor() {
            return valor;
        }

        public String descricao() {
            return descricao;
        }
        
        
        private enumTipoPessoa(String descricao, String valor) {
            this.descricao = descricao;
            this.valor = valor;
        }
    }

    /**
     * The parameters put digito before numconta, unlike the field order, so a positional caller
     * passes the check digit third. This constructor leaves instiFinanceiraId null, so that link
     * must be set through its setter.
     */
    public PtovtaAgencia(Integer ptovtaAgenciaId, String numagencia, String digito, String numconta, String pessoa, String tipo, String bilhetes, String carga, Boolean activo, Date fecmodif, int usuarioId) {
        this.ptovtaAgenciaId = ptovtaAgenciaId;
        this.numagencia = numagencia;
        this.numconta = numconta;
        this.digito = digito;
        this.pessoa = pessoa;
        this.tipo = tipo;
        this.bilhetes = bilhetes;
        this.carga = carga;
        this.activo = activo;
        this.fecmodif = fecmodif;
        this.usuarioId = usuarioId;
    }

    public Integer getPtovtaAgenciaId() {
        return ptovtaAgenciaId;
    }

    public void setPtovtaAgenciaId(Integer ptovtaAgenciaId) {
        this.ptovtaAgenciaId = ptovtaAgenciaId;
    }

    public String getNumagencia() {
        return numagencia;
    }

    public void setNumagencia(String numagencia) {
        this.numagencia = numagencia;
    }

    public String getNumconta() {
        return numconta;
    }

    public void setNumconta(String numconta) {
        this.numconta = numconta;
    }

    public String getDigito() {
        return digito;
    }

    public void setDigito(String digito) {
        this.digito = digito;
    }

    public String getPessoa() {
        return pessoa;
    }

    public void setPessoa(String pessoa) {
        this.pessoa = pessoa;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getBilhetes() {
        return bilhetes;
    }

    public void setBilhetes(String bilhetes) {
        this.bilhetes = bilhetes;
    }

    public String getCarga() {
        return carga;
    }

    public void setCarga(String carga) {
        this.carga = carga;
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

    public InstiFinanceira getInstiFinanceiraId() {
        return instiFinanceiraId;
    }

    public void setInstiFinanceiraId(InstiFinanceira instiFinanceiraId) {
        this.instiFinanceiraId = instiFinanceiraId;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds only the id's hash, or 0 when it is null, consistent with the id-only test in
        // equals.
        hash += (ptovtaAgenciaId != null ? ptovtaAgenciaId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PtovtaAgencia)) {
            return false;
        }
        PtovtaAgencia other = (PtovtaAgencia) object;
        // Returns false when one id is null and the other is not, or when both are set and differ;
        // for ids 3 and 3 it returns true.
        if ((this.ptovtaAgenciaId == null && other.ptovtaAgenciaId != null) || (this.ptovtaAgenciaId != null && !this.ptovtaAgenciaId.equals(other.ptovtaAgenciaId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the id appears in the text.
        return "com.lanbemex.ventaboletos.entidad.PtovtaAgencia[ ptovtaAgenciaId=" + ptovtaAgenciaId + " ]";
    }
    
}
