/*
 * JPA entity for the BENEFICIO_CATEGORIA table. Each row pairs a BeneficioConfig with a Categoria
 * through their foreign-key columns, and also holds a status number, a modification time and a
 * user id. The class holds no logic of its own: every member is a plain getter or setter over a
 * mapped field.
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
 * Links a BeneficioConfig to a Categoria. There is only the implicit no-argument constructor,
 * which is the one JPA uses.
 */
@Entity
@SequenceGenerator(name = "BENEFICIO_CATEGORIA_SEQ", sequenceName = "BENEFICIO_CATEGORIA_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_CATEGORIA")
public class BeneficioCategoria implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * This stays null on a new object until the provider assigns it on persist. With
     * allocationSize 1, each insert draws one sequence value.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_CATEGORIA_SEQ")
    @Column(name = "BENEFICIOCATEGORIA_ID")
    private Integer beneficioCategoriaId;
    /**
     * Both many-to-one references use the default eager fetch, so loading a row also loads its
     * config and category.
     */
    @JoinColumn(name = "BENEFICIOCONFIG_ID", referencedColumnName = "BENEFICIOCONFIG_ID")
    @ManyToOne
    private BeneficioConfig beneficioConfig;
    /**
     * This maps the CATEGORIA_ID column of this table to CATEGORIA_ID in the category table.
     */
    @JoinColumn(name = "CATEGORIA_ID", referencedColumnName = "CATEGORIA_ID")
    @ManyToOne
    private Categoria categoria;
    /**
     * This is an Integer, unlike the Boolean activo of Beneficio, so compare it as a number.
     */
    @Column(name = "ACTIVO")
    private Integer activo;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    public Integer getBeneficioCategoriaId() {
        return beneficioCategoriaId;
    }

    public void setBeneficioCategoriaId(Integer beneficioCategoriaId) {
        this.beneficioCategoriaId = beneficioCategoriaId;
    }

    public BeneficioConfig getBeneficioConfig() {
        return beneficioConfig;
    }

    public void setBeneficioConfig(BeneficioConfig beneficioConfig) {
        this.beneficioConfig = beneficioConfig;
    }

    public Categoria getCategoria() {
        return categoria;
    }

    /**
     * This takes the Categoria object, not an id. Its name does not match getCategoria, so
     * JavaBeans introspection treats categoria as read-only.
     */
    public void setCategoriaId(Categoria categoria) {
        this.categoria = categoria;
    }

    public Integer getActivo() {
        return activo;
    }

    /**
     * No range check is made, so any integer, and null, is stored as given.
     */
    public void setActivo(Integer activo) {
        this.activo = activo;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    /**
     * Nothing in this class fills fecmodif or usuarioId, so callers must set them before saving.
     */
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
