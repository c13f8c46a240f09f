/*
 * Maps one row of the CLASE_SERVICIO table to a JPA entity, with Lombok's @Data generating
 * getters, setters, equals, hashCode and toString. Its key is set by the ClaseServicioGenerator
 * class, which is registered through Hibernate's GenericGenerator. FECMODIF is the one column
 * declared non-optional.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

import lombok.Data;

/**
 * The persistent class for the CLASE_SERVICIO database table.
 * 
 */
@Entity
@SequenceGenerator(name = "CLASE_SERVICIO_SEQ", sequenceName = "CLASE_SERVICIO_SEQ", allocationSize = 1)
@Table(name = "CLASE_SERVICIO")
@Data
public class ClaseServicio implements Serializable {

	/**
	 * Being static, this is not mapped to a column. It is a short, so comparing it with the
	 * Integer key needs a conversion.
	 */
	public static final short TODOS = -1;

	private static final long serialVersionUID = 1L;

	/**
	 * The name given to GenericGenerator must match the generator named in GeneratedValue, or
	 * Hibernate cannot find the class that assigns the key on persist.
	 */
	@Id
	@GenericGenerator(
		    name = "claseservicioIdgen", 
		    strategy = "br.com.lanbemex.api.util.ClaseServicioGenerator"
		)
	@GeneratedValue(generator = "claseservicioIdgen")
	@Column(name = "CLASESERVICIO_ID")
	private Integer claseservicioId;

	@Column(name = "DESCCLASE")
	private String descclase;

	@Column(name = "TIPOSERVICOBPE")
	private Integer tipoServicoBPe;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Declared non-optional, so a null here can fail when the entity is saved. The two-argument
	 * constructor sets this field together with the key.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "EQUIVALENCIAELEKTRA_ID")
	private String equivalenciaElektraId;

	/**
	 * BigDecimal keeps the coefficient's decimal digits exact, which a double would not.
	 */
	@Column(name = "COEFICIENTETARIFA")
	private BigDecimal coeficiente;

	public ClaseServicio() {
	}

	public ClaseServicio(Integer claseservicioId) {
		this.claseservicioId = claseservicioId;
	}

	public ClaseServicio(Integer claseservicioId, Date fecmodif) {
		this.claseservicioId = claseservicioId;
		this.fecmodif = fecmodif;
	}

}
