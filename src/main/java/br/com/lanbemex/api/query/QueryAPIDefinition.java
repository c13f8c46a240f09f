/*
 * Lombok-generated accessors, constructors and builder make this the request body that
 * QueryAPI.json fills in and Gson serializes, null fields included.
 */
package br.com.lanbemex.api.query;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Builder
public class QueryAPIDefinition {
	
	private String select;
	
	private Boolean replica;
	
	private String hint;
	
	private String info;
	
	private Boolean resultTransformer;
		
	private Map<String, String> scalar;
	
	private Map<String, Object> parameters;	

}
