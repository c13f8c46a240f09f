/*
 * Mutable data holder for a corporate client, with its company, contact details, address, city and
 * creation date; Lombok generates getters, setters, a builder and no-arg and all-args
 * constructors.
 */
package br.com.lanbemex.api.institucionales;

import com.lanbemex.ventaboletos.transporte.Ciudad;
import com.lanbemex.ventaboletos.transporte.Empresa;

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
public class ClienteCorporativo {
	/**
	 * Boxed Long, so it stays null until assigned.
	 */
	private Long clienteCorporativoId;
	private Empresa empresa;
	private String nomeCliente;
	private String logradouro;
	private String numero;
	private String bairro;
	private String complemento;
	private String cep;
	private String telefone;
	private String email;
	private Ciudad cidade;
	private Date dataCriacao;
}
