/*
 * Carries three nullable Integer values, dias, hora and minutos, with Lombok-generated accessors
 * and both constructors.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class HorarioPadraoBoleto {
		
	private Integer dias;
	private Integer hora;
	private Integer minutos;
		
}
