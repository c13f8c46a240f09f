/*
 * Maps one row of table COTA_CONTRATO as a JPA entity that records a value moved from an origin
 * contract to a destination contract, with its transfer date, the acting user, a modification
 * timestamp and an active flag. Lombok @Data generates getters, setters, equals, hashCode and
 * toString over every field.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity
@Data
@Table(name = "COTA_CONTRATO")
@SequenceGenerator(
    name = "COTA_CONTRATO_SEQ",
    sequenceName = "COTA_CONTRATO_SEQ",
    allocationSize = 1
)
public class TransferenciaCota implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Each insert draws one value from COTA_CONTRATO_SEQ, because allocationSize 1 stops the
     * provider from reserving a block of ids in memory.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "COTA_CONTRATO_SEQ")
    @Column(name = "COTACONTRATO_ID")
    private Integer transferenciaCotaId;

    @Column(name = "CONTRATO_ORIGEM_ID")
    private Integer contratoOrigemId;

    @Column(name = "CONTRATO_DESTINO_ID")
    private Integer contratoDestinoId;

    @Column(name = "DATA_TRANSFERENCIA")
    private Date dataTransferencia;

    @Column(name = "VALOR_TRANSFERIDO")
    private BigDecimal valorTransferido;

    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    /**
     * Mapped as TIMESTAMP, so the time of day is kept along with the date.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "ACTIVO")
    private Boolean activo;
}
