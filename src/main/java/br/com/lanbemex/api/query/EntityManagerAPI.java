/*
 * Creates QueryAPI objects for native SQL, handing each the discovery connection client, the local
 * executor and a forward-mode flag. Overloads differ in whether the replica choice comes from
 * ThreadLocalStorage or the caller, whether a result class is given, and, in one, whether the
 * caller sets forward mode instead of the cached flag.
 */
package br.com.lanbemex.api.query;

import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;
import br.com.lanbemex.api.service.EurekaClientDBConnection;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class EntityManagerAPI {

	private static final Logger log = LoggerFactory.getLogger(EntityManagerAPI.class);

	@Autowired
	private EurekaClientDBConnection eurekaClientDBConnection;

	@Autowired
	private QueryAPIExecute queryAPIExecute;

	@Autowired
	private Environment env;

	@Value("${connection.forward.enabled:false}")
	private Boolean forwardEnable;

	/**
	 * Cached result of isForwardMode; stays null until the first query is created.
	 */
	private Boolean forwardMode = null;

	public QueryAPI createNativeQuery(final String select) {
		return new QueryAPI(eurekaClientDBConnection, queryAPIExecute, select, null, ThreadLocalStorage.getReplicaInfo(), isForwardMode());
	}

	public QueryAPI createNativeQuery(final String select, final Boolean replica) {
		return new QueryAPI(eurekaClientDBConnection, queryAPIExecute, select, null, replica, isForwardMode());
	}

	/**
	 * Uses the caller's flag instead of the cached one, so forward mode can be chosen per query.
	 */
	public QueryAPI createNativeQuery(final String select, final Boolean replica, final Boolean forceForwardMode) {
		return new QueryAPI(eurekaClientDBConnection, queryAPIExecute, select, null, replica, forceForwardMode);
	}

	public QueryAPI createNativeQuery(final String select, Class resultClass) {
		return new QueryAPI(eurekaClientDBConnection, queryAPIExecute, select, resultClass, ThreadLocalStorage.getReplicaInfo(), isForwardMode());
	}

	public QueryAPI createNativeQuery(final String select, Class resultClass, final Boolean replica) {
		return new QueryAPI(eurekaClientDBConnection, queryAPIExecute, select, resultClass, replica, isForwardMode());
	}

	private boolean isForwardMode() {
		if (forwardMode == null) {
			// Needs both the forward-mode profile active and connection.forward.enabled true; e.g.
			// the profile active with the property left at its default false gives false. Computed
			// once per bean, and the check is unsynchronized, so concurrent first calls may each
			// compute the same value.
			forwardMode = Arrays.asList(env.getActiveProfiles()).contains("forward-mode") && forwardEnable;
			if (forwardMode)
				log.info("[**] Query Forward Mode ON");
		}
		return forwardMode;
	}

}
