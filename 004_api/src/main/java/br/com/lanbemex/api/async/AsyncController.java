/*
 * Base for controllers that hand out a token for a piece of work and later answer polls on that
 * token, both through the shared Inventory. Callers start work with registerTokenAsync and poll
 * with asyncGetReponseToken, which turns the stored state into an HTTP reply: 400 while work is
 * unfinished, 200 with the result, 404 for an unknown or already collected token, and 500
 * otherwise.
 */
package br.com.lanbemex.api.async;

import br.com.lanbemex.api.bean.DataAsync;
import br.com.lanbemex.api.constante.ResponseMessage;
import br.com.lanbemex.api.exception.NotFoundException;
import br.com.lanbemex.api.log.CorrelationUUID;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class AsyncController {

	@Autowired
	private Inventory inventory;
	@Autowired
	private CorrelationUUID correlationSession;
	
	/**
	 * Callback that registerTokenAsync runs after registering the token; it returns nothing, so
	 * the reply carries only the token.
	 */
	@FunctionalInterface
	public interface AsyncMethodVoid {
		void executeAsyncMethod();
	}
	
	/**
	 * Gera e registra um novo token, retornando-o no mapa de resposta
	 */
	@Deprecated
	protected Map<String, String> registerTokenAsync() {
		Map<String, String> response = new HashMap<>();
		
		String token = UUID.randomUUID().toString();
		response.put("token", token);
		inventory.registerToken(token);
		
		return response;
    }

	protected ResponseEntity<?> registerTokenAsync(final String token, final AsyncMethodVoid asyncMethod) {
		Map<String, String> response = new HashMap<>();
		
		response.put("token", token);
		inventory.registerToken(token);
		
		// The work runs on the calling thread, so the 200 reply is built only after it returns.
		asyncMethod.executeAsyncMethod();
		
		return ResponseEntity.ok().body(response);
	}
	
	/**
	 * Recupera o token de forma assíncrona
	 */
	protected ResponseEntity<?> asyncGetReponseToken(final String token) {
		try {
			DataAsync async = inventory.getData(token);
			// A freshly registered token holds an empty DataAsync, so null data means the work has
			// not stored a result yet.
			if ( async == null || async.getData() == null ) {
				return ResponseEntity.badRequest().body(ResponseMessage.Dinamico.defMessage(correlationSession.getCorrelationId(), ResponseMessage.ProcessandoAsync.getMessageSimples()));
			}
			// Inventory.getData has already removed this entry, so a result is served once and a
			// later poll gets 404.
			return ResponseEntity.ok().body(async.getData());
		} catch(NotFoundException e) {
			return ResponseEntity.status(HttpStatus.NOT_FOUND).body(ResponseMessage.Dinamico.defMessage(correlationSession.getCorrelationId(), "Token não encontrado"));
		} catch (Exception e) {
			return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(ResponseMessage.Dinamico.defMessage(correlationSession.getCorrelationId(), e.getMessage()));
		}
	}
	
}
