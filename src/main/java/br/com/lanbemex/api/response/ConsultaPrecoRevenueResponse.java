/*
 * Response body for a price query; Lombok supplies accessors and both constructors, and Jackson
 * omits null fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

@Getter
@Setter
@AllArgsConstructor
@JsonInclude(Include.NON_NULL)
@NoArgsConstructor
public class ConsultaPrecoRevenueResponse {

    /**
     * The all-args constructor takes parameters in field declaration order, so reordering or
     * inserting fields changes its signature for every caller.
     */
    private Integer empresaId;
    private String empresa;
    private Localidade origem;
    private Localidade destino;
    private Integer rutaId;
    private String linha;
    private Integer classeId;
    private String classe;
    private Integer viaId;
    private String via;
    /**
     * Written and parsed as day/month/year with 24-hour hours, minutes and seconds; input in any
     * other shape fails to parse.
     */
    @JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
    private LocalDateTime dataViagem;
    private String modalidadeBpe;
    private BigDecimal precoPraticado;
    private String transacaoId;
    private Float numkmviaje;
    private BigDecimal importepedagio;
    private BigDecimal importetaxaembarque;
    private Double preciopricing;
    private BigDecimal preciobase;
    private Integer claseBpeId;
    private PrecoRevenue precoRevenue;
    private Long corridaId;
    private Date fechaCorrida;


}
