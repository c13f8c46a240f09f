package br.com.lanbemex.api.enums;

/**
 * Each constant carries an IANA time-zone id in descricao, in the form ZoneId.of and
 * TimeZone.getTimeZone accept. Many constants share an id, nine of them America/Sao_Paulo, so an
 * id does not map back to a single constant. The only reverse lookup is the built-in valueOf,
 * which matches by constant name.
 */
public enum TimeZones {
	
	AC("America/Rio_Branco"),
	AL("America/Maceio"),
	AP("America/Belem"),
	AM("America/Manaus"),
	BA("America/Bahia"),
	CE("America/Fortaleza"),
	DF("America/Sao_Paulo"),
	ES("America/Sao_Paulo"),
	GO("America/Sao_Paulo"),
	MA("America/Fortaleza"),
	MT("America/Cuiaba"),
	MS("America/Campo_Grande"),
	MG("America/Sao_Paulo"),
	PR("America/Sao_Paulo"),
	PB("America/Fortaleza"),
	PA("America/Belem"),
	PE("America/Recife"),
	PI("America/Fortaleza"),
	RJ("America/Sao_Paulo"),
	RN("America/Fortaleza"),
	RS("America/Sao_Paulo"),
	RO("America/Porto_Velho"),
	RR("America/Boa_Vista"),
	SC("America/Sao_Paulo"),
	SE("America/Maceio"),
	SP("America/Sao_Paulo"),
	TO("America/Araguaina");
	
	private String descricao;
	
	private TimeZones(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}
}
