/*
 * Holds the query sent to a revenue pricing lookup for one trip. It is serialized with the JSON
 * names given on each field, and null fields are left out of the output. It can be filled three
 * ways: directly from a ConsultaPrecoRevenueResponse, through the nested builder obtained from
 * builder(), or by the full constructor that the builder's build method calls. Only the
 * response-based constructor forces category 1 / NORMAL; the other paths leave the category null
 * unless it is set, and then both category keys vanish from the JSON.
 */
package br.com.lanbemex.api.request;

import br.com.lanbemex.api.response.ConsultaPrecoRevenueResponse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * NON_NULL drops every null property when writing, so an unset field is absent from the payload
 * rather than sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsultaRevenue {
	
	
	@JsonProperty("classeBpeId")
	private Integer classeBpeId;
	
	@JsonProperty("origemId")
	private Integer origemId;
	
	@JsonProperty("destinoId")
	private Integer destinoId;
	
	/**
	 * Written and read as four-digit year, month, day, hours and minutes. Seconds are not in the
	 * pattern, so they are dropped on output, and input containing them fails to parse.
	 */
	@JsonProperty("dataHoraViagem")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm")
	private LocalDateTime dataHoraViagem;
	
	/**
	 * This name and the following ones are the literal JSON keys of the query, so renaming any of
	 * them changes the payload.
	 */
	@JsonProperty("descclase")
	private String descclase;
	
	@JsonProperty("categoriaId")
	private Integer categoriaId;
	
	@JsonProperty("desccategoria")
	private String desccategoria;
	
	/**
	 * Distance, tolls, boarding fee and prices use mixed numeric types (Float, BigDecimal,
	 * Double). Each is copied as it is, with no conversion or rounding anywhere in this class.
	 */
	@JsonProperty("numkmviaje")
	private Float numkmviaje;
	
	@JsonProperty("importepedagio")
	private BigDecimal importepedagio;
	
	@JsonProperty("importetaxaembarque")
	private BigDecimal importetaxaembarque;
	
	@JsonProperty("preciopricing")
	private Double preciopricing;
	
	@JsonProperty("preciobase")
	private BigDecimal preciobase;
	
	@JsonProperty("claseservicioId")
	private Integer claseservicioId;
	
	@JsonProperty("empresaId")
	private Integer empresaId;
	
	@JsonProperty("corridaId")
	private Long corridaId;
	
	/**
	 * Derives the query from a price-consultation response, with some renamings: classeBpeId comes
	 * from getClaseBpeId, descclase from getClasse and claseservicioId from getClasseId. The
	 * response and its origem and destino must be non-null, otherwise a NullPointerException is
	 * thrown before the object is complete.
	 */
	public ConsultaRevenue(ConsultaPrecoRevenueResponse  response) {
		this.classeBpeId = response.getClaseBpeId();
		this.origemId = response.getOrigem().getId();
		this.destinoId = response.getDestino().getId();
		this.dataHoraViagem = response.getDataViagem();
		this.descclase= response.getClasse();
		// The category is fixed here rather than taken from the response: every query built this
		// way gets id 1 with description NORMAL.
		this.categoriaId= 1;
		this.desccategoria= "NORMAL";
		this.numkmviaje = response.getNumkmviaje();
		this.importepedagio = response.getImportepedagio();
		this.importetaxaembarque = response.getImportetaxaembarque();
		this.preciopricing = response.getPreciopricing();
		this.preciobase = response.getPreciobase();
		this.empresaId = response.getEmpresaId();
		this.claseservicioId= response.getClasseId();
		this.corridaId = response.getCorridaId();
	}
	
	
	/**
	 * Mutable, chainable builder in which every field starts null. Each method returns the same
	 * builder, so calls can come in any order, and a later call for the same field replaces the
	 * earlier value.
	 */
	public static class ConsultaRevenueBuilder {
	    private Integer classeBpeId;
	    private Integer origemId;
	    private Integer destinoId;
	    private LocalDateTime dataHoraViagem;
	    private String descclase;
	    private Integer categoriaId;
	    private String desccategoria;
	    private Float numkmviaje;
	    private BigDecimal importepedagio;
	    private BigDecimal importetaxaembarque;
	    private Double preciopricing;
	    private BigDecimal preciobase;
	    private Integer claseservicioId;
	    private Integer empresaId;
	    private Long corridaId;

		/**
		 * Package-private, so code outside this package can get a builder only through
		 * ConsultaRevenue.builder().
		 */
		ConsultaRevenueBuilder() {
		}

		/**
		 * Each builder method stores its value without checks. Passing null is accepted and simply
		 * leaves the field out of the serialized query.
		 */
		@JsonProperty("classeBpeId")
		public ConsultaRevenueBuilder classeBpeId(final Integer classeBpeId) {
			this.classeBpeId = classeBpeId;
			return this;
		}

		@JsonProperty("origemId")
		public ConsultaRevenueBuilder origemId(final Integer origemId) {
			this.origemId = origemId;
			return this;
		}

		@JsonProperty("destinoId")
		public ConsultaRevenueBuilder destinoId(final Integer destinoId) {
			this.destinoId = destinoId;
			return this;
		}

		@JsonProperty("dataHoraViagem")
		@JsonFormat(pattern = "yyyy-MM-dd HH:mm")
		public ConsultaRevenueBuilder dataHoraViagem(final LocalDateTime dataHoraViagem) {
			this.dataHoraViagem = dataHoraViagem;
			return this;
		}

		@JsonProperty("descclase")
		public ConsultaRevenueBuilder descclase(final String descclase) {
			this.descclase = descclase;
			return this;
		}

		@JsonProperty("categoriaId")
		public ConsultaRevenueBuilder categoriaId(final Integer categoriaId) {
			this.categoriaId = categoriaId;
			return this;
		}

		@JsonProperty("desccategoria")
		public ConsultaRevenueBuilder desccategoria(final String desccategoria) {
			this.desccategoria = desccategoria;
			return this;
		}

		@JsonProperty("numkmviaje")
		public ConsultaRevenueBuilder numkmviaje(final Float numkmviaje) {
			this.numkmviaje = numkmviaje;
			return this;
		}

		@JsonProperty("importepedagio")
		public ConsultaRevenueBuilder importepedagio(final BigDecimal importepedagio) {
			this.importepedagio = importepedagio;
			return this;
		}

		@JsonProperty("importetaxaembarque")
		public ConsultaRevenueBuilder importetaxaembarque(final BigDecimal importetaxaembarque) {
			this.importetaxaembarque = importetaxaembarque;
			return this;
		}

		@JsonProperty("preciopricing")
		public ConsultaRevenueBuilder preciopricing(final Double preciopricing) {
			this.preciopricing = preciopricing;
			return this;
		}

		@JsonProperty("preciobase")
		public ConsultaRevenueBuilder preciobase(final BigDecimal preciobase) {
			this.preciobase = preciobase;
			return this;
		}

		@JsonProperty("claseservicioId")
		public ConsultaRevenueBuilder claseservicioId(final Integer claseservicioId) {
			this.claseservicioId = claseservicioId;
			return this;
		}

		@JsonProperty("empresaId")
		public ConsultaRevenueBuilder empresaId(final Integer empresaId) {
			this.empresaId = empresaId;
			return this;
		}

		@JsonProperty("corridaId")
		public ConsultaRevenueBuilder corridaId(final Long corridaId) {
			this.corridaId = corridaId;
			return this;
		}

		/**
		 * Passes the fifteen values by position to the full constructor, so the order must match
		 * that constructor's parameter list. The first three are all Integer, so a reordering
		 * there would compile but put the ids in the wrong fields. Fields never set stay null,
		 * including categoriaId and desccategoria, which get no default here.
		 */
		public ConsultaRevenue build() {
				  return new ConsultaRevenue(classeBpeId, origemId, destinoId, dataHoraViagem, descclase, categoriaId, desccategoria, numkmviaje, importepedagio, importetaxaembarque, preciopricing, preciobase, claseservicioId, empresaId, corridaId);
			  }

		/**
		 * Prints every builder field with its name; unset fields appear as the text null.
		 */
		@Override
		public String toString() {
				  return "ConsultaRevenue.ConsultaRevenueBuilder(classeBpeId=" + this.classeBpeId + ", origemId=" + this.origemId + ", destinoId=" + this.destinoId + ", dataHoraViagem=" + this.dataHoraViagem + ", descclase=" + this.descclase + ", categoriaId=" + this.categoriaId + ", desccategoria=" + this.desccategoria + ", numkmviaje=" + this.numkmviaje + ", importepedagio=" + this.importepedagio + ", importetaxaembarque=" + this.importetaxaembarque + ", preciopricing=" + this.preciopricing + ", preciobase=" + this.preciobase + ", claseservicioId=" + this.claseservicioId + ", empresaId=" + this.empresaId + ", corridaId=" + this.corridaId + ")";
			  }
	}

	/**
	 * Each call returns a new, empty builder, so one query's values never carry over into the
	 * next.
	 */
	public static ConsultaRevenueBuilder builder() {
		  return new ConsultaRevenueBuilder();
	}

	public Integer getClasseBpeId() {
		return classeBpeId;
	}

	public Integer getOrigemId() {
		return origemId;
	}

	public Integer getDestinoId() {
		return destinoId;
	}

	public LocalDateTime getDataHoraViagem() {
		return dataHoraViagem;
	}

	public String getDescclase() {
		return descclase;
	}

	public Integer getCategoriaId() {
		return categoriaId;
	}

	public String getDesccategoria() {
		return desccategoria;
	}

	public Float getNumkmviaje() {
		return numkmviaje;
	}

	public BigDecimal getImportepedagio() {
		return importepedagio;
	}

	public BigDecimal getImportetaxaembarque() {
		return importetaxaembarque;
	}

	public Double getPreciopricing() {
		return preciopricing;
	}

	public BigDecimal getPreciobase() {
		return preciobase;
	}

	public Integer getClaseservicioId() {
		return claseservicioId;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public Long getCorridaId() {
		return corridaId;
	}

	/**
	 * The setters repeat the JSON names so Jackson binds incoming keys to the same properties it
	 * writes.
	 */
	@JsonProperty("classeBpeId")
	public void setClasseBpeId(final Integer classeBpeId) {
		this.classeBpeId = classeBpeId;
	}

	@JsonProperty("origemId")
	public void setOrigemId(final Integer origemId) {
		this.origemId = origemId;
	}

	@JsonProperty("destinoId")
	public void setDestinoId(final Integer destinoId) {
		this.destinoId = destinoId;
	}

	/**
	 * Same minute-precision pattern as the field, applied when Jackson binds through this setter.
	 */
	@JsonProperty("dataHoraViagem")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm")
	public void setDataHoraViagem(final LocalDateTime dataHoraViagem) {
		this.dataHoraViagem = dataHoraViagem;
	}

	@JsonProperty("descclase")
	public void setDescclase(final String descclase) {
		this.descclase = descclase;
	}

	@JsonProperty("categoriaId")
	public void setCategoriaId(final Integer categoriaId) {
		this.categoriaId = categoriaId;
	}

	@JsonProperty("desccategoria")
	public void setDesccategoria(final String desccategoria) {
		this.desccategoria = desccategoria;
	}

	@JsonProperty("numkmviaje")
	public void setNumkmviaje(final Float numkmviaje) {
		this.numkmviaje = numkmviaje;
	}

	@JsonProperty("importepedagio")
	public void setImportepedagio(final BigDecimal importepedagio) {
		this.importepedagio = importepedagio;
	}

	@JsonProperty("importetaxaembarque")
	public void setImportetaxaembarque(final BigDecimal importetaxaembarque) {
		this.importetaxaembarque = importetaxaembarque;
	}

	@JsonProperty("preciopricing")
	public void setPreciopricing(final Double preciopricing) {
		this.preciopricing = preciopricing;
	}

	@JsonProperty("preciobase")
	public void setPreciobase(final BigDecimal preciobase) {
		this.preciobase = preciobase;
	}

	@JsonProperty("claseservicioId")
	public void setClaseservicioId(final Integer claseservicioId) {
		this.claseservicioId = claseservicioId;
	}

	@JsonProperty("empresaId")
	public void setEmpresaId(final Integer empresaId) {
		this.empresaId = empresaId;
	}

	@JsonProperty("corridaId")
	public void setCorridaId(final Long corridaId) {
		this.corridaId = corridaId;
	}


	/**
	 * No-argument constructor used by Jackson when reading a query; it leaves every field null.
	 */
	public ConsultaRevenue() {
		super();
	}


	/**
	 * Target of ConsultaRevenueBuilder.build. It assigns all fifteen fields unchanged, with no
	 * defaults or checks.
	 */
	public ConsultaRevenue(final Integer classeBpeId, final Integer origemId, final Integer destinoId, final LocalDateTime dataHoraViagem, final String descclase,
			final Integer categoriaId, final String desccategoria, final Float numkmviaje, final BigDecimal importepedagio, final BigDecimal importetaxaembarque,
			final Double preciopricing, final BigDecimal preciobase, final Integer claseservicioId, final Integer empresaId, final Long corridaId) {
		super();
		this.classeBpeId = classeBpeId;
		this.origemId = origemId;
		this.destinoId = destinoId;
		this.dataHoraViagem = dataHoraViagem;
		this.descclase = descclase;
		this.categoriaId = categoriaId;
		this.desccategoria = desccategoria;
		this.numkmviaje = numkmviaje;
		this.importepedagio = importepedagio;
		this.importetaxaembarque = importetaxaembarque;
		this.preciopricing = preciopricing;
		this.preciobase = preciobase;
		this.claseservicioId = claseservicioId;
		this.empresaId = empresaId;
		this.corridaId = corridaId;
	}
	
	
	
	
}
