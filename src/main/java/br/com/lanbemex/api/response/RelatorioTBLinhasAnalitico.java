/*
 * Holds one row of a per-route analytic report as plain values: route identification and
 * attributes in the first eleven fields, followed by twenty-one revenue, passenger, trip and
 * distance figures. An instance is filled in one of three ways: from a positional Object array
 * whose element order matches the field order, from a constructor taking each value typed, or
 * empty and then through setters. No method computes or checks anything, so every getter returns
 * exactly what was last stored, and totals and ratios must already be consistent when they arrive.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;

public class RelatorioTBLinhasAnalitico {

	/**
	 * Indices 0 to 10 of the positional constructor fill these descriptive fields in declaration
	 * order; for example numRuta comes from fields[2] and extensaoKm from fields[9].
	 */
	private Integer indSentidoIda;
	private Integer rutaId;
	private String numRuta;
	private String descRuta;
	private BigDecimal tarifa;
	/**
	 * Typed as String, so position 5 of the positional array must hold a String or null; an
	 * Integer there throws ClassCastException.
	 */
	private String assentos;
	private Integer rolOperativoId;
	private String interestadual;
	private String grupoLinha;
	private BigDecimal extensaoKm;
	private String cveClaseServicio;

	/**
	 * Indices 11 to 31 fill these figures. Each is stored on its own: receitaTotal is not summed
	 * from the other receita fields, and receitaKm, receitaViagem, paxKm and iap are not derived
	 * here, so changing one through a setter leaves the others as they were.
	 */
	private BigDecimal receitaSeguro;
	private BigDecimal receitaBagagem;
	private BigDecimal receitaSeguroOutros;
	private BigDecimal receitaTarifa;
	private BigDecimal receitaPedagio;
	private BigDecimal receitaEmbarque;
	private BigDecimal passageiros;
	private BigDecimal viagensExtra;
	private BigDecimal viagens;
	private BigDecimal receitaTotal;
	private BigDecimal viagensTotal;
	private BigDecimal kmRodado;
	private BigDecimal passageirosEquivalente;
	private BigDecimal passageirosMpa;
	private BigDecimal passageirosMpe;
	private BigDecimal receitaKm;
	private BigDecimal receitaViagem;
	private BigDecimal eq;
	private BigDecimal paxKm;
	private BigDecimal paxOfertado;
	private BigDecimal iap;

	/**
	 * Copies each array element into the field of the same position with a cast. The array needs
	 * at least 32 elements: fewer throws ArrayIndexOutOfBoundsException at the first missing
	 * index, and elements past index 31 are ignored. A null element is stored as null, while an
	 * element of another type, such as a Long at index 1, throws ClassCastException. An existing
	 * Object[] passed as the only argument is used directly as fields rather than wrapped.
	 */
	public RelatorioTBLinhasAnalitico(Object... fields) {
		// The order of these casts must match the order of whatever produced the array; swapping
		// two BigDecimal positions, such as 20 and 21, still compiles and runs but puts the
		// viagensTotal value into receitaTotal.
		indSentidoIda = (Integer) fields[0];
		rutaId = (Integer) fields[1];
		numRuta = (String) fields[2];
		descRuta = (String) fields[3];
        tarifa = (BigDecimal) fields[4];
		assentos = (String) fields[5];
		rolOperativoId = (Integer) fields[6];
		interestadual = (String) fields[7];
		grupoLinha = (String) fields[8];
		extensaoKm = (BigDecimal) fields[9];
		cveClaseServicio = (String) fields[10];
		receitaSeguro = (BigDecimal) fields[11];
		receitaBagagem = (BigDecimal) fields[12];
		receitaSeguroOutros = (BigDecimal) fields[13];
		receitaTarifa = (BigDecimal) fields[14];
		receitaPedagio = (BigDecimal) fields[15];
		receitaEmbarque = (BigDecimal) fields[16];
		passageiros = (BigDecimal) fields[17];
		viagensExtra = (BigDecimal) fields[18];
		viagens = (BigDecimal) fields[19];
		receitaTotal = (BigDecimal) fields[20];
		viagensTotal = (BigDecimal) fields[21];
		kmRodado = (BigDecimal) fields[22];
		passageirosEquivalente = (BigDecimal) fields[23];
		passageirosMpa = (BigDecimal) fields[24];
		passageirosMpe = (BigDecimal) fields[25];
		receitaKm = (BigDecimal) fields[26];
		receitaViagem = (BigDecimal) fields[27];
		eq = (BigDecimal) fields[28];
		paxKm = (BigDecimal) fields[29];
		paxOfertado = (BigDecimal) fields[30];
		iap = (BigDecimal) fields[31];
	}
	
	/**
	 * Typed alternative taking the same 32 values in the same order. A call with 32 arguments
	 * whose types all fit is resolved here before the varargs constructor is considered; if any
	 * argument does not fit, such as a Long for rutaId, resolution falls through to the Object...
	 * constructor and the mismatch appears at runtime as ClassCastException instead of a compile
	 * error.
	 */
	public RelatorioTBLinhasAnalitico(final Integer indSentidoIda, final Integer rutaId, final String numRuta,
			final String descRuta, final BigDecimal tarifa, final String assentos, final Integer rolOperativoId,
			final String interestadual, final String grupoLinha, final BigDecimal extensaoKm,
			final String cveClaseServicio, final BigDecimal receitaSeguro, final BigDecimal receitaBagagem,
			final BigDecimal receitaSeguroOutros, final BigDecimal receitaTarifa, final BigDecimal receitaPedagio, 
			final BigDecimal receitaEmbarque, final BigDecimal passageiros, final BigDecimal viagensExtra, final BigDecimal viagens, 
			final BigDecimal receitaTotal, BigDecimal viagensTotal, final BigDecimal kmRodado, 
			final BigDecimal passageirosEquivalente, final BigDecimal passageirosMpa, final BigDecimal passageirosMpe,
			final BigDecimal receitaKm, final BigDecimal receitaViagem, final BigDecimal eq, 
			final BigDecimal paxKm, final BigDecimal paxOfertado, final BigDecimal iap) {
		this.indSentidoIda = indSentidoIda;
		this.rutaId = rutaId;
		this.numRuta = numRuta;
		this.descRuta = descRuta;
		this.tarifa = tarifa;
		this.assentos = assentos;
		this.rolOperativoId = rolOperativoId;
		this.interestadual = interestadual;
		this.grupoLinha = grupoLinha;
		this.extensaoKm = extensaoKm;
		this.cveClaseServicio = cveClaseServicio;
		this.receitaSeguro = receitaSeguro;
		this.receitaBagagem = receitaBagagem;
		this.receitaSeguroOutros = receitaSeguroOutros;
		this.receitaTarifa = receitaTarifa;
		this.receitaPedagio = receitaPedagio;
		this.receitaEmbarque = receitaEmbarque;
		this.passageiros = passageiros;
		this.viagensExtra = viagensExtra;
		this.viagens = viagens;
		this.receitaTotal = receitaTotal;
		this.viagensTotal = viagensTotal;
		this.kmRodado = kmRodado;
		this.passageirosEquivalente = passageirosEquivalente;
		this.passageirosMpa = passageirosMpa;
		this.passageirosMpe = passageirosMpe;
		this.receitaKm = receitaKm;
		this.receitaViagem = receitaViagem;
		this.eq = eq;
		this.paxKm = paxKm;
		this.paxOfertado = paxOfertado;
		this.iap = iap;
	}
	
	/**
	 * Leaves every field null so the object can be filled through setters; getters return null for
	 * anything not yet set.
	 */
	public RelatorioTBLinhasAnalitico() {

	}

	/**
	 * Getters return the stored reference; every field type here is immutable, so callers cannot
	 * alter this object through a returned value.
	 */
	public Integer getIndSentidoIda() {
		return indSentidoIda;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public String getNumRuta() {
		return numRuta;
	}

	public String getDescRuta() {
		return descRuta;
	}
	
	public BigDecimal getTarifa() {
		return tarifa;
	}
	
	public String getAssentos() {
		return assentos;
	}
	
	public Integer getRolOperativoId() {
		return rolOperativoId;
	}
	
	public String getInterestadual() {
		return interestadual;
	}

	public String getGrupoLinha() {
		return grupoLinha;
	}

	public BigDecimal getExtensaoKm() {
		return extensaoKm;
	}

	public String getCveClaseServicio() {
		return cveClaseServicio;
	}

	public BigDecimal getReceitaSeguro() {
		return receitaSeguro;
	}

	public BigDecimal getReceitaBagagem() {
		return receitaBagagem;
	}

	public BigDecimal getReceitaSeguroOutros() {
		return receitaSeguroOutros;
	}

	public BigDecimal getReceitaTarifa() {
		return receitaTarifa;
	}

	public BigDecimal getReceitaPedagio() {
		return receitaPedagio;
	}

	public BigDecimal getReceitaEmbarque() {
		return receitaEmbarque;
	}

	public BigDecimal getPassageiros() {
		return passageiros;
	}

	public BigDecimal getViagensExtra() {
		return viagensExtra;
	}

	public BigDecimal getViagens() {
		return viagens;
	}

	public BigDecimal getReceitaTotal() {
		return receitaTotal;
	}

	public BigDecimal getViagensTotal() {
		return viagensTotal;
	}

	public BigDecimal getKmRodado() {
		return kmRodado;
	}

	public BigDecimal getPassageirosEquivalente() {
		return passageirosEquivalente;
	}

	public BigDecimal getPassageirosMpa() {
		return passageirosMpa;
	}

	public BigDecimal getPassageirosMpe() {
		return passageirosMpe;
	}

	public BigDecimal getReceitaKm() {
		return receitaKm;
	}

	public BigDecimal getReceitaViagem() {
		return receitaViagem;
	}

	public BigDecimal getEq() {
		return eq;
	}

	public BigDecimal getPaxKm() {
		return paxKm;
	}

	public BigDecimal getPaxOfertado() {
		return paxOfertado;
	}

	public BigDecimal getIap() {
		return iap;
	}

	/**
	 * Setters store the argument without validation or null check, and no other field is updated
	 * in response.
	 */
	public void setIndSentidoIda(final Integer indSentidoIda) {
		this.indSentidoIda = indSentidoIda;
	}

	public void setRutaId(final Integer rutaId) {
		this.rutaId = rutaId;
	}

	public void setNumRuta(final String numRuta) {
		this.numRuta = numRuta;
	}

	public void setDescRuta(final String descRuta) {
		this.descRuta = descRuta;
	}

	public void setTarifa(final BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	public void setAssentos(final String assentos) {
		this.assentos = assentos;
	}

	public void setRolOperativoId(final Integer rolOperativoId) {
		this.rolOperativoId = rolOperativoId;
	}

	public void setInterestadual(final String interestadual) {
		this.interestadual = interestadual;
	}

	public void setGrupoLinha(final String grupoLinha) {
		this.grupoLinha = grupoLinha;
	}

	public void setExtensaoKm(final BigDecimal extensaoKm) {
		this.extensaoKm = extensaoKm;
	}

	public void setCveClaseServicio(final String cveClaseServicio) {
		this.cveClaseServicio = cveClaseServicio;
	}

	public void setReceitaSeguro(final BigDecimal receitaSeguro) {
		this.receitaSeguro = receitaSeguro;
	}

	public void setReceitaBagagem(final BigDecimal receitaBagagem) {
		this.receitaBagagem = receitaBagagem;
	}

	public void setReceitaSeguroOutros(final BigDecimal receitaSeguroOutros) {
		this.receitaSeguroOutros = receitaSeguroOutros;
	}

	public void setReceitaTarifa(final BigDecimal receitaTarifa) {
		this.receitaTarifa = receitaTarifa;
	}

	public void setReceitaPedagio(final BigDecimal receitaPedagio) {
		this.receitaPedagio = receitaPedagio;
	}
	
	public void setReceitaEmbarque(final BigDecimal receitaEmbarque) {
		this.receitaEmbarque = receitaEmbarque;
	}

	public void setPassageiros(final BigDecimal passageiros) {
		this.passageiros = passageiros;
	}

	public void setViagensExtra(final BigDecimal viagensExtra) {
		this.viagensExtra = viagensExtra;
	}

	public void setViagens(final BigDecimal viagens) {
		this.viagens = viagens;
	}

	public void setReceitaTotal(final BigDecimal receitaTotal) {
		this.receitaTotal = receitaTotal;
	}

	public void setViagensTotal(final BigDecimal viagensTotal) {
		this.viagensTotal = viagensTotal;
	}

	public void setKmRodado(final BigDecimal kmRodado) {
		this.kmRodado = kmRodado;
	}

	public void setPassageirosEquivalente(final BigDecimal passageirosEquivalente) {
		this.passageirosEquivalente = passageirosEquivalente;
	}

	public void setPassageirosMpa(final BigDecimal passageirosMpa) {
		this.passageirosMpa = passageirosMpa;
	}

	public void setPassageirosMpe(final BigDecimal passageirosMpe) {
		this.passageirosMpe = passageirosMpe;
	}

	public void setReceitaKm(final BigDecimal receitaKm) {
		this.receitaKm = receitaKm;
	}

	public void setReceitaViagem(final BigDecimal receitaViagem) {
		this.receitaViagem = receitaViagem;
	}

	public void setEq(final BigDecimal eq) {
		this.eq = eq;
	}

	public void setPaxKm(final BigDecimal paxKm) {
		this.paxKm = paxKm;
	}

	public void setPaxOfertado(final BigDecimal paxOfertado) {
		this.paxOfertado = paxOfertado;
	}

	public void setIap(final BigDecimal iap) {
		this.iap = iap;
	}

	
}
