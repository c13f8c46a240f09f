/*
 * Splits two minute counts into day, hour and minute parts, each stored as a HorarioPadraoBoleto
 * built when the constructor runs.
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
public class ConfigBoleto {
	
	private HorarioPadraoBoleto tiempoAntesMinutos;
	private HorarioPadraoBoleto tiempoLimiteConfirmacaoMinutos;
	
	/**
	 * A null argument fails with NullPointerException on unboxing in the division.
	 */
	public ConfigBoleto(Integer tiempoAntesMinutos, Integer timpoLimiteConfirmacaoMinutos) {
		this.convertMinToDaysTiempoAntesMinutos(tiempoAntesMinutos);
		this.convertMinToDaysTiempoLimiteConfirmacaoMinutos(timpoLimiteConfirmacaoMinutos);
	}
	
	private void convertMinToDaysTiempoAntesMinutos(Integer minutos) {
		HorarioPadraoBoleto tiempoAux = new HorarioPadraoBoleto();
		
		Integer min = minutos;
		Integer hor = 0;
		Integer dias = 0;
		
		// Takes whole days first, then hours; 1565 becomes 1 day, 2 hours, 5 minutes. Negative
		// input skips both loops and keeps its minutes.
		while((min/60)>=24) {
			dias++;
			min-=1440;
		}
		
		while((min/60)>=1) {
			hor++;
			min-=60;
		}
		
		tiempoAux.setDias(dias);
		tiempoAux.setHora(hor);
		tiempoAux.setMinutos(min);
		
		this.tiempoAntesMinutos = tiempoAux;
	}
	
	/**
	 * Same split as the other conversion, stored in the confirmation-limit field.
	 */
	private void convertMinToDaysTiempoLimiteConfirmacaoMinutos(Integer minutos) {
		HorarioPadraoBoleto tiempoAux = new HorarioPadraoBoleto();
		
		Integer min = minutos;
		Integer hor = 0;
		Integer dias = 0;
		
		while((min/60)>=24) {
			dias++;
			min-=1440;
		}
		
		while((min/60)>=1) {
			hor++;
			min-=60;
		}
		
		tiempoAux.setDias(dias);
		tiempoAux.setHora(hor);
		tiempoAux.setMinutos(min);
		
		this.tiempoLimiteConfirmacaoMinutos = tiempoAux;
	}

}
