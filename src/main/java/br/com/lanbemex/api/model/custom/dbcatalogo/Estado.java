/*
 * Maps rows of the ESTADO table to a JPA entity whose primary key comes from the ESTADO_SEQ
 * sequence. Each getter and setter only reads or writes its field. Each row points to one Pais
 * through the PAIS_ID foreign key, while Ciudad and EmpresaImposto rows point back to it through
 * their own estado field and appear here as lists. toString, equals and hashCode all walk every
 * mapped field, including the related Pais and both lists, so their cost and result depend on what
 * those associated objects hold.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * estadoId names the sequence generator declared here. allocationSize 1 means each insert asks the
 * sequence for one new value instead of reserving a block of values in memory.
 */
@Entity
@SequenceGenerator(name = "ESTADO_SEQ", sequenceName = "ESTADO_SEQ", allocationSize = 1)
@Table(name = "ESTADO")
public class Estado implements Serializable {

    /**
     * Static, so JPA maps no column for it; it only labels the serialized form of the class, which
     * covers all the instance fields below.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null until the entity is persisted, when the provider fills it from ESTADO_SEQ, unless a
     * caller has already set it through the one-argument constructor or setEstadoId.
     * optional=false marks the column as required.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "ESTADO_SEQ")
    @Basic(optional = false)
    @Column(name = "ESTADO_ID")
    private Integer estadoId;
    @Column(name = "NOMBESTADO")
    private String nombestado;
    @Column(name = "CVEESTADO")
    private String cveestado;
    /**
     * A wrapper type, so a NULL column stays null here, and callers that unbox it into a boolean
     * would throw NullPointerException on such rows.
     */
    @Column(name = "ACTIVO")
    private Boolean activo;
    /**
     * TIMESTAMP keeps both the date and the time of day. This class never fills the field itself;
     * it changes only through setFecmodif.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    /**
     * A bare integer column with no mapped association, so this entity does not check that the
     * value refers to any existing row.
     */
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * Owning side of the link to Pais: the PAIS_ID written on insert or update comes from this
     * object's id, and null writes a null foreign key. Under JPA defaults a ManyToOne is fetched
     * eagerly.
     */
    @JoinColumn(name = "PAIS_ID", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais pais;
    @Column(name = "EQUIVALENCIA_ID")
    private String equivalenciaId;

    /**
     * Inverse side, mapped by Ciudad's estado field. Adding a Ciudad to this list alone writes
     * nothing to the database; the Ciudad's own estado must point here. JPA's default for
     * OneToMany is lazy loading, on first access.
     */
    @OneToMany(mappedBy = "estado")
    private List<Ciudad> ciudadList;
    /**
     * BigDecimal keeps the column's exact decimal value, scale included, and that scale takes part
     * in equals below.
     */
    @Column(name = "ICMS")
    private BigDecimal icms;
    @Column(name = "TIEMPOHORHUSO")
    private Integer tiempoHorHuso;
    /**
     * DATE keeps only the calendar day, so any time of day held by the Date is dropped when the
     * value is written.
     */
    @Column(name = "FECINICIOHORVERANO")
    @Temporal(TemporalType.DATE)
    private Date fecInicioHorVerano;
    /**
     * Stored like the column above, as a day without time of day.
     */
    @Column(name = "FECFINOHORVERANO")
    @Temporal(TemporalType.DATE)
    private Date fecFinoHorVerano;
    @Column(name = "TIEMPOHORVERANO")
    private Integer tiempoHorVerano;

    /**
     * Also an inverse side, here mapped by EmpresaImposto's estado field, with the same rule: only
     * the EmpresaImposto side decides the stored link.
     */
    @OneToMany(mappedBy = "estado")
    private List<EmpresaImposto> empresaImpostoList;
    @Column(name = "DESCPROCON")
    private String descProcon;
    /**
     * Field and column names differ for these three columns: DESCPROMOCIONAL1 to 3 map to
     * mensagemPromocional1 to 3. JPQL queries use the field names, and native SQL uses the column
     * names.
     */
    @Column(name = "DESCPROMOCIONAL1")
    private String mensagemPromocional1;
    @Column(name = "DESCPROMOCIONAL2")
    private String mensagemPromocional2;
    @Column(name = "DESCPROMOCIONAL3")
    private String mensagemPromocional3;
    @Column(name = "CODESTABELECIMENTO")
    private String codEstabelecimento;
    @Column(name = "CENTRORESULTADOSAG")
    private String centroResultadosAG;
    @Column(name = "CODIBGE")
    private Integer codibge;

    /**
     * The persistence provider needs this no-argument constructor to create an instance before
     * copying a row's values into its fields.
     */
    public Estado() {
    }

    /**
     * Builds an instance holding only the key, with every other field null. Because equals
     * compares all fields, this instance is not equal to the fully loaded row with the same
     * estadoId.
     */
    public Estado(Integer estadoId) {
        this.estadoId = estadoId;
    }

    public Integer getEstadoId() {
        return estadoId;
    }

    public String getNombestado() {
        return nombestado;
    }

    public String getCveestado() {
        return cveestado;
    }

    public Boolean getActivo() {
        return activo;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public Integer getUsuarioId() {
        return usuarioId;
    }

    public Pais getPais() {
        return pais;
    }

    public String getEquivalenciaId() {
        return equivalenciaId;
    }

    /**
     * Returns the held list itself, not a copy. Changes made through it change this entity's state
     * and the results of its equals and hashCode.
     */
    public List<Ciudad> getCiudadList() {
        return ciudadList;
    }

    public BigDecimal getIcms() {
        return icms;
    }

    public Integer getTiempoHorHuso() {
        return tiempoHorHuso;
    }

    public Date getFecInicioHorVerano() {
        return fecInicioHorVerano;
    }

    public Date getFecFinoHorVerano() {
        return fecFinoHorVerano;
    }

    public Integer getTiempoHorVerano() {
        return tiempoHorVerano;
    }

    /**
     * Returns the held list itself, like getCiudadList, with the same effect on equals and
     * hashCode.
     */
    public List<EmpresaImposto> getEmpresaImpostoList() {
        return empresaImpostoList;
    }

    public String getDescProcon() {
        return descProcon;
    }

    public String getMensagemPromocional1() {
        return mensagemPromocional1;
    }

    public String getMensagemPromocional2() {
        return mensagemPromocional2;
    }

    public String getMensagemPromocional3() {
        return mensagemPromocional3;
    }

    public String getCodEstabelecimento() {
        return codEstabelecimento;
    }

    public String getCentroResultadosAG() {
        return centroResultadosAG;
    }

    public Integer getCodibge() {
        return codibge;
    }

    /**
     * estadoId is the first term of hashCode, so changing it while the instance sits in a
     * hash-based collection leaves it in the wrong bucket.
     */
    public void setEstadoId(final Integer estadoId) {
        this.estadoId = estadoId;
    }

    public void setNombestado(final String nombestado) {
        this.nombestado = nombestado;
    }

    public void setCveestado(final String cveestado) {
        this.cveestado = cveestado;
    }

    public void setActivo(final Boolean activo) {
        this.activo = activo;
    }

    public void setFecmodif(final Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    public void setUsuarioId(final Integer usuarioId) {
        this.usuarioId = usuarioId;
    }

    public void setPais(final Pais pais) {
        this.pais = pais;
    }

    public void setEquivalenciaId(final String equivalenciaId) {
        this.equivalenciaId = equivalenciaId;
    }

    /**
     * Replaces only the list reference. Since the relation is mapped by Ciudad.estado, this does
     * not reassign any Ciudad row in the database.
     */
    public void setCiudadList(final List<Ciudad> ciudadList) {
        this.ciudadList = ciudadList;
    }

    public void setIcms(final BigDecimal icms) {
        this.icms = icms;
    }

    public void setTiempoHorHuso(final Integer tiempoHorHuso) {
        this.tiempoHorHuso = tiempoHorHuso;
    }

    public void setFecInicioHorVerano(final Date fecInicioHorVerano) {
        this.fecInicioHorVerano = fecInicioHorVerano;
    }

    public void setFecFinoHorVerano(final Date fecFinoHorVerano) {
        this.fecFinoHorVerano = fecFinoHorVerano;
    }

    public void setTiempoHorVerano(final Integer tiempoHorVerano) {
        this.tiempoHorVerano = tiempoHorVerano;
    }

    public void setEmpresaImpostoList(final List<EmpresaImposto> empresaImpostoList) {
        this.empresaImpostoList = empresaImpostoList;
    }

    public void setDescProcon(final String descProcon) {
        this.descProcon = descProcon;
    }

    public void setMensagemPromocional1(final String mensagemPromocional1) {
        this.mensagemPromocional1 = mensagemPromocional1;
    }

    public void setMensagemPromocional2(final String mensagemPromocional2) {
        this.mensagemPromocional2 = mensagemPromocional2;
    }

    public void setMensagemPromocional3(final String mensagemPromocional3) {
        this.mensagemPromocional3 = mensagemPromocional3;
    }

    public void setCodEstabelecimento(final String codEstabelecimento) {
        this.codEstabelecimento = codEstabelecimento;
    }

    public void setCentroResultadosAG(final String centroResultadosAG) {
        this.centroResultadosAG = centroResultadosAG;
    }

    public void setCodibge(final Integer codibge) {
        this.codibge = codibge;
    }

    @Override
    public String toString() {
        // Joins every field through its getter. pais and both lists are printed with their own
        // toString, so the output depends on those classes, and printing touches collections that
        // may still need loading.
        return "Estado(estadoId=" + getEstadoId() + ", nombestado=" + getNombestado() + ", cveestado=" + getCveestado() + ", activo=" + getActivo() + ", fecmodif=" + getFecmodif() + ", usuarioId=" + getUsuarioId() + ", pais=" + getPais() + ", equivalenciaId=" + getEquivalenciaId() + ", ciudadList=" + getCiudadList() + ", icms=" + getIcms() + ", tiempoHorHuso=" + getTiempoHorHuso() + ", fecInicioHorVerano=" + getFecInicioHorVerano() + ", fecFinoHorVerano=" + getFecFinoHorVerano() + ", tiempoHorVerano=" + getTiempoHorVerano() + ", empresaImpostoList=" + getEmpresaImpostoList() + ", descProcon=" + getDescProcon() + ", mensagemPromocional1=" + getMensagemPromocional1() + ", mensagemPromocional2=" + getMensagemPromocional2() + ", mensagemPromocional3=" + getMensagemPromocional3() + ", codEstabelecimento=" + getCodEstabelecimento() + ", centroResultadosAG=" + getCentroResultadosAG() + ", codibge=" + getCodibge() + ")";
    }

    /**
     * Two Estado objects are equal only when all 22 mapped fields match, with two nulls counting
     * as equal, so the id alone is not enough. The check runs through the wrapper-typed fields
     * first, then strings, dates, Pais and the lists, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Estado)) return false;
        final Estado other = (Estado) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain Estado, so that
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$estadoId = this.getEstadoId();
        final Object other$estadoId = other.getEstadoId();
        // Each block follows the same pattern: null against null passes, null against non-null
        // fails, and otherwise the field's own equals decides.
        if (this$estadoId == null ? other$estadoId != null : !this$estadoId.equals(other$estadoId)) return false;
        final Object this$activo = this.getActivo();
        final Object other$activo = other.getActivo();
        if (this$activo == null ? other$activo != null : !this$activo.equals(other$activo)) return false;
        final Object this$usuarioId = this.getUsuarioId();
        final Object other$usuarioId = other.getUsuarioId();
        if (this$usuarioId == null ? other$usuarioId != null : !this$usuarioId.equals(other$usuarioId)) return false;
        final Object this$tiempoHorHuso = this.getTiempoHorHuso();
        final Object other$tiempoHorHuso = other.getTiempoHorHuso();
        if (this$tiempoHorHuso == null ? other$tiempoHorHuso != null : !this$tiempoHorHuso.equals(other$tiempoHorHuso))
            return false;
        final Object this$tiempoHorVerano = this.getTiempoHorVerano();
        final Object other$tiempoHorVerano = other.getTiempoHorVerano();
        if (this$tiempoHorVerano == null ? other$tiempoHorVerano != null : !this$tiempoHorVerano.equals(other$tiempoHorVerano))
            return false;
        final Object this$codibge = this.getCodibge();
        final Object other$codibge = other.getCodibge();
        if (this$codibge == null ? other$codibge != null : !this$codibge.equals(other$codibge)) return false;
        final Object this$nombestado = this.getNombestado();
        final Object other$nombestado = other.getNombestado();
        if (this$nombestado == null ? other$nombestado != null : !this$nombestado.equals(other$nombestado))
            return false;
        final Object this$cveestado = this.getCveestado();
        final Object other$cveestado = other.getCveestado();
        if (this$cveestado == null ? other$cveestado != null : !this$cveestado.equals(other$cveestado)) return false;
        final Object this$fecmodif = this.getFecmodif();
        final Object other$fecmodif = other.getFecmodif();
        if (this$fecmodif == null ? other$fecmodif != null : !this$fecmodif.equals(other$fecmodif)) return false;
        final Object this$pais = this.getPais();
        final Object other$pais = other.getPais();
        // Hands the decision to Pais.equals, so the result depends on how that class defines
        // equality.
        if (this$pais == null ? other$pais != null : !this$pais.equals(other$pais)) return false;
        final Object this$equivalenciaId = this.getEquivalenciaId();
        final Object other$equivalenciaId = other.getEquivalenciaId();
        if (this$equivalenciaId == null ? other$equivalenciaId != null : !this$equivalenciaId.equals(other$equivalenciaId))
            return false;
        final Object this$ciudadList = this.getCiudadList();
        final Object other$ciudadList = other.getCiudadList();
        // Hands the decision to the list object's equals, whose outcome depends on the list
        // implementation the provider or a caller put in the field.
        if (this$ciudadList == null ? other$ciudadList != null : !this$ciudadList.equals(other$ciudadList))
            return false;
        final Object this$icms = this.getIcms();
        final Object other$icms = other.getIcms();
        // BigDecimal.equals also compares scale: an icms of 18.0 against one of 18.00 makes the
        // objects unequal, even though compareTo reports 0 for them.
        if (this$icms == null ? other$icms != null : !this$icms.equals(other$icms)) return false;
        final Object this$fecInicioHorVerano = this.getFecInicioHorVerano();
        final Object other$fecInicioHorVerano = other.getFecInicioHorVerano();
        if (this$fecInicioHorVerano == null ? other$fecInicioHorVerano != null : !this$fecInicioHorVerano.equals(other$fecInicioHorVerano))
            return false;
        final Object this$fecFinoHorVerano = this.getFecFinoHorVerano();
        final Object other$fecFinoHorVerano = other.getFecFinoHorVerano();
        if (this$fecFinoHorVerano == null ? other$fecFinoHorVerano != null : !this$fecFinoHorVerano.equals(other$fecFinoHorVerano))
            return false;
        final Object this$empresaImpostoList = this.getEmpresaImpostoList();
        final Object other$empresaImpostoList = other.getEmpresaImpostoList();
        if (this$empresaImpostoList == null ? other$empresaImpostoList != null : !this$empresaImpostoList.equals(other$empresaImpostoList))
            return false;
        final Object this$descProcon = this.getDescProcon();
        final Object other$descProcon = other.getDescProcon();
        if (this$descProcon == null ? other$descProcon != null : !this$descProcon.equals(other$descProcon))
            return false;
        final Object this$mensagemPromocional1 = this.getMensagemPromocional1();
        final Object other$mensagemPromocional1 = other.getMensagemPromocional1();
        if (this$mensagemPromocional1 == null ? other$mensagemPromocional1 != null : !this$mensagemPromocional1.equals(other$mensagemPromocional1))
            return false;
        final Object this$mensagemPromocional2 = this.getMensagemPromocional2();
        final Object other$mensagemPromocional2 = other.getMensagemPromocional2();
        if (this$mensagemPromocional2 == null ? other$mensagemPromocional2 != null : !this$mensagemPromocional2.equals(other$mensagemPromocional2))
            return false;
        final Object this$mensagemPromocional3 = this.getMensagemPromocional3();
        final Object other$mensagemPromocional3 = other.getMensagemPromocional3();
        if (this$mensagemPromocional3 == null ? other$mensagemPromocional3 != null : !this$mensagemPromocional3.equals(other$mensagemPromocional3))
            return false;
        final Object this$codEstabelecimento = this.getCodEstabelecimento();
        final Object other$codEstabelecimento = other.getCodEstabelecimento();
        if (this$codEstabelecimento == null ? other$codEstabelecimento != null : !this$codEstabelecimento.equals(other$codEstabelecimento))
            return false;
        final Object this$centroResultadosAG = this.getCentroResultadosAG();
        final Object other$centroResultadosAG = other.getCentroResultadosAG();
        if (this$centroResultadosAG == null ? other$centroResultadosAG != null : !this$centroResultadosAG.equals(other$centroResultadosAG))
            return false;
        // Reached only when none of the 22 comparisons above returned false.
        return true;
    }

    /**
     * Accepts any Estado, subclasses included. A subclass that adds fields can override it to
     * narrow which objects it may equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Estado;
    }

    /**
     * Folds the same 22 fields that equals compares into one int, so objects equal under equals
     * always get the same hash. Starting from 1, each step multiplies by 59 and adds the field's
     * hash, or 43 for null; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $estadoId = this.getEstadoId();
        // Worked example: estadoId 7 gives 1*59+7 = 66. If activo is Boolean.TRUE (hash 1231), the
        // next step gives 66*59+1231 = 5125, or 66*59+43 = 3937 when activo is null.
        result = result * PRIME + ($estadoId == null ? 43 : $estadoId.hashCode());
        final Object $activo = this.getActivo();
        result = result * PRIME + ($activo == null ? 43 : $activo.hashCode());
        final Object $usuarioId = this.getUsuarioId();
        result = result * PRIME + ($usuarioId == null ? 43 : $usuarioId.hashCode());
        final Object $tiempoHorHuso = this.getTiempoHorHuso();
        result = result * PRIME + ($tiempoHorHuso == null ? 43 : $tiempoHorHuso.hashCode());
        final Object $tiempoHorVerano = this.getTiempoHorVerano();
        result = result * PRIME + ($tiempoHorVerano == null ? 43 : $tiempoHorVerano.hashCode());
        final Object $codibge = this.getCodibge();
        result = result * PRIME + ($codibge == null ? 43 : $codibge.hashCode());
        final Object $nombestado = this.getNombestado();
        result = result * PRIME + ($nombestado == null ? 43 : $nombestado.hashCode());
        final Object $cveestado = this.getCveestado();
        result = result * PRIME + ($cveestado == null ? 43 : $cveestado.hashCode());
        final Object $fecmodif = this.getFecmodif();
        result = result * PRIME + ($fecmodif == null ? 43 : $fecmodif.hashCode());
        final Object $pais = this.getPais();
        // Pais and, further down, both lists feed the hash. It therefore changes whenever the
        // related objects or list contents change, so an instance must not be modified while a
        // HashSet or HashMap holds it.
        result = result * PRIME + ($pais == null ? 43 : $pais.hashCode());
        final Object $equivalenciaId = this.getEquivalenciaId();
        result = result * PRIME + ($equivalenciaId == null ? 43 : $equivalenciaId.hashCode());
        final Object $ciudadList = this.getCiudadList();
        result = result * PRIME + ($ciudadList == null ? 43 : $ciudadList.hashCode());
        final Object $icms = this.getIcms();
        result = result * PRIME + ($icms == null ? 43 : $icms.hashCode());
        final Object $fecInicioHorVerano = this.getFecInicioHorVerano();
        result = result * PRIME + ($fecInicioHorVerano == null ? 43 : $fecInicioHorVerano.hashCode());
        final Object $fecFinoHorVerano = this.getFecFinoHorVerano();
        result = result * PRIME + ($fecFinoHorVerano == null ? 43 : $fecFinoHorVerano.hashCode());
        final Object $empresaImpostoList = this.getEmpresaImpostoList();
        result = result * PRIME + ($empresaImpostoList == null ? 43 : $empresaImpostoList.hashCode());
        final Object $descProcon = this.getDescProcon();
        result = result * PRIME + ($descProcon == null ? 43 : $descProcon.hashCode());
        final Object $mensagemPromocional1 = this.getMensagemPromocional1();
        result = result * PRIME + ($mensagemPromocional1 == null ? 43 : $mensagemPromocional1.hashCode());
        final Object $mensagemPromocional2 = this.getMensagemPromocional2();
        result = result * PRIME + ($mensagemPromocional2 == null ? 43 : $mensagemPromocional2.hashCode());
        final Object $mensagemPromocional3 = this.getMensagemPromocional3();
        result = result * PRIME + ($mensagemPromocional3 == null ? 43 : $mensagemPromocional3.hashCode());
        final Object $codEstabelecimento = this.getCodEstabelecimento();
        result = result * PRIME + ($codEstabelecimento == null ? 43 : $codEstabelecimento.hashCode());
        final Object $centroResultadosAG = this.getCentroResultadosAG();
        result = result * PRIME + ($centroResultadosAG == null ? 43 : $centroResultadosAG.hashCode());
        // Every field, even one that is null, has added a term by this point, so two instances
        // that differ only in which fields are null usually still hash apart.
        return result;
    }
}
