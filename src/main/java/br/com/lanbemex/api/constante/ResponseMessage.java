/*
 * Enum of user messages, each wrapped by getMessage as a one-field JSON object, e.g. ParametroNulo
 * gives {"mensagem": "Parâmetro Nulo."}; defMessage builds an id plus mensagem object from its
 * arguments and ignores the constant's own text.
 */
package br.com.lanbemex.api.constante;

public enum ResponseMessage {
	Dinamico(""),
	ParametrosInvalidos("Parâmetros inválidos."),
	ProcessandoCache("Processando Cache. Tente novamente."),
	ProcessandoAsync("Processando Requisição. Tente novamente em instantes."),
	ExcessoConexoes("Excesso de conexões"),
	ParametroNulo("Parâmetro Nulo.");

	String message = null;

	ResponseMessage(String m) {
		this.message = m;
	}

	public String getMessageSimples() {
		return this.message;
	}

	public String getMessage() {
		return format(this.message);
	}

	private String format(String m) {
		return String.format("{\"mensagem\": \"%s\"}",m);
	}

	public String defMessage(String id,String m) {
		return format(id,m);
	}

	private String format(String id,String m) {
		return String.format("{\"id\": \"%s\",\"mensagem\": \"%s\"}",id,m);
	}
}
