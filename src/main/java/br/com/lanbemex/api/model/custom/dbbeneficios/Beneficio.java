/*
 * Maps one row of the BENEFICIO table to a JPA entity whose fields are read and written through
 * plain getters and setters, with no checks or derived values. BeneficioGrupoCtrl refers to this
 * entity through its BENEFICIO_ID join column, and that link is how a Beneficio is placed into a
 * BeneficioGrupo with its own percentage and active flag.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The sequence generator is declared with allocationSize 1, so each new row draws exactly one
 * value from BENEFICIO_SEQ. The generator name here must stay equal to the one named on the id
 * field, or the id mapping no longer finds it.
 */
@Entity
@SequenceGenerator(name = "BENEFICIO_SEQ", sequenceName = "BENEFICIO_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO")
public class Beneficio implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Left null on objects built with the no-argument constructor; the persistence provider fills
     * it in when the entity is persisted, so code that needs the id must read it after persist.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_SEQ")
    @Column(name = "BENEFICIO_ID")
    private Integer beneficioId;
    @Column(name = "NOMEBENEFICIO")
    private String nomeBeneficio;
    @Column(name = "DESCBENEFICIO")
    private String descBeneficio;
    /**
     * The indicator flags are Boolean rather than boolean, so a null column value stays null here.
     * Callers should test them with Boolean.TRUE.equals, as BeneficioGrupo does for its control
     * rows.
     */
    @Column(name = "INDREEMBOLSO")
    private Boolean indReembolso;
    @Column(name = "INDREMARCA")
    private Boolean indRemarca;
    @Column(name = "INDREGRA")
    private Boolean indRegra;
    @Column(name = "INDSELASIENTO")
    private Boolean indSelAsiento;
    @Column(name = "ACTIVO")
    private Boolean activo;
    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day. The setter stores the
     * caller's Date instance itself, so later changes to that object show up in the entity.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    public Beneficio() {
    }

    /**
     * Builds an entity that holds only the id, with every other field null, which is enough to
     * supply as the target of a relation such as BeneficioGrupoCtrl.setBeneficio.
     */
    public Beneficio(Integer beneficioId) {
        this.beneficioId = beneficioId;
    }

    public Integer getBeneficioId() {
        return beneficioId;
    }

    public void setBeneficioId(Integer beneficioId) {
        this.beneficioId = beneficioId;
    }

    public String getNomeBeneficio() {
        return nomeBeneficio;
    }

    public void setNomeBeneficio(String nomeBeneficio) {
        this.nomeBeneficio = nomeBeneficio;
    }

    public String getDescBeneficio() {
        return descBeneficio;
    }

    public void setDescBeneficio(String descBeneficio) {
        this.descBeneficio = descBeneficio;
    }

    public Boolean getIndReembolso() {
        return indReembolso;
    }

    public void setIndReembolso(Boolean indReembolso) {
        this.indReembolso = indReembolso;
    }

    public Boolean getIndRemarca() {
        return indRemarca;
    }

    public void setIndRemarca(Boolean indRemarca) {
        this.indRemarca = indRemarca;
    }

    public Boolean getIndRegra() {
        return indRegra;
    }

    public void setIndRegra(Boolean indRegra) {
        this.indRegra = indRegra;
    }

    public Boolean getIndSelAsiento() {
        return indSelAsiento;
    }

    public void setIndSelAsiento(Boolean indSelAsiento) {
        this.indSelAsiento = indSelAsiento;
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
