/*
 * Hibernate identifier generator for AIDF rows: generate hands the session's JDBC connection to
 * the shared IdAidfStore and returns the number it picks.
 */
package br.com.lanbemex.api.util;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

public class AidfGenerator implements IdentifierGenerator
{
	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException
	{
		Serializable nextId = IdAidfStore.getInstance().getNextId(session.connection());
		return nextId;
	}
}
