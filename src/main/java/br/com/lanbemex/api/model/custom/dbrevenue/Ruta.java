/*
 * JPA entity for the RUTA table whose identity rests only on rutaId. equals, hashCode and
 * compareTo all read the id, so two instances with the same id count as the same route. A static
 * clone copies the persistent fields into a fresh instance flagged through the non-persistent
 * isClone field. toString builds a display label from number, description, service class and id.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entidade da tabela RUTA, com chave gerada pela sequence RUTA_SEQ.
 */
@Entity
@SequenceGenerator(name = "RUTA_SEQ", sequenceName = "RUTA_SEQ", allocationSize = 1)
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "RUTA")
public class Ruta implements Serializable, Comparable<Ruta> {
    /**
	 * Padrão
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key is drawn one value at a time from RUTA_SEQ (allocationSize 1).
	 */
	@Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator="RUTA_SEQ")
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
	
	@JoinColumn(name = "CLASESERVICIO_ID", referencedColumnName = "CLASESERVICIO_ID")
    @ManyToOne
    private ClaseServicio claseServicio;
	
	@Column(name = "NUMRUTA")
	private String numRuta;
	
	/**
	 * Not persisted; only the static clone method sets it, to TRUE, and a loaded or newly
	 * constructed Ruta leaves it null.
	 */
	@Transient
	private Boolean isClone;

	@Column(name = "indnumfidelidadobligatorio")
	private Boolean indNumFidelidadObligatorio;

  /**
   * No-argument constructor is needed by JPA to instantiate loaded rows; the other constructors
   * chain to it.
   */
  public Ruta() { }

  public Ruta(Integer rutaId, String descruta) {
		this();
		this.rutaId = rutaId;
		this.descruta = descruta;
	}

	/**
	 * Shallow copy: claseServicio and fecmodif are the same object references as in the original,
	 * so mutating the Date through either instance affects both. Because rutaId is copied, the
	 * clone equals the original and shares its hash code.
	 */
	public static Ruta clone(Ruta original) {
		Ruta clone = new Ruta();
		clone.setIsClone(Boolean.TRUE);
		clone.activo = original.activo;
		clone.claseServicio = original.claseServicio;
		clone.descruta = original.descruta;
		clone.fecmodif = original.fecmodif;
		clone.numRuta = original.numRuta;
		clone.rutaId = original.rutaId;
		clone.usuarioId = original.usuarioId;
		clone.indNumFidelidadObligatorio = original.indNumFidelidadObligatorio;
		return clone;
	}

	public Ruta(Integer rutaId) {
		this();
		this.rutaId = rutaId;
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

    public String getNumRuta() {
		return numRuta;
	}

	public void setNumRuta(String numRuta) {
		this.numRuta = numRuta;
	}

	public ClaseServicio getClaseServicio() {
		return claseServicio;
	}

	public void setClaseServicio(ClaseServicio claseServicio) {
		this.claseServicio = claseServicio;
	}

	/**
	 * Hash uses only rutaId, with 0 for a null id, which keeps it consistent with equals.
	 */
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (getRutaId() != null ? getRutaId().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ruta)) {
            return false;
        }
        Ruta other = (Ruta) object;
        // Two instances with null ids are equal to each other; a null id never equals a non-null
        // one, e.g. new Ruta(5) equals new Ruta(5, "A") but not new Ruta().
        if ((this.getRutaId() == null && other.getRutaId() != null) ||
        	(this.getRutaId() != null && !this.getRutaId().equals(other.getRutaId()))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
    	
    	// A single space rather than an empty string is returned when there is nothing to show.
    	if ((this.getDescruta() == null) && (this.getRutaId() == null)) {
    		return " ";
    	}
    	
    	// rutaId -1 is shown only as "id - descricao"
    	if (this.getRutaId() != null && this.getRutaId().intValue() != -1) {
        	// Missing number or service class appears as the text "null", e.g. number "12",
        	// description "Norte", no class and id 7 give "12 - Norte - null - 7".
        	String numRuta = (this.getNumRuta() != null ? this.getNumRuta() : "null");
        	String descClaseServicio = (this.getClaseServicio() != null ? this.getClaseServicio().getDescclase() : "null");
        	String descLinha = numRuta + " - " + this.getDescruta() + " - " + descClaseServicio + " - " + this.getRutaId().toString();
        	return descLinha;
    	} else {
    		// Also reached when rutaId is null but the description is set, giving e.g. "null -
    		// Norte".
    		return this.getRutaId() + " - " + this.getDescruta();
    	} 
    }

	@Override
	public int compareTo(Ruta ruta) {
		// Orders by id difference, e.g. ids 3 and 10 give -7, so 3 sorts first; a null id on
		// either side throws NullPointerException.
		return this.getRutaId().intValue() - ruta.getRutaId().intValue();
	}

	public Boolean getIsClone() {
		return isClone;
	}

	public void setIsClone(Boolean isClone) {
		this.isClone = isClone;
	}

	public Boolean getIndNumFidelidadObligatorio() {
		return indNumFidelidadObligatorio;
	}

	public void setIndNumFidelidadObligatorio(Boolean indNumFidelidadObligatorio) {
		this.indNumFidelidadObligatorio = indNumFidelidadObligatorio;
	}

}
