/*
 * Maps one row of the CONTRATO_CORPORATIVO table to a JPA entity that Hibernate loads and saves.
 * Each field is a column with a Lombok-generated getter and setter, and two fields are many-to-one
 * links to ClienteCorporativo and GrupoContrato rows through foreign key columns. The key comes
 * from a database sequence at insert time, so it stays null on a new object until that object is
 * persisted.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * DynamicInsert and DynamicUpdate make Hibernate build each INSERT from the non-null fields only
 * and each UPDATE from the changed fields only. A null wrapper field therefore leaves the column's
 * database default in place on insert. The Lombok equals and hashCode compare every field,
 * including both associations.
 */
@Entity
@DynamicUpdate
@DynamicInsert
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode

@SequenceGenerator(name = "CONTRATO_CORPORATIVO_SEQ", sequenceName = "CONTRATO_CORPORATIVO_SEQ", allocationSize = 1)
@Table(name = "CONTRATO_CORPORATIVO")
public class ContratoCorporativo implements Serializable {

	private static final long serialVersionUID = -2391469391005298768L;

	/**
	 * With allocationSize = 1 on the named generator, each persist fetches exactly one new
	 * sequence value and keeps no block of ids cached in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, 
	generator = "CONTRATO_CORPORATIVO_SEQ")
	@Getter @Setter
	@Column(name = "CONTRATO_ID")
    private Integer contratoId;
	
	/**
	 * No fetch type is given, so this many-to-one association loads eagerly with the contract. The
	 * join column stores the client's key taken from the referenced column.
	 */
	@ManyToOne
    @JoinColumn(name = "CLIENTECORPORATIVO_ID", 
    referencedColumnName = "CLIENTECORPORATIVO_ID")
	@Getter @Setter
    private ClienteCorporativo clienteCorporativo;
	
	@ManyToOne
    @JoinColumn(name = "GRUPOCONTRATO_ID", 
    referencedColumnName = "GRUPOCONTRATO_ID")
	@Getter @Setter
    private GrupoContrato grupoContrato;
    
	@Getter @Setter
    @Column(name = "NUMCONTRATO")
    private String numContrato;
    
	@Getter @Setter
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;
    
	@Getter @Setter
    @Column(name = "DATA_FINAL")
    private Date dataFinal;
    
	@Getter @Setter
    @Column(name = "VALOR_CONTRATO")
    private BigDecimal valorContrato;
    
	@Getter @Setter
    @Column(name = "PERCENTUAL_BONUS")
    private BigDecimal percentualBonus;
    
	@Getter @Setter
    @Column(name = "USUARIOREP_ID")
    private Integer usuarioRepId;
    
	@Getter @Setter
    @Column(name = "TIPO_CALCULO")
    private Integer tipoCalculo;
    
	@Getter @Setter
    @Column(name = "TIPO_TARIFA")
    private Integer tipoTarifa;
    
	@Getter @Setter
    @Column(name = "TIPO_CONTRATO")
    private Integer tipoContrato;
    
	@Getter @Setter
    @Column(name = "PUNTOVENTA_ID")
    private Integer puntoVentaId;
    
	@Getter @Setter
    @Column(name = "OBSERVACAO")
    private String observacao;
    
	@Getter @Setter
    @Column(name = "DIVISAO")
    private String divisao;
    
	@Getter @Setter
    @Column(name = "STATUS_CONTRATO")
    private Integer statusContrato;
    
	@Getter @Setter
    @Column(name = "DESCONTO_FATURA")
    private BigDecimal descontoFatura;
    
	@Getter @Setter
    @Column(name = "IND_BILHETES_ABERTOS")
    private Boolean indBilhetesAbertos;
    
	@Getter @Setter
    @Column(name = "IND_BILHETES_CONFIRMADOS")
    private Boolean indBilhetesConfirmados;
    
	@Getter @Setter
    @Column(name = "IND_RESERVA_BILHETE")
    private Boolean indReservaBilhete;
    
	@Getter @Setter
    @Column(name = "IND_MANIPULA_BONUS")
    private Boolean indManipulaBonus;
    
	@Getter @Setter
    @Column(name = "IND_EXIGE_EXCEDENTE")
    private Boolean indExigeExcedente;
    
	@Getter @Setter
    @Column(name = "VALIDADE_VOUCHER")
    private Integer validadeVoucher;
    
	@Getter @Setter
    @Column(name = "VALIDADE_EXPRESSO")
    private Integer validadeExpresso;
    
	@Getter @Setter
    @Column(name = "VALIDADE_ABERTO")
    private Integer validadeAberto;
    
	@Getter @Setter
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
	/**
	 * Only this Date field is marked as a timestamp, so its column keeps both the date and the
	 * time of day.
	 */
	@Getter @Setter
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
	@Getter @Setter
    @Column(name = "ACTIVO")
    private Boolean activo;

	/**
	 * Builds an instance that holds only the key, with every other field null. It can be set on
	 * another entity's association, because only the key is written to the join column.
	 */
	public ContratoCorporativo(Integer contratoId) {
		this.contratoId = contratoId;
	}

}
