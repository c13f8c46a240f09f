/*
 * Hibernate identifier generator for FORMA_PAGO rows: generate gives the session's JDBC connection
 * to the IdFormaPagoStore singleton and returns its chosen number.
 */
package br.com.lanbemex.api.util;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

public class FormaPagoGenerator implements IdentifierGenerator
{
	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException
	{
		Serializable nextId = IdFormaPagoStore.getInstance().getNextId(session.connection());
		return nextId;
	}
}
