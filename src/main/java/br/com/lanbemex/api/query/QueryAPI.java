/*
 * Runs a native query either through the forward-mode superclass or locally through
 * QueryAPIExecute, chosen by the forwardMode flag set at construction. In local mode each call
 * builds a QueryAPIDefinition from the select text, scalars, parameters and hint held by the
 * superclass and hands it to the executor.
 */
package br.com.lanbemex.api.query;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.NoResultDBConnectionException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.service.EurekaClientDBConnection;

import java.util.List;

import javax.persistence.NoResultException;

public class QueryAPI extends br.com.lanbemex.api.query.forward.QueryAPI {

	private QueryAPIExecute execute;

	public QueryAPI(final EurekaClientDBConnection eurekaClientDBConnection, final QueryAPIExecute queryAPIExecute, final String select, Class resultClass, final Boolean replica, final Boolean forwardMode) {
		// Only the discovery client, select, result class and replica are passed up; the four
		// nulls fill constructor arguments this class does not supply.
		super(eurekaClientDBConnection, null, null, null, null, select, resultClass, replica);
		this.execute = queryAPIExecute;
		// Assigned after the superclass constructor has run, so this is the value the overrides
		// below test.
		this.forwardMode = forwardMode;
	}

	@Override
	public Object getSingleResult() throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		if (forwardMode) {
			try {
				return super.getSingleResult();
			} catch (NoResultDBConnectionException e) {
				// Turns the forward path's no-row exception into the JPA NoResultException that
				// the local path's getSingleResult throws, so callers handle one exception type in
				// both modes.
				throw new NoResultException();
			}
		}
		// The transformer flag is true exactly when a result class was given, so rows are mapped
		// by column alias onto that class.
		Object object = execute.unique(QueryAPIDefinition.builder().select(select).scalar(scalar.build()).parameters(parameters).hint(hint()).resultTransformer(resultClass != null).build(), resultClass);
		return object;
	}

	@Override
	public List getResultList() throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		if (forwardMode) {
			return super.getResultList();
		}
		List list = execute.list(QueryAPIDefinition.builder().select(select).scalar(scalar.build()).parameters(parameters).hint(hint()).resultTransformer(resultClass != null).build(), resultClass);
		return list;
	}

	@Override
	public int executeUpdate() throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		if (forwardMode) {
			return super.executeUpdate();
		}
		// Updates send no scalar types or transformer because they return only an affected-row
		// count.
		return execute.execute(QueryAPIDefinition.builder().select(select).parameters(parameters).hint(hint()).build());
	}

}
