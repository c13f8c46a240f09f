/*
 * Mutable data holder for one exception to a contract group, made of a date range, an origin and
 * destination stop, a service class and a fare. It points to its group by the raw grupocontratoId
 * rather than by a GrupoContratoCorporativo object, and it has no builder.
 */
package br.com.lanbemex.api.institucionales;

import br.com.lanbemex.api.bean.Parada;
import br.com.lanbemex.api.response.ClasseServico;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ExcecaoGrupoContrato {
	private Long excecaogrupocontratoId;
	private Long grupocontratoId;
	private Date dataInicial;
	private Date dataFinal;
	private Parada origem;
	private Parada destino;
	private ClasseServico classeServico;
	private BigDecimal tarifa;
}
