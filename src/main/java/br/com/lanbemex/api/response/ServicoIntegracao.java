/*
 * Carries one service record for JSON output: its route ids, schedule, status and list of
 * segments. Jackson leaves out null fields and never writes controleId. Even so, equality and
 * hashing rest on controleId alone.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonInclude(value = Include.NON_NULL)
public class ServicoIntegracao implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;

	/**
	 * Hidden from JSON but the only identity key for equals and hashCode; changing it while the
	 * object sits in a hash-based collection leaves the object filed under its old hash.
	 */
	@JsonIgnore
	@Getter
	@Setter
	private Integer controleId;

	@Getter
	@Setter
	private Integer idServico;

	@Getter
	@Setter
	private Integer empresaId;

	@Getter
	@Setter
	private Integer idVia;

	@Getter
	@Setter
	private String vigencia;

	@Getter
	@Setter
	private String feriados;

	@Getter
	@Setter
	private Date horaInicio;

	@Getter
	@Setter
	private Integer servicoExtra;

	@Getter
	@Setter
	private String frequencia;

	@Getter
	@Setter
	private Integer idOrigem;

	@Getter
	@Setter
	private Integer IdDestino;

	@Getter
	@Setter
	private Integer idLinha;

	@Getter
	@Setter
	private Date dataHoraServico;

	@Getter
	@Setter
	private Date dataModificacao;

	@Getter
	@Setter
	private String descTipoServico;

	@Getter
	@Setter
	private Integer idTipoCarro;

	@Getter
	@Setter
	private String status;

	@Getter
	@Setter
	private Integer idClasse;

	@Getter
	@Setter
	private String sentidoIda;

	/**
	 * The builder starts this as an empty list, so a built object writes trechos as [] rather than
	 * leaving the key out.
	 */
	@Getter
	@Setter
	@Builder.Default
	private List<TrechoServicoIntegracao> trechos = new ArrayList<>();

	/**
	 * The hash is 31 plus the hash of controleId, so a controleId of 5 gives 36 and a null one
	 * gives 31, which stays consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((controleId == null) ? 0 : controleId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same class, so a subclass instance is never equal to a
		// ServicoIntegracao, even with the same controleId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ServicoIntegracao other = (ServicoIntegracao) obj;
		// Two objects whose controleId is null are equal, so a Set keeps only one of them.
		if (controleId == null) {
			if (other.controleId != null) {
				return false;
			}
		} else if (!controleId.equals(other.controleId)) {
			return false;
		}
		return true;
	}

}
