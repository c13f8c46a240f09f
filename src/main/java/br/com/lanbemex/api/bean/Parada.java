/*
 * Holds one stop's data as a serializable bean; Jackson leaves out any null field when writing
 * JSON. Instances come from the partial constructors, which keep the pre-filled empty
 * origin/destination list, or from ParadaBuilder, whose build() hands all fourteen values to the
 * full constructor. Equality and hashing use only paradaId, so two stops with the same id count as
 * duplicates in sets and maps even if their other fields differ.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops null fields but not empty ones, so the default empty
 * origemDestinoAgrupamentoParada list is still written as [] in JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Parada implements Serializable {

    /**
     * The fixed value keeps Java serialization of existing instances compatible when fields are
     * added, because the JVM would otherwise compute a new id.
     */
    private static final long serialVersionUID = 2646082596274175143L;
	private Integer paradaId;

	private String descParada;
	private String cveParada;
	
	private Integer tipoParadaId;

	private String cveEstado;

	private Integer vendeInternet;

	private LocalDateTime dataModificacao;

	private Integer cidadeId;

	private Integer codigoAntt;
	
	private String nomeCidade;
	
	private Integer estadoId;
	
	private String nomeEstado;
	
	/**
	 * Starts empty for the no-arg, one-arg, seven-arg and nine-arg constructors. The fourteen-arg
	 * constructor, and therefore the builder, replace it with whatever reference is passed,
	 * including null.
	 */
	private List<OrigemDestinoAgrupamentoParada> origemDestinoAgrupamentoParada = new ArrayList<>();
	
	private String empresas;

	/**
	 * Leaves every field null except the empty origin/destination list.
	 */
	public Parada() {
		
	}
	
	public Parada(Integer paradaId) {
		super();
		this.paradaId = paradaId;
	}
	
	/**
	 * The order is cveParada then descParada, the reverse of the fourteen-arg constructor, so
	 * swapping callers between the two can silently exchange code and description.
	 * dataModificacao, the city fields, the state fields and codigoAntt stay null.
	 */
	public Parada(
    Integer paradaId,
    String cveParada,
    String descParada,
    Integer tipoParadaId,
    String cveEstado,
    Integer vendeInternet,
		String empresas) {
		this.paradaId = paradaId;
		this.cveParada = cveParada;
		this.descParada = descParada;
		this.tipoParadaId = tipoParadaId;
		this.cveEstado = cveEstado;
		this.vendeInternet = vendeInternet;
		this.empresas = empresas;
	}
	
	/**
	 * Like the seven-arg constructor, but it also adds one OrigemDestinoAgrupamentoParada built
	 * from the last two ids, so the list starts with exactly one element.
	 */
	public Parada(
	    Integer paradaId,
	    String cveParada,
	    String descParada,
	    Integer tipoParadaId,
	    String cveEstado,
	    Integer vendeInternet,
	    String empresas,
			Integer origenIdAxiliar,
			Integer destinoIdAuxiliar) {
		this.paradaId = paradaId;
		this.cveParada = cveParada;
		this.descParada = descParada;
		this.tipoParadaId = tipoParadaId;
		this.cveEstado = cveEstado;
		this.vendeInternet = vendeInternet;
		this.empresas = empresas;
		
		this.origemDestinoAgrupamentoParada.add(new OrigemDestinoAgrupamentoParada(origenIdAxiliar, destinoIdAuxiliar));
	}

	/**
	 * Depends only on paradaId, which keeps it consistent with equals: a null id gives 31*1+0 =
	 * 31, and paradaId 5 gives 31*1+5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((paradaId == null) ? 0 : paradaId.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a Parada. Two
	 * stops whose ids are both null are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Parada other = (Parada) obj;
		if (paradaId == null) {
			if (other.paradaId != null)
				return false;
		} else if (!paradaId.equals(other.paradaId))
			return false;
		return true;
	}

	public static ParadaBuilder builder() {
		return new ParadaBuilder();
	}

	public Integer getParadaId() {
		return this.paradaId;
	}

	public String getDescParada() {
		return this.descParada;
	}

	public String getCveParada() {
		return this.cveParada;
	}

	public Integer getTipoParadaId() {
		return this.tipoParadaId;
	}

	public String getCveEstado() {
		return this.cveEstado;
	}

	public Integer getVendeInternet() {
		return this.vendeInternet;
	}

	public LocalDateTime getDataModificacao() {
		return this.dataModificacao;
	}

	public Integer getCidadeId() {
		return this.cidadeId;
	}

	public Integer getCodigoAntt() {
		return this.codigoAntt;
	}

	public String getNomeCidade() {
		return this.nomeCidade;
	}

	public Integer getEstadoId() {
		return this.estadoId;
	}

	public String getNomeEstado() {
		return this.nomeEstado;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to it changes this Parada's contents.
	 */
	public List<OrigemDestinoAgrupamentoParada> getOrigemDestinoAgrupamentoParada() {
		return this.origemDestinoAgrupamentoParada;
	}

	public String getEmpresas() {
		return this.empresas;
	}

	public void setParadaId(final Integer paradaId) {
		this.paradaId = paradaId;
	}

	public void setDescParada(final String descParada) {
		this.descParada = descParada;
	}

	public void setCveParada(final String cveParada) {
		this.cveParada = cveParada;
	}

	public void setTipoParadaId(final Integer tipoParadaId) {
		this.tipoParadaId = tipoParadaId;
	}

	public void setCveEstado(final String cveEstado) {
		this.cveEstado = cveEstado;
	}

	public void setVendeInternet(final Integer vendeInternet) {
		this.vendeInternet = vendeInternet;
	}

	public void setDataModificacao(final LocalDateTime dataModificacao) {
		this.dataModificacao = dataModificacao;
	}

	public void setCidadeId(final Integer cidadeId) {
		this.cidadeId = cidadeId;
	}

	public void setCodigoAntt(final Integer codigoAntt) {
		this.codigoAntt = codigoAntt;
	}

	public void setNomeCidade(final String nomeCidade) {
		this.nomeCidade = nomeCidade;
	}

	public void setEstadoId(final Integer estadoId) {
		this.estadoId = estadoId;
	}

	public void setNomeEstado(final String nomeEstado) {
		this.nomeEstado = nomeEstado;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show up
	 * here, and null is accepted.
	 */
	public void setOrigemDestinoAgrupamentoParada(final List<OrigemDestinoAgrupamentoParada> origemDestinoAgrupamentoParada) {
		this.origemDestinoAgrupamentoParada = origemDestinoAgrupamentoParada;
	}

	public void setEmpresas(final String empresas) {
		this.empresas = empresas;
	}

	public String toString() {
		return "Parada(paradaId=" + this.getParadaId() + ", descParada=" + this.getDescParada() + ", cveParada=" + this.getCveParada() + ", tipoParadaId=" + this.getTipoParadaId() + ", cveEstado=" + this.getCveEstado() + ", vendeInternet=" + this.getVendeInternet() + ", dataModificacao=" + this.getDataModificacao() + ", cidadeId=" + this.getCidadeId() + ", codigoAntt=" + this.getCodigoAntt() + ", nomeCidade=" + this.getNomeCidade() + ", estadoId=" + this.getEstadoId() + ", nomeEstado=" + this.getNomeEstado() + ", origemDestinoAgrupamentoParada=" + this.getOrigemDestinoAgrupamentoParada() + ", empresas=" + this.getEmpresas() + ")";
	}

	/**
	 * The order is descParada then cveParada. build() relies on this exact parameter order.
	 */
	public Parada(final Integer paradaId, final String descParada, final String cveParada, final Integer tipoParadaId, final String cveEstado, final Integer vendeInternet, final LocalDateTime dataModificacao, final Integer cidadeId, final Integer codigoAntt, final String nomeCidade, final Integer estadoId, final String nomeEstado, final List<OrigemDestinoAgrupamentoParada> origemDestinoAgrupamentoParada, final String empresas) {
		this.paradaId = paradaId;
		this.descParada = descParada;
		this.cveParada = cveParada;
		this.tipoParadaId = tipoParadaId;
		this.cveEstado = cveEstado;
		this.vendeInternet = vendeInternet;
		this.dataModificacao = dataModificacao;
		this.cidadeId = cidadeId;
		this.codigoAntt = codigoAntt;
		this.nomeCidade = nomeCidade;
		this.estadoId = estadoId;
		this.nomeEstado = nomeEstado;
		this.origemDestinoAgrupamentoParada = origemDestinoAgrupamentoParada;
		this.empresas = empresas;
	}

	/**
	 * Every builder field starts null, including the list, and build() copies them in the full
	 * constructor's order.
	 */
	public static class ParadaBuilder {
		private Integer paradaId;
		private String descParada;
		private String cveParada;
		private Integer tipoParadaId;
		private String cveEstado;
		private Integer vendeInternet;
		private LocalDateTime dataModificacao;
		private Integer cidadeId;
		private Integer codigoAntt;
		private String nomeCidade;
		private Integer estadoId;
		private String nomeEstado;
		private List<OrigemDestinoAgrupamentoParada> origemDestinoAgrupamentoParada;
		private String empresas;

		ParadaBuilder() {
		}

		public ParadaBuilder paradaId(final Integer paradaId) {
			this.paradaId = paradaId;
			return this;
		}

		public ParadaBuilder descParada(final String descParada) {
			this.descParada = descParada;
			return this;
		}

		public ParadaBuilder cveParada(final String cveParada) {
			this.cveParada = cveParada;
			return this;
		}

		public ParadaBuilder tipoParadaId(final Integer tipoParadaId) {
			this.tipoParadaId = tipoParadaId;
			return this;
		}

		public ParadaBuilder cveEstado(final String cveEstado) {
			this.cveEstado = cveEstado;
			return this;
		}

		public ParadaBuilder vendeInternet(final Integer vendeInternet) {
			this.vendeInternet = vendeInternet;
			return this;
		}

		public ParadaBuilder dataModificacao(final LocalDateTime dataModificacao) {
			this.dataModificacao = dataModificacao;
			return this;
		}

		public ParadaBuilder cidadeId(final Integer cidadeId) {
			this.cidadeId = cidadeId;
			return this;
		}

		public ParadaBuilder codigoAntt(final Integer codigoAntt) {
			this.codigoAntt = codigoAntt;
			return this;
		}

		public ParadaBuilder nomeCidade(final String nomeCidade) {
			this.nomeCidade = nomeCidade;
			return this;
		}

		public ParadaBuilder estadoId(final Integer estadoId) {
			this.estadoId = estadoId;
			return this;
		}

		public ParadaBuilder nomeEstado(final String nomeEstado) {
			this.nomeEstado = nomeEstado;
			return this;
		}

		public ParadaBuilder origemDestinoAgrupamentoParada(final List<OrigemDestinoAgrupamentoParada> origemDestinoAgrupamentoParada) {
			this.origemDestinoAgrupamentoParada = origemDestinoAgrupamentoParada;
			return this;
		}

		public ParadaBuilder empresas(final String empresas) {
			this.empresas = empresas;
			return this;
		}

		/**
		 * Any value not set on the builder stays null in the result. That includes
		 * origemDestinoAgrupamentoParada, so a built stop has a null list unless it was set, and
		 * it then disappears from JSON. Calling build() twice gives two stops that share the same
		 * list reference.
		 */
		public Parada build() {
			return new Parada(this.paradaId, this.descParada, this.cveParada, this.tipoParadaId, this.cveEstado, this.vendeInternet, this.dataModificacao, this.cidadeId, this.codigoAntt, this.nomeCidade, this.estadoId, this.nomeEstado, this.origemDestinoAgrupamentoParada, this.empresas);
		}

		public String toString() {
			return "Parada.ParadaBuilder(paradaId=" + this.paradaId + ", descParada=" + this.descParada + ", cveParada=" + this.cveParada + ", tipoParadaId=" + this.tipoParadaId + ", cveEstado=" + this.cveEstado + ", vendeInternet=" + this.vendeInternet + ", dataModificacao=" + this.dataModificacao + ", cidadeId=" + this.cidadeId + ", codigoAntt=" + this.codigoAntt + ", nomeCidade=" + this.nomeCidade + ", estadoId=" + this.estadoId + ", nomeEstado=" + this.nomeEstado + ", origemDestinoAgrupamentoParada=" + this.origemDestinoAgrupamentoParada + ", empresas=" + this.empresas + ")";
		}
	}
}
