/*
 * Holds the summary of one trip that the API returns. Most of it is a flat set of string, number
 * and flag fields that callers fill through setters or through the nine-argument constructor, and
 * Jackson serializes it without the null fields. Equality and hashing use only corridaId. Sorting
 * uses only the departure hour taken from saida. Two values are derived when read: getPrecoVolta
 * falls back to preco, and getTarifa computes and caches the fare from preco minus the BigDecimal
 * fee fields the first time it finds tarifa null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * With NON_NULL, any field left null is left out of the JSON. listaValorPoltrona starts as an
 * empty list, so it is written as an empty array unless a caller sets it to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResumoViagem implements Comparable<ResumoViagem> {

	private String identificador;
	private Integer classeServicoId;
	private String servico;
	private String grupo;
	/**
	 * compareTo calls saida.getHora() on both objects, so every element must have saida set before
	 * a list of them is sorted, or a NullPointerException is thrown.
	 */
	private Saida saida;
	private String idControleConexao;
	private String grupoConexao;
	private String sequencia;
	private Chegada chegada;
	private String assentosLivres;
	private String assentosTotal;
	/**
	 * Kept as text, but setTarifa parses it with new BigDecimal. It must be a plain decimal such
	 * as "120.50". A value such as "120,50" makes that parse throw NumberFormatException.
	 */
	private String preco;
	/**
	 * Read through getPrecoVolta, which substitutes preco when this is null or "0". The serialized
	 * precoVolta therefore shows that substitute.
	 */
	private String precoVolta;
	private String precoOriginal;
	private String segurow2i;
	private String classe;
	private String classeDescricao;
	private String empresa;
	private String origem;
	private String destino;
	private String dataCorrida;
	private String dataSaida;
	private String mensagemServico;
	private Conexao conexao;
	/**
	 * The only field that equals and hashCode look at. Two summaries with the same corridaId count
	 * as duplicates in sets and maps, whatever their other fields hold.
	 */
	private String corridaId;
	private String ordenacao;
	private String duracao;
	private Boolean vende;
	/**
	 * Holds another instance of this same class, which is serialized as a nested object under the
	 * same NON_NULL rule.
	 */
	private ResumoViagem conexaoCruzeiro;
	private String precoAuxliar;
	private String destinoAuxiliar;
	private Chegada chegadaAuxiliar;
	private Integer rutaId;
	private Integer marcaId;
	private Integer localidadeOrigemId;
	private Integer localidadeDestinoId;
	private String seguro;
	private String localSaidaLocalidade;
	private String localChegadaLocalidade;
	private BigDecimal precoFechadoConexao;
	private String valorPontosBilhete;
	private BigDecimal precoFechadoOriginalConexao;
	private String tituloPromocao;
	private String informacaoDisponibilidade;
	/**
	 * The setter replaces this reference rather than copying into it, so the caller's list becomes
	 * the one this object uses.
	 */
	private List<PromocaoGontijo> listaValorPoltrona = new ArrayList<>();
	private String dataHoraSaida;
	private String dataHoraChegada;
	/**
	 * A separate field from bpe, and the JSON gets both isBpe and bpe properties. The constructor
	 * fills only bpe.
	 */
	private Boolean isBpe;
	private Boolean bpe;
	private Float km;
	/**
	 * A null value means the fare has not been derived yet. getTarifa fills it on demand and then
	 * keeps it.
	 */
	private BigDecimal tarifa;
	private BigDecimal vlrTaxaEmbarque;
	private BigDecimal vlrPedagio;
	private BigDecimal vlrSeguro;
	private BigDecimal vlrOutros;
	private String cnpj;
	private String modalidadeBPe;
	private Boolean bpeImpressaoPosterior;
	private String numeroOnibus;
	private Boolean restricaoDinamicaBloqueioTrecho;
	private Boolean indRutaInternacional;
	private String nomePricing;

	private Integer aliasRutaId;
	private String numRutaAlias;
	private String prefixoAlias;
	private String prefixoAuxiliarAlias;
	private String linhaAlias;
	private String descAliasClasse;

	private String linha;
	private String linhaPrefixo;
	private Integer empresaId;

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

	public ResumoViagem() {
		super();
	}


	/**
	 * Sets only these nine fields and leaves all the rest null. If no fee fields are set later,
	 * the first getTarifa call derives tarifa from preco alone.
	 */
	public ResumoViagem(String origem, String destino, String servico, String preco, String empresa, Integer empresaId, Boolean bpe, String dataHoraSaida, String dataHoraChegada) {
		super();
		this.servico = servico;
		this.preco = preco;
		this.empresa = empresa;
		this.origem = origem;
		this.destino = destino;
		this.dataHoraSaida = dataHoraSaida;
		this.dataHoraChegada = dataHoraChegada;
		this.bpe = bpe;
		this.empresaId = empresaId;
	}

	public Boolean getBpe() {
		return bpe;
	}

	public void setBpe(Boolean bpe) {
		this.bpe = bpe;
	}

	public Integer getClasseServicoId() {
		return classeServicoId;
	}

	public void setClasseServicoId(Integer classeServicoId) {
		this.classeServicoId = classeServicoId;
	}

	public BigDecimal getPrecoFechadoOriginalConexao() {
		return precoFechadoOriginalConexao;
	}

	public void setPrecoFechadoOriginalConexao(BigDecimal precoFechadoOriginalConexao) {
		this.precoFechadoOriginalConexao = precoFechadoOriginalConexao;
	}

	public BigDecimal getPrecoFechadoConexao() {
		return precoFechadoConexao;
	}

	public void setPrecoFechadoConexao(BigDecimal precoFechadoConexao) {
		this.precoFechadoConexao = precoFechadoConexao;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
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

	public void setConexaoCruzeiro(ResumoViagem conexaoCruzeiro) {
		this.conexaoCruzeiro = conexaoCruzeiro;
	}

	@Override
	public int compareTo(ResumoViagem obj) {
		// Orders by whatever compareTo the hour value returned by Saida.getHora() defines. Two
		// different trips with the same hour compare as 0 while equals still tells them apart by
		// corridaId. A sorted set or map would therefore keep only one of them.
		return this.saida.getHora().compareTo(obj.saida.getHora());
	}

	public String getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(String corridaId) {
		this.corridaId = corridaId;
	}

	public String getAssentosLivres() {
		return assentosLivres;
	}

	public void setAssentosLivres(String assentosLivres) {
		this.assentosLivres = assentosLivres;
	}

	public Chegada getChegada() {
		return chegada;
	}

	public void setChegada(Chegada chegada) {
		this.chegada = chegada;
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

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getMensagemServico() {
		return mensagemServico;
	}

	public void setMensagemServico(String mensagemServico) {
		this.mensagemServico = mensagemServico;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public Conexao getConexao() {
		return conexao;
	}

	public void setConexao(Conexao conexao) {
		this.conexao = conexao;
	}

	public String getSegurow2i() {
		return segurow2i;
	}

	public void setSegurow2i(String segurow2i) {
		this.segurow2i = segurow2i;
	}

	public String getDuracao() {
		return duracao;
	}

	public void setDuracao(String duracao) {
		this.duracao = duracao;
	}

	public Boolean getVende() {
		return vende;
	}

	public void setVende(Boolean vende) {
		this.vende = vende;
	}

	public String getOrdenacao() {
		return ordenacao;
	}

	public void setOrdenacao(String ordenacao) {
		this.ordenacao = ordenacao;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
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

	public String getAssentosTotal() {
		return assentosTotal;
	}

	public void setAssentosTotal(String assentosTotal) {
		this.assentosTotal = assentosTotal;
	}

	public Chegada getChegadaAuxiliar() {
		return chegadaAuxiliar;
	}

	public void setChegadaAuxiliar(Chegada chegadaAuxiliar) {
		this.chegadaAuxiliar = chegadaAuxiliar;
	}

	public String getPrecoAuxliar() {
		return precoAuxliar;
	}

	public void setPrecoAuxliar(String precoAuxliar) {
		this.precoAuxliar = precoAuxliar;
	}

	public ResumoViagem getConexaoCruzeiro() {
		return conexaoCruzeiro;
	}

	public String getDestinoAuxiliar() {
		return destinoAuxiliar;
	}

	public void setDestinoAuxiliar(String destinoAuxiliar) {
		this.destinoAuxiliar = destinoAuxiliar;
	}

	public String getIdControleConexao() {
		return idControleConexao;
	}

	public void setIdControleConexao(String idControleConexao) {
		this.idControleConexao = idControleConexao;
	}

	public String getGrupoConexao() {
		return grupoConexao;
	}

	public void setGrupoConexao(String grupoConexao) {
		this.grupoConexao = grupoConexao;
	}

	public String getSequencia() {
		return sequencia;
	}

	public void setSequencia(String sequencia) {
		this.sequencia = sequencia;
	}

	public Integer getLocalidadeOrigemId() {
		return localidadeOrigemId;
	}

	public void setLocalidadeOrigemId(Integer localidadeOrigemId) {
		this.localidadeOrigemId = localidadeOrigemId;
	}

	public Integer getLocalidadeDestinoId() {
		return localidadeDestinoId;
	}

	public void setLocalidadeDestinoId(Integer localidadeDestinoId) {
		this.localidadeDestinoId = localidadeDestinoId;
	}

	public String getPrecoOriginal() {
		return precoOriginal;
	}

	public void setPrecoOriginal(String precoOriginal) {
		this.precoOriginal = precoOriginal;
	}

	public String getPrecoVolta() {
		// Falls back only when precoVolta is null or exactly "0". A value such as "0.00" or "" is
		// returned as it is. Example: precoVolta "0" with preco "85.00" returns "85.00".
		return precoVolta != null && !precoVolta.equals("0") ? precoVolta : preco;
	}

	public void setPrecoVolta(String precoVolta) {
		this.precoVolta = precoVolta;
	}

	public String getLocalSaidaLocalidade() {
		return localSaidaLocalidade;
	}

	public void setLocalSaidaLocalidade(String localSaidaLocalidade) {
		this.localSaidaLocalidade = localSaidaLocalidade;
	}

	public String getLocalChegadaLocalidade() {
		return localChegadaLocalidade;
	}

	public void setLocalChegadaLocalidade(String localChegadaLocalidade) {
		this.localChegadaLocalidade = localChegadaLocalidade;
	}

	public String getTituloPromocao() {
		return tituloPromocao;
	}

	public void setTituloPromocao(String tituloPromocao) {
		this.tituloPromocao = tituloPromocao;
	}

	public String getInformacaoDisponibilidade() {
		return informacaoDisponibilidade;
	}

	public void setInformacaoDisponibilidade(String informacaoDisponibilidade) {
		this.informacaoDisponibilidade = informacaoDisponibilidade;
	}

	public List<PromocaoGontijo> getListaValorPoltrona() {
		return listaValorPoltrona;
	}

	public void setListaValorPoltrona(List<PromocaoGontijo> listaValorPoltrona) {
		this.listaValorPoltrona = listaValorPoltrona;
	}
	
	public String getValorPontosBilhete() {
		return valorPontosBilhete;
	}

	public void setValorPontosBilhete(String valorPontosBilhete) {
		this.valorPontosBilhete = valorPontosBilhete;
	}

	public String getDataHoraSaida() {
		return dataHoraSaida;
	}

	public void setDataHoraSaida(String dataHoraSaida) {
		this.dataHoraSaida = dataHoraSaida;
	}

	public String getDataHoraChegada() {
		return dataHoraChegada;
	}

	public void setDataHoraChegada(String dataHoraChegada) {
		this.dataHoraChegada = dataHoraChegada;
	}

	public Boolean getIsBpe() {
		return isBpe;
	}

	public void setIsBpe(Boolean isBpe) {
		this.isBpe = isBpe;
	}

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public String getLinhaPrefixo() {
		return linhaPrefixo;
	}

	public void setLinhaPrefixo(String linhaPrefixo) {
		this.linhaPrefixo = linhaPrefixo;
	}

	public String getClasseDescricao() {
		return classeDescricao;
	}

	public void setClasseDescricao(String classeDescricao) {
		this.classeDescricao = classeDescricao;
	}

	public Float getKm() {
		return km;
	}

	public void setKm(Float km) {
		this.km = km;
	}

	public BigDecimal getTarifa() {
		// Computes the fare on the first read and caches it. Changing preco or a fee afterwards
		// has no effect until setTarifa() is called again or tarifa is set back to null. Jackson
		// reads this getter, so serialization also triggers the computation.
		if (tarifa == null) setTarifa();
		return tarifa;
	}

	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	// Tarifa = preco menos outros, seguro, pedagio e taxa de embarque
	public void setTarifa() {
		// A blank or missing preco yields a fare of zero without parsing anything or reading the
		// fee fields. Otherwise each null fee counts as zero. Example: preco "100.00", seguro
		// 2.50, pedagio 3.00, taxa 4.50 and outros null give 100.00 - 0 - 2.50 - 3.00 - 4.50 =
		// 90.00. There is no rounding, and the result goes negative if the fees exceed the price.
		if(isNull(this.getPreco()))
			this.tarifa = new BigDecimal(0);
		else
			this.tarifa = this.ifNullRerturnZero(this.getPreco())
				.subtract(this.ifNullRerturnZero(this.getVlrOutros()))
				.subtract(this.ifNullRerturnZero(this.getVlrSeguro()))
				.subtract(this.ifNullRerturnZero(this.getVlrPedagio()))
				.subtract(this.ifNullRerturnZero(this.getVlrTaxaEmbarque()));
	}

	private boolean isNull(String value){
		// Treats null and whitespace-only text alike as missing.
		return value == null || "".equals(value.trim());
	}

	/**
	 * The blank check trims the text, but the parse below uses it untrimmed. A price with leading
	 * or trailing spaces therefore reaches new BigDecimal and throws NumberFormatException.
	 */
	private BigDecimal ifNullRerturnZero(String value) {
		if(isNull(value))
			return new BigDecimal(0);

		return new BigDecimal(value);
	}
	/**
	 * Returns the same instance when it is not null, and a new zero otherwise.
	 */
	public BigDecimal ifNullRerturnZero(BigDecimal value){
		if(value == null)
			return new BigDecimal(0);
		return value;
	}

	public BigDecimal getVlrTaxaEmbarque() {
		return vlrTaxaEmbarque;
	}

	public void setVlrTaxaEmbarque(BigDecimal vlrTaxaEmbarque) {
		this.vlrTaxaEmbarque = vlrTaxaEmbarque;
	}

	public BigDecimal getVlrPedagio() {
		return vlrPedagio;
	}

	public void setVlrPedagio(BigDecimal vlrPedagio) {
		this.vlrPedagio = vlrPedagio;
	}

	public BigDecimal getVlrSeguro() {
		return vlrSeguro;
	}

	public void setVlrSeguro(BigDecimal vlrSeguro) {
		this.vlrSeguro = vlrSeguro;
	}

	public BigDecimal getVlrOutros() {
		return vlrOutros;
	}

	public void setVlrOutros(BigDecimal vlrOutros) {
		this.vlrOutros = vlrOutros;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getModalidadeBPe() {
		return modalidadeBPe;
	}

	public void setModalidadeBPe(String modalidadeBPe) {
		this.modalidadeBPe = modalidadeBPe;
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

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public String getDescAliasClasse() {
		return descAliasClasse;
	}

	public void setDescAliasClasse(String descAliasClasse) {
		this.descAliasClasse = descAliasClasse;
	}

	public String getNomePricing() {
		return nomePricing;
	}

	public void setNomePricing(String nomePricing) {
		this.nomePricing = nomePricing;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes corridaId alone, matching equals. A null id gives 31 * 1 + 0 = 31.
		result = (prime * result) + ((this.corridaId == null) ? 0 : this.corridaId.hashCode());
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
		// Uses an exact class comparison, so an instance of a subclass is never equal to an
		// instance of this class.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		ResumoViagem other = (ResumoViagem) obj;
		// Two summaries that both have a null corridaId are considered equal.
		if (this.corridaId == null) {
			if (other.corridaId != null) {
				return false;
			}
		} else if (!this.corridaId.equals(other.corridaId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only a subset of the fields. It reads tarifa directly rather than through
		// getTarifa, so it shows null if the fare has not been derived yet.
		return "ResumoViagem [servico=" + servico + ", saida=" + saida + ", chegada=" + chegada + ", origem=" + origem + ", destino=" + destino + ", dataCorrida=" + dataCorrida + ", vende=" + vende + ", dataHoraSaida=" + dataHoraSaida + ", dataHoraChegada="
				+ dataHoraChegada + ", bpe=" + bpe + ", tarifa=" + tarifa + ", vlrTaxaEmbarque=" + vlrTaxaEmbarque + ", vlrPedagio=" + vlrPedagio + ", vlrSeguro=" + vlrSeguro + ", vlrOutros=" + vlrOutros + ", linha=" + linha + ", empresaId=" + empresaId
				+ "]";
	}

}
