/*
 * Encrypts and decrypts strings through AESGSMHelper, tagging error logs with a correlation id
 * that is taken from CorrelationUUID when none is passed. Objects other than String are serialized
 * to JSON with Gson before encryption, and null input to encrypt returns null. When dev.ativo is
 * true, encrypt returns the text unchanged, while decrypt still tries to decrypt.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.log.CorrelationUUID;

import com.google.gson.Gson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * Refresh scope recreates the bean on a configuration refresh, so a changed dev.ativo takes effect
 * without a restart.
 */
@RefreshScope
@Component
public class StringCryptUtil  {
	
	private static final Logger log = LoggerFactory.getLogger(StringCryptUtil.class);
	
	@Autowired
	private AESGSMHelper aesGSMHelper;
	
	@Autowired
	private CorrelationUUID correlationUUID;
	
	@Value("${dev.ativo:false}")
	private Boolean devEnable;

	private Gson gson = new Gson();
	
    public String encrypt(final Object value) {
    	// The correlation id is read from the CorrelationUUID bean at call time.
    	return encrypt(correlationUUID.getCorrelationId(), value);
    }
    
    /**
     * A String value is used as is, not wrapped in JSON quotes as Gson would do.
     */
    public String encrypt(final String correlationId, final Object value) {
    	if(value == null) {
    		return null;
    	}
    	String json = null;
    	if(value instanceof String) {
			json = (String) value;
    	}else {
    		json = gson.toJson(value);
    	}
    	return encrypt(correlationId, json);
    }
    
    public String encrypt(final String value) {
    	if(value == null) {
    		return null;
    	}
    	return encrypt(correlationUUID.getCorrelationId(), value);
    }
    
    public String encrypt(final String correlationId, final String value) {
    	// dev.ativo defaults to false, so encryption runs unless the property turns it off.
    	if(devEnable) {
    		return value;
    	}
		
		try {
			return aesGSMHelper.encrypt(value);
		}catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
		}
		//se der erro, lança exceção em vez de retornar o texto puro.
    	throw new IllegalStateException("[" + correlationId + "] Erro ao criptografar");
    }

    public String decrypt(final String value) {
    	return decrypt(correlationUUID.getCorrelationId(), value);
    }

    public String decrypt(final String correlationId, final String value) {
		try {
			return aesGSMHelper.decrypt(value);
		}catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
		}
    	//se der erro, retorna o texto puro.
    	return value;
    }
}
