/*
 * Holds one bus reservation as a response body, with trip, passenger, price, insurance and error
 * data in one flat bean. Lombok generates accessors, a builder, toString and both constructors;
 * Jackson serializes through the getters and omits null fields.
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

/**
 * Objeto de reserva.
 */

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Reserva {

    private String origem;
    private String destino;
    private String data;
    /**
     * Underscored names keep the underscore in the JSON key, since Lombok generates getData_viagem
     * and Jackson derives the property name from it.
     */
    private String data_viagem;
    private String servico;
    private String grupo;
    private String empresa;
    private String agencia;
    private String assento;
    private Integer duracao;
    private String extra;
    private IdTransacao idtransacao;
    private Preco preco;
    private String nomePassageiro;
    private String docPassageiro;
    private String hora_viagem;
    private String localizador;
    private String codEmpresaServico;
    /**
     * Boolean rather than boolean, so an unset flag stays null and is omitted from the output
     * instead of printing false.
     */
    private Boolean erro;
    private String mensagemErro;
    private String auxiliar;
    private String ruta;
    private String marca;
    private Integer empresaTotalBusId;
    private String idtransacaoSmartBus;
    private String statusGratuidadeCrianca;
    private Integer seguroOpcionalId;
    private BigDecimal seguroOpcionalValor;
    private Long seguroOpcionalKm;
    private String numOperacion;
    private Long boletoId;
    private Integer empresaCorridaId;
    private String dataSaida;
    private String dataChegada;
    private String dataCorrida;
    private Integer classeServicoId;
    private String classeServico;
    private Integer marcaId;
    private BigDecimal valor;
    private BigDecimal importeTarifa;
    private BigDecimal importeSeguro;
    private BigDecimal importePedagio;
    private String linha;
    private String linhaAlias;
    private Integer beneficioConfigCtrlId;
    private BigDecimal valorBeneficio;
    private BigDecimal estampilla;
    private BigDecimal asistenciaViajeValor;

    /**
     * Though protected, it still gets a getter, setter and builder entry from the class-level
     * annotations.
     */
    protected String pricingAplicadoDivideIdaEVolta;
}
