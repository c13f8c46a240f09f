/*
 * Holds the fields of a confirmation response as a plain data object that Jackson serializes to
 * JSON. Lombok generates the getters, setters, toString, a no-argument constructor, an
 * all-argument constructor and a builder.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Any field left null is dropped from the JSON output, so callers set only the fields that apply
 * to a given confirmation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Confirmacao {
    
    private String categoria;  
    private String idtransacao;
    private String poltrona;
    private String servico;
    private String localizador;
    private String nome;
    private String documento; 
    private String fp;
    private String transacao; 
    private String autorizacao;
    private String agencia;
    private String agente;
    /**
     * The price fields are text and serialize as JSON strings, while the BigDecimal amounts below
     * serialize as numbers.
     */
    private String preco;
    private Saida saida;
    private AssentoConfirmacao assento;
    /**
     * As a Boolean wrapper, a null value omits the field entirely, whereas false is written out.
     */
    private Boolean erro;
    private String mensagemErro;
    private BigDecimal importeOutros;
    private BigDecimal importePedagio;
    private BigDecimal importeSeguro;
    private BigDecimal importeTaxaEmbarque;
    private SeguroOpcionalImprimir seguroOpcionalImprimir;
    private DaBpe bpe;
    private TaxaEmbarqueW2i taxaEmbarque;
    private String xmlBPE;	
    private String totalbusAgencia;
    private Integer totalbusPontoDeVenda;
	private String totalbusNumOperacion;
    private String numeroSistema;
    private String descOrigem;
    private String descDestino;
    private String precoTotal;
    /**
     * An empty map is still written as an empty object, because only null is excluded.
     */
    private Map<String, Object> camposImpressao;
    private String sicfeXmlEnvio;
    private String sicfeXmlResposta;
    private String sicfeXmlEnvioNotaCredito;    
    private String msgImpresaoBeneficio;
    private BigDecimal valorBeneficio;

	private String nomeCupomSorte;
	private Long tiketGanhadorCupomSorte;
	private String codigoCupomSorte;
	private String mensagemGanhadorCupomSorte;
	private String termoCondicaoCupomSorte;
	private String dateInicialParaViajeCupomSorte;
	private String datataFinalParaViajeCupomSorte;
	private String nomeEmpresaCupomSorte;
	private Boolean indImprimeCupomDaSorte;

	
}
