/*
 * Confirms a reservation on the sales server and returns the resulting shopping cart. Ticket,
 * point of sale, user and sale type go out as request parameters, and the request is logged before
 * sending. The XML reply is mapped into a CarritoCompra holding route-service items, which in turn
 * hold assistance-card items, and the decoded cart is logged before it is returned. No
 * ConnectException handling is done here, so connection failures reach the caller as thrown.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.carrito.CarritoCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemAsistCard;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ReservaProvider {

    Logger log = LoggerFactory.getLogger(ReservaProvider.class);

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private LogUtil logUtil;

    public CarritoCompra concretarReservacion(String boleto_id, String puntoVenta_id, String usuario_id, Long tipoVenta) throws Exception {
        String miAction = "/ConfirmarReservacion/BloquearAsientoConfirmaReservacion.do";
        // Values are concatenated as they are, so a null argument becomes the text null, e.g.
        // tipoVenta null gives "tipoVenta_id=null"; the wire name tipoVenta_id differs from the
        // Java parameter name.
        String[] paramsConsulta = new String[] { "boleto_id=" + boleto_id, "puntoVenta_id=" + puntoVenta_id, "usuario_id=" + usuario_id, "tipoVenta_id=" + tipoVenta };

        String urlVenta = configuracaoService.getURLVenta();

        // Parameters are logged via Arrays.toString, e.g. [boleto_id=5, puntoVenta_id=2,
        // usuario_id=9, tipoVenta_id=1].
        logUtil.logString(String.format("REQUEST 'BloquearAsientoConfirmaReservacion -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));

        InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);

        XStream xstream = XStreamSCO.newXStream();
        // All three classes of the cart graph are listed so XStream's type permissions accept the
        // nested items as well as the root.
        xstream.allowTypes(new Class[] { CarritoCompra.class, ItemServicioCorrida.class, ItemAsistCard.class });
        xstream.autodetectAnnotations(true);
        xstream.processAnnotations(CarritoCompra.class);
        // Maps the ItemCarrito element onto the itemCarrito field; together with the settings
        // below this fixes the XML shape the reply must have.
        xstream.aliasField("ItemCarrito", CarritoCompra.class, "itemCarrito");
        xstream.alias("CarritoCompra", CarritoCompra.class);
        // tipoVenta, msgAvisoReservacion and numeOperacion are read as attributes of the
        // CarritoCompra element, not as child elements.
        xstream.useAttributeFor(CarritoCompra.class, "tipoVenta");
        xstream.useAttributeFor(CarritoCompra.class, "msgAvisoReservacion");
        xstream.useAttributeFor(CarritoCompra.class, "numeOperacion");
        xstream.alias("ItemServicioCorrida", ItemServicioCorrida.class);
        xstream.alias("ItemAsistCard", ItemAsistCard.class);
        xstream.aliasField("ItemAsistCard", ItemAsistCard.class, "listAsistCard");
        // Implicit collections: repeated ItemServicioCorrida elements sit directly under
        // CarritoCompra, and repeated ItemAsistCard elements directly under ItemServicioCorrida,
        // with no wrapping list element.
        xstream.addImplicitCollection(CarritoCompra.class, "itensServicioCorrida", ItemServicioCorrida.class);
        xstream.addImplicitCollection(ItemServicioCorrida.class, "itensAsistCard", ItemAsistCard.class);

        CarritoCompra carritoCompra = (CarritoCompra) xstream.fromXML(miResponse);

        // Logging happens only after a successful decode, so a reply that fails to parse produces
        // no response log entry here.
        logUtil.logObject(String.format("RESPONSE 'BloquearAsientoConfirmaReservacion -> %s'", urlVenta + miAction), carritoCompra);

        return carritoCompra;
    }
}
