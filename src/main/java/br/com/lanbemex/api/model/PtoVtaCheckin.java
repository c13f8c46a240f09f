/*
 * Maps one row of the PTOVTA_CHECKIN table as a JPA entity linking a PuntoVenta to a Parada, with
 * an active flag and the time and user of the last change. The id comes from a database sequence
 * on insert. Equality and hashing rest on that id alone, so instances compare meaningfully once
 * they have been saved or loaded.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Parada;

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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name="PTOVTA_CHECKIN_SEQ",sequenceName="PTOVTA_CHECKIN_SEQ", allocationSize=1)
@Table(name = "PTOVTA_CHECKIN")
public class PtoVtaCheckin implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_CHECKIN_SEQ")
    @Column(name = "PTOVTACHECKIN_ID")
    private Integer ptoVtaCheckinId;
    @JoinColumn(name = "PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
    @OneToOne
    private PuntoVenta puntoventaId;
    @JoinColumn(name = "PARADA_ID", referencedColumnName = "PARADA_ID")
    @ManyToOne
    private Parada paradaId;
    @Basic(optional = false)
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

    public PtoVtaCheckin() {
    }

    public PtoVtaCheckin(Integer ptoVtaCheckinId) {
        this.ptoVtaCheckinId = ptoVtaCheckinId;
    }

    public Integer getPtoVtaCheckinId() {
        return ptoVtaCheckinId;
    }

    public void setPtoVtaCheckinId(Integer ptoVtaCheckinId) {
        this.ptoVtaCheckinId = ptoVtaCheckinId;
    }

    public PuntoVenta getPuntoventaId() {
        return puntoventaId;
    }

    public void setPuntoventaId(PuntoVenta puntoventaId) {
        this.puntoventaId = puntoventaId;
    }

    public Parada getParadaId() {
        return paradaId;
    }

    public void setParadaId(Parada paradaId) {
        this.paradaId = paradaId;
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
        // Adds only the id's hash, or 0 when the id is null, so objects that equals treats as
        // equal share a hash.
        int hash = 0;
        hash += (ptoVtaCheckinId != null ? ptoVtaCheckinId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PtoVtaCheckin)) {
            return false;
        }
        PtoVtaCheckin other = (PtoVtaCheckin) object;
        // Returns false when exactly one id is null, or when both are set and differ; for ids 7
        // and 7 it falls through to true.
        if ((this.ptoVtaCheckinId == null && other.ptoVtaCheckinId != null) || (this.ptoVtaCheckinId != null && !this.ptoVtaCheckinId.equals(other.ptoVtaCheckinId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.lanbemex.ventaboletos.entidad.PtoVtaCheckin[ ptoVtaCheckinId=" + ptoVtaCheckinId + " ]";
    }
    
}
