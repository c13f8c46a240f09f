/*
 * Maps each PUNTO_VENTA row to an entity that the persistence provider reads and writes field by
 * field, since the mapping annotations sit on fields. Empresa, Colonia and Moneda come in through
 * one-to-one joins, and another one-to-one join links a row to a second PuntoVenta as its parent,
 * with persist and merge cascading along that link. Most accessors pass fields through unchanged.
 * A few getters turn null into false or into an empty string, and getCep, getLogradouro,
 * getBairro, getNumero and getComplemento expose address fields under second names. The colonia an
 * instance starts with depends on which constructor built it.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.BooleanUtils;

/**
 * JPA entity mapped to PUNTO_VENTA. Identity for equals and hashCode rests only on puntoventaId,
 * so two instances with the same id compare equal whatever their other fields hold.
 */
@Entity
@SequenceGenerator(name = "PUNTO_VENTA_SEQ", sequenceName = "PUNTO_VENTA_SEQ", allocationSize = 1)
@Table(name = "PUNTO_VENTA")
public class PuntoVenta implements Serializable {

	/**
	 * Kept fixed at 1; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the entity is persisted, when one PUNTO_VENTA_SEQ value is drawn for it. hashCode
	 * and equals read this field, so an instance's identity changes at that moment.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUNTO_VENTA_SEQ")
	@Column(name = "PUNTOVENTA_ID")
	private Integer puntoventaId;
	
	@Column(name = "NOMBPUNTOVENTA")
	private String nombpuntoventa;
	
	@Column(name = "DIRECCIONCALLE")
	private String direccioncalle;
	
	@Column(name = "DIRECCIONNUMERO")
	private String direccionnumero;
	
	/**
	 * Free text; no set of allowed values is checked here.
	 */
	@Column(name = "STATUSAPROBACION")
	private String statusaprobacion;
	
	@Column(name = "COMENTARIOS")
	private String comentarios;
	
	@Column(name = "NUMTELEFONOUNO")
	private String numtelefonouno;
	
	@Column(name = "NUMTELEFONODOS")
	private String numtelefonodos;
	
