/*
 * Runs native SQL described by a QueryAPIDefinition, applying declared scalar column types, named
 * parameters and a SQL comment hint that carries the current tenant. unique and list use the
 * injected EntityManager and can map rows to a Map keyed by column alias or to a bean class;
 * execute opens a separate EntityManager with its own transaction. Scalar type names resolve
 * through a lazily built table of Hibernate types.
 */
package br.com.lanbemex.api.query;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.hibernate.type.BigDecimalType;
import org.hibernate.type.BinaryType;
import org.hibernate.type.BooleanType;
import org.hibernate.type.ByteType;
import org.hibernate.type.DateType;
import org.hibernate.type.DoubleType;
import org.hibernate.type.FloatType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LocalDateTimeType;
import org.hibernate.type.LocalDateType;
import org.hibernate.type.LongType;
import org.hibernate.type.ShortType;
import org.hibernate.type.StringType;
import org.hibernate.type.TimestampType;
import org.hibernate.type.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class QueryAPIExecute {

	private static final Logger log = LoggerFactory.getLogger(QueryAPIExecute.class);

	/**
	 * Starts every hint comment, e.g. hint "listar" for tenant t1 becomes "RJAPI - t1 :: listar".
	 */
	private static final String PREFIX = "RJAPI";

	@Autowired(required = false)
	private EntityManager entityManager;

	/**
	 * Built on first use by types() and reused afterwards; keys are simple Hibernate type class
	 * names.
	 */
	private Map<String, Type> types = null;

	public Object unique(QueryAPIDefinition bean) {
		return unique(bean, null);
	}

	public Object unique(QueryAPIDefinition bean, Class resultClass) {
		Query query = entityManager.createNativeQuery(bean.getSelect());
		defineScalar(bean, query);
		defineParameters(bean, query);
		applyHint(bean, query);
		// A null resultClass yields one Map per row keyed by column alias, otherwise a new
		// resultClass instance filled by alias; the casts rely on Hibernate being the JPA
		// provider.
		if (bean.getResultTransformer() != null && bean.getResultTransformer()) {
			if (resultClass == null) {
				((NativeQueryImpl) query).setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
			} else {
				((NativeQueryImpl) query).setResultTransformer(new AliasToBeanResultTransformer(resultClass));
			}
		}
		// Per JPA, no row throws NoResultException and more than one throws
		// NonUniqueResultException.
		return query.getSingleResult();
	}

	public List list(QueryAPIDefinition bean) {
		return list(bean, null);
	}

	public List list(QueryAPIDefinition bean, Class resultClass) {
		Query query = entityManager.createNativeQuery(bean.getSelect());
		defineScalar(bean, query);
		defineParameters(bean, query);
		applyHint(bean, query);
		if (bean.getResultTransformer() != null && bean.getResultTransformer()) {
			if (resultClass == null) {
				((NativeQueryImpl) query).setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
			} else {
				((NativeQueryImpl) query).setResultTransformer(new AliasToBeanResultTransformer(resultClass));
			}
		}
		// Same preparation as unique; no rows give an empty list.
		return query.getResultList();
	}

	@Transactional
	public Integer execute(QueryAPIDefinition bean) {
		Integer result = -1;
		// A fresh EntityManager from the factory lets the update run in its own EntityTransaction,
		// begun and committed here, apart from the shared entityManager.
		EntityManager em = entityManager.getEntityManagerFactory().createEntityManager();
		try {
			em.getTransaction().begin();
			Query query = em.createNativeQuery(bean.getSelect());
			defineParameters(bean, query);
			applyHint(bean, query);
			result = query.executeUpdate();
			em.getTransaction().commit();
		} catch (Exception e) {
			// Rolls back only while the transaction is still active, e.g. not when begin itself
			// failed; the original exception is then rethrown.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			throw e;
		} finally {
			// Closed on every path so the separately created EntityManager never stays open.
			em.close();
		}
		return result;
	}

	private void defineScalar(QueryAPIDefinition bean, Query query) {
		if (bean.getScalar() != null) {
			// Each entry maps a column alias to a type name, and unwrap exposes Hibernate's
			// NativeQuery so addScalar can fix that column's Java type.
			bean.getScalar().forEach((k, v) -> {
				try {
					query.unwrap(NativeQuery.class).addScalar(k, type(v));
				} catch (BusinessException e) {
					// The lambda cannot throw the checked BusinessException, so an unknown type
					// name surfaces as an InternalError.
					throw new InternalError(e.getMessage());
				}
			});
		}
	}

	/**
	 * Synchronized so concurrent first calls build the map once; later calls still lock but get
	 * the same map.
	 */
	private synchronized Map<String, Type> types() {
		if (types == null) {
			types = new HashMap<>();
			types.put("StringType", StringType.INSTANCE);
			types.put("ShortType", ShortType.INSTANCE);
			types.put("IntegerType", IntegerType.INSTANCE);
			types.put("LongType", LongType.INSTANCE);
			types.put("DoubleType", DoubleType.INSTANCE);
			types.put("FloatType", FloatType.INSTANCE);
			types.put("BigDecimalType", BigDecimalType.INSTANCE);
			types.put("DateType", DateType.INSTANCE);
			types.put("TimestampType", TimestampType.INSTANCE);
			types.put("LocalDateType", LocalDateType.INSTANCE);
			types.put("LocalDateTimeType", LocalDateTimeType.INSTANCE);
			types.put("BooleanType", BooleanType.INSTANCE);
			types.put("ByteType", ByteType.INSTANCE);
			types.put("BinaryType", BinaryType.INSTANCE);
		}
		return types;
	}

	/**
	 * Example of the longest-match rule: "LocalDateType" contains both DateType and LocalDateType,
	 * and the longer key LocalDateType is chosen.
	 */
	private Type type(String value) throws BusinessException {
		// Substring match: the longest key contained in the value wins, so
		// "org.hibernate.type.IntegerType" resolves to IntegerType. If nothing matches, the raw
		// value is looked up and fails.
		String typename = types().keySet().stream().filter(s -> value.contains(s)).max(Comparator.comparingInt(String::length)).orElse(value);
		if (types().containsKey(typename)) {
			return types().get(typename);
		}
		throw new BusinessException("Type '" + value + "' não definido");
	}

	/**
	 * Values bind by name, so the select must use :name placeholders; per JPA, a name the query
	 * lacks makes setParameter throw IllegalArgumentException.
	 */
	private void defineParameters(QueryAPIDefinition bean, Query query) {
		if (bean.getParameters() != null) {
			bean.getParameters().forEach((k, v) -> {
				query.setParameter(k, v);
			});
		}
	}

	private void applyHint(QueryAPIDefinition bean, Query query) {
		// Null or blank hints add no comment and no log line.
		if (StringUtils.isNotBlank(bean.getHint())) {
			String message = PREFIX + " - " + tenantId() + " :: " + bean.getHint();
			log.debug(message);
			// Hibernate writes this text as a SQL comment on the statement when SQL comments are
			// enabled.
			query.setHint("org.hibernate.comment", message);
		}
	}

	/**
	 * Falls back to "default" when no tenant is set on this thread or reading it throws, e.g. on
	 * paths the interceptor exempts.
	 */
	private String tenantId() {
		try {
			String tenant = ThreadLocalStorage.getTenantName();
			if (StringUtils.isBlank(tenant))
				return "default";
			return tenant;
		} catch (Exception e) {
			return "default";
		}
	}

}
