/*
 * Maps one CAIXA_CONTRATO row, a dated BigDecimal amount together with a set of id columns, to a
 * JPA entity whose key comes from CAIXA_CONTRATO_SEQ. Hibernate writes only the changed columns on
 * update and only the non-null ones on insert. Unlike an entity compared by id alone, equals and
 * hashCode here compare every field, the id included. Two instances are therefore equal only when
 * all fourteen values match, and changing any field changes the hash.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicUpdate
@DynamicInsert
@SequenceGenerator(name = "CAIXA_CONTRATO_SEQ", sequenceName = "CAIXA_CONTRATO_SEQ", allocationSize = 1)
@Table(name = "CAIXA_CONTRATO")
public class CaixaContrato implements Serializable{

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2391469391005298768L;

	/**
	 * Assigned from CAIXA_CONTRATO_SEQ on persist, one sequence value per insert because
	 * allocationSize is 1; it is null before that unless set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CAIXA_CONTRATO_SEQ")
	@Column(name = "CAIXACONTRATO_ID")
	private Integer caixaContratoId;

	@Column(name = "CONTRATO_ID")
	private Integer contratoId;

	@Column(name = "DATA_LANCAMENTO")
	private Date dataLancamento;

	/**
	 * Held as BigDecimal, so amounts keep their exact decimal digits and their scale, which equals
	 * below also compares.
	 */
	@Column(name = "VALOR")
	private BigDecimal valor;

	@Column(name = "CAJA_ID")
	private Long cajaId;

	@Column(name = "EVENTO_EXTRA_ID")
	private Integer eventoExtraId;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@Column(name = "TIPO_LANCAMENTO_ID")
	private Integer tipoLancamentoId;

	/**
	 * TemporalType.TIMESTAMP keeps both date and time of day in the column.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "OBSERVACOES")
	private String observacoes;

	@Column(name = "VOUCHER_ID")
	private Integer voucherId;

	@Column(name = "SOLICVOUCHERPASSAGEIRO_ID")
	private Long solicVoucherPassageiroId;

	@Column(name = "EXPRESSO_ID")
	private Integer expressoId;

	/**
	 * Sets only the id; all thirteen other fields stay null.
	 */
	public CaixaContrato(Integer caixaContratoId) {
		this.caixaContratoId = caixaContratoId;
	}

	/**
	 * Assigns all fourteen fields in declaration order. Several neighbouring parameters share the
	 * Integer type, so swapping two of them, such as usuarioId and tipoLancamentoId, still
	 * compiles and quietly stores the values in the wrong columns.
	 */
	public CaixaContrato(final Integer caixaContratoId, final Integer contratoId, final java.util.Date dataLancamento,
			final BigDecimal valor, final Long cajaId, final Integer eventoExtraId, final Integer usuarioId,
			final Integer tipoLancamentoId, final java.util.Date fecmodif, final Boolean activo,
			final String observacoes, final Integer voucherId, final Long solicVoucherPassageiroId, final Integer expressoId) {
		this.caixaContratoId = caixaContratoId;
		this.contratoId = contratoId;
		this.dataLancamento = dataLancamento;
		this.valor = valor;
		this.cajaId = cajaId;
		this.eventoExtraId = eventoExtraId;
		this.usuarioId = usuarioId;
		this.tipoLancamentoId = tipoLancamentoId;
		this.fecmodif = fecmodif;
		this.activo = activo;
		this.observacoes = observacoes;
		this.voucherId = voucherId;
		this.solicVoucherPassageiroId = solicVoucherPassageiroId;
		this.expressoId = expressoId;
	}

	/**
	 * No-argument constructor, which JPA requires to instantiate the entity when it loads rows.
	 */
	public CaixaContrato() {
	}

	public Integer getCaixaContratoId() {
		return this.caixaContratoId;
	}

	public Integer getContratoId() {
		return this.contratoId;
	}

	public java.util.Date getDataLancamento() {
		return this.dataLancamento;
	}

	public BigDecimal getValor() {
		return this.valor;
	}

	public Long getCajaId() {
		return this.cajaId;
	}

	public Integer getEventoExtraId() {
		return this.eventoExtraId;
	}

	public Integer getUsuarioId() {
		return this.usuarioId;
	}

	public Integer getTipoLancamentoId() {
		return this.tipoLancamentoId;
	}

	public java.util.Date getFecmodif() {
		return this.fecmodif;
	}

	public Boolean getActivo() {
		return this.activo;
	}

	public String getObservacoes() {
		return this.observacoes;
	}

	public Integer getVoucherId() {
		return this.voucherId;
	}

	public Long getSolicVoucherPassageiroId() {
		return this.solicVoucherPassageiroId;
	}

	public Integer getExpressoId() {
		return this.expressoId;
	}

	/**
	 * With DynamicUpdate, setting a field to a changed value puts its column into the next UPDATE,
	 * while untouched fields are left out of it.
	 */
	public void setCaixaContratoId(final Integer caixaContratoId) {
		this.caixaContratoId = caixaContratoId;
	}

	public void setContratoId(final Integer contratoId) {
		this.contratoId = contratoId;
	}

	public void setDataLancamento(final java.util.Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public void setValor(final BigDecimal valor) {
		this.valor = valor;
	}

	public void setCajaId(final Long cajaId) {
		this.cajaId = cajaId;
	}

	public void setEventoExtraId(final Integer eventoExtraId) {
		this.eventoExtraId = eventoExtraId;
	}

	public void setUsuarioId(final Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public void setTipoLancamentoId(final Integer tipoLancamentoId) {
		this.tipoLancamentoId = tipoLancamentoId;
	}

	public void setFecmodif(final java.util.Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public void setActivo(final Boolean activo) {
		this.activo = activo;
	}

	public void setObservacoes(final String observacoes) {
		this.observacoes = observacoes;
	}

	public void setVoucherId(final Integer voucherId) {
		this.voucherId = voucherId;
	}

	public void setSolicVoucherPassageiroId(final Long solicVoucherPassageiroId) {
		this.solicVoucherPassageiroId = solicVoucherPassageiroId;
	}

	public void setExpressoId(final Integer expressoId) {
		this.expressoId = expressoId;
	}

	@Override
	public String toString() {
		// Lists all fourteen fields as name=value pairs; null fields print as the text null, and
		// the amount prints through BigDecimal.toString.
		return "CaixaContrato(caixaContratoId=" + this.getCaixaContratoId() + ", contratoId=" + this.getContratoId() + ", dataLancamento=" + this.getDataLancamento() + ", valor=" + this.getValor() + ", cajaId=" + this.getCajaId() + ", eventoExtraId=" + this.getEventoExtraId() + ", usuarioId=" + this.getUsuarioId() + ", tipoLancamentoId=" + this.getTipoLancamentoId() + ", fecmodif=" + this.getFecmodif() + ", activo=" + this.getActivo() + ", observacoes=" + this.getObservacoes() + ", voucherId=" + this.getVoucherId() + ", solicVoucherPassageiroId=" + this.getSolicVoucherPassageiroId() + ", expressoId=" + this.getExpressoId() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		// The same reference returns true at once, skipping every field comparison.
		if (o == this) return true;
		// instanceof also returns false for a null argument.
		if (!(o instanceof CaixaContrato)) return false;
		final CaixaContrato other = (CaixaContrato) o;
		// canEqual lets a subclass refuse equality with a plain CaixaContrato, so a.equals(b) and
		// b.equals(a) still agree when one side is such a subclass.
		if (!other.canEqual((Object) this)) return false;
		// Each block below reads one field through its getter on both sides. Null matches only
		// null, otherwise the value's own equals decides, and the first mismatch returns false.
		final Object this$caixaContratoId = this.getCaixaContratoId();
		final Object other$caixaContratoId = other.getCaixaContratoId();
		if (this$caixaContratoId == null ? other$caixaContratoId != null : !this$caixaContratoId.equals(other$caixaContratoId)) return false;
		final Object this$contratoId = this.getContratoId();
		final Object other$contratoId = other.getContratoId();
		if (this$contratoId == null ? other$contratoId != null : !this$contratoId.equals(other$contratoId))
			return false;
		final Object this$cajaId = this.getCajaId();
		final Object other$cajaId = other.getCajaId();
		if (this$cajaId == null ? other$cajaId != null : !this$cajaId.equals(other$cajaId)) return false;
		final Object this$eventoExtraId = this.getEventoExtraId();
		final Object other$eventoExtraId = other.getEventoExtraId();
		if (this$eventoExtraId == null ? other$eventoExtraId != null : !this$eventoExtraId.equals(other$eventoExtraId))
			return false;
		final Object this$usuarioId = this.getUsuarioId();
		final Object other$usuarioId = other.getUsuarioId();
		if (this$usuarioId == null ? other$usuarioId != null : !this$usuarioId.equals(other$usuarioId)) return false;
		final Object this$tipoLancamentoId = this.getTipoLancamentoId();
		final Object other$tipoLancamentoId = other.getTipoLancamentoId();
		if (this$tipoLancamentoId == null ? other$tipoLancamentoId != null : !this$tipoLancamentoId.equals(other$tipoLancamentoId))
			return false;
		final Object this$activo = this.getActivo();
		final Object other$activo = other.getActivo();
		if (this$activo == null ? other$activo != null : !this$activo.equals(other$activo)) return false;
		final Object this$voucherId = this.getVoucherId();
		final Object other$voucherId = other.getVoucherId();
		if (this$voucherId == null ? other$voucherId != null : !this$voucherId.equals(other$voucherId))
			return false;
		final Object this$solicVoucherPassageiroId = this.getSolicVoucherPassageiroId();
		final Object other$solicVoucherPassageiroId = other.getSolicVoucherPassageiroId();
		if (this$solicVoucherPassageiroId == null ? other$solicVoucherPassageiroId != null : !this$solicVoucherPassageiroId.equals(other$solicVoucherPassageiroId))
			return false;
		final Object this$expressoId = this.getExpressoId();
		final Object other$expressoId = other.getExpressoId();
		if (this$expressoId == null ? other$expressoId != null : !this$expressoId.equals(other$expressoId))
			return false;
		// Date.equals compares milliseconds, so two launch dates one millisecond apart make the
		// entities unequal.
		final Object this$dataLancamento = this.getDataLancamento();
		final Object other$dataLancamento = other.getDataLancamento();
		if (this$dataLancamento == null ? other$dataLancamento != null : !this$dataLancamento.equals(other$dataLancamento))
			return false;
		// BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make the entities
		// unequal even though compareTo treats them as the same number.
		final Object this$valor = this.getValor();
		final Object other$valor = other.getValor();
		if (this$valor == null ? other$valor != null : !this$valor.equals(other$valor)) return false;
		final Object this$fecmodif = this.getFecmodif();
		final Object other$fecmodif = other.getFecmodif();
		if (this$fecmodif == null ? other$fecmodif != null : !this$fecmodif.equals(other$fecmodif)) return false;
		final Object this$observacoes = this.getObservacoes();
		final Object other$observacoes = other.getObservacoes();
		if (this$observacoes == null ? other$observacoes != null : !this$observacoes.equals(other$observacoes))
			return false;
		// Reached only after all fourteen pairs have matched.
		return true;
	}

	/**
	 * A subclass can override this to accept only its own type; here any CaixaContrato passes.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CaixaContrato;
	}

	/**
	 * Folds the same fourteen fields as equals, in the same order, as result = result * 59 +
	 * fieldHash, using 43 for a null field; int overflow wraps around. With id 7 the first step
	 * gives 1*59+7 = 66, then a null contratoId gives 66*59+43 = 3937. Because every field counts,
	 * an instance changed while it sits in a HashSet or serves as a HashMap key lands in a
	 * different bucket and can no longer be found there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $caixaContratoId = this.getCaixaContratoId();
		result = result * PRIME + ($caixaContratoId == null ? 43 : $caixaContratoId.hashCode());
		final Object $contratoId = this.getContratoId();
		result = result * PRIME + ($contratoId == null ? 43 : $contratoId.hashCode());
		final Object $cajaId = this.getCajaId();
		result = result * PRIME + ($cajaId == null ? 43 : $cajaId.hashCode());
		final Object $eventoExtraId = this.getEventoExtraId();
		result = result * PRIME + ($eventoExtraId == null ? 43 : $eventoExtraId.hashCode());
		final Object $usuarioId = this.getUsuarioId();
		result = result * PRIME + ($usuarioId == null ? 43 : $usuarioId.hashCode());
		final Object $tipoLancamentoId = this.getTipoLancamentoId();
		result = result * PRIME + ($tipoLancamentoId == null ? 43 : $tipoLancamentoId.hashCode());
		final Object $activo = this.getActivo();
		result = result * PRIME + ($activo == null ? 43 : $activo.hashCode());
		final Object $voucherId = this.getVoucherId();
		result = result * PRIME + ($voucherId == null ? 43 : $voucherId.hashCode());
		final Object $solicVoucherPassageiroId = this.getSolicVoucherPassageiroId();
		result = result * PRIME + ($solicVoucherPassageiroId == null ? 43 : $solicVoucherPassageiroId.hashCode());
		final Object $expressoId = this.getExpressoId();
		result = result * PRIME + ($expressoId == null ? 43 : $expressoId.hashCode());
		final Object $dataLancamento = this.getDataLancamento();
		result = result * PRIME + ($dataLancamento == null ? 43 : $dataLancamento.hashCode());
		final Object $valor = this.getValor();
		result = result * PRIME + ($valor == null ? 43 : $valor.hashCode());
		final Object $fecmodif = this.getFecmodif();
		result = result * PRIME + ($fecmodif == null ? 43 : $fecmodif.hashCode());
		final Object $observacoes = this.getObservacoes();
		result = result * PRIME + ($observacoes == null ? 43 : $observacoes.hashCode());
		return result;
	}
}
