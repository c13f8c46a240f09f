/*
 * Checks the legacy sales server providers of the running program against the HTTP server under
 * stubs/. Each call runs inside a company 1 request that the base class sets up. Providers send
 * .do actions with name=value parameters and turn the XML reply into transport objects through
 * XStream. The tests assert on values from stubs/data/venta-servidor.json. The first test also
 * covers the error path of ProviderImpl.executeServidorVenda: blocked input, HTTP 404, a
 * server-side exception, a closed port and a slow reply each lead to their own exception or
 * message.
 */
package br.com.lanbemex.api.providers;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

import com.lanbemex.ventaboletos.transporte.Categoria;
import com.lanbemex.ventaboletos.transporte.Empresa;
import com.lanbemex.ventaboletos.transporte.FormaPago;
import com.lanbemex.ventaboletos.transporte.ItemItinerario;
import com.lanbemex.ventaboletos.transporte.MotivoCancelacion;
import com.lanbemex.ventaboletos.transporte.OrgaoConcedente;
import com.lanbemex.ventaboletos.transporte.Ruta;
import com.lanbemex.ventaboletos.transporte.Secretaria;
import com.lanbemex.ventaboletos.transporte.autobus.DatosAutoBus;
import com.lanbemex.ventaboletos.transporte.autobus.ItemAsiento;
import com.lanbemex.ventaboletos.transporte.corrida.Corridas;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCorrida;
import com.sun.net.httpserver.HttpServer;
import com.thoughtworks.xstream.XStream;

import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.exception.WAFBlockedException;
import br.com.lanbemex.api.provider.*;
import br.com.lanbemex.api.provider.impl.ProviderImpl;
import br.com.lanbemex.api.response.Parada;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.service.ConstanteService;
import br.com.lanbemex.api.service.ConstanteServiceAgrupamento;
import br.com.lanbemex.api.utils.ClienteRequisicionHttp;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

/**
 * The providers of the legacy sales server, in the running program, against the
 * stand-in of stubs/ (data: stubs/data/venta-servidor.json), for company 1 (x-tenant-id).
 */
class ServidorVendaTest extends RequisicaoEmpresa1Test {

	@Autowired ProviderImpl providerImpl;
	@Autowired ClienteRequisicionHttp clienteRequisicionHttp;
	@Autowired ConfiguracaoService configuracaoService;
	@Autowired EmpresaProvider empresaProvider;
	@Autowired FormapagoProvider formapagoProvider;
	@Autowired MotivoCancelacionProvider motivoCancelacionProvider;
	@Autowired OrdemServicioProvider ordemServicioProvider;
	@Autowired SistemaProvider sistemaProvider;
	@Autowired OrgaoConcedenteProvider orgaoConcedenteProvider;
	@Autowired ConstanteService constanteService;
	@Autowired ConstanteServiceAgrupamento constanteServiceAgrupamento;
	@Autowired VentaConsultaCorridaProvider ventaConsultaCorridaProvider;
	@Autowired VentaConsultaAutobusProvider ventaConsultaAutobusProvider;
	@Autowired BloqueioPoltronaProvider bloqueioPoltronaProvider;
	@Autowired CategoriaProvider categoriaProvider;
	@Autowired ConsultarItinerarioProvider consultarItinerarioProvider;
	@Autowired RutaProvider rutaProvider;

	/**
	 * Builds a fresh XStream that may only create Ruta objects; allowTypes is needed because
	 * XStream's security framework denies types it was not told about. The alias maps the reply's
	 * Ruta tag to the class.
	 */
	private static XStream xstreamRuta() {
		XStream x = XStreamSCO.newXStream();
		x.allowTypes(new Class[] { Ruta.class });
		x.alias("Ruta", Ruta.class);
		return x;
	}

	/**
	 * Keeps the server's order of trips, so containsExactly on the result also checks that order.
	 */
	private static List<Integer> ids(Corridas corridas) {
		return corridas.getItensCorridas().stream().map(ItemCorrida::getCorridaId).collect(Collectors.toList());
	}

