/*
 * Hands out AIDF ids by probing ascending numbers until one has no aidf row, bounded by a limit
 * read from the constante table on every call. The singleton keeps indiceAtual between calls, so
 * each search resumes after the last number probed instead of restarting at 1. getNextId is
 * synchronized, so that cursor is advanced by one caller at a time.
 */
package br.com.lanbemex.api.util;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.HibernateException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe para garantir a geração de IDs únicos para AIDF, conforme definição de constante LIMITE_ID_AIDF
 */
public class IdAidfStore
{
	Logger log = LoggerFactory.getLogger(getClass());

	private final static String LIMITE_ID_AIDF = "LIMITE_ID_AIDF";

	private static IdAidfStore INSTANCE = new IdAidfStore();

	/**
	 * Next number to probe; it is only ever incremented, so numbers below it are not offered again
	 * by this instance.
	 */
	private int indiceAtual = 1;

	private IdAidfStore()
	{}

	public static IdAidfStore getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Buscar a constante LIMITE_ID_AIDF no BD
	 */
	private int buscarLimiteAidf(Connection connection)
	{
		// Default limit, kept when the constant row is missing, blank or non-numeric, or when the
		// lookup throws, since the catch below takes every Throwable.
		int qtdMaxima = 999;
		log.info("buscando constante limite aidf ...");

		try
		{
			PreparedStatement ps = connection.prepareStatement("select VALORCONSTANTE from constante "
					+ " where NOMBCONSTANTE = :1");
			ps.setString(1, LIMITE_ID_AIDF);

			ResultSet rs = ps.executeQuery();
			if (rs.next())
			{
				String tmp = rs.getString("VALORCONSTANTE");
				if (StringUtils.isNotBlank(tmp))
				{
					qtdMaxima = Integer.parseInt(tmp);
					log.info(String.format("constante encontrada : %s", tmp));
				}
			}
			else
			{
				log.info("constante n\ufffdo parametrizada");
			}

			rs.close();
			ps.close();
		}
		catch (Throwable e)
		{
			log.error("erro buscar constante", e);

		}
		return qtdMaxima;
	}

	public synchronized Serializable getNextId(Connection connection) throws HibernateException
	{
		// The limit is re-read on every call, so a new LIMITE_ID_AIDF value applies to the next
		// id.
		int qtdMaxima = buscarLimiteAidf(connection);

		log.info(String.format("qtdMaxima:%s", qtdMaxima));

		// procurando em ordem crescente
		long idEncontrado = -1;
		try
		{
			PreparedStatement ps = connection.prepareStatement("select count(*) as qtd from aidf where aidf_id = :1");

			// Each probe counts rows with that id; with 1 and 2 taken and indiceAtual at 1, it
			// checks 1, 2, then 3, returns 3 and leaves indiceAtual at 4.
			while (idEncontrado == -1 && indiceAtual <= qtdMaxima)
			{
				ps.setInt(1, indiceAtual);
				ResultSet rs = ps.executeQuery();
				rs.next();

				int qtd = rs.getInt("qtd");
				rs.close();
				if (qtd == 0)
				{
					idEncontrado = indiceAtual;
				}
				indiceAtual++;
			}
			ps.close();
		}
		catch (SQLException e)
		{
			log.error("erro ao buscar id aidf", e);
			throw new HibernateException(e);
		}

		log.info("indiceAtual=" + indiceAtual);
		log.info("idEncontrado=" + idEncontrado);

		// Once the cursor passes the limit, only a hit on the limit itself is accepted: with limit
		// 999, finding 999 leaves indiceAtual at 1000 yet succeeds, while finding nothing throws.
		if (indiceAtual > qtdMaxima && idEncontrado != qtdMaxima)
		{
			throw new HibernateException("A qtd de IDs permitidos para AIDF foi atingido:" + qtdMaxima);
		}

		// Covers a search that found nothing without tripping the limit test, as with a limit of
		// -1, where the loop never runs.
		if (idEncontrado == -1)
		{
			throw new HibernateException("Houve algum erro ao buscar um novo ID para AIDF");
		}
		return idEncontrado;
	}

}
