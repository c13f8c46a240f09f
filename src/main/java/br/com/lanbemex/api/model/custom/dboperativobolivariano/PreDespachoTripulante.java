/*
 * Maps one row of PRE_DESPACHO_TRIPULANTE to a JPA entity holding a name, apelido, document,
 * equivalence code, a facial-recognition timestamp, an active flag and audit fields, each row
 * pointing many-to-one at a PreDespacho. The key comes from a database sequence, and the class has
 * only getters and setters. Because equals and hashCode are not overridden, two instances compare
 * equal only when they are the same object.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
@SequenceGenerator(name = "PRE_DESPACHO_TRIPULANTE_SEQ", sequenceName = "PRE_DESPACHO_TRIPULANTE_SEQ", allocationSize = 1)
@Table(name = "PRE_DESPACHO_TRIPULANTE")
public class PreDespachoTripulante implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRE_DESPACHO_TRIPULANTE_SEQ")
	@Column(name = "PREDESPACHOTRIPULANTE_ID")
	private Long preDespachoTripulanteId;

	@JoinColumn(name = "PREDESPACHO_ID", referencedColumnName = "PREDESPACHO_ID")
	@ManyToOne(fetch = FetchType.LAZY)
	private PreDespacho preDespacho;

	@Column(name = "NOME")
	private String nome;

	@Column(name = "APELIDO")
	private String apelido;

	@Column(name = "DOCUMENTO")
	private String documento;

	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;

	@Column(name = "FECHOR_REC_FACIAL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorRecFacial;

	/**
	 * A Boolean wrapper lets the column hold null, which is distinct from false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Marked non-optional, so a value must be set before the row is persisted.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	
	public Long getPreDespachoTripulanteId() {
		return preDespachoTripulanteId;
	}
	
	public void setPreDespachoTripulanteId(Long preDespachoTripulanteId) {
		this.preDespachoTripulanteId = preDespachoTripulanteId;
	}
	
	/**
	 * Because of the lazy mapping, this may return an uninitialised placeholder rather than a
	 * loaded PreDespacho.
	 */
	public PreDespacho getPreDespacho() {
		return preDespacho;
	}
	
	public void setPreDespacho(PreDespacho preDespacho) {
		this.preDespacho = preDespacho;
	}
	
	public String getNome() {
		return nome;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public String getApelido() {
		return apelido;
	}
	
	public void setApelido(String apelido) {
		this.apelido = apelido;
	}
	
	public String getDocumento() {
		return documento;
	}
	
	public void setDocumento(String documento) {
		this.documento = documento;
	}
	
	public String getEquivalenciaId() {
		return equivalenciaId;
	}
	
	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}
	
	public Date getFechorRecFacial() {
		return fechorRecFacial;
	}
	
	public void setFechorRecFacial(Date fechorRecFacial) {
		this.fechorRecFacial = fechorRecFacial;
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
}
