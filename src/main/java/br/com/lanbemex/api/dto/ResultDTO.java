package br.com.lanbemex.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Result of a query run by api-db-connection (a list of rows or a single value), sent Java-serialized
 * and in Base64 in the "data" field of its reply.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ResultDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object object;
}
