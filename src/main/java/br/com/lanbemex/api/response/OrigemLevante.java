/*
 * Serializable origin entry that pairs a numeric id with a city name. Lombok supplies accessors,
 * builder, toString and both constructors, and Jackson omits whichever field is null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(Include.NON_NULL)
public class OrigemLevante implements Serializable {

  private static final long serialVersionUID = 732288053923836592L;

  private Integer id;
  private String cidade;
}
