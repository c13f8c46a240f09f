/*
 * Prepares a ticket detail query for web sales. It turns a list of company ids into one
 * comma-separated string and reformats the four sale and travel date bounds through ManejaFecha
 * and Constantes.FORMATO_DATE. The query object and locator are kept as given. All of this work
 * happens once, in the constructor; the getters return the stored results, and the setters
 * overwrite them without any reformatting.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.bean.ConsultaBilheteDetalhado;
import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.exception.ValidationException;

import java.util.Date;
import java.util.List;

public class ConsultaBilheteDetalhadoVendaWeb {

	private String empresasValidas;
	private ConsultaBilheteDetalhado consultaBilheteDetalhado;
	private String localizadorFinal;

	private String dataVendaInicio;
	private String dataVendaFinal;
	private String dataViagemInicio;
	private String dataViagemFinal;

	/**
	 * Both the company list and consultaBilheteDetalhado must be non-null, since each is read here
	 * without a check.
	 */
	public ConsultaBilheteDetalhadoVendaWeb(List<Long> empresas, ConsultaBilheteDetalhado consultaBilheteDetalhado,
			String localizador) throws ValidationException {

		this.empresasValidas = listaEmpresasValidas(empresas);

		this.consultaBilheteDetalhado = consultaBilheteDetalhado;
		this.localizadorFinal = localizador;

		this.dataVendaInicio = dataFormatada(consultaBilheteDetalhado.getDataVendaInicio());
		this.dataVendaFinal = dataFormatada(consultaBilheteDetalhado.getDataVendaFinal());
		this.dataViagemInicio = dataFormatada(consultaBilheteDetalhado.getDataViagemInicio());
		this.dataViagemFinal = dataFormatada(consultaBilheteDetalhado.getDataViagemFinal());

	}

	/**
	 * Joins the ids with commas and no spaces, so [1, 5, 9] becomes "1,5,9". An empty list gives
	 * "".
	 */
	private String listaEmpresasValidas(List<Long> empresas) {

		String empresasValidasAux = "";
		for (Long idEmpresa : empresas) {
			if (!empresasValidasAux.isEmpty()) {
				empresasValidasAux = empresasValidasAux.concat(",").concat(String.valueOf(idEmpresa));
			} else {
				empresasValidasAux = empresasValidasAux.concat(String.valueOf(idEmpresa));
			}
		}
		return empresasValidasAux;
	}

	/**
	 * A null date stays null. Otherwise the value is parsed with ManejaFecha.stringToDate and
	 * rewritten in Constantes.FORMATO_DATE.
	 */
	private String dataFormatada(String data) {
		if (data != null) {
			Date aFechaCorrida = ManejaFecha.stringToDate(data);
			String dataInicioFim = ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE, aFechaCorrida);
			return dataInicioFim;
		}
		return null;
	}

	public String getEmpresasValidas() {
		return empresasValidas;
	}

	public ConsultaBilheteDetalhado getConsultaBilheteDetalhado() {
		return consultaBilheteDetalhado;
	}

	public String getLocalizadorFinal() {
		return localizadorFinal;
	}

	public String getDataVendaInicio() {
		return dataVendaInicio;
	}

	public String getDataVendaFinal() {
		return dataVendaFinal;
	}

	public String getDataViagemInicio() {
		return dataViagemInicio;
	}

	public String getDataViagemFinal() {
		return dataViagemFinal;
	}

	public void setEmpresasValidas(final String empresasValidas) {
		this.empresasValidas = empresasValidas;
	}

	public void setConsultaBilheteDetalhado(final ConsultaBilheteDetalhado consultaBilheteDetalhado) {
		this.consultaBilheteDetalhado = consultaBilheteDetalhado;
	}

	public void setLocalizadorFinal(final String localizadorFinal) {
		this.localizadorFinal = localizadorFinal;
	}

	public void setDataVendaInicio(final String dataVendaInicio) {
		this.dataVendaInicio = dataVendaInicio;
	}

	public void setDataVendaFinal(final String dataVendaFinal) {
		this.dataVendaFinal = dataVendaFinal;
	}

	public void setDataViagemInicio(final String dataViagemInicio) {
		this.dataViagemInicio = dataViagemInicio;
	}

	public void setDataViagemFinal(final String dataViagemFinal) {
		this.dataViagemFinal = dataViagemFinal;
	}

	/**
	 * Leaves every field null; the values must then be filled through the setters.
	 */
	public ConsultaBilheteDetalhadoVendaWeb() {

	}
}
