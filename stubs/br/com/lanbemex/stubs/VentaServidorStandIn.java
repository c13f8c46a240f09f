package br.com.lanbemex.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import com.lanbemex.ventaboletos.transporte.Categoria;
import com.lanbemex.ventaboletos.transporte.Constante;
import com.lanbemex.ventaboletos.transporte.Empresa;
import com.lanbemex.ventaboletos.transporte.FormaPago;
import com.lanbemex.ventaboletos.transporte.ItemItinerario;
import com.lanbemex.ventaboletos.transporte.MotivoCancelacion;
import com.lanbemex.ventaboletos.transporte.OrgaoConcedente;
import com.lanbemex.ventaboletos.transporte.Parada;
import com.lanbemex.ventaboletos.transporte.Ruta;
import com.lanbemex.ventaboletos.transporte.Secretaria;
import com.lanbemex.ventaboletos.transporte.autobus.DatosAutoBus;
import com.lanbemex.ventaboletos.transporte.autobus.ItemAsiento;
import com.lanbemex.ventaboletos.transporte.corrida.Corridas;
import com.lanbemex.ventaboletos.transporte.corrida.ItemAsistCard;
import com.lanbemex.ventaboletos.transporte.corrida.ItemBeneficio;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCorrida;
import com.lanbemex.ventaboletos.transporte.corrida.ItemGrupoBeneficio;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;

import br.com.lanbemex.api.utils.Serializador;
import br.com.lanbemex.stubs.VentaServidorDados.Conexion;
import br.com.lanbemex.stubs.VentaServidorDados.Corrida;
import br.com.lanbemex.stubs.VentaServidorDados.GrupoBeneficio;

/**
 * Stand-in for the legacy XML sales server (VentaBoletosServidor) and the extra-events server
 * (EventosExtrasServidor): answers the POSTed "*.do" actions that the providers of the program call,
 * under both context paths, with the XStream XML of the legacy transport classes computed from the
 * form parameters and {@link VentaServidorDados}, wrapped in the wire format of the project's
 * {@link Serializador}. Like the real server behind its firewall it answers 403 to a parameter
 * carrying a script, 404 to an unknown action and, for a request it cannot serve, a body naming
 * the exception. Actions are registered in {@link #acoes} by group.
 */
public class VentaServidorStandIn {

	/** A reply: the root element name and the object written under it. */
	public static class Resposta {
		public final String raiz;
		public final Object valor;

		public Resposta(String raiz, Object valor) {
			this.raiz = raiz;
			this.valor = valor;
		}
	}

	public interface Acao {
		Resposta executar(Map<String, String> p) throws Exception;
	}

	private final VentaServidorDados dados;
	private final Serializador serializador = new Serializador();
	/** action path ("/cargaTablas.do") → handler */
	private final Map<String, Acao> acoes = new HashMap<>();

	public VentaServidorStandIn(VentaServidorDados dados) {
		this.dados = dados;
		registrarTabelas();
		registrarCorridas();
		new VentaServidorVendaAcoes(dados).registrar(acoes);
	}

	public static HttpServer start(int port) throws IOException {
		VentaServidorStandIn standIn = new VentaServidorStandIn(VentaServidorDados.carregar());
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/VentaBoletosServidor", standIn::atender);
		server.createContext("/EventosExtrasServidor", standIn::atender);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
	}

