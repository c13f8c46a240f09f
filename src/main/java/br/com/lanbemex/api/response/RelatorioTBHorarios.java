/*
 * Bundles report-wide totals and averages with the list of per-row details in datails. It does no
 * arithmetic: every figure, the media* averages included, is stored exactly as the caller passes
 * it, through the 22-argument constructor or the setters. Nothing keeps the totals consistent with
 * the rows in the list. An object built with the no-argument constructor starts with every field
 * null.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;
import java.util.List;

public class RelatorioTBHorarios {
	/**
	 * These fields have no access modifier, so code in the same package can read and write them
	 * directly without going through the setters.
	 */
	BigDecimal totalPassagens;
	BigDecimal totalSeguro;
	BigDecimal totalBagagens;
	/**
	 * The getter and setter use the same totalSeuroOpcional stem, so a bean-based serializer such
	 * as Jackson exposes the value under that exact spelling. Renaming only the package-private
	 * field leaves the property name unchanged; renaming the accessors changes it.
	 */
	BigDecimal totalSeuroOpcional;
	BigDecimal totalTotal;
	BigDecimal totalOrdinario;
	BigDecimal totalExtra;
	BigDecimal totalViagem;
	BigDecimal totalKmRodado;
	BigDecimal totalAbsoluto;
	BigDecimal totalEquivalente;
	/**
	 * The averages are separate inputs, not values derived from the totals above, so changing a
	 * total does not update any average.
	 */
	BigDecimal mediaMPA;
	BigDecimal mediaMPE;
	BigDecimal mediaRsPorKm;
	BigDecimal totalEQ;
	BigDecimal mediaRSPorViagem;
	BigDecimal totalPaxKMOfertado;
	BigDecimal totalPaxKMTransportado;
	BigDecimal totalIAP;
	BigDecimal totalTxEmbarque;
	BigDecimal totalPedagio;
	
	/**
	 * Holds the detail rows by reference. Neither the constructor nor setDatails copies the list,
	 * so later changes to the caller's list show through here.
	 */
	List<RelatorioTBHorariosDetail> datails;

	/**
	 * Takes 21 BigDecimal values followed by the list, in the same order the fields are declared.
	 * Because the first 21 share one type, passing two of them in swapped positions still compiles
	 * and silently stores each value under the other's name.
	 */
	public RelatorioTBHorarios(BigDecimal totalPassagens, BigDecimal totalSeguro, BigDecimal totalBagagens,
							   BigDecimal totalSeuroOpcional, BigDecimal totalTotal, BigDecimal totalOrdinario,
							   BigDecimal totalExtra, BigDecimal totalViagem, BigDecimal totalKmRodado,
							   BigDecimal totalAbsoluto, BigDecimal totalEquivalente, BigDecimal mediaMPA,
							   BigDecimal mediaMPE, BigDecimal mediaRsPorKm, BigDecimal totalEQ,
							   BigDecimal mediaRSPorViagem, BigDecimal totalPaxKMOfertado,
							   BigDecimal totalPaxKMTransportado, BigDecimal totalIAP, BigDecimal totalTxEmbarque,
							   BigDecimal totalPedagio, List<RelatorioTBHorariosDetail> datails) {
		this.totalPassagens = totalPassagens;
		this.totalSeguro = totalSeguro;
		this.totalBagagens = totalBagagens;
		this.totalSeuroOpcional = totalSeuroOpcional;
		this.totalTotal = totalTotal;
		this.totalOrdinario = totalOrdinario;
		this.totalExtra = totalExtra;
		this.totalViagem = totalViagem;
		this.totalKmRodado = totalKmRodado;
		this.totalAbsoluto = totalAbsoluto;
		this.totalEquivalente = totalEquivalente;
		this.mediaMPA = mediaMPA;
		this.mediaMPE = mediaMPE;
		this.mediaRsPorKm = mediaRsPorKm;
		this.totalEQ = totalEQ;
		this.mediaRSPorViagem = mediaRSPorViagem;
		this.totalPaxKMOfertado = totalPaxKMOfertado;
		this.totalPaxKMTransportado = totalPaxKMTransportado;
		this.totalIAP = totalIAP;
		this.totalTxEmbarque = totalTxEmbarque;
		this.totalPedagio = totalPedagio;
		this.datails = datails;
	}

	/**
	 * Leaves every total, every average and the datails list null until setters fill them.
	 */
	public RelatorioTBHorarios() {
	}

	public BigDecimal getTotalPassagens() {
		return totalPassagens;
	}

	public BigDecimal getTotalSeguro() {
		return totalSeguro;
	}

	public BigDecimal getTotalBagagens() {
		return totalBagagens;
	}

	public BigDecimal getTotalSeuroOpcional() {
		return totalSeuroOpcional;
	}

	public BigDecimal getTotalTotal() {
		return totalTotal;
	}

	public BigDecimal getTotalOrdinario() {
		return totalOrdinario;
	}

	public BigDecimal getTotalExtra() {
		return totalExtra;
	}

	public BigDecimal getTotalViagem() {
		return totalViagem;
	}

	public BigDecimal getTotalKmRodado() {
		return totalKmRodado;
	}

	public BigDecimal getTotalAbsoluto() {
		return totalAbsoluto;
	}

	public BigDecimal getTotalEquivalente() {
		return totalEquivalente;
	}

	public BigDecimal getMediaMPA() {
		return mediaMPA;
	}

	public BigDecimal getMediaMPE() {
		return mediaMPE;
	}

	public BigDecimal getMediaRsPorKm() {
		return mediaRsPorKm;
	}

	public BigDecimal getTotalEQ() {
		return totalEQ;
	}

	public BigDecimal getMediaRSPorViagem() {
		return mediaRSPorViagem;
	}

	public BigDecimal getTotalPaxKMOfertado() {
		return totalPaxKMOfertado;
	}

	public BigDecimal getTotalPaxKMTransportado() {
		return totalPaxKMTransportado;
	}

	public BigDecimal getTotalIAP() {
		return totalIAP;
	}

	public BigDecimal getTotalTxEmbarque() {
		return totalTxEmbarque;
	}

	public BigDecimal getTotalPedagio() {
		return totalPedagio;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes elements changes this
	 * object's contents. The result is null if no list was ever set.
	 */
	public List<RelatorioTBHorariosDetail> getDatails() {
		return datails;
	}

	public void setTotalPassagens(BigDecimal totalPassagens) {
		this.totalPassagens = totalPassagens;
	}

	public void setTotalSeguro(BigDecimal totalSeguro) {
		this.totalSeguro = totalSeguro;
	}

	public void setTotalBagagens(BigDecimal totalBagagens) {
		this.totalBagagens = totalBagagens;
	}

	public void setTotalSeuroOpcional(BigDecimal totalSeuroOpcional) {
		this.totalSeuroOpcional = totalSeuroOpcional;
	}

	public void setTotalTotal(BigDecimal totalTotal) {
		this.totalTotal = totalTotal;
	}

	public void setTotalOrdinario(BigDecimal totalOrdinario) {
		this.totalOrdinario = totalOrdinario;
	}

	public void setTotalExtra(BigDecimal totalExtra) {
		this.totalExtra = totalExtra;
	}

	public void setTotalViagem(BigDecimal totalViagem) {
		this.totalViagem = totalViagem;
	}

	public void setTotalKmRodado(BigDecimal totalKmRodado) {
		this.totalKmRodado = totalKmRodado;
	}

	public void setTotalAbsoluto(BigDecimal totalAbsoluto) {
		this.totalAbsoluto = totalAbsoluto;
	}

	public void setTotalEquivalente(BigDecimal totalEquivalente) {
		this.totalEquivalente = totalEquivalente;
	}

	public void setMediaMPA(BigDecimal mediaMPA) {
		this.mediaMPA = mediaMPA;
	}

	public void setMediaMPE(BigDecimal mediaMPE) {
		this.mediaMPE = mediaMPE;
	}

	public void setMediaRsPorKm(BigDecimal mediaRsPorKm) {
		this.mediaRsPorKm = mediaRsPorKm;
	}

	public void setTotalEQ(BigDecimal totalEQ) {
		this.totalEQ = totalEQ;
	}

	public void setMediaRSPorViagem(BigDecimal mediaRSPorViagem) {
		this.mediaRSPorViagem = mediaRSPorViagem;
	}

	public void setTotalPaxKMOfertado(BigDecimal totalPaxKMOfertado) {
		this.totalPaxKMOfertado = totalPaxKMOfertado;
	}

	public void setTotalPaxKMTransportado(BigDecimal totalPaxKMTransportado) {
		this.totalPaxKMTransportado = totalPaxKMTransportado;
	}

	public void setTotalIAP(BigDecimal totalIAP) {
		this.totalIAP = totalIAP;
	}

	public void setTotalTxEmbarque(BigDecimal totalTxEmbarque) {
		this.totalTxEmbarque = totalTxEmbarque;
	}

	public void setTotalPedagio(BigDecimal totalPedagio) {
		this.totalPedagio = totalPedagio;
	}

	/**
	 * Replaces the list reference; passing null clears the details.
	 */
	public void setDatails(List<RelatorioTBHorariosDetail> datails) {
		this.datails = datails;
	}

	
}
