/*
 * JSON price value holding every amount as text, with "0.0" as each default. The constructor
 * formats the Doubles it is given to two decimals and derives the two totals; segurow2i, outros
 * and taxaDeEmbarque keep their defaults.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Preco {

  private String base = "0.0";

  private String preco = "0.0";

  private String outros = "0.0";

  private String pedagio = "0.0";

  private String seguro= "0.0";

  private String taxadu= "0.0";

  private String taxaDeEmbarque = "0.0";

  private String totalcomseguro = "0.0";

  private String totalsemseguro = "0.0";

  private String segurow2i= "0.0";

  public Preco(final Double base, final Double precoPagado, final Double pedagio, Double seguro, Double taxadu) {
    	// A null argument yields a null field, which NON_NULL drops from the JSON. String.format
    	// uses the default locale, so the decimal separator may be a comma.
    	this.base =  base == null?null:String.format("%.2f", base);
    	this.preco =  precoPagado == null?null:String.format("%.2f",precoPagado);
    	this.pedagio =  pedagio == null?null:String.format("%.2f",pedagio);
    	this.seguro =  seguro == null?null:String.format("%.2f",seguro);
    	this.taxadu =  taxadu == null?null:String.format("%.2f",taxadu);

    	// With seguro present the total is base plus seguro: base 10.0 and seguro 2.5 give
    	// "12.50". Otherwise it falls back to base alone.
    	this.totalcomseguro =  seguro != null ? String.format("%.2f", base + seguro):base == null?null:String.format("%.2f",base);
    	this.totalsemseguro =  base == null?null:String.format("%.2f", base);

  }

}
