/*
 * Maps one row of the CONVENIO table as a JPA entity and holds ten lists of child rows tied to it,
 * each cascaded with CascadeType.ALL so that persist, merge and remove on a Convenio also reach
 * its children. Nine child kinds point back through their own convenio field (mappedBy), while
 * ConvenioDet is linked through a CONVENIO_ID join column declared here. Each list getter builds a
 * fresh ArrayList holding only the children whose activo flag is true, while each setter stores
 * the given list as is. Identity in equals and hashCode rests on convenioId alone.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.dbcliente.Cliente;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * With allocationSize = 1 the provider takes one CONVENIO_SEQ value per insert rather than
 * reserving a block, so generated ids follow the database sequence with no gaps caused by the
 * client.
 */
@Entity
@SequenceGenerator(name = "CONVENIO_SEQ", sequenceName = "CONVENIO_SEQ", allocationSize = 1)
@Table(name = "CONVENIO")
public class Convenio implements Serializable {

	/**
	 * Short codes meant for the imprimeprecio column; nothing in this class compares against them,
	 * so any Short can be stored there.
	 */
	public static final Short IMPRIME_PRECO_TOTAL = (short)1;
	public static final Short IMPRIME_PRECO_MENOS_DESCONTO = (short)2;
	public static final Short IMPRIME_DESCONTO = (short)3;
		
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_SEQ")
	@Basic(optional = false)
	@Column(name = "CONVENIO_ID")
	private Integer convenioId;
	@Column(name = "DESCCONVENIO")
	private String descconvenio;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	@Column(name = "CVECONVENIO")
	private String cveconvenio;
	@Column(name = "VALIDAFOLIO")
	private Boolean validafolio;
	/**
	 * Expected to hold one of IMPRIME_PRECO_TOTAL (1), IMPRIME_PRECO_MENOS_DESCONTO (2) or
	 * IMPRIME_DESCONTO (3), though the setter accepts any value, null included.
	 */
	@Column(name = "IMPRIMEPRECIO")
	private Short imprimeprecio;
	/**
	 * Without mappedBy this side owns the link, so the provider writes CONVENIO_ID on each
	 * ConvenioDet row from membership in this list.
	 */
	@OneToMany(cascade= CascadeType.ALL)
	@JoinColumn(name = "CONVENIO_ID", referencedColumnName = "CONVENIO_ID")
	private List<ConvenioDet> convenioDetList;
	/**
	 * With mappedBy the child's convenio field owns the foreign key, so a ConvenioTramo placed in
	 * this list also needs setConvenio(this), or its CONVENIO_ID is not written; the same holds
	 * for every mappedBy list below.
	 */
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioTramo> convenioTramoList;
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioUsuario> convenioUsuarioList;
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioPuntoVenta> convenioPuntoVentaList;
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioEmpresa> convenioEmpresaList;
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioRuta> convenioRutaList;	
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioCorrida> convenioCorridaList;	
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioFormaPago> convenioFormaPagoList;
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioCategoria> convenioCategoriaList;
	@OneToMany(mappedBy = "convenio", cascade= CascadeType.ALL)
	private List<ConvenioClase> convenioClaseList;
	/**
	 * Sale and travel windows are stored as full timestamps (date plus time) in four separate
	 * columns; this class does not check that a start comes before its end.
	 */
	@Column(name="FECVENTAINI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecVentaInicial;
	@Column(name="FECVENTAFIN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecVentaFinal;
	@Column(name="FECVIAJEINI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecViajeInicial;
	@Column(name="FECVIAJEFIN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecViajeFinal;
	@Column(name="INDDESCUENTONORMAL")
	private Integer indDescuentoNormal;
	
	@ManyToOne
    @JoinColumn(name="CLIENTE_ID", referencedColumnName="CLIENTE_ID")
	private Cliente cliente;
	
	@Column(name="INDGERAL")
	private Short indGeral;
	
	@Column(name="INDREDONDO")
	private Boolean indRedondo;
	
	@Column(name="VALORMAX")
	private BigDecimal valorMax;
	
	@Column(name="VALORMIN")
	private BigDecimal valorMin;
	
	@Column(name="TIPODESCONTO")
	private Boolean tipoDesconto;
	
	@Column(name="STATUS")
	private String status;
	
	public Cliente getCliente() {
		return cliente;
	}
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}
	public Convenio() {
	}
	public Convenio(Integer convenioId) {
		this.convenioId = convenioId;
	}
	public Integer getConvenioId() {
		return convenioId;
	}
	public void setConvenioId(Integer convenioId) {
		this.convenioId = convenioId;
	}
	public String getDescconvenio() {
		return descconvenio;
	}
	public void setDescconvenio(String descconvenio) {
		this.descconvenio = descconvenio;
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
	public String getCveconvenio() {
		return cveconvenio;
	}
	public void setCveconvenio(String cveconvenio) {
		this.cveconvenio = cveconvenio;
	}
	public Boolean getValidafolio() {
		return validafolio;
	}
	public void setValidafolio(Boolean validafolio) {
		this.validafolio = validafolio;
	}
	public Short getImprimeprecio() {
		return imprimeprecio;
	}
	public void setImprimeprecio(Short imprimeprecio) {
		this.imprimeprecio = imprimeprecio;
	}

	/**
	 * Copies only active details into a new list, so adding to or removing from the result never
	 * changes the mapped collection. Example: a stored list with activo flags true, false, true
	 * gives a list of two. A null field gives an empty list. Each detail must have a non-null
	 * activo, because the Boolean is unboxed in the if.
	 */
	public List<ConvenioDet> getConvenioDetList() {
		List<ConvenioDet> tmp = new ArrayList<ConvenioDet>();
		if(convenioDetList != null) {
			for(ConvenioDet cd : this.convenioDetList) {
				if(cd.getActivo())
					tmp.add(cd);
			}
		}
		return tmp;
	}
	/**
	 * Stores the reference unfiltered; the next getConvenioDetList call still drops inactive
	 * entries from it.
	 */
	public void setConvenioDetList(List<ConvenioDet> convenioDetList) {
		this.convenioDetList = convenioDetList;
	}
	
	/**
	 * Same active-only copy as getConvenioDetList, applied to the tramo list.
	 */
	public List<ConvenioTramo> getConvenioTramoList() {
	    List<ConvenioTramo> tempList = new ArrayList<>();
	    if (convenioTramoList != null) {
	        for (ConvenioTramo convenioTramo : convenioTramoList) {
	            if (convenioTramo.getActivo()) { // Filtrar por activo
	                tempList.add(convenioTramo);
	            }
	        }
	    }
	    return tempList; 
	}
	public List<ConvenioUsuario> getConvenioUsuarioList() {
		List<ConvenioUsuario> tempList = new ArrayList<>();
	    if (convenioUsuarioList != null) {
	        for (ConvenioUsuario convenioUsuario : convenioUsuarioList) {
	            if (convenioUsuario.getActivo()) { // Filtrar por activo
	                tempList.add(convenioUsuario);
	            }
	        }
	    }
	    return tempList; 
	}
	public List<ConvenioPuntoVenta> getConvenioPuntoVentaList() {
		List<ConvenioPuntoVenta> tempList = new ArrayList<>();
	    if (convenioPuntoVentaList != null) {
	        for (ConvenioPuntoVenta convenioPuntoVenta : convenioPuntoVentaList) {
	            if (convenioPuntoVenta.getActivo()) { // Filtrar por activo
	                tempList.add(convenioPuntoVenta);
	            }
	        }
	    }
	    return tempList; 		
	}
	public void setConvenioPuntoVentaList(
			List<ConvenioPuntoVenta> convenioPuntoVentaList) {
		this.convenioPuntoVentaList = convenioPuntoVentaList;
	}
	
	/**
	 * As with the other list getters, a null field yields an empty list, and every element needs a
	 * non-null activo flag.
	 */
	public List<ConvenioEmpresa> getConvenioEmpresaList() {
		List<ConvenioEmpresa> tempList = new ArrayList<>();
		if(convenioEmpresaList != null) {
			for(ConvenioEmpresa convenioEmpresa : convenioEmpresaList) {
				if(convenioEmpresa.getActivo()) {
					tempList.add(convenioEmpresa);
				}
			}
		}
		return tempList;
	}
	
	public List<ConvenioRuta> getConvenioRutaList() {
		List<ConvenioRuta> tempList = new ArrayList<>();
		if(convenioRutaList != null) {
			for(ConvenioRuta convenioRuta : convenioRutaList) {
				if(convenioRuta.getActivo()) {
					tempList.add(convenioRuta);
				}
			}
		}
		return tempList;
	}
	public void setConvenioRutaList(List<ConvenioRuta> convenioRutaList) {
		this.convenioRutaList = convenioRutaList;
	}
	
	public void setConvenioEmpresaList(List<ConvenioEmpresa> convenioEmpresaList) {
		this.convenioEmpresaList = convenioEmpresaList;
	}
	public void setConvenioUsuarioList(List<ConvenioUsuario> convenioUsuarioList) {
		this.convenioUsuarioList = convenioUsuarioList;
	}
	public void setConvenioTramoList(List<ConvenioTramo> convenioTramoList) {
		this.convenioTramoList = convenioTramoList;
	}
	
	public Date getFecVentaInicial() {
		return fecVentaInicial;
	}
	public void setFecVentaInicial(Date fecVentaInicial) {
		this.fecVentaInicial = fecVentaInicial;
	}
	public Date getFecVentaFinal() {
		return fecVentaFinal;
	}
	public void setFecVentaFinal(Date fecVentaFinal) {
		this.fecVentaFinal = fecVentaFinal;
	}
	public Date getFecViajeInicial() {
		return fecViajeInicial;
	}
	public void setFecViajeInicial(Date fecViajeInicial) {
		this.fecViajeInicial = fecViajeInicial;
	}
	public Date getFecViajeFinal() {
		return fecViajeFinal;
	}
	public void setFecViajeFinal(Date fecViajeFinal) {
		this.fecViajeFinal = fecViajeFinal;
	}
	
	
	public Integer getIndDescuentoNormal() {
		return indDescuentoNormal;
	}
	public void setIndDescuentoNormal(Integer indDescuentoNormal) {
		this.indDescuentoNormal = indDescuentoNormal;
	}
	public Short getIndGeral() {
		return indGeral;
	}
	public void setIndGeral(Short indGeral) {
		this.indGeral = indGeral;
	}
	public Boolean getIndRedondo() {
		return indRedondo;
	}
	public void setIndRedondo(Boolean indRedondo) {
		this.indRedondo = indRedondo;
	}
	public BigDecimal getValorMax() {
		return valorMax;
	}
	public void setValorMax(BigDecimal valorMax) {
		this.valorMax = valorMax;
	}
	public BigDecimal getValorMin() {
		return valorMin;
	}
	public void setValorMin(BigDecimal valorMin) {
		this.valorMin = valorMin;
	}
	public Boolean getTipoDesconto() {
		return tipoDesconto;
	}
	public void setTipoDesconto(Boolean tipoDesconto) {
		this.tipoDesconto = tipoDesconto;
	}
	/**
	 * The loop variable holds a ConvenioCorrida, not a Convenio; only children flagged active are
	 * copied.
	 */
	public List<ConvenioCorrida> getConvenioCorridaList() {
		List<ConvenioCorrida> tempList = new ArrayList<>();
		if(convenioCorridaList != null) {
			for(ConvenioCorrida convenio : convenioCorridaList) {
				if(convenio.getActivo()) {
					tempList.add(convenio);
				}
			}
		}
		return tempList;
	}
	public void setConvenioCorridaList(List<ConvenioCorrida> convenioCorridaList) {
		this.convenioCorridaList = convenioCorridaList;
	}
	public List<ConvenioFormaPago> getConvenioFormaPagoList() {
		List<ConvenioFormaPago> tempList = new ArrayList<>();
		if(convenioFormaPagoList != null) {
			for(ConvenioFormaPago convenio : convenioFormaPagoList) {
				if(convenio.getActivo()) {
					tempList.add(convenio);
				}
			}
		}
		return tempList;
	}
	public void setConvenioFormaPagoList(
			List<ConvenioFormaPago> convenioFormaPagoList) {
		this.convenioFormaPagoList = convenioFormaPagoList;
	}
	public List<ConvenioCategoria> getConvenioCategoriaList() {
		List<ConvenioCategoria> tempList = new ArrayList<>();
		if(convenioCategoriaList != null) {
			for(ConvenioCategoria convenio : convenioCategoriaList) {
				if(convenio.getActivo()) {
					tempList.add(convenio);
				}
			}
		}
		return tempList;
	}
	public void setConvenioCategoriaList(
			List<ConvenioCategoria> convenioCategoriaList) {
		this.convenioCategoriaList = convenioCategoriaList;
	}
	public List<ConvenioClase> getConvenioClaseList() {
		List<ConvenioClase> tempList = new ArrayList<>();
		if(convenioClaseList != null) {
			for(ConvenioClase convenio : convenioClaseList) {
				if(convenio.getActivo()) {
					tempList.add(convenio);
				}
			}
		}
		return tempList;
	}
	public void setConvenioClaseList(List<ConvenioClase> convenioClaseList) {
		this.convenioClaseList = convenioClaseList;
	}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (convenioId != null ? convenioId.hashCode() : 0);
		return hash;
	}
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Convenio)) {
			return false;
		}
		Convenio other = (Convenio) object;
		// Trace: ids 7 and 7 pass both tests and return true; 7 and 8 fail the second test; null
		// and 8 fail the first; null and null pass both, so two unsaved instances compare equal.
		if ((this.convenioId == null && other.convenioId != null)
				|| (this.convenioId != null && !this.convenioId.equals(other.convenioId))) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Shows only the id, so it never touches the lazily or eagerly loaded child lists.
		return "com.lanbemex.ventaboletos.entidad.Convenio[convenioId=" + convenioId + "]";
	}
	
}
