/*
 * Mutable order request carrying buyer contact data, city, ticket, travel time, company and
 * operation number; Lombok generates accessors and both constructors.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class PedidoRequest {
    private String nombre;
    private String apellido;
    private String tipoDocumento;
    private String email;
    private String tel;
    private Integer ciudadId;
    private String boletoId;
    /**
     * Being a String, the value keeps the given text as is; the pattern only names its expected
     * layout.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String fecHorViaje;
    private String empresaId;
    private String numOperacion;
}