	/**
	 * Never set by this class, so callers must fill it on each change.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	/**
	 * A plain number with no join, so nothing here checks that it names an existing row.
	 */
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name="DESCCORREO")
	private String descCorreo;
	
	/**
	 * OneToOne defaults to eager fetch, so the Empresa loads with the row as Colonia does. No
	 * cascade is declared, so saving this entity writes only EMPRESA_ID and never saves the
	 * Empresa itself.
	 */
	@OneToOne
	@JoinColumn(name="EMPRESA_ID")
	private Empresa empresa;
	
	/**
	 * The eager fetch is stated here, though it is also the OneToOne default; getBairro reads this
	 * value.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name ="COLONIA_ID")
	private Colonia colonia;
	
	/**
	 * Eager by default and without cascade, like empresa, so a save writes only MONEDA_ID.
	 */
	@OneToOne
	@JoinColumn(name ="MONEDA_ID")
	private Moneda moneda;
	
	/**
	 * Held as a String, not a Boolean, so any flag meaning lies in the stored text.
	 */
	@Column(name="INDCONEXIONBANCARIA")
	private String conexionBancaria;
	
	@Column(name = "DSCUSUARIOINTERNET")
	private String dscUsuarioInternet;
	
	@Column(name = "DSCCONTRASENAINTERNET")
	private String dscContrasenaInternet;
	
	@Column(name = "NUMFAX")
	private String numfax;	
	
	/**
	 * The same field backs both getCompl and getComplemento.
	 */
	@Column(name = "COMPLE")
	private String compl;	
	
	@Column(name = "NUMPUNTOVENTA")
	private String numPuntoVenta;
	
	@Column(name = "INDPERMISOTASAEMBARQUE")
	private Boolean indPermisoTasaEmbarque;
	
	@Column(name = "TIEMPOCANCELACION")
	private Integer tiempoCancelacion;

    /**
     * Persist, merge, refresh and detach on this entity are also applied to the parent it points
     * at. Remove is not, so deleting this row leaves the parent row in place.
     */
    @OneToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "PUNTOVENTAPADRE_ID")
    private PuntoVenta puntoVentaPadre;
    
    @Column(name = "INDESTOQUEMOTORISTA")
    private Boolean indEstoqueMotorista;
    
    @Column(name = "INDCTRLESTCENTRAL")
    private Boolean usaCrtlEstCentral;
    
    @Column(name = "NUMDOCPUNTOVENTA")
    private String numDoCPuntoVenta;
    
    @Column(name = "RAZONSOCIAL")
    private String razonSocial;
    
    @Column(name = "INCPROGCONCESSAOCREDITO")
    private Boolean incProgConcessaoCredito;
    
	@Column(name = "NUMIEPUNTOVENTA")
    private String numIEPuntoVenta;
	
	@Column(name = "INDINTEGRACION")
    private Integer indIntegracion;

	@Column(name = "CODPOSTAL")
	private String codpostal;
	
	@Column(name = "INDBLOQCANCIMPPOSTERIOR ")
    private Boolean indBloqueiaCancelamentoImpressaoPosterior ;
	
	/**
	 * Mapped as a full TIMESTAMP, so both the date and the time of day are kept.
	 */
	@Column(name = "TEMPOMINIMOIMPRESSAO")
	@Temporal(TemporalType.TIMESTAMP)
    private Date tempoMinimoParaImpressao;
	
	@Column(name = "VALIDATEMPOPARAIMPRESSAO")
	private Boolean validaTempoParaImpressao;
	
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	
	@Column(name = "INDINTEGRADOAG")	
	private Boolean indIntegradoAG;
	
	@Column(name = "MOTIVONAOINTEGRADOAG")
	private String motivoNaoIntegradoAG;
	
	/**
	 * Both this field and dateAbertura are TIMESTAMPs, and nothing here keeps them in order.
	 */
	@Column(name = "FECFECHAMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateFechamento;	
	
	@Column(name = "FECABERTURA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateAbertura; 
	
	/**
	 * Kept as BigDecimal while the cap below is a Double, so comparing them needs a conversion
	 * such as BigDecimal.valueOf(maximoTaxaConveniencia).
	 */
	@Column(name = "TAXACONVENIENCIAPORC")
	private BigDecimal taxaConvenienciaPorc;
	
	/**
	 * A Double, so a decimal amount may not be held exactly in binary.
	 */
	@Column(name = "MAXIMOTAXACONVENIENCIA")
	private Double maximoTaxaConveniencia;
	
	@Column(name = "INDBLOQUEACANCTROCAPASSNORMAL")
	private Boolean indBloqueaCancTrocaPassNormal;

	@Column(name = "INDBLOQUEACANCTROCAPTA")
	private Boolean indBloqueaCancTrocaPTA;
	
	@Column(name = "INDREPASSAUTR")
	private Boolean indRepassaUTR;
	
	@Column(name = "INDBLOQUEIATIPOPASSAGEM")
	private Boolean indBloqueiaTipoPassagem;	

	/**
	 * Only this constructor creates a Colonia, so a new instance built here never has a null
	 * colonia. The id constructors below leave it null, and getBairro then returns an empty
	 * string.
	 */
	public PuntoVenta() {
		// The provider also builds loaded rows through this constructor and then overwrites
		// colonia with the mapped value, so a row whose COLONIA_ID is null still ends up with a
		// null colonia.
		this.colonia = new Colonia();
	}

    /**
     * Sets only the key, which is all that equals and hashCode read, so this instance equals any
     * loaded row with the same id.
     */
    public PuntoVenta(Integer puntoventaId) {
        this.puntoventaId = puntoventaId;
    }

    /**
     * Also sets the name, so toString returns it instead of null.
     */
    public PuntoVenta(Integer puntoventaId, String nombpuntoventa) {
        this.puntoventaId = puntoventaId;
        this.nombpuntoventa = nombpuntoventa;
    }

    public Integer getPuntoventaId() {
        return puntoventaId;
    }

    public void setPuntoventaId(Integer puntoventaId) {
        this.puntoventaId = puntoventaId;
    }

    public String getNombpuntoventa() {
        return nombpuntoventa;
    }

    public void setNombpuntoventa(String nombpuntoventa) {
        this.nombpuntoventa = nombpuntoventa;
    }

    public String getDireccioncalle() {
        return direccioncalle;
    }

    public void setDireccioncalle(String direccioncalle) {
        this.direccioncalle = direccioncalle;
    }

    public String getDireccionnumero() {
        return direccionnumero;
    }

    public void setDireccionnumero(String direccionnumero) {
        this.direccionnumero = direccionnumero;
    }

    public String getStatusaprobacion() {
        return statusaprobacion;
    }

    public void setStatusaprobacion(String statusaprobacion) {
        this.statusaprobacion = statusaprobacion;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public String getNumtelefonouno() {
		return numtelefonouno;
	}

	public void setNumtelefonouno(String numtelefonouno) {
		this.numtelefonouno = numtelefonouno;
	}

	public String getNumtelefonodos() {
		return numtelefonodos;
	}

	public void setNumtelefonodos(String numtelefonodos) {
		this.numtelefonodos = numtelefonodos;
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
	 * Returns the stored Boolean as is, so an unset ACTIVO reads as null rather than false, unlike
	 * getIndRepassaUTR.
	 */
	public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	public String getNumfax() {
		return numfax;
	}

	public void setNumfax(String numfax) {
		this.numfax = numfax;
	}

	public String getCompl() {
		return compl;
	}

	public void setCompl(String compl) {
		this.compl = compl;
	}

	public String getConexionBancaria() {
		return conexionBancaria;
	}

	public void setConexionBancaria(String conexionBancaria) {
		this.conexionBancaria = conexionBancaria;
	}

    /**
     * Must stay consistent with equals: both use puntoventaId alone, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // For id 42 the hash is 42; every instance with a null id hashes to 0.
        hash += (puntoventaId != null ? puntoventaId.hashCode() : 0);
        return hash;
    }

    /**
     * A null id on this side matches only another null id. A set id matches only an equal id.
     * Changing the id after the object is placed in a hash-based collection moves it to a
     * different bucket.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PuntoVenta)) {
            // Also covers a null argument, since instanceof is false for null.
            return false;
        }
        PuntoVenta other = (PuntoVenta) object;
        // Traced cases: ids 5 and 5 pass both tests and give true; null against 7 fails the first
        // test; 7 against null fails the second, since 7.equals(null) is false; null against null
        // passes, so two distinct unsaved instances are equal and a HashSet keeps only one of
        // them.
        if ((this.puntoventaId == null && other.puntoventaId != null) || (this.puntoventaId != null && !this.puntoventaId.equals(other.puntoventaId))) {
            return false;
        }
        return true;
    }

    /**
     * Returns the name as stored, so it yields null when nombpuntoventa is unset.
     */
    @Override
    public String toString() {
        // String concatenation of an unnamed row therefore shows the text null.
        return getNombpuntoventa();
    }

	/**
	 * Null for instances from the id constructors and for rows loaded without a COLONIA_ID.
	 */
	public Colonia getColonia() {
		return colonia;
	}

	/**
	 * Passing null makes getBairro return an empty string.
	 */
	public void setColonia(Colonia colonia) {
		this.colonia = colonia;
	}

	public String getDescCorreo() {
		return descCorreo;
	}

	public void setDescCorreo(String descCorreo) {
		this.descCorreo = descCorreo;
	}

	public String getDscContrasenaInternet() {
		return dscContrasenaInternet;
	}

	public void setDscContrasenaInternet(String dscContrasenaInternet) {
		this.dscContrasenaInternet = dscContrasenaInternet;
	}

	public String getDscUsuarioInternet() {
		return dscUsuarioInternet;
	}

	public void setDscUsuarioInternet(String dscUsuarioInternet) {
		this.dscUsuarioInternet = dscUsuarioInternet;
	}

	public String getNumPuntoVenta() {
		return numPuntoVenta;
	}

	public void setNumPuntoVenta(String numPuntoVenta) {
		this.numPuntoVenta = numPuntoVenta;
	}

	public Boolean getIndPermisoTasaEmbarque() {
		return indPermisoTasaEmbarque;
	}

	public void setIndPermisoTasaEmbarque(Boolean indPermisoTasaEmbarque) {
		this.indPermisoTasaEmbarque = indPermisoTasaEmbarque;
	}

	public Integer getTiempoCancelacion() {
		return tiempoCancelacion;
	}

	public void setTiempoCancelacion(Integer tiempoCancelacion) {
		this.tiempoCancelacion = tiempoCancelacion;
	}

    /**
     * OneToOne defaults to eager fetch, so loading a row also loads its parent, that parent's
     * parent and so on, stopping at the first row whose PUNTOVENTAPADRE_ID is null.
     */
    public PuntoVenta getPuntoVentaPadre() {
        return puntoVentaPadre;
    }

    /**
     * Since persist and merge cascade through this link, persisting a child that points at a new,
     * unsaved parent inserts that parent too.
     */
    public void setPuntoVentaPadre(PuntoVenta puntoVentaPadre) {
        this.puntoVentaPadre = puntoVentaPadre;
    }

	public Boolean isUsaCrtlEstCentral() {
		return usaCrtlEstCentral;
	}

	public void setUsaCrtlEstCentral(Boolean usaCrtlEstCentral) {
		this.usaCrtlEstCentral = usaCrtlEstCentral;
	}

	public String getNumDoCPuntoVenta() {
		return numDoCPuntoVenta;
	}

	public void setNumDoCPuntoVenta(String numDoCPuntoVenta) {
		this.numDoCPuntoVenta = numDoCPuntoVenta;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getNumIEPuntoVenta() {
		return numIEPuntoVenta;
	}

	public void setNumIEPuntoVenta(String numIEPuntoVenta) {
		this.numIEPuntoVenta = numIEPuntoVenta;
	}

	
	public Boolean getIncProgConcessaoCredito() {
		return incProgConcessaoCredito;
	}

	public void setIncProgConcessaoCredito(Boolean incProgConcessaoCredito) {
		this.incProgConcessaoCredito = incProgConcessaoCredito;
	}

	public Integer getIndIntegracion() {
		return indIntegracion;
	}

	public void setIndIntegracion(Integer indIntegracion) {
		this.indIntegracion = indIntegracion;
	}

	public String getCodpostal() {
		return codpostal;
	}

	public void setCodpostal(String codpostal) {
		this.codpostal = codpostal;
	}

	

	public Boolean getIndEstoqueMotorista() {
		return indEstoqueMotorista;
	}

	public void setIndEstoqueMotorista(Boolean indEstoqueMotorista) {
		this.indEstoqueMotorista = indEstoqueMotorista;
	}

	public Boolean getIndBloqueiaCancelamentoImpressaoPosterior() {
		return indBloqueiaCancelamentoImpressaoPosterior;
	}

	public void setIndBloqueiaCancelamentoImpressaoPosterior(Boolean indBloqueiaCancelamentoImpressaoPosterior) {
		this.indBloqueiaCancelamentoImpressaoPosterior = indBloqueiaCancelamentoImpressaoPosterior;
	}

	public Date getTempoMinimoParaImpressao() {
		return tempoMinimoParaImpressao;
	}

	public void setTempoMinimoParaImpressao(Date tempoMinimoParaImpressao) {
		this.tempoMinimoParaImpressao = tempoMinimoParaImpressao;
	}

	

	public Boolean getValidaTempoParaImpressao() {
		return validaTempoParaImpressao;
	}

	public void setValidaTempoParaImpressao(Boolean validaTempoParaImpressao) {
		this.validaTempoParaImpressao = validaTempoParaImpressao;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}
	
	/**
	 * A null column value is reported as false, so callers never see null here.
	 */
	public Boolean getIndIntegradoAG() {
		// The setter stores what it is given, so after setIndIntegradoAG(null) this getter reads
		// false while the column is still written as null.
		return BooleanUtils.isTrue(indIntegradoAG);
	}

	public void setIndIntegradoAG(Boolean indIntegradoAG) {
		this.indIntegradoAG = indIntegradoAG;
	}

	public String getMotivoNaoIntegradoAG() {
		return motivoNaoIntegradoAG;
	}

	public void setMotivoNaoIntegradoAG(String motivoNaoIntegradoAG) {
		this.motivoNaoIntegradoAG = motivoNaoIntegradoAG;
	}

	public Date getDateFechamento() {
		return dateFechamento;
	}

	public void setDateFechamento(Date dateFechamento) {
		this.dateFechamento = dateFechamento;
	}

	public Date getDateAbertura() {
		return dateAbertura;
	}

	public void setDateAbertura(Date dateAbertura) {
		this.dateAbertura = dateAbertura;
	}

	
	/**
	 * Gives an empty string instead of null when codpostal is unset. getLogradouro, getNumero and
	 * getComplemento below pass their values through unchanged, so they can still return null.
	 */
	public String getCep() {
		// codpostal is already a String, so toString returns the same text.
		return  (codpostal !=null)? codpostal.toString() : "";
	}
	
	public String getLogradouro() {
		// Alias for direccioncalle, returning null when that field is unset.
		return  direccioncalle;
	}
	
	/**
	 * Falls back to an empty string only when colonia itself is null. Whatever colonia.getBairro
	 * returns is passed through as is.
	 */
	public String getBairro() {
		return (colonia !=null)? colonia.getBairro() : "";
	}

	public String getNumero() {
		return  direccionnumero;
	}

	public String getComplemento() {
		return compl;
	}

	public Double getMaximoTaxaConveniencia() {
		return maximoTaxaConveniencia;
	}

	public void setMaximoTaxaConveniencia(Double maximoTaxaConveniencia) {
		this.maximoTaxaConveniencia = maximoTaxaConveniencia;
	}

	/**
	 * Returned as stored, with whatever scale the column holds, and null when unset.
	 */
	public BigDecimal getTaxaConvenienciaPorc() {
		return taxaConvenienciaPorc;
	}

	public void setTaxaConvenienciaPorc(BigDecimal taxaConvenienciaPorc) {
		this.taxaConvenienciaPorc = taxaConvenienciaPorc;
	}

	public Boolean getIndBloqueaCancTrocaPassNormal() {
		return indBloqueaCancTrocaPassNormal;
	}

	public void setIndBloqueaCancTrocaPassNormal(Boolean indBloqueaCancTrocaPassNormal) {
		this.indBloqueaCancTrocaPassNormal = indBloqueaCancTrocaPassNormal;
	}

	public Boolean getIndBloqueaCancTrocaPTA() {
		return indBloqueaCancTrocaPTA;
	}

	public void setIndBloqueaCancTrocaPTA(Boolean indBloqueaCancTrocaPTA) {
		this.indBloqueaCancTrocaPTA = indBloqueaCancTrocaPTA;
	}

	/**
	 * Maps a null column to Boolean.FALSE. The other Boolean getters in this class, except
	 * getIndIntegradoAG and getIndBloqueiaTipoPassagem, can return null.
	 */
	public Boolean getIndRepassaUTR() {
		// A stored TRUE or FALSE comes back as the same object; only null is replaced.
		return (indRepassaUTR == null) ? Boolean.FALSE : indRepassaUTR;
	}

	public void setIndRepassaUTR(Boolean indRepassaUTR) {
		// Stores null as given, so the column is written as null even though getIndRepassaUTR
		// reports FALSE.
		this.indRepassaUTR = indRepassaUTR;
	}

	/**
	 * BooleanUtils.toBoolean turns null into false, giving the same null handling as
	 * getIndIntegradoAG.
	 */
	public Boolean getIndBloqueiaTipoPassagem() {
		return BooleanUtils.toBoolean(indBloqueiaTipoPassagem);
	}

	public void setIndBloqueiaTipoPassagem(Boolean indBloqueiaTipoPassagem) {
		// Same split as the other normalized flags: a null stored here is persisted as null but
		// reads back as false.
		this.indBloqueiaTipoPassagem = indBloqueiaTipoPassagem;
	}
}
