/*
 * JPA entity mapped to table CATEGORIA, where each field is one column read and written through
 * plain getters and setters with no logic of their own. Identity rests on categoriaId alone, which
 * both equals and hashCode use, and toString yields the description text. The two discount fields
 * are stored as enum constant names rather than ordinals.
 */
package br.com.lanbemex.api.model.custom.pricing;

import br.com.lanbemex.api.enums.TipoDescontoBPe;
import br.com.lanbemex.api.enums.TipoDescontoMonitrip;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "CATEGORIA_SEQ", sequenceName = "CATEGORIA_SEQ", allocationSize = 1)
@Table(name = "CATEGORIA")
public class Categoria implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds id 1 as a shared Integer constant that can be compared with getCategoriaId().
	 */
	public static Integer CATEGORIA_NORMAL = 1;
	
	/**
	 * Filled from the database sequence CATEGORIA_SEQ when the entity is persisted; allocationSize
	 * 1 means each insert draws exactly one value from the sequence instead of a block cached in
	 * memory.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CATEGORIA_SEQ")
	@Column(name = "CATEGORIA_ID")
	private Integer categoriaId;
	@Column(name = "DESCCATEGORIA")
	private String desccategoria;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	@Column(name = "INDCONFERENCIAFISICACOMISSAO")
	private Boolean indconferenciafisicacomissao;
	@Column(name = "INDEMITETERMORECUSA")
	private Boolean indemitetermorecusa;
	@Column(name = "CVECATEGORIA")
	private String cvecategoria;
	@Column(name = "DESCIMPRESIONGRATUIDADE")
	private String descImpresionGratuidade;
	@Column(name = "INDNAOUSAASSENTO")
	private Boolean indnaousaassento;
	@Column(name = "CVESISTEMA")
	private String cvesistema;
	/**
	 * STRING mapping stores the constant's name, not its position, so reordering
	 * TipoDescontoMonitrip constants is harmless but renaming one makes rows holding the old name
	 * fail to load.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "desconto_monitrip")
	private TipoDescontoMonitrip tipoDescontoMonitrip;
	/**
	 * Same name-based storage as above, so the same renaming rule applies to TipoDescontoBPe.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "DESCONTOBPE")
	private TipoDescontoBPe tipoDescontoBPe;
	
	public Categoria() {
	}
	
	/**
	 * Sets only the id and leaves every other field null, enough to refer to an existing row by
	 * key.
	 */
	public Categoria(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}
	
	public Integer getCategoriaId() {
		return categoriaId;
	}
	
	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}
	
	public String getDesccategoria() {
		return desccategoria;
	}
	
	public void setDesccategoria(String desccategoria) {
		this.desccategoria = desccategoria;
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
	
	public Boolean getIndconferenciafisicacomissao() {
		return indconferenciafisicacomissao;
	}
	
	public void setIndconferenciafisicacomissao(Boolean indconferenciafisicacomissao) {
		this.indconferenciafisicacomissao = indconferenciafisicacomissao;
	}
	
	public Boolean getIndemitetermorecusa() {
		return indemitetermorecusa;
	}
	
	public void setIndemitetermorecusa(Boolean indemitetermorecusa) {
		this.indemitetermorecusa = indemitetermorecusa;
	}
	
	public String getCvecategoria() {
		return cvecategoria;
	}
	
	public void setCvecategoria(String cvecategoria) {
		this.cvecategoria = cvecategoria;
	}
	
	public String getDescImpresionGratuidade() {
		return descImpresionGratuidade;
	}
	
	public void setDescImpresionGratuidade(String descImpresionGratuidade) {
		this.descImpresionGratuidade = descImpresionGratuidade;
	}
	
	public Boolean getIndnaousaassento() {
		return indnaousaassento;
	}
	
	public void setIndnaousaassento(Boolean indnaousaassento) {
		this.indnaousaassento = indnaousaassento;
	}
	
	public String getCvesistema() {
		return cvesistema;
	}
	
	public void setCvesistema(String cvesistema) {
		this.cvesistema = cvesistema;
	}
	
	public TipoDescontoMonitrip getTipoDescontoMonitrip() {
		return tipoDescontoMonitrip;
	}
	
	public void setTipoDescontoMonitrip(TipoDescontoMonitrip tipoDescontoMonitrip) {
		this.tipoDescontoMonitrip = tipoDescontoMonitrip;
	}
	
	public TipoDescontoBPe getTipoDescontoBPe() {
		return tipoDescontoBPe;
	}
	
	public void setTipoDescontoBPe(TipoDescontoBPe tipoDescontoBPe) {
		this.tipoDescontoBPe = tipoDescontoBPe;
	}
	
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (categoriaId != null ? categoriaId.hashCode() : 0);
		return hash;
	}
	
	@Override
	public boolean equals(Object object) {
		// instanceof also rejects null, so equals(null) returns false without a separate null
		// check.
		if (!(object instanceof Categoria)) {
			return false;
		}
		Categoria other = (Categoria) object;
		// Unequal when only this id is null or when the ids differ; two instances whose ids are
		// both null fall through and count as equal.
		if ((this.categoriaId == null && other.categoriaId != null)
				|| (this.categoriaId != null && !this.categoriaId.equals(other.categoriaId))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Returns the description as is, so null when it is unset.
		return getDesccategoria();
	}
	
}
