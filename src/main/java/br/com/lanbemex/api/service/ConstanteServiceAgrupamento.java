/*
 * Keeps the same lazily loaded name-to-value cache of constants and the same typed getters as
 * ConstanteService, but loads them through ConstanteAgrupamentoProvider. The correlation id is
 * held in a field of this singleton and is set only by conexoesFixasAtivas. There is no reload and
 * no per-request lookup, and the cache map is filled in place. Every getter goes through the
 * synchronized getConstantes, which loads the table on first use.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.provider.ConstanteAgrupamentoProvider;

import com.lanbemex.ventaboletos.transporte.Constante;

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
public class ConstanteServiceAgrupamento {
	/**
	 * Log output appears under the ConstanteService logger name.
	 */
	Logger log = LoggerFactory.getLogger(ConstanteService.class);
	/**
	 * Shared by every caller of this singleton. It starts empty and holds the id from the last
	 * conexoesFixasAtivas call; loading and the error logs use it.
	 */
	private String correlationId = "";
	
	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private ConstanteAgrupamentoProvider provider;
	
	private Map<String,String> constantes = new HashMap<String,String>();

	public synchronized Map<String, String> getConstantes() throws Exception {
		// An empty result from the server leaves the map empty, so the table is fetched again on
		// the next call.
		if(constantes.isEmpty()) readConstantes();
		return constantes;
	}
	
	/**
	 * Entries are put into the existing map, which getConstantes has already handed out, so
	 * callers that kept a reference see them. This method is reached only from the synchronized
	 * getConstantes.
	 */
	private void readConstantes() throws Exception {
		List<Constante> constantes = provider.buscarConstantes(correlationId,configuracaoService.getURLVenta());
		for (Constante p : constantes) {
			this.constantes.put(p.getNombre(), p.getValor());
		}
	}
	
	@Deprecated
	public List<Long> getEmpresasSinTasaEmbarqueEmbarcada() throws Exception {
		String empConsulta = getConstantes().get("EMP_SIN_TASA_EMB_EMBARCADA");
		List<Long> lsEmpresas = new ArrayList<Long>();
		// A missing or blank value yields an empty list.
		if(!StringUtils.isNotBlank(empConsulta)) return lsEmpresas;
		
		String[] emps = empConsulta.split(",");
		for(String emp : emps) {
			try {
				// Parse failures are logged and the part is skipped, as in
				// getEmpresasSinTasaEmbarqueInternet.
				lsEmpresas.add(Long.parseLong(emp));
			}catch(NumberFormatException e) {
				log.error(String.format("[%s] Erro ao buscar num empresa", correlationId),e);
			}
		}
		
		return lsEmpresas;
	}
	
	@Deprecated
	public List<Long> getEmpresasSinTasaEmbarqueInternet() throws Exception {
		String empConsulta = getConstantes().get("EMP_SIN_TASA_EMB_INT");
		List<Long> lsEmpresas = new ArrayList<Long>();
		if(!StringUtils.isNotBlank(empConsulta)) return lsEmpresas;
		
		// For "7,,9", the empty part fails parsing and is logged, so the result is [7, 9].
		String[] emps = empConsulta.split(",");
		for(String emp : emps) {
			try {
				lsEmpresas.add(Long.parseLong(emp));
			}catch(NumberFormatException e) {
				log.error(String.format("[%s] Erro ao buscar num empresa", correlationId),e);
			}
		}
		return lsEmpresas;
	}
	
	@Deprecated
	public boolean conexoesFixasAtivas(String correlationId) throws Exception {
		// Set before the lookup so that, if this call triggers the first load, the fetch and later
		// logs use this id.
		this.correlationId = correlationId;
		String constante = getConstantes().get("CONEXAO_FIXA");
		boolean conexoesFixasAtivas = false;
		// A missing or blank value counts as true; otherwise only "true", in any case, gives true.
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
				log.error(String.format("[%s] Erro ao buscar num empresa", correlationId),e);
			}
		}
		return lsEmpresas;
	}
	
	public String getFormapagoTarjeta(final String tipoOperacion) throws Exception {
		// For tipoOperacion "VENDA" the key read is "FORMAPAGO_EMBARCADA_VENDA".
		return getConstantes().get("FORMAPAGO_EMBARCADA".concat("_").concat(tipoOperacion));
	}
	
	public String getTipoBoletoEstudante() throws Exception {
		return getConstantes().get("TIPO_BOLETO_ESTUDIANTE");
	}
	
	public boolean isVenderTodasCategoriasEmbarcada() throws Exception {
		// A missing key gives false.
		return Boolean.valueOf(getConstantes().get("VENDER_TODAS_CATEGORIAS_EMBARCADA"));
	}
	
	@Deprecated
	public Integer getPuntoVentaJ3() throws Exception{
		Integer puntoVentaId = null;
		String tmp = getConstantes().get("PUNTO_VENTA_J3");
		// A value that is not blank but not numeric throws NumberFormatException to the caller.
		if(StringUtils.isNotBlank(tmp)) {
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
		// A missing key gives false.
		return venderTodasCategoriasWeb != null ? venderTodasCategoriasWeb : Boolean.FALSE;
	}
	
	public boolean isLocalizadorAlfa() throws Exception{
		// Read from the cached table, whereas ConstanteService asks the server for this value on
		// every call.
		String alfa = getConstantes().get("LOCALIZADOR_ALFA");
		if(alfa != null)
			return Boolean.valueOf(alfa);
		
		return false;
	}
	
	public String getFormaPagoFidelidade() throws Exception{
		return getConstantes().get("WEB_FIDELIDADE");
	}
	
	public boolean isValidaCancelacionEntrega() throws Exception{
		String alfa = getConstantes().get("VALIDA_CANCELACION_ENTREGA");
		// A missing key gives true.
		if(alfa != null)
			return alfa.toLowerCase().equals("true");
		
		return true;
	}
	
	public boolean isPermiteDescontoConfirmacao() throws Exception{
		// A missing key gives false.
		String value = getConstantes().get("PERMITE_DESCONTO_CONFIRMACAO");
		if(value != null)
			return value.toLowerCase().equals("true");
		
		return false;
	}
	
	public boolean isConstanteValorAtivo(String nomeConstante) throws Exception{
		try {
			return Boolean.valueOf(getConstantes().get(nomeConstante));
		} catch (Exception e) {
			// A load failure is logged without a correlation id and gives false.
			log.error("Ocorreu ao formatar valor da constante: ",e);
			return Boolean.FALSE;
		}
	}
	
	public String getValorConstante(String nomeConstante) {
		try {
			// Returns null both for an absent key and for a load failure.
			return getConstantes().get(nomeConstante);
		} catch (Exception e) {
			return null;
		}
	}
	
	public Integer categoriaGratuidadeCrianca() {
		try {
			// Returns null when the key is absent; a null or non-numeric value is logged and also
			// gives null.
			if(!getConstantes().containsKey("GRATUIDADE_CRIANCA")) return null;
			return Integer.valueOf(getConstantes().get("GRATUIDADE_CRIANCA"));
		} catch (Exception e) {
			log.error("Erro: {}",e.getMessage(),e);
			return null;
		}
	}
}
