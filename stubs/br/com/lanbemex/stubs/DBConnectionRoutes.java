package br.com.lanbemex.stubs;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.iv.RandomIvGenerator;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import br.com.lanbemex.api.dto.ResultDTO;
import br.com.lanbemex.stubs.ServicosStandIn.Request;
import br.com.lanbemex.stubs.ServicosStandIn.Response;

/**
 * Stand-in for api-db-connection: runs the forwarded native SQL (QueryAPIDefinition JSON: select
 * with :named parameters, parameters, scalar aliases and types, resultTransformer) on the database
 * of the company named by x-tenant-id in config/api.properties (-Dstubs.config), whose password is
 * decrypted with the program's jasypt settings (JASYPT_PASSWORD). select/list and select/unique
 * answer {"data": Base64 of the Java-serialized ResultDTO}; execute answers the update count.
 * Rows are shaped as the program's own JPA path shapes them: one column gives the value, several an
 * Object[], resultTransformer a map by column alias.
 */
public class DBConnectionRoutes {

	static void register(ServicosStandIn s) {
		s.route("POST", "/select/list", r -> select(r, false));
		s.route("POST", "/select/unique", r -> select(r, true));
		s.route("POST", "/execute", DBConnectionRoutes::execute);
	}

	static Response select(Request r, boolean unique) throws Exception {
		JsonObject query = r.json().getAsJsonObject();
		List<Object> rows = new ArrayList<>();
		try (Connection connection = connection(ServicosDados.tenant(r)); PreparedStatement statement = prepare(connection, query);
				ResultSet rs = statement.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			JsonObject scalar = query.has("scalar") && query.get("scalar").isJsonObject() ? query.getAsJsonObject("scalar") : new JsonObject();
			List<String> colunas = new ArrayList<>();
			if (scalar.size() > 0) {
				colunas.addAll(scalar.keySet());
			} else {
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					colunas.add(meta.getColumnLabel(i));
				}
			}
			boolean porAlias = query.has("resultTransformer") && query.get("resultTransformer").getAsBoolean();
			while (rs.next()) {
				Object[] valores = new Object[colunas.size()];
				HashMap<String, Object> porNome = new HashMap<>();
				for (int i = 0; i < colunas.size(); i++) {
					Object valor = rs.getObject(colunas.get(i));
					valores[i] = scalar.has(colunas.get(i)) ? converte(valor, scalar.get(colunas.get(i)).getAsString()) : valor;
					porNome.put(colunas.get(i), valores[i]);
				}
				rows.add(porAlias ? porNome : valores.length == 1 ? valores[0] : valores);
			}
		}
		if (unique && rows.size() != 1) {
			return Response.error(500, rows.isEmpty() ? "javax.persistence.NoResultException: No entity found for query"
					: "javax.persistence.NonUniqueResultException: query did not return a unique result: " + rows.size());
		}
		Object object = unique ? rows.get(0) : rows;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new ResultDTO(object));
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("data", Base64.getEncoder().encodeToString(bytes.toByteArray()));
		return Response.ok(answer);
	}

	static Response execute(Request r) throws Exception {
		try (Connection connection = connection(ServicosDados.tenant(r)); PreparedStatement statement = prepare(connection, r.json().getAsJsonObject())) {
			return Response.ok(String.valueOf(statement.executeUpdate()));
		}
	}

	/** The company's database from config/api.properties (empresa.{tenant}.db.*.1). */
	static Connection connection(String tenant) throws Exception {
		Properties config = new Properties();
		try (InputStream in = new FileInputStream(System.getProperty("stubs.config", "config/api.properties"))) {
			config.load(in);
		}
		String url = config.getProperty("empresa." + tenant + ".db.url-jndi.1");
		if (url == null) {
			throw new IllegalArgumentException("Empresa '" + tenant + "' sem banco de dados");
		}
		StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
		encryptor.setAlgorithm("PBEWITHHMACSHA512ANDAES_256");
		encryptor.setKeyObtentionIterations(1000);
		encryptor.setIvGenerator(new RandomIvGenerator());
		encryptor.setPassword(System.getProperty("jasypt.encryptor.password", System.getenv().getOrDefault("JASYPT_PASSWORD", "lanbemex-local-key")));
		return DriverManager.getConnection(url, config.getProperty("empresa." + tenant + ".db.login.1"),
				encryptor.decrypt(config.getProperty("empresa." + tenant + ".db.password.1")));
	}

	/** Replaces each :name of the SQL by ? (a list by one ? per element) and binds the values in order. */
	static PreparedStatement prepare(Connection connection, JsonObject query) throws Exception {
		String select = query.get("select").getAsString();
		JsonObject parametros = query.has("parameters") && query.get("parameters").isJsonObject() ? query.getAsJsonObject("parameters") : new JsonObject();
		StringBuilder sql = new StringBuilder();
		List<Object> valores = new ArrayList<>();
		boolean aspas = false;
		for (int i = 0; i < select.length(); i++) {
			char c = select.charAt(i);
			if (c == '\'') {
				aspas = !aspas;
			}
			if (c == ':' && !aspas && i + 1 < select.length() && Character.isJavaIdentifierStart(select.charAt(i + 1))) {
				int fim = i + 1;
				while (fim < select.length() && Character.isJavaIdentifierPart(select.charAt(fim))) {
					fim++;
				}
				JsonElement valor = parametros.get(select.substring(i + 1, fim));
				if (valor == null) {
					throw new IllegalArgumentException("Parâmetro '" + select.substring(i + 1, fim) + "' não informado");
				}
				if (valor.isJsonArray()) {
					for (int j = 0; j < valor.getAsJsonArray().size(); j++) {
						sql.append(j == 0 ? "?" : ", ?");
						valores.add(java(valor.getAsJsonArray().get(j)));
					}
				} else {
					sql.append('?');
					valores.add(java(valor));
				}
				i = fim - 1;
			} else {
				sql.append(c);
			}
		}
		PreparedStatement statement = connection.prepareStatement(sql.toString());
		for (int i = 0; i < valores.size(); i++) {
			statement.setObject(i + 1, valores.get(i));
		}
		return statement;
	}

	private static Object java(JsonElement valor) {
		if (valor == null || valor.isJsonNull()) {
			return null;
		}
		JsonPrimitive p = valor.getAsJsonPrimitive();
		if (p.isBoolean()) {
			return p.getAsBoolean();
		}
		if (p.isNumber()) {
			BigDecimal n = p.getAsBigDecimal();
			return n.stripTrailingZeros().scale() <= 0 ? n.longValueExact() : n;
		}
		return p.getAsString();
	}

	/** The scalar type names of the program's QueryAPIExecute (IntegerType, StringType, …). */
	private static Serializable converte(Object valor, String tipo) {
		if (valor == null) {
			return null;
		}
		String texto = String.valueOf(valor);
		if (tipo.contains("StringType")) {
			return texto;
		}
		if (tipo.contains("IntegerType")) {
			return new BigDecimal(texto).intValue();
		}
		if (tipo.contains("LongType")) {
			return new BigDecimal(texto).longValue();
		}
		if (tipo.contains("ShortType")) {
			return new BigDecimal(texto).shortValue();
		}
		if (tipo.contains("BigDecimalType")) {
			return new BigDecimal(texto);
		}
		if (tipo.contains("DoubleType")) {
			return Double.valueOf(texto);
		}
		if (tipo.contains("BooleanType")) {
			return valor instanceof Boolean ? (Boolean) valor : "1".equals(texto) || Boolean.parseBoolean(texto);
		}
		return valor instanceof Serializable ? (Serializable) valor : texto;
	}
}
