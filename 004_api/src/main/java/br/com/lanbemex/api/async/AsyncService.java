/*
 * Runs a token's work and stores its outcome in the shared Inventory, where polling reads it. Any
 * exception from the work is turned into an ERROR Status inside the future. After waiting for that
 * Status, callAsync stores a message built from the token and the exception text in place of a
 * result.
 */
package br.com.lanbemex.api.async;

import br.com.lanbemex.api.bean.DataAsync;
import br.com.lanbemex.api.constante.ResponseMessage;
import br.com.lanbemex.api.response.Status;

import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AsyncService {

	private Logger log = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private Inventory inventory;
	
	protected void callAsync(final String token, final AsyncMethod asyncMethod) {
		
		log.info("[{}] Processando o token {}...", Thread.currentThread().getName(), token);
		
		// With no executor given, supplyAsync runs the supplier on the common ForkJoinPool.
		CompletableFuture<Status> result = CompletableFuture.supplyAsync(() -> {
			Status response1 = new Status("SUCCESS");
			try {
				DataAsync async = new DataAsync();
				async.setData(asyncMethod.executeAsyncMethod());
				// The result itself is stored, as an error message is below. A null result keeps its
				// wrapper, so the token reads as finished and not as still processing.
				inventory.registerData(token, async.getData() != null ? async.getData() : async);
				log.info("[{}] Token {} finalizado", Thread.currentThread().getName(), token);
			} catch (Exception e) {
				log.error("[{}] Erro: {}", new Object[] {token, e.getMessage(), e});
				response1.setStatus("ERROR");
				response1.setMensagem(e.getMessage());
			}
			return response1;
		});
		
		// join blocks the caller until the supplier ends; the supplier catches its own exceptions,
		// so the future completes normally.
		Status s = result.join();
		// On error nothing was stored inside the supplier, so this message gives the token a
		// finished entry instead of leaving it reading as processing.
		if ( s.getStatus().equals("ERROR") ) {
			inventory.registerData(token, ResponseMessage.Dinamico.defMessage(token, s.getMensagem()));
		}
		
	}
	
}
