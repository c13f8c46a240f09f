/*
 * Maps one row of ESQUEMA_ASIENTO, a seat entry that belongs to an EsquemaCorrida and refers to
 * two Parada rows, one through PARADA_ID and one through DESTINO_ID. Ids come from a database
 * sequence, and equality and hashing rest on that id alone, so no other field affects them. The
 * owning EsquemaCorrida cascades all operations to its list of these entries and shows callers
 * only the ones whose activo flag is true.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Parada;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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

/**
 * allocationSize 1 makes the persistence provider fetch one sequence value per new row instead of
 * reserving a block of values in memory.
 */
@Entity
@SequenceGenerator(name = "ESQUEMA_ASIENTO_SEQ", sequenceName = "ESQUEMA_ASIENTO_SEQ", allocationSize = 1)
@Table(name="ESQUEMA_ASIENTO")
public class EsquemaAsiento implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Basic(optional = false)
    @Column(name="ESQUEMAASIENTO_ID")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "ESQUEMA_ASIENTO_SEQ")
    private Integer esquemaasientoId;

    @Column(name="NUMASIENTO")
    private String numasiento;
    
    @Column(name="INDVENDIBLE")
    private Boolean indvendible;
    
    @Column(name="TIEMPOLIBERACION")
    private Integer tiempoLiberacion;
    
    /**
     * EsquemaCorrida.getEsquemaAsientoList unboxes this flag in its filter, so an entry held in
     * that list needs a non-null value; false hides the entry from that getter while it stays in
     * the mapped collection.
     */
    @Column(name="ACTIVO")
    private Boolean activo;
    
    @Column(name="FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name="USUARIO_ID")
    private Integer usuarioId;
    
    @JoinColumn(name="PARADA_ID", referencedColumnName="PARADA_ID")
    @ManyToOne
    private Parada parada;
    /**
     * Merging an entry also merges its EsquemaCorrida, which in turn cascades to its tramo and
     * seat lists; ESQUEMACORRIDA_ID is the same column that EsquemaCorrida.esquemaAsientoList
     * joins on, so both mappings describe one foreign key.
     */
    @JoinColumn(name="ESQUEMACORRIDA_ID", referencedColumnName="ESQUEMACORRIDA_ID")
    @ManyToOne(cascade = CascadeType.MERGE)
    private EsquemaCorrida esquemaCorrida;
    
    @Column(name="MOTIVOBLOQUEO")    
    private String motivobloqueo;
    
    /**
     * Like parada this points at a Parada row, but it joins through DESTINO_ID onto Parada's
     * PARADA_ID key.
     */
    @OneToOne
    @JoinColumn(name="DESTINO_ID", referencedColumnName="PARADA_ID")
    private Parada destino;
    

    public EsquemaAsiento() {
    }

    public EsquemaAsiento(Integer esquemaasientoId) {
        this.esquemaasientoId = esquemaasientoId;
    }

 
    public Integer getEsquemaasientoId() {
		return esquemaasientoId;
	}

	public void setEsquemaasientoId(Integer esquemaasientoId) {
		this.esquemaasientoId = esquemaasientoId;
	}

	public String getNumasiento() {
        return numasiento;
    }

    public void setNumasiento(String numasiento) {
        this.numasiento = numasiento;
    }

    public Boolean getIndvendible() {
        return indvendible;
    }

    public void setIndvendible(Boolean indvendible) {
        this.indvendible = indvendible;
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

    public Parada getParada() {
        return parada;
    }

    public void setParada(Parada parada) {
        this.parada = parada;
    }

    public EsquemaCorrida getEsquemaCorrida() {
        return esquemaCorrida;
    }

    public void setEsquemaCorrida(EsquemaCorrida esquemaCorrida) {
        this.esquemaCorrida = esquemaCorrida;
    }

	public Parada getDestino() {
		return destino;
	}

	/**
	 * The parameter takes a whole Parada despite its name; the DESTINO_ID value written is that
	 * Parada's key.
	 */
	public void setDestino(Parada destinoId) {
		this.destino = destinoId;
	}

	public String getMotivobloqueo() {
		return motivobloqueo;
	}

	public void setMotivobloqueo(String motivobloqueo) {
		this.motivobloqueo = motivobloqueo;
	}

	public Integer getTiempoLiberacion() {
		return tiempoLiberacion;
	}

	public void setTiempoLiberacion(Integer tiempoLiberacion) {
		this.tiempoLiberacion = tiempoLiberacion;
	}

	@Override
    public int hashCode() {
        int hash = 0;
        hash += (esquemaasientoId != null ? esquemaasientoId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof EsquemaAsiento)) {
            return false;
        }
        EsquemaAsiento other = (EsquemaAsiento) object;
        // Returns false when this id is null and the other's is set, or when this id is set and
        // differs; for example ids 4 and 4 compare equal even if numasiento differs.
        if ((this.esquemaasientoId == null && other.esquemaasientoId != null) || (this.esquemaasientoId != null && !this.esquemaasientoId.equals(other.esquemaasientoId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
    	return "com.lanbemex.ventaboletos.entidad.test.EsquemaAsiento[esquemaasientoId=" + esquemaasientoId + "]";
    }
    
}
