/*
 * Maps a BENEFICIO_GRUPO_CTRL row that places one Beneficio in one BeneficioGrupo, with a
 * percentage of its own. It holds the foreign keys for both links, so it is the side that must be
 * set for the group's collection to contain this row after a reload. Its activo flag decides
 * whether BeneficioGrupo.getBeneficioGrupoCtrlList returns the row.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

import java.io.Serializable;
import java.math.BigDecimal;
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
@SequenceGenerator(name = "BENEFICIO_GRUPO_CTRL_SEQ", sequenceName = "BENEFICIO_GRUPO_CTRL_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_GRUPO_CTRL")
public class BeneficioGrupoCtrl implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_GRUPO_CTRL_SEQ")
    @Column(name = "BENEFICIOGRUPOCTRL_ID")
    private Integer beneficioGrupoCtrlId;
    /**
     * Owning side of BeneficioGrupo.beneficioGrupoCtrlList. Both relations are LAZY, so the group
     * and the benefit may be loaded only when first navigated.
     */
    @JoinColumn(name = "BENEFICIOGRUPO_ID", referencedColumnName = "BENEFICIOGRUPO_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private BeneficioGrupo beneficioGrupo;
    @JoinColumn(name = "BENEFICIO_ID", referencedColumnName = "BENEFICIO_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Beneficio beneficio;
    /**
     * Kept separately from BeneficioGrupo.porcentagem; nothing in these entities relates the two
     * values or checks one against the other.
     */
    @Column(name = "PORCENTAGEM")
    private BigDecimal porcentagem;
    /**
     * Only Boolean.TRUE counts as active for the group's getter, so null and FALSE both hide the
     * row there. A hidden row still stays in the mapped collection and is still reached by the
     * group's cascade.
     */
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    public BeneficioGrupoCtrl() {
    }

    public BeneficioGrupoCtrl(Integer beneficioGrupoCtrlId) {
        this.beneficioGrupoCtrlId = beneficioGrupoCtrlId;
    }

    public Integer getBeneficioGrupoCtrlId() {
        return beneficioGrupoCtrlId;
    }

    public void setBeneficioGrupoCtrlId(Integer beneficioGrupoCtrlId) {
        this.beneficioGrupoCtrlId = beneficioGrupoCtrlId;
    }

    public BeneficioGrupo getBeneficioGrupo() {
        return beneficioGrupo;
    }

    public void setBeneficioGrupo(BeneficioGrupo beneficioGrupo) {
        this.beneficioGrupo = beneficioGrupo;
    }

    public Beneficio getBeneficio() {
        return beneficio;
    }

    public void setBeneficio(Beneficio beneficio) {
        this.beneficio = beneficio;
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

}
