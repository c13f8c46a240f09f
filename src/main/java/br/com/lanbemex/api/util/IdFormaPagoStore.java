/*
 * Hands out FORMA_PAGO ids by testing numbers in ascending order until one has no FORMA_PAGO row,
 * up to a limit read from the CONSTANTE table on each call. The single shared instance keeps
 * indiceAtual across calls, so a search continues after the last number tested rather than from 1.
 * getNextId is synchronized, so only one caller moves that cursor at a time.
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
 * Classe para garantir a geração de IDs únicos para FORMA_PAGO, conforme definição de constante LIMITE_ID_FORMA_PAGTO
 */
public class IdFormaPagoStore
{
	Logger log = LoggerFactory.getLogger(getClass());

	private final static String LIMITE_ID_FORMA_PAGTO = "LIMITE_ID_FORMA_PAGTO";

	private static IdFormaPagoStore INSTANCE = new IdFormaPagoStore();

	/**
	 * Cursor for the next number to test; it is only ever incremented, so lower numbers are not
	 * offered again by this instance.
	 */
	private int indiceAtual = 1;

	private IdFormaPagoStore()
	{}

	public static IdFormaPagoStore getInstance()
	{
		return INSTANCE;
	}

	/*
	 * Buscar a constante LIMITE_ID_FORMA_PAGTO no BD
	 */
	private int buscarLimiteFormaPago( Connection connection )
	{
		// Default limit, used when LIMITE_ID_FORMA_PAGTO is absent, blank or not a number, or when
		// the query throws, because the catch takes every Throwable.
		int qtdMaxima = 99;
		log.info("buscando constante limite IdFormaPago ...");

		try
		{
			PreparedStatement ps = connection.prepareStatement("SELECT VALORCONSTANTE FROM CONSTANTE WHERE NOMBCONSTANTE = :1");
			ps.setString(1, LIMITE_ID_FORMA_PAGTO);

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

	public synchronized Serializable getNextId( Connection connection ) throws HibernateException
	{
		// Reading the limit on each call means a changed constant governs the very next id.
		int qtdMaxima = buscarLimiteFormaPago(connection); //busca no BD o valor máximo

		log.info(String.format("qtdMaxima:%s", qtdMaxima));

		// procurando em ordem crescente
		long idEncontrado = -1;
		try
		{
			PreparedStatement ps = connection.prepareStatement("SELECT COUNT(*) AS qtd FROM FORMA_PAGO WHERE FORMAPAGO_ID = :1");

			// Each pass counts rows with the candidate id; with 1 to 4 taken and indiceAtual at 3,
			// it tests 3, 4 and 5, returns 5 and leaves indiceAtual at 6.
			while ( idEncontrado == -1 && indiceAtual <= qtdMaxima )
			{
				ps.setInt( 1, indiceAtual );
				ResultSet rs = ps.executeQuery();
				rs.next();
				int qtd = rs.getInt("qtd");
				rs.close();
				if ( qtd == 0 )
				{
					idEncontrado = indiceAtual;
				}
				indiceAtual++;
			}
			ps.close();
		}
		catch ( SQLException e )
		{
			log.error( "erro ao buscar id IdFormaPago", e );
			throw new HibernateException( e );
		}

		log.info( "indiceAtual=" + indiceAtual );
		log.info( "idEncontrado=" + idEncontrado );

		// After the cursor passes the limit only the limit itself is a valid find: with limit 99,
		// finding 99 leaves indiceAtual at 100 but passes, whereas finding nothing throws.
		if ( indiceAtual > qtdMaxima && idEncontrado != qtdMaxima )
		{
			throw new HibernateException( "A qtd de IDs permitidos para IdFormaPago foi atingido:" + qtdMaxima );
		}

		// Catches a search that found nothing while the limit test compared equal, as when the
		// limit is -1 and the loop never ran.
		if ( idEncontrado == -1 )
		{
			throw new HibernateException( "Houve algum erro ao buscar um novo ID para IdFormaPago !" );
		}
		
		return idEncontrado;
		
	}

}
