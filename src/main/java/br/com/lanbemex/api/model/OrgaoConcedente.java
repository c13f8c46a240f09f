/*
 * Maps one ORGAO_CONCEDENTE row to a JPA entity with a sequence-generated id, scalar settings, a
 * many-to-one Categoria and four one-to-many collections. categoriaOrgaoList and
 * orgaoCancelacionList are inverse sides keyed by the children's orgao field and have no cascade.
 * classesIndicePeaje and orgaoEmpParams are keyed by orgaoConcedente and cascade every operation
 * to their elements. Inactive entries are dropped in two ways: orgaoEmpParams by a Hibernate
 * @Where clause when the list loads, and classesIndicePeaje by its getter after loading. Equality
 * and hashing depend on orgaoConcedenteId alone, and some Boolean getters turn null into false.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Categoria;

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

import org.apache.commons.lang3.BooleanUtils;
import org.hibernate.annotations.Where;

@Entity
@SequenceGenerator(name = "ORGAO_CONCEDENTE_SEQ", sequenceName = "ORGAO_CONCEDENTE_SEQ", allocationSize = 1)
@Table(name = "ORGAO_CONCEDENTE")
public class OrgaoConcedente implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These constants are boxed Integer objects, so compare them with equals against an id, since
	 * == tests object identity for Integer.
	 */
	public static final Integer CODIGO_ARTESP = 21;

	public static final Integer CODIGO_ANTT = 3;

	/**
	 * This is the only input to equals and hashCode. It is null until persist assigns the next
	 * sequence value, which changes the hash of an instance already held in a hash-based
	 * collection.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ORGAO_CONCEDENTE_SEQ")
	@Column(name = "ORGAOCONCEDENTE_ID")
	private Integer orgaoConcedenteId;

	@Column(name = "DESCORGAO")
	private String descOrgao;

	@Column(name = "INDDEFAULTSEGURO")
	private Boolean indDefaultSeguro;

	@Column(name = "INDSUBSEGURO")
	private Boolean indSubSeguro;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Inverse side: mappedBy names the orgao field on CategoriaOrgao, which holds the join column.
	 * There is no cascade, so persisting this entity does not persist the list's elements.
	 */
	@OneToMany(mappedBy = "orgao")
	private List<CategoriaOrgao> categoriaOrgaoList;

	@Column(name = "INDNOMDOCOBLIGATORIO")
	private Boolean indNomDocObligatorio;

	/**
	 * Inverse side of OrgaoCancelacion.orgao without cascade. addParametro and removeParametro
	 * change only this in-memory list, and the join column follows the child's orgao field alone.
	 */
	@OneToMany(mappedBy = "orgao")
	private List<OrgaoCancelacion> orgaoCancelacionList;

	@Column(name = "INDICEPEAJE")
	private BigDecimal indicePeaje;

	@Column(name = "IDADE_IDOSO")
	private Integer idadeIdoso;

	@Column(name = "IDADE_MINIMA")
	private Integer idadeMinima;

	/**
	 * Owning side for CATEGORIA_ID, which is written from this field.
	 */
	@JoinColumn(name = "CATEGORIA_ID", referencedColumnName = "CATEGORIA_ID")
	@ManyToOne
	private Categoria categoria;

	@Column(name = "INDUTILIZAICMS")
	private Boolean indUtilizaICMS;

	@Column(name = "INDMULTATODASREMARCACOES")
	private Boolean indmultatodasremarcacoes;

	@Column(name = "INDVALDOCOBLIGATORIOMONITRIP")
	private Boolean indValDocObligatorioMonitrip;

	@Column(name = "INDVALDOCOBLIGATORIOEMBARCADA")
	private Boolean indValDocObligatorioEmbarcada;

	/**
	 * CascadeType.ALL carries persist, merge and remove of this entity over to every
	 * ClasseIndicePeaje in this list. getClassesIndicePeaje hands out only the active ones.
	 */
	@OneToMany(mappedBy = "orgaoConcedente", cascade = CascadeType.ALL)
	private List<ClasseIndicePeaje> classesIndicePeaje;

	/**
	 * Hibernate adds activo=1 to the query that loads this collection, so rows with any other
	 * activo value never enter the list. The ALL cascade therefore reaches only the loaded, active
	 * elements. getOrgaoEmpParams returns this list itself, with no further filtering.
	 */
	@OneToMany(mappedBy = "orgaoConcedente", cascade = { CascadeType.ALL })
	@Where(clause = "activo=1")
	private List<OrgaoEmpParam> orgaoEmpParams;

	@Column(name = "COEFICIENTETARIFA")
	private BigDecimal coeficiente;
	
	@Column(name = "MENSAGEM_INTRANSFERIVEL")
	private String mensagemPassagemIntrasferivel;
	
	@Column(name = "INDNAOIMPPOLCONSUMIDOR")
	private Boolean indNaoImprimirPoliticasConsumidor;

	/**
	 * orgaoCancelacionList must be non-null, either loaded by the provider or set through
	 * setOrgaoCancelacionList, or add throws NullPointerException. This method does not set
	 * param's orgao, and the list has no cascade, so param must be linked and persisted
	 * separately.
	 */
	public void addParametro(OrgaoCancelacion param) {
		orgaoCancelacionList.add(param);
	}

	/**
	 * List.remove matches with equals, and OrgaoCancelacion declares none, so only the very same
	 * instance is removed. The row and its ORGAOCONCEDENTE_ID are left unchanged.
	 */
	public void removeParametro(OrgaoCancelacion param) {
		orgaoCancelacionList.remove(param);
	}

	/**
	 * @return the orgaoConcedenteId
	 */
	public Integer getOrgaoConcedenteId() {
		return orgaoConcedenteId;
	}

	/**
	 * @param orgaoConcedenteId
	 *            the orgaoConcedenteId to set
	 */
	public void setOrgaoConcedenteId(Integer orgaoConcedenteId) {
		this.orgaoConcedenteId = orgaoConcedenteId;
	}

	/**
	 * @return the descOrgao
	 */
	public String getDescOrgao() {
		return descOrgao;
	}

	/**
	 * @param descOrgao
	 *            the descOrgao to set
	 */
	public void setDescOrgao(String descOrgao) {
		this.descOrgao = descOrgao;
	}

	/**
	 * @return the indSubSeguro
	 */
	public Boolean getIndSubSeguro() {
		return indSubSeguro;
	}

	/**
	 * @param indSubSeguro
	 *            the indSubSeguro to set
	 */
	public void setIndSubSeguro(Boolean indSubSeguro) {
		this.indSubSeguro = indSubSeguro;
	}

	/**
	 * @return the indDefaultSeguro
	 */
	public Boolean getIndDefaultSeguro() {
		return indDefaultSeguro;
	}

	/**
	 * @param indDefaultSeguro
	 *            the indDefaultSeguro to set
	 */
	public void setIndDefaultSeguro(Boolean indDefaultSeguro) {
		this.indDefaultSeguro = indDefaultSeguro;
	}

	/**
	 * @return the activo
	 */
	public Boolean getActivo() {
		return activo;
	}

	/**
	 * @param activo
	 *            the activo to set
	 */
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	/**
	 * @return the fecmodif
	 */
	public Date getFecmodif() {
		return fecmodif;
	}

	/**
	 * @param fecmodif
	 *            the fecmodif to set
	 */
	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	/**
	 * @return the usuarioId
	 */
	public Integer getUsuarioId() {
		return usuarioId;
	}

	/**
	 * @param usuarioId
	 *            the usuarioId to set
	 */
	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	/**
	 * @return the categoriaOrgaoList
	 */
	public List<CategoriaOrgao> getCategoriaOrgaoList() {
		// Returns the list object itself, so a caller's changes to it change this entity's
		// collection; getOrgaoCancelacionList behaves the same way.
		return categoriaOrgaoList;
	}

	/**
	 * @param categoriaOrgaoList
	 *            the categoriaOrgaoList to set
	 */
	public void setCategoriaOrgaoList(List<CategoriaOrgao> categoriaOrgaoList) {
		this.categoriaOrgaoList = categoriaOrgaoList;
	}

	/**
	 * @return the indNomDocObligatorio
	 */
	public Boolean getIndNomDocObligatorio() {
		// BooleanUtils.isTrue is true only for Boolean.TRUE, so a null column reads as false and
		// the result is never null.
		return BooleanUtils.isTrue(indNomDocObligatorio);
	}

	/**
	 * @param indNomDocObligatorio
	 *            the indNomDocObligatorio to set
	 */
	public void setIndNomDocObligatorio(Boolean indNomDocObligatorio) {
		this.indNomDocObligatorio = indNomDocObligatorio;
	}

	/**
	 * @return the orgaoCancelacionList
	 */
	public List<OrgaoCancelacion> getOrgaoCancelacionList() {
		return orgaoCancelacionList;
	}

	/**
	 * @param orgaoCancelacionList
	 *            the orgaoCancelacionList to set
	 */
	public void setOrgaoCancelacionList(List<OrgaoCancelacion> orgaoCancelacionList) {
		this.orgaoCancelacionList = orgaoCancelacionList;
	}

	/**
	 * @return the indicePeaje
	 */
	public BigDecimal getIndicePeaje() {
		return indicePeaje;
	}

	/**
	 * @param indicePeaje
	 *            the indicePeaje to set
	 */
	public void setIndicePeaje(BigDecimal indicePeaje) {
		this.indicePeaje = indicePeaje;
	}

	/**
	 * @return the idadeIdoso
	 */
	public Integer getIdadeIdoso() {
		return idadeIdoso;
	}

	/**
	 * @param idadeIdoso
	 *            the idadeIdoso to set
	 */
	public void setIdadeIdoso(Integer idadeIdoso) {
		this.idadeIdoso = idadeIdoso;
	}

	/**
	 * @return the classesIndicePeaje
	 */
	public List<ClasseIndicePeaje> getClassesIndicePeaje() {
		// Returns a new list of the active entries; the field keeps every entry, so a deactivated
		// one still reaches the cascade. An unset list gives an empty one. Every element's
		// getActivo() must be non-null, because the if unboxes it.
		List<ClasseIndicePeaje> lsClasseIndicePeaje = new ArrayList<>();
		if (classesIndicePeaje != null) {
			for (ClasseIndicePeaje classeIndicePeaje : classesIndicePeaje) {
				if (classeIndicePeaje.getActivo()) {
					lsClasseIndicePeaje.add(classeIndicePeaje);
				}
			}
		}
		return lsClasseIndicePeaje;
	}

	/**
	 * @param classesIndicePeaje
	 *            the classesIndicePeaje to set
	 */
	public void setClassesIndicePeaje(List<ClasseIndicePeaje> classesIndicePeaje) {
		this.classesIndicePeaje = classesIndicePeaje;
	}

	public Integer getIdadeMinima() {
		return idadeMinima;
	}

	public void setIdadeMinima(Integer idadeMinima) {
		this.idadeMinima = idadeMinima;
	}

	public Categoria getCategoria() {
		return categoria;
	}

	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	@Override
	public String toString() {
		// Returns descOrgao directly, so the result is null when that column is empty.
		return descOrgao;
	}

	public Boolean getIndUtilizaICMS() {
		return indUtilizaICMS;
	}

	public void setIndUtilizaICMS(Boolean indUtilizaICMS) {
		this.indUtilizaICMS = indUtilizaICMS;
	}

	public List<OrgaoEmpParam> getOrgaoEmpParams() {
		return orgaoEmpParams;
	}

	public void setOrgaoEmpParams(List<OrgaoEmpParam> orgaoEmpParams) {
		this.orgaoEmpParams = orgaoEmpParams;
	}

	public Boolean getIndmultatodasremarcacoes() {
		return indmultatodasremarcacoes;
	}

	public void setIndmultatodasremarcacoes(Boolean indmultatodasremarcacoes) {
		this.indmultatodasremarcacoes = indmultatodasremarcacoes;
	}

	public Boolean getIndValDocObligatorioMonitrip() {
		// BooleanUtils.toBoolean maps null to false, giving the same never-null result as
		// getIndNomDocObligatorio, whereas getIndValDocObligatorioEmbarcada below returns its
		// value raw.
		return BooleanUtils.toBoolean(indValDocObligatorioMonitrip);
	}

	public void setIndValDocObligatorioMonitrip(Boolean indValDocObligatorioMonitrip) {
		this.indValDocObligatorioMonitrip = indValDocObligatorioMonitrip;
	}

	public BigDecimal getCoeficiente() {
		return coeficiente;
	}

	public void setCoeficiente(BigDecimal coeficiente) {
		this.coeficiente = coeficiente;
	}

	public String getMensagemPassagemIntrasferivel() {
		return mensagemPassagemIntrasferivel;
	}

	public void setMensagemPassagemIntrasferivel(String mensagemPassagemIntrasferivel) {
		this.mensagemPassagemIntrasferivel = mensagemPassagemIntrasferivel;
	}

	public Boolean getIndValDocObligatorioEmbarcada() {
		return indValDocObligatorioEmbarcada;
	}

	public void setIndValDocObligatorioEmbarcada(Boolean indValDocObligatorioEmbarcada) {
		this.indValDocObligatorioEmbarcada = indValDocObligatorioEmbarcada;
	}

	@Override
	public int hashCode() {
		// Only the id is hashed, as 31 * 1 + id.hashCode(). An id of 21 gives 52 and a null id
		// gives 31, so equal ids always give equal hashes, as equals requires.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((orgaoConcedenteId == null) ? 0 : orgaoConcedenteId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because getClass is compared, an instance of any subclass of OrgaoConcedente never
		// equals a plain OrgaoConcedente, even when the ids match.
		if (getClass() != obj.getClass())
			return false;
		OrgaoConcedente other = (OrgaoConcedente) obj;
		// Two instances whose ids are both null compare equal here, so unsaved entities count as
		// one in sets and in List.remove.
		if (orgaoConcedenteId == null) {
			if (other.orgaoConcedenteId != null)
				return false;
		} else if (!orgaoConcedenteId.equals(other.orgaoConcedenteId))
			return false;
		return true;
	}

	public Boolean getIndNaoImprimirPoliticasConsumidor() {
		return indNaoImprimirPoliticasConsumidor;
	}

	public void setIndNaoImprimirPoliticasConsumidor(Boolean indNaoImprimirPoliticasConsumidor) {
		this.indNaoImprimirPoliticasConsumidor = indNaoImprimirPoliticasConsumidor;
	}

}
