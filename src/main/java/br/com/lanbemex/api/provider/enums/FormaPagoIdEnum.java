/*
 * Maps payment-form codes to readable labels. Each constant holds a numeric code and a label,
 * toString returns the label, and getByValor finds a constant from its code.
 */
package br.com.lanbemex.api.provider.enums;

public enum FormaPagoIdEnum {
	
	DINHEIRO( 1 ,"Dinheiro"),
	CREDITO( 2 ,"Credito"),
	DEBITO( 3 ,"Debito"),
	EXTRAVIADO( 4 ,"Extraviado"),
	CORTESIA( 5 ,"Cortesia"),
	CUPON_IMSS( 6 ,"Cupom Imss"),
	SENDA_AMIGO( 7 ,"Senda Amigo"),
	DOLAR( 8 ,"Dolar"),
	BOLETO_ABIERTO( 9 ,"Boleto Aberto"),
	TRANSFERENCIA( 10 ,"Transferencia"),
	ORDEN_SERVICIO( 11 ,"Ordem Servico"),
	CHEQUE( 13 ,"Cheque"),
	TRANSF_TARJETA( 16 ,"Transf Tarjeta"),
	GERACAO_OCD( 35 ,"Geracao OCD"),
	RIOCARD( 37 ,"RioCard"),
	PACOTE( 92 ,"Pacote"),
	NOTA_CREDITO( 93 ,"NotaCredito"),
	RESERVA( 94 ,"Reserva"),
	REDEPAGOS( 95 ,"Rede Pagos"),
	REIMPRESION( 96 ,"Reimpresion"),
	IMPRESION_REMOTO( 97 ," Impresion Remoto"),
	IMPRESION_CIT( 98 ,"Impresion CIT"),
	IMPRESION_INTERNET( 99 ,"Impresion Internet"),
	/**
	 * Declaration order is not numeric order. The codes are distinct, so getByValor's scan order
	 * does not change which constant it finds.
	 */
	SMART_CARD( 55 ,"SmartCard");
	
	private Integer valor;
	
	private String descricao;
	
	FormaPagoIdEnum(Integer valor, String descricao){
    	this.valor = valor;
    	this.descricao = descricao;
    }
	
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Concatenation and logging show the label, such as "Credito", not the constant name.
	 */
	public String toString() {
		return getDescricao();
	}

	public Integer getValor() {
		return valor;
	}
	
	/**
	 * Compares codes with equals. An unlisted code such as 12, or a null argument, matches nothing
	 * and returns null.
	 */
	public static FormaPagoIdEnum getByValor(Integer valor) {
	    for (FormaPagoIdEnum formaPagoIdEnum : FormaPagoIdEnum.values()) {
	        if (formaPagoIdEnum.getValor().equals(valor)) {
	            return formaPagoIdEnum;
	        }
	    }
	    return null;
	}	

}
