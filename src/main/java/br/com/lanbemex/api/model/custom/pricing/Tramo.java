/*
 * JPA entity for the TRAMO table: a route segment on a Via, running from an origin Parada to a
 * destination Parada. It stores several kilometre figures, and its getters turn missing values
 * into zero or false so callers can do arithmetic on them. getKmRealSemKmEntradaSaida takes the
 * entry/exit kilometres at each end off the real distance. As in the other entities here, equality
 * and hashing rest only on the generated id.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.BooleanUtils;

/**
 * The persistent class for the TRAMO database table.
 * 
 */
@Entity
@SequenceGenerator(name = "TRAMO_SEQ", sequenceName = "TRAMO_SEQ", allocationSize = 1)
@Table(name = "TRAMO")
public class Tramo implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "TRAMO_SEQ")
	@Column(name = "TRAMO_ID")
	private Integer tramoId;

	@Column(name = "DESCTRAMO")
	private String desctramo;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Many-to-one link through the VIA_ID foreign key; toString reads the via's name through this
	 * field.
	 */
	@JoinColumn(name = "VIA_ID", referencedColumnName = "VIA_ID")
	@ManyToOne
	private Via via;

	/**
	 * Origin and destination both reference PARADA_ID, so one stop table backs both ends of the
	 * segment.
	 */
	@JoinColumn(name = "ORIGEN_ID", referencedColumnName = "PARADA_ID")
	@ManyToOne
	private Parada origem;

	@JoinColumn(name = "DESTINO_ID", referencedColumnName = "PARADA_ID")
	@ManyToOne
	private Parada destino;

	@Column(name = "CANTKMPAGOCONDUCTOR")
	private BigDecimal kmPagoConductor;

	@Column(name = "CANTKMREAL")
	private BigDecimal kmReal;

	/**
	 * Kilometres for entering and leaving at the origin side; CANTKMENTRADASAIDADESTINO holds the
	 * same figure for the destination side.
	 */
	@Column(name = "CANTKMENTRADASAIDA")
	private BigDecimal kmEntradaSaida;

	@Column(name = "CANTKMENTRADASAIDADESTINO")
	private BigDecimal kmEntradaSaidaDestino;

	/**
	 * Column flag for the origin entry/exit kilometres; the getter reports null as false.
	 */
	@Column(name = "INDKMENTRADASAIDAORIGEM")
	private Boolean indKMEntradaSaidaOrigem;

	/**
	 * Starts kmEntradaSaida at zero so a new segment subtracts nothing, but a row loaded with a
	 * null column can still set it back to null, which is why the getter also checks for null.
	 */
	public Tramo() {
		this.kmEntradaSaida = BigDecimal.ZERO;
	}

	public Tramo(Integer tramoId) {
		this.tramoId = tramoId;
		this.kmEntradaSaida = BigDecimal.ZERO;
	}

	public Integer getTramoId() {
		return tramoId;
	}

	public void setTramoId(Integer tramoId) {
		this.tramoId = tramoId;
	}

	public String getDesctramo() {
		return desctramo;
	}

	public void setDesctramo(String desctramo) {
		this.desctramo = desctramo;
	}

	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Via getVia() {
		return via;
	}

	public void setVia(Via via) {
		this.via = via;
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

	public BigDecimal getKmEntradaSaidaDestino() {
		// A null column value is returned as zero so callers can add or subtract without a null
		// check.
		if (kmEntradaSaidaDestino == null) {
			return BigDecimal.ZERO;
		}
		return kmEntradaSaidaDestino;
	}

	public void setKmEntradaSaidaDestino(BigDecimal kmEntradaSaidaDestino) {
		this.kmEntradaSaidaDestino = kmEntradaSaidaDestino;
	}

	public BigDecimal getKmPagoConductor() {
		return kmPagoConductor;
	}

	public void setKmPagoConductor(BigDecimal kmPagoConductor) {
		this.kmPagoConductor = kmPagoConductor;
	}

	public BigDecimal getKmReal() {
		return kmReal;
	}

	/**
	 * kmReal must be set, or the first subtract call throws a NullPointerException; the two
	 * entry/exit figures count as zero when null. Example: kmReal 120, kmEntradaSaida 5 and
	 * kmEntradaSaidaDestino 3 give 120 - 5 - 3 = 112. The origin flag plays no part in this
	 * result.
	 */
	public BigDecimal getKmRealSemKmEntradaSaida() {
		return kmReal
				.subtract(kmEntradaSaida != null ? kmEntradaSaida : BigDecimal.ZERO)
				.subtract(kmEntradaSaidaDestino != null ? kmEntradaSaidaDestino : BigDecimal.ZERO);
	}

	public void setKmReal(BigDecimal kmReal) {
		this.kmReal = kmReal;
	}

	public BigDecimal getKmEntradaSaida() {
		if (kmEntradaSaida == null) {
			return BigDecimal.ZERO;
		}
		return kmEntradaSaida;
	}

	public void setKmEntradaSaida(BigDecimal kmEntradaSaida) {
		this.kmEntradaSaida = kmEntradaSaida;
	}

	public Boolean getIndKMEntradaSaidaOrigem() {
		// BooleanUtils.toBoolean maps null to false, so this getter never returns null even though
		// the field can be null.
		return BooleanUtils.toBoolean(this.indKMEntradaSaidaOrigem);
	}

	public void setIndKMEntradaSaidaOrigem(Boolean indKMEntradaSaidaOrigem) {
		this.indKMEntradaSaidaOrigem = indKMEntradaSaidaOrigem;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash depends only on tramoId, so it changes once the sequence assigns an id to a new
		// instance.
		hash += (tramoId != null ? tramoId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof Tramo)) {
			return false;
		}
		Tramo other = (Tramo) object;
		// Instances with null ids compare equal to each other, and an argument that is not a Tramo
		// returns false.
		if ((this.tramoId == null && other.tramoId != null)
				|| (this.tramoId != null && !this.tramoId.equals(other.tramoId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Builds "description - via name", for example "A" on via "B" gives "A - B"; it throws a
		// NullPointerException if the description or via is null, or if the via name is null.
		return getDesctramo().concat(" - ").concat(getVia().getNombvia());
	}

	/**
	 * Reads the raw fields, not the getters, so unset kilometre values print as "null" here where
	 * the getters would give zero; via prints through Via.toString, which is its name.
	 */
	public String toStringComplete() {
		return "Tramo [tramoId=" + tramoId + ", desctramo=" + desctramo + ", activo=" + activo + ", fecmodif="
				+ fecmodif + ", usuarioId=" + usuarioId + ", via=" + via + ", origem=" + origem + ", destino=" + destino
				+ ", kmPagoConductor=" + kmPagoConductor + ", kmReal=" + kmReal + ", kmEntradaSaida=" + kmEntradaSaida
				+ ", kmEntradaSaidaDestino=" + kmEntradaSaidaDestino + ", indKMEntradaSaidaOrigem="
				+ indKMEntradaSaidaOrigem + "]";
	}

}
