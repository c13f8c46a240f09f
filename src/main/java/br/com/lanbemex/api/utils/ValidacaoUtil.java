/*
 * Brazilian document, payment card, phone and text helpers exposed as a Spring component, each
 * method standing alone apart from a few shared fields. CPF and CNPJ checks strip the input to
 * digits and run both check digits through one weighted modulo-11 routine. Card numbers pass a
 * Luhn sum, and expiry month and year become an end-of-month timestamp compared with now. Phone
 * checks combine single-character tests on masked strings with a digits-only regex test. The
 * generators draw every character from one shared SecureRandom.
 */
package br.com.lanbemex.api.utils;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ValidacaoUtil {

	Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * Shared by both generator methods; each drawn character is uniform over that method's
	 * alphabet.
	 */
	private final Random random = new SecureRandom();
	/**
	 * Used to strip masks such as "(11) 9876-5432" down to bare digits before validarTelefone.
	 */
	private final String not_a_digit = "[^0-9]";
	
	/**
	 * calcularDigito aligns these weights to the right end, so 9 CPF digits use 10..2 and 10
	 * digits use 11..2.
	 */
	private final int[] pesoCPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
    /**
     * Twelve CNPJ digits use 5,4,3,2,9..2 (skipping the leading 6); the thirteen digits for the
     * second check digit use all of them.
     */
    private final int[] pesoCNPJ = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
	
    public boolean validaEmail(final String email){
        log.debug("Metodo de validacao de email");
     
        Pattern p = Pattern.compile("^[\\w-]+(\\.[\\w-]+)*@([\\w-]+\\.)+[a-zA-Z]{2,7}$");
        Matcher m = p.matcher(email);
        /**
         * O e-mail e valido.
         */
        if (m.find()) {
            log.debug("O E-mail " + email + " é válido");
            return true;
        }
        /**
         * E-mail invalido.
         */
        else {
        	log.debug("O E-mail " + email + " é inválido");
            return false;
        }
    }
	
    /**
     * Weights right-aligned: for "111444777", 1*10+1*9+1*8+4*7+4*6+4*5+7*4+7*3+7*2=162, 162%11=8,
     * 11-8=3; remainders 0 or 1 give 11 or 10, which become 0.
     */
    private int calcularDigito(final String str, final int[] peso) {
        int soma = 0;
        for (int indice=str.length()-1, digito; indice >= 0; indice-- ) {
            digito = Integer.parseInt(str.substring(indice,indice+1));
            soma += digito*peso[peso.length-str.length()+indice];
        }
        soma = 11-soma%11;
        return soma > 9 ? 0 : soma;
    }
 
    public boolean isValidCPF(String cpf)   {
        
    	// Dots, dashes and slashes are dropped, so "111.444.777-35" reduces to eleven characters.
    	cpf = cpf.replaceAll("[^a-z0-9]", "");
    	
    	if ((cpf==null) || (cpf.length()!=11) || !cpf.matches("[0-9]+"))  return false;
        
 
    	Integer digito1 = calcularDigito(cpf.substring(0,9), pesoCPF);
        // The first check digit is appended and the sum rerun: "1114447773" sums to 204, 204%11=6,
        // giving 5, so "11144477735" is valid.
        Integer digito2 = calcularDigito(cpf.substring(0,9) + digito1, pesoCPF);
        
        
        return cpf.equals(cpf.substring(0,9) + digito1.toString() + digito2.toString());
    }
 
    public boolean isValidCNPJ(String cnpj) {
    	
    	cnpj = cnpj.replaceAll("[^a-z0-9]", "");
        
        if ((cnpj==null)||(cnpj.length()!=14)||!cnpj.matches("[0-9]+"))  return false;
 
        Integer digito1 = calcularDigito(cnpj.substring(0,12), pesoCNPJ);
        Integer digito2 = calcularDigito(cnpj.substring(0,12) + digito1, pesoCNPJ);
        
        // Valid only when the recomputed check digits equal the last two characters.
        return cnpj.equals(cnpj.substring(0,12) + digito1.toString() + digito2.toString());
    }
    
    /**
     * Classifies by length alone, so a masked CPF such as "111.444.777-35" (14 characters) is
     * reported as CNPJ.
     */
    public String tipoDocumento(String documento){
    	
    	if(documento.length() == 11){
    		
    		return "CPF";
    		
    	}else if(documento.length() == 14){
    		
    		return "CNPJ";
    	}
    	
    	return "PASSAPORTE";
    }
    
    /**
     * Alphabet of 36 digits and capital letters; qtd of zero or less yields an empty string.
     */
    public String gerarLocalizador(int qtd) {

		String letras = "1234567890ABCDEFGHIJKLMNOPQRSTUVYWXZ";

		StringBuilder armazenaChaves = new StringBuilder();

		int index = -1;

		for (int i = 0; i < qtd; i++) {

			index = random.nextInt(letras.length());

			armazenaChaves.append(letras.substring(index, index + 1));
		}

		return armazenaChaves.toString();

	}

	/**
	 * Produces random digits only, with no check digits, so results generally fail isValidCPF and
	 * isValidCNPJ.
	 */
	public String gerarCpfCnpJ(int qtd) {

		String letras = "1234567890";

		StringBuilder armazenaChaves = new StringBuilder();

		int index = -1;

		for (int i = 0; i < qtd; i++) {

			index = random.nextInt(letras.length());

			armazenaChaves.append(letras.substring(index, index + 1));
		}

		return armazenaChaves.toString();

	}
    
	/**
	 * Luhn check: from the right, every second digit is doubled; for "18", 8 stays, 1 doubles to
	 * 2, sum 10, valid.
	 */
	public boolean isValidCartaoCredito(String numeroCartao) {

		numeroCartao = numeroCartao.replace(" ", "").trim();
		int sum = 0;
		boolean alternate = false;

		for (int i = numeroCartao.length() - 1; i >= 0; i--) {

			int n = Integer.parseInt(numeroCartao.substring(i, i + 1));

			if (alternate) {

				n = n * 2;

				if (n > 9) {

					// For doubled values 10..18, n%10+1 equals n-9, the Luhn digit sum.
					n = (n % 10) + 1;
				}

			}

			sum += n;

			alternate = !alternate;
		}

		return (sum % 10 == 0);
	}

	public boolean isValidDataValidadeCartaoCredito(Integer mes, Integer ano)
			throws ParseException {

		if (mes < 1 || mes > 12) {

			return false;

		}

		// A year is judged two- or four-digit by its printed length, so both "26" and "2026" forms
		// are accepted.
		if (((String.valueOf(ano).length() == 4 && ano < 2018))
				|| ((String.valueOf(ano).length() == 2 && ano < 18))) {

			return false;

		}

		Calendar cal = Calendar.getInstance();

		cal.set(Calendar.MONTH, Calendar.APRIL);

		String ultimoDiaMes = "31";

		String hora = "23:59:59";

		String zero = "0";

		String inicioAno = "20";

		String mesValidacao = "";

		Date dataHoje = new Date();

		SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyyHH:mm:ss");

		sf.format(dataHoje);

		String mesValidadeCartao = Integer.toString(mes);

		String anoValidadeCartao = Integer.toString(ano);

		if (mesValidadeCartao.length() == 1) {

			mesValidacao = zero.concat(mesValidadeCartao);

		} else {

			mesValidacao = Integer.toString(mes);
		}

		// Anos com dois digitos recebem o prefixo do seculo
		String anoComplemtoValidadeCartao = anoValidadeCartao.length() == 2
				? inicioAno.concat(anoValidadeCartao) : anoValidadeCartao;

		// Builds ddMMyyyyHH:mm:ss text for the last second of day 31 of the given month, matching
		// the parser pattern.
		String dataCartao = ultimoDiaMes.concat(mesValidacao)
				.concat(anoComplemtoValidadeCartao).concat(hora);

		Date dataValidadeCartao = sf.parse(dataCartao);

		// The card stays valid until that moment passes.
		if (dataValidadeCartao.before(dataHoje)) {

			return false;

		} else {

			return true;
		}

	}

	/**
	 * Checks run in this order and the first substring match wins; unrecognized names are logged
	 * and default to "Visa".
	 */
	public String validacaoBandeira(String bandeira) {

		if (bandeira.toUpperCase().contains("MASTER")) {

			bandeira = "Master";

		} else if (bandeira.toUpperCase().contains("VISA")) {

			bandeira = "Visa";

		} else if (bandeira.toUpperCase().contains("AMEX")) {

			bandeira = "Amex";

		} else if (bandeira.toUpperCase().contains("ELO")) {

			bandeira = "Elo";

		} else if (bandeira.toUpperCase().contains("AURA")) {

			bandeira = "Aura";

		} else if (bandeira.toUpperCase().contains("JCB")) {

			bandeira = "JCB";

		} else if (bandeira.toUpperCase().contains("DINERS")) {

			bandeira = "Diners";

		} else if (bandeira.toUpperCase().contains("DISCOVER")) {

			bandeira = "Discover";

		} else if (bandeira.toUpperCase().contains("HIPERCARD")) {

			bandeira = "Hipercard";

		} else {

			log.info("CIELO 3.0 Bandeira nao mapeada : (" + bandeira + ")");

			bandeira = "Visa";

		}

		return bandeira;
	}

	public String formatarCartao(String cartao) {

		if (cartao == null) {

			cartao = "";

		}

		// Keeps the first six and last four characters: "4111111111111111" becomes
		// "411111******1111"; six characters or fewer come back unchanged.
		if (cartao.length() > 6) {

			return cartao
					.substring(0, 6)
					.concat("******")
					.concat(cartao.substring(cartao.length() - 4,
							cartao.length()));
		}

		return cartao;
	}

	public String formatarCelularTelefone(String celularTelefone) {

		log.info("FORMATANDO CELULAR - TELEFONE DO CLIENTE " + celularTelefone);

		int quantidadeNumeros = celularTelefone.length();

		MaskFormatter formatter = null;

		try {

			// Eleven digits (area code plus nine) get a mask with five digits after the hyphen;
			// any other length gets four.
			if (quantidadeNumeros == 11) {

				formatter = new MaskFormatter("(##) ####-#####");

			} else {

				formatter = new MaskFormatter("(##) ####-####");
			}

			JFormattedTextField txtPhone = new JFormattedTextField(formatter);

			txtPhone.setText(celularTelefone);

			celularTelefone = txtPhone.getText();

		} catch (ParseException e) {

			log.error("ERRO AO EFETUAR PARSE");

		}

		log.info("CELULAR - TELEFONE DO CLIENTE " + celularTelefone);

		return celularTelefone;
	}

	public String retirarCaracteresEspeciais(String nome) {

		log.info("RETIRANDO CARACTERES ESPECIAIS " + nome);

		if (nome != null) {

			// NFD splits accented letters into base letter plus combining mark, and the mark is
			// then removed, so "São" becomes "Sao"; other non-ASCII characters vanish entirely.
			nome = Normalizer.normalize(nome, Normalizer.Form.NFD).replaceAll(
					"[^\\p{ASCII}]", "");

			return nome;

		} else {

			return null;

		}

	}

	public String orElse(String primeiroValor, String segundoValor) {

		return Objects.nonNull(primeiroValor) ? primeiroValor : segundoValor;
	}

	public String retirarMascaraCartao(String cartao) {

		if (cartao != null) {

			return cartao.replace(" ", "");
		}

		return null;

	}

	public Double calcularPorcentagemDevolucao(Double valor, int porcentagem) {

		log.info("CALCULANDO PORCENTAGEM A SER RETIDA NA DEVOLUCAO OPERADORA - VALOR: "
				+ valor + " PORCENTAGEM A RETER: " + porcentagem);

		// For valor 200.0 and porcentagem 10, 20.0 is retained and 180.0 returned.
		double valorRetido = (valor * porcentagem) / 100;

		log.info("VALOR A SER RETIDO: " + valorRetido);

		valor = valor - valorRetido;

		log.info("VALOR A SER ESTORNAR: " + valor);

		return valor;
	}

	/**
	 * Expects bare digits with a two-digit area code first; the digits after it must not open with
	 * seven equal digits, so "1177777778" fails while "1133334444" passes.
	 */
	public static boolean validarTelefone(String telefone) {

		String telefoneAux = "";

		String regex = "";

		// Ten or fewer digits are treated as an eight-digit landline; input shorter than ten makes
		// substring throw.
		if (telefone.length() <= 10) {

			telefoneAux = telefone.substring(2, 10);

			regex = "(?!(\\d)\\1{6})\\d{8}";

		} else {

			regex = "(?!(\\d)\\1{6})\\d{9}";

			telefoneAux = telefone.substring(2, 11);

		}

		Pattern pat = Pattern.compile(regex);

		Matcher mat = pat.matcher(telefoneAux);

		return mat.matches();
	}

	public static boolean validarIniciaisCelular(String celular) {

		// Receives one character; true means it is 0 through 6, which the callers reject as a
		// mobile's first digit.
		return celular.matches("[0-6]+");
	}

	public static boolean validarDDDCelular(String celular) {

		return celular.matches("[0]+");
	}

	public static boolean validarIniciaisTelefone(String telefone) {

		return telefone.matches("[0,7,9]+");
	}

	public static boolean validarDDDTelefone(String telefone) {

		return telefone.matches("[0]+");
	}

	public boolean isValidTelefoneCelular(String telefone, String celular) {

		// Positions 1 and 5 assume masked "(DD) N..." input: index 1 is the first area-code digit
		// and index 5 the first subscriber digit.
		return ((!validarDDDCelular(celular.substring(1, 2)))
				&& (!validarIniciaisCelular(celular.substring(5, 6))))

				&& ((!validarDDDTelefone(telefone.substring(1, 2)))
						&& (!validarIniciaisTelefone(telefone.substring(5, 6))))

				&& (validarTelefone(celular.replaceAll(not_a_digit, "")))
				&& (validarTelefone(telefone.replaceAll(not_a_digit, "")))

				&& !telefone.equalsIgnoreCase("00000000");
	}

	public boolean isValidCelular(String celular) {

		// The blank check comes first so substring never runs on null or empty input.
		return StringUtils.isNotBlank(celular)
				&& (!validarDDDCelular(celular.substring(1, 2)))
				&& (!validarIniciaisCelular(celular.substring(5, 6)))

				&& validarTelefone(celular.replaceAll(not_a_digit, ""));
	}

	/**
	 * Any unparsable text, including null or "12:30", yields 0 after logging.
	 */
	public int formataInt(String num) {

		int horaMinFormatado = 0;

		try {

			horaMinFormatado = Integer.parseInt(num);

		} catch (NumberFormatException e) {

			log.info("Erro formatacao: (" + num + ") nao inteiro");

			horaMinFormatado = 0;
		}

		return horaMinFormatado;
	}

	public String validaTamanho(String string, Integer minimo, Integer max,
			String caracter) {

		if (string == null) {
			return "";
		}

		// Pads right up to minimo with caracter ("AB", 4, 6, "0" gives "AB00") or cuts down to max
		// characters.
		if (string.length() < minimo) {

			string = StringUtils.rightPad(string, minimo, caracter);

			return string;

		} else if (string.length() > max) {

			return string.substring(0, max);
		}

		return string;
	}

	/**
	 * Replaces only the listed accented vowels, cedilla and tilde-n; other non-ASCII characters
	 * pass through, and null yields "".
	 */
	public String substituirCaracteresEspeciais(String value) {

		if (Objects.isNull(value)) {

			return "";
		}

		return value.replaceAll("[ãâàáä]", "a")
				.replaceAll("[êèéë]", "e")
				.replaceAll("[îìíï]", "i")
				.replaceAll("[õôòóö]", "o")
				.replaceAll("[ûúùü]", "u")
				.replaceAll("[ÃÂÀÁÄ]", "A")
				.replaceAll("[ÊÈÉË]", "E")
				.replaceAll("[ÎÌÍÏ]", "I")
				.replaceAll("[ÕÔÒÓÖ]", "O")
				.replaceAll("[ÛÙÚÜ]", "U")
				.replace('ç', 'c')
				.replace('Ç', 'C')
				.replace('ñ', 'n')
				.replace('Ñ', 'N');
	}
	
	/**
	 * Runs without Spring, so only the logger and field initializers are set up.
	 */
	public static void main(String[] args) {
		
		ValidacaoUtil validacaoUtil = new ValidacaoUtil();
		
		System.out.println(validacaoUtil.validaEmail("usuario@mail.example"));
	}
	
}
