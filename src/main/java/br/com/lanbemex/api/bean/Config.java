/*
 * Holds one flat set of settings as mutable fields, each with its own getter and setter. The
 * settings cover web login data, two database pool definitions, a sample route query, service
 * addresses, rate and time limits, and alert tuning. Nothing here parses, validates or links one
 * field to another. Numeric-looking settings such as pool sizes, timeouts and TTLs are kept as raw
 * text, so whatever reads them does any conversion. The one derived member, getStyleCadastro,
 * turns the id field into a CSS display value.
 */
package br.com.lanbemex.api.bean;

import org.apache.commons.lang3.StringUtils;

/**
 * Every field starts at the Java default. Primitive booleans start as false, and String, Boolean
 * and Integer fields start as null. A freshly built instance therefore reports every primitive
 * flag as off and every text setting as absent until its setter runs.
 */
public class Config {
	
	// Web
	private String usuario;
	private String senha1;
	private String senha2;
	/**
	 * id is the only field read by getStyleCadastro. idCadastro, declared next to it, has no
	 * effect on that result.
	 */
	private String id;
	private String idCadastro;
	private String empresa;
	
	// General
	private boolean reiniciarDataSources;
	
	// Pool Principal
	private String dbUrl1;
	private String dbLogin1;
	private String dbPassword1;
	private String minimumIdlePrincipal;
	private String maximumPoolSizePrincipal;
	private String idleTimeoutPrincipal;
	private String connectionTimeoutPrincipal;
	private String leakDetectionThresholdPrincipal;
	private String maxLifetimePrincipal;
	private String socketTimeoutPrincipal;
	
	// Pool Replica
	private String dbUrl2;
	private String dbLogin2;
	private String dbPassword2;
	private String minimumIdleReplica;
	private String maximumPoolSizeReplica;
	private String idleTimeoutReplica;
	private String connectionTimeoutReplica;
	private String leakDetectionThresholdReplica;
	private String maxLifetimeReplica;
	private String socketTimeoutReplica;
	
	// Validar Consulta Corrida
	private boolean validarConsultaCorrida;
	private String origemId;
	private String destinoId;
	private String dataIncremento;
	private String consultaLogin;
	private String consultaSenha;
	
	// URIs
	private String urlVenta;
	private String urlVentaReplica;
	private String urlEventoExtra;
	private String urlAdministracao;
	private String urlAuditoria;
	
	private boolean consultaCorridaReplica;
	private boolean filtrarUsuario;
	/**
	 * The allowed users are held as one string. This class does no splitting or trimming of it,
	 * whatever filtrarUsuario is set to.
	 */
	private String usuariosPermitido;
	private boolean inativa;
	/**
	 * dbMode is free text. No fixed set of values is enforced here, and it is not tied to
	 * readmode.
	 */
	private String dbMode;
	private boolean readmode;
	private String readmodeExcecao;
	/**
	 * Unlike the primitive flags, auditar is a Boolean object and so has three states. It is null
	 * until set, and unboxing it directly in a condition then throws NullPointerException.
	 */
	private Boolean auditar;
	/**
	 * The message and the alert class are two independent strings. Setting one does not clear or
	 * require the other.
	 */
	private String message;
	private String alertClass;
	private boolean ratelimitPorEmpresa;
	/**
	 * Request limits and the affected services are kept as text, with no parsing or list handling
	 * in this class.
	 */
	private String ratelimitRequisicoes;
	private String ratelimitServicos;
	private String styleK8S;
	private boolean sobreporPoolConfig;
	
	// Place holder
	private String placeholderMinimumIdle;
	private String placeholderMaximumPoolSize;
	private String placeholderIdleTimeout;
	private String placeholderConnectionTimeout;
	private String placeholderLeakDetectionThreshold;
	private String placeholderMaxLifetime;
	private String placeholderSocketTimeout;
	
	/**
	 * Like auditar, both of these are Boolean objects that stay null until set, so null must be
	 * handled apart from false.
	 */
	private Boolean ratelimitDinamicoPorEmpresa;
	private Boolean timelimitPorEmpresa;
	/**
	 * The percentile and the validation time are text, so a value such as "95" or "0.95" is stored
	 * unchanged and never checked for range.
	 */
	private String percentile;
	private String tempoValidacao;
	
	private boolean alertaVendas;
	/**
	 * These analysis and TTL values are text with no unit attached. Their meaning depends entirely
	 * on the code that reads them.
	 */
	private String resultadoMudancaStatus;
	private String minimoRegistrosAnalise;
	private String ttlRegistros;
	private String ttlStatus;
	
	/**
	 * The pool restart value is an Integer, not an int. It reads as null, not 0, until
	 * setReinicioPool is called.
	 */
	private Integer reinicioPool;
	
	public String getUsuario() {
		return usuario;
	}
	
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	public String getSenha1() {
		return senha1;
	}
	
	public void setSenha1(String senha1) {
		this.senha1 = senha1;
	}
	
	public String getSenha2() {
		return senha2;
	}
	
	public void setSenha2(String senha2) {
		this.senha2 = senha2;
	}
	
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

	public String getUrlVentaReplica() {
		return urlVentaReplica;
	}

	public void setUrlVentaReplica(String urlVentaReplica) {
		this.urlVentaReplica = urlVentaReplica;
	}

	public boolean isConsultaCorridaReplica() {
		return consultaCorridaReplica;
	}

