/*
 * Holds one route segment as a serializable value object. Lombok generates its accessors,
 * constructors, builder and toString, and Jackson leaves any null field out of the JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@JsonNaming
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Seccao implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 6436120566220566345L;

    private Integer idTrecho;
    private Integer sequencia;
    private Integer empresaTrecho;
    private String origemID;
    private String destinoID;
    private String descOrigem;
    private String descDestino;
    private Integer kmReal;
    private String horaIncio;
    private String horaFinal;
    private String tempoTrecho;
    private String tempoExcecao;
    private String via;
    /**
     * The two Date fields go through the mapper's date handling, while the hour and duration
     * fields are plain strings written exactly as set.
     */
    private Date dataFinal;
    private Date dataInicio;

}
