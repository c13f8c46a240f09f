/*
 * Maps one row of table TRANSPORTADORA as a JPA entity holding a tax number (NIT), a name, payment
 * class and form codes, an email, the modifying user, a modification timestamp and an active flag.
 * Lombok @Data supplies accessors, equals, hashCode and toString, and the constructors below build
 * full or partial instances.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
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
@Table(name = "TRANSPORTADORA")
@SequenceGenerator(
    name = "TRANSPORTADORA_SEQ",
    sequenceName = "TRANSPORTADORA_SEQ",
    allocationSize = 1
)
public class Transportadora implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids come from TRANSPORTADORA_SEQ one value per insert, since allocationSize is 1.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "TRANSPORTADORA_SEQ")
    @Column(name = "TRANSPORTADORA_ID")
    private Integer transportadoraId;

    @Column(name = "NIT")
    private String nit;

    @Column(name = "NOME_TRANSPORTADORA")
    private String nomeTransportadora;

    @Column(name = "CLASSE_PAGAMENTO")
    private Integer classePagamento;

    @Column(name = "FORMA_PAGAMENTO")
    private Integer formaPagamento;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "ACTIVO")
    private Boolean activo;

    /**
     * JPA needs this no-argument constructor to instantiate rows it loads.
     */
    public Transportadora() {
    }

    /**
     * Sets only the id and leaves every other field null.
     */
    public Transportadora(Integer transportadoraId) {
        this.transportadoraId = transportadoraId;
    }

    /**
     * Sets only the id and the name, so the payment, contact, audit and active fields stay null.
     */
    public Transportadora(Integer transportadoraId, String nomeTransportadora) {
        this.transportadoraId = transportadoraId;
        this.nomeTransportadora = nomeTransportadora;
    }
}
