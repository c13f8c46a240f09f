/*
 * Maps a BENEFICIO_GRUPO row: a group that belongs to one BeneficioGrupoCenario and owns a
 * collection of BeneficioGrupoCtrl rows, each of which links the group to a Beneficio. The
 * scenario is loaded eagerly with the group. The control rows are reached through
 * getBeneficioGrupoCtrlList, which hands back a fresh list holding only the rows whose activo is
 * TRUE. Persist, merge and remove on a group cascade to every BeneficioGrupoCtrl in the mapped
 * collection, whether active or not.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "BENEFICIO_GRUPO_SEQ", sequenceName = "BENEFICIO_GRUPO_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_GRUPO")
public class BeneficioGrupo implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_GRUPO_SEQ")
    @Column(name = "BENEFICIOGRUPO_ID")
    private Integer beneficioGrupoId;
    @Column(name = "DESCRICAO")
    private String descricao;
    @Column(name = "SEQUENCIA")
    private Integer sequencia;
    @Column(name = "INDDEFAULT")
    private Boolean indDefault;
    @Column(name = "VALOR")
    private BigDecimal valor;
    @Column(name = "PORCENTAGEM")
    private BigDecimal porcentagem;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * BeneficioGrupoCtrl.beneficioGrupo owns the foreign key, so adding a row here without also
     * setting that field on the row leaves BENEFICIOGRUPO_ID unset when it is saved. The mapping
     * annotations sit on the fields, so cascade ALL acts on this field rather than on the filtered
     * getter, and it reaches inactive rows too.
     */
    @OneToMany(mappedBy = "beneficioGrupo", cascade = CascadeType.ALL)
    private List<BeneficioGrupoCtrl> beneficioGrupoCtrlList;
    /**
     * EAGER, so loading a group also loads its scenario. The scenario maps its groups back through
     * mappedBy beneficioGrupoCenario.
     */
    @JoinColumn(name = "BENEFICIOGRUPOCENARIO_ID", referencedColumnName = "BENEFICIOGRUPOCENARIO_ID")
    @ManyToOne(fetch = FetchType.EAGER)
    private BeneficioGrupoCenario beneficioGrupoCenario;

    public BeneficioGrupo() {
    }

    public BeneficioGrupo(Integer beneficioGrupoId) {
        this.beneficioGrupoId = beneficioGrupoId;
    }

    public Integer getBeneficioGrupoId() {
        return beneficioGrupoId;
    }

    public void setBeneficioGrupoId(Integer beneficioGrupoId) {
        this.beneficioGrupoId = beneficioGrupoId;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    public Boolean getIndDefault() {
        return indDefault;
    }

    public void setIndDefault(Boolean indDefault) {
        this.indDefault = indDefault;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public BigDecimal getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(BigDecimal porcentagem) {
        this.porcentagem = porcentagem;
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

    // Returns only the active entries.
    public List<BeneficioGrupoCtrl> getBeneficioGrupoCtrlList() {
        // A new list is built on every call, so adding or removing items on the result never
        // changes the mapped collection. Use setBeneficioGrupoCtrlList to change what is stored.
        List<BeneficioGrupoCtrl> grupoList = new ArrayList<BeneficioGrupoCtrl>();
        // An unassigned beneficioGrupoCtrlList yields an empty list.
        if (beneficioGrupoCtrlList == null) {
            return grupoList;
        }
        for (BeneficioGrupoCtrl grupo : beneficioGrupoCtrlList) {
            // Boolean.TRUE.equals treats null the same as FALSE. For three rows whose activo is
            // TRUE, FALSE and null, the result holds only the first row.
            if (Boolean.TRUE.equals(grupo.getActivo())) {
                grupoList.add(grupo);
            }
        }
        return grupoList;
    }

    /**
     * Replaces the raw collection that the getter filters and that the cascade acts on. The list
     * passed in is stored as given, inactive entries included.
     */
    public void setBeneficioGrupoCtrlList(List<BeneficioGrupoCtrl> beneficioGrupoCtrlList) {
        this.beneficioGrupoCtrlList = beneficioGrupoCtrlList;
    }

    public BeneficioGrupoCenario getBeneficioGrupoCenario() {
        return beneficioGrupoCenario;
    }

    public void setBeneficioGrupoCenario(BeneficioGrupoCenario beneficioGrupoCenario) {
        this.beneficioGrupoCenario = beneficioGrupoCenario;
    }

}
