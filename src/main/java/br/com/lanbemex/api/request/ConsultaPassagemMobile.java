/*
 * Carries a mobile ticket search that works in one of two modes, picked by filtroLocalizador:
 * lookup by locator code, or lookup by any mix of seat, time, passenger name, origin, destination
 * and trip date. Jackson fills it and ignores unknown properties, converting the trip date with
 * JsonDateSerializer and JsonDateDeserializer. isValid decides whether enough criteria were given
 * for the chosen mode.
 */
package br.com.lanbemex.api.request;

import br.com.lanbemex.api.utils.JsonDateDeserializer;
import br.com.lanbemex.api.utils.JsonDateSerializer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import org.apache.logging.log4j.util.Strings;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaPassagemMobile {

	/**
	 * A primitive boolean, so a request that omits it defaults to false and goes through the
	 * field-search branch.
	 */
	private boolean filtroLocalizador; // Para o campo localizador
	private String localizador;

	private Integer origem; // Para o campo Origem e Destino
	private Integer destino;
	private String poltrona; // Áreas de pesquisa
	@JsonSerialize(using = JsonDateSerializer.class)
	@JsonDeserialize(using = JsonDateDeserializer.class)
	@ApiModelProperty(value = "Formato: yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
	private Date dataCorrida;
	private String hora;
	private String nomePassageiro;

	public boolean isFiltroLocalizador() {
		return filtroLocalizador;
	}

	public void setFiltroLocalizador(boolean filtroLocalizador) {
		this.filtroLocalizador = filtroLocalizador;
	}
	
	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public Integer getOrigem() {
		return origem;
	}

	public void setOrigem(Integer origem) {
		this.origem = origem;
	}

	public Integer getDestino() {
		return destino;
	}

	public void setDestino(Integer destino) {
		this.destino = destino;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public Date getDataCorrida() {
		return dataCorrida;
	}

	public void setDataCorrida(Date dataCorrida) {
		this.dataCorrida = dataCorrida;
	}

	public String getHora() {
		return hora;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	/**
	 * In locator mode only localizador counts: with filtroLocalizador true and localizador blank,
	 * a filled poltrona still gives false. In field mode one criterion is enough; for example,
	 * origem 5 with everything else empty gives true. Strings count only when not blank, and
	 * numbers and the date count when non-null. The result is a boxed Boolean that is never null.
	 */
	@JsonIgnore
	public Boolean isValid() {
		if (filtroLocalizador) {
			if (!Objects.isNull(localizador) && Strings.isNotBlank(localizador)) {
				return true;
			}
		} else {
			if((!Objects.isNull(poltrona) && Strings.isNotBlank(poltrona)) ||
					(!Objects.isNull(hora) && Strings.isNotBlank(hora)) || 
					(!Objects.isNull(nomePassageiro) && Strings.isNotBlank(nomePassageiro)) ||
					(!Objects.isNull(origem)) || (!Objects.isNull(destino))||(!Objects.isNull(dataCorrida))) {
				return true;
			}
		}
		return false;
	}

}
