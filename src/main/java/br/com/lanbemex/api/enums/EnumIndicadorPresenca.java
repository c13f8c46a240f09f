/*
 * Lists the presence indicator options, each with a one-character string code and a readable
 * description; the codes run from 1 to 5 and then jump to 9.
 */
package br.com.lanbemex.api.enums;

public enum EnumIndicadorPresenca {	
	OperacaoPresencialNaoEmbarcado("1", "Operacao presencial não embarcado"), 
	OperacaoNaoPresencialPelaInternet("2", "Operação não presencial, pela Internet"),
	OperacaoNaoPresencialTeleatendimento("3", "Operação não presencial, Teleatendimento"),
	OperacaoComEntregaADomicilio("4", "BP-e em operação com entrega a domicílio"),
	OperacaoPresencialEmbarcada("5", "Operação presencial embarcada"),
	OperacaoNaoPresencialOutros("9", "Operação não presencial, outros");
	
	/**
	 * The code is a String, so matching it needs equals against values like "1", not a number.
	 */
	private String id;
	private String desc;

	private EnumIndicadorPresenca(String id, String desc) {
		this.id = id;
		this.desc = desc;
	}

	public String getId() {
		return id;
	}

	public String getDesc() {
		return desc;
	}	
}
