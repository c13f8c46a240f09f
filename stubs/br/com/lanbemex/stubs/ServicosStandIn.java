package br.com.lanbemex.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the other services of the system (api-config, the user-access service, api-catalogo,
 * api-beneficios, api-pricing, …): one small HTTP server on this machine answering the routes that
 * the program's clients call, with JSON computed from the request and the data files under
 * stubs/data/. Each group of routes is a class that registers its handlers in {@link #start}.
 */
public class ServicosStandIn {

	/** What a handler gets from a request. */
	public static class Request {
		public final String method;
		public final String path;
		public final Map<String, String> query = new LinkedHashMap<>();
		public final Map<String, List<String>> headers;
		public final String body;

		Request(HttpExchange exchange) throws IOException {
			method = exchange.getRequestMethod();
			path = exchange.getRequestURI().getPath();
			headers = exchange.getRequestHeaders();
			String raw = exchange.getRequestURI().getRawQuery();
			if (raw != null) {
				for (String pair : raw.split("&")) {
					String[] kv = pair.split("=", 2);
					query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
				}
			}
			try (InputStream in = exchange.getRequestBody()) {
				body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public String header(String name) {
			List<String> values = headers.get(name);
			return values == null || values.isEmpty() ? null : values.get(0);
		}

		public JsonElement json() {
			return JsonParser.parseString(body);
		}
	}

	/** An answer: status and JSON text. */
	public static class Response {
		public final int status;
		public final String body;

		public Response(int status, String body) {
			this.status = status;
			this.body = body;
		}

		public static Response ok(Object value) {
			return new Response(200, value instanceof String ? (String) value : GSON.toJson(value));
		}

		public static Response error(int status, String message) {
			Map<String, Object> error = new LinkedHashMap<>();
			error.put("message", message);
			error.put("status", status);
			return new Response(status, GSON.toJson(error));
		}
	}

	public interface Handler {
		Response handle(Request request) throws Exception;
	}

	public static final Gson GSON = new Gson();

	/** Routes by "METHOD /path-prefix"; the longest matching prefix wins. */
	private final Map<String, Handler> routes = new LinkedHashMap<>();

	public void route(String method, String pathPrefix, Handler handler) {
		routes.put(method + " " + pathPrefix, handler);
	}

	/** Reads a data file of stubs/data (folder set by -Dstubs.data, default ./stubs/data). */
	public static String data(String name) throws IOException {
		Path dir = Paths.get(System.getProperty("stubs.data", "stubs/data"));
		return Files.readString(dir.resolve(name), StandardCharsets.UTF_8);
	}

	public static HttpServer start(int port) throws IOException {
		ServicosStandIn standIn = new ServicosStandIn();
		// each group of routes registers itself here
		AcessoRoutes.register(standIn);
		VendaRoutes.register(standIn);
		CatalogoRoutes.register(standIn);
		PagamentoRoutes.register(standIn);
		DBConnectionRoutes.register(standIn);
		ConfigRoutes.register(standIn);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", standIn::serve);
		server.start();
		return server;
	}

	private void serve(HttpExchange exchange) throws IOException {
		Response response;
		try {
			Request request = new Request(exchange);
			Handler handler = null;
			int best = -1;
			for (Map.Entry<String, Handler> e : routes.entrySet()) {
				String[] key = e.getKey().split(" ", 2);
				if (key[0].equals(request.method) && request.path.startsWith(key[1]) && key[1].length() > best) {
					handler = e.getValue();
					best = key[1].length();
				}
			}
			response = handler == null ? Response.error(404, "Rota não encontrada: " + request.path) : handler.handle(request);
		} catch (Exception e) {
			response = Response.error(500, e.toString());
		}
		byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
	}
}
