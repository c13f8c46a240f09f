/*
 * Ticket response model that Jackson converts to and from JSON, with Lombok generating the
 * accessors, builder, toString and both constructors. It groups trip, passenger, document, fare,
 * optional insurance, fiscal XML and lucky-coupon data in one flat object. Null fields are left
 * out of the output, so a partly filled builder yields a small payload. The only hand-written
 * logic is getPrecioTotal, which derives a total from five amount fields and appears as an extra
 * JSON property.
 */
package br.com.lanbemex.api.response.override;

import br.com.lanbemex.api.response.Bpe;
import br.com.lanbemex.api.response.ErroTotalBus;
import br.com.lanbemex.api.response.Preco;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builder-made instances leave unset fields null, and NON_NULL then drops them from the JSON. The
 * no-argument constructor lets Jackson create an empty instance and fill it through the setters.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Boleto{

	    private Long boletoId;
	    private Long corridaId;
	    /**
	     * The pattern gives an ISO-style text with milliseconds and a zone offset. With no
	     * timezone attribute, Jackson formats in the mapper's default zone, which is UTC unless
	     * the mapper is configured otherwise.
	     */
	    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
	    private Date fechaCorrida;
	    private Long origenId;
	    private Long destinoId;
	    private String descDestino;
	    private String descOrigen;
	    private String numAsiento;
	    private String numFolioSistema;
	    private String nombrePasajero;
	    private Integer tipoidentificaciondocId;
	    private String tipoDoc;
	    private String descNumDoc;
	    private String tipoDoc2;
	    private String descNumDoc2;
	    private BigDecimal precioPricing;
	    private String numOperacion;
	    private String numOperacionNumerico;
	    private Integer categoriaId;
	    /**
	     * This field and the next four are the inputs to getPrecioTotal. Renaming or adding an
	     * amount that belongs in the total means changing that method too.
	     */
	    private BigDecimal importeTaxaEmbarque;
	    private BigDecimal importePedagio;
	    private BigDecimal importeOutros;
	    private BigDecimal importeSeguro;
	    private BigDecimal importeTarifa;
	    private Integer levanteId;
	    private String numFidelidad;
	    private String pricingAplicado;
	    private Integer claseServicioId;
	    private String claseServicio;
	    private Integer marcaId;
	    private Integer rutaId;
	    private String descCorreo;
	    private String descTelefono;
	    private SeguroOpcionalImprimir seguroOpcionalImprimir;
	    private Integer seguroOpcionalId;
	    private BigDecimal seguroOpcionalValor;
	    private Long seguroOpcionalKm;
	    private Date seguroOpcionalDataNascimento;
	    private String seguroOpcionalRG;
	    private String seguroOpcionalCPF;
	    private String seguroOpcionalSexo;
	    private String seguroOpcionalTelefone;
	    private String seguroNumeroBilhete;
	    private String seguroCertificado;
	    private Integer pontuacaoFraude;
	    /**
	     * This date and dataSaida/dataChegada are plain strings, so the model applies no format or
	     * validation to them.
	     */
	    private String fechaNascimento;
	    private String estadoCivil;
	    private Integer estadoCivilId;
	    private String sexo;
	    private String nacionalidad;
	    private Integer tipoVentaId;
	    private Integer pricingEspecifico;
	    private Bpe bpe;
	    private TaxaEmbarqueW2IImprimir taxaEmbarqueImprimir;
	    private ErroTotalBus erro;
	    private String numOperacion2;
	    private String agencia;
	    private Integer puntoVendaId;
	    private String xmlRegular;
	    private Integer embarqueId;
	    private String embarqueLocal;
	    private Integer desembarqueId;
	    private String desembarqueLocal;
	    private String paisResidenciaPassageiro;
	    private String ocupacaoPassageiro;
	    private Preco preco;
	    private Integer tempoMaxReservaMinutos;
	    private Integer empresaCorridaId;
	    private Integer pricingiId;
	    private BigDecimal porcetagem;
	    private BigDecimal valorPricing;
	    /**
	     * FormaPagamento is resolved from this package, since it is not imported.
	     */
	    private List<FormaPagamento> formaPagamentoList;
	    private Long conexionCtrlId;
	    private Integer taxaEmbarqueConfId;
	    private String dataSaida;
	    private String dataChegada;
	    private Boolean indRevenueAplicado;
	    /**
	     * Jackson writes the map as a nested JSON object, and its values can be of any type.
	     */
	    private Map<String,Object> camposImpressao;
	    private String customizacaoRodapeCupomDeEmbarque;
	    private String customizacaoRodapeCupomDeEmbarqueTipoPassageiro;
	    private String sicfeXmlEnvio;
	    private String sicfeXmlResposta;
	    private String sicfeXmlEnvioNotaCredito;
	    private String numLinha;
	    private String linha;
	    private String linhaAlias;
	    private BigDecimal importeCategoria;
	    private Integer beneficioConfigCtrlId;
	    private BigDecimal valorBeneficio;
	    private String msgImpresaoBeneficio;
	    private BigDecimal estampilla;
	    /**
	     * This field is protected, but Lombok still generates public accessors for it, just as for
	     * the private fields.
	     */
	    protected String pricingAplicadoDivideIdaEVolta;
	    private BigDecimal asistenciaDeViajeValor;
	    private String desctipodoc3;
	    private String descnumdoc3;
	    private String nomeCupomSorte;
	    private Long tiketGanhadorCupomSorte;
	    private String codigoCupomSorte;
	    private String mensagemGanhadorCupomSorte;
	    private String termoCondicaoCupomSorte;
	    private String dateInicialParaViajeCupomSorte;
	    private String datataFinalParaViajeCupomSorte;
	    private String nomeEmpresaCupomSorte;
	    private Boolean indImprimeCupomDaSorte;
	    
	    /**
	     * Sums the fare and its add-ons. Null add-ons count as zero; if importeTarifa is null this
	     * returns null. Jackson treats this getter as a "precioTotal" property, so a Boleto
	     * without importeTarifa is serialized without that property. Example: tarifa
	     * 100.00, outros null, pedagio 5.50, seguro null, taxa 3.20 gives 108.70. The result's
	     * scale is the largest scale among the added values.
	     */
	    public BigDecimal getPrecioTotal() {
			// Without a base fare no total is reported, even if add-ons are set.
			if (importeTarifa == null) {
				return null;
			}
			// BigDecimal is immutable, so each add returns a new value. A null add-on is replaced
			// by ZERO, whose scale of 0 never raises the result's scale. For example, tarifa 10.5
			// with only taxa 2.25 gives 12.75 at scale 2.
			return importeTarifa
				.add(importeOutros != null ? importeOutros : BigDecimal.ZERO)
				.add(importePedagio != null ? importePedagio : BigDecimal.ZERO) 
				.add(importeSeguro != null ? importeSeguro : BigDecimal.ZERO)
				.add(importeTaxaEmbarque != null ? importeTaxaEmbarque : BigDecimal.ZERO);
		}
}