	@Test
	void executorParsesTheReplyAndMapsTheSendersErrors() throws Exception {
		String action = "/VentaBoleto/BuscarRutaPorId.do";
		// The reply parses to a list, and the first Ruta for id 200 must carry the expected
		// description.
		List<?> rutas = (List<?>) providerImpl.executeServidorVenda(xstreamRuta(), action, new String[] { "rutaId=200" });
		assertThat(((Ruta) rutas.get(0)).getDescruta()).isEqualTo("SÃO PAULO - JOINVILLE");

		// A parameter holding markup is rejected with WAFBlockedException.
		assertThatThrownBy(() -> providerImpl.executeServidorVenda(xstreamRuta(), action, new String[] { "rutaId=<script>" }))
				.isInstanceOf(WAFBlockedException.class);
		assertThatThrownBy(() -> providerImpl.executeServidorVenda(xstreamRuta(), "/Nada.do", new String[] { "rutaId=1" }))
				.hasMessageContaining("HTTP status code: 404");
		// A failure on the server side comes back as an error whose message carries the remote
		// exception's class and text.
		assertThatThrownBy(() -> providerImpl.executeServidorVenda(xstreamRuta(), action, new String[] { "rutaId=999" }))
				.hasMessageContaining("IllegalArgumentException: Ruta inexistente: 999");

		int fechada;
		// Opening and closing a socket on port 0 yields a port with nothing listening, so the
		// connection is refused.
		try (ServerSocket s = new ServerSocket(0)) {
			fechada = s.getLocalPort();
		}
		// This overload takes the server URL directly, so a refused connection is reported as
		// VentaOfflineException.
		assertThatThrownBy(() -> providerImpl.executeServidorVenda(xstreamRuta(), null, "corr-venda", "1", "http://localhost:" + fechada, null, action, new String[] {}))
				.isInstanceOf(VentaOfflineException.class);

		HttpServer lento = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		lento.createContext("/", e -> {
			try {
				// Replies after 3 seconds, ten times the 300 ms read timeout set below, so the
				// client gives up first.
				Thread.sleep(3000);
			} catch (InterruptedException ignored) {
			}
			e.sendResponseHeaders(200, -1);
			e.close();
		});
		lento.start();
		// Changes the shared bean's read timeout by reflection and puts it back to 0 in finally,
		// so other tests see the previous value.
		ReflectionTestUtils.setField(clienteRequisicionHttp, "xstreamReadTimeout", 300);
		try {
			assertThatThrownBy(() -> providerImpl.executeServidorVenda(xstreamRuta(), null, "corr-venda", "1", "http://localhost:" + lento.getAddress().getPort(), null, action, new String[] {}))
					.isInstanceOf(ReadTimeOutException.class);
		} finally {
			ReflectionTestUtils.setField(clienteRequisicionHttp, "xstreamReadTimeout", 0);
			// stop(0) shuts the server down without waiting for open exchanges.
			lento.stop(0);
		}
	}

	@Test
	void referenceTablesAndServerInfo() throws Exception {
		assertThat(empresaProvider.getEmpresas(configuracaoService.getURLVenta(), null, "1", "corr-venda"))
				.extracting(Empresa::getNombempresa).containsExactly("Expresso Lanbemex Norte", "Viação Lanbemex Sul");
		// containsExactly checks both the values and their order from the data file.
		assertThat(formapagoProvider.getFormasPago()).extracting(FormaPago::getFormapagoId).containsExactly(1, 2, 3, 40);
		assertThat(motivoCancelacionProvider.getMotivosCancelamento()).extracting(MotivoCancelacion::getDescmotivo).contains("DEVOLUÇÃO");
		assertThat(ordemServicioProvider.getSecretarias()).extracting(Secretaria::getSecretariaId).containsExactly(1, 2);
		// Category 2 is matched by equals, with three categories in all.
		assertThat(sistemaProvider.buscarTodasCategorias()).contains(new Categoria(2, "")).hasSize(3);
		assertThat(orgaoConcedenteProvider.buscarTodosOrgaosConcedentes()).extracting(OrgaoConcedente::getDescOrgao).containsExactly("ANTT", "ARTESP");
		assertThat(sistemaProvider.getVersaoVTA()).isEqualTo("VTA 5.3.0 (stand-in)");
		// The date-time is checked only by its shape, dd/dd/dddd dd:dd:dd, because its value
		// changes between calls.
		assertThat(sistemaProvider.getFechaHoraDB(1L)).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d");
		assertThat(sistemaProvider.getFechaHoraActual()).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d");
	}

	@Test
	void constantsCachedAndAskedOneByOne() throws Exception {
		// Reloads first so the cached constants come from the server's data and not from an
		// earlier test.
		constanteService.reloadConstantes();
		assertThat(constanteService.getTipoBoletoEstudante()).isEqualTo("3");
		assertThat(constanteService.getEmpresasSinSeguro()).containsExactly(2L);
		assertThat(constanteService.categoriaGratuidadeCrianca()).isEqualTo(4);
		assertThat(constanteService.getValorConstanteRequest("WEB_FIDELIDADE")).isEqualTo("40");
		// An unknown constant gives null rather than an error.
		assertThat(constanteService.getValorConstanteRequest("NAO_EXISTE")).isNull();
		assertThat(constanteService.isLocalizadorAlfa("corr-venda")).isTrue();
		assertThat(constanteServiceAgrupamento.isValidaCancelacionEntrega()).isFalse();
	}

