/*
 * Version info DTO giving the service name and its version string, documented for Swagger.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModelProperty;

@JsonInclude(Include.NON_NULL)
public class Versao {
	@ApiModelProperty("Nome do serviço")
	private String app;
	/**
	 * The format given here is only documentation and nothing here validates it.
	 */
	@ApiModelProperty("Data, hora e numero da versão: YYYYMMDD_HHMM#{versão}")
	private String versao;
	public String getApp() {
		return app;
	}
	public void setApp(String app) {
		this.app = app;
	}
	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
}
