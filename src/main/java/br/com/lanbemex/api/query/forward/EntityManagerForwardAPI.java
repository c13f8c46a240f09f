/*
 * Spring component that offers entity-manager-style createNativeQuery overloads, each returning a
 * QueryAPI bound to the injected EurekaClientDBConnection. The overloads without credentials pass
 * null correlation id, auth, tenant and criptografia, which makes QueryAPI use the connection's
 * credential-free calls. The four overloads that take no replica argument do not all agree: three
 * read the flag from ThreadLocalForwardQuery.getReplicaInfo(), while the one taking only select
 * and resultClass fixes it to false. The caller then sets parameters and scalars on the returned
 * QueryAPI before running it.
 */
package br.com.lanbemex.api.query.forward;

import br.com.lanbemex.api.query.forward.core.ThreadLocalForwardQuery;
import br.com.lanbemex.api.service.EurekaClientDBConnection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EntityManagerForwardAPI {
	
	@Autowired
	private EurekaClientDBConnection eurekaClientDBConnection;
	
	public QueryAPI createNativeQuery(final String select) {
		return new QueryAPI(eurekaClientDBConnection, null, null, null, null, select, null, ThreadLocalForwardQuery.getReplicaInfo());
	}
	
	public QueryAPI createNativeQuery(final String select, final Boolean replica) {
		return new QueryAPI(eurekaClientDBConnection, null, null, null, null, select, null, replica);
	}
	
	/**
	 * Unlike the other overloads without a replica argument, this one passes replica as false
	 * instead of reading ThreadLocalForwardQuery.
	 */
	public QueryAPI createNativeQuery(final String select, Class resultClass) {
		return new QueryAPI(eurekaClientDBConnection, null, null, null, null, select, resultClass, false);
	}
	
	public QueryAPI createNativeQuery(final String select, Class resultClass, final Boolean replica) {
		return new QueryAPI(eurekaClientDBConnection, null, null, null, null, select, resultClass, replica);
	}
	
	/**
	 * A blank auth passed here still leads to the credential-free calls, because QueryAPI tests
	 * auth with StringUtils.isBlank.
	 */
	public QueryAPI createNativeQuery(final String correlationId, final String auth, String tenant, final String criptografia, final String select) {
		return new QueryAPI(eurekaClientDBConnection, correlationId, auth, tenant, criptografia, select, null, ThreadLocalForwardQuery.getReplicaInfo());
	}
	
	public QueryAPI createNativeQuery(final String correlationId, final String auth, String tenant, final String criptografia, final String select, final Boolean replica) {
		return new QueryAPI(eurekaClientDBConnection, correlationId, auth, tenant, criptografia, select, null, replica);
	}
	
	public QueryAPI createNativeQuery(final String correlationId, final String auth, String tenant, final String criptografia, final String select, Class resultClass) {
		return new QueryAPI(eurekaClientDBConnection, correlationId, auth, tenant, criptografia, select, resultClass, ThreadLocalForwardQuery.getReplicaInfo());
	}
	
	public QueryAPI createNativeQuery(final String correlationId, final String auth, String tenant, final String criptografia, final String select, Class resultClass, final Boolean replica) {
		return new QueryAPI(eurekaClientDBConnection, correlationId, auth, tenant, criptografia, select, resultClass, replica);
	}

}
