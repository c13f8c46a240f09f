/*
 * Hibernate identifier generator for CLASE_SERVICIO: generate passes the session's JDBC connection
 * to the ClaseServicioStore singleton and returns whatever id that store computes.
 */
package br.com.lanbemex.api.util;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

public class ClaseServicioGenerator implements IdentifierGenerator
{
	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException
	{
		Serializable nextId = ClaseServicioStore.getInstance().getNextId(session.connection());
		return nextId;
	}
}
