/*
 * Maps one row of the VOUCHER table to a Hibernate/JPA entity, holding validity and inclusion
 * dates, a status code, a bid value, outbound and return travel dates and times, passenger contact
 * and document data, invoice data and several plain foreign-key numbers, plus six many-to-one
 * links: two to Parada and one each to ContratoCorporativo, GrupoContrato, ClienteCorporativo and
 * Transportadora. Because the mapping annotations, the identifier's included, sit on the fields,
 * the persistence provider creates instances through the no-argument constructor and fills the
 * fields directly. Application code builds instances either through the all-arguments constructor
 * or through the setters. The primary key comes from the VOUCHER_SEQ database sequence when the
 * entity is persisted. equals, hashCode and toString each read every persistent field through its
 * getter, so equality compares the whole row rather than the identifier alone.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * DynamicUpdate makes Hibernate build each UPDATE with only the columns whose values changed.
 * DynamicInsert leaves null-valued columns out of each INSERT, so any column defaults defined in
 * the database apply to fields left null here. The sequence generator uses allocationSize 1, so
 * every persisted voucher costs one call to VOUCHER_SEQ and the stored id equals the value the
 * sequence returned, with no preallocated block of ids.
 */
@Entity
@DynamicUpdate
@DynamicInsert
@SequenceGenerator(name = "VOUCHER_SEQ", sequenceName = "VOUCHER_SEQ", allocationSize = 1)
@Table(name = "VOUCHER")
public class Voucher implements Serializable {

	/**
	 * Fixed version id for Java serialization; keeping it unchanged lets serialized instances
	 * still be read after compatible field changes, while changing it makes older serialized forms
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -2391469391005298768L;

	/**
	 * Primary key; it stays null on a new instance until the persistence provider persists it and
	 * assigns the next VOUCHER_SEQ value, and because equals and hashCode read it, both results
	 * change at that moment.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "VOUCHER_SEQ")
	@Column(name = "VOUCHER_ID")
	private Integer voucherId;

	@Column(name = "DATA_VALIDADE")
	private Date dataValidade;

	/**
	 * Stored as a plain Integer; no status codes are interpreted or checked anywhere in this
	 * class.
	 */
	@Column(name = "STATUS")
	private Integer status;

	@Column(name = "DATA_INCLUSAO")
	private Date dataInclusao;

	/**
	 * Held as BigDecimal so the value keeps its exact decimal digits and scale; that scale also
	 * counts in equals and hashCode.
	 */
	@Column(name = "VALOR_LICITADO")
	private BigDecimal valorLicitado;

	/**
	 * origem and destino both point to Parada rows by PARADA_ID through two separate columns,
	 * ORIGEN_ID and DESTINO_ID, so one Parada may fill either role or both. With no fetch
	 * attribute given, JPA's default for many-to-one is eager loading, so loading a voucher also
	 * loads these rows.
	 */
	@ManyToOne
	@JoinColumn(name = "ORIGEN_ID", referencedColumnName = "PARADA_ID")
	private Parada origem;
	
	@ManyToOne
	@JoinColumn(name = "DESTINO_ID", referencedColumnName = "PARADA_ID")
	private Parada destino;

	/**
	 * Contract, contract group, corporate client and carrier are each an independent many-to-one
	 * link on its own column; nothing in this class checks that they agree with one another.
	 */
	@ManyToOne
	@JoinColumn(name = "CONTRATO_ID", referencedColumnName = "CONTRATO_ID")
	private ContratoCorporativo contrato;

	@ManyToOne
	@JoinColumn(name = "GRUPOCONTRATO_ID", referencedColumnName = "GRUPOCONTRATO_ID")
	private GrupoContrato grupoContrato;

	@ManyToOne
	@JoinColumn(name = "CLIENTECORPORATIVO_ID", referencedColumnName = "CLIENTECORPORATIVO_ID")
	private ClienteCorporativo clienteCorporativo;

	@ManyToOne
	@JoinColumn(name = "TRANSPORTADORA_ID", referencedColumnName = "TRANSPORTADORA_ID")
	private Transportadora transportadora;

