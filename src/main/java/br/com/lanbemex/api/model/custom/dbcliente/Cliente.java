/*
 * Maps the CLIENTE table as a JPA entity that holds a customer's personal, contact, login and flag
 * columns. It also links to one address, one details record and a filtered list of loyalty rows.
 * The key comes from the CLIENTE_SEQ database sequence on insert. Cascade ALL on the three links
 * means persisting, merging or removing a Cliente carries the same operation to them. The address
 * and details sides own their foreign keys, so those objects must point back to this Cliente for
 * the link to be stored. Equality and hashing depend only on clienteId.
 */
package br.com.lanbemex.api.model.custom.dbcliente;

import br.com.lanbemex.api.model.ClienteDetalhes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Where;

/**
 * allocationSize 1 makes each insert fetch one new value from CLIENTE_SEQ, so a stored id is
 * exactly the sequence value drawn for it, with no block of ids reserved in memory.
 */
@Entity
@SequenceGenerator(name = "CLIENTE_SEQ", sequenceName = "CLIENTE_SEQ", allocationSize = 1)
@Table(name = "CLIENTE")
public class Cliente implements Serializable {

	/**
	 * Kept fixed at 1, so serialized forms of this class count as compatible even when fields are
	 * added or removed.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Stays null on a new object until the provider fills it from the CLIENTE_SEQ generator at
     * persist, so hashCode and equals give different results before and after saving.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "CLIENTE_SEQ")
    @Column(name = "CLIENTE_ID")
    private Integer clienteId;

    @Column(name = "NOMBCLIENTE")
    private String nombcliente;

    @Column(name = "APELLIDOPATERNO")
    private String apellidopaterno;

    @Column(name = "APELLIDOMATERNO")
    private String apellidomaterno;
    
    /**
     * TIMESTAMP keeps both the date and the time of day in the column, not the date alone.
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

    @Column(name = "ESTADOCIVIL_ID")
    private Integer estadocivilId;

    @Column(name = "GRADOESTUDIO_ID")
    private Integer gradoestudioId;

    @Column(name = "EQUIVALENCIA_ID")
    private String equivalenciaId;

    /**
     * A Boolean wrapper, so a NULL column reads back as null rather than false, and unboxing it
     * without a check throws NullPointerException.
     */
    @Column(name = "ACTIVO")
    private Boolean activo;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name = "DESCCONTRASENA")
   	private String desccontrasena;
    
    @Column(name = "NUMLADA")
    private String numlada;
    
    @Column(name = "INDCAMBIOCONTRASENA")
   	private Integer indcambiocontrasena;
    
    @Column(name = "NUMIDENTIFICAUNO")
    private String numIdentificaUno;
    
    @Column(name = "NUMIDENTIFICADOS")
    private String numIdentificaDos;
    
    @Column(name = "INDBLOQUEO")
    private Boolean indBloqueo;

    /**
     * The field name starts with an upper-case letter, but getLogin and setLogin still read and
     * write it. setLogin assigns it without this because its parameter differs only in case.
     */
    @Column(name = "LOGIN")
    private String Login;
    
    @Column(name = "OPT_IN")
    private Boolean optIn;
    
    @Column(name = "IND_CADASTRO_API")
    private Boolean cadastroApi;
    
    @Column(name = "PAYMENTTOKEN")
    private String paymentToken;
    
    /**
     * mappedBy names the clienteId property of ClienteDireccion, which holds the CLIENTE_ID join
     * column. Setting only this field does not store the link; the address's own setClienteId must
     * point to this Cliente as well.
     */
    @OneToOne(cascade=CascadeType.ALL, mappedBy="clienteId")
    private ClienteDireccion clienteDireccion;
    
    @OneToMany(cascade=CascadeType.ALL)
	@JoinColumn(name="CLIENTE_ID", referencedColumnName="CLIENTE_ID")
	@Where(clause="activo=1")
	private List<ClienteFidelidad> listClienteFidelidad = new ArrayList<>(); 
    
    
    @Column(name = "TIPOIDENTIFICAUNO_ID")
   	private Integer tipoIdentificacionUno;
    
    @Column(name = "TIPOIDENTIFICADOS_ID")
   	private Integer tipoIdentificacionDos;
    
    @Column(name = "WHITELIST")
   	private Boolean whitelist;
    
    @Column(name = "STATUS")
   	private String status;
    
	/**
	 * Same pattern as clienteDireccion: ClienteDetalhes owns the join through its clienteId
	 * property, and cascade ALL carries persist, merge and remove to it.
	 */
	@OneToOne(cascade = CascadeType.ALL, mappedBy = "clienteId")
	private ClienteDetalhes clienteDetalhes;

	public ClienteDetalhes getClienteDetalhes() {
		return clienteDetalhes;
	}

	public void setClienteDetalhes(ClienteDetalhes clienteDetalhes) {
		this.clienteDetalhes = clienteDetalhes;
	}

    /**
     * Declared between methods but mapped like every other column; TIMESTAMP keeps the time of day
     * as well as the date.
     */
    @Column(name = "FECCADASTRO")
   	@Temporal(TemporalType.TIMESTAMP)
    private Date fecCadastro;
    
	public String getPaymentToken() {
		return paymentToken;
	}

	public void setPaymentToken(String paymentToken) {
		this.paymentToken = paymentToken;
	}

	/**
	 * No-argument constructor, which JPA uses to build instances when it reads rows.
	 */
	public Cliente() {
    }

	/**
	 * Builds an object that carries only its key, for example to refer to an existing row by
	 * CLIENTE_ID; every other field stays null.
	 */
	public Cliente(Integer clienteId) {
		super();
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

	public String getDesccontrasena() {
		return desccontrasena;
	}

	public void setDesccontrasena(String desccontrasena) {
		this.desccontrasena = desccontrasena;
	}

	public String getNumlada() {
		return numlada;
	}

	public void setNumlada(String numlada) {
		this.numlada = numlada;
	}

	public Integer getIndcambiocontrasena() {
		return indcambiocontrasena;
	}

	public void setIndcambiocontrasena(Integer indcambiocontrasena) {
		this.indcambiocontrasena = indcambiocontrasena;
	}

	public String getNumIdentificaUno() {
		return numIdentificaUno;
	}

	public void setNumIdentificaUno(String numIdentificaUno) {
		this.numIdentificaUno = numIdentificaUno;
	}

	public String getNumIdentificaDos() {
		return numIdentificaDos;
	}

	public void setNumIdentificaDos(String numIdentificaDos) {
		this.numIdentificaDos = numIdentificaDos;
	}
	
	
	public Boolean getIndBloqueo() {
		return indBloqueo;
	}

	public void setIndBloqueo(Boolean indBloqueo) {
		this.indBloqueo = indBloqueo;
	}

	public Date getFecCadastro() {
		return fecCadastro;
	}

	public void setFecCadastro(Date fecCadastro) {
		this.fecCadastro = fecCadastro;
	}

	public String getLogin() {
		return Login;
	}

	public void setLogin(String login) {
		Login = login;
	}

	
	public Boolean getOptIn() {
		return optIn;
	}

	public void setOptIn(Boolean optIn) {
		this.optIn = optIn;
	}
	
	public Boolean getCadastroApi() {
		return cadastroApi;
	}

	public void setCadastroApi(Boolean cadastroApi) {
		this.cadastroApi = cadastroApi;
	}

	public ClienteDireccion getClienteDireccion() {
		return clienteDireccion;
	}

	public void setClienteDireccion(ClienteDireccion clienteDireccion) {
		this.clienteDireccion = clienteDireccion;
	}
	
	
	public Integer getTipoIdentificacionUno() {
		return tipoIdentificacionUno;
	}

	public void setTipoIdentificacionUno(Integer tipoIdentificacionUno) {
		this.tipoIdentificacionUno = tipoIdentificacionUno;
	}

	public Integer getTipoIdentificacionDos() {
		return tipoIdentificacionDos;
	}

	public void setTipoIdentificacionDos(Integer tipoIdentificacionDos) {
		this.tipoIdentificacionDos = tipoIdentificacionDos;
	}

	
	public Boolean getWhitelist() {
		return whitelist;
	}

	public void setWhitelist(Boolean whitelist) {
		this.whitelist = whitelist;
	}

	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	
	/**
	 * Returns the list held by the entity itself, so adding or removing elements changes what the
	 * cascade writes on the next flush.
	 */
	public List<ClienteFidelidad> getListClienteFidelidad() {
		return listClienteFidelidad;
	}

	/**
	 * Replaces the whole list reference rather than copying elements into the current one.
	 */
	public void setListClienteFidelidad(List<ClienteFidelidad> listClienteFidelidad) {
		this.listClienteFidelidad = listClienteFidelidad;
	}

	/**
	 * Uses clienteId alone, and an Integer hashes to its own value: id 42 gives 42, and any object
	 * whose id is still null gives 0.
	 */
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (clienteId != null ? clienteId.hashCode() : 0);
        return hash;
    }

    /**
     * Returns true when the argument is a Cliente or a subclass (instanceof is used) and both
     * clienteId values are equal or both null. A null argument fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Cliente)) {
            return false;
        }
        Cliente other = (Cliente) object;
        if ((this.clienteId == null && other.clienteId != null) || (this.clienteId != null && !this.clienteId.equals(other.clienteId))) {
            return false;
        }
        return true;
    }

    /**
     * Prints a fixed label with the id, e.g. clienteId 7 gives the text ending in "Cliente[
     * clienteId=7 ]", and reads none of the associations.
     */
    @Override
    public String toString() {
        return "com.lanbemex.ventaboletos.entidad.Cliente[ clienteId=" + clienteId + " ]";
    }
    
}
