/*
 * Records that one company is blocked at one point of sale, with an activity flag and the user and
 * time of the last change. The point of sale loads these rows eagerly and lists only the active
 * ones. Its addEmpresaBloqueada fills every field except the id.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Company blocked at a point of sale, built by PuntoVenta.addEmpresaBloqueada.
 */
@Entity
@Table(name = "PTOVTA_EMPRESA_BLOQUEADA")
@SequenceGenerator(name = "PTOVTA_EMPRESA_BLOQUEADA_SEQ", sequenceName = "PTOVTA_EMPRESA_BLOQUEADA_SEQ", allocationSize = 1)
@Getter
@Setter
public class PtovtaEmpresaBloqueada implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_EMPRESA_BLOQUEADA_SEQ")
	@Column(name = "PTOVTAEMPRESABLOQUEADA_ID")
	private Integer ptovtaEmpresaBloqueadaId;

	/**
	 * Owning side of mappedBy = "puntoventaId" in PuntoVenta, so PUNTOVENTA_ID is written from
	 * this field.
	 */
	@ManyToOne
	@JoinColumn(name = "PUNTOVENTA_ID")
	private PuntoVenta puntoventaId;

	/**
	 * removeEmpresaBloqueada(Empresa) matches entries by equals on this field and throws
	 * NullPointerException when it is null.
	 */
	@ManyToOne
	@JoinColumn(name = "EMPRESA_ID")
	private Empresa empresa;

	/**
	 * getPtovtaEmpresaBloqueadaList unboxes this, so a null value throws NullPointerException
	 * there.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

}
