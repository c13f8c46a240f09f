/*
 * Payment form types, each pairing a numeric code with a display description.
 * getTipoFormapagoByValor turns a stored code back into its constant by testing each constant's
 * code in turn.
 */
package br.com.lanbemex.api.enums;

/**
 * Codes run 0 to 12, then jump to 37. toString returns the description.
 */
public enum TipoFormapago {

	DINHEIRO(0, "Dinheiro"),
	DEBITO(1, "Débito"),
	CREDITO(2, "Crédito"),
	NOTA_CREDITO(3, "Nota Crédito"),
	TROCA_PASSAGEM(4, "Troca Passagem"),
	IMPRESSAO_PASSAGEM(5, "Impressão Passagem"),
	ORDEM_SERVICO(6, "Ordem Serviço"),
	BOLETO_ABERTO(7, "Boleto Aberto"),
	PACOTE(8, "Pacote"),
	RESERVA(9, "Reserva"),
	CHEQUE(10, "Cheque"),
	DEPOSITO(11, "Deposito"),
	CARTEIRA_DIGITAL(12, "Carteira Digital"),
	RIOCARD(37, "RioCard"); 

	/**
	 * Boxed, and compared with equals in the lookup, so an Integer argument matches by value. For
	 * example, 37 gives RIOCARD.
	 */
	private Integer valor;
    private String descricao;
    
    private TipoFormapago(Integer valor, String descricao) {
    	this.valor = valor;
        this.descricao = descricao;
	}

	public String getDescricao() {
        return descricao;
    }
    
	/**
	 * String concatenation and logging therefore show the description rather than the constant
	 * name. For example, NOTA_CREDITO prints as "Nota Crédito".
	 */
	@Override
    public String toString() {
        return getDescricao();
    }
	
	public Integer getValor() {
		return valor;
	}

	/**
	 * Codes 0 to 12 and 37 are mapped. Null and any other value return null, so a
	 * new constant needs its own branch here.
	 */
	public static TipoFormapago getTipoFormapagoByValor(Integer valor) {
		// equals is called on the constant's code, not on the argument. This lets a null argument
		// fail every branch without a NullPointerException and reach the final return.
		if(DINHEIRO.getValor().equals(valor)){
			return DINHEIRO;
		} else if(DEBITO.getValor().equals(valor)){
			return DEBITO;
		} else if(CREDITO.getValor().equals(valor)){
			return CREDITO;
		} else if(NOTA_CREDITO.getValor().equals(valor)){
			return NOTA_CREDITO;
		} else if(TROCA_PASSAGEM.getValor().equals(valor)){
			return TROCA_PASSAGEM;
		} else if(IMPRESSAO_PASSAGEM.getValor().equals(valor)){
			return IMPRESSAO_PASSAGEM;
		} else if(ORDEM_SERVICO.getValor().equals(valor)){
			return ORDEM_SERVICO;
		} else if(BOLETO_ABERTO.getValor().equals(valor)){
			return BOLETO_ABERTO;
		} else if(PACOTE.getValor().equals(valor)){
			return PACOTE;
		} else if(RESERVA.getValor().equals(valor)){
			return RESERVA;
		} else if(CHEQUE.getValor().equals(valor)){
			return CHEQUE;
		} else if(DEPOSITO.getValor().equals(valor)){
			return DEPOSITO;
		} else if(CARTEIRA_DIGITAL.getValor().equals(valor)){
			return CARTEIRA_DIGITAL;
		} else if(RIOCARD.getValor().equals(valor)){
			return RIOCARD;
		} 
        return null;
    }
}
