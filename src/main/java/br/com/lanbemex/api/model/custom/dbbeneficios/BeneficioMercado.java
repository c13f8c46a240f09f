/*
 * Maps a BENEFICIO_MERCADO row that ties a BeneficioConfig to an origin and a destination Parada,
 * with a status, a timestamp and a user id. All three relations use the default eager fetch of
 * ManyToOne, so loading one row also loads the config and both Parada rows.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

import br.com.lanbemex.api.model.BeneficioConfig;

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

/**
 * No constructor is declared, so the implicit no-argument constructor is the one the persistence
 * provider uses. Unlike the other entities in this package, there is no constructor that takes
 * only the id.
 */
@Entity
@SequenceGenerator(name = "BENEFICIO_MERCADO_SEQ",sequenceName = "BENEFICIO_MERCADO_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_MERCADO")
public class BeneficioMercado implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_MERCADO_SEQ")
    @Column(name = "BENEFICIOMERCADO_ID")
    private Integer beneficioMercadoId;
    @JoinColumn(name = "BENEFICIOCONFIG_ID", referencedColumnName = "BENEFICIOCONFIG_ID")
    @ManyToOne
    private BeneficioConfig beneficioConfig;
    /**
     * origen and destino both reference the PARADA_ID column on the target and are told apart only
     * by the ORIGEN_ID and DESTINO_ID columns here. Nothing in this class stops both from pointing
     * at the same Parada.
     */
    @JoinColumn(name = "ORIGEN_ID", referencedColumnName = "PARADA_ID")
    @ManyToOne
    private Parada origen;
    @JoinColumn(name = "DESTINO_ID", referencedColumnName = "PARADA_ID")
    @ManyToOne
    private Parada destino;
    @Column(name = "ACTIVO")
    private Boolean activo;
    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day. The setter stores the
     * caller's Date instance itself.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    public Integer getBeneficioMercadoId() {
        return beneficioMercadoId;
    }

    public void setBeneficioMercadoId(Integer beneficioMercadoId) {
        this.beneficioMercadoId = beneficioMercadoId;
    }

    public BeneficioConfig getBeneficioConfig() {
        return beneficioConfig;
    }

    public void setBeneficioConfig(BeneficioConfig beneficioConfig) {
        this.beneficioConfig = beneficioConfig;
    }

    public Parada getOrigen() {
        return origen;
    }

    public void setOrigen(Parada origen) {
        this.origen = origen;
    }

    public Parada getDestino() {
        return destino;
    }

    public void setDestino(Parada destino) {
        this.destino = destino;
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

}
