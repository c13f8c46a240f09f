/*
 * Holds one flat, serializable record of values under names such as seat, passenger, trip date,
 * origin and destination, payment, fees and cancellation. Instances are built through the Lombok
 * builder on the constructor, and later read or changed through the generated getters and setters.
 * Nothing is validated or converted: every value is kept exactly as passed in.
 */
package br.com.lanbemex.api.bean;

import java.io.Serial;
import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BilheteLong implements Serializable {
    
    /**
     * Keeping this constant fixed lets instances serialized earlier still be read after compatible
     * field changes. Serializing a non-null bpe, origem or destino also requires their classes to
     * be Serializable, or writeObject throws NotSerializableException.
     */
    @Serial
    private static final long serialVersionUID = 732288007923836592L;
    private String poltrona;
    private String numeroBilhete;
    private Integer servico;
    private String nomePassageiro;
    private String dataViagem;
    private Long numFolioSistema;
    private String localizador;
    private Byte cancelado;
    private Byte turnoId;
    private String status;
    private String documentoPassageiro;
    private String desctelefono;
    private BpeLong bpe;
    private LocalidadeDTO origem;
    private LocalidadeDTO destino;
    private Boolean viagemFutura;
    private String descClasse;
    private String descFormaPagamento;
    private Integer idFormaPagamento;
    private String numeroAutorizacao;
    private String nsu;
    private String numerocartao;
    private String taxaEmbarqueW2i;
    private String taxaEmbarqueCuritiba;
    private Integer motivoCancelacaoId;
    private String plataforma;
    private String gatewayProvider;
    private Integer empresaId;
    private String codigoMonitriipBPe;
    private Long pontoVendaId;
    /**
     * The monetary values are kept as text and never parsed here, so their format is whatever the
     * caller supplies.
     */
    private String valorTarifa;
    private String valorPago;
    private String valorTotal;

    /**
     * With an empty prefix, builder methods carry the bare field names, for example
     * builder().poltrona("12").servico(5).build(). Any field left unset stays null. A new field
     * must also be added here as a parameter and assignment, or the builder cannot set it.
     */
    @Builder(setterPrefix = "")
    BilheteLong(String poltrona, String numeroBilhete, Integer servico, String nomePassageiro, String dataViagem,
            Long numFolioSistema, String localizador, Byte cancelado, Byte turnoId,
            String status, String documentoPassageiro, String desctelefono, BpeLong bpe, LocalidadeDTO origem,
            LocalidadeDTO destino, Boolean viagemFutura, String descClasse, String descFormaPagamento,
            Integer idFormaPagamento, String numeroAutorizacao, String nsu, String numerocartao, String taxaEmbarqueW2i,
            String taxaEmbarqueCuritiba, Integer motivoCancelacaoId, String plataforma, String gatewayProvider,
            Integer empresaId, String codigoMonitriipBPe, Long pontoVendaId, String valorTarifa, String valorPago, String valorTotal) {
        // Each assignment stores the reference it is given, so mutable objects such as bpe, origem
        // and destino stay shared with the caller.
        this.poltrona = poltrona;
        this.numeroBilhete = numeroBilhete;
        this.servico = servico;
        this.nomePassageiro = nomePassageiro;
        this.dataViagem = dataViagem;
        this.numFolioSistema = numFolioSistema;
        this.localizador = localizador;
        this.cancelado = cancelado;
        this.turnoId = turnoId;
        this.status = status;
        this.documentoPassageiro = documentoPassageiro;
        this.desctelefono = desctelefono;
        this.bpe = bpe;
        this.origem = origem;
        this.destino = destino;
        this.viagemFutura = viagemFutura;
        this.descClasse = descClasse;
        this.descFormaPagamento = descFormaPagamento;
        this.idFormaPagamento = idFormaPagamento;
        this.numeroAutorizacao = numeroAutorizacao;
        this.nsu = nsu;
        this.numerocartao = numerocartao;
        this.taxaEmbarqueW2i = taxaEmbarqueW2i;
        this.taxaEmbarqueCuritiba = taxaEmbarqueCuritiba;
        this.motivoCancelacaoId = motivoCancelacaoId;
        this.plataforma = plataforma;
        this.gatewayProvider = gatewayProvider;
        this.empresaId = empresaId;
        this.codigoMonitriipBPe = codigoMonitriipBPe;
        this.pontoVendaId = pontoVendaId;
        this.valorTarifa = valorTarifa;
        this.valorPago = valorPago;
        this.valorTotal = valorTotal;
    }
    
}
