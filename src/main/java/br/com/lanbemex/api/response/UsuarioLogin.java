/*
 * Carries the outcome of a login request: a status and message, the user's identifiers, a list of
 * company ids, and a map of Boolean flags keyed by Long ids. It is a plain mutable bean with
 * getters and setters. Jackson omits its null fields, and it implements Serializable so it can
 * pass through Java serialization.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class UsuarioLogin implements Serializable {

	/**
	 * Fixed version id, so serialized instances stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 8287723132138349728L;

	private String status;
	private String mensagem;
	private Long usuarioId;
	private Long puntoventaId;
	private Long estacionId;
	private String nombusuario;
	private Long tipoventaId;
	/**
	 * Starts empty rather than null, so it is serialized as an empty array unless setEmpresas
	 * stores null, in which case the NON_NULL rule drops it.
	 */
	private List<Long> empresas = new ArrayList<Long>();
	/**
	 * Defaults to false, so the flag appears in output unless it is explicitly set to null.
	 */
	private Boolean retornarTodasLocalidades = Boolean.FALSE;

	/**
	 * Null until set, so by default it is left out of the JSON.
	 */
	private Map<Long, Boolean> isSeguroOpcionalEmpresasPuntoVenda;

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the mensagem
	 */
	public String getMensagem() {
		return mensagem;
	}

	/**
	 * @param mensagem the mensagem to set
	 */
	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	/**
	 * @return the puntoventaId
	 */
	public Long getPuntoventaId() {
		return puntoventaId;
	}

	/**
	 * @param puntoventaId the puntoventaId to set
	 */
	public void setPuntoventaId(Long puntoventaId) {
		this.puntoventaId = puntoventaId;
	}

	/**
	 * @return the usuarioId
	 */
	public Long getUsuarioId() {
		return usuarioId;
	}

	/**
	 * @param usuarioId the usuarioId to set
	 */
	public void setUsuarioId(Long usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Long getEstacionId() {
		return estacionId;
	}

	public void setEstacionId(Long estacionId) {
		this.estacionId = estacionId;
	}

	/**
	 * @return the empresas
	 */
	public List<Long> getEmpresas() {
		// Returns the live list, so callers that add ids change this object.
		return empresas;
	}

	/**
	 * @param empresas the empresas to set
	 */
	public void setEmpresas(List<Long> empresas) {
		// Replaces the list reference outright, so the previous list, including the default empty
		// one, is discarded.
		this.empresas = empresas;
	}

	public String getNombusuario() {
		return nombusuario;
	}

	public void setNombusuario(String nombusuario) {
		this.nombusuario = nombusuario;
	}

	public Long getTipoventaId() {
		return tipoventaId;
	}

	public void setTipoventaId(Long tipoventaId) {
		this.tipoventaId = tipoventaId;
	}

	public Boolean isRetornarTodasLocalidades() {
		return retornarTodasLocalidades;
	}

	public void setRetornarTodasLocalidades(Boolean isRetornarTodasLocalidades) {
		this.retornarTodasLocalidades = isRetornarTodasLocalidades;
	}

	public Map<Long, Boolean> getIsSeguroOpcionalEmpresasPuntoVenda() {
		return isSeguroOpcionalEmpresasPuntoVenda;
	}

	public void setIsSeguroOpcionalEmpresasPuntoVenda(
			Map<Long, Boolean> isSeguroOpcionalEmpresasPuntoVenda) {
		this.isSeguroOpcionalEmpresasPuntoVenda = isSeguroOpcionalEmpresasPuntoVenda;
	}

	/**
	 * Prints every field in declaration order, including the list and map contents.
	 */
	@Override
	public String toString() {
		return "UsuarioLogin [status=" + status + ", mensagem=" + mensagem + ", usuarioId=" + usuarioId
				+ ", puntoventaId=" + puntoventaId + ", estacionId=" + estacionId + ", nombusuario=" + nombusuario
				+ ", tipoventaId=" + tipoventaId + ", empresas=" + empresas + ", retornarTodasLocalidades="
				+ retornarTodasLocalidades + ", isSeguroOpcionalEmpresasPuntoVenda="
				+ isSeguroOpcionalEmpresasPuntoVenda + "]";
	}
}
