/*
 * Maps one row of the PRICING table through JPA, together with the many child rows that point back
 * to it and the company it belongs to. Scalar columns are plain get/set pairs, except the Boolean
 * flags, whose getters turn a null column into false. Each child collection is written whole
 * through its setter but read through a getter that copies it and keeps only children whose activo
 * is set and is not EXCLUIDO. Identity, hashing and the text form rest on pricingId alone.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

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

import org.apache.commons.lang3.BooleanUtils;

/**
 * Mapping annotations sit on fields, so the JPA provider reads and writes the fields directly; the
 * filtering in the list getters and the null-to-false Boolean getters never change what is loaded
 * or saved.
 */
@Entity
@SequenceGenerator(name = "PRICING_SEQ", sequenceName = "PRICING_SEQ", allocationSize = 1)
@Table(name = "PRICING")
public class Pricing implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Three options, each pairing a display description with a one-letter code that is kept in
	 * valor.
	 */
	public enum GerarFeriado {
		GERARSEMPRE("GERAR SEMPRE","S"),
		GERARQUANDOFERIADO("GERAR S\ufffd QUANDO FOR FERIADO","F"),
		GERARQUANDONAOFERIADO("GERAR QUANDO N\ufffdO FOR FERIADO","N");
		public final String valor;
		public final String descricao;
		
		public String valor() {
			return this.valor;
		}
		
		public String descricao() {
			return this.descricao;
		}

		/**
		 * Arguments come description first and code second, the reverse of the field order above,
		 * so GERARSEMPRE has valor "S" and GERARQUANDOFERIADO has valor "F".
		 */
		GerarFeriado(String descricao,String valor) {
			this.descricao = descricao;
			this.valor = valor;
		}
	}

	/**
	 * Status codes for activo, here and in the child rows; the list getters compare only against
	 * EXCLUIDO.
	 */
	public static final Integer ATIVO = 1;
	public static final Integer INATIVO = 2;
	/**
	 * Comparisons below use intValue() because != between two Integer objects tests identity, not
	 * value.
	 */
	public static final Integer EXCLUIDO = 0;
	/**
	 * Ids come from the PRICING_SEQ sequence; allocationSize 1 means each new row takes one
	 * sequence value and no block of ids is reserved in memory.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRICING_SEQ")
	@Column(name = "PRICING_ID")
	private Integer pricingId;

	@Column(name = "NOMBPRICING")
	private String nombPricing;

	@Column(name = "CANTBOLETO")
	private Short cantboleto;

	@Column(name = "DESCUENTOPORCENTAJE")
	private BigDecimal descuentoporcentaje;

	@Column(name = "DESCUENTOPORCREDONDO")
	private BigDecimal descuentoporcredondo;

	/**
	 * This flag and the other Boolean columns may be null in the row; their getters report null as
	 * false, but the field keeps null, so a row saved with null stays null.
	 */
	@Column(name = "INDTRANSFERIBLE")
	private Boolean indtransferible;

	@Column(name = "INDRESERVABLE")
	private Boolean indreservable;

	@Column(name = "EXIBEVENDA")
	private Boolean exibeVenda;

	@Column(name = "INDCANCELABLE")
	private Boolean indcancelable;

	@Column(name = "INDOCUPACAOPORTRECHO")
	private Boolean indOcupacaoPorTrecho;

	@Column(name = "ACTIVO")
	private Integer activo;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@Column(name = "CANTDIASANTICIPACION")
	private Integer cantdiasanticipacion;

	/**
	 * mappedBy makes each child's pricing field the owner of the PRICING_ID key, so a child placed
	 * in this list is linked only if its own setPricing points to this Pricing; CascadeType.ALL
	 * passes every entity operation on this Pricing on to each child in the list.
	 */
	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingAsiento> pricingAsientoList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingMercado> pricingMercadoList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingMarca> pricingMarcaList;

	/**
	 * No cascade is set, so saving this Pricing writes only the EMPRESA_ID key and does not save
	 * the Empresa itself.
	 */
	@JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
	@ManyToOne
	private Empresa empresa;

	/**
	 * Same ownership and cascade rules as pricingAsientoList; they hold for every child list
	 * below.
	 */
	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingRuta> pricingRutaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingDia> pricingDiaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingImporte> pricingImporteList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingTipoPtoVta> pricingTipoptovtaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingCategoria> pricingCategoriaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingVigencia> pricingVigenciaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingClase> pricingClaseList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingCorrida> pricingCorridaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingPuntoVenta> pricingPuntoventaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingTipoServicio> pricingTipoServicioList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingOcupaAntecipa> pricingOcupaAntecipaList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingFormapago> pricingFormapagoList;

	@OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
	private List<PricingConexao> pricingConexaoList;

	/**
	 * Stored as raw strings; the setters accept any value, including ones that match no
	 * GerarFeriado code.
	 */
	@Column(name = "INDGENERAFERIADOVIAJE")
	private String indGeneraFeriadoViaje;

	@Column(name = "INDGENERAFERIADOVENTA")
	private String indGeneraFeriadoVenta;


	/**
	 * No-argument constructor that JPA uses when it builds an instance from a loaded row.
	 */
	public Pricing() {
	}

	/**
	 * Sets only the id, leaving every other field and child list null; such an instance still
	 * equals a loaded Pricing with the same id.
	 */
	public Pricing(Integer pricingId) {
		this.pricingId = pricingId;
	}

	public Integer getPricingId() {
		return pricingId;
	}

	public void setPricingId(Integer pricingId) {
		this.pricingId = pricingId;
	}

	public Short getCantboleto() {
		return cantboleto;
	}

	public Integer getCantdiasanticipacion() {
		return cantdiasanticipacion;
	}

	public void setCantdiasanticipacion(Integer cantdiasanticipacion) {
		this.cantdiasanticipacion = cantdiasanticipacion;
	}

	public void setCantboleto(Short cantboleto) {
		this.cantboleto = cantboleto;
	}

	public BigDecimal getDescuentoporcentaje() {
		return descuentoporcentaje;
	}

	public void setDescuentoporcentaje(BigDecimal descuentoporcentaje) {
		this.descuentoporcentaje = descuentoporcentaje;
	}

	public BigDecimal getDescuentoporcredondo() {
		return descuentoporcredondo;
	}

	public void setDescuentoporcredondo(BigDecimal descuentoporcredondo) {
		this.descuentoporcredondo = descuentoporcredondo;
	}

	public Boolean getIndtransferible() {
		// BooleanUtils.toBoolean returns false for null, so this getter never returns null even
		// when the column is null.
		return BooleanUtils.toBoolean(indtransferible);
	}

	/**
	 * Stores null as given; only the getter hides it.
	 */
	public void setIndtransferible(Boolean indtransferible) {
		this.indtransferible = indtransferible;
	}

	public Boolean getIndreservable() {
		return BooleanUtils.toBoolean(indreservable);
	}

	public void setIndreservable(Boolean indreservable) {
		this.indreservable = indreservable;
	}

	public Boolean getIndcancelable() {
		return BooleanUtils.toBoolean(indcancelable);
	}

	public void setIndcancelable(Boolean indcancelable) {
		this.indcancelable = indcancelable;
	}

	public Boolean getIndOcupacaoPorTrecho() {
		return BooleanUtils.toBoolean(indOcupacaoPorTrecho);
	}

	public void setIndOcupacaoPorTrecho(Boolean indOcupacaoPorTrecho) {
		this.indOcupacaoPorTrecho = indOcupacaoPorTrecho;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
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
	 * Returns a new list rather than the mapped collection, so adding to or removing from the
	 * result changes nothing that is saved; use the setter instead. Children whose activo is null
	 * or EXCLUIDO are dropped. For example, children with activo 1, 2, 0 and null yield only the
	 * first two. A null mapped list gives an empty list. The other child-list getters follow the
	 * same rule.
	 */
	public List<PricingOcupaAntecipa> getPricingOcupaAntecipaList() {
		List<PricingOcupaAntecipa> poaList = new ArrayList<>();
		// orElse supplies an empty list when the field was never set, as on a new entity built
		// with the constructors above.
		for (PricingOcupaAntecipa poa : Optional.ofNullable(pricingOcupaAntecipaList).orElse(new ArrayList<PricingOcupaAntecipa>())) {
			// The null check runs first, so intValue() is never called on a null activo; a null
			// element in the list itself would still throw at getActivo().
			if (Optional.ofNullable(poa.getActivo()).isPresent() && poa.getActivo().intValue() != EXCLUIDO.intValue()) {
				poaList.add(poa);
			}
		}
		return poaList;
	}

	/**
	 * Stores the list as given; unlike the getter it keeps EXCLUIDO children, so they still take
	 * part in cascades.
	 */
	public void setPricingOcupaAntecipaList(List<PricingOcupaAntecipa> pricingOcupaAntecipaList) {
		this.pricingOcupaAntecipaList = pricingOcupaAntecipaList;
	}

	public List<PricingAsiento> getPricingAsientoList() {
		List<PricingAsiento> paList = new ArrayList<>();
		for (PricingAsiento pa : Optional.ofNullable(pricingAsientoList).orElse(new ArrayList<PricingAsiento>())) {
			if (Optional.ofNullable(pa.getActivo()).isPresent() && pa.getActivo().intValue() != EXCLUIDO.intValue()) {
				paList.add(pa);
			}
		}
		return paList;
	}

	/**
	 * Replacing the list swaps the whole collection; children left out are not deleted from the
	 * table, because orphanRemoval is not set.
	 */
	public void setPricingAsientoList(List<PricingAsiento> pricingAsientoList) {
		this.pricingAsientoList = pricingAsientoList;
	}

	public List<PricingMercado> getPricingMercadoList() {
		List<PricingMercado> pmList = new ArrayList<>();
		for (PricingMercado pm : Optional.ofNullable(pricingMercadoList).orElse(new ArrayList<PricingMercado>())) {
			if (Optional.ofNullable(pm.getActivo()).isPresent() && pm.getActivo().intValue() != EXCLUIDO.intValue()) {
				pmList.add(pm);
			}
		}
		return pmList;
	}

	public void setPricingMercadoList(List<PricingMercado> pricingMercadoList) {
		this.pricingMercadoList = pricingMercadoList;
	}

	public List<PricingMarca> getPricingMarcaList() {
		List<PricingMarca> pmList = new ArrayList<>();
		for (PricingMarca pm : Optional.ofNullable(pricingMarcaList).orElse(new ArrayList<PricingMarca>())) {
			if (Optional.ofNullable(pm.getActivo()).isPresent() && pm.getActivo().intValue() != EXCLUIDO.intValue()) {
				pmList.add(pm);
			}
		}
		return pmList;
	}

	public void setPricingMarcaList(List<PricingMarca> pricingMarcaList) {
		this.pricingMarcaList = pricingMarcaList;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public List<PricingConexao> getPricingConexaoList() {
		List<PricingConexao> prList = new ArrayList<>();
		for (PricingConexao pr : Optional.ofNullable(pricingConexaoList).orElse(new ArrayList<PricingConexao>())) {
			if (Optional.ofNullable(pr.getActivo()).isPresent() && pr.getActivo().intValue() != EXCLUIDO.intValue()) {
				prList.add(pr);
			}
		}
		return prList;
	}

	public void setPricingConexaoList(List<PricingConexao> pricingConexaoList) {
		this.pricingConexaoList = pricingConexaoList;
	}

	public List<PricingDia> getPricingDiaList() {
		List<PricingDia> pdList = new ArrayList<>();
		for (PricingDia pd : Optional.ofNullable(pricingDiaList).orElse(new ArrayList<PricingDia>())) {
			if (Optional.ofNullable(pd.getActivo()).isPresent() && pd.getActivo().intValue() != EXCLUIDO.intValue()) {
				pdList.add(pd);
			}
		}
		return pdList;
	}

	public void setPricingDiaList(List<PricingDia> pricingDiaList) {
		this.pricingDiaList = pricingDiaList;
	}

	public List<PricingImporte> getPricingImporteList() {
		List<PricingImporte> piList = new ArrayList<>();
		for (PricingImporte pi : Optional.ofNullable(pricingImporteList).orElse(new ArrayList<PricingImporte>())) {
			if (Optional.ofNullable(pi.getActivo()).isPresent() && pi.getActivo().intValue() != EXCLUIDO.intValue()) {
				piList.add(pi);
			}
		}
		return piList;
	}

	public void setPricingImporteList(List<PricingImporte> pricingImporteList) {
		this.pricingImporteList = pricingImporteList;
	}

	public List<PricingTipoPtoVta> getPricingTipoptovtaList() {
		List<PricingTipoPtoVta> ptList = new ArrayList<>();
		for (PricingTipoPtoVta pt : Optional.ofNullable(pricingTipoptovtaList).orElse(new ArrayList<PricingTipoPtoVta>())) {
			if (Optional.ofNullable(pt.getActivo()).isPresent() && pt.getActivo().intValue() != EXCLUIDO.intValue()) {
				ptList.add(pt);
			}
		}
		return ptList;
	}

	public void setPricingTipoptovtaList(List<PricingTipoPtoVta> pricingTipoptovtaList) {
		this.pricingTipoptovtaList = pricingTipoptovtaList;
	}

	public List<PricingCategoria> getPricingCategoriaList() {
		List<PricingCategoria> pcList = new ArrayList<>();
		for (PricingCategoria pc : Optional.ofNullable(pricingCategoriaList).orElse(new ArrayList<PricingCategoria>())) {
			if (Optional.ofNullable(pc.getActivo()).isPresent() && pc.getActivo().intValue() != EXCLUIDO.intValue()) {
				pcList.add(pc);
			}
		}
		return pcList;
	}

	public void setPricingCategoriaList(List<PricingCategoria> pricingCategoriaList) {
		this.pricingCategoriaList = pricingCategoriaList;
	}

	public List<PricingVigencia> getPricingVigenciaList() {
		List<PricingVigencia> pvList = new ArrayList<>();
		// An explicit null check in place of Optional, with the same result: a null field gives an
		// empty list.
		if(pricingVigenciaList != null) {
			for (PricingVigencia pv : pricingVigenciaList) {
				if (Optional.ofNullable(pv.getActivo()).isPresent() && pv.getActivo().intValue() != EXCLUIDO.intValue()) {
					pvList.add(pv);
				}
			}
		}
		return pvList;
	}

	public void setPricingVigenciaList(List<PricingVigencia> pricingVigenciaList) {
		this.pricingVigenciaList = pricingVigenciaList;
	}

	public List<PricingClase> getPricingClaseList() {
		List<PricingClase> pcList = new ArrayList<>();
		for (PricingClase pc : Optional.ofNullable(pricingClaseList).orElse(new ArrayList<PricingClase>())) {
			if (Optional.ofNullable(pc.getActivo()).isPresent() && pc.getActivo().intValue() != EXCLUIDO.intValue()) {
				pcList.add(pc);
			}
		}
		return pcList;
	}

	public void setPricingClaseList(List<PricingClase> pricingClaseList) {
		this.pricingClaseList = pricingClaseList;
	}

	public List<PricingCorrida> getPricingCorridaList() {
		List<PricingCorrida> pcList = new ArrayList<>();
		// ifPresent skips the loop when the field is null, so pcList stays empty and is returned
		// as is.
		Optional.ofNullable(pricingCorridaList).ifPresent((data) -> {
			for (PricingCorrida pc : data) {
				if (Optional.ofNullable(pc.getActivo()).isPresent() && pc.getActivo().intValue() != EXCLUIDO.intValue()) {
					pcList.add(pc);
				}
			}
		});
		return pcList;
	}

	public void setPricingCorridaList(List<PricingCorrida> pricingCorridaList) {
		this.pricingCorridaList = pricingCorridaList;
	}

	public List<PricingPuntoVenta> getPricingPuntoventaList() {
		List<PricingPuntoVenta> ppList = new ArrayList<>();
		for (PricingPuntoVenta pp : Optional.ofNullable(pricingPuntoventaList).orElse(new ArrayList<PricingPuntoVenta>())) {
			if (Optional.ofNullable(pp.getActivo()).isPresent() && pp.getActivo().intValue() != EXCLUIDO.intValue()) {
				ppList.add(pp);
			}
		}
		return ppList;
	}

	public void setPricingPuntoventaList(List<PricingPuntoVenta> pricingPuntoventaList) {
		this.pricingPuntoventaList = pricingPuntoventaList;
	}

	public List<PricingTipoServicio> getPricingTipoServicioList() {
		List<PricingTipoServicio> ppList = new ArrayList<>();
		for (PricingTipoServicio pp : Optional.ofNullable(pricingTipoServicioList).orElse(new ArrayList<PricingTipoServicio>())) {
			if (Optional.ofNullable(pp.getActivo()).isPresent() && pp.getActivo().intValue() != EXCLUIDO.intValue()) {
				ppList.add(pp);
			}
		}
		return ppList;
	}

	public void setPricingTipoServicioList(List<PricingTipoServicio> pricingTipoServicioList) {
		this.pricingTipoServicioList = pricingTipoServicioList;
	}

	public List<PricingFormapago> getPricingFormapagoList() {
		List<PricingFormapago> pfpList = new ArrayList<>();
		for (PricingFormapago pfp : Optional.ofNullable(pricingFormapagoList).orElse(new ArrayList<PricingFormapago>())) {
			if (Optional.ofNullable(pfp.getActivo()).isPresent() && pfp.getActivo().intValue() != EXCLUIDO.intValue()) {
				pfpList.add(pfp);
			}
		}
		return pfpList;
	}

	public void setPricingFormapagoList(List<PricingFormapago> pricingFormapagoList) {
		this.pricingFormapagoList = pricingFormapagoList;
	}

	public String getIndGeneraFeriadoViaje() {
		return indGeneraFeriadoViaje;
	}

	public void setIndGeneraFeriadoViaje(String indGeneraFeriadoViaje) {
		this.indGeneraFeriadoViaje = indGeneraFeriadoViaje;
	}

	public String getIndGeneraFeriadoVenta() {
		return indGeneraFeriadoVenta;
	}

	public void setIndGeneraFeriadoVenta(String indGeneraFeriadoVenta) {
		this.indGeneraFeriadoVenta = indGeneraFeriadoVenta;
	}

	public String getNombPricing() {
		return nombPricing;
	}

	public void setNombPricing(String nombPricing) {
		this.nombPricing = nombPricing;
	}
	
	public Boolean getExibeVenda() {
		// Same null-to-false rule as the other Boolean getters.
		return BooleanUtils.toBoolean(exibeVenda);
	}

	public void setExibeVenda(Boolean exibeVenda) {
		this.exibeVenda = exibeVenda;
	}

	public List<PricingRuta> getPricingRutaList() {
		List<PricingRuta> prList = new ArrayList<>();
		for (PricingRuta pr : Optional.ofNullable(pricingRutaList).orElse(new ArrayList<PricingRuta>())) {
			if (Optional.ofNullable(pr.getActivo()).isPresent() && pr.getActivo().intValue() != EXCLUIDO.intValue()) {
				prList.add(pr);
			}
		}
		return prList;
	}

	public void setPricingRutaList(List<PricingRuta> pricingRutaList) {
		this.pricingRutaList = pricingRutaList;
	}

	@Override
	public int hashCode() {
		// Depends on pricingId alone, matching equals; an instance without an id hashes to 0, and
		// its hash changes once an id is assigned.
		int hash = 0;
		hash += (pricingId != null ? pricingId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Pricing)) {
			// Also reached for null, since instanceof is false for null; an instance of a subclass
			// passes the check.
			return false;
		}
		Pricing other = (Pricing) object;
		// Only pricingId is compared; names, flags and child lists play no part, so new Pricing(5)
		// equals a loaded Pricing whose id is 5 whatever its other fields hold.
		if ((this.pricingId == null && other.pricingId != null)
				|| (this.pricingId != null && !this.pricingId.equals(other.pricingId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Shows only the id, so no child list is read and no lazy collection is loaded.
		return "entidad.test.Pricing[pricingId=" + pricingId + "]";
	}

}
