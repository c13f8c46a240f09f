/*
 * Serializable ticket-to-print data bean with no logic: Lombok adds a getter and setter for each
 * field, and nProt gets hand-written accessors.
 */
package com.lanbemex.ventaboletos.transporte.boleto;

import com.lanbemex.ventaboletos.transporte.DadosFacturaSicfe;
import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): only the members the project uses; field names are the server's XML names.
 */
@Getter
@Setter
public class BoletoAImprimir implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bairroInscricaoEstadual;
	private String bairroPuntoVenta;
	private Long bolven_id;
	private Integer categoriaId;
	private String cepInscricaoEstadual;
	private String chBPe;
	private String cidadeInscricaoEstadual;
	private String cidadePuntoVenta;
	private Integer claseServicioId;
	private String codanttDestino;
	private String codanttOrigen;
	private String codigoDescontoBPe;
	private String codigoMonitriipBPe;
	private Integer corrida_id;
	private String cvePuntoVenta;
	private String desClaseServicio;
	private String descDestino;
	private String descEmpresa;
	private String descOrigen;
	private String desconto;
	private Integer destinoId;
	private String dhRecbto;
	private String documentoPassageiro;
	private String empresaCnpj;
	private String empresaTelefone;
	private String empresaTelefoneSac;
	private String fecHorViaje;
	private Float formaPago1Valor;
	private Integer formaPago1_id;
	private Float formaPago2Valor;
	private Integer formaPago2_id;
	private Float formaPago3Valor;
	private Integer formaPago3_id;
	private String formaPagoOriginal1;
	private String formaPagoOriginal2;
	private String formaPagoOriginal3;
	private String idDestinoCorrida;
	private String idOrigemCorrida;
	private Float importeOutros;
	private Float importePedagio;
	private Float importeSeguro;
	private Float importeTaxaEmbarque;
	private String indContingencia;
	private String linha;
	private String linhaAlias;
	private String logradouroInscricaoEstadual;
	private String logradouroPuntoVenta;
	private Integer marca_id;
	private String nombPasajero;
	private String numBpe;
	private String numCNPJInscricaoEstadual;
	private String numCNPJPuntoVenta;
	private String numFaturaSaftao;
	private String numFaturaVendaSaftao;
	private String numIEInscricaoEstadual;
	private String numRuta;
	private String numSaftao;
	private String numeAsiento;
	private String numeAutobus;
	private String numeFolio;
	private String numeOperacion;
	private String numeroInscricaoEstadual;
	private String numeroPuntoVenta;
	private Integer orgaoConcedenteId;
	private Integer origenId;
	private String outrosTributos;
	private String plataforma;
	private Float precio;
	private Float precioBase;
	private Float precioPricing;
	private String prefixo;
	private Integer puntoVentaId;
	private String razonSocialPuntoVenta;
	private String serie;
	private String siteAcesso;
	private TaxaEmbarqueW2IImprimir taxaEmbarqueImprimir;
	private String telefono;
	private String tipoCanalVenta;
	private String tipoServico;
	private String tipoSubstituicao;
	private String troco;
	private String ufInscricaoEstadual;
	private String ufPuntoVenta;
	private BigDecimal valorPago;
	private String nProt;
	private SeguroOpcionalImprimir seguroOpcionalImprimir;
	private DadosFacturaSicfe dadosFacturaSicfe;
	private List<DatosPagoTarjeta> listDatosPagoTarjeta;
	private String descTipoBoleto;
	private String dataServico;
	private String fecHorAct;
	private String fecHorSal;
	private String descOrigenCorrida;
	private String descDestinoCorrida;
	private String descFormaPago1;
	private String descFormaPago2;
	private String descFormaPago3;
	private Float precioOriginalTarifa;
	private String dataEmissao;
	private String telefonePassageiro;
	private String hash;
	private Float porcDescuento;
	private Float porccategoria;
	private String xmlRegular;

	/**
	 * Lombok would name this field's accessors getNProt and setNProt, but it generates none when a
	 * method of the same name ignoring case already exists, so these lowercase-n accessors are the
	 * only ones.
	 */
	public String getnProt() {
		return nProt;
	}

	public void setnProt(String nProt) {
		this.nProt = nProt;
	}
}
