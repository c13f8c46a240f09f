/*
 * Maps a status reply holding a status text and a created_at timestamp kept as a raw string;
 * unknown JSON keys are ignored instead of failing deserialization.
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

@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusRVHub {
	
	@JsonProperty(value = "status")
    private String status;
	
	@JsonProperty(value = "created_at")
    private String created_at;

}
