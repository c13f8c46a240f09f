/*
 * Writes log lines tagged with a correlation id, and decrypts stored values back to text. The
 * shorter logObject and logString overloads fill in a default encryptor and the current
 * correlation id, then call the four-argument form. That form serializes the value with Gson
 * unless it is already a String, encrypts it in showJson through aesGSMHelper, and writes it in
 * pieces of chunkSize characters on a shared thread pool. logPlanObject writes pieces the same way
 * but never encrypts, and valueLog tries four decryption mechanisms in turn until one succeeds.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.log.CorrelationUUID;

import com.google.gson.Gson;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.IntStream;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * Spring Cloud rebuilds the bean on a configuration refresh, so devEnable, logEnable and chunkSize
 * pick up new values without a restart.
 */
@RefreshScope
@Component
public class LogUtil {
	Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private CryptUtil cryptUtil;

	@Autowired
	private CryptLogHelper cryptLogHelper;

	@Autowired
	private AESHelper aesHelper;

	@Autowired
	private AESGSMHelper aesGSMHelper;

	@Autowired
	private CorrelationUUID correlationID;

	/**
	 * When true, logObject and logPlanObject write plain text at once as one line, and showJson
	 * skips encryption.
	 */
	@Value("${dev.ativo:false}")
	private Boolean devEnable;

	/**
	 * When false, logObject and logString write only the label followed by three dots and never
	 * the value, while logPlanObject ignores this flag.
	 */
	@Value("${log.ativo:true}")
	private Boolean logEnable;

	/**
	 * The number of characters in each log line piece, placed into the split regex of every
	 * logging method.
	 */
	@Value("${log.chunk.size:15000}")
	private Integer chunkSize;

	private Gson gson = new Gson();

	/**
	 * Being static, this one cached pool serves every instance and adds a thread whenever no idle
	 * one is free. The futures it returns are dropped, so a failure inside a task shows up only
	 * through showJson's own error line.
	 */
	private static final ExecutorService LOG_EXECUTOR = Executors.newCachedThreadPool();

	public void logObject(final String info, final Object value) {
		logObject(cryptLogHelper.stringEncryptor(), info, correlationID.getCorrelationId(), value);
	}

	public void logObject(final StringEncryptor stringEncryptor, final String info, final Object value) {
		logObject(stringEncryptor, info, correlationID.getCorrelationId(), value);
	}

	public void logObject(final String info, final String correlationId, final Object value) {
		logObject(cryptLogHelper.stringEncryptor(), info, correlationId, value);
	}

	public void logObject(final StringEncryptor stringEncryptor, final String info, final String correlationId, final Object value) {
		// An AtomicReference holds the text so the lambda below can capture it, since a local that
		// is later reassigned could not be captured. A null value becomes the text null through
		// Gson, so the blank branch is reached only for a blank String.
		AtomicReference<String> message = new AtomicReference<>(value == null ? "null" : value.toString());

		if (!(value instanceof String)) {
			message.set(gson.toJson(value));
		}

		if (logEnable == false) {
			log.info("[{}] {}...", correlationId, info);
		} else if (!StringUtils.isBlank(message.get())) {
			if (devEnable) {
				log.info("[{}] {} - {}", correlationId, info, message.get());
			} else {
				// The caller returns at once, while encryption and the piece lines run later on
				// LOG_EXECUTOR, so lines from separate calls may interleave.
				CompletableFuture.supplyAsync(() -> {
					String json = showJson(stringEncryptor, correlationId, message.get());
					// divide o conteudo em partes de chunkSize caracteres
					String[] chunks = json.split("(?<=\\G.{" + chunkSize + "})");

					// Example: with chunkSize 15000, a 32000-character text splits into 15000,
					// 15000 and 2000 characters, logged as Parte 1/3, 2/3 and 3/3, each line
					// carrying the total length 32000.
					IntStream.range(0, chunks.length)
							.forEach(i -> log.info("[{}] {} - Parte {}/{} - {} - {}", correlationId, info, i + 1, chunks.length, json.length(), chunks[i]));

					return true;
				}, LOG_EXECUTOR);
			}
		} else {
			log.info("[{}] {} - {}", correlationId, info, "null");
		}
	}

