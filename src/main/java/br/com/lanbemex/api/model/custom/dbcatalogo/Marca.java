/*
 * Maps the MARCA table as a JPA entity; Lombok generates accessors, equals, hashCode and toString
 * for all fields. Keys come from the MARCA_SEQ sequence.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import lombok.Data;

@Entity
@SequenceGenerator(name="MARCA_SEQ", sequenceName="MARCA_SEQ", allocationSize=1)
@Table(name = "MARCA")
@Data
public class Marca implements Serializable {

	/**
	 * Typed short so it compares directly with the Short key values.
	 */
	public static final short TODOS = -1;
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator="MARCA_SEQ")
	@Column(name="MARCA_ID")
	private Short marcaId;
	
	@Column(name = "DESCMARCA")
	private String descmarca;
	
	/**
	 * Marca owns this foreign key, which is stored in its own EMPRESA_ID column.
	 */
	@OneToOne
	@JoinColumn(name = "EMPRESA_ID")
	private Empresa empresa;
	
	@Lob
	@Column(name = "LOGOTIPOMARCA")
	private byte[] logotipomarca;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;

	/**
	 * Inverse side: Corrida's marca field holds the key, so editing only this list changes nothing
	 * in the database, and FetchMode.SELECT loads it with a separate query.
	 */
	@OneToMany(mappedBy = "marca")
	@Fetch(FetchMode.SELECT)
	private List<Corrida> corridaList;

}