	public void setConsultaCorridaReplica(boolean consultaCorridaReplica) {
		this.consultaCorridaReplica = consultaCorridaReplica;
	}

	public boolean isFiltrarUsuario() {
		return filtrarUsuario;
	}

	public void setFiltrarUsuario(boolean filtrarUsuario) {
		this.filtrarUsuario = filtrarUsuario;
	}

	public String getUsuariosPermitido() {
		return usuariosPermitido;
	}

	public void setUsuariosPermitido(String usuariosPermitido) {
		this.usuariosPermitido = usuariosPermitido;
	}

	public boolean isInativa() {
		return inativa;
	}

	public void setInativa(boolean inativa) {
		this.inativa = inativa;
	}

	/**
	 * Returns the raw Boolean, which may be null.
	 */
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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getAlertClass() {
		return alertClass;
	}

	public void setAlertClass(String alertClass) {
		this.alertClass = alertClass;
	}

	public boolean isReadmode() {
		return readmode;
	}

	public void setReadmode(boolean readmode) {
		this.readmode = readmode;
	}

	public String getReadmodeExcecao() {
		return readmodeExcecao;
	}

	public void setReadmodeExcecao(String readmodeExcecao) {
		this.readmodeExcecao = readmodeExcecao;
	}

	public String getIdCadastro() {
		return idCadastro;
	}

	public void setIdCadastro(String idCadastro) {
		this.idCadastro = idCadastro;
	}
	
	/**
	 * Derives a CSS display declaration from id through StringUtils.isBlank, which is true for
	 * null, empty and whitespace-only text. An id of null or "  " gives "display: none", and an id
	 * of "42" gives "display: inline". It has no backing field or setter, so its result follows
	 * every setId call.
	 */
	public String getStyleCadastro() {
		if (StringUtils.isBlank(this.id))
			return "display: none";
		return "display: inline";
	}

	public boolean isRatelimitPorEmpresa() {
		return ratelimitPorEmpresa;
	}

	public void setRatelimitPorEmpresa(boolean ratelimitPorEmpresa) {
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

	public String getStyleK8S() {
		return styleK8S;
	}

	public void setStyleK8S(String styleK8S) {
		this.styleK8S = styleK8S;
	}
	
	public boolean isSobreporPoolConfig() {
		return sobreporPoolConfig;
	}

	public void setSobreporPoolConfig(boolean sobreporPoolConfig) {
		this.sobreporPoolConfig = sobreporPoolConfig;
	}

	public boolean isReiniciarDataSources() {
		return reiniciarDataSources;
	}

	public void setReiniciarDataSources(boolean reiniciarDataSources) {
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
	 * May return null. Callers that assign it to an int unbox it and throw NullPointerException in
	 * that case.
	 */
	public Integer getReinicioPool() {
		return reinicioPool;
	}

	public void setReinicioPool(Integer reinicioPool) {
		this.reinicioPool = reinicioPool;
	}

	public String getDbMode() {
		return dbMode;
	}

	public void setDbMode(String dbMode) {
		this.dbMode = dbMode;
	}

	public boolean isValidarConsultaCorrida() {
		return validarConsultaCorrida;
	}

	public void setValidarConsultaCorrida(boolean validarConsultaCorrida) {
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

	public boolean isAlertaVendas() {
		return alertaVendas;
	}

	public void setAlertaVendas(boolean alertaVendas) {
		this.alertaVendas = alertaVendas;
	}

	public String getPlaceholderMinimumIdle() {
		return placeholderMinimumIdle;
	}

	public void setPlaceholderMinimumIdle(String placeholderMinimumIdle) {
		this.placeholderMinimumIdle = placeholderMinimumIdle;
	}

	public String getPlaceholderMaximumPoolSize() {
		return placeholderMaximumPoolSize;
	}

	public void setPlaceholderMaximumPoolSize(String placeholderMaximumPoolSize) {
		this.placeholderMaximumPoolSize = placeholderMaximumPoolSize;
	}

	public String getPlaceholderIdleTimeout() {
		return placeholderIdleTimeout;
	}

	public void setPlaceholderIdleTimeout(String placeholderIdleTimeout) {
		this.placeholderIdleTimeout = placeholderIdleTimeout;
	}

	public String getPlaceholderConnectionTimeout() {
		return placeholderConnectionTimeout;
	}

	public void setPlaceholderConnectionTimeout(String placeholderConnectionTimeout) {
		this.placeholderConnectionTimeout = placeholderConnectionTimeout;
	}

	public String getPlaceholderLeakDetectionThreshold() {
		return placeholderLeakDetectionThreshold;
	}

	public void setPlaceholderLeakDetectionThreshold(String placeholderLeakDetectionThreshold) {
		this.placeholderLeakDetectionThreshold = placeholderLeakDetectionThreshold;
	}

	public String getPlaceholderMaxLifetime() {
		return placeholderMaxLifetime;
	}

	public void setPlaceholderMaxLifetime(String placeholderMaxLifetime) {
		this.placeholderMaxLifetime = placeholderMaxLifetime;
	}

	public String getPlaceholderSocketTimeout() {
		return placeholderSocketTimeout;
	}

	public void setPlaceholderSocketTimeout(String placeholderSocketTimeout) {
		this.placeholderSocketTimeout = placeholderSocketTimeout;
	}

	/**
	 * Returns the raw Boolean, which may be null, as does getTimelimitPorEmpresa.
	 */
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

}
