/*
 * Maps one alert configuration, a row of REVENUE_ALERTA_CONFIG, to a JPA entity, linking it to a
 * market through REVENUEMERCADO_ID and to a user through USUARIO_ID. Demand and price thresholds
 * are each held as a percentage and as a value, alongside a time string and a start and end
 * timestamp. The recipient addresses live in RevenueAlertaEmail rows, which own the foreign key,
 * and persisting a new config also persists new emails placed in its list.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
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
 * Ids come from the database sequence REVENUE_ALERTA_CONFIG_SEQ, and an allocation size of 1 makes
 * each insert draw exactly one value, with no block of ids reserved ahead in memory.
 */
@Entity
@SequenceGenerator(name = "REVENUE_ALERTA_CONFIG_SEQ", sequenceName = "REVENUE_ALERTA_CONFIG_SEQ", allocationSize = 1)
@Table(name = "REVENUE_ALERTA_CONFIG")
public class RevenueAlertaConfig implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_ALERTA_CONFIG_SEQ")
	@Basic(optional = false)
	@Column(name = "REVENUEALERTACONFIG_ID")
	private Integer revenueAlertaConfigId;
	/**
	 * Owning side of the many-to-one link, so the market's id is written to REVENUEMERCADO_ID when
	 * this row is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "REVENUEMERCADO_ID")
	private RevenueMercado revenueMercado;
	@Column(name = "TIPO_ALERTA")
	private Integer tipoAlerta;
	/**
	 * The demand threshold comes in two forms, a percentage and a value; both are nullable
	 * BigDecimal columns, and nothing here requires either one to be set.
	 */
	@Column(name = "DEMANDA_PORCENTO")
	private BigDecimal demandaPorcento;
	@Column(name = "DEMANDA_VALOR")
	private BigDecimal demandaValor;
	@Column(name = "PRECO_PORCENTO")
	private BigDecimal precoPorcento;
	@Column(name = "PRECO_VALOR")
	private BigDecimal precoValor;
	/**
	 * The time is kept as free text, and the mapping enforces no format on it.
	 */
	@Column(name = "HORARIO")
	private String horario;
	@Column(name = "DATA_INICIAL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicial;
	@Column(name = "DATA_FINAL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFinal;
	/**
	 * This is the inverse side, so the link is stored from each RevenueAlertaEmail's
	 * revenueAlertaConfig field, and an email added here without that field set is saved with no
	 * config id. PERSIST cascades only inserts, not merges or removals.
	 */
	@OneToMany(mappedBy = "revenueAlertaConfig", cascade = CascadeType.PERSIST)
	private List<RevenueAlertaEmail> emails;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@ManyToOne
	@JoinColumn(name = "USUARIO_ID")
	private Usuario usuario;

	/**
	 * JPA needs a no-argument constructor to build instances when it loads rows.
	 */
	public RevenueAlertaConfig() {
	}

	/**
	 * Builds an instance that holds only the id, which can stand for an existing row when only its
	 * key is needed.
	 */
	public RevenueAlertaConfig(Integer revenueAlertaConfigId) {
		this.revenueAlertaConfigId = revenueAlertaConfigId;
	}

	public Integer getRevenueAlertaConfigId() {
		return revenueAlertaConfigId;
	}

	public void setRevenueAlertaConfigId(Integer revenueAlertaConfigId) {
		this.revenueAlertaConfigId = revenueAlertaConfigId;
	}

	public RevenueMercado getRevenueMercado() {
		return revenueMercado;
	}

	public void setRevenueMercado(RevenueMercado revenueMercado) {
		this.revenueMercado = revenueMercado;
	}

	public Integer getTipoAlerta() {
		return tipoAlerta;
	}

	public void setTipoAlerta(Integer tipoAlerta) {
		this.tipoAlerta = tipoAlerta;
	}

	public BigDecimal getDemandaPorcento() {
		return demandaPorcento;
	}

	public void setDemandaPorcento(BigDecimal demandaPorcento) {
		this.demandaPorcento = demandaPorcento;
	}

	public BigDecimal getDemandaValor() {
		return demandaValor;
	}

	public void setDemandaValor(BigDecimal demandaValor) {
		this.demandaValor = demandaValor;
	}

	public BigDecimal getPrecoPorcento() {
		return precoPorcento;
	}

	public void setPrecoPorcento(BigDecimal precoPorcento) {
		this.precoPorcento = precoPorcento;
	}

	public BigDecimal getPrecoValor() {
		return precoValor;
	}

	public void setPrecoValor(BigDecimal precoValor) {
		this.precoValor = precoValor;
	}

	public String getHorario() {
		return horario;
	}

	public void setHorario(String horario) {
		this.horario = horario;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}
	
	/**
	 * When the collection was never set, a fresh empty list is returned and not stored, so
	 * elements added to it are lost; call setEmails to attach addresses to a new config.
	 */
	public List<RevenueAlertaEmail> getEmails() {
		if (emails == null) {
			return new ArrayList<RevenueAlertaEmail>();
		}
		return emails;
	}

	public void setEmails(List<RevenueAlertaEmail> emails) {
		this.emails = emails;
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

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

}
