/*
 * Mutable bean for one fare row of a contract group: its own id, the group id, origin and
 * destination stops, the service class (as both a numeric id and an object), the fare amount and a
 * boolean flag. Values go in through the setters or the all-arguments constructor and come back
 * unchanged from the getters.
 */
package br.com.lanbemex.api.institucionales;

import br.com.lanbemex.api.bean.Parada;
import br.com.lanbemex.api.response.ClasseServico;

import java.math.BigDecimal;

public class TarifaGrupoContrato {
	
	private Long tarifagrupocontratoId;
	private Long grupocontratoId;
	private Parada origem;
	private Parada destino;
	/**
	 * The class id here and the classeServico object below are set separately, and nothing keeps
	 * them in agreement.
	 */
	private Integer claseservicioId;
	private ClasseServico classeServico;
	/**
	 * BigDecimal keeps the exact decimal scale of the fare. It is null until it is set.
	 */
	private BigDecimal tarifa;
	/**
	 * As a primitive it cannot be null and is false after the no-argument constructor, unlike the
	 * boxed fields.
	 */
	private boolean indcobertura;
	
	public Long getTarifagrupocontratoId() {
		return tarifagrupocontratoId;
	}
	public Long getGrupocontratoId() {
		return grupocontratoId;
	}
	public Parada getOrigem() {
		return origem;
	}
	public Parada getDestino() {
		return destino;
	}
	public Integer getClaseservicioId() {
		return claseservicioId;
	}
	public ClasseServico getClasseServico() {
		return classeServico;
	}
	public BigDecimal getTarifa() {
		return tarifa;
	}
	
	public boolean isIndcobertura() {
		return indcobertura;
	}
	public void setTarifagrupocontratoId(final Long tarifagrupocontratoId) {
		this.tarifagrupocontratoId = tarifagrupocontratoId;
	}
	public void setGrupocontratoId(final Long grupocontratoId) {
		this.grupocontratoId = grupocontratoId;
	}
	public void setOrigem(final Parada origem) {
		this.origem = origem;
	}
	public void setDestino(final Parada destino) {
		this.destino = destino;
	}
	public void setClaseservicioId(final Integer claseservicioId) {
		this.claseservicioId = claseservicioId;
	}
	public void setClasseServico(final ClasseServico classeServico) {
		this.classeServico = classeServico;
	}
	public void setTarifa(final BigDecimal tarifa) {
		this.tarifa = tarifa;
	}
	public void setIndcobertura(final boolean indcobertura) {
		this.indcobertura = indcobertura;
	}
	/**
	 * Leaves every reference field null and indcobertura false.
	 */
	public TarifaGrupoContrato() {
		super();
	}
	/**
	 * Stores each argument as given, with no checks. Both stop parameters have the type Parada, so
	 * passing destino before origem still compiles.
	 */
	public TarifaGrupoContrato(final Long tarifagrupocontratoId, final Long grupocontratoId, final Parada origem,
			final Parada destino, final Integer claseservicioId, final ClasseServico classeServico,
			final BigDecimal tarifa, final boolean indcobertura) {
		super();
		this.tarifagrupocontratoId = tarifagrupocontratoId;
		this.grupocontratoId = grupocontratoId;
		this.origem = origem;
		this.destino = destino;
		this.claseservicioId = claseservicioId;
		this.classeServico = classeServico;
		this.tarifa = tarifa;
		this.indcobertura = indcobertura;
	}
 
 
}
