/*
 * Maps a BENEFICIO_GRUPO_CENARIO row, which is the parent of a set of BeneficioGrupo rows and the
 * target of BeneficioConfigCtrl links. It owns no foreign key itself; the groups point at it
 * through their BENEFICIOGRUPOCENARIO_ID column.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "BENEFICIO_GRUPO_CEN_SEQ", sequenceName = "BENEFICIO_GRUPO_CEN_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_GRUPO_CENARIO")
public class BeneficioGrupoCenario implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_GRUPO_CEN_SEQ")
    @Column(name = "BENEFICIOGRUPOCENARIO_ID")
    private Integer beneficioGrupoCenarioId;
    @Column(name = "NOME")
    private String nome;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * Cascade ALL means that removing a scenario also removes its groups and, through the groups'
     * own cascade, each group's BeneficioGrupoCtrl rows. This is the inverse side and is only
     * read, so a group must have setBeneficioGrupoCenario called on it for the link to be stored.
     */
    @OneToMany(mappedBy = "beneficioGrupoCenario", cascade = CascadeType.ALL)
    private List<BeneficioGrupo> beneficioGrupos;

    public BeneficioGrupoCenario() {
    }

    public BeneficioGrupoCenario(Integer beneficioGrupoCenarioId) {
        this.beneficioGrupoCenarioId = beneficioGrupoCenarioId;
    }

    public Integer getBeneficioGrupoCenarioId() {
        return beneficioGrupoCenarioId;
    }

    public void setBeneficioGrupoCenarioId(Integer beneficioGrupoCenarioId) {
        this.beneficioGrupoCenarioId = beneficioGrupoCenarioId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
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

    /**
     * Unlike BeneficioGrupo.getBeneficioGrupoCtrlList, this returns the mapped list itself with no
     * filtering by activo. It is null on a new object until a list is set.
     */
    public List<BeneficioGrupo> getBeneficioGrupos() {
        return beneficioGrupos;
    }

    public void setBeneficioGrupos(List<BeneficioGrupo> beneficioGrupos) {
        this.beneficioGrupos = beneficioGrupos;
    }

}
