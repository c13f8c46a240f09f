/*
 * Carries one trip's data as a mutable bean for a JSON response: scalar fields for schedule,
 * prices, company, route, seats and fees, plus a list of seat categories. Callers either use the
 * no-argument constructor and fill everything through setters, or pass six core values to the
 * other constructor and set the rest afterwards. Each accessor only reads or writes its own field,
 * so no call order is required and any field never set stays null. Jackson reads the getters when
 * writing JSON, and the class-level inclusion rule drops every property that is still null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Only null properties are skipped: an empty string, a false Boolean, a zero BigDecimal or an
 * empty poltronas list are still written, so removing a value from the output means setting it to
 * null rather than to an empty value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Corrida {

	/**
	 * No constructor sets this identifier, so it stays absent from the JSON until a caller fills
	 * it through its setter.
	 */
	private String identificador;
	/**
	 * Protected rather than private, so subclasses and classes in this package can read or write
	 * it directly without going through setCorridaId; the accessors still expose it as the
	 * corridaId property.
	 */
	protected Long corridaId;
	/**
	 * Date is mutable and the getters and setters pass the same instance in and out, so a caller
	 * that changes a returned Date also changes the value this object will serialize.
	 */
	private Date fechaCorrida;
	private Date fechorSalida;
	private Date fechorLlegada;
	/**
	 * Kept apart from fechorLlegada and diaLlegada; nothing here derives one from another, so a
	 * caller who sets the arrival Date must also set these if they should agree.
	 */
	private String horaLlegada;
	private Integer diaLlegada;
	private String descripcionClaseServicio;
	/**
	 * Both prices are independent fields that no method compares or recomputes; BigDecimal keeps
	 * the scale it was given, so 10.50 and 10.5 are stored and written as different values.
	 */
	private BigDecimal precioBase;
	private BigDecimal precioOriginal;
	private String cveDestino;
	private Integer empresaId;
	private String descripcionEmpresa;
	private String nombreMarca;
	private String tipoServicio;
	private Integer rutaId;
	private Integer claseServicioId;
	private Integer marcaId;
	private String disponibilidad;
	private Integer asientos;
	/**
	 * Boolean wrappers give three states: true, false and null. Only null is left out of the JSON,
	 * so false still reaches the client as an explicit value.
	 */
	private Boolean indSentidoIda;
	private Boolean indApenasconsultavendaweb;
	private String esquemaAgrupacionId;
	private Integer conexionGrupo;
	private Integer grupoCorridas;
	private Integer secuencia;
	private Integer origenId;
	private String origemDescricao;
	private Integer destinoId;
	private String destinoDescricao;
	/**
	 * Declared as Long here, while CorridaDetalhe holds the same-named value as Integer, so
	 * copying between the two classes needs an explicit conversion.
	 */
	private Long conexionCtrlId;
	private String infoCorrida;
	private String seguro;
	private BigDecimal seguroOpcionalW2i;
	private String grupo;
	/**
	 * With getIsBpe and setIsBpe as its accessors, Jackson's bean naming exposes this field as the
	 * JSON property isBpe.
	 */
	private Boolean isBpe;
	/**
	 * Stored as a binary Float, unlike the BigDecimal amounts around it, so a distance such as 0.1
	 * is held only approximately.
	 */
	private Float km;
	/**
	 * Four separate fee amounts; nothing in this class adds them to the fare or to the prices, so
	 * any total has to be computed by the caller.
	 */
	private BigDecimal vlrTaxaEmbarque;
	private BigDecimal vlrPedagio;
	private BigDecimal vlrSeguro;
	private BigDecimal vlrOutros;
	private String cnpj;
	private String pricingAplicado;
	private String nomePricing;
	private String nomePricingEspecifico;
	private Boolean indNombPricing;
	private String linhaPrefixo;
	private String modalidadeBPe;
	
	/**
	 * Holds the list reference exactly as given, and the getter returns that same list, so
	 * elements added after setPoltronas still appear when this object is serialized. A null list
	 * is omitted from the JSON, while an empty one is written as an empty array.
	 */
	private List<PoltronaCategoria> poltronas;
	
	// Via - rota
	private String via;
	private Integer viaId;
	private String descLinha;
	private Integer tempoEspera;
	private Boolean bpeImpressaoPosterior;
	private String numeroOnibus;
	private Boolean restricaoDinamicaBloqueioTrecho;
	private Boolean indRutaInternacional;
	
	/**
	 * Another amount kept apart from precioBase and precioOriginal; no method here relates the
	 * three values.
	 */
	private BigDecimal tarifa;
	
	// alias
	private Integer aliasRutaId;
	/**
	 * The alias fields are filled only through their own setters and are independent of rutaId,
	 * linhaPrefixo and descLinha; setting one never updates the others.
	 */
	private String numRutaAlias;
	private String prefixoAlias;
	private String prefixoAuxiliarAlias;
	private String linhaAlias;
	
	private BigDecimal precoGrupoBeneficio;
	
	private String descAliasClasse;
	
	/**
	 * These alias accessors come before the constructors but follow the same rule as every other
	 * property: they return whatever was last set, or null.
	 */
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

	/**
	 * Leaves every field null, so a fresh instance serializes to an empty JSON object until
	 * setters are called. Tools that build beans reflectively, such as Jackson when reading JSON,
	 * need a constructor with no arguments.
	 */
	public Corrida() {
	}
	
	
	/**
	 * Fills only the six core fields, storing each argument as given without checks. Every other
	 * field, including fechorLlegada and poltronas, stays null and is dropped from the output, and
	 * a null argument likewise leaves its property out.
	 */
	public Corrida(Long aCorridaId, Date aFechaCorrida,
			Date aFechorSalida,
			String aDescripcionClaseServicio, BigDecimal aPrecioBase,
			Integer rutaId) {
		this.corridaId = aCorridaId;
		this.fechaCorrida = aFechaCorrida;
		this.fechorSalida = aFechorSalida;
		this.descripcionClaseServicio = aDescripcionClaseServicio;
		this.precioBase = aPrecioBase;
		this.rutaId = rutaId;
	}

	
	public Long getCorridaId() {
		return corridaId;
	}
	public void setCorridaId(Long corridaId) {
		this.corridaId = corridaId;
	}
	public Date getFechaCorrida() {
		return fechaCorrida;
	}
	public void setFechaCorrida(Date fechaCorrida) {
		this.fechaCorrida = fechaCorrida;
	}
	public Date getFechorSalida() {
		return fechorSalida;
	}
	public void setFechorSalida(Date fechorSalida) {
		this.fechorSalida = fechorSalida;
	}
	public Integer getClaseServicioId() {
		return claseServicioId;
	}
	public void setClaseServicioId(Integer claseServicioId) {
		this.claseServicioId = claseServicioId;
	}
	public String getDescripcionClaseServicio() {
		return descripcionClaseServicio;
	}
	public void setDescripcionClaseServicio(String descripcionClaseServicio) {
		this.descripcionClaseServicio = descripcionClaseServicio;
	}
	public BigDecimal getPrecioBase() {
		return precioBase;
	}
	public void setPrecioBase(BigDecimal precioBase) {
		this.precioBase = precioBase;
	}
	public String getCveDestino() {
		return cveDestino;
	}
	public void setCveDestino(String cveDestino) {
		this.cveDestino = cveDestino;
	}
	public Integer getEmpresaId() {
		return empresaId;
	}
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
	public String getDescripcionEmpresa() {
		return descripcionEmpresa;
	}
	public void setDescripcionEmpresa(String descripcionEmpresa) {
		this.descripcionEmpresa = descripcionEmpresa;
	}
	public String getNombreMarca() {
		return nombreMarca;
	}
	public void setNombreMarca(String nombreMarca) {
		this.nombreMarca = nombreMarca;
	}
	public String getTipoServicio() {
		return tipoServicio;
	}
	public void setTipoServicio(String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}
	public Date getFechorLlegada() {
		return fechorLlegada;
	}
	public void setFechorLlegada(Date fechorLlegada) {
		this.fechorLlegada = fechorLlegada;
	}
	public String getHoraLlegada() {
		return horaLlegada;
	}
	public void setHoraLlegada(String horaLlegada) {
		this.horaLlegada = horaLlegada;
	}
	public Integer getDiaLlegada() {
		return diaLlegada;
	}
	public void setDiaLlegada(Integer diaLlegada) {
		this.diaLlegada = diaLlegada;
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
	public String getDisponibilidad() {
		return disponibilidad;
	}
	public void setDisponibilidad(String disponibilidad) {
		this.disponibilidad = disponibilidad;
	}
	public Boolean getIndSentidoIda() {
		return indSentidoIda;
	}
	public void setIndSentidoIda(Boolean indSentidoIda) {
		this.indSentidoIda = indSentidoIda;
	}
	public Boolean getIndApenasconsultavendaweb() {
		return indApenasconsultavendaweb;
	}
	public void setIndApenasconsultavendaweb(Boolean indApenasconsultavendaweb) {
		this.indApenasconsultavendaweb = indApenasconsultavendaweb;
	}
	public String getEsquemaAgrupacionId() {
		return esquemaAgrupacionId;
	}
	public void setEsquemaAgrupacionId(String esquemaAgrupacionId) {
		this.esquemaAgrupacionId = esquemaAgrupacionId;
	}
	public Integer getConexionGrupo() {
		return conexionGrupo;
	}
	public void setConexionGrupo(Integer conexionGrupo) {
		this.conexionGrupo = conexionGrupo;
	}
	public Integer getGrupoCorridas() {
		return grupoCorridas;
	}
	public void setGrupoCorridas(Integer grupoCorridas) {
		this.grupoCorridas = grupoCorridas;
	}
	public Integer getSecuencia() {
		return secuencia;
	}
	public void setSecuencia(Integer secuencia) {
		this.secuencia = secuencia;
	}
	public BigDecimal getPrecioOriginal() {
		return precioOriginal;
	}
	public void setPrecioOriginal(BigDecimal precioOriginal) {
		this.precioOriginal = precioOriginal;
	}
	public Integer getOrigenId() {
		return origenId;
	}
	public void setOrigenId(Integer origenId) {
		this.origenId = origenId;
	}
	public Integer getDestinoId() {
		return destinoId;
	}
	public void setDestinoId(Integer destinoId) {
		this.destinoId = destinoId;
	}
	public Long getConexionCtrlId() {
		return conexionCtrlId;
	}
	public void setConexionCtrlId(Long conexionCtrlId) {
		this.conexionCtrlId = conexionCtrlId;
	}
	public String getInfoCorrida() {
		return infoCorrida;
	}
	public void setInfoCorrida(String infoCorrida) {
		this.infoCorrida = infoCorrida;
	}
	public String getSeguro() {
		return seguro;
	}
	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}
	public BigDecimal getSeguroOpcionalW2i() {
		return seguroOpcionalW2i;
	}
	public void setSeguroOpcionalW2i(BigDecimal seguroOpcionalW2i) {
		this.seguroOpcionalW2i = seguroOpcionalW2i;
	}
	public String getGrupo() {
		return grupo;
	}
	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}
	public Boolean getIsBpe() {
		return isBpe;
	}
	public void setIsBpe(Boolean isBpe) {
		this.isBpe = isBpe;
	}
	public Integer getAsientos() {
		return asientos;
	}
	public void setAsientos(Integer asientos) {
		this.asientos = asientos;
	}
	public Float getKm() {
		return km;
	}
	public void setKm(Float km) {
		this.km = km;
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
	public String getPricingAplicado() {
		return pricingAplicado;
	}
	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}
	public String getNomePricing() {
		return nomePricing;
	}
	public void setNomePricing(String nomePricing) {
		this.nomePricing = nomePricing;
	}
	public String getNomePricingEspecifico() {
		return nomePricingEspecifico;
	}
	public void setNomePricingEspecifico(String nomePricingEspecifico) {
		this.nomePricingEspecifico = nomePricingEspecifico;
	}
	public Boolean getIndNombPricing() {
		return indNombPricing;
	}
	public void setIndNombPricing(Boolean indNombPricing) {
		this.indNombPricing = indNombPricing;
	}
	public List<PoltronaCategoria> getPoltronas() {
		return poltronas;
	}
	
	public void setPoltronas(List<PoltronaCategoria> poltronas) {
		this.poltronas = poltronas;
	}
	public String getOrigemDescricao() {
		return origemDescricao;
	}

	public void setOrigemDescricao(String origemDescricao) {
		this.origemDescricao = origemDescricao;
	}

	public String getDestinoDescricao() {
		return destinoDescricao;
	}

	public void setDestinoDescricao(String destinoDescricao) {
		this.destinoDescricao = destinoDescricao;
	}

	public String getLinhaPrefixo() {
		return linhaPrefixo;
	}

	public void setLinhaPrefixo(String linhaPrefixo) {
		this.linhaPrefixo = linhaPrefixo;
	}

	public String getModalidadeBPe() {
		return modalidadeBPe;
	}

	public void setModalidadeBPe(String modalidadeBPe) {
		this.modalidadeBPe = modalidadeBPe;
	}

	public String getVia() {
		return via;
	}

	public void setVia(String via) {
		this.via = via;
	}

	public Integer getViaId() {
		return viaId;
	}

	public void setViaId(Integer viaId) {
		this.viaId = viaId;
	}

	public String getDescLinha() {
		return descLinha;
	}

	public void setDescLinha(String descLinha) {
		this.descLinha = descLinha;
	}

	public Integer getTempoEspera() {
		return tempoEspera;
	}

	public void setTempoEspera(Integer tempoEspera) {
		this.tempoEspera = tempoEspera;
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

	public void setRestricaoDinamicaBloqueioTrecho(
			Boolean restricaoDinamicaBloqueioTrecho) {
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

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public BigDecimal getPrecoGrupoBeneficio() {
		return precoGrupoBeneficio;
	}

	public void setPrecoGrupoBeneficio(BigDecimal precoGrupoBeneficio) {
		this.precoGrupoBeneficio = precoGrupoBeneficio;
	}

	/**
	 * Independent of descripcionClaseServicio: setting this alias description does not change the
	 * service class description, and both may appear in the same JSON.
	 */
	public String getDescAliasClasse() {
		return descAliasClasse;
	}

	public void setDescAliasClasse(String descAliasClasse) {
		this.descAliasClasse = descAliasClasse;
	}

}
