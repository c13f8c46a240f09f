package br.com.lanbemex.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.actuate.metrics.AutoConfigureMetrics;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.util.FileSystemUtils;

import br.com.lanbemex.stubs.ServicosStandIn;
import br.com.lanbemex.stubs.VentaServidorStandIn;

/**
 * Base of the tests that run through the started program (profile standin), with the stand-ins
 * of stubs/ started once per test JVM and the program's metrics registry (/actuator/prometheus). Subclasses share one application context.
 */
@AutoConfigureMetrics
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("standin")
public abstract class ProgramTest {

	private static boolean standInsStarted;

	static {
		startStandIns();
	}

	@Autowired
	protected TestRestTemplate rest;

	public static synchronized void startStandIns() {
		if (standInsStarted) {
			return;
		}
		try {
			// the companies' H2 databases (config/api.properties) start empty on each test run
			FileSystemUtils.deleteRecursively(Paths.get("target", "h2"));
			ServicosStandIn.start(8082);
			VentaServidorStandIn.start(8081);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		standInsStarted = true;
	}
}
