/*
 * Maps one PUNTO_VENTA row, a point of sale, to a JPA entity that holds its address, contact,
 * banking, printing and fee settings, plus the child collections linked through PUNTOVENTA_ID.
 * Persistence reads and writes the fields directly. Several getters instead build a fresh list of
 * only the active children, so code that changes a child list must work on the field through the
 * add and remove methods and not on a getter's result. Most add methods stamp the child with
 * activo true, the current time and the given user id. Identity depends only on puntoventaId, and
 * some address getters turn a missing colonia or postal code into an empty string.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;
import br.com.lanbemex.api.model.custom.detcorrida.Moneda;
import br.com.lanbemex.api.model.custom.pricing.Parada;
import br.com.lanbemex.api.model.custom.pricing.TipoPuntoVenta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.BooleanUtils;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;
import org.hibernate.annotations.Where;

@Entity
@SequenceGenerator(name = "PUNTO_VENTA_SEQ",sequenceName = "PUNTO_VENTA_SEQ", allocationSize = 1)
@Table(name = "PUNTO_VENTA")
public class PuntoVenta implements Serializable {
	private static final long serialVersionUID = 1L;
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
	@Column(name = "STATUSAPROBACION")
	private String statusaprobacion;
	@Column(name = "COMENTARIOS")
	private String comentarios;
	@Column(name = "NUMTELEFONOUNO")
	private String numtelefonouno;
	@Column(name = "NUMTELEFONODOS")
	private String numtelefonodos;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "DESCCORREO")
	private String descCorreo;
	
	@OneToOne
	@JoinColumn(name="EMPRESA_ID")
	private Empresa empresa;
	
	/**
	 * Loaded together with the point of sale. getBairro, getUF and getCidade read from it.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "COLONIA_ID")
	private Colonia colonia;
	
	@OneToOne
	@JoinColumn(name = "MONEDA_ID")
	private Moneda moneda;
	
	@OneToOne
	@JoinColumn(name = "PARADA_ID")
	private Parada parada;
	@JoinColumn(name = "TIPOPTOVTA_ID", referencedColumnName = "TIPOPTOVTA_ID")
	@ManyToOne
	private TipoPuntoVenta tipoPuntoVenta;
	/**
	 * This is the inverse side with no cascade, so changes made to this list are not written from
	 * this entity.
	 */
	@OneToMany(mappedBy = "puntoVenta")
	private List<ReservacionPuntoVenta> reservacionPuntoventaList;
	@OneToOne
	@JoinColumn(name = "NODO_ID")
	private Nodo nodo;
	@Column(name= "INDCONEXIONBANCARIA")
	private String conexionBancaria;
	
	@Column(name= "DSCUSUARIOINTERNET")
	private String dscUsuarioInternet;
	@Column(name= "DSCCONTRASENAINTERNET")
	private String dscContrasenaInternet;
	
	@OneToOne
	@JoinColumn(name = "USUARIOBANCARIO_ID")
	private UsuarioBancario usuarioBancario;
	
	/**
	 * Unidirectional relation: PUNTOVENTA_ID in the child table is written from this side. The
	 * getter returns a filtered copy and leaves this list intact; see getLsFormaPagoDet.
	 */
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	@JoinColumn(name="PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
	private List<FormaPagoDet> lsFormaPagoDet;
	
	/**
	 * Lazy like lsFormaPagoDet, and getLsParamRecoleccion iterates it. Reading it after the
	 * session has closed fails unless it was already initialized.
	 */
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	@JoinColumn(name="PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
	private List<ParamRecoleccion> lsParamRecoleccion;
	
	/**
	 * getLsPtovtaEmpresa walks both this list and each entry's link rows, so all of them must be
	 * loadable when that getter runs.
	 */
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	@JoinColumn(name="PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
	private List<PtovtaEmpresa> lsPtovtaEmpresa;
	
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	@JoinColumn(name="PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
	private List<PtoVtaUsuarioBancario> lsPtovtaUsuarioBancario;
	
	@Column(name = "NUMFAX")
	private String numfax;
	@Column(name = "COMPLE")
	private String compl;
	/**
	 * The children own these three relations through mappedBy. The stock getter returns the list
	 * as loaded, while the schedule and advance getters hand out a filtered copy of theirs.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoventaId")
	private List<PtovtaEstoque> ptovtaEstoqueList;
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoventaId")
	private List<PtovtaHorario> ptovtaHorarioList;
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoventaId")
	private List<PtovtaAntecipacomissao> ptovtaAntecipacomissaoList;
	
	/**
	 * The four one-to-ones below cascade all operations, so persisting a new point of sale also
	 * persists the blank objects the no-arg constructor creates for them. Each field holds the
	 * related entity, joined through the named column.
	 */
	@JoinColumn(name = "PTOVTACOMISSAO_ID")
	@OneToOne(cascade = CascadeType.ALL)
	private PtovtaComissao comissaoId;
	@JoinColumn(name = "PTOVTADIVERSOS_ID")
	@OneToOne(cascade = CascadeType.ALL)
	private PtovtaDiversos diversosId;
	@JoinColumn(name = "PTOVTAAGENCIA_ID")
	@OneToOne(cascade = CascadeType.ALL)
	private PtovtaAgencia agenciaId;
	@JoinColumn(name = "PTOVTATITULAR_ID")
	@OneToOne(cascade = CascadeType.ALL)
	private PtovtaTitular titularId;
	
	@Column(name= "NUMPUNTOVENTA")
	private String numPuntoVenta;
	
	@Column(name= "INDPERMISOTASAEMBARQUE")
	private Boolean indPermisoTasaEmbarque;
	
	@Column(name= "TIEMPOCANCELACION")
	private Integer tiempoCancelacion;
	
	/**
	 * Persist, merge, refresh and detach on this point of sale are applied to its parent point of
	 * sale as well; remove is not.
	 */
	@OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(name = "PUNTOVENTAPADRE_ID")
	private PuntoVenta puntoVentaPadre;
	
	@Column(name= "INDESTOQUEMOTORISTA")
	private Boolean indEstoqueMotorista;
	
	@JoinColumn(name = "PTOVTATIPOEST_ID")
	@ManyToOne
	private PtovtaTipoEstoque ptovtaTipoEstoque;
	
	@Column(name= "INDCTRLESTCENTRAL")
	private Boolean usaCrtlEstCentral;
	
	@Column(name= "NUMDOCPUNTOVENTA")
	private String numDoCPuntoVenta;
	
	@Column(name= "RAZONSOCIAL")
	private String razonSocial;
	
	@Column(name = "INCPROGCONCESSAOCREDITO")
	private Boolean incProgConcessaoCredito;
	
	@Column(name= "NUMIEPUNTOVENTA")
	private String numIEPuntoVenta;
	
	@Column(name= "INDINTEGRACION")
	private Integer indIntegracion;
	
	@Column(name = "INDINTEGRADOAG")
	private Boolean indIntegradoAG;
	
	@Column(name = "MOTIVONAOINTEGRADOAG")
	private String motivoNaoIntegradoAG;
	
	/**
	 * LazyCollectionOption.FALSE loads this list together with its owner, so
	 * getPtovtaEmpresaBloqueadaList and removeEmpresaBloqueada can iterate it after the session
	 * has closed.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoventaId")
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<PtovtaEmpresaBloqueada> ptovtaEmpresaBloqueadaList;
	
	/**
	 * The child's puntoVenta field owns the foreign key, so a child must point to this point of
	 * sale before its saved row is linked here.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoVenta")
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<PtovtaCatInd> ptovtaCatIndList;

	@Column(name = "CODPOSTAL")
	private String codpostal;
	
	@Column(name = "INDBLOQCANCIMPPOSTERIOR ")
	private Boolean indBloqueiaCancelamentoImpressaoPosterior;
	
	@Column(name = "TEMPOMINIMOIMPRESSAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date tempoMinimoParaImpressao;	
	
	@Column(name = "VALIDATEMPOPARAIMPRESSAO")
	private Boolean validaTempoParaImpressao;
	
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	
	@Column(name = "FECFECHAMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateFechamento;
	
	@Column(name = "FECABERTURA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateAbertura;
	
	/**
	 * getHistoricoPuntoVentaList returns this list as loaded, with no activo filter, unlike the
	 * filtered getters.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoVenta")
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<HistoricoPuntoVenta> historicoPuntoVentaList;
	
	/**
	 * mappedBy names puntoventa in lower case here, while other children use puntoVenta or
	 * puntoventaId. The value must match the child's field name exactly.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "puntoventa")
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<CategoriaBloqueioImpPosterior> categoriaBloqImpPosteriorList;
	
	@Column(name= "TAXACONVENIENCIAPORC")
	private BigDecimal taxaConvenienciaPorc;
	
	@Column(name= "MAXIMOTAXACONVENIENCIA")
	private Double maximoTaxaConveniencia;
	
	@Column(name= "INDBLOQUEACANCTROCAPASSNORMAL")
	private Boolean indBloqueaCancTrocaPassNormal;
	
	@Column(name= "INDBLOQUEACANCTROCAPTA")
	private Boolean indBloqueaCancTrocaPTA;
	
	@Column(name= "INDREPASSAUTR")
	private Boolean indRepassaUTR;
	
	@OneToMany(mappedBy = "puntoventa", cascade = CascadeType.ALL)
	@LazyCollection(LazyCollectionOption.FALSE)
	@Where(clause = "activo = 1")
	private List<PtovtaAntifraude> ptovtaAntifraudes;
	
	@Column(name= "INDBLOQUEIATIPOPASSAGEM")
	private Boolean indBloqueiaTipoPassagem;
	
	/**
	 * Filtered at load like ptovtaAntifraudes. The no-arg constructor leaves this list null, so it
	 * exists only after loading or after setCobrancaAdicionalList.
	 */
	@OneToMany(mappedBy = "puntoVenta", cascade = CascadeType.ALL)
	@LazyCollection(LazyCollectionOption.FALSE)
	@Where(clause = "activo = 1")
	private List<CobrancaAdcPuntoVenta> cobrancaAdicionalList;
	
	
	/**
	 * Unlike the filtering getters, this returns the field itself, so changes to the result change
	 * what is stored.
	 */
	public List<CobrancaAdcPuntoVenta> getCobrancaAdicionalList() {
		return cobrancaAdicionalList;
	}

	/**
	 * Stamps the charge and appends it to the field. The list must already exist, or the add
	 * throws NullPointerException. cobranca's own puntoVenta is not set here, and because of
	 * mappedBy that field decides which point of sale the saved row refers to.
	 */
	public CobrancaAdcPuntoVenta addCobrancaAddPuntoVenta(CobrancaAdcPuntoVenta cobranca, Integer usuarioId) {    
		cobranca.setActivo(Boolean.TRUE);
		cobranca.setFecmodif(Calendar.getInstance().getTime());
		cobranca.setUsuarioId(usuarioId);
		this.cobrancaAdicionalList.add(cobranca);
                return cobranca;
	}
        
	/**
	 * With no orphanRemoval on the mapping, this only drops the entry from memory and deletes no
	 * row.
	 */
	public void removeCobrancaAddPuntoVenta(CobrancaAdcPuntoVenta cobranca) {    
            if (this.cobrancaAdicionalList != null) {
                this.cobrancaAdicionalList.remove(cobranca);
            }        
    }
	
	 public void setCobrancaAdicionalList(List<CobrancaAdcPuntoVenta> cobrancaAdicionalList) {
		this.cobrancaAdicionalList = cobrancaAdicionalList;
	}
	
	 /**
	  * Builds the child itself and points its owning reference at this point of sale, so a
	  * cascading persist or merge writes a row that is already linked. It appends to the field
	  * because the getter returns a copy. Example: starting from an empty list, two calls with
	  * different companies make getPtovtaEmpresaBloqueadaList return two entries.
	  */
	 public PtovtaEmpresaBloqueada addEmpresaBloqueada(Empresa e, Integer usuarioId) {
		 PtovtaEmpresaBloqueada eb = new PtovtaEmpresaBloqueada();
		 eb.setEmpresa(e);
		 eb.setPuntoventaId(this);
		 eb.setActivo(Boolean.TRUE);
		 eb.setFecmodif(Calendar.getInstance().getTime());
		 eb.setUsuarioId(usuarioId);
		 this.ptovtaEmpresaBloqueadaList.add(eb);
		 return eb;
	 }
	 
	 /**
	  * Matches with the entry's equals. Without orphanRemoval the row stays in the table and
	  * leaves only this list.
	  */
	 public void removeEmpresaBloqueada(PtovtaEmpresaBloqueada e) {
		 this.ptovtaEmpresaBloqueadaList.remove(e);
	 }
	 
	 /**
	  * Walks the whole field, inactive entries included, and removes only the first entry whose
	  * company equals e. A second entry for the same company stays. Breaking right after the
	  * remove ends the for-each before its iterator's next step, which on an ArrayList would throw
	  * ConcurrentModificationException. An entry with a null company throws NullPointerException.
	  */
	 public void removeEmpresaBloqueada(Empresa e) {
		 for (PtovtaEmpresaBloqueada eb : this.ptovtaEmpresaBloqueadaList) {
			 if (eb.getEmpresa().equals(e)) {
				 this.ptovtaEmpresaBloqueadaList.remove(eb);
				 break;
			 }
		 }
	 }

	public PtovtaTipoEstoque getPtovtaTipoEstoque() {
		return ptovtaTipoEstoque;
	}

	public void setPtovtaTipoEstoque(PtovtaTipoEstoque ptovtaTipoEstoque) {
		this.ptovtaTipoEstoque = ptovtaTipoEstoque;
	}

	public PtovtaComissao getComissaoId() {
		return comissaoId;
	}

	public void setComissaoId(PtovtaComissao comissaoId) {
		this.comissaoId = comissaoId;
	}

	public PtovtaDiversos getDiversosId() {
		return diversosId;
	}

	public void setDiversosId(PtovtaDiversos diversosId) {
		this.diversosId = diversosId;
	}

	public PtovtaTitular getTitularId() {
		return titularId;
	}

	public void setTitularId(PtovtaTitular titularId) {
		this.titularId = titularId;
	}

	public PtovtaAgencia getAgenciaId() {
		return agenciaId;
	}

	public void setAgenciaId(PtovtaAgencia agenciaId) {
		this.agenciaId = agenciaId;
	}

	/**
	 * Sets up an unsaved point of sale. Only these three lists are created, and every other list
	 * stays null until it is loaded or set. Because colonia starts as an empty Colonia, the
	 * address getters return Colonia's values and not their empty-string defaults.
	 */
	public PuntoVenta() {
		this.colonia = new Colonia();
		this.agenciaId = new PtovtaAgencia();
		this.titularId = new PtovtaTitular();
		this.comissaoId = new PtovtaComissao();
		this.diversosId = new PtovtaDiversos();
		this.ptovtaCatIndList =  new ArrayList<PtovtaCatInd>();
		this.ptovtaEmpresaBloqueadaList = new ArrayList<PtovtaEmpresaBloqueada>();
		this.historicoPuntoVentaList = new ArrayList<HistoricoPuntoVenta>();
	}

	/**
	 * Sets only the id and leaves every list and colonia null. On this instance,
	 * addEmpresaBloqueada, getPtovtaEmpresaBloqueadaList and getPtovtaCatIndList throw
	 * NullPointerException, while getBairro, getUF and getCidade return an empty string.
	 */
	public PuntoVenta(Integer puntoventaId) {
		this.puntoventaId = puntoventaId;
	}

	/**
	 * Like the id-only constructor, but also sets the name that toString returns.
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

	public Nodo getNodo() {
		return nodo;
	}

	public void setNodo(Nodo nodo) {
		this.nodo = nodo;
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

	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public TipoPuntoVenta getTipoPuntoVenta() {
		return tipoPuntoVenta;
	}

	public void setTipoPuntoVenta(TipoPuntoVenta tipoPuntoVenta) {
		this.tipoPuntoVenta = tipoPuntoVenta;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public List<ReservacionPuntoVenta> getReservacionPuntoventaList() {
		return reservacionPuntoventaList;
	}

	public void setReservacionPuntoventaList(List<ReservacionPuntoVenta> reservacionPuntoventaList) {
		this.reservacionPuntoventaList = reservacionPuntoventaList;
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	/**
	 * Returns a new plain list with only the active entries and leaves the field, and the
	 * collection the persistence provider loaded, intact. A null field gives an empty list. Every
	 * entry must have a non-null activo, since unboxing null throws NullPointerException.
	 */
	public List<FormaPagoDet> getLsFormaPagoDet() {
		List<FormaPagoDet> tmp = new ArrayList<FormaPagoDet>();
		if(lsFormaPagoDet != null){
			for (FormaPagoDet ddab : lsFormaPagoDet) {
				if(ddab.getActivo()){
				 tmp.add(ddab);
				}
			}
			
		}	
		return tmp;
	}
	
	
	/**
	 * Returns a new list of the active entries and leaves the field intact, as getLsFormaPagoDet
	 * does. A null activo throws NullPointerException.
	 */
	public List<ParamRecoleccion> getLsParamRecoleccion() {
		List<ParamRecoleccion> tmp = new ArrayList<ParamRecoleccion>();
		if(lsParamRecoleccion != null){
			for (ParamRecoleccion ddab : lsParamRecoleccion) {
				if(ddab.getActivo()){
				 tmp.add(ddab);
				}
			}
			
		}	
		return tmp;
	}


	/**
	 * Returns a new list of the active entries and leaves the field intact, as getLsFormaPagoDet
	 * does. For each active entry it also rebuilds contasBancaria from its link rows. Clearing
	 * first stops repeated calls from adding each account twice.
	 */
	public List<PtovtaEmpresa> getLsPtovtaEmpresa() {
		
		List<PtovtaEmpresa> tmp = new ArrayList<PtovtaEmpresa>();
		if(lsPtovtaEmpresa != null){
			for (PtovtaEmpresa ddab : lsPtovtaEmpresa) {
				if(ddab.getActivo()){
					// Example: an active entry with two link rows ends with two accounts after
					// each call, not four after the second call.
					ddab.getContasBancaria().clear();
					for (PtovtaEmpresaContaBancaria cb : ddab.getLsPtovtaEmpresaContaBancaria()) {
						ddab.getContasBancaria().add(cb.getEmpresaContaBancaria());
					}
					tmp.add(ddab);
				}
			}
			
		}	
		return tmp;
	}
	public void setLsPtovtaEmpresa(List<PtovtaEmpresa> lsPtovtaEmpresa) {
		this.lsPtovtaEmpresa = lsPtovtaEmpresa;
	}

	/**
	 * Returns a new list of the active entries and leaves the field intact, as getLsFormaPagoDet
	 * does. A null activo throws NullPointerException.
	 */
	public List<PtoVtaUsuarioBancario> getLsPtovtaUsuarioBancario() {
		List<PtoVtaUsuarioBancario> tmp = new ArrayList<PtoVtaUsuarioBancario>();
		if(lsPtovtaUsuarioBancario != null){
			for (PtoVtaUsuarioBancario ddab : lsPtovtaUsuarioBancario) {
				if(ddab.getActivo()){
				 tmp.add(ddab);
				}
			}
			
		}	
		return tmp;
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

	public List<PtovtaEstoque> getPtovtaEstoqueList() {
		return ptovtaEstoqueList;
	}

	public void setPtovtaEstoqueList(List<PtovtaEstoque> ptovtaEstoqueList) {
		this.ptovtaEstoqueList = ptovtaEstoqueList;
	}

	/**
	 * Returns a new list of the active entries and leaves the field as it is, so a deactivated
	 * entry still reaches the cascade. A null activo throws NullPointerException.
	 */
	public List<PtovtaHorario> getPtovtaHorarioList() {
		List<PtovtaHorario> tmp = new ArrayList<PtovtaHorario>();
		if(ptovtaHorarioList != null){
			for (PtovtaHorario ddab : ptovtaHorarioList) {
				if(ddab.getActivo()){
				 tmp.add(ddab);
				}
			}
			
		}	
		return tmp;
	}

	public void setPtovtaHorarioList(List<PtovtaHorario> ptovtaHorarioList) {
		this.ptovtaHorarioList = ptovtaHorarioList;
	}

	/**
	 * Returns a new list of the active entries and leaves the field as it is, so a deactivated
	 * entry still reaches the cascade. A null activo throws NullPointerException.
	 */
	public List<PtovtaAntecipacomissao> getPtovtaAntecipacomissaoList() {
		List<PtovtaAntecipacomissao> tmp = new ArrayList<PtovtaAntecipacomissao>();
		if(ptovtaAntecipacomissaoList != null){
			for (PtovtaAntecipacomissao ddab : ptovtaAntecipacomissaoList) {
				if(ddab.getActivo()){
				 tmp.add(ddab);
				}
			}
			
		}	
		return tmp;
	}

	public void setPtovtaAntecipacomissaoList(List<PtovtaAntecipacomissao> ptovtaAntecipacomissaoList) {
		this.ptovtaAntecipacomissaoList = ptovtaAntecipacomissaoList;
	}

	public void setLsPtovtaUsuarioBancario(List<PtoVtaUsuarioBancario> lsPtovtaUsuarioBancario) {
		this.lsPtovtaUsuarioBancario = lsPtovtaUsuarioBancario;
	}	
	public void setLsParamRecoleccion(List<ParamRecoleccion> lsParamRecoleccion) {
		this.lsParamRecoleccion = lsParamRecoleccion;
	}

	public String getConexionBancaria() {
		return conexionBancaria;
	}

	public void setConexionBancaria(String conexionBancaria) {
		this.conexionBancaria = conexionBancaria;
	}

	public UsuarioBancario getUsuarioBancario() {
		return usuarioBancario;
	}

	public void setUsuarioBancario(UsuarioBancario usuarioBancario) {
		this.usuarioBancario = usuarioBancario;
	}

	public void setLsFormaPagoDet(List<FormaPagoDet> lsFormaPagoDet) {
		this.lsFormaPagoDet = lsFormaPagoDet;
	}

	/**
	 * Uses only the id. The hash is 0 while the id is null and the Integer's hash after that, so
	 * id 42 gives 42. The value changes when persisting assigns the id, so keep new instances out
	 * of hash-based sets and maps until then.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (puntoventaId != null ? puntoventaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof rejects null and accepts subclasses. Two instances with null ids are equal,
		// and non-null ids are compared with Integer.equals, so new PuntoVenta(7) equals any other
		// PuntoVenta with id 7, whatever its other fields hold.
		if (!(object instanceof PuntoVenta)) {
			return false;
		}
		PuntoVenta other = (PuntoVenta) object;
		if ((this.puntoventaId == null && other.puntoventaId != null)
				|| (this.puntoventaId != null && !this.puntoventaId.equals(other.puntoventaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the name, which is null on an instance built without one, such as one made with
		// the id-only constructor.
		return getNombpuntoventa();
	}

	public Colonia getColonia() {
		return colonia;
	}

	public void setColonia(Colonia colonia) {
		this.colonia = colonia;
	}

	public Parada getParada() {
		return parada;
	}

	public void setParada(Parada parada) {
		this.parada = parada;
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

	public PuntoVenta getPuntoVentaPadre() {
		return puntoVentaPadre;
	}

	public void setPuntoVentaPadre(PuntoVenta puntoVentaPadre) {
		this.puntoVentaPadre = puntoVentaPadre;
	}

	/**
	 * Returns the stored Boolean, null included, under an is prefix that JavaBeans introspection
	 * recognizes only for primitive boolean.
	 */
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

	/**
	 * @return the ptovtaEmpresaBloqueadaList
	 */
	public List<PtovtaEmpresaBloqueada> getPtovtaEmpresaBloqueadaList() {
		// Like the ls getters, this leaves the field intact and returns a copy of the active
		// entries. Adding to the copy changes nothing stored; use addEmpresaBloqueada instead.
		// Only the no-arg constructor, the setter or loading sets the field, so an instance built
		// by an id constructor throws NullPointerException here.
		List<PtovtaEmpresaBloqueada> lista = new ArrayList<PtovtaEmpresaBloqueada>();
		for (PtovtaEmpresaBloqueada eb : this.ptovtaEmpresaBloqueadaList) {
			if (eb.getActivo()) {
				lista.add(eb);
			}
		}
		return lista;
	}

	/**
	 * @param ptovtaEmpresaBloqueadaList the ptovtaEmpresaBloqueadaList to set
	 */
	public void setPtovtaEmpresaBloqueadaList(List<PtovtaEmpresaBloqueada> ptovtaEmpresaBloqueadaList) {
		this.ptovtaEmpresaBloqueadaList = ptovtaEmpresaBloqueadaList;
	}

	/**
	 * Builds a new check-in from pto's point of sale and stop ids, stamped active with the current
	 * time and usuarioId. pto is left unchanged, and the new object is added to no list of this
	 * entity, so nothing in this class keeps it.
	 */
	public PtoVtaCheckin addPtovtaCheckin(PtoVtaCheckin pto, Integer usuarioId) {
        PtoVtaCheckin pt = new PtoVtaCheckin();
        pt.setPuntoventaId(pto.getPuntoventaId());
        pt.setParadaId(pto.getParadaId());
        pt.setActivo(Boolean.TRUE);
        pt.setFecmodif(Calendar.getInstance().getTime());
        pt.setUsuarioId(usuarioId);
        return pt;    
	}
	
	/**
	 * Stamps pto and returns the same instance. This method does not attach it to the point of
	 * sale.
	 */
	public PtoVtaSeguro addPtovtaSeguro(PtoVtaSeguro pto, Integer usuarioId) {
        pto.setActivo(Boolean.TRUE);
        pto.setFecmodif(Calendar.getInstance().getTime());
        pto.setUsuarioId(usuarioId);
        return pto;    
	}
	
	
	/**
	 * @return the ptovtaCatIndList
	 */
	public List<PtovtaCatInd> getPtovtaCatIndList() {
		// Returns a copy of the active entries only. A null field or a null activo throws
		// NullPointerException. Use addPtovtaCatInd and removePtovtaCatInd to change what is
		// stored.
		List<PtovtaCatInd> lista = new ArrayList<PtovtaCatInd>();
		for (PtovtaCatInd ck : this.ptovtaCatIndList) {
			if(ck.getActivo()){
				lista.add(ck);
			}
		}	
		return lista;
	}

	/**
	 * @param ptovtaCatIndList the ptovtaCatIndList to set
	 */
	public void setPtovtaCatIndList(List<PtovtaCatInd> ptovtaCatIndList) {
		this.ptovtaCatIndList = ptovtaCatIndList;
	}	
	
	/**
	 * Appends to the field, not to the filtered copy. pto's puntoVenta owns the link through
	 * mappedBy and is not set here, so it must already point to this point of sale.
	 */
	public PtovtaCatInd addPtovtaCatInd(PtovtaCatInd pto, Integer usuarioId) {
        pto.setActivo(Boolean.TRUE);
        pto.setFecmodif(Calendar.getInstance().getTime());
        pto.setUsuarioId(usuarioId);
        this.ptovtaCatIndList.add(pto);
        return pto;    
	}
	
	/**
	 * Drops pto from memory only. With no orphanRemoval, its row is not deleted.
	 */
	public void removePtovtaCatInd(PtovtaCatInd pto) {		
		this.ptovtaCatIndList.remove(pto);        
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

	public Boolean getIndIntegradoAG() {
		// isTrue maps both null and FALSE to false, so a stored null reads as false and this never
		// returns null. The setter still stores null as given.
		return BooleanUtils.isTrue(this.indIntegradoAG);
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
	
	
	public String getCep() {
		// codpostal is already a String, so toString returns it unchanged, and null becomes an
		// empty string. getLogradouro, getNumero and getComplemento, by contrast, return null when
		// their field is null.
		return this.codpostal != null ? this.codpostal.toString() : "";
	}
	
	public String getLogradouro() {		
		return this.direccioncalle;
	}
	
	public String getBairro() {	
		// Returns an empty string when there is no colonia. Otherwise Colonia's getBairro decides
		// the result, and getUF and getCidade follow the same rule.
		return this.colonia != null ? this.colonia.getBairro() : "";
	}
	
	public String getNumero() {		
		return this.direccionnumero;
	}
	
	public String getComplemento() {	
		return this.compl;
	}	
	
	public String getUF() {
		return this.colonia != null ? this.colonia.getUF() : "";
	}
	
	public String getCidade() {
		return this.colonia != null ? this.colonia.getCidade() : "";
	}

	public List<HistoricoPuntoVenta> getHistoricoPuntoVentaList() {
		return historicoPuntoVentaList;
	}

	public void setHistoricoPuntoVentaList(List<HistoricoPuntoVenta> historicoPuntoVentaList) {
		this.historicoPuntoVentaList = historicoPuntoVentaList;
	}
	
	public List<CategoriaBloqueioImpPosterior> getCategoriaBloqImpPosteriorList() {
		return this.categoriaBloqImpPosteriorList;
	}

	public void setCategoriaBloqImpPosteriorList(List<CategoriaBloqueioImpPosterior> categoriaBloqImpPosteriorList) {
		this.categoriaBloqImpPosteriorList = categoriaBloqImpPosteriorList;
	}
	
	/**
	 * Creates the list on first use, so this also works on an instance whose list was never
	 * loaded. The category's own puntoventa field owns the link and is not set here.
	 */
	public void addCategoriaBloqImpPosterior(CategoriaBloqueioImpPosterior cat) {
		if (this.categoriaBloqImpPosteriorList == null) {
			this.categoriaBloqImpPosteriorList = new ArrayList<CategoriaBloqueioImpPosterior>();
		}
		this.categoriaBloqImpPosteriorList.add(cat);
	}
	
	/**
	 * Does nothing when the list was never created. Otherwise it only drops the entry from memory.
	 */
	public void removeCategoriaBloqImpPosterior(CategoriaBloqueioImpPosterior cat) {
		if (this.categoriaBloqImpPosteriorList != null) {
			this.categoriaBloqImpPosteriorList.remove(cat);
		}	
	}

	public Double getMaximoTaxaConveniencia() {
		return maximoTaxaConveniencia;
	}

	public void setMaximoTaxaConveniencia(Double maximoTaxaConveniencia) {
		this.maximoTaxaConveniencia = maximoTaxaConveniencia;
	}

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

	public Boolean getIndRepassaUTR() {
		//retornando falso por padrão quando o campo é nulo
		return this.indRepassaUTR == null ? Boolean.FALSE : this.indRepassaUTR;
	}

	public void setIndRepassaUTR(Boolean indRepassaUTR) {
		this.indRepassaUTR = indRepassaUTR;
	}	

	public List<PtovtaAntifraude> getPtovtaAntifraudes() {
		return ptovtaAntifraudes;
	}

	public void setPtovtaAntifraudes(List<PtovtaAntifraude> ptovtaAntifraudes) {
		this.ptovtaAntifraudes = ptovtaAntifraudes;
	}
	
	public void addChaveAntifurto(PtovtaAntifraude cat) {
		if (this.ptovtaAntifraudes == null) {
			this.ptovtaAntifraudes = new ArrayList<PtovtaAntifraude>();
		}
		this.ptovtaAntifraudes.add(cat);
	}
	
	public void removeChaveAntifurto(PtovtaAntifraude cat) {
		if (this.ptovtaAntifraudes != null) {
			this.ptovtaAntifraudes.remove(cat);
		}
	}

	public Boolean getIndBloqueiaTipoPassagem() {
		// toBoolean returns false for null, so like getIndIntegradoAG and getIndRepassaUTR this
		// getter never returns null.
		return BooleanUtils.toBoolean(indBloqueiaTipoPassagem);
	}

	public void setIndBloqueiaTipoPassagem(Boolean indBloqueiaTipoPassagem) {
		this.indBloqueiaTipoPassagem = indBloqueiaTipoPassagem;
	}
	
}
