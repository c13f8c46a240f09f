/*
 * Maps each constant to the routing key string that RabbitMQSender passes, together with the
 * configured exchange, whenever a ConsumerQueue is given instead of a raw queue name.
 */
package br.com.lanbemex.api.broker;

/**
 * This is supposed to hold queue name constants used in this app in one place
 */
public enum ConsumerQueue {
    /**
     * Keys follow one pattern: a base name, plus ".comm" for the communication-error variant and
     * ".parkingLot" for the parking-lot variant; not every base has both, e.g. Confirmacao has no
     * ".comm" entry and Registro has no ".parkingLot" one.
     */
    Status("status"),
    StatusCommunicationException("status.comm"),
    StatusParkingLot("status.parkingLot"),
    Estorno("estorno"),
    EstornoCommunicationException("estorno.comm"),
    EstornoParkingLot("estorno.parkingLot"),
    Confirmacao("confirmacao"),
    ConfirmacaoParkingLot("confirmacao.parkingLot"),
    ConfirmacaoCheck("confirmacao_check"),
    ConfirmacaoProcess("confirmacao_process"),
    ConfirmacaoProcessCommunicationException("confirmacao_process.comm"),
    EventoExtra("eventoextra"),
    EventoExtraCommunicationException("eventoextra.comm"),
    EventoExtraParkingLot("eventoextra.parkingLot"),
    Cancelamento("cancelamento"),
    CancelamentoCommunicationException("cancelamento.comm"),
    CancelamentoProcess("cancelamento_process"),
    CancelamentoProcessCommunicationException("cancelamento_process.comm"),
    CancelamentoProcessParkingLot("cancelamento_process.parkingLot"),
    Email("email"),
    EmailCommunicationException("email.comm"),
    EmailParkingLot("email.parkingLot"),
    Infobip("infobip"),
    InfobipCommunicationException("infobip.comm"),
    InfobipParkingLot("infobip.parkingLot"),
    Registro("registro"),
    RegistroCommunicationException("registro.comm");

    /**
     * Set only by the constructor, so each constant keeps the key given in its declaration.
     */
    private String queuename;

    ConsumerQueue(String queuename) {
        this.queuename = queuename;
    }

    public String getQueue() {
        return this.queuename;
    }
    
}
