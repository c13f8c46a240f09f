/*
 * Maps one row of the RUTA table to a JPA entity whose id is drawn from RUTA_SEQ. Identity rests
 * on rutaId alone: equals, hashCode and compareTo all read only that field, so two instances with
 * the same id count as the same route whatever their other columns hold. The no-argument
 * constructor sets the default flags, and the other constructors and clone build on it through
 * this() or new Ruta(). clone produces a separate instance marked by the transient isClone flag,
 * and toString builds a label from route number, description, id and direction.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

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
import javax.persistence.Transient;

/**
 * allocationSize=1 makes the generator take sequence values one at a time instead of reserving a
 * block in memory. The Hibernate dynamicUpdate setting makes UPDATE statements name only the
 * columns whose values changed.
 */
@Entity
@SequenceGenerator(name="RUTA_SEQ", sequenceName="RUTA_SEQ", allocationSize=1)
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "RUTA")
public class Ruta implements Serializable, Comparable<Ruta> {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the entity is persisted. Because equals treats two null ids as equal, unsaved
	 * routes all compare equal to each other.
	 */
	@Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO,generator="RUTA_SEQ")
    @Column(name = "RUTA_ID")
    private Integer rutaId;
    @Column(name = "DESCRUTA")
    private String descruta;
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name = "indnombreobligatorio")
    private Boolean indNombreObligatorio;
    
    @Column(name = "INDTELEFONEOBRIGATORIO")
    private Boolean indTelefoneObrigatorio;    
    
    @Column(name = "INDVENTAOFFLINE")
    private Boolean ventaOffLine;
    
    @Column(name = "PREFIXO")
    private String prefixo;
    
    @Column(name = "PREFIXOAUXILIAR")
    private String prefixoAuxiliar;
    
    @Column(name = "INDSENTIDOIDA")
    private Boolean indSentidoIda;
    
    @Column(name = "NUMRUTA")
    private String numRuta;
    
    @Column(name = "INDTRIBTARIFA")
    private Boolean indTribTarifa;

    @Column(name = "INDTRIBPEDAGIO")
    private Boolean indTribPedagio;

    @Column(name = "INDTRIBTAXAEMBARQUE")
    private Boolean indTribTaxaEmbarque;

    @Column(name = "CANTEIXOS")
	private Integer cantEixos;

    @Column(name = "CANTASIENTOS")
	private Integer cantAsientos;
    
    @Column(name = "INDVENTARIOCARD")
	private Boolean indVentaRioCard;
    
    @Column(name = "NUMRIOCARD")
	private String numRioCard;

    @Column(name = "INDBLOQVTAABIERTA")
    private Boolean indBloqueoVtaAbierta;
    
    /**
     * Starts false at the field initializer, so every constructor path and clone begin with the
     * route not cancelled.
     */
    @Column(name = "INDRUTACENLADA")
    private Boolean indRutaCancelada = false;

    @Column(name = "INDRUTAINTERNACIONAL")
    private Boolean indRutaInternacional;
    
    @Column(name = "INDVENDAEMBARCADA")
    private Boolean indVendaEmbarcada;
    
    /**
     * Not mapped to a column. Only clone sets it, to TRUE; instances built by a constructor or
     * loaded through JPA keep it null.
     */
    @Transient
    private Boolean isClone;
    
    @Column(name = "indnumfidelidadobligatorio")
    private Boolean indNumFidelidadObligatorio;

    /**
     * Defaults: indBloqueoVtaAbierta false, indSentidoIda true and indRutaInternacional false.
     * Every other Boolean flag except indRutaCancelada stays null until set.
     */
    public Ruta() {
    	 this.indBloqueoVtaAbierta = false;
    	 this.indSentidoIda = true;
    	 this.indRutaInternacional = false;
    }

    /**
     * Calls this() first so the default flags are in place before the id and description are
     * assigned.
     */
    public Ruta(Integer pRutaId,String pDescruta) {
        this();
    	this.rutaId = pRutaId;
        this.descruta = pDescruta; 
        indRutaInternacional = false;
    }
    
    /**
     * Copies field by field onto a fresh new Ruta(), so pRuta must be non-null.
     * indBloqueoVtaAbierta and indRutaCancelada are not copied and keep their default false, and
     * indVendaEmbarcada stays null. fecmodif is copied by reference, so both routes share one Date
     * object. The copy keeps rutaId, so it equals the source.
     */
    public static Ruta clone(Ruta pRuta) {
    	Ruta ra = new Ruta();
    	ra.setIsClone(Boolean.TRUE);
    	ra.activo = pRuta.activo;
    	ra.cantAsientos = pRuta.cantAsientos;
    	ra.cantEixos = pRuta.cantEixos;
    	ra.descruta = pRuta.descruta;
    	ra.fecmodif = pRuta.fecmodif;
    	ra.indNombreObligatorio = pRuta.indNombreObligatorio;
    	ra.indTelefoneObrigatorio = pRuta.indTelefoneObrigatorio;
    	ra.indSentidoIda = pRuta.indSentidoIda;
    	ra.indTribPedagio = pRuta.indTribPedagio;
    	ra.indTribTarifa = pRuta.indTribTarifa;
    	ra.indTribTaxaEmbarque = pRuta.indTribTaxaEmbarque;
    	ra.indVentaRioCard = pRuta.indVentaRioCard;
    	ra.indRutaInternacional = pRuta.indRutaInternacional;
    	ra.numRioCard = pRuta.numRioCard;
    	ra.numRuta = pRuta.numRuta;
    	ra.prefixo = pRuta.prefixo;
    	ra.prefixoAuxiliar = pRuta.prefixoAuxiliar;
    	ra.rutaId = pRuta.rutaId;
    	ra.usuarioId = pRuta.usuarioId;
    	ra.indNumFidelidadObligatorio = pRuta.indNumFidelidadObligatorio;
    	ra.ventaOffLine = pRuta.ventaOffLine;
    	return ra;
    }

    /**
     * Same defaults as the no-argument constructor, with only the id filled in.
     */
    public Ruta(Integer pRutaId) {
        this();
    	this.rutaId=pRutaId;
        indRutaInternacional = false;
    }

    public Integer getRutaId() {
        return rutaId;
    }

    public void setRutaId(Integer rutaId) {
        this.rutaId = rutaId;
    }

    public String getDescruta() {
        return descruta;
    }

    public void setDescruta(String descruta) {
        this.descruta = descruta;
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
     * Uses only rutaId, giving 0 for a null id, which keeps it consistent with equals: equal
     * routes have equal ids and so equal hashes.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (getRutaId() != null ? getRutaId().hashCode() : 0);
        return hash;
    }

	/**
	 * @return the numRuta
	 */
	public String getNumRuta() {
		return numRuta;
	}

	/**
	 * @param numRuta the numRuta to set
	 */
	public void setNumRuta(String numRuta) {
		this.numRuta = numRuta;
	}

	public Boolean getVentaOffLine() {
		return ventaOffLine;
	}

	public void setVentaOffLine(Boolean ventaOffLine) {
		this.ventaOffLine = ventaOffLine;
	}

	/**
	 * Returns false for null or for any object that is not a Ruta. Otherwise the result depends
	 * only on rutaId. For example, ids 5 and 5 give true, 5 and 7 give false, and null and null
	 * give true.
	 */
	@Override
    public boolean equals(Object object) {
    	if (!(object instanceof Ruta)) {
            return false;
        }
        Ruta other = (Ruta) object;
        if ((this.getRutaId() == null && other.getRutaId() != null) || (this.getRutaId() != null && !this.getRutaId().equals(other.getRutaId()))) {
            return false;
        }
        return true;
    }

    /**
     * If both description and id are null, it returns a single space. Otherwise it returns "number
     * - description - id - direction"; for example, numRuta "101", descruta "Norte", id 5 and
     * indSentidoIda false give "101 - Norte - 5 - VOLTA".
     */
    @Override
    public String toString() {
    	if (this.getDescruta() == null && this.getRutaId() == null) {
    		return " ";
    	} else {
    		// The id -1 takes the short form "id - description", so id -1 with descruta "Todas"
    		// prints "-1 - Todas". A null id goes through the long branch.
    		if (!Integer.valueOf(-1).equals(this.getRutaId())) {
    			// Only an explicit false switches the label to VOLTA. A null direction prints as
    			// IDA, the same as true.
    			String sSentido = "IDA";
    			if (this.getIndSentidoIda() != null && !Boolean.TRUE.equals(this.getIndSentidoIda()))
    				sSentido = "VOLTA";
    			
    			// A null route number prints as the literal text "null", the same as plain
    			// concatenation of a null would give.
    			String sNumRuta = "null";
    			if (this.getNumRuta() != null)
    				sNumRuta = this.getNumRuta();
    			
        		String r = sNumRuta + " - " + this.getDescruta() + " - " + this.getRutaId() + " - " + sSentido;
        		return r;
    		} else {
    			return this.getRutaId() + " - " + this.getDescruta();
    		}
    	}
    }

	public String getPrefixo() {
		return prefixo;
	}
	
	public void setPrefixo(String pPrefixo) {
		this.prefixo = pPrefixo;
	}
	
	public String getPrefixoAuxiliar() {
		return prefixoAuxiliar;
	}	
	
	public void setPrefixoAuxiliar(String pPrefixoAuxiliar) {
		this.prefixoAuxiliar = pPrefixoAuxiliar;
	}

	public Boolean getIndSentidoIda() {
		return indSentidoIda;
	}

	public void setIndSentidoIda(Boolean indSentidoIda) {
		this.indSentidoIda = indSentidoIda;
	}

	public Boolean getIndTribTarifa() {
		return indTribTarifa;
	}

	public void setIndTribTarifa(Boolean indTribTarifa) {
		this.indTribTarifa = indTribTarifa;
	}

	public Boolean getIndTribPedagio() {
		return indTribPedagio;
	}

	public void setIndTribPedagio(Boolean indTribPedagio) {
		this.indTribPedagio = indTribPedagio;
	}

	public Boolean getIndTribTaxaEmbarque() {
		return indTribTaxaEmbarque;
	}

	public void setIndTribTaxaEmbarque(Boolean indTribTaxaEmbarque) {
		this.indTribTaxaEmbarque = indTribTaxaEmbarque;
	}

	public Boolean getIndNombreObligatorio() {
		return indNombreObligatorio;
	}

	public void setIndNombreObligatorio(Boolean indNombreObligatorio) {
		this.indNombreObligatorio = indNombreObligatorio;
	}

	public Boolean getIndTelefoneObrigatorio() {
		return indTelefoneObrigatorio;
	}

	public void setIndTelefoneObrigatorio(Boolean indTelefoneObrigatorio) {
		this.indTelefoneObrigatorio = indTelefoneObrigatorio;
	}

	public Integer getCantEixos() {
		return cantEixos;
	}

	public void setCantEixos(Integer cantEixos) {
		this.cantEixos = cantEixos;
	}

	public Integer getCantAsientos() {
		return cantAsientos;
	}

	public void setCantAsientos(Integer cantAsientos) {
		this.cantAsientos = cantAsientos;
	}

	public Boolean getIndVentaRioCard() {
		return indVentaRioCard;
	}

	public void setIndVentaRioCard(Boolean indVentaRioCard) {
		this.indVentaRioCard = indVentaRioCard;
	}

	public String getNumRioCard() {
		return numRioCard;
	}

	public void setNumRioCard(String numRioCard) {
		this.numRioCard = numRioCard;
	}

	public Boolean getIndBloqueoVtaAbierta() {
		return indBloqueoVtaAbierta;
	}

	public void setIndBloqueoVtaAbierta(Boolean indBloqueoVtaAbierta) {
		this.indBloqueoVtaAbierta = indBloqueoVtaAbierta;
	}
	
	/**
	 * @return the indRutaCancelada
	 */
	public Boolean getIndRutaCancelada() {
		return indRutaCancelada;
	}

	/**
	 * @param pRutaCancelada the indRutaCancelada to set
	 */
	public void setIndRutaCancelada(Boolean pRutaCancelada) {
		this.indRutaCancelada = pRutaCancelada;
	}

	/**
	 * Orders by id by subtracting this id minus the other id; for example, ids 3 and 8 give -5, so
	 * 3 sorts first. Both ids must be non-null, or intValue() throws NullPointerException.
	 */
	@Override
	public int compareTo(Ruta pRuta) {
		return this.getRutaId().intValue() - pRuta.getRutaId().intValue();
	}

	/**
	 * @return the isClone
	 */
	public Boolean getIsClone() {
		return isClone;
	}

	/**
	 * @param pIsClone the isClone to set
	 */
	public void setIsClone(Boolean pIsClone) {
		this.isClone = pIsClone;
	}

	/**
	 * @return the indRutaInternacional
	 */
	public Boolean getIndRutaInternacional() {
		return indRutaInternacional;
	}

	/**
	 * @param pIndRutaInternacional the indRutaInternacional to set
	 */
	public void setIndRutaInternacional(Boolean pIndRutaInternacional) {
		this.indRutaInternacional = pIndRutaInternacional;
	}

	/**
	 * @return the indNumFidelidadObligatorio
	 */
	public Boolean getIndNumFidelidadObligatorio() {
		return indNumFidelidadObligatorio;
	}

	/**
	 * @param pIndNumFidelidadObligatorio the indNumFidelidadObligatorio to set
	 */
	public void setIndNumFidelidadObligatorio(Boolean pIndNumFidelidadObligatorio) {
		this.indNumFidelidadObligatorio = pIndNumFidelidadObligatorio;
	}

	/**
	 * Maps a null column value to false, so callers always get a non-null Boolean, boxed from the
	 * primitive by autoboxing.
	 */
	public Boolean getIndVendaEmbarcada() {
		return this.indVendaEmbarcada == null ? false : this.indVendaEmbarcada.booleanValue();
	}

	public void setIndVendaEmbarcada(Boolean indVendaEmbarcada) {
		this.indVendaEmbarcada = indVendaEmbarcada;
	}
}
