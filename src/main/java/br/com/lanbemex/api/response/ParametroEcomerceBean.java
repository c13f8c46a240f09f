/*
 * Key-value setting with an active flag and a modification timestamp. Lombok generates accessors,
 * the four-argument constructor and the empty constructor.
 */
package br.com.lanbemex.api.response;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ParametroEcomerceBean {
  private String chave;
  private String valor;
  private boolean activo;
  private LocalDateTime fecModif;
}