	/**
	 * Follows the same flow as logObject, but the text is never encrypted and logEnable is not
	 * checked, so any non-blank value is written.
	 */
	public void logPlanObject(final String info, final String correlationId, final Object value) {
		AtomicReference<String> message = new AtomicReference<>(value == null ? "null" : value.toString());

		if (!(value instanceof String)) {
			message.set(gson.toJson(value));
		}

		if (!StringUtils.isBlank(message.get())) {
			if (devEnable) {
				log.info("[{}] {} - {}", correlationId, info, message.get());
			} else {
				CompletableFuture.supplyAsync(() -> {

					String[] chunks = message.get().split("(?<=\\G.{" + chunkSize + "})");

					IntStream.range(0, chunks.length)
							.forEach(i -> log.info("[{}] {} - Parte {}/{} - {} - {}", correlationId, info, i + 1, chunks.length, message.get().length(), chunks[i]));

					return true;
				}, LOG_EXECUTOR);

			}
		} else {
			log.info("[{}] {} - {}", correlationId, info, "null");
		}
	}

	public void logString(final String info, final String value) {
		logString(cryptLogHelper.stringEncryptor(), info, correlationID.getCorrelationId(), value);
	}

	public void logString(final StringEncryptor stringEncryptor, final String info, final String value) {
		logString(stringEncryptor, info, correlationID.getCorrelationId(), value);
	}

	public void logString(final String info, final String correlationId, final String value) {
		logString(cryptLogHelper.stringEncryptor(), info, correlationId, value);
	}

	/**
	 * Unlike logObject, dev mode does not change the path here: the value is still written later
	 * in pieces, and only the dev check in showJson leaves it unencrypted.
	 */
	public void logString(final StringEncryptor stringEncryptor, final String info, final String correlationId, final String value) {
		if (logEnable == false) {
			log.info("[{}] {}...", correlationId, info);
		} else if (!StringUtils.isBlank(value)) {
			CompletableFuture.supplyAsync(() -> {
				String json = showJson(stringEncryptor, correlationId, value);
				String[] chunks = json.split("(?<=\\G.{" + chunkSize + "})");

				IntStream.range(0, chunks.length)
						.forEach(i -> log.info("[{}] {} - Parte {}/{} - {} - {}", correlationId, info, i + 1, chunks.length, json.length(), chunks[i]));

				return true;
			}, LOG_EXECUTOR);
		} else {
			log.info("[{}] {} - {}", correlationId, info, "null");
		}
	}

	/**
	 * Tenta decriptar o valor com cada um dos mecanismos disponiveis, em sequencia.
	 */
	public String valueLog(final String value) throws BusinessException {
		// Blank or null input is returned unchanged, with no decryption attempt.
		if (!StringUtils.isBlank(value)) {
			try {
				// There is no correlation id here, so these lines are tagged NA.
				log.info("[NA] Decrypt 0...");
				return aesGSMHelper.decrypt(value);
			} catch (Exception e) {
				log.info("[NA] Decrypt 0 ({})", e.toString());

				// Each fallback runs only after the previous mechanism threw, and the first one to
				// return wins, so this order decides which scheme reads a value that several of
				// them could accept.
				try {
					log.info("[NA] Decrypt 1...");
					return cryptUtil.stringEncryptor().decrypt(value);
				} catch (Exception e1) {
					log.info("[NA] Decrypt 1 ({})", e1.toString());

					try {
						log.info("[NA] Decrypt 2...");
						// Text that is not valid Base64 throws IllegalArgumentException and falls
						// through to the last step. Decoded bytes become text in the platform
						// default charset.
						byte[] bytes = java.util.Base64.getDecoder().decode(value);
						String decoded = new String(bytes);

						return cryptLogHelper.stringEncryptor().decrypt(decoded);
					} catch (Exception e2) {
						log.info("[NA] Decrypt 2 ({})", e2.toString());

						try {
							log.info("[NA] Decrypt 3...");
							return aesHelper.decrypt(value);
						} catch (Exception e3) {
							// Only the last mechanism's error reaches the caller, as a
							// BusinessException, while earlier failures appear only in the info
							// lines.
							log.error("[{}] Erro: {}", "NA", e3.getMessage());
							throw new BusinessException(e3.getMessage());
						}
					}
				}
			}
		}
		return value;
	}

	private String showJson(final StringEncryptor stringEncryptor, final String correlationId, final String json) {
		// In dev mode the text is returned as is. Otherwise it is encrypted, and if encryption
		// fails the error is logged and the line is not, so no plain text reaches the log.
		if (devEnable) {
			return json;
		}

		try {
			return aesGSMHelper.encrypt(json);
		} catch (Exception e) {
			log.error("[{}] Erro: {}", correlationId, e.getMessage());
			throw new IllegalStateException("[" + correlationId + "] Erro ao criptografar");
		}
	}
}
