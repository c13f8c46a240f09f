/*
 * Maps one row of the PTOVTA_ANTECIPACOMISSAO table to a JPA entity. Each row is linked
 * many-to-one to a PuntoVenta and holds a timestamp, two decimal amounts (retem and percentual),
 * an active flag, a modification time and a user id. The provider fills the key from a database
 * sequence on persist. The constructors build an empty instance, one known only by key, or one
 * with every scalar column set. Both equals and hashCode rest on the key alone.
 */
package br.com.lanbemex.api.model;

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

/**
 * With allocationSize 1, each insert takes its next key directly from the database sequence, and
 * the provider reserves no block of ids in memory.
 */
@Entity
@SequenceGenerator(name="PTOVTA_ANTECIPACOMISSAO_SEQ", sequenceName="PTOVTA_ANTECIPACOMISSAO_SEQ", allocationSize=1)
@Table(name = "PTOVTA_ANTECIPACOMISSAO")
public class PtovtaAntecipacomissao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null on new rows until the provider assigns it from the named sequence at persist
     * time; equals and hashCode read only this field.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_ANTECIPACOMISSAO_SEQ")
    @Column(name = " PTOVTAANTECIPACOMISSAO_ID")
    private Integer ptovtaAntecipaComissaoId;

    @Column(name = "DATA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date data;

    @Column(name = "RETEM")
    private BigDecimal retem;

    /**
     * Marked non-optional, which makes percentual the only value column the mapping requires; the
     * other wrapper-typed columns may be null.
     */
    @Basic(optional = false)
    @Column(name = "PERCENTUAL")
    private BigDecimal percentual;

    @Column(name = "ACTIVO")
    private Boolean activo;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    /**
     * A primitive int, so it reads 0 until set and can never hold null, unlike the Boolean and
     * BigDecimal fields.
     */
    @Column(name = "USUARIO_ID")
    private int usuarioId;

    @JoinColumn(name = "PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
    @ManyToOne
    private PuntoVenta puntoventaId;

    public PtovtaAntecipacomissao() {
    }

    public PtovtaAntecipacomissao(Integer ptovtaAntecipaComissaoId) {
        this.ptovtaAntecipaComissaoId = ptovtaAntecipaComissaoId;
    }

    /**
     * Fills every scalar column but not the sale-point link, which still has to be set through
     * setPuntoventaId.
     */
    public PtovtaAntecipacomissao(Integer ptovtaAntecipaComissaoId, Date data,
            BigDecimal retem, BigDecimal percentual, Boolean activo, 
            Date fecmodif, int usuarioId) {
        this.ptovtaAntecipaComissaoId = ptovtaAntecipaComissaoId;
        this.data = data;
        this.retem = retem;
        this.percentual = percentual;
        this.activo = activo;
        this.fecmodif = fecmodif;
        this.usuarioId = usuarioId;
    }

    public Integer getPtovtaAntecipaComissaoId() {
        return ptovtaAntecipaComissaoId;
    }

    public void setPtovtaAntecipaComissaoId(Integer ptovtaAntecipaComissaoId) {
        this.ptovtaAntecipaComissaoId = ptovtaAntecipaComissaoId;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public BigDecimal getRetem() {
        return retem;
    }

    public void setRetem(BigDecimal retem) {
        this.retem = retem;
    }

    public BigDecimal getPercentual() {
        return percentual;
    }

    public void setPercentual(BigDecimal percentual) {
        this.percentual = percentual;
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

    @Override
    public int hashCode() {
        // An Integer hashes to its own value, so id 42 gives 42 and a null id gives 0.
        int hash = 0;
        hash += (ptovtaAntecipaComissaoId != null ? ptovtaAntecipaComissaoId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PtovtaAntecipacomissao)) {
            return false;
        }
        PtovtaAntecipacomissao other = (PtovtaAntecipacomissao) object;
        // Matching is by key only: ids 5 and 5 are equal, 5 and 6 are not, and the date, amounts
        // and sale-point link are never compared.
        if ((this.ptovtaAntecipaComissaoId == null && other.ptovtaAntecipaComissaoId != null) || (this.ptovtaAntecipaComissaoId != null && !this.ptovtaAntecipaComissaoId.equals(other.ptovtaAntecipaComissaoId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so an instance with id 7 ends in ptovtaAntecipaComissaoId=7 ].
        return "com.lanbemex.ventaboletos.entidad.PtovtaAntecipacomissao[ ptovtaAntecipaComissaoId=" + ptovtaAntecipaComissaoId + " ]";
    }
    
}
