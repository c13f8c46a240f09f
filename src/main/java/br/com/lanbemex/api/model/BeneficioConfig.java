/*
 * Maps the BENEFICIO_CONFIG table as a JPA entity keyed by the BENEFICIO_CONFIG_SEQ sequence. Its
 * columns cover a validity date range, one flag per weekday, a start and end hour, and group and
 * company ids. It also has a one-to-many list of BeneficioConfigCtrl rows that point back at it.
 * Because @Id sits on a field, JPA reads and writes fields directly. Columns that have no getter
 * or setter here are still loaded and saved.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "BENEFICIO_CONFIG_SEQ", sequenceName = "BENEFICIO_CONFIG_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_CONFIG")
public class BeneficioConfig implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Integer codes 1, 2 and 0. BeneficioConfigCtrl declares the same three values, and its activo
	 * column is an Integer that can hold them.
	 */
	public static final Integer ATIVO = 1;
	public static final Integer INATIVO = 2;
	public static final Integer EXCLUIDO = 0;
	
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_CONFIG_SEQ")
	@Column(name = "BENEFICIOCONFIG_ID")
	private Integer beneficioConfigId;
	
	@Column(name = "DESCRICAO")
	private String descricao;
	
	@Column(name = "STATUS")
	private String status;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "BENEFICIOGRUPO_ID")
	private Integer beneficioGrupoId;
	
	/**
	 * The start and end of the validity range are TIMESTAMP columns, so both keep the time of day
	 * as well as the date.
	 */
	@Column(name = "VIGENCIA_INICIO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date vigenciaInicio;
	
	@Column(name = "VIGENCIA_FIM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date vigenciaFim;
	
	/**
	 * There is one nullable Boolean flag per weekday, Monday through Sunday, stored in separate
	 * columns.
	 */
	@Column(name = "INDLUNES")
	private Boolean indLunes;
	
	@Column(name = "INDMARTES")
	private Boolean indMartes;
	
	@Column(name = "INDMIERCOLES")
	private Boolean indMiercoles;
	
	@Column(name = "INDJUEVES")
	private Boolean indJueves;
	
	@Column(name = "INDVIERNES")
	private Boolean indViernes;
	
	@Column(name = "INDSABADO")
	private Boolean indSabado;
	
	@Column(name = "INDDOMINGO")
	private Boolean indDomingo;
	
	@Column(name = "EMPRESA_ID")
	private Integer empresaId;
	
	/**
	 * The start and end hours are stored as plain integers. No conversion or range check happens
	 * in this class.
	 */
	@Column(name = "HORARIO_INICIO")
	private Integer horarioInicio;
	
	@Column(name = "HORARIO_FIM")
	private Integer horarioFim;
	
	/**
	 * mappedBy puts the foreign key BENEFICIOCONFIG_ID on BENEFICIO_CONFIG_CTRL. Adding an element
	 * to this list does not write that key unless the element's beneficioConfig is also set.
	 * CascadeType.ALL passes persist, merge and remove on this config on to every listed row.
	 */
	@OneToMany(mappedBy="beneficioConfig", cascade=CascadeType.ALL)
	private List<BeneficioConfigCtrl> beneficioGrupoList;

	public BeneficioConfig() {
	}

	public BeneficioConfig(Integer beneficioConfigId) {
		this.beneficioConfigId = beneficioConfigId;
	}

	public Integer getBeneficioConfigId() {
		return beneficioConfigId;
	}

	public void setBeneficioConfigId(Integer beneficioConfigId) {
		this.beneficioConfigId = beneficioConfigId;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<BeneficioConfigCtrl> getBeneficioGrupoList() {
		return beneficioGrupoList;
	}

	/**
	 * Replaces the list reference as a whole. Each element still needs its own beneficioConfig set
	 * before the link is saved.
	 */
	public void setBeneficioGrupoList(List<BeneficioConfigCtrl> beneficioGrupoList) {
		this.beneficioGrupoList = beneficioGrupoList;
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
	
}
