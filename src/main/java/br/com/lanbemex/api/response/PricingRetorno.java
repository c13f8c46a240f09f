package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Pricing returned by api-pricing; no field of it is read here. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PricingRetorno {
}
