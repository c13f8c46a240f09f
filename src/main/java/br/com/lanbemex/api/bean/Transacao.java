/*
 * Carries the identifiers of a seat booking on a service and converts to and from a dot-separated
 * string. toString writes eight fields in constructor order, and the String constructor reads them
 * back by position, treating the last two as optional.
 */
package br.com.lanbemex.api.bean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Transacao {

    Logger log = LoggerFactory.getLogger(Transacao.class);
    private Long origem;
    private Long destino;
    private String data;
    private Long servico;
    private Long boletoId;
    private String poltrona;
    private Long boletoIdGratuidadeCrianca;
    private Boolean volta;

    public Transacao() {
    }

    public Transacao(Long origem, Long destino, String data, Long servico, Long boletoId, String poltrona, Long boletoIdGratuidadeCrianca, Boolean volta) {
	super();
	this.origem = origem;
	this.destino = destino;
	this.data = data;
	this.servico = servico;
	this.boletoId = boletoId;
	this.poltrona = poltrona;
	this.boletoIdGratuidadeCrianca = boletoIdGratuidadeCrianca;
	this.volta = volta;
    }

    /**
     * Splits on a literal dot, since the regex escape is needed. A value such as "10.20.X.5.99.12"
     * gives origem 10, destino 20, data "X", servico 5, boletoId 99 and poltrona "12", with
     * boletoIdGratuidadeCrianca null and volta FALSE. A dot inside data or poltrona shifts the
     * later fields. Any parse error is logged and swallowed, leaving the fields not yet reached as
     * null.
     */
    public Transacao(String subject) {
	try {
	    String[] info = subject.split("\\.");

	    this.origem = Long.valueOf(info[0]);
	    this.destino = Long.valueOf(info[1]);
	    this.data = info[2];
	    this.servico = Long.valueOf(info[3]);
	    this.boletoId = Long.valueOf(info[4]);
	    this.poltrona = info[5];
	    this.boletoIdGratuidadeCrianca = info.length > 6 ? Long.valueOf(info[6]) : null;
	    this.volta = info.length > 7 ? Boolean.valueOf(info[7]) : Boolean.FALSE;
	} catch (Exception e) {
	    log.error(e.getMessage(), e);
	}
    }

    public Long getOrigem() {
	return origem;
    }

    public void setOrigem(Long origem) {
	this.origem = origem;
    }

    public Long getDestino() {
	return destino;
    }

    public void setDestino(Long destino) {
	this.destino = destino;
    }

    public String getData() {
	return data;
    }

    public void setData(String data) {
	this.data = data;
    }

    public Long getServico() {
	return servico;
    }

    public void setServico(Long servico) {
	this.servico = servico;
    }

    public Long getBoletoId() {
	return boletoId;
    }

    public void setBoletoId(Long boletoId) {
	this.boletoId = boletoId;
    }

    public String getPoltrona() {
	return poltrona;
    }

    public void setPoltrona(String poltrona) {
	this.poltrona = poltrona;
    }

    public Long getBoletoIdGratuidadeCrianca() {
	return this.boletoIdGratuidadeCrianca;
    }

    public void setBoletoIdGratuidadeCrianca(Long boletoIdGratuidadeCrianca) {
	this.boletoIdGratuidadeCrianca = boletoIdGratuidadeCrianca;
    }

    public Boolean getVolta() {
	return volta;
    }

    public void setVolta(Boolean volta) {
	this.volta = volta;
    }

    @Override
    public String toString() {
	// A null boletoIdGratuidadeCrianca is written as 0 and a null volta as "false". Parsing that
	// text back therefore gives 0 rather than null for the ticket id.
	return String.format("%d.%d.%s.%d.%d.%s.%d.%s", origem, destino, data, servico, boletoId, poltrona, boletoIdGratuidadeCrianca == null ? 0 : boletoIdGratuidadeCrianca,
		volta == null ? Boolean.FALSE.toString() : volta.toString());
    }
}
