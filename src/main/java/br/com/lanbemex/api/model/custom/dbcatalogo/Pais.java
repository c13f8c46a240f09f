/*
 * Maps the PAIS table as a JPA entity whose Integer key comes from PAIS_SEQ, one value per insert;
 * Lombok supplies accessors, equals, hashCode and toString.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity
@SequenceGenerator(name="PAIS_SEQ", sequenceName="PAIS_SEQ", allocationSize=1)
@Table(name = "PAIS")
@Data
public class Pais implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="PAIS_SEQ")
    @Basic(optional = false)
    @Column(name = "PAIS_ID")
	private Integer paisId;
	
	@Column(name = "NOMBPAIS")
	private String nombpais;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Inverse side, owned by Estado's pais field, so changing only this list writes nothing to the
	 * database.
	 */
	@OneToMany(mappedBy = "pais")
	private List<Estado> estadoList;
	
	/**
	 * The field name differs from its column, CODIGOBACENPAIS, so JPQL queries must use
	 * codigoBacen.
	 */
	@Column(name = "CODIGOBACENPAIS")
	private String codigoBacen;
	
	public Pais() {
		super();
	}

	/**
	 * Sets only the key; every other field stays null.
	 */
	public Pais(Integer paisId) {
		super();
		this.paisId = paisId;
	}

}
