/*
 * Reads api-config.json again on every call, so edits show without a restart, while the
 * environment routes are registered only for the app folders present when register runs.
 */
package br.com.lanbemex.stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the configuration services, answered from stubs/data/api-config.json:
 * api-config (controleEmpresa, storage, config, empresas, empresa/{tenant}, ratelimit/{artifact})
 * and api-config-central (configCentral); and for the Spring Cloud Config server, answered from
 * stubs/data/config-server/{name}/{profile}.properties: GET /{name}/{profiles}[/{label}] gives
 * the settings, GET updatedOn/{name}/{profile}/{label} the date the profile's file last changed.
 */
public class ConfigRoutes {

	static void register(ServicosStandIn s) {
		s.route("GET", "/controleEmpresa", r -> ServicosStandIn.Response.ok(dados().get("controleEmpresa").getAsString()));
		s.route("GET", "/storage", r -> ServicosStandIn.Response.ok(dados().get("storage").getAsString()));
		s.route("GET", "/config", ConfigRoutes::config);
		s.route("GET", "/empresas", ConfigRoutes::empresas);
		s.route("GET", "/empresa/", ConfigRoutes::empresa);
		s.route("GET", "/ratelimit/", ConfigRoutes::ratelimit);
		s.route("GET", "/configCentral", r -> ServicosStandIn.Response.ok(dados().get("configCentral")));
		s.route("GET", "/updatedOn/", ConfigRoutes::updatedOn);
		File[] apps = configServer().listFiles(File::isDirectory);
		for (File app : apps == null ? new File[0] : apps) {
			s.route("GET", "/" + app.getName() + "/", ConfigRoutes::environment);
		}
	}

	static JsonObject dados() throws IOException {
		return JsonParser.parseString(ServicosStandIn.data("api-config.json")).getAsJsonObject();
	}

	static File configServer() {
		return Paths.get(System.getProperty("stubs.data", "stubs/data"), "config-server").toFile();
	}

	/** The last part of the path, after the given prefix. */
	static String param(ServicosStandIn.Request request, String prefix) {
		return request.path.substring(prefix.length());
	}

	static ServicosStandIn.Response config(ServicosStandIn.Request request) throws IOException {
		JsonObject dados = dados();
		JsonObject config = new JsonObject();
		config.add("conta", dados.get("conta"));
		config.add("empresas", dados.get("empresas"));
		return ServicosStandIn.Response.ok(config);
	}

	static ServicosStandIn.Response empresas(ServicosStandIn.Request request) throws IOException {
		JsonArray empresas = new JsonArray();
		dados().getAsJsonObject("empresas").entrySet().forEach(e -> empresas.add(e.getValue()));
		return ServicosStandIn.Response.ok(empresas);
	}

	static ServicosStandIn.Response empresa(ServicosStandIn.Request request) throws IOException {
		String tenant = param(request, "/empresa/");
		JsonElement empresa = dados().getAsJsonObject("empresas").get(tenant);
		return empresa == null ? ServicosStandIn.Response.error(404, "Empresa '" + tenant + "' não encontrada")
				: ServicosStandIn.Response.ok(empresa);
	}

	static ServicosStandIn.Response ratelimit(ServicosStandIn.Request request) throws IOException {
		JsonElement limites = dados().getAsJsonObject("ratelimit").get(param(request, "/ratelimit/"));
		return ServicosStandIn.Response.ok(limites == null ? new JsonObject() : limites);
	}

	/** {name}/{profile}/{label}: the profile file's date as an ISO local date-time, null if absent. */
	static ServicosStandIn.Response updatedOn(ServicosStandIn.Request request) {
		String[] partes = param(request, "/updatedOn/").split("/");
		File arquivo = new File(new File(configServer(), partes[0]), partes[1] + ".properties");
		Map<String, String> resposta = new LinkedHashMap<>();
		resposta.put("value", arquivo.exists()
				? LocalDateTime.ofInstant(Instant.ofEpochMilli(arquivo.lastModified()), ZoneId.systemDefault()).toString() : null);
		return new ServicosStandIn.Response(200, ServicosStandIn.GSON.newBuilder().serializeNulls().create().toJson(resposta));
	}

	/** {name}/{profiles}[/{label}]: one property source per profile that has a file. */
	static ServicosStandIn.Response environment(ServicosStandIn.Request request) throws IOException {
		String[] partes = request.path.substring(1).split("/");
		List<Map<String, Object>> fontes = new ArrayList<>();
		// This stub only echoes the label and never uses it to pick files, unlike a Spring Cloud
		// Config server, which reads from the label's branch; it also keeps sources in
		// profile-list order, while the server lists the last profile first.
		for (String profile : partes[1].split(",")) {
			File arquivo = new File(new File(configServer(), partes[0]), profile + ".properties");
			if (arquivo.exists()) {
				Properties props = new Properties();
				try (InputStream in = new FileInputStream(arquivo)) {
					props.load(in);
				}
				Map<String, Object> fonte = new LinkedHashMap<>();
				fonte.put("name", "configserver:" + partes[0] + "/" + arquivo.getName());
				fonte.put("source", props);
				fontes.add(fonte);
			}
		}
		Map<String, Object> env = new LinkedHashMap<>();
		env.put("name", partes[0]);
		env.put("profiles", partes[1].split(","));
		env.put("label", partes.length > 2 ? partes[2] : null);
		env.put("propertySources", fontes);
		return ServicosStandIn.Response.ok(env);
	}
}
