/*
 * JPA entity for table CLIENTE_PAGADOR. Each row records a paying client for an operation number:
 * name, identification type and number, phone, email, an active flag and audit fields. The Java
 * field names differ from the column names, for example nomeCliente maps to NOMBCLIENTE and
 * telefone to DESCTELEFONO, so queries written in JPQL must use the field names. There is no
 * equals or hashCode override, so instances compare by identity.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "CLIENTE_PAGADOR_SEQ", sequenceName = "CLIENTE_PAGADOR_SEQ", allocationSize = 1)
@Table(name = "CLIENTE_PAGADOR")
public class ClientePagador implements Serializable{

	/**
	 * The fixed serialVersionUID keeps serialized forms compatible as long as it stays unchanged.
	 */
	private static final long serialVersionUID = 3088990343121245247L;
	
	/**
	 * Null until persist; the provider then draws one value per row from CLIENTE_PAGADOR_SEQ,
	 * because allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CLIENTE_PAGADOR_SEQ")
	@Column(name = "CLIENTEPAGADOR_ID")
	private Long clientePagadorId;
	
	/**
	 * Kept as text, so lookups compare it as a string, not as a number.
	 */
	@Column(name = "NUMOPERACION")
	private String numOperacion;
	@Column(name = "NOMBCLIENTE")
	private String nomeCliente;
	/**
	 * Holds only the numeric key of the identification type, with no mapped relation, so no
	 * related object is loaded.
	 */
	@Column(name = "TIPOIDENTIFICACION_ID")
	private Integer tipoidentificacaoId;
	@Column(name = "NUMIDENTIFICACION")
	private String numIdentificacao;
	@Column(name = "DESCTELEFONO")
	private String telefone;
	@Column(name = "DESCEMAIL")
	private String email;
	/**
	 * TIMESTAMP keeps both the date and the time of the last change.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * A NULL column loads as null, so callers that test the flag must handle null as well as true
	 * and false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;
	public Long getClientePagadorId() {
		return clientePagadorId;
	}
	public void setClientePagadorId(Long clientePagadorId) {
		this.clientePagadorId = clientePagadorId;
	}
	public String getNumOperacion() {
		return numOperacion;
	}
	public void setNumOperacion(String numOperacion) {
		this.numOperacion = numOperacion;
	}
	public String getNomeCliente() {
		return nomeCliente;
	}
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}
	public Integer getTipoidentificacaoId() {
		return tipoidentificacaoId;
	}
	public void setTipoidentificacaoId(Integer tipoidentificacaoId) {
		this.tipoidentificacaoId = tipoidentificacaoId;
	}
	public String getNumIdentificacao() {
		return numIdentificacao;
	}
	public void setNumIdentificacao(String numIdentificacao) {
		this.numIdentificacao = numIdentificacao;
	}
	public String getTelefone() {
		return telefone;
	}
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
	public Boolean getActivo() {
		return activo;
	}
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}
}
