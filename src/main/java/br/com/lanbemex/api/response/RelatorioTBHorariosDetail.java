/*
 * Represents one detail row of the report whose totals RelatorioTBHorarios holds, and is carried
 * in lists inside that class. It can be built three ways: from a positional query row through the
 * varargs constructor, from the 38-argument constructor that copies each value as given, or empty
 * and then filled through setters. Only the varargs path turns the numeric sentido value into
 * text, via convetSentido. That path also leaves many metrics null, so those appear only once
 * setters supply them.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;

public class RelatorioTBHorariosDetail {

	private String empresa;
	private String tipoLinha;

	private String grupoRuta;

	private String origem;

	private String destino;

	private String hora;

	private BigDecimal servico;

	private String trecho;

	private String sentido;
	private BigDecimal lot;
	private String cla;
	/**
	 * extensao, read from index 7, and somaExtensaoTrecho, read from index 19, are separate
	 * inputs; nothing in this class derives one from the other.
	 */
	private BigDecimal extensao;
	private BigDecimal tarifa;
	private BigDecimal passagens;
	private BigDecimal seguro;
	private BigDecimal bagagens;
	private BigDecimal segOpc;
	private BigDecimal total;
	private BigDecimal ord;
	private BigDecimal extra;

	private BigDecimal absol;

	private BigDecimal mediaReceitaViagem;

	private BigDecimal totalViagem;

	private BigDecimal kmRodado;

	private BigDecimal equivalente;

	private BigDecimal mpa;

	private BigDecimal mpe;

	private BigDecimal rsKm;

	private BigDecimal eq;

	private BigDecimal rsViagem;

	private BigDecimal paxKmOfertado;

	private BigDecimal paxKmTransportado;

	private BigDecimal iap;

	private BigDecimal txEmbarque;

	private BigDecimal pedagio;

	private BigDecimal ordLinha;

	private BigDecimal extraLinha;

	private BigDecimal somaExtensaoTrecho;

	// Builds a detail from a query result row, column by position
	public RelatorioTBHorariosDetail(Object... fields) {
	    // fields must hold at least 22 entries, indices 0 to 21. A shorter array throws
	    // ArrayIndexOutOfBoundsException, and any extra entries are ignored. Each cast accepts
	    // null, but a non-null value of another type, such as a Long where BigDecimal is expected,
	    // throws ClassCastException. Because the parameter is varargs, an Object[] row passed
	    // directly is used as the array itself.
	    grupoRuta = (String) fields[0];
		this.tipoLinha = (String) fields[1];
		this.hora = (String) fields[2];
		this.servico = (BigDecimal) fields[3];
		// Index 4 is not stored raw; convetSentido turns it into "", "Ida" or "Volta".
		this.convetSentido((BigDecimal) fields[4]);
		this.lot = (BigDecimal) fields[5];
		this.cla = (String) fields[6];
		this.extensao = (BigDecimal) fields[7];
		this.tarifa = (BigDecimal) fields[8];
		this.passagens = (BigDecimal) fields[9];
		this.seguro = (BigDecimal) fields[10];
		this.bagagens = (BigDecimal) fields[11];
		this.txEmbarque = (BigDecimal) fields[12];
		this.segOpc = (BigDecimal) fields[12];
		this.pedagio = (BigDecimal) fields[13];
		this.ord = (BigDecimal) fields[14];
		this.extra = (BigDecimal) fields[15];
		this.absol = (BigDecimal) fields[16];
		// origem and destino sit at indices 17 and 18, after the numeric columns, so the array
		// order differs from the field declaration order.
		this.origem = (String) fields[17];
		this.destino = (String) fields[18];
		this.somaExtensaoTrecho = (BigDecimal) fields[19];
		this.paxKmTransportado = (BigDecimal) fields[20];
		// This is the last column read. The fields this constructor never assigns keep their
		// default null: trecho, total, mediaReceitaViagem, totalViagem, kmRodado, equivalente,
		// mpa, mpe, rsKm, eq, rsViagem, paxKmOfertado, iap, ordLinha and extraLinha.
		this.empresa = (String) fields[21];
	}
		
	/**
	 * Sets sentido from a numeric code. Null gives an empty string, a value whose intValue() is 1
	 * gives "Ida", and anything else gives "Volta". Because intValue() drops the fraction, 1.9
	 * maps to "Ida", while 0, 2 and -1 all map to "Volta". The method is public, so a later call
	 * overwrites whatever sentido held before.
	 */
	public void convetSentido(BigDecimal sen) {
		// A null code yields "" rather than null, so every row built by the varargs constructor
		// starts with a non-null sentido.
		if(sen == null) {
			this.sentido = "";
		}else if(sen.intValue() == 1) {
			this.sentido = "Ida";
		}else {
			this.sentido = "Volta";
		}
	}

	/**
	 * Copies all 38 values straight into the fields with no conversion, and sentido is taken as a
	 * ready-made string. Many parameters share the BigDecimal type, so arguments given in the
	 * wrong position still compile and are stored under the wrong names.
	 */
	public RelatorioTBHorariosDetail(String empresa, String tipoLinha, String grupoRuta, String origem, String destino,
			String hora, java.math.BigDecimal servico, String trecho, String sentido, java.math.BigDecimal lot,
			String cla, java.math.BigDecimal extensao, java.math.BigDecimal tarifa, java.math.BigDecimal passagens,
			java.math.BigDecimal seguro, java.math.BigDecimal bagagens, java.math.BigDecimal segOpc,
			java.math.BigDecimal total, java.math.BigDecimal ord, java.math.BigDecimal extra, java.math.BigDecimal absol,
			java.math.BigDecimal mediaReceitaViagem, java.math.BigDecimal totalViagem, java.math.BigDecimal kmRodado,
			java.math.BigDecimal equivalente, java.math.BigDecimal mpa, java.math.BigDecimal mpe,
			java.math.BigDecimal rsKm, java.math.BigDecimal eq, java.math.BigDecimal rsViagem,
			java.math.BigDecimal paxKmOfertado, java.math.BigDecimal paxKmTransportado, java.math.BigDecimal iap,
			java.math.BigDecimal txEmbarque, java.math.BigDecimal pedagio, java.math.BigDecimal ordLinha,
			java.math.BigDecimal extraLinha, java.math.BigDecimal somaExtensaoTrecho) {
		super();
		this.empresa = empresa;
		this.tipoLinha = tipoLinha;
		this.grupoRuta = grupoRuta;
		this.origem = origem;
		this.destino = destino;
		this.hora = hora;
		this.servico = servico;
		this.trecho = trecho;
		this.sentido = sentido;
		this.lot = lot;
		this.cla = cla;
		this.extensao = extensao;
		this.tarifa = tarifa;
		this.passagens = passagens;
		this.seguro = seguro;
		this.bagagens = bagagens;
		this.segOpc = segOpc;
		this.total = total;
		this.ord = ord;
		this.extra = extra;
		this.absol = absol;
		this.mediaReceitaViagem = mediaReceitaViagem;
		this.totalViagem = totalViagem;
		this.kmRodado = kmRodado;
		this.equivalente = equivalente;
		this.mpa = mpa;
		this.mpe = mpe;
		this.rsKm = rsKm;
		this.eq = eq;
		this.rsViagem = rsViagem;
		this.paxKmOfertado = paxKmOfertado;
		this.paxKmTransportado = paxKmTransportado;
		this.iap = iap;
		this.txEmbarque = txEmbarque;
		this.pedagio = pedagio;
		this.ordLinha = ordLinha;
		this.extraLinha = extraLinha;
		this.somaExtensaoTrecho = somaExtensaoTrecho;
	}

	/**
	 * Every field, sentido included, starts null here, unlike the varargs path, where sentido is
	 * never null.
	 */
	public RelatorioTBHorariosDetail() {
		super();
	}

	public String getEmpresa() {
		return empresa;
	}

	public String getTipoLinha() {
		return tipoLinha;
	}

	public String getGrupoRuta() {
		return grupoRuta;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}

	public String getHora() {
		return hora;
	}

	public BigDecimal getServico() {
		return servico;
	}

	public String getTrecho() {
		return trecho;
	}

	/**
	 * Returns "", "Ida" or "Volta" for an object built by the varargs constructor. If sentido was
	 * set through setSentido, the full constructor or the empty one, it returns any string, or
	 * null.
	 */
	public String getSentido() {
		return sentido;
	}

	public java.math.BigDecimal getLot() {
		return lot;
	}

	public String getCla() {
		return cla;
	}

	public java.math.BigDecimal getExtensao() {
		return extensao;
	}

	public java.math.BigDecimal getTarifa() {
		return tarifa;
	}

	public java.math.BigDecimal getPassagens() {
		return passagens;
	}

	public java.math.BigDecimal getSeguro() {
		return seguro;
	}

	public java.math.BigDecimal getBagagens() {
		return bagagens;
	}

	public java.math.BigDecimal getSegOpc() {
		return segOpc;
	}

	/**
	 * This stays null unless the full constructor or setTotal sets it, because the varargs
	 * constructor never assigns it.
	 */
	public java.math.BigDecimal getTotal() {
		return total;
	}

	public java.math.BigDecimal getOrd() {
		return ord;
	}

	public java.math.BigDecimal getExtra() {
		return extra;
	}

	public java.math.BigDecimal getAbsol() {
		return absol;
	}

	public java.math.BigDecimal getMediaReceitaViagem() {
		return mediaReceitaViagem;
	}

	public java.math.BigDecimal getTotalViagem() {
		return totalViagem;
	}

	public java.math.BigDecimal getKmRodado() {
		return kmRodado;
	}

	public java.math.BigDecimal getEquivalente() {
		return equivalente;
	}

	public java.math.BigDecimal getMpa() {
		return mpa;
	}

	public java.math.BigDecimal getMpe() {
		return mpe;
	}

	public java.math.BigDecimal getRsKm() {
		return rsKm;
	}

	public java.math.BigDecimal getEq() {
		return eq;
	}

	public java.math.BigDecimal getRsViagem() {
		return rsViagem;
	}

	public java.math.BigDecimal getPaxKmOfertado() {
		return paxKmOfertado;
	}

	public java.math.BigDecimal getPaxKmTransportado() {
		return paxKmTransportado;
	}

	public java.math.BigDecimal getIap() {
		return iap;
	}

	public java.math.BigDecimal getTxEmbarque() {
		return txEmbarque;
	}

	public java.math.BigDecimal getPedagio() {
		return pedagio;
	}

	public java.math.BigDecimal getOrdLinha() {
		return ordLinha;
	}

	public java.math.BigDecimal getExtraLinha() {
		return extraLinha;
	}

	public java.math.BigDecimal getSomaExtensaoTrecho() {
		return somaExtensaoTrecho;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public void setTipoLinha(String tipoLinha) {
		this.tipoLinha = tipoLinha;
	}

	public void setGrupoRuta(String grupoRuta) {
		this.grupoRuta = grupoRuta;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}

	public void setServico(java.math.BigDecimal servico) {
		this.servico = servico;
	}

	public void setTrecho(String trecho) {
		this.trecho = trecho;
	}

	/**
	 * Stores the text as given, bypassing convetSentido, so values other than the three it
	 * produces are possible.
	 */
	public void setSentido(String sentido) {
		this.sentido = sentido;
	}

	public void setLot(java.math.BigDecimal lot) {
		this.lot = lot;
	}

	public void setCla(String cla) {
		this.cla = cla;
	}

	public void setExtensao(java.math.BigDecimal extensao) {
		this.extensao = extensao;
	}

	public void setTarifa(java.math.BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	public void setPassagens(java.math.BigDecimal passagens) {
		this.passagens = passagens;
	}

	public void setSeguro(java.math.BigDecimal seguro) {
		this.seguro = seguro;
	}

	public void setBagagens(java.math.BigDecimal bagagens) {
		this.bagagens = bagagens;
	}

	public void setSegOpc(java.math.BigDecimal segOpc) {
		this.segOpc = segOpc;
	}

	public void setTotal(java.math.BigDecimal total) {
		this.total = total;
	}

	public void setOrd(java.math.BigDecimal ord) {
		this.ord = ord;
	}

	public void setExtra(java.math.BigDecimal extra) {
		this.extra = extra;
	}

	public void setAbsol(java.math.BigDecimal absol) {
		this.absol = absol;
	}

	public void setMediaReceitaViagem(java.math.BigDecimal mediaReceitaViagem) {
		this.mediaReceitaViagem = mediaReceitaViagem;
	}

	public void setTotalViagem(java.math.BigDecimal totalViagem) {
		this.totalViagem = totalViagem;
	}

	public void setKmRodado(java.math.BigDecimal kmRodado) {
		this.kmRodado = kmRodado;
	}

	public void setEquivalente(java.math.BigDecimal equivalente) {
		this.equivalente = equivalente;
	}

	public void setMpa(java.math.BigDecimal mpa) {
		this.mpa = mpa;
	}

	public void setMpe(java.math.BigDecimal mpe) {
		this.mpe = mpe;
	}

	public void setRsKm(java.math.BigDecimal rsKm) {
		this.rsKm = rsKm;
	}

	public void setEq(java.math.BigDecimal eq) {
		this.eq = eq;
	}

	public void setRsViagem(java.math.BigDecimal rsViagem) {
		this.rsViagem = rsViagem;
	}

	public void setPaxKmOfertado(java.math.BigDecimal paxKmOfertado) {
		this.paxKmOfertado = paxKmOfertado;
	}

	public void setPaxKmTransportado(java.math.BigDecimal paxKmTransportado) {
		this.paxKmTransportado = paxKmTransportado;
	}

	public void setIap(java.math.BigDecimal iap) {
		this.iap = iap;
	}

	public void setTxEmbarque(java.math.BigDecimal txEmbarque) {
		this.txEmbarque = txEmbarque;
	}

	public void setPedagio(java.math.BigDecimal pedagio) {
		this.pedagio = pedagio;
	}

	public void setOrdLinha(java.math.BigDecimal ordLinha) {
		this.ordLinha = ordLinha;
	}

	public void setExtraLinha(java.math.BigDecimal extraLinha) {
		this.extraLinha = extraLinha;
	}

	/**
	 * When the object came from a query row, this overrides the value read from index 19.
	 */
	public void setSomaExtensaoTrecho(java.math.BigDecimal somaExtensaoTrecho) {
		this.somaExtensaoTrecho = somaExtensaoTrecho;
	}

}
