/*
 * Carries a request to apply a revenue price to a trip. Only the revenue decision fields,
 * transacaoId, corridaId and dataViagem take part in JSON. The route, company, class and
 * practised-price fields are marked @JsonIgnore on both field and setter, so Jackson neither reads
 * them from nor writes them to the body. Those ignored fields are filled from a
 * ConsultaPrecoRevenueResponse through buildPorBeanConsultaBeanPrecoRevenue, which lets the client
 * part be bound first and the looked-up trip data be merged in afterwards.
 */
package br.com.lanbemex.api.request;

import br.com.lanbemex.api.response.ConsultaPrecoRevenueResponse;
import br.com.lanbemex.api.response.Localidade;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class AplicaPrecoRevenueBean {
	
	@JsonIgnore
	private Integer empresaId;
	
	@JsonIgnore
	private String empresa;
	
	@JsonIgnore
	private Localidade origem;
	
	@JsonIgnore
	private Localidade destino;
	
	@JsonIgnore
	private Integer rutaId;
	
	@JsonIgnore
	private String linha;
	
	@JsonIgnore
	private Integer classeId;
	
	@JsonIgnore
	private String classe;
	
	@JsonIgnore
	private String via;
	
	/**
	 * Unlike its neighbours this field is exposed to JSON. It is read and written as
	 * day/month/four-digit year followed by hours, minutes and seconds, so a value without seconds
	 * fails to parse.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
	private LocalDateTime dataViagem;
	@JsonIgnore
	private String modalidadeBpe;
	@JsonIgnore
	private BigDecimal precoPraticado;
	
	/**
	 * Revenue outcome fields with no Jackson annotations. They are bound from and written to JSON
	 * under their own names, with no validation.
	 */
	private BigDecimal precoRevenue;	
	private Boolean revenueAprovado;
	private BigDecimal precoRevenueCliente;
	private BigDecimal precoRevenueSugerido;
	private Long justificativaId;
	private Integer tipoVendaId;
	
	@NotEmpty
	@NotNull
	private String transacaoId;
	
	/**
	 * Not ignored, so the client may send it, but the copy method below overwrites it.
	 */
	private Long corridaId;

	/**
	 * Copies the thirteen trip descriptors from the response, including dataViagem and corridaId,
	 * which replaces any value the client sent for those two. The revenue fields, justificativaId,
	 * tipoVendaId and transacaoId are left as they are. A null response throws
	 * NullPointerException at the first getter call, and the Localidade references are shared with
	 * the response.
	 */
	public void buildPorBeanConsultaBeanPrecoRevenue(ConsultaPrecoRevenueResponse response) {
		this.empresaId = response.getEmpresaId();
		this.empresa = response.getEmpresa();
		this.origem = response.getOrigem();
		this.destino = response.getDestino();
		this.rutaId = response.getRutaId();
		this.linha = response.getLinha();
		this.classeId = response.getClasseId();
		this.classe = response.getClasse();
		this.via = response.getVia();
		this.dataViagem = response.getDataViagem();
		this.modalidadeBpe = response.getModalidadeBpe();
		this.precoPraticado = response.getPrecoPraticado();
		this.corridaId = response.getCorridaId();

	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public String getEmpresa() {
		return empresa;
	}

	public Localidade getOrigem() {
		return origem;
	}

	public Localidade getDestino() {
		return destino;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public String getLinha() {
		return linha;
	}

	public Integer getClasseId() {
		return classeId;
	}

	public String getClasse() {
		return classe;
	}

	public String getVia() {
		return via;
	}

	public LocalDateTime getDataViagem() {
		return dataViagem;
	}

	public String getModalidadeBpe() {
		return modalidadeBpe;
	}

	public BigDecimal getPrecoPraticado() {
		return precoPraticado;
	}

	public BigDecimal getPrecoRevenue() {
		return precoRevenue;
	}

	public Boolean getRevenueAprovado() {
		return revenueAprovado;
	}

	public BigDecimal getPrecoRevenueCliente() {
		return precoRevenueCliente;
	}

	public BigDecimal getPrecoRevenueSugerido() {
		return precoRevenueSugerido;
	}

	public Long getJustificativaId() {
		return justificativaId;
	}

	public Integer getTipoVendaId() {
		return tipoVendaId;
	}

	public String getTransacaoId() {
		return transacaoId;
	}

	public Long getCorridaId() {
		return corridaId;
	}

	@JsonIgnore
	public void setEmpresaId(final Integer empresaId) {
		this.empresaId = empresaId;
	}

	@JsonIgnore
	public void setEmpresa(final String empresa) {
		this.empresa = empresa;
	}

	@JsonIgnore
	public void setOrigem(final Localidade origem) {
		this.origem = origem;
	}

	@JsonIgnore
	public void setDestino(final Localidade destino) {
		this.destino = destino;
	}

	@JsonIgnore
	public void setRutaId(final Integer rutaId) {
		this.rutaId = rutaId;
	}

	@JsonIgnore
	public void setLinha(final String linha) {
		this.linha = linha;
	}

	@JsonIgnore
	public void setClasseId(final Integer classeId) {
		this.classeId = classeId;
	}

	@JsonIgnore
	public void setClasse(final String classe) {
		this.classe = classe;
	}

	@JsonIgnore
	public void setVia(final String via) {
		this.via = via;
	}

	/**
	 * The pattern is repeated on the setter so the same day/month/year format applies when Jackson
	 * binds through it.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
	public void setDataViagem(final LocalDateTime dataViagem) {
		this.dataViagem = dataViagem;
	}

	@JsonIgnore
	public void setModalidadeBpe(final String modalidadeBpe) {
		this.modalidadeBpe = modalidadeBpe;
	}

	@JsonIgnore
	public void setPrecoPraticado(final BigDecimal precoPraticado) {
		this.precoPraticado = precoPraticado;
	}

	/**
	 * From here on the setters have no annotations and are bound by Jackson under their plain
	 * property names.
	 */
	public void setPrecoRevenue(final BigDecimal precoRevenue) {
		this.precoRevenue = precoRevenue;
	}

	public void setRevenueAprovado(final Boolean revenueAprovado) {
		this.revenueAprovado = revenueAprovado;
	}

	public void setPrecoRevenueCliente(final BigDecimal precoRevenueCliente) {
		this.precoRevenueCliente = precoRevenueCliente;
	}

	public void setPrecoRevenueSugerido(final BigDecimal precoRevenueSugerido) {
		this.precoRevenueSugerido = precoRevenueSugerido;
	}

	public void setJustificativaId(final Long justificativaId) {
		this.justificativaId = justificativaId;
	}

	public void setTipoVendaId(final Integer tipoVendaId) {
		this.tipoVendaId = tipoVendaId;
	}

	public void setTransacaoId(final String transacaoId) {
		this.transacaoId = transacaoId;
	}

	public void setCorridaId(final Long corridaId) {
		this.corridaId = corridaId;
	}

	/**
	 * Assigns all twenty fields in parameter order, with no validation or defaults. Several
	 * neighbouring parameters share a type (Integer, String, BigDecimal), so a swapped argument
	 * still compiles.
	 */
	public AplicaPrecoRevenueBean(final Integer empresaId, final String empresa, final Localidade origem, final Localidade destino, final Integer rutaId,
			final String linha, final Integer classeId, final String classe, final String via, final LocalDateTime dataViagem, final String modalidadeBpe,
			final BigDecimal precoPraticado, final BigDecimal precoRevenue, final Boolean revenueAprovado, final BigDecimal precoRevenueCliente,
			final BigDecimal precoRevenueSugerido, final Long justificativaId, final Integer tipoVendaId, final String transacaoId, final Long corridaId) {
		super();
		this.empresaId = empresaId;
		this.empresa = empresa;
		this.origem = origem;
		this.destino = destino;
		this.rutaId = rutaId;
		this.linha = linha;
		this.classeId = classeId;
		this.classe = classe;
		this.via = via;
		this.dataViagem = dataViagem;
		this.modalidadeBpe = modalidadeBpe;
		this.precoPraticado = precoPraticado;
		this.precoRevenue = precoRevenue;
		this.revenueAprovado = revenueAprovado;
		this.precoRevenueCliente = precoRevenueCliente;
		this.precoRevenueSugerido = precoRevenueSugerido;
		this.justificativaId = justificativaId;
		this.tipoVendaId = tipoVendaId;
		this.transacaoId = transacaoId;
		this.corridaId = corridaId;
	}

	/**
	 * No-argument constructor that Jackson uses to create the bean before calling the setters.
	 */
	public AplicaPrecoRevenueBean() {
		super();
	}
}
