/*
 * Maps one row of the CLIENTE table to a JPA entity, with its id drawn from CLIENTE_SEQ. Apart
 * from equality and printing, the class only holds column values through getters and setters, with
 * no validation or conversion. Related records such as estado civil or grado de estudio are kept
 * as raw integer ids, not as mapped relationships. Identity rests only on clienteId: equals and
 * hashCode read nothing else, and toString prints just that id.
 */
package br.com.lanbemex.api.model.custom.modelo;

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
 * 
 * Clase que representa la tabla CLIENTE.
 * 
 */
@Entity
@SequenceGenerator(name="CLIENTE_SEQ", sequenceName="CLIENTE_SEQ", allocationSize=1)
@Table(name = "CLIENTE")
public class Cliente implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id is generated from CLIENTE_SEQ on insert, one sequence value at a time. It stays null
     * on a new instance until it is persisted.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO, generator="CLIENTE_SEQ")
    @Column(name = "CLIENTE_ID")
    private Integer clienteId;
    @Column(name = "NOMBCLIENTE")
    private String nombcliente;
    @Column(name = "APELLIDOPATERNO")
    private String apellidopaterno;
    @Column(name = "APELLIDOMATERNO")
    private String apellidomaterno;
    /**
     * TIMESTAMP keeps the time of day as well as the date. Comparing two birth dates with equals
     * can therefore differ when only the time part differs.
     */
    @Column(name = "FECNACIMIENTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecnacimiento;
    @Column(name = "NUMRFC")
    private String numrfc;
    @Column(name = "NUMTELEFONO")
    private String numtelefono;
    @Column(name = "NUMTELEFONODOS")
    private String numtelefonodos;
    @Column(name = "NUMFAX")
    private String numfax;
    @Column(name = "NUMEXTENSION")
    private String numextension;
    @Column(name = "NUMEXTENSIONDOS")
    private String numextensiondos;
    /**
     * Stored as a plain foreign-key number. No entity is loaded or joined through it, so callers
     * must resolve it themselves.
     */
    @Column(name = "MEDIOINFORMATIVO_ID")
    private Integer medioinformativoId;
    @Column(name = "INDSEXO")
    private String indsexo;
    @Column(name = "NUMCURP")
    private String numcurp;
    @Column(name = "CANTHIJOS")
    private Integer canthijos;
    @Column(name = "DESCCORREO")
    private String desccorreo;
    @Column(name = "EDAD")
    private Integer edad;
    /**
     * Like medioinformativoId, this and gradoestudioId are bare Integer ids with no mapped
     * relationship.
     */
    @Column(name = "ESTADOCIVIL_ID")
    private Integer estadocivilId;
    @Column(name = "GRADOESTUDIO_ID")
    private Integer gradoestudioId;
    /**
     * Unlike the other *_ID columns, this one is held as a String, so callers compare it as text.
     */
    @Column(name = "EQUIVALENCIA_ID")
    private String equivalenciaId;
    @Column(name = "ACTIVO")
    private Boolean activo;
    /**
     * Also a TIMESTAMP. The class never sets it itself; it holds whatever value a caller assigns
     * before saving.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;  
    @Column(name = "DESCCONTRASENA")
    private String desccontrasena; 
    @Column(name = "NUMLADA")
    private String numlada;
    /**
     * Held as an Integer, not a Boolean like the other ind* flags, so callers must compare numeric
     * values, and it can also be null.
     */
    @Column(name = "INDCAMBIOCONTRASENA")
    private Integer indcambiocontrasena;
    @Column(name = "NUMIDENTIFICAUNO")
    private String numIdentificaUno;
    @Column(name = "NUMIDENTIFICADOS")
    private String numIdentificaDos;
    /**
     * A nullable Boolean, so callers must handle three states: true, false and unset.
     */
    @Column(name = "INDBLOQUEO")
    private Boolean indBloqueo;
    /**
     * Mapped as TIMESTAMP, keeping date and time. It stays null unless a caller assigns it.
     */
    @Column(name = "FECCADASTRO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecCadastro;
    
    /**
     * Leaves every field null, including clienteId, so an instance built this way equals any other
     * Cliente whose id is also null.
     */
    public Cliente() {
    }

    /**
     * Sets only the id. Because equality reads nothing else, the result equals any loaded Cliente
     * with the same id, even though all its other fields are null.
     */
    public Cliente(Integer clienteId) {
        this.clienteId = clienteId;
    }

    public Integer getClienteId() {
        return clienteId;
    }

    public void setClienteId(Integer clienteId) {
        this.clienteId = clienteId;
    }

    public String getNombcliente() {
        return nombcliente;
    }

    public void setNombcliente(String nombcliente) {
        this.nombcliente = nombcliente;
    }

    public String getApellidopaterno() {
        return apellidopaterno;
    }

    public void setApellidopaterno(String apellidopaterno) {
        this.apellidopaterno = apellidopaterno;
    }

    public String getApellidomaterno() {
        return apellidomaterno;
    }

    public void setApellidomaterno(String apellidomaterno) {
        this.apellidomaterno = apellidomaterno;
    }

    public Date getFecnacimiento() {
        return fecnacimiento;
    }

    public void setFecnacimiento(Date fecnacimiento) {
        this.fecnacimiento = fecnacimiento;
    }

    public String getNumrfc() {
        return numrfc;
    }

    public void setNumrfc(String numrfc) {
        this.numrfc = numrfc;
    }

    public String getNumtelefono() {
        return numtelefono;
    }

    public void setNumtelefono(String numtelefono) {
        this.numtelefono = numtelefono;
    }

    public String getNumtelefonodos() {
        return numtelefonodos;
    }

    public void setNumtelefonodos(String numtelefonodos) {
        this.numtelefonodos = numtelefonodos;
    }

    public String getNumfax() {
        return numfax;
    }

    public void setNumfax(String numfax) {
        this.numfax = numfax;
    }

    public String getNumextension() {
        return numextension;
    }

    public void setNumextension(String numextension) {
        this.numextension = numextension;
    }

    public String getNumextensiondos() {
        return numextensiondos;
    }

    public void setNumextensiondos(String numextensiondos) {
        this.numextensiondos = numextensiondos;
    }

    public Integer getMedioinformativoId() {
        return medioinformativoId;
    }

    public void setMedioinformativoId(Integer medioinformativoId) {
        this.medioinformativoId = medioinformativoId;
    }

    public String getIndsexo() {
        return indsexo;
    }

    public void setIndsexo(String indsexo) {
        this.indsexo = indsexo;
    }

    public String getNumcurp() {
        return numcurp;
    }

    public void setNumcurp(String numcurp) {
        this.numcurp = numcurp;
    }

    public Integer getCanthijos() {
        return canthijos;
    }

    public void setCanthijos(Integer canthijos) {
        this.canthijos = canthijos;
    }

    public String getDesccorreo() {
        return desccorreo;
    }

    public void setDesccorreo(String desccorreo) {
        this.desccorreo = desccorreo;
    }

    public Integer getEdad() {
        return edad;
    }

    public void setEdad(Integer edad) {
        this.edad = edad;
    }

    public Integer getEstadocivilId() {
        return estadocivilId;
    }

    public void setEstadocivilId(Integer estadocivilId) {
        this.estadocivilId = estadocivilId;
    }

    public Integer getGradoestudioId() {
        return gradoestudioId;
    }

    public void setGradoestudioId(Integer gradoestudioId) {
        this.gradoestudioId = gradoestudioId;
    }

    public String getEquivalenciaId() {
        return equivalenciaId;
    }

    public void setEquivalenciaId(String equivalenciaId) {
        this.equivalenciaId = equivalenciaId;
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
	 * @return the desccontrasena
	 */
	public String getDesccontrasena() {
		return desccontrasena;
	}

	/**
	 * @param desccontrasena the desccontrasena to set
	 */
	public void setDesccontrasena(String desccontrasena) {
		this.desccontrasena = desccontrasena;
	}

	/**
	 * @return the numlada
	 */
	public String getNumlada() {
		return numlada;
	}

	/**
	 * @param numlada the numlada to set
	 */
	public void setNumlada(String numlada) {
		this.numlada = numlada;
	}

	/**
	 * @return the indcambiocontrasena
	 */
	public Integer getIndcambiocontrasena() {
		return indcambiocontrasena;
	}

	/**
	 * @param indcambiocontrasena the indcambiocontrasena to set
	 */
	public void setIndcambiocontrasena(Integer indcambiocontrasena) {
		this.indcambiocontrasena = indcambiocontrasena;
	}

	/**
	 * @return the numIdentificaUno
	 */
	public String getNumIdentificaUno() {
		return numIdentificaUno;
	}

	/**
	 * @param numIdentificaUno the numIdentificaUno to set
	 */
	public void setNumIdentificaUno(String numIdentificaUno) {
		this.numIdentificaUno = numIdentificaUno;
	}

	/**
	 * @return the numIdentificaDos
	 */
	public String getNumIdentificaDos() {
		return numIdentificaDos;
	}

	/**
	 * @param numIdentificaDos the numIdentificaDos to set
	 */
	public void setNumIdentificaDos(String numIdentificaDos) {
		this.numIdentificaDos = numIdentificaDos;
	}

	/**
	 * @return the indBloqueo
	 */
	public Boolean getIndBloqueo() {
		return indBloqueo;
	}

	/**
	 * @param indBloqueo the indBloqueo to set
	 */
	public void setIndBloqueo(Boolean indBloqueo) {
		this.indBloqueo = indBloqueo;
	}

	/**
	 * @return the fecCadastro
	 */
	public Date getFecCadastro() {
		return fecCadastro;
	}

	/**
	 * @param fecCadastro the fecCadastro to set
	 */
	public void setFecCadastro(Date fecCadastro) {
		this.fecCadastro = fecCadastro;
	}

	@Override
    public int hashCode() {
        // Uses only clienteId, giving 0 for a null id, so it stays consistent with equals. For
        // example, every unsaved client hashes to 0.
        int hash = 0;
        hash += (clienteId != null ? clienteId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {

        // Returns false for null or for any object that is not a Cliente. From here on, only the
        // two ids decide the result.
        if (!(object instanceof Cliente)) {
            return false;
        }
        Cliente other = (Cliente) object;
        // Returns false when exactly one id is null or when the two ids differ. Two null ids fall
        // through to true, so ids 4 and 4 are equal, 4 and 9 are not, and null and null are.
        if ((this.clienteId == null && other.clienteId != null) || (this.clienteId != null && !this.clienteId.equals(other.clienteId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints a fixed prefix followed by the id only; for example, id 7 yields
        // "com.lanbemex.ventaboletos.entidad.Cliente[ clienteId=7 ]", and a null id prints as
        // "null".
        return "com.lanbemex.ventaboletos.entidad.Cliente[ clienteId=" + clienteId + " ]";
    }
    
}
