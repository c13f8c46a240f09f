/*
 * Carries the address and identification of an agency as a Serializable bean that Jackson writes
 * without its null properties. Values arrive through the setters, the all-arguments constructor,
 * or CabecalhoAgenciaLongBuilder, whose build() passes its seven fields to that constructor in
 * declaration order. Nothing is validated or derived, and with no equals or hashCode two instances
 * holding the same values are still unequal.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CabecalhoAgenciaLong implements Serializable {
	/**
	 * Kept fixed so serialized instances still match this class after compatible edits; changing
	 * it makes data serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String ruaAgencia;
	/**
	 * numeroAgencia and cnpjAgencia are Long here, while CabecalhoEmitente keeps its matching
	 * fields as String; a Long cannot keep leading zeros, and changing either type also changes
	 * whether Jackson writes a JSON number or a string.
	 */
	private Long numeroAgencia;
	private String bairroAgencia;
	private String cidadeAgencia;
	private String ufAgencia;
	
	private Long cnpjAgencia;
	private String razaoSocialAgencia;

	public static CabecalhoAgenciaLongBuilder builder() {
		return new CabecalhoAgenciaLongBuilder();
	}

	public String getRuaAgencia() {
		return this.ruaAgencia;
	}

	public Long getNumeroAgencia() {
		return this.numeroAgencia;
	}

	public String getBairroAgencia() {
		return this.bairroAgencia;
	}

	public String getCidadeAgencia() {
		return this.cidadeAgencia;
	}

	public String getUfAgencia() {
		return this.ufAgencia;
	}

	public Long getCnpjAgencia() {
		return this.cnpjAgencia;
	}

	public String getRazaoSocialAgencia() {
		return this.razaoSocialAgencia;
	}

	public void setRuaAgencia(final String ruaAgencia) {
		this.ruaAgencia = ruaAgencia;
	}

	public void setNumeroAgencia(final Long numeroAgencia) {
		this.numeroAgencia = numeroAgencia;
	}

	public void setBairroAgencia(final String bairroAgencia) {
		this.bairroAgencia = bairroAgencia;
	}

	public void setCidadeAgencia(final String cidadeAgencia) {
		this.cidadeAgencia = cidadeAgencia;
	}

	public void setUfAgencia(final String ufAgencia) {
		this.ufAgencia = ufAgencia;
	}

	public void setCnpjAgencia(final Long cnpjAgencia) {
		this.cnpjAgencia = cnpjAgencia;
	}

	public void setRazaoSocialAgencia(final String razaoSocialAgencia) {
		this.razaoSocialAgencia = razaoSocialAgencia;
	}

	@Override
	public String toString() {
		// Reads through the getters rather than the fields, so a subclass overriding a getter
		// changes this text too; the builder's toString reads its own fields directly.
		return "CabecalhoAgenciaLong(ruaAgencia=" + this.getRuaAgencia() + ", numeroAgencia=" + this.getNumeroAgencia()
				+ ", bairroAgencia=" + this.getBairroAgencia() + ", cidadeAgencia=" + this.getCidadeAgencia()
				+ ", ufAgencia=" + this.getUfAgencia() + ", cnpjAgencia=" + this.getCnpjAgencia()
				+ ", razaoSocialAgencia=" + this.getRazaoSocialAgencia() + ")";
	}

	/**
	 * Five of the seven parameters are String and two are Long, so arguments passed in the wrong
	 * order still compile; build() depends on this exact order.
	 */
	public CabecalhoAgenciaLong(final String ruaAgencia, final Long numeroAgencia, final String bairroAgencia,
			final String cidadeAgencia, final String ufAgencia, final Long cnpjAgencia,
			final String razaoSocialAgencia) {
		this.ruaAgencia = ruaAgencia;
		this.numeroAgencia = numeroAgencia;
		this.bairroAgencia = bairroAgencia;
		this.cidadeAgencia = cidadeAgencia;
		this.ufAgencia = ufAgencia;
		this.cnpjAgencia = cnpjAgencia;
		this.razaoSocialAgencia = razaoSocialAgencia;
	}

	/**
	 * Lets Jackson and other bean tools create an empty instance and fill it through the setters;
	 * all fields start as null.
	 */
	public CabecalhoAgenciaLong() {
	}

	public static class CabecalhoAgenciaLongBuilder {
		private String ruaAgencia;
		private Long numeroAgencia;
		private String bairroAgencia;
		private String cidadeAgencia;
		private String ufAgencia;
		private Long cnpjAgencia;
		private String razaoSocialAgencia;

		/**
		 * Package-private, so callers outside this package start from
		 * CabecalhoAgenciaLong.builder().
		 */
		CabecalhoAgenciaLongBuilder() {
		}

		public CabecalhoAgenciaLongBuilder ruaAgencia(final String ruaAgencia) {
			this.ruaAgencia = ruaAgencia;
			return this;
		}

		public CabecalhoAgenciaLongBuilder numeroAgencia(final Long numeroAgencia) {
			this.numeroAgencia = numeroAgencia;
			return this;
		}

		public CabecalhoAgenciaLongBuilder bairroAgencia(final String bairroAgencia) {
			this.bairroAgencia = bairroAgencia;
			return this;
		}

		public CabecalhoAgenciaLongBuilder cidadeAgencia(final String cidadeAgencia) {
			this.cidadeAgencia = cidadeAgencia;
			return this;
		}

		public CabecalhoAgenciaLongBuilder ufAgencia(final String ufAgencia) {
			this.ufAgencia = ufAgencia;
			return this;
		}

		public CabecalhoAgenciaLongBuilder cnpjAgencia(final Long cnpjAgencia) {
			this.cnpjAgencia = cnpjAgencia;
			return this;
		}

		public CabecalhoAgenciaLongBuilder razaoSocialAgencia(final String razaoSocialAgencia) {
			this.razaoSocialAgencia = razaoSocialAgencia;
			return this;
		}

		/**
		 * Builder fields never set stay null and pass through as null, which the NON_NULL rule
		 * then drops from the JSON.
		 */
		public CabecalhoAgenciaLong build() {
			return new CabecalhoAgenciaLong(this.ruaAgencia, this.numeroAgencia, this.bairroAgencia, this.cidadeAgencia,
					this.ufAgencia, this.cnpjAgencia, this.razaoSocialAgencia);
		}

		@Override
		public String toString() {
			return "CabecalhoAgenciaLong.CabecalhoAgenciaLongBuilder(ruaAgencia=" + this.ruaAgencia + ", numeroAgencia="
					+ this.numeroAgencia + ", bairroAgencia=" + this.bairroAgencia + ", cidadeAgencia="
					+ this.cidadeAgencia + ", ufAgencia=" + this.ufAgencia + ", cnpjAgencia=" + this.cnpjAgencia
					+ ", razaoSocialAgencia=" + this.razaoSocialAgencia + ")";
		}
	}	
	
}
