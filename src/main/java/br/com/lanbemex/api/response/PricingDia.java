package br.com.lanbemex.api.response;

import java.io.Serializable;

/** Day of a pricing; no field of it is read here. */
public class PricingDia implements Serializable {

	private static final long serialVersionUID = 1L;
}
