/*
 * Builds one ticket entry from a row map keyed by column alias, casting each value to its field
 * type. Origin and destination each take four map entries, while ComposicaoPreco and
 * SeguroOpcionalCesta receive the whole map. After every field is filled, the constructor replaces
 * the one-letter status with a word. Lombok adds the accessors and an empty constructor, and that
 * empty constructor skips the status translation.
 */
package br.com.lanbemex.api.response;

import java.util.Date;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class BoletoCestaComprasDto {

	private Localidade origem;
	private Localidade destino;
	private Date dataViagem;
	private String horaViagem;
	private String servico;
	private String nomePassageiro;
	private String assento;
	private String categoria;
	private Integer duracao;
	private ComposicaoPreco preco;
	private Date dataVenda;
	private Integer rutaId;
	private SeguroOpcionalCesta seguroOpcional;
	private String numOperacao;
	private Long numeroBilhete;
	private Double valorTotal;
	private Double valorTotalComSeguro;

	private String numeroAutorizacao;
	private String numeroBpe;
	private String chave;
	private String status;

	/**
	 * Each value is cast directly, so a value of another runtime type throws ClassCastException
	 * (for example a BigInteger under "numeroBilhete"). A missing key just leaves the field null.
	 */
	public BoletoCestaComprasDto(Map<String, Object> result) {
		this.origem = new Localidade((Integer) result.get("origemId"), (String) result.get("origemCidade"),
				(String) result.get("origemSigla"), (String) result.get("origemUf"));

		this.destino = new Localidade((Integer) result.get("destinoId"), (String) result.get("destinoCidade"),
				(String) result.get("destinoSigla"), (String) result.get("destinoUf"));

		this.dataViagem = (Date) result.get("dataViagem");

		this.horaViagem = (String) result.get("horaViagem");

		this.servico = (String) result.get("servico");

		this.dataVenda = (Date) result.get("dataVenda");

		this.nomePassageiro = (String) result.get("nomePassageiro");

		this.assento = (String) result.get("assento");

		// Both nested objects read from this same map, so their keys live alongside the ones read
		// here.
		this.preco = new ComposicaoPreco(result);

		this.rutaId = (Integer) result.get("rutaId");

		this.seguroOpcional = new SeguroOpcionalCesta(result);

		// The key is spelled "numOperacion" while the field is numOperacao, so renaming either
		// side breaks the link.
		this.numOperacao = (String) result.get("numOperacion");

		this.numeroBilhete = (Long) result.get("numeroBilhete");

		this.valorTotal = (Double) result.get("valorTotal");

		// The key uses a lowercase "c" in "valorTotalcomSeguro", unlike the field name.
		this.valorTotalComSeguro = (Double) result.get("valorTotalcomSeguro");

		this.categoria = (String) result.get("categoria");

		this.numeroAutorizacao = (String) result.get("numeroAutorizacao");

		this.numeroBpe = (String) result.get("numeroBpe");

		this.chave = (String) result.get("chave");

		// The switch below runs on this value, so a null status throws NullPointerException. A
		// letter outside the eight cases is kept as the raw letter: "Z" stays "Z", while "C"
		// becomes "CANCELADO".
		this.status = (String) result.get("status");

		// translate the single-letter status code into its description
		switch (this.status) {
		case "V":
			this.status = "VENDIDO";
			break;
		case "C":
			this.status = "CANCELADO";
			break;
		case "T":
			this.status = "TRANSFERIDO";
			break;
		case "E":
			this.status = "ENTREGUE";
			break;
		case "S":
			this.status = "RESERVADO";
			break;
		case "X":
			this.status = "EXTRAVIADO";
			break;
		case "R":
			this.status = "REIMPRESSO";
			break;
		case "M":
			this.status = "MARCADO";
			break;
		}

	}

}