	/** The XStream set-up of the readers: element names, attributes and implicit lists. */
	static XStream xstream() {
		XStream x = new XStream();
		x.setMode(XStream.NO_REFERENCES);
		x.alias("EMPRESA", Empresa.class);
		x.alias("FORMA_PAGO", FormaPago.class);
		x.alias("MOTIVO_CANCELACION", MotivoCancelacion.class);
		x.alias("SECRETARIA", Secretaria.class);
		x.alias("CATEGORIA", Categoria.class);
		x.alias("Constante", Constante.class);
		x.alias("OrgaoConcedente", OrgaoConcedente.class);
		x.alias("ItemItinerario", ItemItinerario.class);
		x.alias("Ruta", Ruta.class);
		x.alias("PARADA", Parada.class);
		x.alias("Corridas", Corridas.class);
		x.alias("ItemCorrida", ItemCorrida.class);
		x.alias("ItemCompra", ItemCompra.class);
		x.alias("ItemGrupoBeneficio", ItemGrupoBeneficio.class);
		x.alias("ItemBeneficio", ItemBeneficio.class);
		x.alias("DatosAutoBus", DatosAutoBus.class);
		x.alias("ItemAsiento", ItemAsiento.class);
		x.alias("ItemServicioCorrida", ItemServicioCorrida.class);
		x.alias("ItemAsistCard", ItemAsistCard.class);
		x.useAttributeFor(Corridas.class, "errorCode");
		x.useAttributeFor(Corridas.class, "errorMessage");
		x.useAttributeFor(Corridas.class, "bloqueiosDeTrecho");
		x.addImplicitCollection(Corridas.class, "itensCorridas");
		x.addImplicitCollection(ItemCorrida.class, "itensCategorias", ItemCompra.class);
		x.addImplicitCollection(ItemCorrida.class, "grupoBeneficios", ItemGrupoBeneficio.class);
		x.addImplicitCollection(ItemGrupoBeneficio.class, "beneficios", ItemBeneficio.class);
		x.aliasField("ItemCorrida", DatosAutoBus.class, "itemCorrida");
		for (String atributo : new String[] { "tipoVenta", "msgNFO", "cantaParados", "direccionRed", "tarjetaEmitida", "corridaEnTiempo",
				"cantAsientos", "seguroOpcionalId", "seguroOpcionalValor", "seguroOpcionalKm", "indtipo" }) {
			x.useAttributeFor(DatosAutoBus.class, atributo);
		}
		x.addImplicitCollection(DatosAutoBus.class, "itensAsientos", ItemAsiento.class);
		x.addImplicitCollection(DatosAutoBus.class, "itensCompras", ItemCompra.class);
		x.addImplicitCollection(DatosAutoBus.class, "itensServicioCorrida", ItemServicioCorrida.class);
		x.addImplicitCollection(ItemServicioCorrida.class, "itensAsistCard", ItemAsistCard.class);
		VentaServidorVendaAcoes.configurar(x);
		return x;
	}

