/*
 * Holds fixed Portuguese status texts for each processing step (payment status, confirmation,
 * extra event, email, Infobip messaging, cancellation, refund), grouped by a constant prefix and a
 * suffix such as Inicio, Sucesso, ErrorCommunication or ParkingLot. getMessage returns the text as
 * a plain String, the same type RabbitMQSender's Registro methods take for their message argument.
 */
package br.com.lanbemex.api.broker;

public enum MessageRegistro {
	DefaultException("Erro não identificado na queue"),
	/**
	 * Same text as StatusPagamentoConfirmado, so the two can only be told apart by the constant,
	 * never by the message text.
	 */
	PagamentoCartao("Pagamento confirmado"),
	PagamentoPIX("Aguardando confirmação do pagamento"),
    StatusInicio("Iniciando a verificação de mudança no Status de Pagamento"),
    StatusExcedidoTentativas("Verificação de mudança no Status de Pagamento Interrompida"),
    StatusBusinessException("Retorno inválido do Status de Pagamento"),
    StatusErrorCommunication("Erro na comunicação com o serviço de Pagamento"),
    /**
     * Seven constants (StatusException, ConfirmacaoProcessException, EventoExtraException,
     * EmailException, InfobipException, CancelamentoProcessException, EstornoException) share this
     * exact text, so a stored message cannot be mapped back to one constant; compare constants or
     * name() instead.
     */
    StatusException("Erro não identificado"),
    StatusPagamentoCancelado("Pagamento cancelado"),
    StatusPagamentoConfirmado("Pagamento confirmado"),
    StatusParkingLot("Verificação de mudança no Status de Pagamento Cancelada"),
    ConfirmacaoInicio("Iniciando a Confirmação da Cesta"),
    ConfirmacaoCestaProcessada("Cesta confirmada com sucesso"),
    ConfirmacaoCestaNaoProcessada("Erro na Confirmação da Cesta"),
    ConfirmacaoProcessada("Bilhete confirmado com sucesso"),
    ConfirmacaoNaoProcessada("Erro na confirmação do Bilhete"),
    /**
     * Same text as ConfirmacaoProcessErrorCommunication; likewise StatusErrorCommunication and
     * EstornoErrorCommunication share one text, and CancelamentoParkingLot and
     * CancelamentoProcessParkingLot share another.
     */
    ConfirmacaoErrorCommunication("Erro na comunicação com o serviço de Confirmação"),
    ConfirmacaoParkingLot("Confirmação Cancelada"),
    ConfirmacaoProcessInicio("Iniciando a Confirmação"),
    ConfirmacaoProcessSucesso("Confirmação realizada com sucesso"),
    ConfirmacaoProcessErro("Não foi possível realizar o Confirmação"),
    ConfirmacaoExcedidoTentativas("Confirmação Interrompida"),
    ConfirmacaoProcessBusinessException("Retorno inválido da Confirmação"),
    ConfirmacaoProcessErrorCommunication("Erro na comunicação com o serviço de Confirmação"),
    ConfirmacaoProcessException("Erro não identificado"),
    ConfirmacaoProcessParkingLot("Confirmação interrompida"),
    EventoExtraInicio("Iniciando a gravação do Evento Extra"),
    EventoExtraSucesso("Evento Extra gravado com sucesso"),
    EventoExtraErro("Não foi possível gravar o Evento Extra"),
    EventoExtraBusinessException("Retorno inválido do Evento Extra"),
    EventoExtraErrorCommunication("Erro na comunicação com o serviço de Evento Extra"),
    EventoExtraException("Erro não identificado"),
    EventoExtraParkingLot("Gravação do Evento Extra interrompido"),
    EmailInicio("Iniciando o processo de envio do Email de confirmação"),
    EmailExcedidoTentativas("Verificação de quantidade de bilhetes divergentes Interrompida"),
    EmailEnviado("Email enviado"),
    EmailNaoEnviado("Não foi possível enviar o Email"),
    EmailBusinessException("Retorno inválido do envio de Email"),
    EmailErrorCommunication("Erro na comunicação com o serviço de Email"),
    EmailException("Erro não identificado"),
    EmailParkingLot("Envio de Email Cancelado"),
    InfobipInicio("Iniciando o processo de envio de mensagem via Infobip"),
    InfobipEnviado("Mensagem enviada"),
    InfobipNaoEnviado("Não foi possível enviar a mensagem"),
    InfobipBusinessException("Retorno inválido do envio da mensagem"),
    InfobipErrorCommunication("Erro na comunicação com o serviço do Infobip"),
    InfobipException("Erro não identificado"),
    InfobipParkingLot("Envio da mensagem Cancelada"),
    /**
     * Cancelamento has only Inicio, Invalido, Exception and ParkingLot entries; success, business
     * and communication outcomes for cancelling live under the CancelamentoProcess prefix.
     */
    CancelamentoInicio("Processando o cancelamento dos bilhetes confirmados"),
    CancelamentoInvalido("Não há bilhetes a serem cancelados"),
    CancelamentoException("Não foi possível processar o cancelamento"),
    CancelamentoParkingLot("Cancelamento interrompido"),
    CancelamentoProcessInicio("Iniciando o Cancelamento do Bilhete"),
    CancelamentoProcessSucesso("Cancelamento realizado com sucesso"),
    CancelamentoProcessErro("Não foi possível realizar o cancelamento do bilhete"),
    CancelamentoProcessBusinessException("Retorno inválido do Cancelamento"),
    CancelamentoProcessErrorCommunication("Erro na comunicação com o serviço de Cancelamento"),
    CancelamentoProcessException("Erro não identificado"),
    CancelamentoProcessParkingLot("Cancelamento interrompido"),
    EstornoInicio("Iniciando o Estorno do Pagamento"),
    EstornoSucesso("Estorno do Pagamento realizado com sucesso"),
    EstornoErro("Não foi possível realizar o Estorno do Pagamento"),
    EstornoBusinessException("Retorno inválido do Estorno do Pagamento"),
    EstornoErrorCommunication("Erro na comunicação com o serviço de Pagamento"),
    EstornoException("Erro não identificado"),
    EstornoParkingLot("Estorno do Pagamento Cancelado"),
    ProcessoFinalizado("Processo finalizado"); 
	
	/**
	 * Assigned only in the constructor, so each constant's text is fixed once the enum is loaded.
	 */
	private String message;
	
	MessageRegistro(String message) {
		this.message = message;
	}
	
	/**
	 * Returns the text exactly as declared, accents included; toString and name() still give the
	 * constant name, not this text.
	 */
	public String getMessage() {
		return this.message;
	}
}
