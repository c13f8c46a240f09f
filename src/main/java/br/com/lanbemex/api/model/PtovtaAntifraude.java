/*
 * Maps one row of PTOVTA_ANTIFRAUDE, tying a sale point and a company to an anti-fraud type and a
 * key string, plus an active flag, a modification time and a user id. The no-argument constructor
 * marks a new record active and stamps it with the current time. The provider draws the primary
 * key from a sequence on persist. equals and hashCode depend on that key alone.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;
import br.com.lanbemex.api.enums.TipoAntifraude;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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
@SequenceGenerator(name = "PTOVTA_ANTIFRAUDE_SEQ", sequenceName = "PTOVTA_ANTIFRAUDE_SEQ", allocationSize=1)
@Table(name = "PTOVTA_ANTIFRAUDE")
public class PtovtaAntifraude implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned from PTOVTA_ANTIFRAUDE_SEQ one value per insert, because the allocation size is 1.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO, generator="PTOVTA_ANTIFRAUDE_SEQ")
    @Column(name = "PTOVTAANTIFRAUDE_ID")
    private Integer ptovtaAntifraudeId;

    @ManyToOne
    @JoinColumn(name="PUNTOVENTA_ID")
    private PuntoVenta puntoventa;

    @ManyToOne
    @JoinColumn(name="EMPRESA_ID")
    private Empresa empresa;

    /**
     * Stored as the constant's name rather than its ordinal. Reordering TipoAntifraude constants
     * is therefore harmless, but renaming one changes which stored rows it matches.
     */
    @Enumerated(EnumType.STRING)
    @Column(name="tipo")
    private TipoAntifraude tipo;

    @Column(name="CHAVE")
    private String chave;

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

    /**
     * Defaults for a new record: activo is true and fecmodif is the moment of construction.
     */
    public PtovtaAntifraude() {
        activo = true;
        fecmodif = new Date();
    }

    /**
     * Unlike the no-argument constructor, this one leaves activo and fecmodif null.
     */
    public PtovtaAntifraude(Integer ptovtaAntifraudeId) {
        this.ptovtaAntifraudeId = ptovtaAntifraudeId;
    }

    public Integer getPtovtaAntifraudeId() {
        return ptovtaAntifraudeId;
    }

    public void setPtovtaAntifraudeId(Integer ptovtaAntifraudeId) {
        this.ptovtaAntifraudeId = ptovtaAntifraudeId;
    }

    public PuntoVenta getPuntoventa() {
        return puntoventa;
    }

    public void setPuntoventa(PuntoVenta puntoventa) {
        this.puntoventa = puntoventa;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public TipoAntifraude getTipo() {
        return tipo;
    }

    public void setTipo(TipoAntifraude tipo) {
        this.tipo = tipo;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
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

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Computed as 31 * 1 plus the id's hash, so id 42 gives 73 and a null id gives 31.
        result = prime * result + ((ptovtaAntifraudeId == null) ? 0 : ptovtaAntifraudeId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof PtovtaAntifraude))
            return false;
        PtovtaAntifraude other = (PtovtaAntifraude) obj;
        // Null ids match only each other; otherwise Integer.equals compares the values. The links,
        // type and key string play no part.
        if (ptovtaAntifraudeId == null) {
            if (other.ptovtaAntifraudeId != null)
                return false;
        } else if (!ptovtaAntifraudeId.equals(other.ptovtaAntifraudeId))
            return false;
        return true;
    }

    

}
