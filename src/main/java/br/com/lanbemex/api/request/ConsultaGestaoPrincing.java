/*
 * Collects the filters of a pricing management search: page number, active flag, pricing id and
 * name, company, travel date range, origin, destination, line and status. It has no logic of its
 * own. Jackson fills it and skips unknown properties, and it is Serializable with a fixed
 * serialVersionUID.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaGestaoPrincing implements Serializable {

	private static final long serialVersionUID = -4742573295414366654L;
	
	/**
	 * Every field is a wrapper or a String, so a filter missing from the request stays null and
	 * can be told apart from an explicit zero.
	 */
	private Integer pagina;
	/**
	 * Integer rather than boolean, so it can be null when no active filter was sent.
	 */
	private Integer pricingActivo;
	private Integer pricingId;
	private String nomepricing;
	private Integer empresaId;
	/**
	 * The start and end of the travel range are kept as unparsed text, and no ordering between
	 * them is checked here.
	 */
	private String dataViagemInicio;
	private String dataViagemFim;
	private Integer origemId;
	private Integer destinoId;
	private Integer linhaId;
	private String status;
	
	public String getNomepricing() {
		return nomepricing;
	}
	public void setNomepricing(String nomepricing) {
		this.nomepricing = nomepricing;
	}
	public Integer getEmpresaId() {
		return empresaId;
	}
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
	public String getDataViagemInicio() {
		return dataViagemInicio;
	}
	public void setDataViagemInicio(String dataViagemInicio) {
		this.dataViagemInicio = dataViagemInicio;
	}
	public String getDataViagemFim() {
		return dataViagemFim;
	}
	public void setDataViagemFim(String dataViagemFim) {
		this.dataViagemFim = dataViagemFim;
	}
	public Integer getOrigemId() {
		return origemId;
	}
	public void setOrigemId(Integer origemId) {
		this.origemId = origemId;
	}
	public Integer getDestinoId() {
		return destinoId;
	}
	public void setDestinoId(Integer destinoId) {
		this.destinoId = destinoId;
	}
	public Integer getPricingId() {
		return pricingId;
	}
	public void setPricingId(Integer pricingId) {
		this.pricingId = pricingId;
	}
	public Integer getPagina() {
		return pagina;
	}
	public void setPagina(Integer pagina) {
		this.pagina = pagina;
	}
	public Integer getPricingActivo() {
		return pricingActivo;
	}
	public void setPricingActivo(Integer pricingActivo) {
		this.pricingActivo = pricingActivo;
	}

	public Integer getLinhaId() {
		return linhaId;
	}

	public void setLinhaId(Integer linhaId) {
		this.linhaId = linhaId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}	
	
}
