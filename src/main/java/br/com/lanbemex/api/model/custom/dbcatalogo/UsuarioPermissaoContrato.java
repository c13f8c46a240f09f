/*
 * JPA entity for one row of table USUARIO_PERMISSAO_CONTRATO. It holds a long set of Boolean flag
 * columns, a user id, a modifying-user id, a modification timestamp and an active flag. Lombok
 * generates the getters, setters, equals, hashCode and toString over all of these fields.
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
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * allocationSize = 1 makes each insert take exactly one value from the sequence rather than a
 * block. Lombok's equals and hashCode include the generated id, so an unsaved instance with a null
 * id changes its hashCode once persisted. Putting such an instance in a HashSet before saving can
 * make it unfindable afterwards.
 */
@Entity
@SequenceGenerator(
        name = "USUARIO_PERMISSAO_CONTRATO_SEQ",
        sequenceName = "USUARIO_PERMISSAO_CONTRATO_SEQ",
        allocationSize = 1
)
@Table(name = "USUARIO_PERMISSAO_CONTRATO")
@Data
@ToString
@EqualsAndHashCode
public class UsuarioPermissaoContrato implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO with the named generator draws the key from the sequence declared above. The field
	 * stays null until the entity is persisted.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "USUARIO_PERMISSAO_CONTRATO_SEQ")
	@Column(name="USUARIOPERMISSAOCONTRATO_ID")
    private Integer usuarioPermissaoContratoId;
	
	/**
	 * Every flag column uses the Boolean wrapper, so a NULL column loads as null, not false. Code
	 * such as if (getAdquirirTicketConfirmado()) throws NullPointerException on unboxing when the
	 * value is null. Compare with Boolean.TRUE.equals(...) instead.
	 */
	@Column(name="ADQUIRIR_TICKET_CONFIRMADO")
	private Boolean adquirirTicketConfirmado;
	
	@Column(name="ADQUIRIR_TICKET_ABERTO")
	private Boolean adquirirTicketAberto;
	
	@Column(name="ADQUIRIR_BONO_TICKET")
	private Boolean adquirirBonoTicket;
	
	@Column(name="CANCELAR_BONO_TICKET")
	private Boolean cancelarBonoTicket;
	
	@Column(name="SOLICITAR_EXPRESSO")
	private Boolean solicitarExpresso;
	
	@Column(name="CONFIRMAR_EXPRESSO")
	private Boolean confirmarExpresso;
	
	@Column(name="ACEITAR_EXPRESSO")
	private Boolean aceitarExpresso;
	
	@Column(name="CONSULTA_EXPRESSO")
	private Boolean consultaExpresso;
	
	@Column(name="CONFIRMAR_TICKET_RESERVADO")
	private Boolean confirmarTicketReservado;
	
	@Column(name="APROVAR_EXPRESSO")
	private Boolean aprovarExpresso;
	
	@Column(name="ENCERRAR_EXPRESSO")
	private Boolean encerrarExpresso;
	
	@Column(name="CONSULTA_MOVIMENTO")
	private Boolean consultaMovimento;
	
	@Column(name="CONSULTAR_MOVIMENTO_GRUPO")
	private Boolean consultarMovimentoGrupo;
	
	@Column(name="CONSULTAR_EXTRATO")
	private Boolean consultarExtrato;
	
	@Column(name="FATURAMENTO")
	private Boolean faturamento;
	
	@Column(name="TRANSFERENCIA_VAGA")
	private Boolean transferenciaVaga;
	
	@Column(name="RELATORIO_TRANSFERENCIA_VAGA")
	private Boolean relatorioTransferenciaVaga;
	
	@Column(name="ADQUIRIR_BONO_EFETIVO")
	private Boolean adquirirBonoEfetivo;
	
	@Column(name="CONSULTA_BONO_EFETIVO")
	private Boolean consultaBonoEfetivo;
	
	@Column(name="RESGATAR_BONO_DINHEIRO")
	private Boolean resgatarBonoDinheiro;
	
	@Column(name="ALTERAR_SENHA")
	private Boolean alterarSenha;
	
	@Column(name="COMPRAR_AGORA")
	private Boolean comprarAgora;
	
	/**
	 * The field name is longer than the abbreviated column name. JPQL queries must use the field
	 * name, and native SQL must use the column name.
	 */
	@Column(name="RESER_HR_COMPRAR_TICKET_TARDE")
	private Boolean reservarHorarioEComprarTicketMaisTarde;
	
	@Column(name="MONITORAMENTO_CONTRATOS")
	private Boolean monitoramentoContratos;
	
	@Column(name="ADMINISTRAR_USUARIOS")
	private Boolean administrarUsuarios;
	
	@Column(name="MENSAGERIA")
	private Boolean mensageria;
	
	@Column(name="ENVIAR_MENSAGEM")
	private Boolean enviarMensagem;
	
	@Column(name="USUARIO_GRUPO")
	private Boolean usuarioGrupo;
	
	
	@Column(name="REL_EXPRESSOS_APROVADOS")
	private Boolean relatorioExpressosAprovados;
	
	@Column(name="ADMINISTRAR_PERMISSAO")
	private Boolean administrarPermissao;
	
	@Column(name="REL_EXEC_VS_ORCAMENTO_GRUPO")
	private Boolean relatorioExecutadoVsOrcamentoGrupo;
	
	@Column(name="CANCELAMENTO_TICKET")
	private Boolean cancelamentoTicket;
	
	@Column(name="CONSULTA_MOVIMENTO_USUARIO")
	private Boolean consultaMovimentoUsuario;
	
	@Column(name="PREDESPACHAR_VIAGEM")
	private Boolean predespacharViagem;
	
	@Column(name="AGENCIA_VIAGEM")
	private Boolean agenciaViagem;
	
	@Column(name="CONTROLE_CHEGADA")
	private Boolean controleChegada;
	
	@Column(name="CRIACAO_ESCRITORIOS")
	private Boolean criacaoEscritorios;
	
	@Column(name="IMPRESSAO_TICKET")
	private Boolean impressaoTicket;
	
	@Column(name="ATRI_ESCRITORIO_USUARIO")
	private Boolean atribuirEscritorioUsuario;
	
	@Column(name="ATRI_CONSECUTIVOS_ESCRITORIO")
	private Boolean atribuirConsecutivosEscritorio;
	
	@Column(name="ATT_DADOS_CLIENTE")
	private Boolean atualizarDadosCliente;
	
	@Column(name="MANIFESTO_PASSAGEIROS")
	private Boolean manifestoPassageiros;
	
	@Column(name="MONITORAMENTO_VIAGEM")
	private Boolean monitoramentoViagem;
	
	/**
	 * Mapped as a plain Integer rather than an association, so loading this entity fetches no user
	 * object.
	 */
	@Column(name="USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * No annotation fills this or fecmodif automatically. They hold whatever the caller sets
	 * before saving.
	 */
	@Column(name="USUARIOMODIF_ID")
	private Integer usuariomodifId;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Column(name="FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	/**
	 * Also a Boolean wrapper, so it can be null as well as true or false.
	 */
	@Column(name="ACTIVO")
	private Boolean activo;
	
}
