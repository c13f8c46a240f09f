/*
 * Encrypts a sample payload with the injected AES-GCM helper and checks that LogUtil.valueLog,
 * using the same configured key, returns the original text while the ciphertext differs.
 */
package br.com.lanbemex.api.utils;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import br.com.lanbemex.api.ProgramTest;

/** With the program's own aes.gcm.key, LogUtil's encrypted payloads read back through valueLog. */
class LogUtilTest extends ProgramTest {

	@Autowired
	AESGSMHelper aesGSMHelper;

	@Autowired
	LogUtil logUtil;

	@Test
	void aTextEncryptedByTheProgramsKeyReadsBackUnchanged() throws Exception {
		String payload = "<venda><boleto>123</boleto></venda>";
		String encrypted = aesGSMHelper.encrypt(payload);

		assertThat(encrypted).isNotEqualTo(payload);
		assertThat(logUtil.valueLog(encrypted)).isEqualTo(payload);
	}
}
