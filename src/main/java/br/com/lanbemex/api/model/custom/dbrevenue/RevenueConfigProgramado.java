/*
 * JPA entity for a scheduled revenue configuration tied to one ClaseServicio. It holds a
 * collection period, job name and status text, and the list of markets it covers. The markets own
 * the foreign key, so each new market must point back at this parent through its
 * revenueConfigProgramado field. Cascade ALL then carries persist, merge and remove from this
 * entity to every market in mercadoList.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "REVENUE_CONFIG_PROGRAMADO")
@Getter
@Setter
@SequenceGenerator(name = "REVENUE_CONFIG_PROGRAMADO_SEQ", sequenceName = "REVENUE_CONFIG_PROGRAMADO_SEQ", allocationSize = 1)
public class RevenueConfigProgramado implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_CONFIG_PROGRAMADO_SEQ")
	@Column(name = "REVENUECONFIGPROGRAMADO_ID")
	private Long revenueconfigProgramadoId;
	
	@Column(name = "PERIODO_COLETA")
	private Integer periodoColeta;

	@JoinColumn(name = "CLASESERVICIO_ID")
	@OneToOne
	private ClaseServicio claseServicio;
	
	@Column(name = "job_name")
	private String jobName;
	
	@Column(name = "job_status")
	private String jobStatus;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@ManyToOne
	@JoinColumn(name = "USUARIO_ID")
	private Usuario usuarioId;
	
	/**
	 * Removing this entity also removes its listed markets. A market only dropped from the list is
	 * not deleted, because orphanRemoval is not set.
	 */
	@OneToMany(mappedBy = "revenueConfigProgramado", cascade = CascadeType.ALL)
	private List<RevenueConfigMercado> mercadoList;
}
