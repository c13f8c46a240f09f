/*
 * Lombok generates getters, setters, a no-argument and an all-argument constructor, a builder and
 * toString for this serializable pair of an id and a city name.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class DestinoLevante implements Serializable {

    private static final long serialVersionUID = 732273053923836592L;

    private Integer id;
    private String cidade;

}
