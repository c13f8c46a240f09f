/*
 * JPA entity for one GP_PRICING_EMAIL row holding a set of outgoing-mail settings: SMTP host,
 * user, password and port, subject, body text, from, to and copy addresses, authentication type
 * and flag, plus active state, modification time and user id. Every value is stored and returned
 * as given, with no validation or formatting. Unlike the other pricing entities it does not
 * implement Cloneable, has no key constructor and keeps Object's identity-based equals and
 * hashCode. Its activo is a Boolean, not an Integer.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
@SequenceGenerator(name = "GP_PRICING_EMAIL_SEQ", sequenceName = "GP_PRICING_EMAIL_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING_EMAIL")
public class GP_PricingEmail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long key, null until the entity is persisted, since no constructor takes it.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_EMAIL_SEQ")
	@Column(name = "PRICINGEMAIL_ID")
	private Long pricingemailId;
	
	@Column(name = "EMAIL_FROM")
	private String emailFrom;
	
	@Column(name = "SMTP")
	private String smtp;
	
	@Column(name = "SMTP_USUARIO")
	private String smtpUsuario;
	
	@Column(name = "SMTP_SENHA")
	private String smtpSenha;
	
	/**
	 * An Integer wrapper, so an unset port reads back as null rather than 0.
	 */
	@Column(name = "SMTP_PORTA")
	private Integer smtpPorta;
	
	@Column(name = "ASSUNTO")
	private String assunto;
	
	@Column(name = "EMAIL_TEXTO")
	private String emailTexto;

	/**
	 * Both recipient fields are single String columns; the class neither splits nor checks them,
	 * so any list format belongs to the code that reads them.
	 */
	@Column(name = "EMAIL_TO")
	private String emailTo;
	
	@Column(name = "EMAIL_TO_CO")
	private String emailToCo;
	
	/**
	 * tipoAutenticacao and indautenticacao are stored separately, and nothing here keeps the two
	 * consistent.
	 */
	@Column(name = "TIPO_AUTENTICACAO")
	private String tipoAutenticacao;
	
	@Column(name = "INDAUTENTICACAO")
	private Boolean indautenticacao;
	
	/**
	 * A Boolean here, unlike the Integer activo of the other pricing entities, so it holds only
	 * true, false or null.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Date and time of the last change; callers must set it, as the class never does.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * The only constructor; JPA needs it to build instances when loading rows.
	 */
	public GP_PricingEmail() {
	}

	public Long getPricingemailId() {
		return pricingemailId;
	}

	public void setPricingemailId(Long pricingemailId) {
		this.pricingemailId = pricingemailId;
	}

	public String getEmailFrom() {
		return emailFrom;
	}

	public void setEmailFrom(String emailFrom) {
		this.emailFrom = emailFrom;
	}

	public String getSmtp() {
		return smtp;
	}

	public void setSmtp(String smtp) {
		this.smtp = smtp;
	}

	public String getSmtpUsuario() {
		return smtpUsuario;
	}

	public void setSmtpUsuario(String smtpUsuario) {
		this.smtpUsuario = smtpUsuario;
	}

	public String getSmtpSenha() {
		return smtpSenha;
	}

	public void setSmtpSenha(String smtpSenha) {
		this.smtpSenha = smtpSenha;
	}

	public Integer getSmtpPorta() {
		return smtpPorta;
	}

	public void setSmtpPorta(Integer smtpPorta) {
		this.smtpPorta = smtpPorta;
	}

	public String getAssunto() {
		return assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public String getEmailTexto() {
		return emailTexto;
	}

	public void setEmailTexto(String emailTexto) {
		this.emailTexto = emailTexto;
	}

	public String getEmailTo() {
		return emailTo;
	}

	public void setEmailTo(String emailTo) {
		this.emailTo = emailTo;
	}

	public String getEmailToCo() {
		return emailToCo;
	}

	public void setEmailToCo(String emailToCo) {
		this.emailToCo = emailToCo;
	}

	public String getTipoAutenticacao() {
		return tipoAutenticacao;
	}

	public void setTipoAutenticacao(String tipoAutenticacao) {
		this.tipoAutenticacao = tipoAutenticacao;
	}

	public Boolean getIndautenticacao() {
		return indautenticacao;
	}

	public void setIndautenticacao(Boolean indautenticacao) {
		this.indautenticacao = indautenticacao;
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
