package br.com.lanbemex.api.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Result kept for an asynchronous token; null data means the work is still running. */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DataAsync implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object data;
}
