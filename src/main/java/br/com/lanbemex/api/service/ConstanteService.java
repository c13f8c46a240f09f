/*
 * Keeps a lazily loaded map from constant name to value, filled through ConstanteProvider from the
 * sales URL that ConfiguracaoService provides. The typed getters each read one key from that map
 * and apply their own default when the key is missing or blank. getConstantes and reloadConstantes
 * are synchronized, so the cache is only loaded or replaced by one thread at a time.
 * getValorConstanteRequest, and isLocalizadorAlfa through it, skip the cache and ask the server on
 * every call, with tracing around the request.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.provider.ConstanteProvider;
import br.com.lanbemex.api.utils.TracerHelper;

import com.lanbemex.ventaboletos.transporte.Constante;

import io.vavr.CheckedFunction0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ConstanteService {
	Logger log = LoggerFactory.getLogger(ConstanteService.class);
	
	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private ConstanteProvider provider;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private TracerHelper tracerHelper;
	
	/**
	 * Empty means not loaded yet. The map is replaced as a whole rather than changed in place, so
	 * a map handed out earlier is not altered by a later reload.
	 */
	private Map<String,String> constantes = new HashMap<String,String>();

	public synchronized Map<String, String> getConstantes() throws Exception {
		// If the server returns no usable constants, the map stays empty and every call fetches
		// the table again.
		if(constantes.isEmpty()) readConstantes();
		return constantes;
	}
	
	/**
	 * This method is not synchronized itself and is only reached from the synchronized
	 * getConstantes and reloadConstantes. When two entries share a name, the later one wins.
	 */
	private void readConstantes() throws Exception {
		List<Constante> constantes = provider.buscarConstantes(configuracaoService.getURLVenta());
		Map<String,String> novas = new HashMap<String,String>(this.constantes);
		for (Constante p : constantes) {
			novas.put(p.getNombre(), p.getValor());
		}
		// The field is assigned only after the new map is complete, so a failed fetch leaves the
		// field as it was.
		this.constantes = novas;
	}
	
	public synchronized void reloadConstantes() throws Exception {
		// Clearing the map first means that if the fetch fails, the cache stays empty and the next
		// getConstantes call retries the load.
		this.constantes = new HashMap<String,String>();
		readConstantes();
	}
	
	@Deprecated
	public List<Long> getEmpresasSinTasaEmbarqueEmbarcada() throws Exception {
		String empConsulta = getConstantes().get("EMP_SIN_TASA_EMB_EMBARCADA");
		List<Long> lsEmpresas = new ArrayList<Long>();
		// A missing or blank value yields an empty list.
		if(!StringUtils.isNotBlank(empConsulta)) return lsEmpresas;
		
		// For "12, 15,x", both " 15" (which has a leading space) and "x" fail Long.parseLong and
		// are logged and skipped, so the result is [12].
		String[] emps = empConsulta.split(",");
		for(String emp : emps) {
			try {
				lsEmpresas.add(Long.parseLong(emp));
			}catch(NumberFormatException e) {
				log.error(String.format("[%s] Erro ao buscar num empresa", correlationSession.getCorrelationId()),e);
			}
		}
		
		return lsEmpresas;
	}
	
	@Deprecated
	public List<Long> getEmpresasSinTasaEmbarqueInternet() throws Exception {
		String empConsulta = getConstantes().get("EMP_SIN_TASA_EMB_INT");
		List<Long> lsEmpresas = new ArrayList<Long>();
		if(!StringUtils.isNotBlank(empConsulta)) return lsEmpresas;
		
		String[] emps = empConsulta.split(",");
		for(String emp : emps) {
			try {
				lsEmpresas.add(Long.parseLong(emp));
			}catch(NumberFormatException e) {
				log.error(String.format("[%s] Erro ao buscar num empresa", correlationSession.getCorrelationId()),e);
			}
		}
		return lsEmpresas;
	}
	
	@Deprecated
	public boolean conexoesFixasAtivas() throws Exception {
		String constante = getConstantes().get("CONEXAO_FIXA");
		boolean conexoesFixasAtivas = false;
		// A missing or blank value counts as true. Otherwise parseBoolean is used, so any text
		// other than "true", in any case, gives false.
		if(!StringUtils.isNotBlank(constante)) return true;
		conexoesFixasAtivas = Boolean.parseBoolean(constante);
		
		return conexoesFixasAtivas;
	}
	
	@Deprecated
	public List<Long> getEmpresasSinSeguro() throws Exception {
		String constante = getConstantes().get("EMP_SIN_SEGURO_EMBARCADA");
		List<Long> lsEmpresas = new ArrayList<Long>();
		if(!StringUtils.isNotBlank(constante)) return lsEmpresas;
		
		String[] emps = constante.split(",");
		for(String emp : emps) {
			try {
				lsEmpresas.add(Long.parseLong(emp));
			}catch(NumberFormatException e) {
				log.error(String.format("[%s] Erro ao buscar num empresa", correlationSession.getCorrelationId()),e);
			}
		}
		return lsEmpresas;
	}
	
	public String getFormapagoTarjeta(final String tipoOperacion) throws Exception {
		// For tipoOperacion "VENDA" the key read is "FORMAPAGO_EMBARCADA_VENDA". A null
		// tipoOperacion makes concat throw NullPointerException.
		return getConstantes().get("FORMAPAGO_EMBARCADA".concat("_").concat(tipoOperacion));
	}
	
	public String getTipoBoletoEstudante() throws Exception {
		return getConstantes().get("TIPO_BOLETO_ESTUDIANTE");
	}
	
	public boolean isVenderTodasCategoriasEmbarcada() throws Exception {
		// Boolean.valueOf(null) is false, so a missing key gives false.
		return Boolean.valueOf(getConstantes().get("VENDER_TODAS_CATEGORIAS_EMBARCADA"));
	}
	
	@Deprecated
	public Integer getPuntoVentaJ3() throws Exception{
		Integer puntoVentaId = null;
		String tmp = getConstantes().get("PUNTO_VENTA_J3");
		if(StringUtils.isNotBlank(tmp)) {
			// A value that is not blank but not numeric throws NumberFormatException to the
			// caller.
			puntoVentaId = Integer.valueOf(tmp);
		}
		return puntoVentaId;
	}
	
	@Deprecated
	public String getGrupoInternet() throws Exception{
		return getConstantes().get("GRUPO_INTERNET");
	}
	
	public Boolean isVenderTodasCategoriasWeb() throws Exception{
		Boolean venderTodasCategoriasWeb  = Boolean.valueOf(getConstantes().get("VENDER_TODAS_CATEGORIAS_WEB"));
		return venderTodasCategoriasWeb != null ? venderTodasCategoriasWeb : Boolean.FALSE;
	}
	
	/**
	 * Verifica se a constante está ativa da origem remota.
	 */
	public boolean isLocalizadorAlfa(final String correlationId) throws Exception{
		// This goes to the server on every call instead of the cache. A null reply gives false.
		String alfa = getValorConstanteRequest("LOCALIZADOR_ALFA",correlationId);
		if(alfa != null)
			return Boolean.valueOf(alfa);
		
		return false;
	}
	
	public String getFormaPagoFidelidade() throws Exception{
		return getConstantes().get("WEB_FIDELIDADE");
	}
	
	public boolean isValidaCancelacionEntrega() throws Exception{
		String alfa = getConstantes().get("VALIDA_CANCELACION_ENTREGA");
		// A missing key gives true; only "true", in any case, gives true when the key is present.
		if(alfa != null)
			return alfa.toLowerCase().equals("true");
		
		return true;
	}
	
	public boolean isPermiteDescontoConfirmacao() throws Exception{
		String value = getConstantes().get("PERMITE_DESCONTO_CONFIRMACAO");
		if(value != null)
			return value.toLowerCase().equals("true");
		
		return false;
	}
	
	/**
	 * A failure to load the constants is logged and gives false, and so does a missing key.
	 */
	public boolean isConstanteValorAtivo(String nomeConstante) throws Exception{
		try {
			return Boolean.valueOf(getConstantes().get(nomeConstante));
		} catch (Exception e) {
			log.error("[{}] Ocorreu ao formatar valor da constante: {}",correlationSession.getCorrelationId(),e.getMessage(),e);
			return Boolean.FALSE;
		}
	}
	
	/**
	 * Returns null both when the key is absent and when loading fails, so callers cannot tell
	 * these two cases apart.
	 */
	public String getValorConstante(String nomeConstante) {
		try {
			return getConstantes().get(nomeConstante);
		} catch (Exception e) {
			return null;
		}
	}
	
	public Integer categoriaGratuidadeCrianca() {
		try {
			// A key that is present but holds a null or non-numeric value makes Integer.valueOf
			// throw, which is logged and gives null.
			if(!getConstantes().containsKey("GRATUIDADE_CRIANCA")) return null;
			return Integer.valueOf(getConstantes().get("GRATUIDADE_CRIANCA"));
		} catch (Exception e) {
			log.error("[{}] Erro: {}",correlationSession.getCorrelationId(),e.getMessage(),e);
			return null;
		}
	}
	
	public String getValorConstanteRequest(String nomeConstante) throws Exception {
		// Uses the correlation id held by the session bean.
		return getValorConstanteRequest(nomeConstante,correlationSession.getCorrelationId());
	}
	
	/**
	 * Faz uma requisição a origem remota para obter o valor da constante fornecida.<br>
	 * Para obter a lista de constantes ativas utilize o método {@link #getConstantes()}
	 */
	public String getValorConstanteRequest(String nomeConstante,String correlationId) throws Exception {
		
		// The provider call runs only when apply() is invoked below. It is wrapped by tracerHelper
		// and always sends user id 0.
		CheckedFunction0<String> supplier = tracerHelper.decorateCheckedTracer("xstream", "Retorna o Valor de uma Constante via Request", ()->{return provider.buscaConstante(configuracaoService.getURLVenta(), 0, nomeConstante, correlationId);});
		
		String response = null;
		try {
			response = supplier.apply();
		}catch(VentaOfflineException e) {
			log.error("[{}] Erro: {}",correlationId,e.getMessage(),e);
			throw e;
		}catch(Throwable e) {
			log.error("[{}] Erro: {}",correlationId,e.getMessage(),e);
			throw new Exception(e);
		}
		
		return response;
	}
}
