package com.lanbemex.ventaboletos.transporte.boleto;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): only the members the project uses; field names are the server's XML names.
 */
@Getter
@Setter
@NoArgsConstructor
public class ItemBoleto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long boleto_id;
	private Integer cancelacion_id;
	private Integer categoria_id;
	private Integer claseServicio_id;
	private Integer corrida_id;
	private String desconto;
	private Long destino_parada_id;
	private Integer empresaCorridaId;
	private Integer empresaPuntoVentaId;
	private Boolean extraviado;
	private String fecHorViaje;
	private String feccorrida;
	private String fechorvta;
	private Integer formaPago1_id;
	private Integer formaPago2_id;
	private Integer formaPago3_id;
	private Boolean indGratuidade;
	private String indstatusboleto;
	private Float kmsViaje;
	private Boolean limiteSalRealValido;
	private String listFPServ;
	private String listServicios;
	private String listTarifasServ;
	private Integer marca_id;
	private String msgSalidaReal;
	private String nombPasajero;
	private String numFolioSistema;
	private String numeAsiento;
	private String numeAsientoVinculado;
	private String numeOperacion;
	private String numePreimpreso;
	private Long origen_parada_id;
	private Float paridad;
	private Float penalizacion;
	private Boolean permiteCancelamentoPTA;
	private Boolean permiteCancelamentoPassNormal;
	private Boolean permiteTrocaBilheteEmAberto;
	private Float precioBase;
	private Float precioBoleto;
	private BigDecimal precioTotal;
	private Integer puntoVenta_id;
	private String razonNoCancelacion;
	private String restriccionDelBoleto;
	private List<Byte> restriccionesFormaPago1;
	private List<Byte> restriccionesFormaPago2;
	private List<Byte> restriccionesFormaPago3;
	private Boolean salRealRegistrada;
	private String seriePreimpresa;
	private Boolean solicAuto;
	private String tipoCancelamento;
	private Integer tipoVenta_id;
	private Float valorFormaPago1;
	private Float valorFormaPago2;
	private Float valorFormaPago3;
	private Float valorReembolso1;
	private Float valorReembolso2;
	private Float valorReembolso3;
	private Boolean isCancelacionInternetPosAgrupacion;

	/** Copy of a ticket with the reason it may not be cancelled. */
	public ItemBoleto(ItemBoleto o, String razonNoCancelacion) {
		try {
			for (Field f : ItemBoleto.class.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) {
					f.set(this, f.get(o));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		this.razonNoCancelacion = razonNoCancelacion;
	}
}
