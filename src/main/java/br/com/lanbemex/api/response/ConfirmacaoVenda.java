/*
 * A mutable data bean for a sale confirmation response. Lombok generates its getters, setters,
 * toString, builder and both constructors. Jackson leaves out every field whose value is null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Map;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ConfirmacaoVenda {
    private String poltrona;
    private String servico;
    private String transacao;
    private String localizador;
    private String nome;
    private String documento;
    /**
     * Prices are kept as text and written to JSON as strings.
     */
    private String preco;
    private String seguroW2i;
    private TaxaEmbarque taxaEmbarque;
    private String numeroBilhete;
    private String certificado;
    private String xmlBPE;

    private Erro erro;

    private DaBpe bpe;
    private String qrCodeTaxaEmbarque;

    private String numeroSistema;

    private String agencia;

    private SeguroOpcional seguroOpcional;

    private String statusGratuidadeCrianca;

    /**
     * Holds a nested confirmation of this same type, which Jackson and toString walk into
     * recursively, so it must not point back to an enclosing instance.
     */
    private ConfirmacaoVenda gratuidadeCrianca;

    private String cupomTaxaEmbarque;

    private String descOrigem;

    private String descDestino;

    private String precoTotal;

    private String importeTaxaEmbarque;

    /**
     * Jackson serialises the map's values by their runtime types, and NON_NULL drops only a null
     * map, not null entries.
     */
    private Map<String, Object> camposImpressao;

    private String sicfeXmlEnvio;
    private String sicfeXmlResposta;
    private String sicfeXmlEnvioNotaCredito;

    private String msgBeneficio;

    /**
     * Unlike the textual prices, this is written as a JSON number.
     */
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
