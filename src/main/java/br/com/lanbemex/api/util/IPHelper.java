package br.com.lanbemex.api.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

public class IPHelper
{
	private static String	site1			= "http://checkip.amazonaws.com/";
	private static String	site2			= "http://myexternalip.com/raw";
	private static String	site3			= "http://ipecho.net/plain";

	private static String	externalIP	= null;

	/**
	 * Retorna o endereço IP do servidor onde a aplicação está hospedada, conforme visto externamente, com os pontos trocados por hífens
	 * ("na" se nenhum site responder). O valor é guardado após a primeira consulta.
	 * 
	 * @return String com o endereço IP do servidor onde a app está hospedada
	 */
	public static String getExternalIP()
	{
		// The result, including "na", is cached for the life of the class, so a failed first
		// lookup is never retried.
		if (externalIP == null)
		{
			String ip = externalIP(site1);
			if (StringUtils.isBlank(ip))
			{
				// se o primeiro site parar de funcionar, tentar os outros
				ip = externalIP(site2);
				if (StringUtils.isBlank(ip))
				{
					ip = externalIP(site3);
				}
			}

			if (StringUtils.isBlank(ip)) // se nao tiver valor, deixar fixo
			{
				ip = "na";
			}
			else // se tiver pelo menos um IP, fazer o replace do ponto por hífen
			{
				ip = ip.replace(".", "-");
			}
			externalIP = ip;
		}

		return externalIP;
	}

	/**
	 * Consulta site que exibe o endereço IP externo do servidor onde ele está sendo consultado
	 * 
	 * @param site URL que retona o IP
	 * 
	 * @return Endereço IP em String
	 */
	private static String externalIP(final String site)
	{
		// Any failure returns null so the caller falls back to the next site. Only the first
		// response line is read.
		try
		{
			URL ipAdress = new URL(site);

			try (BufferedReader in = new BufferedReader(new InputStreamReader(ipAdress.openStream())))
			{
				return in.readLine();
			}
		}
		catch (Exception e)
		{
			// Nada a fazer
		}

		return null;
	}
}
