package br.com.lanbemex.api.util;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gerador de identificadores customizado: busca o próximo valor da sequence configurada (seqName) e monta o ID como "1" seguido do valor
 * completado com zeros à esquerda até o tamanho configurado (tamanho).
 * 
 */
public class CustomIdGenerator implements IdentifierGenerator
{
	Logger	log		= LoggerFactory.getLogger(this.getClass());
	private String seqName;
	private Integer tamanho;

	/**
	 * Reads "tamanho" and "seqName" from the generator parameters. A missing or non-numeric
	 * tamanho makes Integer.valueOf throw NumberFormatException.
	 */
	@Override
	public void configure(Type type, Properties params, ServiceRegistry serviceRegistry) throws MappingException
	{
		setTamanho(Integer.valueOf(params.getProperty("tamanho")));
		setSeqName(params.getProperty("seqName"));
	}

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException
	{
		Connection connection = session.connection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			
			// seqName is concatenated into the SQL text, so it must be a bare sequence name taken
			// from the mapping. NEXTVAL FROM DUAL is Oracle syntax.
			String sql = "SELECT "+seqName+".NEXTVAL AS NEXTVAL FROM DUAL";
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();
			
			if (rs.next())
			{
				Integer id = rs.getInt("NEXTVAL");
				
				String newValue = id.toString();
				// Example: NEXTVAL 42 with tamanho 5 gives "1"+"00042", which is 100042. leftPad
				// never truncates, and the result must fit in an int, so ten or more digits
				// overflow.
				newValue = "1"+StringUtils.leftPad(id.toString(), tamanho, "0");
				
				return Integer.valueOf(newValue);
			}
			else
			{
				return null;
			}
		}
		catch (SQLException e)
		{
			// A SQLException is logged and rethrown as a HibernateException; null is returned
			// only when the sequence returns no row.
			log.error(e.getMessage(),e);
			throw new HibernateException("Erro ao obter o próximo valor da sequence " + seqName, e);
		}
		finally
		{
			try
			{
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (SQLException e)
			{
				log.error(e.getMessage(),e);
			}
			try
			{
				if (ps != null)
				{
					ps.close();
				}
			}
			catch (SQLException e)
			{
				log.error(e.getMessage(),e);
			}
		}
	}

	public String getSeqName()
	{
		return seqName;
	}
	
	public void setSeqName(String seqName)
	{
		this.seqName = seqName;
	}
	
	public Integer getTamanho()
	{
		return tamanho;
	}

	public void setTamanho(Integer tamanho)
	{
		this.tamanho = tamanho;
	}
}
