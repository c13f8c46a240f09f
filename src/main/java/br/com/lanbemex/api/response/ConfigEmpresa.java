/*
 * Holds one record of per-company settings as a mutable bean that Jackson reads and writes through
 * its getters and setters. Values pass through unchanged: no method parses, validates or derives
 * anything, so numeric-looking settings stay strings and flags stay nullable Boolean. The class is
 * also Java-serializable under a fixed serialVersionUID. Equality and hashing look at just
 * thirteen fields: the identifiers, the two db connection sets, the four url fields and
 * opcaoConsultaCorridaReplica. Instances that differ only in other fields therefore compare equal
 * and share a hash.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * With NON_NULL, Jackson skips every property whose getter returns null when writing this object,
 * so an unset flag or string is absent from the JSON rather than written as null; the setting has
 * no effect when reading.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConfigEmpresa implements Serializable {

	/**
	 * Fixed so that Java serialization keeps accepting previously written instances after
	 * compatible field changes; changing this number makes those streams fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -982323950325584760L;

	/**
	 * Both id and empresa feed equals and hashCode, so two records with identical connection data
	 * but a different id are not equal.
	 */
	private String id;
	
	private String empresa;
	
	/**
	 * dbUrl1, dbLogin1 and dbPassword1 form one set, and the three fields ending in 2 form a
	 * second set of the same shape; all six take part in equals and hashCode.
	 */
	private String dbUrl1;
	
	private String dbLogin1;
	
	/**
	 * Passwords are plain strings behind public getters, so Jackson writes them into the JSON
	 * whenever they are non-null; leaving one null keeps it out of the output.
	 */
	private String dbPassword1;
	
	private String dbUrl2;
	
	private String dbLogin2;
	
	private String dbPassword2;
	
	/**
	 * The four url fields are stored exactly as given, with no format check, and all four are
	 * compared in equals and folded into hashCode.
	 */
	private String urlVenta;
	
	private String urlVentaReplica;
	
	private String urlEventoExtra;
	
	private String urlAdministracao;
	
	/**
	 * Boolean wrappers rather than boolean give each flag a third, unset state (null) that is
	 * omitted from JSON; testing one directly in a condition unboxes it and throws
	 * NullPointerException when it is null. This flag is the only Boolean that equals and hashCode
	 * look at.
	 */
	private Boolean opcaoConsultaCorridaReplica;
	
	/**
	 * From this field to the end of the list, nothing takes part in equals or hashCode, so
	 * changing only these fields leaves an instance equal to its earlier self with the same hash.
	 */
	private Boolean opcaoFiltrarUsuario;
	
	/**
	 * Kept as one string; this class never splits or interprets it, so any separator convention
	 * lives with the code that reads it.
	 */
	private String usuariosPermitido;
	
	private Boolean inativa;
	
	private Boolean alertaVendas;
	
	private Boolean readmode;
	private String readmodeExcecao;
	private Boolean auditar;
	private String urlAuditoria;
	
	/**
	 * The two strings in this group are stored verbatim and never parsed here, so an empty or
	 * malformed value is accepted without error.
	 */
	private Boolean ratelimitPorEmpresa;
	private String ratelimitRequisicoes;
	private String ratelimitServicos;
	private Boolean ratelimitDinamicoPorEmpresa;
	
	/**
	 * Every value after this flag in the group is a string, so an empty or non-numeric entry is
	 * kept unchanged rather than rejected.
	 */
	private Boolean timelimitPorEmpresa;
	private String percentile;
	private String tempoValidacao;
	private String resultadoMudancaStatus;
	private String minimoRegistrosAnalise;
	private String ttlRegistros;
	private String ttlStatus;
	
	private Boolean sobreporPoolConfig;
	private Boolean reiniciarDataSources;
	
	/**
	 * The seven fields ending in Principal and the seven ending in Replica pair up name for name;
	 * all fourteen are strings with no parsing or range checks in this class.
	 */
	private String minimumIdlePrincipal;
	private String maximumPoolSizePrincipal;
	private String idleTimeoutPrincipal;
	private String connectionTimeoutPrincipal;
	private String leakDetectionThresholdPrincipal;
	private String maxLifetimePrincipal;
	private String socketTimeoutPrincipal;
	
	private String minimumIdleReplica;
	private String maximumPoolSizeReplica;
	private String idleTimeoutReplica;
	private String connectionTimeoutReplica;
	private String leakDetectionThresholdReplica;
	private String maxLifetimeReplica;
	private String socketTimeoutReplica;
	
	/**
	 * The only Integer field, so its JSON value is numeric; a non-numeric value fails when Jackson
	 * binds it instead of being stored, and null means unset.
	 */
	private Integer reinicioPool;
	private Boolean validarConsultaCorrida;
	/**
	 * These three are strings as well, including the one whose name suggests a date; no conversion
	 * happens in this class.
	 */
	private String origemId;
	private String destinoId;
	private String dataIncremento;
	
	/**
	 * Another credential pair, written to JSON when non-null like the db passwords but, unlike
	 * them, ignored by equals and hashCode.
	 */
	private String consultaLogin;
	private String consultaSenha;
	
	/**
	 * Accessors are plain field reads and writes: setters store the reference they receive, null
	 * included, and getters return it untouched.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getDbUrl1() {
		return dbUrl1;
	}

	public void setDbUrl1(String dbUrl1) {
		this.dbUrl1 = dbUrl1;
	}

	public String getDbLogin1() {
		return dbLogin1;
	}

	public void setDbLogin1(String dbLogin1) {
		this.dbLogin1 = dbLogin1;
	}

	public String getDbPassword1() {
		return dbPassword1;
	}

	public void setDbPassword1(String dbPassword1) {
		this.dbPassword1 = dbPassword1;
	}

	public String getDbUrl2() {
		return dbUrl2;
	}

	public void setDbUrl2(String dbUrl2) {
		this.dbUrl2 = dbUrl2;
	}

	public String getDbLogin2() {
		return dbLogin2;
	}

	public void setDbLogin2(String dbLogin2) {
		this.dbLogin2 = dbLogin2;
	}

	public String getDbPassword2() {
		return dbPassword2;
	}

	public void setDbPassword2(String dbPassword2) {
		this.dbPassword2 = dbPassword2;
	}

	public String getUrlVenta() {
		return urlVenta;
	}

	public void setUrlVenta(String urlVenta) {
		this.urlVenta = urlVenta;
	}

	public String getUrlVentaReplica() {
		return urlVentaReplica;
	}

	public void setUrlVentaReplica(String urlVentaReplica) {
		this.urlVentaReplica = urlVentaReplica;
	}

	public String getUrlEventoExtra() {
		return urlEventoExtra;
	}

	public void setUrlEventoExtra(String urlEventoExtra) {
		this.urlEventoExtra = urlEventoExtra;
	}

	public String getUrlAdministracao() {
		return urlAdministracao;
	}

	public void setUrlAdministracao(String urlAdministracao) {
		this.urlAdministracao = urlAdministracao;
	}

	public Boolean getOpcaoConsultaCorridaReplica() {
		return opcaoConsultaCorridaReplica;
	}

	public void setOpcaoConsultaCorridaReplica(Boolean opcaoConsultaCorridaReplica) {
		this.opcaoConsultaCorridaReplica = opcaoConsultaCorridaReplica;
	}

	public Boolean getOpcaoFiltrarUsuario() {
		return opcaoFiltrarUsuario;
	}

	public void setOpcaoFiltrarUsuario(Boolean opcaoFiltrarUsuario) {
		this.opcaoFiltrarUsuario = opcaoFiltrarUsuario;
	}

	public String getUsuariosPermitido() {
		return usuariosPermitido;
	}

	public void setUsuariosPermitido(String usuariosPermitido) {
		this.usuariosPermitido = usuariosPermitido;
	}

	/**
	 * Returns the wrapper itself, so callers get null when the flag was never set and must handle
	 * that before unboxing.
	 */
	public Boolean getInativa() {
		return inativa;
	}

	public void setInativa(Boolean inativa) {
		this.inativa = inativa;
	}

	public Boolean getAuditar() {
		return auditar;
	}

	public void setAuditar(Boolean auditar) {
		this.auditar = auditar;
	}

	public String getUrlAuditoria() {
		return urlAuditoria;
	}

	public void setUrlAuditoria(String urlAuditoria) {
		this.urlAuditoria = urlAuditoria;
	}

	public Boolean getReadmode() {
		return readmode;
	}

	public void setReadmode(Boolean readmode) {
		this.readmode = readmode;
	}

	public String getReadmodeExcecao() {
		return readmodeExcecao;
	}

	public void setReadmodeExcecao(String readmodeExcecao) {
		this.readmodeExcecao = readmodeExcecao;
	}

	public Boolean getRatelimitPorEmpresa() {
		return ratelimitPorEmpresa;
	}

	public void setRatelimitPorEmpresa(Boolean ratelimitPorEmpresa) {
		this.ratelimitPorEmpresa = ratelimitPorEmpresa;
	}

	public String getRatelimitRequisicoes() {
		return ratelimitRequisicoes;
	}

	public void setRatelimitRequisicoes(String ratelimitRequisicoes) {
		this.ratelimitRequisicoes = ratelimitRequisicoes;
	}

	public String getRatelimitServicos() {
		return ratelimitServicos;
	}

	public void setRatelimitServicos(String ratelimitServicos) {
		this.ratelimitServicos = ratelimitServicos;
	}

	public Boolean getSobreporPoolConfig() {
		return sobreporPoolConfig;
	}

	public void setSobreporPoolConfig(Boolean sobreporPoolConfig) {
		this.sobreporPoolConfig = sobreporPoolConfig;
	}

	public Boolean getReiniciarDataSources() {
		return reiniciarDataSources;
	}

	public void setReiniciarDataSources(Boolean reiniciarDataSources) {
		this.reiniciarDataSources = reiniciarDataSources;
	}

	public String getMinimumIdlePrincipal() {
		return minimumIdlePrincipal;
	}

	public void setMinimumIdlePrincipal(String minimumIdlePrincipal) {
		this.minimumIdlePrincipal = minimumIdlePrincipal;
	}

	public String getMaximumPoolSizePrincipal() {
		return maximumPoolSizePrincipal;
	}

	public void setMaximumPoolSizePrincipal(String maximumPoolSizePrincipal) {
		this.maximumPoolSizePrincipal = maximumPoolSizePrincipal;
	}

	public String getIdleTimeoutPrincipal() {
		return idleTimeoutPrincipal;
	}

	public void setIdleTimeoutPrincipal(String idleTimeoutPrincipal) {
		this.idleTimeoutPrincipal = idleTimeoutPrincipal;
	}

	public String getConnectionTimeoutPrincipal() {
		return connectionTimeoutPrincipal;
	}

	public void setConnectionTimeoutPrincipal(String connectionTimeoutPrincipal) {
		this.connectionTimeoutPrincipal = connectionTimeoutPrincipal;
	}

	public String getLeakDetectionThresholdPrincipal() {
		return leakDetectionThresholdPrincipal;
	}

	public void setLeakDetectionThresholdPrincipal(String leakDetectionThresholdPrincipal) {
		this.leakDetectionThresholdPrincipal = leakDetectionThresholdPrincipal;
	}

	public String getMaxLifetimePrincipal() {
		return maxLifetimePrincipal;
	}

	public void setMaxLifetimePrincipal(String maxLifetimePrincipal) {
		this.maxLifetimePrincipal = maxLifetimePrincipal;
	}

	public String getSocketTimeoutPrincipal() {
		return socketTimeoutPrincipal;
	}

	public void setSocketTimeoutPrincipal(String socketTimeoutPrincipal) {
		this.socketTimeoutPrincipal = socketTimeoutPrincipal;
	}

	public String getMinimumIdleReplica() {
		return minimumIdleReplica;
	}

	public void setMinimumIdleReplica(String minimumIdleReplica) {
		this.minimumIdleReplica = minimumIdleReplica;
	}

	public String getMaximumPoolSizeReplica() {
		return maximumPoolSizeReplica;
	}

	public void setMaximumPoolSizeReplica(String maximumPoolSizeReplica) {
		this.maximumPoolSizeReplica = maximumPoolSizeReplica;
	}

	public String getIdleTimeoutReplica() {
		return idleTimeoutReplica;
	}

	public void setIdleTimeoutReplica(String idleTimeoutReplica) {
		this.idleTimeoutReplica = idleTimeoutReplica;
	}

	public String getConnectionTimeoutReplica() {
		return connectionTimeoutReplica;
	}

	public void setConnectionTimeoutReplica(String connectionTimeoutReplica) {
		this.connectionTimeoutReplica = connectionTimeoutReplica;
	}

	public String getLeakDetectionThresholdReplica() {
		return leakDetectionThresholdReplica;
	}

	public void setLeakDetectionThresholdReplica(String leakDetectionThresholdReplica) {
		this.leakDetectionThresholdReplica = leakDetectionThresholdReplica;
	}

	public String getMaxLifetimeReplica() {
		return maxLifetimeReplica;
	}

	public void setMaxLifetimeReplica(String maxLifetimeReplica) {
		this.maxLifetimeReplica = maxLifetimeReplica;
	}

	public String getSocketTimeoutReplica() {
		return socketTimeoutReplica;
	}

	public void setSocketTimeoutReplica(String socketTimeoutReplica) {
		this.socketTimeoutReplica = socketTimeoutReplica;
	}
	
	/**
	 * Returns Integer rather than int, so a caller doing arithmetic on it unboxes and throws
	 * NullPointerException while it is unset.
	 */
	public Integer getReinicioPool() {
		return reinicioPool;
	}

	public void setReinicioPool(Integer reinicioPool) {
		this.reinicioPool = reinicioPool;
	}

	public Boolean getValidarConsultaCorrida() {
		return validarConsultaCorrida;
	}

	public void setValidarConsultaCorrida(Boolean validarConsultaCorrida) {
		this.validarConsultaCorrida = validarConsultaCorrida;
	}

	public String getOrigemId() {
		return origemId;
	}

	public void setOrigemId(String origemId) {
		this.origemId = origemId;
	}

	public String getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(String destinoId) {
		this.destinoId = destinoId;
	}

	public String getDataIncremento() {
		return dataIncremento;
	}

	public void setDataIncremento(String dataIncremento) {
		this.dataIncremento = dataIncremento;
	}

	public String getConsultaLogin() {
		return consultaLogin;
	}

	public void setConsultaLogin(String consultaLogin) {
		this.consultaLogin = consultaLogin;
	}

	public String getConsultaSenha() {
		return consultaSenha;
	}

	public void setConsultaSenha(String consultaSenha) {
		this.consultaSenha = consultaSenha;
	}

	public Boolean getAlertaVendas() {
		return alertaVendas;
	}

	public void setAlertaVendas(Boolean alertaVendas) {
		this.alertaVendas = alertaVendas;
	}

	public Boolean getRatelimitDinamicoPorEmpresa() {
		return ratelimitDinamicoPorEmpresa;
	}

	public void setRatelimitDinamicoPorEmpresa(Boolean ratelimitDinamicoPorEmpresa) {
		this.ratelimitDinamicoPorEmpresa = ratelimitDinamicoPorEmpresa;
	}

	public Boolean getTimelimitPorEmpresa() {
		return timelimitPorEmpresa;
	}

	public void setTimelimitPorEmpresa(Boolean timelimitPorEmpresa) {
		this.timelimitPorEmpresa = timelimitPorEmpresa;
	}

	public String getPercentile() {
		return percentile;
	}

	public void setPercentile(String percentile) {
		this.percentile = percentile;
	}

	public String getTempoValidacao() {
		return tempoValidacao;
	}

	public void setTempoValidacao(String tempoValidacao) {
		this.tempoValidacao = tempoValidacao;
	}

	public String getResultadoMudancaStatus() {
		return resultadoMudancaStatus;
	}

	public void setResultadoMudancaStatus(String resultadoMudancaStatus) {
		this.resultadoMudancaStatus = resultadoMudancaStatus;
	}

	public String getMinimoRegistrosAnalise() {
		return minimoRegistrosAnalise;
	}

	public void setMinimoRegistrosAnalise(String minimoRegistrosAnalise) {
		this.minimoRegistrosAnalise = minimoRegistrosAnalise;
	}

	public String getTtlRegistros() {
		return ttlRegistros;
	}

	public void setTtlRegistros(String ttlRegistros) {
		this.ttlRegistros = ttlRegistros;
	}

	public String getTtlStatus() {
		return ttlStatus;
	}

	public void setTtlStatus(String ttlStatus) {
		this.ttlStatus = ttlStatus;
	}

	/**
	 * Folds the same thirteen fields that equals compares, in a fixed order, as result = 31 *
	 * result + fieldHash with 0 for a null field; keeping the two field lists identical is what
	 * lets equal objects share a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// If every field is null, each step multiplies by 31 and adds 0, giving 31 to the
		// thirteenth power wrapped into int range; overflow just wraps and never throws.
		int result = 1;
		// First step as an example: with dbLogin1 = "a" (hash 97), result becomes 31 * 1 + 97 =
		// 128 before dbLogin2 is folded in.
		result = prime * result + ((dbLogin1 == null) ? 0 : dbLogin1.hashCode());
		result = prime * result + ((dbLogin2 == null) ? 0 : dbLogin2.hashCode());
		result = prime * result + ((dbPassword1 == null) ? 0 : dbPassword1.hashCode());
		result = prime * result + ((dbPassword2 == null) ? 0 : dbPassword2.hashCode());
		result = prime * result + ((dbUrl1 == null) ? 0 : dbUrl1.hashCode());
		result = prime * result + ((dbUrl2 == null) ? 0 : dbUrl2.hashCode());
		result = prime * result + ((empresa == null) ? 0 : empresa.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result
				+ ((opcaoConsultaCorridaReplica == null) ? 0 : opcaoConsultaCorridaReplica.hashCode());
		result = prime * result + ((urlAdministracao == null) ? 0 : urlAdministracao.hashCode());
		result = prime * result + ((urlEventoExtra == null) ? 0 : urlEventoExtra.hashCode());
		result = prime * result + ((urlVenta == null) ? 0 : urlVenta.hashCode());
		result = prime * result + ((urlVentaReplica == null) ? 0 : urlVentaReplica.hashCode());
		return result;
	}

	/**
	 * Compares the fields in the same order as hashCode and returns false at the first mismatch,
	 * so later fields are not examined once one differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Demands an exact class match rather than instanceof, so a subclass instance never equals
		// a ConfigEmpresa, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ConfigEmpresa other = (ConfigEmpresa) obj;
		// Each block treats two nulls as equal and null versus non-null as different, and calls
		// equals only on a non-null field, so null fields never throw.
		if (dbLogin1 == null) {
			if (other.dbLogin1 != null) {
				return false;
			}
		} else if (!dbLogin1.equals(other.dbLogin1)) {
			return false;
		}
		if (dbLogin2 == null) {
			if (other.dbLogin2 != null) {
				return false;
			}
		} else if (!dbLogin2.equals(other.dbLogin2)) {
			return false;
		}
		if (dbPassword1 == null) {
			if (other.dbPassword1 != null) {
				return false;
			}
		} else if (!dbPassword1.equals(other.dbPassword1)) {
			return false;
		}
		if (dbPassword2 == null) {
			if (other.dbPassword2 != null) {
				return false;
			}
		} else if (!dbPassword2.equals(other.dbPassword2)) {
			return false;
		}
		if (dbUrl1 == null) {
			if (other.dbUrl1 != null) {
				return false;
			}
		} else if (!dbUrl1.equals(other.dbUrl1)) {
			return false;
		}
		if (dbUrl2 == null) {
			if (other.dbUrl2 != null) {
				return false;
			}
		} else if (!dbUrl2.equals(other.dbUrl2)) {
			return false;
		}
		if (empresa == null) {
			if (other.empresa != null) {
				return false;
			}
		} else if (!empresa.equals(other.empresa)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		// Boolean.equals compares values, so two separate Boolean objects both holding true count
		// as equal here.
		if (opcaoConsultaCorridaReplica == null) {
			if (other.opcaoConsultaCorridaReplica != null) {
				return false;
			}
		} else if (!opcaoConsultaCorridaReplica.equals(other.opcaoConsultaCorridaReplica)) {
			return false;
		}
		if (urlAdministracao == null) {
			if (other.urlAdministracao != null) {
				return false;
			}
		} else if (!urlAdministracao.equals(other.urlAdministracao)) {
			return false;
		}
		if (urlEventoExtra == null) {
			if (other.urlEventoExtra != null) {
				return false;
			}
		} else if (!urlEventoExtra.equals(other.urlEventoExtra)) {
			return false;
		}
		if (urlVenta == null) {
			if (other.urlVenta != null) {
				return false;
			}
		} else if (!urlVenta.equals(other.urlVenta)) {
			return false;
		}
		if (urlVentaReplica == null) {
			if (other.urlVentaReplica != null) {
				return false;
			}
		} else if (!urlVentaReplica.equals(other.urlVentaReplica)) {
			return false;
		}
		// Reached only when all thirteen compared fields match; every other field may still differ
		// between the two objects.
		return true;
	}

}
