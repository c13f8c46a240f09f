/*
 * Confirms a mobile sale by carrying device, company, state and customer ids, the list of tickets
 * (Boleto), BPe series and folio numbers, the receipt date and optional payment-method
 * identifiers. Jackson binds it through the no-arg constructor and setters and ignores unknown
 * JSON properties. isValid is the one check on the object: it only looks at the ticket list.
 * toString prints just the two BPe numbers.
 */
package br.com.lanbemex.api.request;

import br.com.lanbemex.api.response.override.Boleto;
import br.com.lanbemex.api.utils.JsonDateDeserializer;
import br.com.lanbemex.api.utils.JsonDateSerializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Extra fields sent by newer app versions are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ConfirmaVendaMobile implements Serializable {

    /**
     * Fixed UID keeps Java serialization compatible as long as the field layout is unchanged.
     */
    private static final long serialVersionUID = 4269428379292136330L;

    private Long dispositivoId;
    private Long empresaId;
    private Long estadoId;
    private Long clienteId;

    /**
     * The only field isValid inspects; the sale is treated as confirmable only when it holds at
     * least one ticket.
     */
    private List<Boleto> boletos;

    private Boolean esViajeRedondo;

    private String numeroSerieBpe;
    private String numeroFolioBpe;
    
    /**
     * Read and written through the project's own date serializer and deserializer rather than
     * Jackson's default, so the text format is whatever those two classes implement.
     */
    @JsonSerialize(using=JsonDateSerializer.class)
    @JsonDeserialize(using=JsonDateDeserializer.class)
    @ApiModelProperty(value = "Formato: yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    private Date dataRecibo;
	
    /**
     * This field and the next three identify the payment medium; all are optional and are kept as
     * strings, so leading zeros such as in 000000 are preserved.
     */
    @ApiModelProperty(required=false, value="Código da série da forma de pagamento fornecido pela operadora (smartcard por exemplo)"
    		, example="000000")
    private String serieFormaPagamento;
    
    @ApiModelProperty(required=false, value="Código da sub-série forma de pagamento fornecido pela operadora (smartcard por exemplo)"
    		, example="000000")
    private String subserieFormaPagamento;
    
    @ApiModelProperty(required=false, value="Código (identificador, semelhante ao número do cartão de crédito) fornecido pela operadora (smartcard por exemplo)"
    		, example="000000")
    private String numeroFormaPagamento;
    
    @ApiModelProperty(required=false, value="Numero carteira digitgal fornecido pela operadora de carteira digital (tarjetaCarteiraDigital)"
    		, example="000000")
    private String numeroCarteiraDigital;
	
    /**
     * Optional; set only for Pix payments.
     */
    @ApiModelProperty(required=false, value="Numero txId fornecido pela autorizadora do pix, campo único por CNPJ especificado no documento pix pelo Banco Central"
    		, example="000000")
    private String txId;

    /**
     * Required by Jackson, which builds the object empty and then calls the setters.
     */
    public ConfirmaVendaMobile() {
        super();
    }

    public Long getDispositivoId() {
        return dispositivoId;
    }

    public void setDispositivoId(Long dispositivoId) {
        this.dispositivoId = dispositivoId;
    }

    public Long getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(Long empresaId) {
        this.empresaId = empresaId;
    }

    public Long getEstadoId() {
        return estadoId;
    }

    public void setEstadoId(Long estadoId) {
        this.estadoId = estadoId;
    }

    public Long getClienteId() {
        return clienteId;
    }

    public void setClienteId(Long clienteId) {
        this.clienteId = clienteId;
    }

    public List<Boleto> getBoletos() {
        return boletos;
    }

    public void setBoletos(List<Boleto> boletos) {
        this.boletos = boletos;
    }

    public Boolean getEsViajeRedondo() {
        return esViajeRedondo;
    }

    public void setEsViajeRedondo(Boolean esViajeRedondo) {
        this.esViajeRedondo = esViajeRedondo;
    }

    public String getNumeroSerieBpe() {
        return numeroSerieBpe;
    }

    public void setNumeroSerieBpe(String numeroSerieBpe) {
        this.numeroSerieBpe = numeroSerieBpe;
    }

    public String getNumeroFolioBpe() {
        return numeroFolioBpe;
    }

    public void setNumeroFolioBpe(String numeroFolioBpe) {
        this.numeroFolioBpe = numeroFolioBpe;
    }

	public Date getDataRecibo() {
		return dataRecibo;
	}

	/**
	 * Takes a Date despite the parameter name and stores the reference as given.
	 */
	public void setDataRecibo(Date calendarRecibo) {
		this.dataRecibo = calendarRecibo;
	}

	public String getSerieFormaPagamento() {
		return serieFormaPagamento;
	}

	public void setSerieFormaPagamento(String serieFormaPagamento) {
		this.serieFormaPagamento = serieFormaPagamento;
	}

	public String getSubserieFormaPagamento() {
		return subserieFormaPagamento;
	}

	public void setSubserieFormaPagamento(String subserieFormaPagamento) {
		this.subserieFormaPagamento = subserieFormaPagamento;
	}

	public String getNumeroFormaPagamento() {
		return numeroFormaPagamento;
	}

	public void setNumeroFormaPagamento(String numeroFormaPagamento) {
		this.numeroFormaPagamento = numeroFormaPagamento;
	}

	public String getNumeroCarteiraDigital() {
		return numeroCarteiraDigital;
	}

	public void setNumeroCarteiraDigital(String numeroCarteiraDigital) {
		this.numeroCarteiraDigital = numeroCarteiraDigital;
	}

	public String getTxId() {
		return txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
	}

	/**
	 * True only when boletos is non-null and non-empty: null gives false, an empty list gives
	 * false, one ticket gives true.
	 */
	public boolean isValid() {
        return boletos != null && !boletos.isEmpty();
    }

    /**
     * Concatenates with no separators, so folio 12 and series 3 print as
     * ConfirmaVendaMobilenumeroFolioBpe: 12numeroSerieBpe: 3; a null field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(ConfirmaVendaMobile.class.getSimpleName())
          .append("numeroFolioBpe: ").append(numeroFolioBpe)
          .append("numeroSerieBpe: ").append(numeroSerieBpe);

        return sb.toString();
    }
}