	@Column(name = "DATA_VIAGEM_IDA")
	private Date dataViagemIda;

	/**
	 * The time of day is kept as free text in its own String column, apart from the Date column
	 * above, so no format or range is enforced on it here.
	 */
	@Column(name = "HORA_VIAGEM_IDA")
	private String horaViagemIda;

	/**
	 * Return-trip date and time; this class does not tie them to idaVolta, so they may be set or
	 * null whatever that flag holds.
	 */
	@Column(name = "DATA_VIAGEM_VOLTA")
	private Date dataViagemVolta;

	@Column(name = "HORA_VIAGEM_VOLTA")
	private String horaViagemVolta;

	/**
	 * Passenger fields are plain strings with no length or format checks in this class; any limits
	 * come from the table's column definitions.
	 */
	@Column(name = "DOC_PASSAGEIRO")
	private String docPassageiro;

	@Column(name = "NOME_PASSAGEIRO")
	private String nomePassageiro;

	@Column(name = "SOBRENOME_PASSAGEIRO")
	private String sobrenomePassageiro;

	@Column(name = "ENDERECO_PASSAGEIRO")
	private String enderecoPassageiro;

	@Column(name = "TELEFONE_PASSAGEIRO")
	private String telefonePassageiro;

	@Column(name = "EMAIL_PASSAGEIRO")
	private String emailPassageiro;

	@Column(name = "NUM_DOC_PASSAGEIRO")
	private String numeroDocPassageiro;

	/**
	 * Invoice number and invoice date are independent columns, so either may be null without the
	 * other.
	 */
	@Column(name = "NUM_FATURA")
	private Integer numFatura;

	@Column(name = "DATA_FATURA")
	private Date dataFatura;

	@Column(name = "NUMERO_BONO")
	private Integer numeroBono;
	
	/**
	 * Boolean wrapper with three states: true, false, and null when the column is empty; unboxing
	 * it to a primitive boolean throws NullPointerException on null.
	 */
	@Column(name = "IDAVOLTA")
	private Boolean idaVolta;

	/**
	 * These identifiers are plain Long and Integer columns rather than entity links, so loading a
	 * voucher does not load the rows they refer to and nothing here checks that those rows exist.
	 */
	@Column(name = "SOLICITACAOVOUCHER_ID")
	private Long solicitacaoVoucherId;

	@Column(name = "SOLICVOUCHERPASSAGEIRO_ID")
	private Long solicVoucherPassageiroId;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Only this date carries an explicit TIMESTAMP mapping, so both date and time of day are
	 * stored; it changes only through the constructor or setFecmodif, never automatically from
	 * this class.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	/**
	 * Same three-state wrapper rule as idaVolta: null unboxed to boolean throws.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Assigns all persistent fields, voucherId included, in field-declaration order. The two
	 * Parada parameters come sixth and seventh, origem before destino, so swapping them compiles
	 * but stores the trip reversed. No argument is checked or copied, so Date and BigDecimal
	 * objects are shared with the caller.
	 */
	public Voucher(Integer voucherId, Date dataValidade, Integer status, Date dataInclusao, BigDecimal valorLicitado,
			Parada origem, Parada destino, ContratoCorporativo contrato, GrupoContrato grupoContrato,
			ClienteCorporativo clienteCorporativo, Transportadora transportadora, Date dataViagemIda,
			String horaViagemIda, Date dataViagemVolta, String horaViagemVolta, String docPassageiro,
			String nomePassageiro, String sobrenomePassageiro, String enderecoPassageiro, String telefonePassageiro,
			String emailPassageiro, String numeroDocPassageiro, Integer numFatura, Date dataFatura, Integer numeroBono,
			Boolean idaVolta,
			Long solicitacaoVoucherId, Long solicVoucherPassageiroId, Integer usuarioId, Date fecmodif, Boolean activo) {
		this.voucherId = voucherId;
		this.dataValidade = dataValidade;
		this.status = status;
		this.dataInclusao = dataInclusao;
		this.valorLicitado = valorLicitado;
		this.origem = origem;
		this.destino = destino;
		this.contrato = contrato;
		this.grupoContrato = grupoContrato;
		this.clienteCorporativo = clienteCorporativo;
		this.transportadora = transportadora;
		this.dataViagemIda = dataViagemIda;
		this.horaViagemIda = horaViagemIda;
		this.dataViagemVolta = dataViagemVolta;
		this.horaViagemVolta = horaViagemVolta;
		this.docPassageiro = docPassageiro;
		this.nomePassageiro = nomePassageiro;
		this.sobrenomePassageiro = sobrenomePassageiro;
		this.enderecoPassageiro = enderecoPassageiro;
		this.telefonePassageiro = telefonePassageiro;
		this.emailPassageiro = emailPassageiro;
		this.numeroDocPassageiro = numeroDocPassageiro;
		this.numFatura = numFatura;
		this.dataFatura = dataFatura;
		this.numeroBono = numeroBono;
		this.idaVolta = idaVolta;
		this.solicitacaoVoucherId = solicitacaoVoucherId;
		this.solicVoucherPassageiroId = solicVoucherPassageiroId;
		this.usuarioId = usuarioId;
		this.fecmodif = fecmodif;
		this.activo = activo;
	}

