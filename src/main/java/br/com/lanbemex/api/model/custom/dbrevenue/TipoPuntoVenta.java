/*
 * Maps one row of TIPO_PTOVTA to a JPA entity whose id comes from the TIPO_PTOVTA_SEQ sequence one
 * value at a time, together with its child CategoriaTipoPtoVta rows. The child list is cascaded on
 * every persistence operation, yet the public getter hands out only a filtered copy holding the
 * active children. Equality and hashing rest on the id alone, and toString yields the description
 * text.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(
		name="TIPO_PTOVTA_SEQ", 
		sequenceName="TIPO_PTOVTA_SEQ",
		allocationSize=1
)
@Table(name = "TIPO_PTOVTA")
public class TipoPuntoVenta implements Serializable {
	
	/**
	 * Public constant -1; being static it is not mapped to any column.
	 */
	public static final Integer TODOS = -1;
	
	private static final long serialVersionUID = 1L;

	@Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator="TIPO_PTOVTA_SEQ")    
    @Column(name = "TIPOPTOVTA_ID")
    private Integer tipoptovtaId;
    
    @Column(name = "DESCTIPO")
    private String desctipo;
    
    @Column(name = "ACTIVO")
    private Boolean activo;
    
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name = "EQUIVALENCIA_ID")
    private String equivalenciaId;
	
    @OneToMany(cascade=CascadeType.ALL)
	@JoinColumn(name="TIPOPTOVTA_ID")
	private List<CategoriaTipoPtoVta> lsCategoriaTipoPtoVta;
	
    public TipoPuntoVenta() {
    }

    public TipoPuntoVenta(Integer tipoptovtaId) {
        this.tipoptovtaId = tipoptovtaId;
    }

    public Integer getTipoptovtaId() {
        return tipoptovtaId;
    }

    public void setTipoptovtaId(Integer tipoptovtaId) {
        this.tipoptovtaId = tipoptovtaId;
    }

    public String getDesctipo() {
        return desctipo;
    }

    public void setDesctipo(String desctipo) {
        this.desctipo = desctipo;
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
	
	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	/**
	 * Builds a new list with only the children whose getActivo() is true, so a null field gives an
	 * empty list and changes to the result never reach the mapped collection. Example: children
	 * flagged true, false, true give a two-element list.
	 */
	public List<CategoriaTipoPtoVta> getLsCategoriaTipoPtoVta() {
		
		List<CategoriaTipoPtoVta> tmp = new ArrayList<>();
		
		if(lsCategoriaTipoPtoVta != null) {
			for(CategoriaTipoPtoVta cp: lsCategoriaTipoPtoVta) {
				if(cp.getActivo()) {
					tmp.add(cp);
				}
			}
		}
		
		return tmp;
	}

	public void setLsCategoriaTipoPtoVta(List<CategoriaTipoPtoVta> lsCategoriaTipoPtoVta) {
		this.lsCategoriaTipoPtoVta = lsCategoriaTipoPtoVta;
	}

	@Override
    public int hashCode() {
        int hash = 0;
        // The hash depends only on the id and is 0 while the id is null, so it changes when the
        // sequence first assigns an id.
        hash += (tipoptovtaId != null ? tipoptovtaId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TipoPuntoVenta)) {
            return false;
        }
        TipoPuntoVenta other = (TipoPuntoVenta) object;
        // Instances match when their ids are equal; two instances that both have a null id also
        // compare equal.
        if ((this.tipoptovtaId == null && other.tipoptovtaId != null) || (this.tipoptovtaId != null && !this.tipoptovtaId.equals(other.tipoptovtaId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        		// Returns the description as stored, which is null until it is set.
        		return getDesctipo();
        
    }
    
}
