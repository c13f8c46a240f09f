package br.com.lanbemex.api.async;

import br.com.lanbemex.api.bean.DataAsync;
import br.com.lanbemex.api.constante.ResponseMessage;
import br.com.lanbemex.api.exception.NotFoundException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Seguindo a regra dos <b>Aspectos</b> da AOP, todos os controllers com
 * requisições assíncronas podem extender esta classe para utilizar as funções de
 * controle da API.
 * 
 */
public class AsyncController {
	
	@Autowired
	private Inventory inventory;
	
	@Autowired
	private CorrelationUUID correlationSession;

	/**
	 * Dispara um thread em segundo plano, seguindo as regras do método {@link AsyncMethodVoid},
	 * que permitira a obtenção das informações pelo token
	 * <p>
	 * Para que o responsável pela requisição possa obter os dados deste processamento é necessário que o segundo
	 * acesso seja feito no método {@link AsyncController#asyncGetReponseToken(String)}
	 * 
	 * @param token
	 * @param asyncMethod
	 * @return
	 */
	protected ResponseEntity<?> registerTokenAsync(final String token, final AsyncMethodVoid asyncMethod) {
		
		Map<String, String> response = new HashMap<String, String>();
		response.put("token", token);
		
		// Stores an empty result for the token, which getData reports as still processing.
		this.inventory.registerToken(token);
		
		// Tenant and replica are copied here because the background worker does not share this
		// thread's storage. A null replica option is saved as FALSE.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("replica", ThreadLocalStorage.getReplicaOption() == null ? Boolean.FALSE : ThreadLocalStorage.getReplicaOption());
		params.put("tenant", ThreadLocalStorage.getTenantName());
		
		this.inventory.registerParams(token, params);
		
		// Params must be registered before this call. The worker reads and removes them once; if
		// they are absent it runs with replica FALSE and no tenant.
		asyncMethod.executeAsyncMethod();
	
		// Only the token goes back to the client, which then polls asyncGetReponseToken with it.
		return ResponseEntity.ok().body(response);
	}
	
	/**
	 * A thread em segundo plano definida no método {@link AsyncController#registerTokenAsync(String, AsyncMethodVoid)} 
	 * será responsável por atualizar o resultado na interface {@link Inventory}, e a partir disto será possível utilizar este
	 * método para fazer uma resposta ao usuário final juntamento com a anotação auto-documentadora.
	 * 
	 * @param token
	 * @return
	 */
	protected ResponseEntity<?> asyncGetReponseToken(final String token) {
		
		try {
			
			DataAsync async = this.inventory.getData(token);
			
			// A known token with no result yet is answered with 400 and a processing message, not
			// 200.
			if(async == null || async.getData() == null) {
				return ResponseEntity.badRequest().body(ResponseMessage.Dinamico.defMessage(correlationSession.getCorrelationId(), ResponseMessage.ProcessandoAsync.getMessageSimples()));
			}
			
			// getData removes a ready result, so a second poll with the same token gets 404.
			return ResponseEntity.ok().body(async.getData());
			
		} catch (NotFoundException e) {
			
			return ResponseEntity.status(HttpStatus.NOT_FOUND).body(ResponseMessage.Dinamico.defMessage(correlationSession.getCorrelationId(), "Token não encontrado"));
			
		} catch (Exception e) {
			
			// Any other failure becomes 500 carrying the exception message.
			return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(ResponseMessage.Dinamico.defMessage(correlationSession.getCorrelationId(),  e.getMessage()));
			
		}
	}

	/**
	 * Starts the background work. The return value is not used; results reach the client through
	 * Inventory.
	 */
	@FunctionalInterface
	public interface AsyncMethodVoid {
		
		void executeAsyncMethod();
		
	}

	

}
