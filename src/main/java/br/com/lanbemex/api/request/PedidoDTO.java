/*
 * Wraps one BigInteger identifier, exposed through a getter and setter whose names keep the
 * field's underscores.
 */
package br.com.lanbemex.api.request;

import java.math.BigInteger;

public class PedidoDTO {

	private BigInteger id_apix_tx;

	public BigInteger getId_apix_tx() {
		return id_apix_tx;
	}

	public void setId_apix_tx(BigInteger id_apix_tx) {
		this.id_apix_tx = id_apix_tx;
	}
}
