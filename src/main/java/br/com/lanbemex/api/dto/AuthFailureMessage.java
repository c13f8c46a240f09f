package br.com.lanbemex.api.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Status and message kept by the authentication for the failure handler of the same request. */
@Getter
@AllArgsConstructor
public class AuthFailureMessage {

	private int status;

	private String message;
}
