package br.com.lanbemex.api.response;

import java.io.Serializable;

/** Seat of a pricing; no field of it is read here. */
public class PricingAsiento implements Serializable {

	private static final long serialVersionUID = 1L;
}
