package br.com.lanbemex.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.lanbemex.ventaboletos.transporte.Categoria;
import com.lanbemex.ventaboletos.transporte.Empresa;
import com.lanbemex.ventaboletos.transporte.FormaPago;
import com.lanbemex.ventaboletos.transporte.MotivoCancelacion;
import com.lanbemex.ventaboletos.transporte.OrgaoConcedente;
import com.lanbemex.ventaboletos.transporte.Parada;
import com.lanbemex.ventaboletos.transporte.Secretaria;

/**
 * Data of the legacy sales server's stand-in ({@link VentaServidorStandIn}): the tables read from
 * stubs/data/venta-servidor.json and, in memory, the seats taken on each trip and date (seeded
 * from the file's "vendidos"; sales of the stand-in change it).
 */
public class VentaServidorDados {

	public static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	public static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	public static class GrupoBeneficio {
		public String descGrupo;
		public List<String> beneficios = new ArrayList<>();
	}

	public static class Ruta {
		public Integer rutaId;
		public String descruta;
		public Integer empresaId;
		public List<Integer> paradas;
		/** minutes from the trip's departure to each stop */
		public List<Integer> minutos;
		public List<GrupoBeneficio> gruposBeneficio = new ArrayList<>();
	}

	public static class Corrida {
		public Integer corridaId;
		public Integer rutaId;
		public String hora;
		/** ISO days of the week it runs (1 = Monday) */
		public String dias;
		public Integer asientos;
		/** category id → seats that category may take */
		public Map<String, Integer> categorias;
		/** date → seat → category, seats sold before the stand-in started */
		public Map<String, Map<String, Integer>> vendidos;
	}

	public static class Conexion {
		public Integer conexionCtrlId;
		/** FIXA or RUTA_FIXA */
		public String tipo;
		public List<Integer> corridas;
	}

	public String versao;
	public List<Empresa> empresas;
	public List<FormaPago> formasPago;
	public List<MotivoCancelacion> motivosCancelacion;
	public List<Secretaria> secretarias;
	public List<Categoria> categorias;
	public List<OrgaoConcedente> orgaosConcedentes;
	public Map<String, String> constantes;
	public List<Parada> paradas;
	public List<Ruta> rutas;
	public List<Corrida> corridas;
	public List<Conexion> conexiones;

	/** "corridaId|dd/MM/yyyy" → seat → category */
	private transient Map<String, Map<String, Integer>> ocupados;

	public static VentaServidorDados carregar() throws IOException {
		String json = Files.readString(Paths.get(System.getProperty("stubs.data", "stubs/data"), "venta-servidor.json"), StandardCharsets.UTF_8);
		VentaServidorDados dados = new Gson().fromJson(json, VentaServidorDados.class);
		dados.ocupados = new ConcurrentHashMap<>();
		for (Corrida c : dados.corridas) {
			if (c.vendidos != null) {
				c.vendidos.forEach((fecha, asientos) -> dados.ocupados(c.corridaId, LocalDate.parse(fecha, DATA)).putAll(asientos));
			}
		}
		return dados;
	}

	/** Seats taken on a trip and date (seat → category); changing the map changes the seat map. */
	public Map<String, Integer> ocupados(int corridaId, LocalDate fecha) {
		return ocupados.computeIfAbsent(corridaId + "|" + DATA.format(fecha), k -> new ConcurrentHashMap<>());
	}

	/** A date as the server's callers send it: dd/MM/yyyy (or yyyy-MM-dd). */
	public static LocalDate fecha(String texto) {
		if (texto == null) {
			throw new IllegalArgumentException("Data não informada");
		}
		try {
			return LocalDate.parse(texto.trim(), DATA);
		} catch (DateTimeParseException e) {
			return LocalDate.parse(texto.trim());
		}
	}

	public Corrida corrida(int corridaId) {
		return corridas.stream().filter(c -> c.corridaId == corridaId).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Corrida inexistente: " + corridaId));
	}

	public Ruta ruta(int rutaId) {
		return rutas.stream().filter(r -> r.rutaId == rutaId).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Ruta inexistente: " + rutaId));
	}

	public Parada parada(int paradaId) {
		return paradas.stream().filter(p -> p.getParadaId() == paradaId).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Parada inexistente: " + paradaId));
	}

	public boolean circula(Corrida c, LocalDate fecha) {
		return c.dias.indexOf(Character.forDigit(fecha.getDayOfWeek().getValue(), 10)) >= 0;
	}

	/** True when the trip's route passes the origin before the destination. */
	public boolean atende(Corrida c, int origenId, int destinoId) {
		List<Integer> p = ruta(c.rutaId).paradas;
		int o = p.indexOf(origenId);
		int d = p.indexOf(destinoId);
		return o >= 0 && d > o;
	}

	/** Trips that run on the date from the origin to the destination, in departure order. */
	public List<Corrida> corridasEntre(int origenId, int destinoId, LocalDate fecha) {
		List<Corrida> lista = new ArrayList<>();
		for (Corrida c : corridas) {
			if (circula(c, fecha) && atende(c, origenId, destinoId)) {
				lista.add(c);
			}
		}
		lista.sort((a, b) -> salida(a, fecha, origenId).compareTo(salida(b, fecha, origenId)));
		return lista;
	}

	/** When the trip leaves the stop on the date. */
	public LocalDateTime salida(Corrida c, LocalDate fecha, int paradaId) {
		Ruta r = ruta(c.rutaId);
		int minutos = r.minutos.get(r.paradas.indexOf(paradaId));
		return LocalDateTime.of(fecha, LocalTime.parse(c.hora)).plusMinutes(minutos);
	}

	public int libres(Corrida c, LocalDate fecha) {
		return c.asientos - ocupados(c.corridaId, fecha).size();
	}

	/** Seats the category may still take: its quota less its sold seats, within the free seats. */
	public int libresCategoria(Corrida c, LocalDate fecha, int categoriaId) {
		Integer cupo = c.categorias.get(String.valueOf(categoriaId));
		if (cupo == null) {
			return 0;
		}
		long vendidas = ocupados(c.corridaId, fecha).values().stream().filter(v -> v == categoriaId).count();
		return (int) Math.max(0, Math.min(cupo - vendidas, libres(c, fecha)));
	}

}
