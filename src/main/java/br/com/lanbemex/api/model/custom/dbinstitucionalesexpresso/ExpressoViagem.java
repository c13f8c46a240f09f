/*
 * Maps a row of EXPRESSO_VIAGEM to a JPA entity that records one trip of an Expresso: its type,
 * date, hour text, origin and destination details, notes, active flag and audit fields. The owning
 * Expresso is joined eagerly, so reading a trip brings its Expresso with it. Every other field is
 * a plain column exposed through getters and setters with no checks. No equals or hashCode is
 * defined, so two instances are equal only when they are the same object, even if they share an
 * id.
 */
package br.com.lanbemex.api.model.custom.dbinstitucionalesexpresso;

import br.com.lanbemex.api.model.custom.dbcatalogo.Expresso;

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
@SequenceGenerator(name = "EXPRESSO_VIAGEM_SEQ", sequenceName = "EXPRESSO_VIAGEM_SEQ", allocationSize = 1)
@Table(name = "EXPRESSO_VIAGEM")
public class ExpressoViagem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EXPRESSO_VIAGEM_SEQ")
	@Column(name = "EXPRESSOVIAGEM_ID")
	private Integer expressoViagemId;

	@Column(name = "TIPO_VIAGEM")
	private String tipoViagem;

	@Column(name = "DATA_VIAGEM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataViagem;

	@Column(name = "HORA_VIAGEM")
	private String horaViagem;
	
	@Column(name = "DETALHAMENTO_ORIGEM")
	private String detalhamentoOrigem;
	
	@Column(name = "DETALHAMENTO_DESTINO")
	private String detalhamentoDestino;
	
	@Column(name = "OBSERVACOES")
	private String observacoes;

	@JoinColumn(name = "EXPRESSO_ID", referencedColumnName = "EXPRESSO_ID")
	@ManyToOne(fetch = FetchType.EAGER)
	private Expresso expresso;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Integer getExpressoViagemId() {
		return expressoViagemId;
	}

	public void setExpressoViagemId(Integer expressoViagemId) {
		this.expressoViagemId = expressoViagemId;
	}

	public String getTipoViagem() {
		return tipoViagem;
	}

	public void setTipoViagem(String tipoViagem) {
		this.tipoViagem = tipoViagem;
	}

	public Date getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(Date dataViagem) {
		this.dataViagem = dataViagem;
	}

	public String getHoraViagem() {
		return horaViagem;
	}

	public void setHoraViagem(String horaViagem) {
		this.horaViagem = horaViagem;
	}

	public String getDetalhamentoOrigem() {
		return detalhamentoOrigem;
	}

	public void setDetalhamentoOrigem(String detalhamentoOrigem) {
		this.detalhamentoOrigem = detalhamentoOrigem;
	}

	public String getDetalhamentoDestino() {
		return detalhamentoDestino;
	}

	public void setDetalhamentoDestino(String detalhamentoDestino) {
		this.detalhamentoDestino = detalhamentoDestino;
	}

	public String getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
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

	public Expresso getExpresso() {
		return expresso;
	}

	public void setExpresso(Expresso expresso) {
		this.expresso = expresso;
	}

}
