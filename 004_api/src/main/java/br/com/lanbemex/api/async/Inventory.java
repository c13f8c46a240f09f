/*
 * Keeps per-token state in a concurrent map: an empty DataAsync marks work in progress, and one
 * holding data marks it finished. Writes run on the inventoryExecutor through @Async. Reads run on
 * the caller's thread and delete a finished entry, so each result is handed out once.
 */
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
 * Objeto para controle dos tokens assíncronos
 *
 */
@Service
public class Inventory {
	
	private Logger log = LoggerFactory.getLogger(getClass());

	private Map<String, DataAsync> inventory = new ConcurrentHashMap<>();
	
	@Async("inventoryExecutor")
	public void registerToken(final String token) {
		inventory.put(token, new DataAsync());
	}
	
	@Async("inventoryExecutor")
	public void removeToken(final String token) {
		inventory.remove(token);
	}
	
	@Async("inventoryExecutor")
	public void registerData(final String token, final Object data) {
		inventory.put(token, new DataAsync(data));
	}
	
	public DataAsync getData(final String token) throws NotFoundException {
		// The token was never registered or was already collected.
		if ( ! inventory.containsKey(token) ) throw new NotFoundException();
		DataAsync value = inventory.get(token);
		// In-progress entries are kept, so polling can go on until data arrives.
		if ( value != null && value.getData() != null ) {
			log.info("Token {} recuperado e removido da memória", token);
			inventory.remove(token);
		}
		return value;
	}
	
}