	/**
	 * Needed by the persistence provider, which calls it before filling fields from a row; all
	 * fields start null.
	 */
	public Voucher() {
		
	}

	/**
	 * Returns null until the entity has been persisted or an id is set by hand.
	 */
	public Integer getVoucherId() {
		return voucherId;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the returned
	 * reference changes this entity as well.
	 */
	public Date getDataValidade() {
		return dataValidade;
	}

	public Integer getStatus() {
		return status;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public BigDecimal getValorLicitado() {
		return valorLicitado;
	}

	/**
	 * Returns the linked Parada, or null when ORIGEN_ID holds no value.
	 */
	public Parada getOrigem() {
		return origem;
	}

	public Parada getDestino() {
		return destino;
	}

	public ContratoCorporativo getContrato() {
		return contrato;
	}

	public GrupoContrato getGrupoContrato() {
		return grupoContrato;
	}

	public ClienteCorporativo getClienteCorporativo() {
		return clienteCorporativo;
	}

	public Transportadora getTransportadora() {
		return transportadora;
	}

	public Date getDataViagemIda() {
		return dataViagemIda;
	}

	public String getHoraViagemIda() {
		return horaViagemIda;
	}

	public Date getDataViagemVolta() {
		return dataViagemVolta;
	}

	public String getHoraViagemVolta() {
		return horaViagemVolta;
	}

	public String getDocPassageiro() {
		return docPassageiro;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public String getSobrenomePassageiro() {
		return sobrenomePassageiro;
	}

	public String getEnderecoPassageiro() {
		return enderecoPassageiro;
	}

	public String getTelefonePassageiro() {
		return telefonePassageiro;
	}

	public String getEmailPassageiro() {
		return emailPassageiro;
	}

	public String getNumeroDocPassageiro() {
		return numeroDocPassageiro;
	}

	public Integer getNumFatura() {
		return numFatura;
	}

	public Date getDataFatura() {
		return dataFatura;
	}
	
	public Integer getNumeroBono() {
		return numeroBono;
	}

	public Boolean getIdaVolta() {
		return idaVolta;
	}

	public Long getSolicitacaoVoucherId() {
		return solicitacaoVoucherId;
	}

	public Long getSolicVoucherPassageiroId() {
		return solicVoucherPassageiroId;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public Boolean getActivo() {
		return activo;
	}

	/**
	 * Changes the identifier read by equals and hashCode; doing so while the instance sits in a
	 * HashSet or is a HashMap key leaves it under its old hash, where lookups no longer find it.
	 */
	public void setVoucherId(Integer voucherId) {
		this.voucherId = voucherId;
	}

	public void setDataValidade(Date dataValidade) {
		this.dataValidade = dataValidade;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	/**
	 * Stores the BigDecimal as given, scale included; 5.5 and 5.50 set here later compare unequal
	 * in equals.
	 */
	public void setValorLicitado(BigDecimal valorLicitado) {
		this.valorLicitado = valorLicitado;
	}

	/**
	 * Replaces the origin link; with DynamicUpdate, if this is the only change, the next flush
	 * writes an UPDATE touching ORIGEN_ID alone.
	 */
	public void setOrigem(Parada origen) {
		this.origem = origen;
	}

	public void setDestino(Parada destino) {
		this.destino = destino;
	}

	public void setContrato(ContratoCorporativo contrato) {
		this.contrato = contrato;
	}

	public void setGrupoContrato(GrupoContrato grupoContrato) {
		this.grupoContrato = grupoContrato;
	}

	public void setClienteCorporativo(ClienteCorporativo clienteCorporativo) {
		this.clienteCorporativo = clienteCorporativo;
	}

	public void setTransportadora(Transportadora transportadora) {
		this.transportadora = transportadora;
	}

	public void setDataViagemIda(Date dataViagemIda) {
		this.dataViagemIda = dataViagemIda;
	}

	public void setHoraViagemIda(String horaViagemIda) {
		this.horaViagemIda = horaViagemIda;
	}

	public void setDataViagemVolta(Date dataViagemVolta) {
		this.dataViagemVolta = dataViagemVolta;
	}

	public void setHoraViagemVolta(String horaViagemVolta) {
		this.horaViagemVolta = horaViagemVolta;
	}

	public void setDocPassageiro(String docPassageiro) {
		this.docPassageiro = docPassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public void setSobrenomePassageiro(String sobrenomePassageiro) {
		this.sobrenomePassageiro = sobrenomePassageiro;
	}

	public void setEnderecoPassageiro(String enderecoPassageiro) {
		this.enderecoPassageiro = enderecoPassageiro;
	}

	public void setTelefonePassageiro(String telefonePassageiro) {
		this.telefonePassageiro = telefonePassageiro;
	}

	public void setEmailPassageiro(String emailPassageiro) {
		this.emailPassageiro = emailPassageiro;
	}

	public void setNumeroDocPassageiro(String numeroDocPassageiro) {
		this.numeroDocPassageiro = numeroDocPassageiro;
	}

	public void setNumFatura(Integer numFatura) {
		this.numFatura = numFatura;
	}

	public void setDataFatura(Date dataFatura) {
		this.dataFatura = dataFatura;
	}
	
	public void setNumeroBono(Integer numeroBono) {
		this.numeroBono = numeroBono;
	}

	public void setIdaVolta(Boolean idaVolta) {
		this.idaVolta = idaVolta;
	}

	public void setSolicitacaoVoucherId(Long solicitacaoVoucherId) {
		this.solicitacaoVoucherId = solicitacaoVoucherId;
	}

	public void setSolicVoucherPassageiroId(Long solicVoucherPassageiroId) {
		this.solicVoucherPassageiroId = solicVoucherPassageiroId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	/**
	 * Only route for changing the modification timestamp after construction; no other method in
	 * this class calls it.
	 */
	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	/**
	 * Concatenates every field in declaration order through its getter. Related entities are
	 * rendered by their own toString, and null fields print as the text null. The result carries
	 * passenger name, surname, address, phone, e-mail and document values, so any log line that
	 * prints a voucher carries them too.
	 */
	@Override
	public String toString() {
		return "Voucher(voucherId=" + this.getVoucherId() + ", dataValidade=" + this.getDataValidade() + ", status="
				+ this.getStatus() + ", dataInclusao=" + this.getDataInclusao() + ", valorLicitado="
				+ this.getValorLicitado() + ", origem=" + this.getOrigem() + ", destino=" + this.getDestino() + ", contrato="
				+ this.getContrato() + ", grupoContrato=" + this.getGrupoContrato() + ", clienteCorporativo="
				+ this.getClienteCorporativo() + ", transportadora=" + this.getTransportadora() + ", dataViagemIda="
				+ this.getDataViagemIda() + ", horaViagemIda=" + this.getHoraViagemIda() + ", dataViagemVolta="
				+ this.getDataViagemVolta() + ", horaViagemVolta=" + this.getHoraViagemVolta() + ", docPassageiro="
				+ this.getDocPassageiro() + ", nomePassageiro=" + this.getNomePassageiro() + ", sobrenomePassageiro="
				+ this.getSobrenomePassageiro() + ", enderecoPassageiro=" + this.getEnderecoPassageiro()
				+ ", telefonePassageiro=" + this.getTelefonePassageiro() + ", emailPassageiro="
				+ this.getEmailPassageiro() + ", numeroDocPassageiro=" + this.getNumeroDocPassageiro() + ", numFatura="
				+ this.getNumFatura() + ", dataFatura=" + this.getDataFatura() + ", numeroBono="
				+ this.getNumeroBono() + ", idaVolta=" + this.getIdaVolta()  
				+ ", solicitacaoVoucherId="
				+ this.getSolicitacaoVoucherId() + ", solicVoucherPassageiroId=" + this.getSolicVoucherPassageiroId()
				+ ", usuarioId=" + this.getUsuarioId() + ", fecmodif=" + this.getFecmodif() + ", activo="
				+ this.getActivo() + ")";
	}

	/**
	 * Compares field by field and returns false at the first difference: identifier, numeric and
	 * Boolean fields first, then validity and inclusion dates and the bid value, then the six
	 * related entities, then travel dates and times, passenger strings, invoice date and
	 * modification timestamp. A null on one side matches only a null on the other; non-null values
	 * use their own equals, so related entities compare by whatever their classes define.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference is equal at once, skipping all field reads.
		if (o == this)
			return true;
		// instanceof is false for null, so this also rejects null without a separate check.
		if (!(o instanceof Voucher))
			return false;
		Voucher other = (Voucher) o;
		// Asks the other object whether it accepts this one: if a subclass overrides canEqual to
		// demand its own type, both voucher.equals(sub) and sub.equals(voucher) return false,
		// keeping equality symmetric.
		if (!other.canEqual(this))
			return false;
		Object this$voucherId = this.getVoucherId();
		Object other$voucherId = other.getVoucherId();
		// Two unsaved vouchers, both with a null id, pass this check and are equal if every other
		// field also matches.
		if (this$voucherId == null ? other$voucherId != null : !this$voucherId.equals(other$voucherId))
			return false;
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		Object this$numFatura = this.getNumFatura();
		Object other$numFatura = other.getNumFatura();
		if (this$numFatura == null ? other$numFatura != null : !this$numFatura.equals(other$numFatura))
			return false;
		Object this$numeroBono = this.getNumeroBono();
		Object other$numeroBono = other.getNumeroBono();
		if (this$numeroBono == null ? other$numeroBono != null : !this$numeroBono.equals(other$numeroBono))
			return false;
		Object this$idaVolta = this.getIdaVolta();
		Object other$idaVolta = other.getIdaVolta();
		if (this$idaVolta == null ? other$idaVolta != null : !this$idaVolta.equals(other$idaVolta))
			return false;
		Object this$solicitacaoVoucherId = this.getSolicitacaoVoucherId();
		Object other$solicitacaoVoucherId = other.getSolicitacaoVoucherId();
		if (this$solicitacaoVoucherId == null ? other$solicitacaoVoucherId != null : !this$solicitacaoVoucherId.equals(other$solicitacaoVoucherId))
			return false;
		Object this$solicVoucherPassageiroId = this.getSolicVoucherPassageiroId();
		Object other$solicVoucherPassageiroId = other.getSolicVoucherPassageiroId();
		if (this$solicVoucherPassageiroId == null ? other$solicVoucherPassageiroId != null
				: !this$solicVoucherPassageiroId.equals(other$solicVoucherPassageiroId))
			return false;
		Object this$usuarioId = this.getUsuarioId();
		Object other$usuarioId = other.getUsuarioId();
		if (this$usuarioId == null ? other$usuarioId != null : !this$usuarioId.equals(other$usuarioId))
			return false;
		Object this$activo = this.getActivo();
		Object other$activo = other.getActivo();
		if (this$activo == null ? other$activo != null : !this$activo.equals(other$activo))
			return false;
		Object this$dataValidade = this.getDataValidade();
		Object other$dataValidade = other.getDataValidade();
		// Date equality compares the millisecond values returned by getTime.
		if (this$dataValidade == null ? other$dataValidade != null : !this$dataValidade.equals(other$dataValidade))
			return false;
		Object this$dataInclusao = this.getDataInclusao();
		Object other$dataInclusao = other.getDataInclusao();
		if (this$dataInclusao == null ? other$dataInclusao != null : !this$dataInclusao.equals(other$dataInclusao))
			return false;
		Object this$valorLicitado = this.getValorLicitado();
		Object other$valorLicitado = other.getValorLicitado();
		// BigDecimal equals compares scale too: 10.0 against 10.00 fails here, although compareTo
		// would report them equal.
		if (this$valorLicitado == null ? other$valorLicitado != null : !this$valorLicitado.equals(other$valorLicitado))
			return false;
		Object this$origem = this.getOrigem();
		Object other$origem = other.getOrigem();
		if (this$origem == null ? other$origem != null : !this$origem.equals(other$origem))
			return false;
		Object this$destino = this.getDestino();
		Object other$destino = other.getDestino();
		if (this$destino == null ? other$destino != null : !this$destino.equals(other$destino))
			return false;
		Object this$contrato = this.getContrato();
		Object other$contrato = other.getContrato();
		if (this$contrato == null ? other$contrato != null : !this$contrato.equals(other$contrato))
			return false;
		Object this$grupoContrato = this.getGrupoContrato();
		Object other$grupoContrato = other.getGrupoContrato();
		if (this$grupoContrato == null ? other$grupoContrato != null : !this$grupoContrato.equals(other$grupoContrato))
			return false;
		Object this$clienteCorporativo = this.getClienteCorporativo();
		Object other$clienteCorporativo = other.getClienteCorporativo();
		if (this$clienteCorporativo == null ? other$clienteCorporativo != null
				: !this$clienteCorporativo.equals(other$clienteCorporativo))
			return false;
		Object this$transportadora = this.getTransportadora();
		Object other$transportadora = other.getTransportadora();
		if (this$transportadora == null ? other$transportadora != null
				: !this$transportadora.equals(other$transportadora))
			return false;
		Object this$dataViagemIda = this.getDataViagemIda();
		Object other$dataViagemIda = other.getDataViagemIda();
		if (this$dataViagemIda == null ? other$dataViagemIda != null : !this$dataViagemIda.equals(other$dataViagemIda))
			return false;
		Object this$horaViagemIda = this.getHoraViagemIda();
		Object other$horaViagemIda = other.getHoraViagemIda();
		if (this$horaViagemIda == null ? other$horaViagemIda != null : !this$horaViagemIda.equals(other$horaViagemIda))
			return false;
		Object this$dataViagemVolta = this.getDataViagemVolta();
		Object other$dataViagemVolta = other.getDataViagemVolta();
		if (this$dataViagemVolta == null ? other$dataViagemVolta != null
				: !this$dataViagemVolta.equals(other$dataViagemVolta))
			return false;
		Object this$horaViagemVolta = this.getHoraViagemVolta();
		Object other$horaViagemVolta = other.getHoraViagemVolta();
		if (this$horaViagemVolta == null ? other$horaViagemVolta != null
				: !this$horaViagemVolta.equals(other$horaViagemVolta))
			return false;
		Object this$docPassageiro = this.getDocPassageiro();
		Object other$docPassageiro = other.getDocPassageiro();
		if (this$docPassageiro == null ? other$docPassageiro != null : !this$docPassageiro.equals(other$docPassageiro))
			return false;
		Object this$nomePassageiro = this.getNomePassageiro();
		Object other$nomePassageiro = other.getNomePassageiro();
		if (this$nomePassageiro == null ? other$nomePassageiro != null
				: !this$nomePassageiro.equals(other$nomePassageiro))
			return false;
		Object this$sobrenomePassageiro = this.getSobrenomePassageiro();
		Object other$sobrenomePassageiro = other.getSobrenomePassageiro();
		if (this$sobrenomePassageiro == null ? other$sobrenomePassageiro != null
				: !this$sobrenomePassageiro.equals(other$sobrenomePassageiro))
			return false;
		Object this$enderecoPassageiro = this.getEnderecoPassageiro();
		Object other$enderecoPassageiro = other.getEnderecoPassageiro();
		if (this$enderecoPassageiro == null ? other$enderecoPassageiro != null
				: !this$enderecoPassageiro.equals(other$enderecoPassageiro))
			return false;
		Object this$telefonePassageiro = this.getTelefonePassageiro();
		Object other$telefonePassageiro = other.getTelefonePassageiro();
		if (this$telefonePassageiro == null ? other$telefonePassageiro != null
				: !this$telefonePassageiro.equals(other$telefonePassageiro))
			return false;
		Object this$emailPassageiro = this.getEmailPassageiro();
		Object other$emailPassageiro = other.getEmailPassageiro();
		if (this$emailPassageiro == null ? other$emailPassageiro != null
				: !this$emailPassageiro.equals(other$emailPassageiro))
			return false;
		Object this$numeroDocPassageiro = this.getNumeroDocPassageiro();
		Object other$numeroDocPassageiro = other.getNumeroDocPassageiro();
		if (this$numeroDocPassageiro == null ? other$numeroDocPassageiro != null
				: !this$numeroDocPassageiro.equals(other$numeroDocPassageiro))
			return false;
		Object this$dataFatura = this.getDataFatura();
		Object other$dataFatura = other.getDataFatura();
		if (this$dataFatura == null ? other$dataFatura != null : !this$dataFatura.equals(other$dataFatura))
			return false;
		Object this$fecmodif = this.getFecmodif();
		Object other$fecmodif = other.getFecmodif();
		if (this$fecmodif == null ? other$fecmodif != null : !this$fecmodif.equals(other$fecmodif))
			return false;
		// Reached only when every field compared equal.
		return true;
	}

	/**
	 * Protected hook so that a subclass can narrow the accepted type; equals calls it on the other
	 * object, not on this one.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof Voucher;
	}

	/**
	 * Combines the same fields as equals, in the same order, so equal vouchers always produce
	 * equal hashes. Each step multiplies the running result by 59 and adds the field's hash, or 43
	 * for null, with int overflow wrapping silently. For example, with voucherId 5 the first step
	 * gives 1*59+5 = 64, and a null status then gives 64*59+43 = 3819.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $voucherId = this.getVoucherId();
		result = result * 59 + ($voucherId == null ? 43 : $voucherId.hashCode());
		Object $status = this.getStatus();
		result = result * 59 + ($status == null ? 43 : $status.hashCode());
		Object $numFatura = this.getNumFatura();
		result = result * 59 + ($numFatura == null ? 43 : $numFatura.hashCode());
		Object $numeroBono = this.getNumeroBono();
		result = result * 59 + ($numeroBono == null ? 43 : $numeroBono.hashCode());
		Object $idaVolta = this.getIdaVolta();
		// Boolean hashes are 1231 for true and 1237 for false, so flipping idaVolta changes the
		// result even though both values are non-null.
		result = result * 59 + ($idaVolta == null ? 43 : $idaVolta.hashCode());
		Object $solicitacaoVoucherId = this.getSolicitacaoVoucherId();
		result = result * 59 + ($solicitacaoVoucherId == null ? 43 : $solicitacaoVoucherId.hashCode());
		Object $solicVoucherPassageiroId = this.getSolicVoucherPassageiroId();
		result = result * 59 + ($solicVoucherPassageiroId == null ? 43 : $solicVoucherPassageiroId.hashCode());
		Object $usuarioId = this.getUsuarioId();
		result = result * 59 + ($usuarioId == null ? 43 : $usuarioId.hashCode());
		Object $activo = this.getActivo();
		result = result * 59 + ($activo == null ? 43 : $activo.hashCode());
		Object $dataValidade = this.getDataValidade();
		result = result * 59 + ($dataValidade == null ? 43 : $dataValidade.hashCode());
		Object $dataInclusao = this.getDataInclusao();
		result = result * 59 + ($dataInclusao == null ? 43 : $dataInclusao.hashCode());
		Object $valorLicitado = this.getValorLicitado();
		// BigDecimal hashing also depends on scale, in line with equals: 10.0 and 10.00 are
		// unequal and need not hash alike.
		result = result * 59 + ($valorLicitado == null ? 43 : $valorLicitado.hashCode());
		Object $origem = this.getOrigem();
		// Related entities contribute their own hashCode, so this result is only as stable as
		// theirs.
		result = result * 59 + ($origem == null ? 43 : $origem.hashCode());
		Object $destino = this.getDestino();
		result = result * 59 + ($destino == null ? 43 : $destino.hashCode());
		Object $contrato = this.getContrato();
		result = result * 59 + ($contrato == null ? 43 : $contrato.hashCode());
		Object $grupoContrato = this.getGrupoContrato();
		result = result * 59 + ($grupoContrato == null ? 43 : $grupoContrato.hashCode());
		Object $clienteCorporativo = this.getClienteCorporativo();
		result = result * 59 + ($clienteCorporativo == null ? 43 : $clienteCorporativo.hashCode());
		Object $transportadora = this.getTransportadora();
		result = result * 59 + ($transportadora == null ? 43 : $transportadora.hashCode());
		Object $dataViagemIda = this.getDataViagemIda();
		result = result * 59 + ($dataViagemIda == null ? 43 : $dataViagemIda.hashCode());
		Object $horaViagemIda = this.getHoraViagemIda();
		result = result * 59 + ($horaViagemIda == null ? 43 : $horaViagemIda.hashCode());
		Object $dataViagemVolta = this.getDataViagemVolta();
		result = result * 59 + ($dataViagemVolta == null ? 43 : $dataViagemVolta.hashCode());
		Object $horaViagemVolta = this.getHoraViagemVolta();
		result = result * 59 + ($horaViagemVolta == null ? 43 : $horaViagemVolta.hashCode());
		Object $docPassageiro = this.getDocPassageiro();
		result = result * 59 + ($docPassageiro == null ? 43 : $docPassageiro.hashCode());
		Object $nomePassageiro = this.getNomePassageiro();
		result = result * 59 + ($nomePassageiro == null ? 43 : $nomePassageiro.hashCode());
		Object $sobrenomePassageiro = this.getSobrenomePassageiro();
		result = result * 59 + ($sobrenomePassageiro == null ? 43 : $sobrenomePassageiro.hashCode());
		Object $enderecoPassageiro = this.getEnderecoPassageiro();
		result = result * 59 + ($enderecoPassageiro == null ? 43 : $enderecoPassageiro.hashCode());
		Object $telefonePassageiro = this.getTelefonePassageiro();
		result = result * 59 + ($telefonePassageiro == null ? 43 : $telefonePassageiro.hashCode());
		Object $emailPassageiro = this.getEmailPassageiro();
		result = result * 59 + ($emailPassageiro == null ? 43 : $emailPassageiro.hashCode());
		Object $numeroDocPassageiro = this.getNumeroDocPassageiro();
		result = result * 59 + ($numeroDocPassageiro == null ? 43 : $numeroDocPassageiro.hashCode());
		Object $dataFatura = this.getDataFatura();
		result = result * 59 + ($dataFatura == null ? 43 : $dataFatura.hashCode());
		Object $fecmodif = this.getFecmodif();
		result = result * 59 + ($fecmodif == null ? 43 : $fecmodif.hashCode());
		// The value shifts whenever any field changes, including the id assigned on first persist,
		// so a voucher held in a hash-based collection must not be modified or persisted while
		// stored there.
		return result;
	}
}
