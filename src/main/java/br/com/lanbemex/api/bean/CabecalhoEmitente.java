/*
 * Carries the address and identification of the emitter as a Serializable bean with every field
 * held as a String, and Jackson omits the null ones when writing JSON. An instance is filled
 * through the setters, the eight-argument constructor, or CabecalhoEmitenteBuilder, whose build()
 * forwards its fields to that constructor in declaration order. Values are stored unchanged, with
 * no trimming, formatting or checks, and without equals or hashCode comparison is by identity.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CabecalhoEmitente implements Serializable {
	/**
	 * Kept fixed so serialized instances stay readable after compatible edits to the class;
	 * changing it makes data serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String ruaEmitente;
	/**
	 * numeroEmitente and cnpjEmitente are String, unlike their Long counterparts in
	 * CabecalhoAgenciaLong, so any punctuation or leading zeros in the given text are kept and
	 * Jackson writes them as JSON strings.
	 */
	private String numeroEmitente;
	private String bairroEmitente;
	private String cidadeEmitente;
	private String ufEmitente;
	
	private String cnpjEmitente;
	private String razaoSocialEmitente;
	private String inscricaoEstadualEmitente;

	public static CabecalhoEmitenteBuilder builder() {
		return new CabecalhoEmitenteBuilder();
	}

	public String getRuaEmitente() {
		return this.ruaEmitente;
	}

	public String getNumeroEmitente() {
		return this.numeroEmitente;
	}

	public String getBairroEmitente() {
		return this.bairroEmitente;
	}

	public String getCidadeEmitente() {
		return this.cidadeEmitente;
	}

	public String getUfEmitente() {
		return this.ufEmitente;
	}

	public String getCnpjEmitente() {
		return this.cnpjEmitente;
	}

	public String getRazaoSocialEmitente() {
		return this.razaoSocialEmitente;
	}

	public String getInscricaoEstadualEmitente() {
		return this.inscricaoEstadualEmitente;
	}

	public void setRuaEmitente(final String ruaEmitente) {
		this.ruaEmitente = ruaEmitente;
	}

	public void setNumeroEmitente(final String numeroEmitente) {
		this.numeroEmitente = numeroEmitente;
	}

	public void setBairroEmitente(final String bairroEmitente) {
		this.bairroEmitente = bairroEmitente;
	}

	public void setCidadeEmitente(final String cidadeEmitente) {
		this.cidadeEmitente = cidadeEmitente;
	}

	public void setUfEmitente(final String ufEmitente) {
		this.ufEmitente = ufEmitente;
	}

	public void setCnpjEmitente(final String cnpjEmitente) {
		this.cnpjEmitente = cnpjEmitente;
	}

	public void setRazaoSocialEmitente(final String razaoSocialEmitente) {
		this.razaoSocialEmitente = razaoSocialEmitente;
	}

	public void setInscricaoEstadualEmitente(final String inscricaoEstadualEmitente) {
		this.inscricaoEstadualEmitente = inscricaoEstadualEmitente;
	}

	@Override
	public String toString() {
		// Uses the getters, so the text follows any getter override;
		// CabecalhoEmitenteBuilder.toString reads its fields directly and carries the builder's
		// name as prefix.
		return "CabecalhoEmitente(ruaEmitente=" + this.getRuaEmitente() + ", numeroEmitente=" + this.getNumeroEmitente()
				+ ", bairroEmitente=" + this.getBairroEmitente() + ", cidadeEmitente=" + this.getCidadeEmitente()
				+ ", ufEmitente=" + this.getUfEmitente() + ", cnpjEmitente=" + this.getCnpjEmitente()
				+ ", razaoSocialEmitente=" + this.getRazaoSocialEmitente() + ", inscricaoEstadualEmitente="
				+ this.getInscricaoEstadualEmitente() + ")";
	}

	/**
	 * All eight parameters are String, so the compiler cannot catch two swapped arguments; build()
	 * relies on this exact order, and a new field has to be added to both places.
	 */
	public CabecalhoEmitente(final String ruaEmitente, final String numeroEmitente, final String bairroEmitente,
			final String cidadeEmitente, final String ufEmitente, final String cnpjEmitente,
			final String razaoSocialEmitente, final String inscricaoEstadualEmitente) {
		this.ruaEmitente = ruaEmitente;
		this.numeroEmitente = numeroEmitente;
		this.bairroEmitente = bairroEmitente;
		this.cidadeEmitente = cidadeEmitente;
		this.ufEmitente = ufEmitente;
		this.cnpjEmitente = cnpjEmitente;
		this.razaoSocialEmitente = razaoSocialEmitente;
		this.inscricaoEstadualEmitente = inscricaoEstadualEmitente;
	}

	/**
	 * Required by Jackson and similar tools that create the bean empty and then call the setters;
	 * every field starts as null.
	 */
	public CabecalhoEmitente() {
	}

	public static class CabecalhoEmitenteBuilder {
		private String ruaEmitente;
		private String numeroEmitente;
		private String bairroEmitente;
		private String cidadeEmitente;
		private String ufEmitente;
		private String cnpjEmitente;
		private String razaoSocialEmitente;
		private String inscricaoEstadualEmitente;

		/**
		 * Package-private, so outside this package a builder comes only from
		 * CabecalhoEmitente.builder().
		 */
		CabecalhoEmitenteBuilder() {
		}

		public CabecalhoEmitenteBuilder ruaEmitente(final String ruaEmitente) {
			this.ruaEmitente = ruaEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder numeroEmitente(final String numeroEmitente) {
			this.numeroEmitente = numeroEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder bairroEmitente(final String bairroEmitente) {
			this.bairroEmitente = bairroEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder cidadeEmitente(final String cidadeEmitente) {
			this.cidadeEmitente = cidadeEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder ufEmitente(final String ufEmitente) {
			this.ufEmitente = ufEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder cnpjEmitente(final String cnpjEmitente) {
			this.cnpjEmitente = cnpjEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder razaoSocialEmitente(final String razaoSocialEmitente) {
			this.razaoSocialEmitente = razaoSocialEmitente;
			return this;
		}

		public CabecalhoEmitenteBuilder inscricaoEstadualEmitente(final String inscricaoEstadualEmitente) {
			this.inscricaoEstadualEmitente = inscricaoEstadualEmitente;
			return this;
		}

		/**
		 * A builder can be reused: each call makes a new instance from the values currently set,
		 * and fields never set are passed on as null.
		 */
		public CabecalhoEmitente build() {
			return new CabecalhoEmitente(this.ruaEmitente, this.numeroEmitente, this.bairroEmitente,
					this.cidadeEmitente, this.ufEmitente, this.cnpjEmitente, this.razaoSocialEmitente,
					this.inscricaoEstadualEmitente);
		}

		@Override
		public String toString() {
			return "CabecalhoEmitente.CabecalhoEmitenteBuilder(ruaEmitente=" + this.ruaEmitente + ", numeroEmitente="
					+ this.numeroEmitente + ", bairroEmitente=" + this.bairroEmitente + ", cidadeEmitente="
					+ this.cidadeEmitente + ", ufEmitente=" + this.ufEmitente + ", cnpjEmitente=" + this.cnpjEmitente
					+ ", razaoSocialEmitente=" + this.razaoSocialEmitente + ", inscricaoEstadualEmitente="
					+ this.inscricaoEstadualEmitente + ")";
		}

	}

}
