/*
 * Lists payment kinds, each with an integer code and a display label, and turns a code back into
 * its constant by testing each constant's code in turn.
 */
package br.com.lanbemex.api.provider.enums;

/**
 * A separate numbering from FormaPagoIdEnum. DEBITO is 1 here but 3 there, and only RIOCARD (37)
 * agrees, so never mix ids from the two enums.
 */
public enum TipoFormapago {
	
	DINHEIRO( 0 ,"Dinheiro"),
	DEBITO( 1 ,"Débito"),
	CREDITO( 2 ,"Crédito"),
	NOTA_CREDITO( 3 ,"Nota Crédito"),
	TROCA_PASSAGEM( 4 ,"Troca Passagem"),
	IMPRESSAO_PASSAGEM( 5 ,"Impressão Passagem"),
	ORDEM_SERVICO( 6 ,"Ordem Serviço"),
	BOLETO_ABERTO( 7 ,"Boleto Aberto"),
	PACOTE( 8 ,"Pacote"),
	RESERVA( 9 ,"Reserva"),
	CHEQUE( 10 ,"Cheque"),
	DEPOSITO( 11 ,"Deposito"),
	CARTEIRA_DIGITAL( 12 ,"Carteira Digital"),
	SMART_CARD( 13 ,"Smartcard"), 
	LOGPAY( 14 ,"Logpay"),
	TPI( 15 ,"TPI"),
	MOBIPIX(16 ,"MobiPix"), 
	RIOCARD( 37 ,"RioCard"),
	/**
	 * Codes don't follow declaration order and skip 17, 18 and 20 to 36, so ordinal() matches
	 * valor only up to MOBIPIX: RIOCARD has ordinal 17 but code 37, and EMBARQUE_JA has ordinal 18
	 * but code 19.
	 */
	EMBARQUE_JA(19 ,"Embarque Ja");
	
	/**
	 * Boxed Integer, so lookups compare with equals. Both fields are set only in the constructor,
	 * since no setter exists.
	 */
	private Integer valor;
	
	private String descricao;
	
	TipoFormapago(Integer valor, String descricao){
    	this.valor = valor;
    	this.descricao = descricao;
    }
	
	public String getDescricao() {
		return descricao;
	}

	// Converte enum para string
	@Override
	public String toString() {
		// Descriptions carry accents and spaces, so they cannot be fed back to valueOf().
		return getDescricao();
	}

	public Integer getValor() {
		return valor;
	}
	
	/**
	 * Covers every constant. Null and unknown values return null.
	 */
	public static TipoFormapago getTipoFormapagoByValor(Integer valor) {
		
		// Integer.equals(null) is false, so a null code falls through every branch to the final
		// null. The chain is written out rather than looping over values(), so a new constant
		// needs its own branch here. A code of 19 is tested against all eighteen constants above
		// before it matches EMBARQUE_JA.
		if(DINHEIRO.getValor().equals(valor)) {
			return DINHEIRO;
		}else if(DEBITO.getValor().equals(valor)) {
			return DEBITO;
		}else if(CREDITO.getValor().equals(valor)) {
			return CREDITO;
		}else if(NOTA_CREDITO.getValor().equals(valor)) {
			return NOTA_CREDITO;
		}else if(TROCA_PASSAGEM.getValor().equals(valor)) {
			return TROCA_PASSAGEM;
		}else if(IMPRESSAO_PASSAGEM.getValor().equals(valor)) {
			return IMPRESSAO_PASSAGEM;
		}else if(ORDEM_SERVICO.getValor().equals(valor)) {
			return ORDEM_SERVICO;
		}else if(BOLETO_ABERTO.getValor().equals(valor)) {
			return BOLETO_ABERTO;
		}else if(PACOTE.getValor().equals(valor)) {
			return PACOTE;
		}else if(RESERVA.getValor().equals(valor)) {
			return RESERVA;
		}else if(CHEQUE.getValor().equals(valor)) {
			return CHEQUE;
		}else if(DEPOSITO.getValor().equals(valor)) {
			return DEPOSITO;
		}else if(CARTEIRA_DIGITAL.getValor().equals(valor)) {
			return CARTEIRA_DIGITAL;
		}else if(SMART_CARD.getValor().equals(valor)) {
			return SMART_CARD;
		}else if(LOGPAY.getValor().equals(valor)) {
			return LOGPAY;
		}else if(TPI.getValor().equals(valor)) {
			return TPI;
		}else if(MOBIPIX.getValor().equals(valor)) {
			return MOBIPIX;
		}else if(RIOCARD.getValor().equals(valor)) {
			return RIOCARD;
		}else if(EMBARQUE_JA.getValor().equals(valor)) {
			return EMBARQUE_JA;
		} else {
			return null;
		}
	}

}
