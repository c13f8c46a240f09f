/*
 * Assigns new CLASE_SERVICIO ids by asking the database for the first gap after an existing id and
 * adding one, capped at qtdMaxima. One shared instance serves every caller, and getNextId is
 * synchronized so callers in this JVM compute ids one at a time.
 */
package br.com.lanbemex.api.util;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe para garantir controle único dos IDs de CLASE_SERVICIO
 * 
 */
public class ClaseServicioStore
{
	Logger										log			= LoggerFactory.getLogger(getClass());
	private static ClaseServicioStore	INSTANCE	= new ClaseServicioStore();
	/**
	 * Highest id getNextId may return; set to 99 here.
	 */
	protected int									qtdMaxima	= 99;

	private ClaseServicioStore()
	{}

	public static ClaseServicioStore getInstance()
	{
		return INSTANCE;
	}

	public synchronized Serializable getNextId(Connection connection) throws HibernateException
	{
		log.info(String.format("qtdMaxima:%s", qtdMaxima));

		// procurando o menor ID cujo sucessor ainda não existe
		Integer idEncontrado = 0;
		try
		{
			// Finds the smallest id whose successor is missing, ignoring the -1 row; with ids 1,
			// 2, 3 and 5 the rows 3 and 5 lack a successor, so the query yields 3 and the method
			// returns 4.
			try (PreparedStatement ps = connection.prepareStatement("select min(a.CLASESERVICIO_ID) as idEncontrado from CLASE_SERVICIO  a left join CLASE_SERVICIO b "
					+ " on b.CLASESERVICIO_ID = (a.CLASESERVICIO_ID +1) where b.CLASESERVICIO_ID is null"
					+ " and a.CLASESERVICIO_ID<>-1");
					ResultSet rs = ps.executeQuery())
			{
			rs.next();
			// On an empty table min gives SQL NULL, which getInt reads as 0, so the returned id
			// becomes 1.
			idEncontrado = rs.getInt("idEncontrado");
			
			if (idEncontrado == null)
			{
				idEncontrado = 1;
			}
			}
		}
		catch (SQLException e)
		{
			log.error("erro ao buscar id clase_servicio", e);
			throw new HibernateException(e);
		}

		log.info("indiceAtual=" + idEncontrado);

		idEncontrado = idEncontrado + 1;
		log.info("idEncontrado=" + idEncontrado);

		// For example, if the gap search yields 99, the result 100 exceeds the cap and this
		// exception stops the insert.
		if (idEncontrado > qtdMaxima)
		{
			throw new HibernateException("A qtd de IDs permitidos para clase_servicio foi atingido:" + qtdMaxima);
		}

		return idEncontrado;
	}
}