	@Test
	void tripSearchByDatePairConnectionAndCategory() throws Exception {
		String url = configuracaoService.getURLVenta();
		// For the pair 10 and 30, the search gives one trip on 02/03/2030 and two on 04/03/2030.
		// With 50 instead of 30, it gives trips 2001 and 2002.
		assertThat(ids(ventaConsultaCorridaProvider.consultarCorridasServidorVentaNormal(url, null, null, "1", "corr-venda", null, "02/03/2030", 10, 30, 1, false, 1L, 12L)))
				.containsExactly(1001);
		assertThat(ids(ventaConsultaCorridaProvider.consultarCorridasServidorVentaNormal(url, null, null, "1", "corr-venda", null, "04/03/2030", 10, 30, 1, false, 1L, 12L)))
				.containsExactly(1001, 1002);
		Corridas joinville = ventaConsultaCorridaProvider.consultarCorridasServidorVentaNormal(url, null, null, "1", "corr-venda", null, "04/03/2030", 10, 50, 1, false, 1L, 12L);
		assertThat(ids(joinville)).containsExactly(2001, 2002);
		assertThat(joinville.getItensCorridas().get(0).getGrupoBeneficios().get(0).getBeneficios()).hasSize(2);
		// The fixed-connection search from 30 to 50 returns 1101 and then 2001, in that order.
		assertThat(ids(ventaConsultaCorridaProvider.consultarCorridasServidorVentaConexaoFixa(url, null, null, "1", "corr-venda", null, "04/03/2030", 30, 50, 1, false, 1L, 12L)))
				.containsExactly(1101, 2001);
		// For category 2, the first trip on 02/03/2030 has exactly one place available.
		Corridas idosos = ventaConsultaCorridaProvider.buscarDisponibilidadesCategoria(2, url, null, null, "1", "corr-venda", null, null, null, "02/03/2030", 10, 30, 1, null, false, 1L);
		assertThat(idosos.getItensCorridas().get(0).getItensCategorias().get(0).getCantDisponibles()).isEqualTo(1);
	}

	@Test
	void seatMapShowsTheSeatsSold() throws Exception {
		DatosAutoBus onibus = ventaConsultaAutobusProvider.consultarDisponibilidadeCorrida(1001, "02/03/2030", 10L, 30L, 1L, false, null, null, null, 12L, 1L);
		// Of 42 seats, 1, 2 and 15 are taken; the filter keeps only the unavailable ones, in seat
		// order.
		assertThat(onibus.getCantAsientos()).isEqualTo(42);
		assertThat(onibus.getItensAsientos().stream().filter(a -> !a.getDisponible()).map(ItemAsiento::getNumeAsiento))
				.containsExactly("1", "2", "15");
		// On 04/03/2030 every seat of trip 1001 is available.
		assertThat(bloqueioPoltronaProvider.consultarDisponibilidadeCorrida(1001, "04/03/2030", 10, 30, 1L, false, null, null, null, 1)
				.getItensAsientos()).allMatch(ItemAsiento::getDisponible);
		// Starting from 20, the departure read is 09:30, the same as the second stop in the
		// itinerary below.
		assertThat(categoriaProvider.consultarDisponibilidadeCorrida(1001L, "02/03/2030", 20L, 30L, 1L, false, null, null, null, 1L).get()
				.getItemCorrida().getFecHorSalida()).isEqualTo("02/03/2030 09:30");
	}

	@Test
	void itineraryStopsAndRoute() throws Exception {
		assertThat(consultarItinerarioProvider.consultarItinerario(1001L, "02/03/2030", 1, 1))
				.extracting(ItemItinerario::getDescparada, ItemItinerario::getFecHorSalida)
				.containsExactly(tuple("SÃO PAULO", "02/03/2030 08:00"), tuple("CAMPINAS", "02/03/2030 09:30"), tuple("RIBEIRÃO PRETO", "02/03/2030 13:00"));
		// This call takes the date as yyyy-MM-dd, unlike the dd/MM/yyyy used by the other calls.
		assertThat(ventaConsultaAutobusProvider.buscarEmbarqueDesembarquePorCorrida("1001", "2030-03-02", true, false, 10, 30))
				.extracting(Parada::getCve).containsExactly("SAO", "CPQ");
		// Route 100 is looked up by id here, while the first test reads route 200 through the raw
		// executor.
		assertThat(rutaProvider.buscarRutaPorId(100).getDescruta()).isEqualTo("SÃO PAULO - RIBEIRÃO PRETO");
	}
}
