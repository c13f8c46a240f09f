/*
 * Maps ESQUEMA_TRAMO, one Tramo placed at a numbered position within an EsquemaCorrida, with stay
 * time, platform, passage type and audit fields. The natural order follows numsecuencia, so
 * sorting a list of these puts segments in sequence order. equals and hashCode use only the
 * generated id.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Tramo;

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
@SequenceGenerator(name = "ESQUEMA_TRAMO_SEQ", sequenceName = "ESQUEMA_TRAMO_SEQ", allocationSize = 1)
@Table(name = "ESQUEMA_TRAMO")
public class EsquemaTramo implements Serializable, Comparable<EsquemaTramo> {

    private static final long serialVersionUID = 1L;
    /**
     * The id is filled from ESQUEMA_TRAMO_SEQ one value per insert, because allocationSize is 1.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "ESQUEMATRAMO_ID")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "ESQUEMA_TRAMO_SEQ")
    private Integer esquematramoId;
    /**
     * Position of the segment inside its corrida; compareTo reads it on both sides and needs it to
     * be non-null.
     */
    @Column(name = "NUMSECUENCIA")
    private Short numsecuencia;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * Mapped as TIMESTAMP, so both the date and time parts of the value are written.
     */
    @Column(name = "TIEMPOESTANCIA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tiempoEstancia;

    public Date getTiempoEstancia() {
        return tiempoEstancia;
    }

    public void setTiempoEstancia(Date tiempoEstancia) {
        this.tiempoEstancia = tiempoEstancia;
    }
    /**
     * Neither ManyToOne link below sets a fetch attribute, so both use the JPA default EAGER
     * fetch, and neither join column is marked non-nullable.
     */
    @JoinColumn(name = "TRAMO_ID", referencedColumnName = "TRAMO_ID")
    @ManyToOne
    private Tramo tramo;
    @JoinColumn(name = "ESQUEMACORRIDA_ID", referencedColumnName = "ESQUEMACORRIDA_ID")
    @ManyToOne
    private EsquemaCorrida esquemaCorrida;
    
    @Column(name = "PLATAFORMA")
    private String plataforma;
    
    @Column(name = "EXCEPCIONRECORRIDO")
    private Date excepcionRecorrido;

    @Column(name = "TIPO_PASSAGEM")
    private String tipoPassagem;

    public EsquemaTramo() {
    }

    /**
     * Builds an instance holding only the id, which is enough for equals and hashCode to match a
     * loaded row with the same id.
     */
    public EsquemaTramo(Integer esquematramoId) {
        this.esquematramoId = esquematramoId;
    }

    public Integer getEsquematramoId() {
        return esquematramoId;
    }

    public void setEsquematramoId(Integer esquematramoId) {
        this.esquematramoId = esquematramoId;
    }

    public Short getNumsecuencia() {
        return numsecuencia;
    }

    public void setNumsecuencia(Short numsecuencia) {
        this.numsecuencia = numsecuencia;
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

    public Integer getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(Integer usuarioId) {
        this.usuarioId = usuarioId;
    }

    public Tramo getTramo() {
        return tramo;
    }

    public void setTramo(Tramo tramo) {
        this.tramo = tramo;
    }

    public EsquemaCorrida getEsquemaCorrida() {
        return esquemaCorrida;
    }

    public void setEsquemaCorrida(EsquemaCorrida esquemaCorrida) {
        this.esquemaCorrida = esquemaCorrida;
    }
    
    public String getPlataforma() {
        return plataforma;
    }

    public void setPlataforma(String plataforma) {
        this.plataforma = plataforma;
    }

    public Date getExcepcionRecorrido() {
        return excepcionRecorrido;
    }

    public void setExcepcionRecorrido(Date excepcionRecorrido) {
        this.excepcionRecorrido = excepcionRecorrido;
    }

    public String getTipoPassagem() {
        return tipoPassagem;
    }

    public void setTipoPassagem(String tipoPassagem) {
        this.tipoPassagem = tipoPassagem;
    }

    @Override
    public int hashCode() {
        // The hash uses only the id and is 0 while the id is null, which matches equals.
        int hash = 0;
        hash += (esquematramoId != null ? esquematramoId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsquemaTramo)) {
            return false;
        }
        EsquemaTramo other = (EsquemaTramo) object;
        // Rows are equal only when both ids are null or both ids are equal; every other field,
        // including tramo and numsecuencia, is ignored.
        if ((this.esquematramoId == null && other.esquematramoId != null) || (this.esquematramoId != null && !this.esquematramoId.equals(other.esquematramoId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.lanbemex.ventaboletos.entidad.test.EsquemaTramo[esquematramoId=" + esquematramoId + "]";
    }

    @Override
    public int compareTo(EsquemaTramo o) {
        // Both numsecuencia values are unboxed, so a null on either side throws
        // NullPointerException. For example, 2 against 5 gives -1 and 5 against 2 gives 1, so
        // ascending sorts run in sequence order.
        if(this.numsecuencia.shortValue() > o.getNumsecuencia().shortValue()){
            return 1;
        }
        if(this.numsecuencia.shortValue() < o.getNumsecuencia().shortValue()){
            return -1;
        }
        // Equal sequence numbers give 0 even for different ids, so this order does not match
        // equals, and a sorted set would keep only one of two such rows.
        return 0;
    }
}