	private void atender(HttpExchange exchange) throws IOException {
		int status = 200;
		byte[] corpo;
		try {
			Map<String, String> p = parametros(exchange);
			String caminho = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length()).replaceAll("/+", "/");
			Acao acao = acoes.get(caminho);
			if (p.values().stream().anyMatch(v -> v != null && v.toLowerCase().contains("<script"))) {
				status = 403;
				corpo = "Request blocked".getBytes(StandardCharsets.UTF_8);
			} else if (acao == null) {
				status = 404;
				corpo = ("Not found: " + caminho).getBytes(StandardCharsets.UTF_8);
			} else {
				Resposta r = acao.executar(p);
				XStream x = xstream();
				if (r.raiz != null && r.valor != null) {
					x.alias(r.raiz, r.valor.getClass());
				}
				StringWriter xml = new StringWriter();
				x.marshal(r.valor, new CompactWriter(xml));
				corpo = serializador.ObjToByteArr(xml.toString());
			}
		} catch (Exception e) {
			corpo = e.toString().getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(corpo);
		}
	}

	/** The form of the request (ISO-8859-1, as the sender encodes it); the text "null" is null. */
	private static Map<String, String> parametros(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		String form;
		try (InputStream in = exchange.getRequestBody()) {
			form = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
		for (String par : form.split("&")) {
			if (par.isEmpty()) {
				continue;
			}
			String[] kv = par.split("=", 2);
			String valor = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.ISO_8859_1) : null;
			p.put(URLDecoder.decode(kv[0], StandardCharsets.ISO_8859_1), "null".equals(valor) ? null : valor);
		}
		return p;
	}

	private static int inteiro(Map<String, String> p, String nome) {
		String v = p.get(nome);
		if (v == null) {
			throw new IllegalArgumentException("Parâmetro não informado: " + nome);
		}
		return Integer.parseInt(v.trim());
	}

	// ---------------------------------------------------------------- tables, constants, server info

	private void registrarTabelas() {
		acoes.put("/cargaTablas.do", p -> {
			String tabla = p.get("TABLA");
			List<?> linhas;
			if ("EMPRESA".equals(tabla)) {
				linhas = dados.empresas;
			} else if ("FORMA_PAGO".equals(tabla)) {
				linhas = dados.formasPago;
			} else if ("MOTIVO_CANCELACION".equals(tabla)) {
				linhas = dados.motivosCancelacion;
			} else if ("SECRETARIA".equals(tabla)) {
				linhas = dados.secretarias;
			} else if ("CATEGORIA".equals(tabla)) {
				linhas = dados.categorias;
			} else {
				throw new IllegalArgumentException("Tabela desconhecida: " + tabla);
			}
			return new Resposta("Tabla", new ArrayList<>(linhas));
		});
		acoes.put("/Tablas/OrgaosConcedentes.do", p -> new Resposta("list", new ArrayList<>(dados.orgaosConcedentes)));
		acoes.put("/Versao.do", p -> new Resposta(null, dados.versao));
		Acao agora = p -> new Resposta("String", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
		acoes.put("/VentaNormal/GetFechaHoraDB.do", agora);
		acoes.put("/VentaNormal/GetFechaHoraActual.do", agora);
		acoes.put("/Tablas/Constantes.do", p -> new Resposta("list", dados.constantes.entrySet().stream()
				.map(e -> new Constante(e.getKey(), e.getValue())).collect(Collectors.toCollection(ArrayList::new))));
		acoes.put("/ConstanteBD/CargarConstante.do", p -> new Resposta("Cadena", dados.constantes.get(p.get("nombConstante"))));
	}

	// ---------------------------------------------------------------- trips, seats, itinerary, route

	private void registrarCorridas() {
		acoes.put("/VentaNormal/InformarParametrosParaConsultarCorridas.do", p -> {
			LocalDate fecha = VentaServidorDados.fecha(p.get("unaFecCorrida"));
			int origen = inteiro(p, "unOrigen_id");
			int destino = inteiro(p, "unDestino_id");
			List<ItemCorrida> itens = new ArrayList<>();
			for (Corrida c : dados.corridasEntre(origen, destino, fecha)) {
				if (empresaPedida(p, c) && (p.get("unServicio") == null || p.get("unServicio").equals(String.valueOf(c.corridaId)))) {
					itens.add(itemCorrida(c, fecha, origen, destino, true));
				}
			}
			return new Resposta(null, corridas(itens));
		});
		acoes.put("/VentaNormal/BuscarConexiones.do", p -> {
			LocalDate fecha = VentaServidorDados.fecha(p.get("unaFecCorrida"));
			int origen = inteiro(p, "unOrigen_id");
			int destino = inteiro(p, "unDestino_id");
			String tipo = "1".equals(p.get("indConexionRutaFixa")) ? "RUTA_FIXA" : "FIXA";
			List<ItemCorrida> itens = new ArrayList<>();
			for (Conexion cx : dados.conexiones) {
				if (cx.tipo.equals(tipo)) {
					itens.addAll(trechos(cx, fecha, origen, destino));
				}
			}
			return new Resposta(null, corridas(itens));
		});
		acoes.put("/VentaNormal/BuscarDisponibilidadeCategoria.do", p -> {
			LocalDate fecha = VentaServidorDados.fecha(p.get("unaFecCorrida"));
			int origen = inteiro(p, "unOrigen_id");
			int destino = inteiro(p, "unDestino_id");
			int categoriaId = inteiro(p, "categoriaId");
			List<ItemCorrida> itens = new ArrayList<>();
			for (Corrida c : dados.corridasEntre(origen, destino, fecha)) {
				int libres = dados.libresCategoria(c, fecha, categoriaId);
				if (empresaPedida(p, c) && libres > 0) {
					ItemCorrida item = itemCorrida(c, fecha, origen, destino, false);
					item.setItensCategorias(List.of(itemCompra(categoriaId, libres)));
					itens.add(item);
				}
			}
			return new Resposta(null, corridas(itens));
		});
		acoes.put("/VentaNormal/ConsultarDisponibilidadCorrida.do", p -> {
			LocalDate fecha = VentaServidorDados.fecha(p.get("unaFecCorrida"));
			Corrida c = dados.corrida(inteiro(p, "unaCorrida_id"));
			int origen = inteiro(p, "unOrigen_id");
			int destino = inteiro(p, "unDestino_id");
			if (!dados.circula(c, fecha) || !dados.atende(c, origen, destino)) {
				throw new IllegalArgumentException("Corrida " + c.corridaId + " não atende " + origen + "-" + destino + " em " + VentaServidorDados.DATA.format(fecha));
			}
			Map<String, Integer> ocupados = dados.ocupados(c.corridaId, fecha);
			DatosAutoBus bus = new DatosAutoBus();
			bus.setTipoVenta(p.get("unTipoVenta_id"));
			bus.setCantAsientos(c.asientos);
			bus.setItemCorrida(itemCorrida(c, fecha, origen, destino, true));
			List<ItemAsiento> asientos = new ArrayList<>();
			for (int i = 1; i <= c.asientos; i++) {
				ItemAsiento a = new ItemAsiento();
				a.setNumeAsiento(String.valueOf(i));
				a.setDisponible(!ocupados.containsKey(String.valueOf(i)));
				asientos.add(a);
			}
			bus.setItensAsientos(asientos);
			bus.setItensCompras(bus.getItemCorrida().getItensCategorias());
			return new Resposta(null, bus);
		});
		acoes.put("/Itinerario/ConsultaItinerarioCompleto.do", p -> {
			LocalDate fecha = VentaServidorDados.fecha(p.get("fecCorrida"));
			Corrida c = dados.corrida(inteiro(p, "corridaId"));
			List<ItemItinerario> itinerario = new ArrayList<>();
			for (Integer paradaId : dados.ruta(c.rutaId).paradas) {
				ItemItinerario item = new ItemItinerario();
				item.setParadaId(paradaId);
				item.setDescparada(dados.parada(paradaId).getDescparada());
				item.setFecHorSalida(VentaServidorDados.DATA_HORA.format(dados.salida(c, fecha, paradaId)));
				itinerario.add(item);
			}
			return new Resposta("list", itinerario);
		});
		acoes.put("/Paradas/BuscarEmbarqueDesembarquePorCorrida.do", p -> {
			List<Integer> paradas = dados.ruta(dados.corrida(inteiro(p, "corridaId")).rutaId).paradas;
			int o = p.get("origen_id") == null ? 0 : paradas.indexOf(inteiro(p, "origen_id"));
			int d = p.get("destino_id") == null ? paradas.size() - 1 : paradas.indexOf(inteiro(p, "destino_id"));
			boolean embarque = Boolean.parseBoolean(p.get("embarque"));
			boolean desembarque = Boolean.parseBoolean(p.get("desembarque"));
			List<Parada> lista = new ArrayList<>();
			for (int i = 0; i < paradas.size(); i++) {
				if ((embarque && i >= o && i < d) || (desembarque && i > o && i <= d)) {
					lista.add(dados.parada(paradas.get(i)));
				}
			}
			return new Resposta("list", lista);
		});
		acoes.put("/VentaBoleto/BuscarRutaPorId.do", p -> {
			VentaServidorDados.Ruta r = dados.ruta(inteiro(p, "rutaId"));
			Ruta ruta = new Ruta();
			ruta.setRutaId(r.rutaId);
			ruta.setDescruta(r.descruta);
			return new Resposta("list", new ArrayList<>(List.of(ruta)));
		});
	}

	private boolean empresaPedida(Map<String, String> p, Corrida c) {
		String lista = p.get("listEmpresaId");
		return lista == null || List.of(lista.split(",")).contains(String.valueOf(dados.ruta(c.rutaId).empresaId));
	}

	private static Corridas corridas(List<ItemCorrida> itens) {
		Corridas corridas = new Corridas();
		corridas.setItensCorridas(itens);
		return corridas;
	}

	private static ItemCompra itemCompra(int categoriaId, int libres) {
		ItemCompra compra = new ItemCompra();
		compra.setCategoriaId(categoriaId);
		compra.setCantDisponibles(libres);
		return compra;
	}

	/** One trip from the origin to the destination on the date, with its categories' free seats. */
	private ItemCorrida itemCorrida(Corrida c, LocalDate fecha, int origen, int destino, boolean comCategorias) {
		ItemCorrida item = new ItemCorrida();
		item.setCorridaId(c.corridaId);
		item.setRutaId(c.rutaId);
		item.setEmpresaId(dados.ruta(c.rutaId).empresaId);
		item.setOrigenId(origen);
		item.setDestinoId(destino);
		item.setFecHorSalida(VentaServidorDados.DATA_HORA.format(dados.salida(c, fecha, origen)));
		item.setCantDisponibles(dados.libres(c, fecha));
		if (comCategorias) {
			List<ItemCompra> categorias = new ArrayList<>();
			for (String categoriaId : c.categorias.keySet()) {
				categorias.add(itemCompra(Integer.parseInt(categoriaId), dados.libresCategoria(c, fecha, Integer.parseInt(categoriaId))));
			}
			item.setItensCategorias(categorias);
			List<ItemGrupoBeneficio> grupos = new ArrayList<>();
			for (GrupoBeneficio g : dados.ruta(c.rutaId).gruposBeneficio) {
				ItemGrupoBeneficio grupo = new ItemGrupoBeneficio();
				grupo.setDescGrupo(g.descGrupo);
				grupo.setBeneficios(g.beneficios.stream().map(b -> {
					ItemBeneficio beneficio = new ItemBeneficio();
					beneficio.setDescBeneficio(b);
					return beneficio;
				}).collect(Collectors.toList()));
				grupos.add(grupo);
			}
			item.setGrupoBeneficios(grupos.isEmpty() ? null : grupos);
		}
		return item;
	}

	/**
	 * The legs of a connection from the origin to the destination on the date: each leg runs from
	 * where the previous one ends (the first stop it shares with the next leg's route) and leaves
	 * after the previous one arrives. Empty when the connection does not serve the pair.
	 */
	private List<ItemCorrida> trechos(Conexion cx, LocalDate fecha, int origen, int destino) {
		List<ItemCorrida> trechos = new ArrayList<>();
		int desde = origen;
		LocalDateTime chegada = null;
		for (int i = 0; i < cx.corridas.size(); i++) {
			Corrida c = dados.corrida(cx.corridas.get(i));
			int ate = destino;
			if (i < cx.corridas.size() - 1) {
				List<Integer> seguinte = dados.ruta(dados.corrida(cx.corridas.get(i + 1)).rutaId).paradas;
				final int de = desde;
				ate = seguinte.stream().filter(parada -> dados.atende(c, de, parada)).findFirst().orElse(-1);
			}
			if (!dados.circula(c, fecha) || !dados.atende(c, desde, ate)
					|| (chegada != null && dados.salida(c, fecha, desde).isBefore(chegada))) {
				return List.of();
			}
			ItemCorrida trecho = itemCorrida(c, fecha, desde, ate, true);
			trecho.setConexionCtrlId(cx.conexionCtrlId);
			trecho.setSecuencia(i + 1);
			trechos.add(trecho);
			chegada = dados.salida(c, fecha, ate);
			desde = ate;
		}
		return trechos;
	}

}
