/*
 * Gathers a native SQL string, named parameters and scalar type names, serializes them as a
 * QueryAPIDefinition JSON and sends it through EurekaClientDBConnection as a unique, list or
 * execute call. Each execution uses the authenticated overload only when auth is non-blank. When
 * resultClass is set, the response is written back to JSON and parsed into that class with Gson;
 * otherwise the raw response is returned. json() reads parameters and scalars at call time, so
 * they must be set before executing.
 */
package br.com.lanbemex.api.query.forward;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.NoResultDBConnectionException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.query.CustomScalarBuilder;
import br.com.lanbemex.api.query.QueryAPIDefinition;
import br.com.lanbemex.api.service.EurekaClientDBConnection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class QueryAPI {

	protected String select;

	protected Boolean replica;
	
	protected Class resultClass;

	/**
	 * Built immutable, so the definition carries an unmodifiable view. Entries added later through
	 * unwrap still show up in it.
	 */
	protected CustomScalarBuilder scalar = new CustomScalarBuilder(true);

	protected Map<String, Object> parameters = new LinkedHashMap<String, Object>();

	protected final EurekaClientDBConnection eurekaClientDBConnection;

	protected final String auth;
	
	protected final String tenant;
	
	protected final String criptografia;

	protected final String correlationId;
	
	protected Boolean forwardMode;
	
	protected Gson gson = new GsonBuilder().serializeNulls().create();

	public QueryAPI(final EurekaClientDBConnection eurekaClientDBConnection, final String correlationId,
			final String auth, String tenant, final String criptografia, final String select, Class resultClass, final Boolean replica) {
		this.eurekaClientDBConnection = eurekaClientDBConnection;
		this.correlationId = correlationId;
		this.auth = auth;
		this.tenant = tenant;
		this.criptografia = criptografia;
		this.select = select;
		this.replica = replica;
		this.resultClass = resultClass;
	}

	public void setParameter(String key, Object value) {
		this.parameters.put(key, value);
	}

	/**
	 * Returns the shared scalar builder whatever cls is, so callers can chain addScalar before
	 * executing.
	 */
	public CustomScalarBuilder unwrap(Class<?> cls) {
		return this.scalar;
	}

	public Object getSingleResult()
			throws BusinessException, DiscoveryException, ServiceTimeOutException, NoResultDBConnectionException, UnableAcquireConnectionException {
		
		Object object = null;
		
		if (StringUtils.isBlank(this.auth)) {
			object = eurekaClientDBConnection.unique(json());
		} else {
			object = eurekaClientDBConnection.unique(this.auth, this.tenant, this.criptografia, this.correlationId, json());
		}
		
		// The same resultClass != null test also sets resultTransformer in the request that json()
		// builds.
		boolean resultTransformer = this.resultClass != null;
		
		if (!resultTransformer) {
			return object;
		}
		
		if (object == null) {
			return null;
		}
		
		// The JSON round-trip turns a generic response, such as a map, into resultClass by
		// matching field names.
		String json = gson.toJson(object);
		
		return gson.fromJson(json, this.resultClass);
	}

	@SuppressWarnings("unchecked")
	public List getResultList() throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		
		List list = null;
		
		if (StringUtils.isBlank(this.auth)) {
			list = eurekaClientDBConnection.list(json());
		} else {
			list = eurekaClientDBConnection.list(this.auth, this.tenant, this.criptografia, this.correlationId, json());
		}
		
		boolean resultTransformer = this.resultClass != null;
		
		if (!resultTransformer) {
			return list;
		}
		
		if (list == null) {
			return null;
		}
		
		String json = gson.toJson(list);
		
		// Builds the type List<resultClass> so Gson creates resultClass elements rather than maps.
		Type type = TypeToken.getParameterized(List.class, this.resultClass).getType();
		
		return gson.fromJson(json, type);
	}

	public int executeUpdate()
			throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {

		Object object = null;
		
		if (StringUtils.isBlank(this.auth)) {
			object = eurekaClientDBConnection.execute(json());
		} else {
			object = eurekaClientDBConnection.execute(this.auth, this.tenant, this.criptografia, this.correlationId, json());
		}
				
		// -1 is returned when the connection gives back no count.
		if (object == null) {
			return -1;
		}
		
		return (int) object;

	}
	
	private String json() {
		return gson.toJson(QueryAPIDefinition.builder().select(this.select)
				.replica(this.replica).scalar(this.scalar.build())
				.parameters(this.parameters).hint(hint()).resultTransformer(this.resultClass != null).build());
	}
	
	protected String hint() {
		try {
			
			// Stack frame of the code that triggered the query
			int indice = 4;
			
			// Frames are counted from getStackTrace: 0 is getStackTrace, 1 is hint, 2 is json, 3
			// is the execution method and 4 is its caller. A TRUE forwardMode moves one frame
			// further out.
			if (Boolean.TRUE.equals(this.forwardMode)) {
				indice++;
			}
			
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			
			// Yields text like "pkg.Service.load (42)". Any exception, such as too short a stack,
			// makes the hint null.
			String info =
					stackTrace[indice].getClassName()
					+ "."
					+ stackTrace[indice].getMethodName()
					+ " ("
					+ stackTrace[indice].getLineNumber()
					+ ")";
			
			return info;
		} catch (Exception e) {
			return null;
		}
	}

}
