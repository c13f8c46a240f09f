/*
 * JPA entity mapped to REVENUE_PROGRAMADO, holding company, origin and destination stops, service
 * class, collection period, active flag and audit fields in one flat row. It has no link to the
 * configuration entities. Lombok @Data supplies accessors, equals, hashCode and toString.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity
@Table(name = "REVENUE_PROGRAMADO")
@Data
@SequenceGenerator(name = "REVENUE_PROGRAMADO_SEQ", sequenceName = "REVENUE_PROGRAMADO_SEQ", allocationSize = 1)
public class RevenueProgramado implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Mapped to REVENUEPROGRAMADO_ID and filled from REVENUE_PROGRAMADO_SEQ, drawing one value per
	 * insert because allocationSize is 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_PROGRAMADO_SEQ")
	@Column(name = "REVENUEPROGRAMADO_ID")
	private Long revenueconfigmercadoId;
	
	@OneToOne
	@JoinColumn(name = "EMPRESA_ID")
	private Empresa empresaId;
	
	@Column(name = "PERIODO_COLETO")
	private Long periodoColeto;
	
	@OneToOne
	@JoinColumn(name = "ORIGEM_ID")
	private Parada origemId;
	
	@OneToOne
	@JoinColumn(name = "DESTINO_ID")
	private Parada destinoId;
	
	@OneToOne
	@JoinColumn(name = "CLASESERVICIO_ID")
	private ClaseServicio claseServicio;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * Declared non-optional, so callers must set this timestamp before persisting, since no code
	 * here assigns it.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@ManyToOne
	@JoinColumn(name = "USUARIO_ID")
	private Usuario usuarioId;
}
