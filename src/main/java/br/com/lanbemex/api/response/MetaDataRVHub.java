/*
 * Maps three snake_case JSON keys, terminal_state, terminal_id and local_user, to string fields.
 * The explicit @JsonProperty names fix these keys, and unknown keys in the input are skipped
 * instead of causing a failure.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetaDataRVHub {

	@JsonProperty(value = "terminal_state")
	private String terminal_state;
	
	@JsonProperty(value = "terminal_id")
	private String terminal_id;	
	
	@JsonProperty(value = "local_user")
	private String local_user;
	
}
