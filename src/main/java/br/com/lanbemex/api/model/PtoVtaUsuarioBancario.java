/*
 * Maps a PTOVTA_USUARIO_BANCARIO row as a JPA entity linking a company, a point of sale and a bank
 * user, with an active flag and the time and user of the last change. Equality and hashing ignore
 * the generated id, fecmodif and usuarioId. They compare the active flag and the three linked
 * objects instead, so two rows with different ids but the same links and flag count as equal. The
 * id uses AUTO with no named generator, which leaves the choice of strategy to the persistence
 * provider.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PTOVTA_USUARIO_BANCARIO")
public class PtoVtaUsuarioBancario implements Serializable{
    
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO)    
    @Column(name = "PTOVTAUSUARIOBANCARIO_ID")
    private Integer ptovtaUsuarioBancarioID;
    
    
    @Column(name = "ACTIVO")
    private Boolean activo;
    
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    
    /**
     * All three links are ManyToOne, so many rows may point at the same Empresa, PuntoVenta or
     * UsuarioBancario.
     */
    @JoinColumn(name = "EMPRESA_ID",  referencedColumnName = "EMPRESA_ID")    
    @ManyToOne
    private Empresa empresa;
    
    @JoinColumn(name = "PUNTOVENTA_ID",  referencedColumnName = "PUNTOVENTA_ID")    
    @ManyToOne
    private PuntoVenta puntoVenta;
    
    @JoinColumn(name = "USUARIOBANCARIO_ID",  referencedColumnName = "USUARIOBANCARIO_ID")    
    @ManyToOne
    private UsuarioBancario usuarioBancario;
    
    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public void setFecmodif(Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    public Integer getPtovtaUsuarioBancarioID() {
        return ptovtaUsuarioBancarioID;
    }

    public void setPtovtaUsuarioBancarioID(Integer ptovtaUsuarioBancarioID) {
        this.ptovtaUsuarioBancarioID = ptovtaUsuarioBancarioID;
    }

    public PuntoVenta getPuntoVenta() {
        return puntoVenta;
    }

    public void setPuntoVenta(PuntoVenta puntoVenta) {
        this.puntoVenta = puntoVenta;
    }

    public UsuarioBancario getUsuarioBancario() {
        return usuarioBancario;
    }

    public void setUsuarioBancario(UsuarioBancario usuarioBancario) {
        this.usuarioBancario = usuarioBancario;
    }

    public Integer getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(Integer usuarioId) {
        this.usuarioId = usuarioId;
    }
    
     @Override
    public boolean equals(Object obj) {
        if (obj == null) { return false; }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even when all compared fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PtoVtaUsuarioBancario other = (PtoVtaUsuarioBancario) obj;
        // The identity test covers the case where both values are null or are the same object.
        // Otherwise, a null on this side means unequal, and a non-null value decides with its own
        // equals.
        if (this.activo != other.activo && (this.activo == null || !this.activo.equals(other.activo))) {
            return false;
        }
        if (this.empresa != other.empresa && (this.empresa == null || !this.empresa.equals(other.empresa))) {
            return false;
        }
        if (this.puntoVenta != other.puntoVenta && (this.puntoVenta == null || !this.puntoVenta.equals(other.puntoVenta))) {
            return false;
        }
        if (this.usuarioBancario != other.usuarioBancario && (this.usuarioBancario == null || !this.usuarioBancario.equals(other.usuarioBancario))) {
            return false;
        }
        return true;
    }
      @Override
    public int hashCode() {
        // Uses seed 5 and multiplier 97 over the same four fields that equals compares, so equal
        // objects share a hash. With all four fields null, the value runs 5, 485, 47045, 4563365,
        // 442646405.
        int hash = 5;
        hash = 97 * hash + (this.activo != null ? this.activo.hashCode() : 0);
        hash = 97 * hash + (this.empresa != null ? this.empresa.hashCode() : 0);
        hash = 97 * hash + (this.puntoVenta != null ? this.puntoVenta.hashCode() : 0);
        hash = 97 * hash + (this.usuarioBancario != null ? this.usuarioBancario.hashCode() : 0);
        return hash;
    }
    
    @Override
    public String toString() {
        // Prints only the id, which is null before the row is saved.
        return "PtoVtaUsuarioBancario{" + "ptovtaUsuarioBancarioID=" + ptovtaUsuarioBancarioID + '}';
    }
    
}
