/*
 * JPA entity storing one origin–destination market pair under a scheduled revenue configuration,
 * with both ends loaded as Parada rows. The foreign key to the parent configuration is written
 * from this side. Lombok @Data generates accessors, equals, hashCode and toString over every
 * field, associations included.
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

import lombok.Data;

@Entity
@Table(name = "REVENUE_CONFIG_MERCADO")
@Data
@SequenceGenerator(name = "REVENUE_CONFIG_MERCADO_SEQ", sequenceName = "REVENUE_CONFIG_MERCADO_SEQ", allocationSize = 1)
public class RevenueConfigMercado implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Values come from REVENUE_CONFIG_MERCADO_SEQ. With allocationSize 1, each insert draws one
	 * sequence value, so the database sequence must increment by 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_CONFIG_MERCADO_SEQ")
	@Column(name = "REVENUECONFIGMERCADO_ID")
	private Long revenueconfigmercadoId;

	@JoinColumn(name = "ORIGEM_ID", referencedColumnName = "PARADA_ID")
	@ManyToOne
	private Parada origen;

	@JoinColumn(name = "DESTINO_ID", referencedColumnName = "PARADA_ID")
	@ManyToOne
	private Parada destino;
	
	/**
	 * This is the owning side of the parent's mercadoList, so REVENUECONFIGPROGRAMADO_ID is
	 * written only from this field, not from the parent's list.
	 */
	@JoinColumn(name = "REVENUECONFIGPROGRAMADO_ID", referencedColumnName = "REVENUECONFIGPROGRAMADO_ID")
	@ManyToOne
	private RevenueConfigProgramado revenueConfigProgramado;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@ManyToOne
	@JoinColumn(name = "USUARIO_ID")
	private Usuario usuarioId;
}
