/*
 * JPA entity for a TIPO_EVENTO_EXTRA row. It holds many Boolean indicator flags, text codes, two
 * BigDecimal amounts, audit fields and one column mapped to the DescricaoTipoEventoExtra enum. The
 * class also exposes public static short and String values under operation and type names. The
 * mapping annotations sit on fields, so the provider fills the fields directly, and the accessors
 * pass values through without checks. Identity comes from the sequence-generated id alone, and
 * toString returns the stored description.
 */
package br.com.lanbemex.api.model.custom.pricing;

import br.com.lanbemex.api.enums.DescricaoTipoEventoExtra;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TIPO_EVENTO_EXTRA")
@SequenceGenerator(name = "TIPO_EVENTO_EXTRA_SEQ", sequenceName = "TIPO_EVENTO_EXTRA_SEQ", allocationSize=1)
public class TipoEventoExtra implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are plain short values 1, 2 and 3, while indoperacion is a boxed Short; a call such as
	 * indoperacion.equals(OPERACION_AJUSTE) autoboxes the short and is true when the field holds
	 * 2.
	 */
	public static short OPERACION_NORMAL = 1;
	public static short OPERACION_AJUSTE = 2;
	public static short OPERACION_CAMBIO_CHEQUE = 3;
	
	/**
	 * String values "1" and "0". Because indtipo is also a String, a check against these must use
	 * equals, since a value read from the database is not guaranteed to be the same object as this
	 * literal.
	 */
	public static String TIPO_CREDITO = "1";
	public static String TIPO_DEBITO = "0";

	/**
	 * The id comes from TIPO_EVENTO_EXTRA_SEQ, one value per insert, because the class sets
	 * allocationSize to 1.
	 */
	@Id
	@Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "TIPO_EVENTO_EXTRA_SEQ")	
    @Column(name = "TIPOEVENTOEXTRA_ID")
	private Integer tipoeventoextraId;
	
	@Column(name = "INDTIPO")
	private String indtipo;
	
	/**
	 * BigDecimal keeps the column's exact decimal value and its scale, so 10.50 and 10.5 are
	 * unequal under equals, while compareTo returns 0 for them.
	 */
	@Column(name = "IMPMAX")
	private BigDecimal impmax;
	
	@Column(name = "INDVALIDACORTE")
	private Boolean indvalidacorte;
	
	@Column(name = "INDVALIDADOCUMENTO")
	private Boolean indvalidadocumento;
	
	@Column(name = "INDCONTRAPARTIDA")
	private Boolean indcontrapartida;
	
	@Column(name = "INDBOLETO")
	private Boolean indboleto;
	
	@Column(name = "INDORDENSERVICIO")
	private Boolean indordenservicio;
	
	/**
	 * Held as a Short, so it can only carry values from -32768 to 32767.
	 */
	@Column(name = "INDOPERACION")
	private Short indoperacion;
	
	@Column(name = "PORCIVA")
	private BigDecimal porciva;
	
	@Column(name = "PROVEEDOR")
	private String proveedor;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "INDTIPO2")
	private String indtipo2;
	
	/**
	 * This column also backs toString, besides its own getter and setter.
	 */
	@Column(name = "DESCTIPOEVENTO")
	private String descTipoEvento;
	
	@Column(name = "NATUREZA")
	private String natureza;
	
	@Column(name = "CONTACONTABIL")
	private String contaContabil;
	
    @Column(name = "INDCONFERENCIAFISICACOMISSAO")
    private Boolean indconferenciafisicacomissao;   
    
    /**
     * EnumType.STRING stores the constant's name. Renaming a constant makes rows that hold the old
     * name fail to load, while reordering constants has no effect on stored rows.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "CVETIPOEVENTO")
    private DescricaoTipoEventoExtra cvetipoevento;
    
    @Column(name = "CVESISTEMA")
    private String cveSistema;
    
    /**
     * The column name INDVALIDAESTOQUE differs from the field name indValidarEstoque; JPQL queries
     * use the field name, and native SQL uses the column name.
     */
    @Column(name = "INDVALIDAESTOQUE")
    private Boolean indValidarEstoque;
    
	public String getDescTipoEvento() {
		return descTipoEvento;
	}

	public void setDescTipoEvento(String descTipoEvento) {
		this.descTipoEvento = descTipoEvento;
	}

	/**
	 * JPA needs this constructor to load rows; every field, including each Boolean indicator,
	 * starts as null.
	 */
	public TipoEventoExtra() {}

	/**
	 * Sets only the id, which is all that equals and hashCode read.
	 */
	public TipoEventoExtra(Integer tipoeventoextraId) {
		this.tipoeventoextraId = tipoeventoextraId;
	}

	public Integer getTipoeventoextraId() {
		return tipoeventoextraId;
	}

	public void setTipoeventoextraId(Integer tipoeventoextraId) {
		this.tipoeventoextraId = tipoeventoextraId;
	}

	public String getIndtipo() {
		return indtipo;
	}

	public void setIndtipo(String indtipo) {
		this.indtipo = indtipo;
	}

	public BigDecimal getImpmax() {
		return impmax;
	}

	public void setImpmax(BigDecimal impmax) {
		this.impmax = impmax;
	}

	public Boolean getIndvalidacorte() {
		return indvalidacorte;
	}

	public void setIndvalidacorte(Boolean indvalidacorte) {
		this.indvalidacorte = indvalidacorte;
	}

	public Boolean getIndvalidadocumento() {
		return indvalidadocumento;
	}

	public void setIndvalidadocumento(Boolean indvalidadocumento) {
		this.indvalidadocumento = indvalidadocumento;
	}

	public Boolean getIndcontrapartida() {
		return indcontrapartida;
	}

	public void setIndcontrapartida(Boolean indcontrapartida) {
		this.indcontrapartida = indcontrapartida;
	}

	public Boolean getIndboleto() {
		return indboleto;
	}

	public void setIndboleto(Boolean indboleto) {
		this.indboleto = indboleto;
	}

	public Boolean getIndordenservicio() {
		return indordenservicio;
	}

	public void setIndordenservicio(Boolean indordenservicio) {
		this.indordenservicio = indordenservicio;
	}

	public BigDecimal getPorciva() {
		return porciva;
	}

	public void setPorciva(BigDecimal porciva) {
		this.porciva = porciva;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public String getIndtipo2() {
		return indtipo2;
	}

	public void setIndtipo2(String indtipo2) {
		this.indtipo2 = indtipo2;
	}

	public Short getIndoperacion() {
		return indoperacion;
	}

	public void setIndoperacion(Short indoperacion) {
		this.indoperacion = indoperacion;
	}

	public String getNatureza() {
		return natureza;
	}

	public void setNatureza(String natureza) {
		this.natureza = natureza;
	}

	public String getContaContabil() {
		return contaContabil;
	}

	public void setContaContabil(String contaContabil) {
		this.contaContabil = contaContabil;
	}

	
	public Boolean getIndconferenciafisicacomissao() {
		return indconferenciafisicacomissao;
	}

	public void setIndconferenciafisicacomissao(Boolean indconferenciafisicacomissao) {
		this.indconferenciafisicacomissao = indconferenciafisicacomissao;
	}

	public DescricaoTipoEventoExtra getCvetipoevento() {
		return cvetipoevento;
	}

	public void setCvetipoevento(DescricaoTipoEventoExtra cvetipoevento) {
		this.cvetipoevento = cvetipoevento;
	}

	public String getCveSistema() {
		return cveSistema;
	}

	public void setCveSistema(String cveSistema) {
		this.cveSistema = cveSistema;
	}

	public Boolean getIndValidarEstoque() {
		return indValidarEstoque;
	}

	public void setIndValidarEstoque(Boolean indValidarEstoque) {
		this.indValidarEstoque = indValidarEstoque;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is the id's value, or 0 before the id is assigned.
		hash += (tipoeventoextraId != null ? tipoeventoextraId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TipoEventoExtra)) {
			return false;
		}
		TipoEventoExtra other = (TipoEventoExtra) object;
		// Unequal when only this id is null or when this id differs; two instances with id 9 are
		// equal whatever their other fields hold.
		if ((this.tipoeventoextraId == null && other.tipoeventoextraId != null) || (this.tipoeventoextraId != null && !this.tipoeventoextraId.equals(other.tipoeventoextraId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description exactly as stored, without the id and without any substitute
		// value.
		return this.descTipoEvento;
	}
}
