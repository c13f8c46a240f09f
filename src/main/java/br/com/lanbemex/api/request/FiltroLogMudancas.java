/*
 * Holds report filter criteria: a date range, a company, a line, origin and destination stops, a
 * service class and a report type string. Jackson can build it through the no-argument constructor
 * and setters, or callers can fill every field at once through the full constructor. The fields
 * are protected, so subclasses read them directly.
 */
package br.com.lanbemex.api.request;

import br.com.lanbemex.api.response.ClasseServico;
import br.com.lanbemex.api.response.Empresa;
import br.com.lanbemex.api.response.Linha;
import br.com.lanbemex.api.response.Parada;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;

public class FiltroLogMudancas {

	/**
	 * Read and written as day, month and four-digit year separated by slashes, instead of
	 * Jackson's default ISO form.
	 */
	@JsonFormat(pattern="dd/MM/yyyy")
	protected LocalDate dataInicial;
	
	@JsonFormat(pattern="dd/MM/yyyy")
	protected LocalDate dataFim;
	
	protected Empresa empresa;
	
	protected Linha linha;
	
	protected Parada origem;
	
	protected Parada destino;
	
	protected ClasseServico classe;
	
	protected String tipoRelatorio;
	
	/**
	 * Assigns each argument as given with no checks, so nulls stay null and dataFim is never
	 * compared with dataInicial.
	 */
	public FiltroLogMudancas(LocalDate dataInicial, LocalDate dataFim, Empresa empresa, Linha linha, Parada origem, Parada destino, ClasseServico classe, String tipoRelatorio) {
		this.dataInicial = dataInicial;
		this.dataFim = dataFim;
		this.empresa = empresa;
		this.linha = linha;
		this.origem = origem;
		this.destino = destino;
		this.classe = classe;
		this.tipoRelatorio = tipoRelatorio;
	}

	/**
	 * Leaves every field null, for field-by-field binding such as JSON deserialization.
	 */
	public FiltroLogMudancas() {	
	}

	public LocalDate getDataInicial() {
		return dataInicial;
	}

	public LocalDate getDataFim() {
		return dataFim;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public Linha getLinha() {
		return linha;
	}

	public Parada getOrigem() {
		return origem;
	}

	public Parada getDestino() {
		return destino;
	}

	public ClasseServico getClasse() {
		return classe;
	}

	public String getTipoRelatorio() {
		return tipoRelatorio;
	}

	/**
	 * Repeats the field's pattern so input bound through this setter is parsed in the same
	 * day/month/year form.
	 */
	@JsonFormat(pattern="dd/MM/yyyy")
	public void setDataInicial(LocalDate dataInicial) {
		this.dataInicial = dataInicial;
	}

	@JsonFormat(pattern="dd/MM/yyyy")
	public void setDataFim(LocalDate dataFim) {
		this.dataFim = dataFim;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public void setLinha(Linha linha) {
		this.linha = linha;
	}

	public void setOrigem(Parada origem) {
		this.origem = origem;
	}

	public void setDestino(Parada destino) {
		this.destino = destino;
	}

	public void setClasse(ClasseServico classe) {
		this.classe = classe;
	}

	public void setTipoRelatorio(String tipoRelatorio) {
		this.tipoRelatorio = tipoRelatorio;
	}	
		
}
