/*
 * Maps one ABASTO_BOLETO row as a JPA entity with scalar columns, six many-to-one links and a list
 * of detail rows. The @Id sits on a field, so the provider reads and writes fields directly and
 * the getters and setters are plain accessors. The key comes from a database sequence, and equals,
 * hashCode and toString depend on that key alone.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * With allocationSize=1 the provider fetches a fresh sequence value for each insert instead of
 * reserving a block, so ids follow the database sequence directly.
 */
@Entity
@SequenceGenerator(name="ABASTO_BOLETO_SEQ", sequenceName="ABASTO_BOLETO_SEQ", allocationSize=1)
@Table(name = "ABASTO_BOLETO" )
public class AbastoBoleto implements Serializable {
	

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Null on a new instance until persist assigns it from ABASTO_BOLETO_SEQ.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy=GenerationType.AUTO, generator="ABASTO_BOLETO_SEQ")
	@Column(name="ABASTOBOLETO_ID")
	private Integer abastoboletoId;   
	
	@Column(name="NUMSERVIDOR")
	private Integer numservidor;   
	
	@Column(name="NUMREQUISICION")
	private Long numrequisicion;   
	
	/**
	 * TIMESTAMP keeps both date and time of day, as do the other Date columns in this class.
	 */
	@Column(name="FECHORREQ")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorreq;   
	
	@Column(name="USUARIOREQ_ID")
	private Integer usuarioreqId;   
	
	@Column(name="CANTFAJILLA")
	private Long cantfajilla;
	
	@Column(name="FECHORGENERACION")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorgeneracion;   
	
	@Column(name="USUARIOGENERACION_ID")
	private Integer usuariogeneracionId;   

	@Column(name="STATUSFIRMA")
	private Integer statusfirma;
	
	@Column(name="STATUSENVIO")
	private Integer statusEnvio;

	@Column(name="FECHORFIRMA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorfirma;   
	
	@Column(name="ACTIVO")
	private Boolean activo;   			// 1 activo
	
	@Column(name="FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;   			// ultima vez que se modificó

	@Column(name="USUARIO_ID")
	private Integer usuarioId;
	
	// FK'S
	@JoinColumn(name="PUNTOVENTACENTRAL_ID",referencedColumnName="PUNTOVENTA_ID")
	@ManyToOne
	private PuntoVenta puntoventacentral;
	
	/**
	 * Both this field and puntoventacentral reference PuntoVenta's PUNTOVENTA_ID, through two
	 * separate foreign-key columns.
	 */
	@JoinColumn(name="PUNTOVENTA_ID",referencedColumnName="PUNTOVENTA_ID")
	@ManyToOne
	private PuntoVenta puntoventa;
	
	@JoinColumn(name="ESTACION_ID",referencedColumnName="ESTACION_ID")
	@ManyToOne
	private Estacion estacion;
	
	/**
	 * This Empresa is the one from model.custom.detcorrida, not a class in this package.
	 */
	@JoinColumn(name="EMPRESA_ID",referencedColumnName="EMPRESA_ID")
	@ManyToOne
	private Empresa empresa;
	
	@JoinColumn(name="CLASIFICACION_ID",referencedColumnName="CLASIFICACION_ID")
	@ManyToOne
	private Clasificacion clasificacion;
	
	@JoinColumn(name="ARTICULO_ID",referencedColumnName="ARTICULO_ID")
	@ManyToOne
	private Articulo articulo;
	
	/**
	 * DetAbastoBoleto's abastoBoleto field owns the link; cascade ALL carries persist, merge,
	 * remove and refresh from this entity to its details. The field is null on a new instance
	 * until set.
	 */
	@OneToMany(cascade=CascadeType.ALL, mappedBy="abastoBoleto")
	private List<DetAbastoBoleto> detAbastoBoletoList;

	// GETTERS SETTERS
	
	public Integer getAbastoboletoId() {
		return abastoboletoId;
	}

	public void setAbastoboletoId(Integer abastoboletoId) {
		this.abastoboletoId = abastoboletoId;
	}

	public Integer getNumservidor() {
		return numservidor;
	}

	public void setNumservidor(Integer numservidor) {
		this.numservidor = numservidor;
	}

	public Long getNumrequisicion() {
		return numrequisicion;
	}

	public void setNumrequisicion(Long numrequisicion) {
		this.numrequisicion = numrequisicion;
	}

	public Date getFechorreq() {
		return fechorreq;
	}

	public void setFechorreq(Date fechorreq) {
		this.fechorreq = fechorreq;
	}

	public Integer getUsuarioreqId() {
		return usuarioreqId;
	}

	public void setUsuarioreqId(Integer usuarioreqId) {
		this.usuarioreqId = usuarioreqId;
	}

	public Long getCantfajilla() {
		return cantfajilla;
	}

	public void setCantfajilla(Long cantfajilla) {
		this.cantfajilla = cantfajilla;
	}

	public Date getFechorgeneracion() {
		return fechorgeneracion;
	}

	public void setFechorgeneracion(Date fechorgeneracion) {
		this.fechorgeneracion = fechorgeneracion;
	}

	public Integer getUsuariogeneracionId() {
		return usuariogeneracionId;
	}

	public void setUsuariogeneracionId(Integer usuariogeneracionId) {
		this.usuariogeneracionId = usuariogeneracionId;
	}

	public Integer getStatusfirma() {
		return statusfirma;
	}

	public void setStatusfirma(Integer statusfirma) {
		this.statusfirma = statusfirma;
	}

	public Integer getStatusEnvio() {
		return statusEnvio;
	}

	public void setStatusEnvio(Integer statusEnvio) {
		this.statusEnvio = statusEnvio;
	}

	public Date getFechorfirma() {
		return fechorfirma;
	}

	public void setFechorfirma(Date fechorfirma) {
		this.fechorfirma = fechorfirma;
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

	public PuntoVenta getPuntoventacentral() {
		return puntoventacentral;
	}

	public void setPuntoventacentral(PuntoVenta puntoventacentral) {
		this.puntoventacentral = puntoventacentral;
	}

	public PuntoVenta getPuntoventa() {
		return puntoventa;
	}

	public void setPuntoventa(PuntoVenta puntoventa) {
		this.puntoventa = puntoventa;
	}

	public Estacion getEstacion() {
		return estacion;
	}

	public void setEstacion(Estacion estacion) {
		this.estacion = estacion;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Clasificacion getClasificacion() {
		return clasificacion;
	}

	public void setClasificacion(Clasificacion clasificacion) {
		this.clasificacion = clasificacion;
	}

	public Articulo getArticulo() {
		return articulo;
	}

	public void setArticulo(Articulo articulo) {
		this.articulo = articulo;
	}

	public List<DetAbastoBoleto> getDetAbastoBoletoList() {
		return detAbastoBoletoList;
	}

	public void setDetAbastoBoletoList(List<DetAbastoBoleto> detAbastoBoletoList) {
		this.detAbastoBoletoList = detAbastoBoletoList;
	}

	
	

	
	// EQUALS AND HASHCODE
	
	@Override
	public int hashCode() {
		// Folds only the id into the hash: an id of 7 gives 31 * 1 + 7 = 38, and a null id gives
		// 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((abastoboletoId == null) ? 0 : abastoboletoId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbastoBoleto other = (AbastoBoleto) obj;
		if (abastoboletoId == null) {
			if (other.abastoboletoId != null)
				return false;
		} else if (!abastoboletoId.equals(other.abastoboletoId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// The prefix is a fixed literal, not taken from getClass(), so it does not change with
		// this class's package.
		return "com.lanbemex.ventaboletos.entidad.AbastoBoleto [abastoboletoId="
				+ abastoboletoId + "]";
	}
	
	
	
}
