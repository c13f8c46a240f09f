/*
 * Carries a detailed view of one trip as a mutable JSON bean, with the same schedule, price,
 * company, route and fee fields as Corrida plus origin and destination as nested Localidade
 * objects. It has no seat list, no alias, via or pricing fields, and it holds conexionCtrlId as
 * Integer. Instances are built empty or from six core values and then filled through setters; each
 * accessor only reads or writes its own field, and null properties are left out when Jackson
 * writes JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Only nulls are dropped, so an origem or destino that was never set disappears from the JSON,
 * while one that was set is written as a nested object with its own properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CorridaDetalhe {

	/**
	 * Origin and destination appear both as these nested objects and as origenId and destinoId
	 * below. The class keeps the two forms independent, so a caller setting one should set the
	 * matching id if both must agree.
	 */
	private Localidade origem;
	private Localidade destino;
	/**
	 * Protected rather than private, so subclasses and classes in this package can read or write
	 * it directly without going through setCorridaId.
	 */
	protected Long corridaId;
	/**
	 * The Date fields are mutable and are passed in and out by reference, so changing a returned
	 * Date changes what this object serializes.
	 */
	private Date fechaCorrida;
	private Date fechorSalida;
	private Date fechorLlegada;
	private String horaLlegada;
	private Integer diaLlegada;
	private String descripcionClaseServicio;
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
	private Boolean indSentidoIda;
	private Boolean indApenasconsultavendaweb;
	private String esquemaAgrupacionId;
	private Integer conexionGrupo;
	private Integer grupoCorridas;
	private Integer secuencia;
	private Integer origenId;
	private Integer destinoId;
	/**
	 * Held as Integer, so it only covers values up to 2147483647; filling it from Corrida's Long
	 * field needs a narrowing conversion, and Long.intValue on 2147483648 gives -2147483648.
	 */
	private Integer conexionCtrlId;
	private String infoCorrida;
	private String seguro;
	private BigDecimal seguroOpcionalW2i;
	private String grupo;
	/**
	 * Through getIsBpe and setIsBpe, Jackson's bean naming writes this field as the property
	 * isBpe, and only null keeps it out of the JSON.
	 */
	private Boolean isBpe;
	/**
	 * A binary Float, unlike the BigDecimal price and fee fields, so fractional distances are held
	 * only approximately.
	 */
	private Float km;
	private BigDecimal vlrTaxaEmbarque;
	private BigDecimal vlrPedagio;
	private BigDecimal vlrSeguro;
	private BigDecimal vlrOutros;
	private String cnpj;
	
	/**
	 * Leaves every field, including the nested locations, null, which serializes as an empty JSON
	 * object; reflective bean tools such as Jackson need this no-argument form.
	 */
	public CorridaDetalhe() {
	}
	
	
	/**
	 * Sets only the six core values, storing each as given without checks; origem, destino, the
	 * fees and all other fields remain null until their setters run.
	 */
	public CorridaDetalhe(Long aCorridaId, Date aFechaCorrida,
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
	public Integer getConexionCtrlId() {
		return conexionCtrlId;
	}
	public void setConexionCtrlId(Integer conexionCtrlId) {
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

	/**
	 * Returns the same Localidade instance that was set, not a copy, so changes made through it
	 * show up in this object's serialized output.
	 */
	public Localidade getOrigem() {
		return origem;
	}

	public void setOrigem(Localidade origem) {
		this.origem = origem;
	}

	public Localidade getDestino() {
		return destino;
	}

	public void setDestino(Localidade destino) {
		this.destino = destino;
	}
}
