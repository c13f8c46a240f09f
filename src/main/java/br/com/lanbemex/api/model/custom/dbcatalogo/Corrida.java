/*
 * Maps one row of the CORRIDA table as a JPA entity keyed by a CorridaId that pairs CORRIDA_ID
 * with FECCORRIDA, so one CORRIDA_ID can appear on several dates. Plain columns are exposed
 * through getters and setters. Links to ClaseServicio, CorridaCtrl, two Parada rows, Marca and two
 * other Corrida rows are loaded as many-to-one references. The setters for fechorsalida and
 * fechorSalidaOriginal pass non-null values through DateUtil.normalizar before storing them, while
 * the other date setters store what they receive. The class keeps Object's equals and hashCode, so
 * two instances match only when they are the same object.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import br.com.lanbemex.api.utils.DateUtil;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
@Table(name = "CORRIDA")
public class Corrida implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Created up front so the two-argument constructor can fill its parts without a null check.
	 * setId can still replace it, and if it is replaced with null, toString throws.
	 */
	@EmbeddedId
	private CorridaId id = new CorridaId();

	@Column(name = "FECHORSALIDA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorsalida;

	@Column(name = "INDSTATUSCORRIDA")
	private String indstatuscorrida;

	@Column(name = "FECHORTARJETAVIAJE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechortarjetaviaje;

	/**
	 * Mapped as an Integer here, whereas CorridaCtrl maps its ACTIVO column as Boolean.
	 */
	@Column(name = "ACTIVO")
	private Integer activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@JoinColumn(name = "CLASESERVICIO_ID", referencedColumnName = "CLASESERVICIO_ID")
	@ManyToOne
	private ClaseServicio claseServicio;

	/**
	 * CORRIDA_ID is also written through the embedded key, so this join is read-only. The key
	 * value alone decides which CorridaCtrl row is linked, and assigning a different CorridaCtrl
	 * through the setter does not change what is written. optional=false declares that the
	 * association is never null.
	 */
	@JoinColumn(name = "CORRIDA_ID", referencedColumnName = "CORRIDA_ID", insertable = false, updatable = false)
	@ManyToOne(optional = false)
	private CorridaCtrl corridaCtrl;

	/**
	 * Origin and destination both point at PARADA_ID through separate columns, ORIGEN_ID and
	 * DESTINO_ID.
	 */
	@JoinColumn(name = "ORIGEN_ID", referencedColumnName = "PARADA_ID")
	@ManyToOne
	private Parada origem;

	@JoinColumn(name = "DESTINO_ID", referencedColumnName = "PARADA_ID")
	@ManyToOne
	private Parada destino;

	@Column(name = "CANTPARADOS")
	private Short cantParados;

	/**
	 * Kept as a raw TIPOSERVICIO_ID number rather than a linked entity.
	 */
	@Column(name = "TIPOSERVICIO_ID")
	private Short tipoServicio;

	@Column(name = "fechorsalidaoriginal")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorSalidaOriginal;

	@Column(name = "indtipoventa")
	private String indTipoVenta;

	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;

	/**
	 * Self-reference through the same two columns that form CorridaId: CORRIDAREBOTE_ID maps to
	 * CORRIDA_ID and FECCORRIDAREBOTE to FECCORRIDA. With NotFoundAction.IGNORE, a pair that
	 * matches no CORRIDA row loads as null instead of raising an error.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "CORRIDAREBOTE_ID", referencedColumnName = "CORRIDA_ID"),
			@JoinColumn(name = "FECCORRIDAREBOTE", referencedColumnName = "FECCORRIDA") })
	@NotFound(action = NotFoundAction.IGNORE)
	private Corrida corridaRebote;

	/**
	 * Same composite self-reference as corridaRebote, using CORRIDA2_ID and FECCORRIDA2, and
	 * likewise null when no row matches.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "CORRIDA2_ID", referencedColumnName = "CORRIDA_ID"),
			@JoinColumn(name = "FECCORRIDA2", referencedColumnName = "FECCORRIDA") })
	@NotFound(action = NotFoundAction.IGNORE)
	private Corrida corridaPiso;

	@Column(name = "NUMPISO")
	private Integer numPiso;

	/**
	 * Unlike fechorSalidaOriginal, this timestamp is stored by its setter without normalization.
	 */
	@Column(name = "fechorsalidaoriginalh")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechorSalidaOriginalH;

	@Column(name = "ESQUEMAAGRUPACION_ID")
	private Integer esquemaAgrupacionId;

	@Column(name = "CODPRODUTOFISCAL")
	private String codProdutoFiscal;

	@Column(name = "INFOCORRIDA")
	private String infoCorrida;

	@JoinColumn(name = "MARCA_ID", referencedColumnName = "MARCA_ID")
	@ManyToOne
	private Marca marca;

	public Corrida() {
	}

	/**
	 * Fills both key parts, giving a complete key.
	 */
	public Corrida(Integer corridaId, Date feccorrida) {
		this.id.setCorridaId(corridaId);
		this.id.setFeccorrida(feccorrida);
	}

	/**
	 * Builds a fresh key holding only the CORRIDA_ID. feccorrida stays null, so the key is
	 * incomplete until the date is set through getId or setId.
	 */
	public Corrida(Integer corridaId, Parada origen, Parada destino) {
		this.id = new CorridaId();
		this.id.setCorridaId(corridaId);
		this.origem = origen;
		this.destino = destino;
	}

	public String getIndTipoVenta() {
		return indTipoVenta;
	}

	public void setIndTipoVenta(String indTipoVenta) {
		this.indTipoVenta = indTipoVenta;
	}

	public Date getFechorSalidaOriginal() {
		return fechorSalidaOriginal;
	}

	public void setFechorSalidaOriginal(Date fechorSalidaOriginal) {
		// Null skips normalization and clears the field; any other value is replaced by
		// DateUtil.normalizar's result before being stored. Because the mapping annotations sit on
		// fields, the persistence provider reads and writes the fields directly, so values loaded
		// from the database do not pass through this step.
		if (fechorSalidaOriginal != null) {
			fechorSalidaOriginal = DateUtil.normalizar(fechorSalidaOriginal);
		}
		this.fechorSalidaOriginal = fechorSalidaOriginal;
	}

	public CorridaId getId() {
		return this.id;
	}

	public void setId(CorridaId id) {
		this.id = id;
	}

	public Date getFechorsalida() {
		return this.fechorsalida;
	}

	public void setFechorsalida(Date fechorsalida) {
		// Same null guard and normalization as setFechorSalidaOriginal, applied only to values set
		// through this method.
		if (fechorsalida != null) {
			fechorsalida = DateUtil.normalizar(fechorsalida);
		}
		this.fechorsalida = fechorsalida;
	}

	public String getIndstatuscorrida() {
		return this.indstatuscorrida;
	}

	public void setIndstatuscorrida(String indstatuscorrida) {
		this.indstatuscorrida = indstatuscorrida;
	}

	public Date getFechortarjetaviaje() {
		return this.fechortarjetaviaje;
	}

	public void setFechortarjetaviaje(Date fechortarjetaviaje) {
		this.fechortarjetaviaje = fechortarjetaviaje;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getActivo() {
		return this.activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

	public Integer getUsuarioId() {
		return this.usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public ClaseServicio getClaseServicio() {
		return this.claseServicio;
	}

	public void setClaseServicio(ClaseServicio claseServicio) {
		this.claseServicio = claseServicio;
	}

	public CorridaCtrl getCorridaCtrl() {
		return this.corridaCtrl;
	}

	public void setCorridaCtrl(CorridaCtrl corridaCtrl) {
		this.corridaCtrl = corridaCtrl;
	}

	public Parada getDestino() {
		return destino;
	}

	public void setDestino(Parada destino) {
		this.destino = destino;
	}

	public Parada getOrigem() {
		return origem;
	}

	public void setOrigem(Parada origem) {
		this.origem = origem;
	}

	public Short getCantParados() {
		return cantParados;
	}

	public void setCantParados(Short cantParados) {
		this.cantParados = cantParados;
	}

	public Short getTipoServicio() {
		return tipoServicio;
	}

	public void setTipoServicio(Short tipoServicio) {
		this.tipoServicio = tipoServicio;
	}

	public String getEquivalenciaId() {
		return this.equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public Corrida getCorridaRebote() {
		return this.corridaRebote;
	}

	public void setCorridaRebote(Corrida corridaRebote) {
		this.corridaRebote = corridaRebote;
	}

	public Corrida getCorridaPiso() {
		return this.corridaPiso;
	}

	public void setCorridaPiso(Corrida corridaPiso) {
		this.corridaPiso = corridaPiso;
	}

	public Integer getNumPiso() {
		return this.numPiso;
	}

	public void setNumPiso(Integer numPiso) {
		this.numPiso = numPiso;
	}

	public Date getFechorSalidaOriginalH() {
		return this.fechorSalidaOriginalH;
	}

	public void setFechorSalidaOriginalH(Date fechorSalidaOriginalH) {
		this.fechorSalidaOriginalH = fechorSalidaOriginalH;
	}

	public Integer getEsquemaAgrupacionId() {
		return esquemaAgrupacionId;
	}

	public void setEsquemaAgrupacionId(Integer esquemaAgrupacionId) {
		this.esquemaAgrupacionId = esquemaAgrupacionId;
	}

	public String getCodProdutoFiscal() {
		return codProdutoFiscal;
	}

	public void setCodProdutoFiscal(String codProdutoFiscal) {
		this.codProdutoFiscal = codProdutoFiscal;
	}

	public String getInfoCorrida() {
		return infoCorrida;
	}

	public void setInfoCorrida(String infoCorrida) {
		this.infoCorrida = infoCorrida;
	}

	public Marca getMarca() {
		return marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	@Override
	public String toString() {
		// Delegates to CorridaId.toString and shows no other columns. For example, CORRIDA_ID 15
		// with a date of 5 March at 14:30 prints "15 Hora:05/03 14:30".
		return this.id.toString();
	}

}
