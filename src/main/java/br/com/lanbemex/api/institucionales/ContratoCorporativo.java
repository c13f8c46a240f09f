/*
 * Mutable data holder for a corporate contract that links a ClienteCorporativo, its
 * GrupoContratoCorporativo and a responsible Usuario with a validity period, amounts and
 * integer-coded settings; Lombok supplies accessors, a builder and constructors.
 */
package br.com.lanbemex.api.institucionales;

import com.lanbemex.ventaboletos.transporte.Usuario;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ContratoCorporativo {
	private Long contratoId;
	private ClienteCorporativo clienteCorporativo;
	private GrupoContratoCorporativo grupoContratoCorporativo;
	private String numContrato;
	private Date dataInicial;
	private Date dataFinal;
	private BigDecimal valorContrato;
	private BigDecimal percentualBonus;
	private Usuario usuarioResponsavel;
	private Integer tipoCalculo;
	private Integer tipoTarifa;
	private Integer tipoContrato;
	private Integer puntoventaId;
	private String observacao;
	private String divisao;
	private Integer status;
	private BigDecimal descontoFatura;
	/**
	 * These five flags are primitive booleans, so they default to false, including through the
	 * builder, and can never be null, unlike the boxed Integer codes above.
	 */
	private boolean bilhetesAbertos;
	private boolean bilhetesConfirmados;
	private boolean reservaBilhete;
	private boolean manipulaBonus;
	private boolean exigeExcedente;
	
	/**
	 * Sets only the id; every other object field stays null and every flag false.
	 */
	public ContratoCorporativo(Long contratoId) {
		super();
		this.contratoId = contratoId;
	}
}
