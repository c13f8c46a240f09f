/*
 * Plain mutable bean with Lombok accessors and constructors; its flag is a primitive that defaults
 * to false.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class PontoVendaBean {
    private Long puntoventaId;
    private String nombpuntoventa;
    private boolean indqrcodecatracarodean13;
}
