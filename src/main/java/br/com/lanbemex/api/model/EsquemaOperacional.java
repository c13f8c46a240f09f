/*
 * Maps ESQUEMA_OPERACIONAL, a validity window with start and end dates, an active flag and audit
 * fields, together with the EsquemaCorrida rows that point to it. Both validity setters cut the
 * time off the incoming date before storing it, so values set through them fall on day boundaries.
 * The getter for the corrida list returns a filtered copy. Identity for equals and hashCode rests
 * on the generated id alone.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "ESQUEMA_OPERACIONAL_SEQ", sequenceName = "ESQUEMA_OPERACIONAL_SEQ", allocationSize = 1)
@Table(name = "ESQUEMA_OPERACIONAL")
public class EsquemaOperacional implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The id comes from ESQUEMA_OPERACIONAL_SEQ one value per insert, because allocationSize is 1.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "ESQUEMAOPERACIONAL_ID")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "ESQUEMA_OPERACIONAL_SEQ")
    private Integer esquemaoperacionalId;
    /**
     * The column is mapped as TIMESTAMP, so it can hold a time. Because the annotations sit on
     * fields, values read from the database go straight into these fields and are not truncated by
     * the setters.
     */
    @Column(name = "FECNICIOVIGENCIA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecniciovigencia;
    @Column(name = "FECFINVIGENCIA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecfinvigencia;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    /**
     * This is the inverse side of the association: the foreign key belongs to EsquemaCorrida's
     * esquemaOperacional field, so adding to this list alone writes nothing, and the owning side
     * must be set.
     */
    @OneToMany(mappedBy = "esquemaOperacional")
    private List<EsquemaCorrida> esquemaCorridaList;

    public EsquemaOperacional() {
    }

    /**
     * Builds an instance holding only the id, which is enough for equals and hashCode to match a
     * loaded instance with the same id.
     */
    public EsquemaOperacional(Integer esquemaoperacionalId) {
        this.esquemaoperacionalId = esquemaoperacionalId;
    }

    public Integer getEsquemaoperacionalId() {
        return esquemaoperacionalId;
    }

    public void setEsquemaoperacionalId(Integer esquemaoperacionalId) {
        this.esquemaoperacionalId = esquemaoperacionalId;
    }

    public Date getFecniciovigencia() {
        return fecniciovigencia;
    }

    /**
     * Método Responsavel por setar Data de início da vigência
     * Remove os {@code Calendar.HOUR} e {@code Calendar.MINUTE}
     *
     * @param fecniciovigencia
     */
    public void setFecniciovigencia(Date fecniciovigencia) {
        // A null date is stored as is. Otherwise the time is cleared in the JVM's default time
        // zone; for example, 14:35:20.500 becomes 00:00:00.000 of the same local day.
        if (fecniciovigencia != null) {
            GregorianCalendar fecInicioVigenciaEsquema = new GregorianCalendar();
            fecInicioVigenciaEsquema.setTime(fecniciovigencia);
            fecInicioVigenciaEsquema.set(Calendar.SECOND, 0);
            fecInicioVigenciaEsquema.set(Calendar.MILLISECOND, 0);
            fecInicioVigenciaEsquema.set(Calendar.MINUTE, 0);
            // HOUR_OF_DAY is cleared rather than HOUR, because clearing HOUR would leave an
            // afternoon time at 12:00, since AM_PM is not touched.
            fecInicioVigenciaEsquema.set(Calendar.HOUR_OF_DAY, 0);
            fecniciovigencia = fecInicioVigenciaEsquema.getTime();
        }
        this.fecniciovigencia = fecniciovigencia;
    }

    public Date getFecfinvigencia() {
        return fecfinvigencia;
    }

    /**
     * Método Responsavel por setar Data final da vigência
     * Remove os {@code Calendar.HOUR} e {@code Calendar.MINUTE}
     *
     * @param fecfinvigencia
     */
    public void setFecfinvigencia(Date fecfinvigencia) {
        // The same truncation as for the start date applies, so an end date set here marks the
        // start of its day, not its last moment; a one-day window ends up with both fields equal.
        if (fecfinvigencia != null) {
            GregorianCalendar fecFinVigenciaEsquema = new GregorianCalendar();
            fecFinVigenciaEsquema.setTime(fecfinvigencia);
            fecFinVigenciaEsquema.set(Calendar.SECOND, 0);
            fecFinVigenciaEsquema.set(Calendar.MILLISECOND, 0);
            fecFinVigenciaEsquema.set(Calendar.MINUTE, 0);
            fecFinVigenciaEsquema.set(Calendar.HOUR_OF_DAY, 0);
            fecfinvigencia = fecFinVigenciaEsquema.getTime();
        }
        this.fecfinvigencia = fecfinvigencia;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Integer getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(Integer usuarioId) {
        this.usuarioId = usuarioId;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public void setFecmodif(Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    public List<EsquemaCorrida> getEsquemaCorridaList() {
        // Returns a new list holding only the entries whose activo is TRUE; entries with null or
        // FALSE are skipped. Changes to the returned list do not reach the mapped collection. A
        // mapped list that was never set gives an empty list.
        List<EsquemaCorrida> esquemaList = new ArrayList<EsquemaCorrida>();
        if (this.esquemaCorridaList == null) {
            return esquemaList;
        }
        for (EsquemaCorrida ec : this.esquemaCorridaList) {
            if (ec.getActivo() == Boolean.TRUE) {
                esquemaList.add(ec);
            }
        }
        return esquemaList;
    }

    public void setEsquemaCorridaList(List<EsquemaCorrida> esquemaCorridaList) {
        this.esquemaCorridaList = esquemaCorridaList;
    }

    @Override
    public int hashCode() {
        // Depends only on the id and gives 0 for any instance whose id is null, so it agrees with
        // equals.
        int hash = 0;
        hash += (esquemaoperacionalId != null ? esquemaoperacionalId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof, so the method returns false.
        if (!(object instanceof EsquemaOperacional)) {
            return false;
        }
        EsquemaOperacional other = (EsquemaOperacional) object;
        // Instances are unequal when exactly one id is null, or when both are set and differ; two
        // instances with null ids are treated as equal.
        if ((this.esquemaoperacionalId == null && other.esquemaoperacionalId != null) || (this.esquemaoperacionalId != null && !this.esquemaoperacionalId.equals(other.esquemaoperacionalId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.lanbemex.ventaboletos.entidad.test.EsquemaOperacional[esquemaoperacionalId=" + esquemaoperacionalId + "]";
    }
}
