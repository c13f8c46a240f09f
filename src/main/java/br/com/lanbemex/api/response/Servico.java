/*
 * Describes one bookable service, such as a trip with route, schedule, seat, price, company and
 * alias data, for JSON responses. It is a plain bean with hand-written accessors, and Jackson
 * finds its properties through these public getters and setters. Null properties are skipped, and
 * nomePricing is also skipped when it is empty. A nested Conexao is serialized with its own rules,
 * and the primitive bpe flag is always written. No method checks or derives any value, so each
 * property holds whatever its producer set.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

/**
 * This class-level rule drops a property whose value is null. For example, a service with preco
 * set and precoOriginal unset writes only preco.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Servico {

	private String identificadorViagem;
	
	private String servico;

	private Integer rutaId;

	private String prefixoLinha;

	private Integer marcaId;

	private String grupo;
	
	private Integer grupoOrigemId;
	
	private Integer grupoDestinoId;

	/**
	 * The departure, arrival and date fields are plain strings, so their format is whatever the
	 * producer wrote, and nothing here parses or compares them.
	 */
	private String saida;

	private String chegada;
	
	private String dataCorrida;
	
	private String dataSaida;

	/**
	 * Free and total seat counts are stored independently, and no code here keeps the free count
	 * at or below the total.
	 */
	private Integer poltronasLivres;
	
	private Integer poltronasTotal;

	/**
	 * The current price, original price and fare are separate BigDecimals, and no relation between
	 * them is computed or enforced here.
	 */
	private BigDecimal preco;

	private BigDecimal precoOriginal;

	private String classe;

	private String empresa;

	private Integer empresaId;

	private String mensagemServico;

	/**
	 * The nested connection object appears in the JSON only when it is set.
	 */
	private Conexao conexao;

	/**
	 * Because vende is a Boolean wrapper, it has three outcomes in JSON: true, false, or absent
	 * when null.
	 */
	private Boolean vende;

	/**
	 * As a primitive, bpe defaults to false and can never be null, so NON_NULL never drops it. A
	 * new instance writes "bpe": false.
	 */
	private boolean bpe;

	private Float km;

	private String cnpj;
	
	private String modalidadeBpe;
	
	private Boolean bpeImpressaoPosterior;
	
	private String numeroOnibus;
	
	private BigDecimal tarifa;
	
	private Boolean restricaoDinamicaBloqueioTrecho;
	
	private Boolean indRutaInternacional;
	
	private Integer aliasRutaId;

	private String numRutaAlias;
	
	private String prefixoAlias;

	private String prefixoAuxiliarAlias;
	
	private String linhaAlias;
	
	private String descAliasClasse;
	
	private Integer claseservicioId;
	
	/**
	 * This field-level rule overrides the class default for this property, so both null and "" are
	 * omitted while any other text is written.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String nomePricing;
	
	/**
	 * Jackson names this property claseservicioId from the getter.
	 */
	public Integer getClaseservicioId() {
		return claseservicioId;
	}

	public void setClaseservicioId(Integer claseservicioId) {
		this.claseservicioId = claseservicioId;
	}
	
	public Integer getAliasRutaId() {
		return aliasRutaId;
	}

	public void setAliasRutaId(Integer aliasRutaId) {
		this.aliasRutaId = aliasRutaId;
	}

	public String getNumRutaAlias() {
		return numRutaAlias;
	}

	public void setNumRutaAlias(String numRutaAlias) {
		this.numRutaAlias = numRutaAlias;
	}

	public String getPrefixoAlias() {
		return prefixoAlias;
	}

	public void setPrefixoAlias(String prefixoAlias) {
		this.prefixoAlias = prefixoAlias;
	}

	public String getPrefixoAuxiliarAlias() {
		return prefixoAuxiliarAlias;
	}

	public void setPrefixoAuxiliarAlias(String prefixoAuxiliarAlias) {
		this.prefixoAuxiliarAlias = prefixoAuxiliarAlias;
	}

	public String getLinhaAlias() {
		return linhaAlias;
	}

	public void setLinhaAlias(String linhaAlias) {
		this.linhaAlias = linhaAlias;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public Integer getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getSaida() {
		return saida;
	}

	public void setSaida(String saida) {
		this.saida = saida;
	}

	public String getChegada() {
		return chegada;
	}

	public void setChegada(String chegada) {
		this.chegada = chegada;
	}

	public Integer getPoltronasLivres() {
		return poltronasLivres;
	}

	public void setPoltronasLivres(Integer poltronasLivres) {
		this.poltronasLivres = poltronasLivres;
	}

	public BigDecimal getPreco() {
		return preco;
	}

	public void setPreco(BigDecimal preco) {
		this.preco = preco;
	}

	public BigDecimal getPrecoOriginal() {
		return precoOriginal;
	}

	public void setPrecoOriginal(BigDecimal precoOriginal) {
		this.precoOriginal = precoOriginal;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getMensagemServico() {
		return mensagemServico;
	}

	public void setMensagemServico(String mensagemServico) {
		this.mensagemServico = mensagemServico;
	}

	public Conexao getConexao() {
		return conexao;
	}

	public void setConexao(Conexao conexao) {
		this.conexao = conexao;
	}

	/**
	 * The Boolean getter uses the get prefix, because Jackson applies the is prefix by default
	 * only to primitive boolean, and it exposes the property as vende.
	 */
	public Boolean getVende() {
		return vende;
	}

	public void setVende(Boolean vende) {
		this.vende = vende;
	}

	/**
	 * The is prefix on this primitive boolean getter exposes the property as bpe.
	 */
	public boolean isBpe() {
		return bpe;
	}

	public void setBpe(boolean bpe) {
		this.bpe = bpe;
	}

	public Integer getPoltronasTotal() {
		return poltronasTotal;
	}

	public void setPoltronasTotal(Integer poltronasTotal) {
		this.poltronasTotal = poltronasTotal;
	}

	public Float getKm() {
		return km;
	}

	public void setKm(Float km) {
		this.km = km;
	}

	public String getDataCorrida() {
		return dataCorrida;
	}

	public void setDataCorrida(String dataCorrida) {
		this.dataCorrida = dataCorrida;
	}

	public String getDataSaida() {
		return dataSaida;
	}

	public void setDataSaida(String dataSaida) {
		this.dataSaida = dataSaida;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public Integer getGrupoOrigemId() {
		return grupoOrigemId;
	}

	public void setGrupoOrigemId(Integer grupoOrigemId) {
		this.grupoOrigemId = grupoOrigemId;
	}

	public Integer getGrupoDestinoId() {
		return grupoDestinoId;
	}

	public void setGrupoDestinoId(Integer grupoDestinoId) {
		this.grupoDestinoId = grupoDestinoId;
	}

	public String getPrefixoLinha() {
		return prefixoLinha;
	}

	public void setPrefixoLinha(String prefixoLinha) {
		this.prefixoLinha = prefixoLinha;
	}

	public String getModalidadeBpe() {
		return modalidadeBpe;
	}

	public void setModalidadeBpe(String modalidadeBpe) {
		this.modalidadeBpe = modalidadeBpe;
	}

	public Boolean getBpeImpressaoPosterior() {
		return bpeImpressaoPosterior;
	}

	public void setBpeImpressaoPosterior(Boolean bpeImpressaoPosterior) {
		this.bpeImpressaoPosterior = bpeImpressaoPosterior;
	}

	public String getNumeroOnibus() {
		return numeroOnibus;
	}

	public void setNumeroOnibus(String numeroOnibus) {
		this.numeroOnibus = numeroOnibus;
	}

	/**
	 * A null here leaves the restriction flag out of the JSON, so clients see it only when it is
	 * explicitly true or false.
	 */
	public Boolean getRestricaoDinamicaBloqueioTrecho() {
		return restricaoDinamicaBloqueioTrecho;
	}

	public void setRestricaoDinamicaBloqueioTrecho(Boolean restricaoDinamicaBloqueioTrecho) {
		this.restricaoDinamicaBloqueioTrecho = restricaoDinamicaBloqueioTrecho;
	}

	public Boolean getIndRutaInternacional() {
		return indRutaInternacional;
	}

	public void setIndRutaInternacional(Boolean indRutaInternacional) {
		this.indRutaInternacional = indRutaInternacional;
	}

	public BigDecimal getTarifa() {
		return tarifa;
	}

	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	public String getIdentificadorViagem() {
		return identificadorViagem;
	}

	public void setIdentificadorViagem(String identificadorViagem) {
		this.identificadorViagem = identificadorViagem;
	}

	public String getDescAliasClasse() {
		return descAliasClasse;
	}

	public void setDescAliasClasse(String descAliasClasse) {
		this.descAliasClasse = descAliasClasse;
	}

	/**
	 * The NON_EMPTY rule on the field carries over to this getter's property, so an empty pricing
	 * name returned here is still left out of the output.
	 */
	public String getNomePricing() {
		return nomePricing;
	}

	public void setNomePricing(String nomePricing) {
		this.nomePricing = nomePricing;
	}	
	
}
