/*
 * Maps CLIENTE_DIRECCION as a JPA entity that holds one postal address and its audit columns for a
 * Cliente. It is the owning side of the one-to-one with Cliente, so the CLIENTE_ID foreign key is
 * written from its clienteId field. Keys come from CLIENTE_DIRECCION_SEQ, one value per insert,
 * and equality follows clientedireccionId alone.
 */
package br.com.lanbemex.api.model.custom.dbcliente;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "CLIENTE_DIRECCION_SEQ", sequenceName = "CLIENTE_DIRECCION_SEQ", allocationSize = 1)
@Table(name = "CLIENTE_DIRECCION")
public class ClienteDireccion implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until persist, when the provider draws it from CLIENTE_DIRECCION_SEQ; hashCode and
	 * equals change once it is set.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLIENTE_DIRECCION_SEQ")
	@Column(name = "CLIENTEDIRECCION_ID")
	private Integer clientedireccionId;
	
	/**
	 * A Boolean wrapper, so a NULL column reads back as null rather than false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * TIMESTAMP keeps the date and the time of day.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "CODPOSTAL")
	private String codpostal;
	
	@Column(name = "NUMINTERIOR")
	private String numinterior;
	
	@Column(name = "NUMEXTERIOR")
	private String numexterior;
	
	@Column(name = "DESCCOLONIA")
	private String desccolonia;
	
	@Column(name = "DESCCALLE")
	private String desccalle;
	
	@Column(name = "DESCIUDAD")
	private String desciudad;
	
	@Column(name = "DESESTADO")
	private String desestado;
	
	@Column(name = "DESCPAIS")
	private String descPais;
	
	@JoinColumn(name = "CLIENTE_ID", referencedColumnName = "CLIENTE_ID")
	@OneToOne
	private Cliente clienteId;
	
	/**
	 * No-argument constructor, which JPA needs to create instances from rows.
	 */
	public ClienteDireccion()  {
		
	}

	
	public Integer getClientedireccionId() {
		return clientedireccionId;
	}

	public void setClientedireccionId(Integer clientedireccionId) {
		this.clientedireccionId = clientedireccionId;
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

	public String getCodpostal() {
		return codpostal;
	}

	public void setCodpostal(String codpostal) {
		this.codpostal = codpostal;
	}

	public String getNuminterior() {
		return numinterior;
	}

	public void setNuminterior(String numinterior) {
		this.numinterior = numinterior;
	}

	public String getNumexterior() {
		return numexterior;
	}

	public void setNumexterior(String numexterior) {
		this.numexterior = numexterior;
	}

	public String getDesccolonia() {
		return desccolonia;
	}

	public void setDesccolonia(String desccolonia) {
		this.desccolonia = desccolonia;
	}

	public String getDesccalle() {
		return desccalle;
	}

	public void setDesccalle(String desccalle) {
		this.desccalle = desccalle;
	}

	public String getDesciudad() {
		return desciudad;
	}

	public void setDesciudad(String desciudad) {
		this.desciudad = desciudad;
	}

	public String getDesestado() {
		return desestado;
	}

	public void setDesestado(String desestado) {
		this.desestado = desestado;
	}

	public String getDescPais() {
		return descPais;
	}

	public void setDescPais(String descPais) {
		this.descPais = descPais;
	}

	public Cliente getClienteId() {
		return clienteId;
	}

	/**
	 * Setting this is what stores the link, because this side owns the join;
	 * Cliente.setClienteDireccion alone leaves CLIENTE_ID unwritten.
	 */
	public void setClienteId(Cliente clienteId) {
		this.clienteId = clienteId;
	}

	/**
	 * Uses the address id alone: id 15 gives 15, and an unsaved address with a null id gives 0.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (clientedireccionId != null ? clientedireccionId.hashCode() : 0);
		return hash;
	}

	/**
	 * Returns true for any ClienteDireccion or subclass whose id equals this one's, or when both
	 * ids are null; a null argument fails instanceof and gives false.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ClienteDireccion)) {
			return false;
		}
		ClienteDireccion other = (ClienteDireccion) object;
		if ((this.clientedireccionId == null && other.clientedireccionId != null)
				|| (this.clientedireccionId != null && !this.clientedireccionId.equals(other.clientedireccionId))) {
			return false;
		}
		return true;
	}

	/**
	 * Shows only the id, e.g. "ClienteDireccion[ clientedireccionId=3 ]" at the end for id 3, and
	 * reads neither the address text nor the linked Cliente.
	 */
	@Override
	public String toString() {
		return "com.lanbemex.ventaboletos.entidad.ClienteDireccion[ clientedireccionId=" + clientedireccionId
				+ " ]";
	}	
}
