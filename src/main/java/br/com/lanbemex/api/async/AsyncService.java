/*
 * Runs a supplied AsyncMethod on a worker thread under a token and stores its result, or an error
 * message, in Inventory under that token for a later read. On the worker it restores the replica
 * flag and tenant saved for the token, so registerParams must run before callAsync, which waits
 * for the work to end before returning.
 */
package br.com.lanbemex.api.async;

import br.com.lanbemex.api.bean.DataAsync;
import br.com.lanbemex.api.constante.ResponseMessage;
import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;
import br.com.lanbemex.api.response.Status;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AsyncService {

	private Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * Threads are created on demand and reused when idle, and each subclass instance gets its own
	 * pool.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();
	
	@Autowired
	private Inventory inventory;

	/**
	 * Chamara assíncrona com prévio controle de inventário
	 *  
	 * @param token
	 * @param asyncMethod
	 */
	protected void callAsync(final String token, final AsyncMethod asyncMethod) {

		log.info("[{}] Processando o token {}...", Thread.currentThread().getName(), token);

		CompletableFuture<Status> result = CompletableFuture.supplyAsync(() -> {

			Status response = new Status("SUCCESS");
			
			// If the params cannot be recovered, these defaults let the work still run, with no
			// replica and no tenant.
			Boolean replica = Boolean.FALSE;
			String tenant = null;
			
			try {
				// recoverParams removes the entry, so a token's params can be read only once.
				Map<String, Object> params = this.inventory.recoverParams(token); 
				replica = (Boolean) params.get("replica");
				tenant = (String) params.get("tenant");
				log.info("[{}] Parâmetros definidos (tenant: {} / replica: {})", token, tenant, replica);
			} catch (Exception e) {
				log.error("[{}] Erro na recuperação dos parâmetros: {}", token, e.toString());
			}
			
			try {
				
				ThreadLocalStorage.setReplicaOption(replica);
				ThreadLocalStorage.setTenantName(tenant);
				
				DataAsync async = new DataAsync();
				async.setData(asyncMethod.executeAsyncMethod());

				// The result itself is stored, as an error message is below. A null result keeps its
				// wrapper, so the token reads as finished and not as still processing.
				this.inventory.registerData(token, async.getData() != null ? async.getData() : async);

				log.info("[{}] Token {} finalizado", Thread.currentThread().getName(), token);

			} catch (Exception e) {
				log.error("[{}] Erro: {}", token, e.getMessage(), e);
				response.setStatus("ERROR");
				response.setMensagem(e.getMessage());
			} finally {
				// Pool threads are reused, so the thread-local values are cleared before another
				// task runs on them.
				ThreadLocalStorage.setReplicaOption(null);
				ThreadLocalStorage.setTenantName(null);
			}

			return response;
			
		}, executor);

		// join blocks the calling thread until the task returns its Status.
		Status s = result.join();

		if (s.getStatus().equals("ERROR")) {

			// The failure message replaces any earlier entry for the token, with the token passed
			// as the message's id.
			this.inventory.registerData(token, ResponseMessage.Dinamico.defMessage(token, s.getMensagem()));

		}
	}

}
