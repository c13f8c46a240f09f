/*
 * Per-request holder for the calling user's context: user id and code, sales point, station, sale
 * type, company ids, a flag for returning all locations, and a per-company boolean map. Spring's
 * request scope with a TARGET_CLASS proxy lets singleton beans inject it while each call reaches
 * the instance for the current HTTP request. It must therefore be filled within that request
 * before other beans read it.
 */
package br.com.lanbemex.api.session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
public class UsuarioSession implements Serializable{

	private static final long serialVersionUID = -7400875401084397347L;

	/**
	 * Fallback that getTipoventaId returns while no sale type has been set.
	 */
	private static Long TIPO_VENTA_INTERNET = 12L;
	
	private Long usuarioId;
	private String cveUsuario;
	private Long puntoventaId;
	private Long estacionId;
	private Long tipoventaId;
	/**
	 * Starts as an empty list from the constructor, so reads before setEmpresas get an empty list,
	 * not null, unless null is later set.
	 */
	private List<Long> empresas;
	private boolean isRetornarTodasLocalidades;
	/**
	 * Never initialized here, so the getter returns null until the setter is called.
	 */
	private Map<Long, Boolean> isSeguroOpcionalEmpresasPuntoVenda;
	
	public UsuarioSession() {
		empresas = new ArrayList<>();
	}

	public Long getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Long usuarioId) {
		this.usuarioId = usuarioId;
	}

	public String getCveUsuario() {
		return cveUsuario;
	}

	public void setCveUsuario(String cveUsuario) {
		this.cveUsuario = cveUsuario;
	}

	public Long getPuntoventaId() {
		return puntoventaId;
	}

	public void setPuntoventaId(Long puntoventaId) {
		this.puntoventaId = puntoventaId;
	}

	public Long getEstacionId() {
		return estacionId;
	}

	public void setEstacionId(Long estacionId) {
		this.estacionId = estacionId;
	}

	public List<Long> getEmpresas() {
		return empresas;
	}

	public void setEmpresas(List<Long> empresas) {
		this.empresas = empresas;
	}

	public Long getTipoventaId() {
		// When tipoventaId is null the getter yields 12 instead of null. The field itself stays
		// null, so toString still prints "tipoventaId=null".
		if(Objects.isNull(tipoventaId)) {
			return TIPO_VENTA_INTERNET;
		}
		return tipoventaId;
	}

	public void setTipoventaId(Long tipoventaId) {
		this.tipoventaId = tipoventaId;
	}

	public boolean isRetornarTodasLocalidades() {
		return isRetornarTodasLocalidades;
	}

	public void setRetornarTodasLocalidades(boolean isRetornarTodasLocalidades) {
		this.isRetornarTodasLocalidades = isRetornarTodasLocalidades;
	}

	public Map<Long, Boolean> getIsSeguroOpcionalEmpresasPuntoVenda() {
		return isSeguroOpcionalEmpresasPuntoVenda;
	}

	public void setIsSeguroOpcionalEmpresasPuntoVenda(Map<Long, Boolean> isSeguroOpcionalEmpresasPuntoVenda) {
		this.isSeguroOpcionalEmpresasPuntoVenda = isSeguroOpcionalEmpresasPuntoVenda;
	}

	@Override
	public String toString() {
		// Leaves out empresas and the per-company map.
		return "UsuarioSession [usuarioId=" + usuarioId + ", cveUsuario=" + cveUsuario + ", puntoventaId="
				+ puntoventaId + ", estacionId=" + estacionId + ", tipoventaId=" + tipoventaId
				+ ", isRetornarTodasLocalidades=" + isRetornarTodasLocalidades + "]";
	}
}
