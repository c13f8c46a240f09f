package br.com.lanbemex.api.async;

import br.com.lanbemex.api.bean.DataAsync;
import br.com.lanbemex.api.exception.NotFoundException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * In-memory store keyed by token. Results and params exist only in this instance's maps.
 */
@Service
public class Inventory {

	private Logger log = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * A DataAsync with null data marks a registered token that is still processing. Non-null data
	 * means the result is ready.
	 */
	private Map<String, DataAsync> inventory;
	private Map<String, Map<String, Object>> params;

	public Inventory() {
		this.inventory = new ConcurrentHashMap<String, DataAsync>();
		this.params = new ConcurrentHashMap<String, Map<String, Object>>();
	}

	/**
	 * Registra o token como processando no inventário
	 * 
	 * @param token
	 */
	@Async("inventoryExecutor")
	public void registerToken(final String token) {
		// Overwrites any earlier entry for the same token.
		this.inventory.put(token, new DataAsync());
	}

	/**
	 * Remove o token do inventário
	 * 
	 * @param token
	 */
	@Async("inventoryExecutor")
	public void removeToken(final String token) {
		this.inventory.remove(token);
	}

	/**
	 * Registra o resultado para recuperação única na memória
	 * 
	 * @param token
	 * @param data
	 */
	@Async("inventoryExecutor")
	public void registerData(final String token, final Object data) {
		// Wrapping the result lets getData tell it apart from the empty processing placeholder.
		this.inventory.put(token, new DataAsync(data));
	}

	/**
	 * Recupera a informação do resultado do processamento assíncrono, liberando a memória logo em seguida
	 * 
	 * @param token
	 * @return
	 * @throws NotFoundException
	 */
	public DataAsync getData(final String token) throws NotFoundException {

		// Unknown tokens and tokens whose result was already read throw NotFoundException.
		if (!this.inventory.containsKey(token)) {
			throw new NotFoundException();
		}

		DataAsync value = this.inventory.get(token);

		// Only a finished result is removed. The placeholder stays, so repeated polls keep getting
		// "processing".
		if (value != null && value.getData() != null) {
			log.info("Token {} recuperado e removido da memória", token);
			this.inventory.remove(token);
		}

		return value;

	}
	
	/**
	 * Map para facilitar a compreensão de outros parâmetros que precisam ser compartilhados entre
	 * o client e o chamador através do próprio processo assíncrono
	 * 
	 * @param token
	 * @param value
	 */
	public void registerParams(final String token, final Map<String, Object> value) {
		this.params.put(token, value);
	}
	
	/**
	 * Recupera o parâmetro de maneira segura.<br>
	 * O parâmetro é removido da lista após ser chamado uma vez
	 * 
	 * @param token
	 * @return
	 * @throws NotFoundException
	 */
	public Map<String, Object> recoverParams(final String token) throws NotFoundException {
		// Single use: a second call with the same token throws NotFoundException, because the
		// entry is removed below.
		if (!this.params.containsKey(token)) {
			throw new NotFoundException();
		}
		
		Map<String, Object> value = this.params.get(token);
		this.params.remove(token);
		
		return value;
	}

}
