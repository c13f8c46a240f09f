/*
 * Carries the parameters of a pricing trip query: origin, destination, travel date, companies,
 * service, service class and tipoptovtaId. It can be created three ways: through the
 * Lombok-generated builder, through the all-arguments constructor, or by Jackson using the
 * no-argument constructor and then the setters.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;

import lombok.Builder;

public class ConsultaCorridaPricing {
	
	private Long origenId;
	private Long destinoId;
	/**
	 * The date travels as day/month/four-digit-year text; setFecha carries the same pattern, so
	 * input bound through the setter uses it too.
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MM/yyyy")
	protected LocalDate fecha;
	private String empresas;
	private String servico;
	private Integer claseServicioId;	
	private Integer tipoptovtaId;
   
	/**
	 * Lombok generates a static builder() whose methods mirror these parameters; any parameter
	 * left unset on the builder reaches this constructor as null.
	 */
	@Builder
	public ConsultaCorridaPricing(
		final Long origenId, final Long destinoId,
		final LocalDate fecha, final String empresas,
		final String servico, final Integer claseServicioId,
		final Integer tipoptovtaId) {
			this.origenId = origenId; this.destinoId = destinoId;
			this.fecha = fecha; this.empresas = empresas;
			this.servico = servico; this.claseServicioId = claseServicioId;
			this.tipoptovtaId = tipoptovtaId;
	}

	/**
	 * Required by Jackson to create the object before the setters run; every field starts null.
	 */
	public ConsultaCorridaPricing() {
		
	}

	public Long getOrigenId() {
		return origenId;
	}

	public Long getDestinoId() {
		return destinoId;
	}

	public LocalDate getFecha() {
		return fecha;
	}

	public String getEmpresas() {
		return empresas;
	}

	public String getServico() {
		return servico;
	}

	public Integer getClaseServicioId() {
		return claseServicioId;
	}

	public Integer getTipoptovtaId() {
		return tipoptovtaId;
	}

	public void setOrigenId(final Long origenId) {
		this.origenId = origenId;
	}

	public void setDestinoId(final Long destinoId) {
		this.destinoId = destinoId;
	}

	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MM/yyyy")
	public void setFecha(final LocalDate fecha) {
		this.fecha = fecha;
	}

	public void setEmpresas(final String empresas) {
		this.empresas = empresas;
	}

	public void setServico(final String servico) {
		this.servico = servico;
	}

	public void setClaseServicioId(final Integer claseServicioId) {
		this.claseServicioId = claseServicioId;
	}

	public void setTipoptovtaId(final Integer tipoptovtaId) {
		this.tipoptovtaId = tipoptovtaId;
	}
	
}
