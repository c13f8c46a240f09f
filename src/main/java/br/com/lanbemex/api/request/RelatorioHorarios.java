/*
 * Carries the filters of a report request: a date range, lists of line and service numbers, and
 * optional empresaId, tipoServico and grupoRutaId values. It is a mutable bean with plain getters
 * and setters and does no validation, so a range with dataInicio after dataFim, or a request where
 * every filter is null, passes through unchanged.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.time.LocalDateTime;
import java.util.List;

/**
 * When Jackson serializes this object, null fields are left out, so an unset filter produces no
 * key at all rather than a null value.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class RelatorioHorarios {
	private LocalDateTime dataInicio;
	private LocalDateTime dataFim;
	private List<String> lsNumLinha;
	private List<String> lsNumServico;
	private Integer empresaId;
	private Integer tipoServico;
	private Integer grupoRutaId;

	public LocalDateTime getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(LocalDateTime dataInicio) {
		this.dataInicio = dataInicio;
	}

	public LocalDateTime getDataFim() {
		return dataFim;
	}

	public void setDataFim(LocalDateTime dataFim) {
		this.dataFim = dataFim;
	}

	public List<String> getLsNumLinha() {
		return lsNumLinha;
	}

	public void setLsNumLinha(List<String> lsNumLinha) {
		this.lsNumLinha = lsNumLinha;
	}

	public List<String> getLsNumServico() {
		return lsNumServico;
	}

	public void setLsNumServico(List<String> lsNumServico) {
		this.lsNumServico = lsNumServico;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public Integer getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(Integer tipoServico) {
		this.tipoServico = tipoServico;
	}

	public Integer getGrupoRutaId() {
		return grupoRutaId;
	}

	public void setGrupoRutaId(Integer grupoRutaId) {
		this.grupoRutaId = grupoRutaId;
	}
	
}
