/*
 * Holds the two-column key of a CORRIDA row, CORRIDA_ID plus the FECCORRIDA date, and is embedded
 * by Corrida. equals and hashCode compare both parts, so the same id on different dates gives
 * different keys.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class CorridaId implements Serializable {
	private static final long serialVersionUID = 5389567522916150997L;

	@Column(name = "CORRIDA_ID")
	private Integer corridaId;

	@Column(name = "FECCORRIDA")
	@Temporal(TemporalType.DATE)
	private Date feccorrida;

	public Integer getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(Integer corridaId) {
		this.corridaId = corridaId;
	}

	public Date getFeccorrida() {
		return feccorrida;
	}

	public void setFeccorrida(Date feccorrida) {
		this.feccorrida = feccorrida;
	}

	@Override
	public String toString() {
		// Creates a new formatter on each call, so no SimpleDateFormat state is shared. A null
		// date prints as "null", for example "7 Hora:null".
		SimpleDateFormat sf = new SimpleDateFormat("dd/MM HH:mm");
		return corridaId + " Hora:" + (feccorrida == null ? null : sf.format(feccorrida));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((corridaId == null) ? 0 : corridaId.hashCode());
		// With corridaId 5 and no date, the result is 31*(31*1+5)+0 = 1116.
		result = prime * result + ((feccorrida == null) ? 0 : feccorrida.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CorridaId other = (CorridaId) obj;
		if (corridaId == null) {
			if (other.corridaId != null)
				return false;
		} else if (!corridaId.equals(other.corridaId))
			return false;
		// Date.equals compares exact milliseconds, so two dates on the same day but with different
		// times produce different keys.
		if (feccorrida == null) {
			if (other.feccorrida != null)
				return false;
		} else if (!feccorrida.equals(other.feccorrida))
			return false;
		return true;
	}

}
