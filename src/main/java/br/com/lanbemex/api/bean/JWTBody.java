package br.com.lanbemex.api.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Claims of the internal token: subject, user id, role and, once read back, its expiration. */
@Getter
@Setter
@NoArgsConstructor
public class JWTBody implements Serializable {

	private static final long serialVersionUID = 1L;

	private String subject;
	private String userId;
	private String role;
	private Date expiration;
}
