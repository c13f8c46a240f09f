/*
 * Maps one row of ESQUEMA_CORRIDA_EMBRQ_DESEMBRQ, which ties an EsquemaCorrida to a Parada and
 * carries separate embarque and desembarque flags plus an optional second Parada in
 * localDesembarqueEmbarque. The persistence provider fills the id from a sequence and loads the
 * associations. Apart from that there is only plain field access, and toString gives the stop's
 * description.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Parada;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "ESQUEMA_CORRIDA_EMB_DESEM_SEQ", sequenceName = "ESQUEMA_CORRIDA_EMB_DESEM_SEQ", allocationSize = 1)
@Table(name = "ESQUEMA_CORRIDA_EMBRQ_DESEMBRQ")
public class EsquemaCorridaEmbarqueDesembarque implements Serializable {

	private static final long serialVersionUID = -6308295160991190414L;

 /**
  * Because allocationSize is 1 on the generator, each insert takes one value straight from
  * ESQUEMA_CORRIDA_EMB_DESEM_SEQ and no block of ids is reserved ahead.
  */
 @Id
 @Basic(optional = false)
 @GeneratedValue(strategy= GenerationType.AUTO, generator="ESQUEMA_CORRIDA_EMB_DESEM_SEQ")
 @Column(name = "ESQUEMACORRIDAEMBRQDESEMBRQ_ID", unique = true, nullable = false, precision = 7, scale = 0)
 private Integer esquemaCorridaEmbarqueDesembarqueId;
 
 /**
  * esquemaCorrida and parada both have join columns declared non-nullable and are fetched LAZY, so
  * each is loaded only when first read.
  */
 @ManyToOne(fetch = FetchType.LAZY)
 @JoinColumn(name = "ESQUEMACORRIDA_ID", nullable = false)
 private EsquemaCorrida esquemaCorrida;
 
 @ManyToOne(fetch = FetchType.LAZY)
 @JoinColumn(name = "PARADA_ID", nullable = false)
 private Parada parada;

 @Column(name = "ACTIVO", precision = 1, scale = 0)
 private Boolean activo;

 /**
  * TemporalType.DATE keeps only the calendar date, so any time of day in the value set here is not
  * stored.
  */
 @Temporal(TemporalType.DATE)
 @Column(name = "FECMODIF", length = 7)
 private Date fecmodif;

 @Column(name = "USUARIO_ID", precision = 7, scale = 0)
 private Integer usuarioId;

 /**
  * embarque and desembarque are independent flags, and neither constructor sets them, so they stay
  * null until their setters are called.
  */
 @Column(name = "EMBARQUE", precision = 1, scale = 0)
 private Boolean embarque;

 @Column(name = "DESEMBARQUE", precision = 1, scale = 0)
 private Boolean desembarque;

 /**
  * Unlike parada, this stop is fetched EAGER and its join column may be null, so loading the row
  * also loads it whenever one is linked.
  */
 @ManyToOne(fetch = FetchType.EAGER)
 @JoinColumn(name = "PARADA_EMB_DES_ID")
 private Parada localDesembarqueEmbarque;


 /**
  * JPA needs this no-argument constructor to instantiate rows it reads.
  */
 public EsquemaCorridaEmbarqueDesembarque() {
 }

 /**
  * Sets only the id and the two required associations; flags, audit fields and
  * localDesembarqueEmbarque stay null.
  */
 public EsquemaCorridaEmbarqueDesembarque(Integer esquemacorridaembrqdesembrqId, EsquemaCorrida esquemaCorrida, Parada parada) {
  this.esquemaCorridaEmbarqueDesembarqueId = esquemacorridaembrqdesembrqId;
  this.esquemaCorrida = esquemaCorrida;
  this.parada = parada;
 }

 /**
  * Adds activo, fecmodif and usuarioId, but still leaves embarque, desembarque and
  * localDesembarqueEmbarque null.
  */
 public EsquemaCorridaEmbarqueDesembarque(Integer esquemacorridaembrqdesembrqId, EsquemaCorrida esquemaCorrida, Parada parada, Boolean activo, Date fecmodif, Integer usuarioId) {
  this.esquemaCorridaEmbarqueDesembarqueId = esquemacorridaembrqdesembrqId;
  this.esquemaCorrida = esquemaCorrida;
  this.parada = parada;
  this.activo = activo;
  this.fecmodif = fecmodif;
  this.usuarioId = usuarioId;
 }

 public Integer getEsquemaCorridaEmbarqueDesembarqueId() {
  return esquemaCorridaEmbarqueDesembarqueId;
 }
 
 public void setEsquemaCorridaEmbarqueDesembarqueId(Integer esquemaCorridaEmbarqueDesembarqueId) {
  this.esquemaCorridaEmbarqueDesembarqueId = esquemaCorridaEmbarqueDesembarqueId;
 }

 public EsquemaCorrida getEsquemaCorrida() {
  return esquemaCorrida;
 }

 public void setEsquemaCorrida(EsquemaCorrida esquemaCorrida) {
  this.esquemaCorrida = esquemaCorrida;
 }

 public Parada getParada() {
  return parada;
 }

 public void setParada(Parada parada) {
  this.parada = parada;
 }

 public Boolean getActivo() {
  return activo;
 }

 public void setActivo(Boolean activo) {
  this.activo = activo;
 }

 public Date getFecmodif() {
  return fecmodif;
 }

 public void setFecmodif(Date fecmodif) {
  this.fecmodif = fecmodif;
 }

 public Integer getUsuarioId() {
  return usuarioId;
 }

 public void setUsuarioId(Integer usuarioId) {
  this.usuarioId = usuarioId;
 }

 public Boolean getEmbarque() {
  return embarque;
 }

 public void setEmbarque(Boolean embarque) {
  this.embarque = embarque;
 }

 public Boolean getDesembarque() {
  return desembarque;
 }

 public void setDesembarque(Boolean desembarque) {
  this.desembarque = desembarque;
 }

 @Override
 public String toString() {
	 // Gives the stop's description, or an empty string when no parada is set; since parada is
	 // LAZY, this call may cause it to be loaded.
	 return parada != null ? parada.getDescparada(): "";
 }

public Parada getLocalDesembarqueEmbarque() {
	return localDesembarqueEmbarque;
}

public void setLocalDesembarqueEmbarque(Parada localDesembarqueEmbarque) {
	this.localDesembarqueEmbarque = localDesembarqueEmbarque;
}

}
