/*
 * Maps a BENEFICIO_CONFIG_CTRL row that ties a BeneficioConfig to a BeneficioGrupoCenario through
 * two many-to-one join columns, plus a status, a modification date and a user id. Unlike the other
 * entities in this package, its activo column is an Integer rather than a Boolean, and the public
 * constants give the codes for that column.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

import br.com.lanbemex.api.model.BeneficioConfig;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "BENEFICIO_CONFIG_CTRL_SEQ", sequenceName = "BENEFICIO_CONFIG_CTRL_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_CONFIG_CTRL")
public class BeneficioConfigCtrl implements Serializable {
    /**
     * Codes for the Integer activo column. setActivo stores any Integer, null included, without
     * checking it against ATIVO, INATIVO or EXCLUIDO. Because these are Integer objects, compare
     * them with equals rather than ==.
     */
    public static final Integer ATIVO = 1;
    public static final Integer INATIVO = 2;
    public static final Integer EXCLUIDO = 0;

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_CONFIG_CTRL_SEQ")
    @Column(name = "BENEFICIOCONFIGCTRL_ID")
    private Integer beneficioConfigCtrlId;
    @Column(name = "ACTIVO")
    private Integer activo;
    @Column(name = "FECMODIF")
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * Both relations are LAZY, so the referenced rows may be fetched only when first navigated.
     * Reading them after the persistence context has closed can fail, depending on the provider.
     */
    @JoinColumn(name = "BENEFICIOCONFIG_ID", referencedColumnName = "BENEFICIOCONFIG_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private BeneficioConfig beneficioConfig;
    @JoinColumn(name = "BENEFICIOGRUPOCENARIO_ID", referencedColumnName = "BENEFICIOGRUPOCENARIO_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private BeneficioGrupoCenario beneficioGrupoCenario;

    public BeneficioConfigCtrl() {
    }

    /**
     * Sets only the id and leaves the status, date, user and both relations null; this is enough
     * to stand for an existing row as a reference.
     */
    public BeneficioConfigCtrl(Integer beneficioConfigCtrlId) {
        this.beneficioConfigCtrlId = beneficioConfigCtrlId;
    }

    public Integer getBeneficioConfigCtrlId() {
        return beneficioConfigCtrlId;
    }

    public void setBeneficioConfigCtrlId(Integer beneficioConfigCtrlId) {
        this.beneficioConfigCtrlId = beneficioConfigCtrlId;
    }

    public Integer getActivo() {
        return activo;
    }

    public void setActivo(Integer activo) {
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

    public BeneficioConfig getBeneficioConfig() {
        return beneficioConfig;
    }

    public void setBeneficioConfig(BeneficioConfig beneficioConfig) {
        this.beneficioConfig = beneficioConfig;
    }

    public BeneficioGrupoCenario getBeneficioGrupoCenario() {
        return beneficioGrupoCenario;
    }

    public void setBeneficioGrupoCenario(BeneficioGrupoCenario beneficioGrupoCenario) {
        this.beneficioGrupoCenario = beneficioGrupoCenario;
    }

}
