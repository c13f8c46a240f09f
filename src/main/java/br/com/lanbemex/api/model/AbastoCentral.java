/*
 * Maps one ABASTO_CENTRAL row as a JPA entity. The @Id sits on a getter, so the provider uses
 * property access: it maps and fills state through the getter and setter pairs, and mapping
 * annotations take effect only on getters. Ids come from the ABASTO_HISTO_SEQ sequence through a
 * generator registered as ABASTO_CENTRAL_HISTO_SEQ, one value per insert.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ABASTO_CENTRAL")
@SequenceGenerator(name="ABASTO_CENTRAL_HISTO_SEQ",sequenceName="ABASTO_HISTO_SEQ", allocationSize=1)
public class AbastoCentral implements Serializable {

	private static final long serialVersionUID = 7536491498559826144L;
	/**
	 * Plain backing fields: under property access, column mapping follows the getter names, not
	 * these fields.
	 */
	private Long abastocentralId;
	private Aidf aidf;
	private String numseriepreimpresa;
	private String numfoliopreimpreso;
	private String numsubseriepreimpreso;
	private PuntoVenta puntoventa;
	private Boolean activo;
	private Date fecmodif;
	private Integer usuarioId;
	private Estacion estacion;
	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public AbastoCentral(){
		//DUMMY
	}
	
	/**
	 * Leaves abastocentralId null so the sequence can fill it on persist, and leaves estacion null
	 * until setEstacion is called.
	 */
	public AbastoCentral(Aidf _aidf, String _numseriepreimpresa,
			String _numfoliopreimpreso, String _numsubseriepreimpreso,
			PuntoVenta _puntoventa, Boolean _activo, Date _fecmodif,
			Integer _usuarioId) {
		super();
		this.aidf = _aidf;
		this.numseriepreimpresa = _numseriepreimpresa;
		this.numfoliopreimpreso = _numfoliopreimpreso;
		this.numsubseriepreimpreso = _numsubseriepreimpreso;
		this.puntoventa = _puntoventa;
		this.activo = _activo;
		this.fecmodif = _fecmodif;
		this.usuarioId = _usuarioId;
	}
	
	/**
	 * unique, nullable, precision and scale here matter when the schema is generated; they are not
	 * checks on the value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ABASTO_CENTRAL_HISTO_SEQ")
	@Column(name = "ABASTOCENTRAL_ID", unique = true, nullable = false, precision = 15, scale = 0)
	public Long getAbastocentralId() {
		return this.abastocentralId;
	}

	public void setAbastocentralId(Long abastocentralId) {
		this.abastocentralId = abastocentralId;
	}

	
	/**
	 * The fetch is marked EAGER explicitly, the same as the JPA default for the other two
	 * many-to-one links.
	 */
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name = "AIDF_ID")
	public Aidf getAidf() {
		return aidf;
	}

	public void setAidf(Aidf aidf) {
		this.aidf = aidf;
	}

	/**
	 * Lengths 10 and 12 on the three text columns describe the generated column sizes.
	 */
	@Column(name = "NUMSERIEPREIMPRESA", length = 10)
	public String getNumseriepreimpresa() {
		return this.numseriepreimpresa;
	}

	public void setNumseriepreimpresa(String numseriepreimpresa) {
		this.numseriepreimpresa = numseriepreimpresa;
	}

	@Column(name = "NUMFOLIOPREIMPRESO", length = 12)
	public String getNumfoliopreimpreso() {
		return this.numfoliopreimpreso;
	}

	public void setNumfoliopreimpreso(String numfoliopreimpreso) {
		this.numfoliopreimpreso = numfoliopreimpreso;
	}

	@Column(name = "NUMSUBSERIEPREIMPRESO", length = 10)
	public String getNumsubseriepreimpreso() {
		return this.numsubseriepreimpreso;
	}

	public void setNumsubseriepreimpreso(String numsubseriepreimpreso) {
		this.numsubseriepreimpreso = numsubseriepreimpreso;
	}

	
	@JoinColumn(name = "PUNTOVENTA_ID")
	@ManyToOne
	public PuntoVenta getPuntoventa() {
		return puntoventa;
	}

	public void setPuntoventa(PuntoVenta puntoventa) {
		this.puntoventa = puntoventa;
	}

	/**
	 * The Boolean is declared as a one-digit numeric column.
	 */
	@Column(name = "ACTIVO", precision = 1, scale = 0)
	public Boolean getActivo() {
		return this.activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	/**
	 * TemporalType.DATE drops the time of day, unlike the TIMESTAMP columns on AbastoBoleto.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "FECMODIF", length = 7)
	public Date getFecmodif() {
		return this.fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	@Column(name="USUARIO_ID", precision=7,scale=0)
	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}
	

	
	/**
	 * Not covered by the full constructor, so it has to be set separately.
	 */
	@ManyToOne
	@JoinColumn(name="ESTACION_ID")
	public Estacion getEstacion() {
		return estacion;
	}

	public void setEstacion(Estacion estacion) {
		this.estacion = estacion;
	}


}
