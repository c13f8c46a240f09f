/*
 * Field validators that throw BusinessException or ValidationException with Portuguese messages
 * naming the field, plus small parsing and text helpers for names, discounts and lists. Each
 * validator returns its input unchanged when it passes, so calls can be used inline.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.ValidationException;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class StringUtil {

	Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Null is rejected first; the value must then parse as a Java int, so "12a", surrounding
	 * spaces and values past the int range such as "3000000000" all fail.
	 */
	public String notNullOrInt(String valor, String nome) throws BusinessException {
		if(valor == null) throw new BusinessException("Campo "+ nome +" obrigatorio");

		try{
			  Integer.parseInt(valor);
		}catch (NumberFormatException e){ 
			throw new BusinessException("Campo "+ nome +" somente numero");
		}
		return valor;
	}

	/**
	 * Blank counts as missing here, and this overload throws ValidationException rather than
	 * BusinessException.
	 */
	public String isNull(String valor, String nome) throws ValidationException {
		if(StringUtils.isBlank(valor)) throw new ValidationException("Campo "+ nome +" obrigatorio");
		return valor;
	}
	
	public Long isNull(Long valor, String nome) throws BusinessException {
		if(valor == null) throw new BusinessException("Campo "+ nome +" obrigatorio");
		return valor;
	}

	/**
	 * Strict yyyy-MM-dd check: lenient parsing is off, so an impossible day such as the 30th of
	 * February is rejected instead of rolled forward.
	 */
	public String isDateValid(String dateToValidate) throws BusinessException{

		if(StringUtils.isBlank(dateToValidate))throw new BusinessException("Campo data obrigatorio");
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		sdf.setLenient(false);

		try {
			//if not valid, it will throw ParseException
			ParsePosition pos = new ParsePosition(0);
			// Parsing with a ParsePosition returns null instead of throwing, and the index check
			// rejects trailing text after an otherwise valid date; both become a ParseException so
			// one catch handles them.
			if(sdf.parse(dateToValidate, pos) == null || pos.getIndex() != dateToValidate.length()) {
				throw new ParseException(dateToValidate, pos.getIndex());
			}

		} catch (ParseException e) {
			throw new BusinessException("Campo data formato errado. Formato certo yyyy-MM-dd");
		}
		return dateToValidate;
	}
	
	/**
	 * Input containing a pipe yields its second field: "A|B|C" gives "B" and "A|" gives an empty
	 * string, since the -1 limit keeps trailing empty fields; input without a pipe is returned as
	 * is.
	 */
	public final String separaNomeSeNecessario(String nomePax) {
		String nome = nomePax;
		if(nomePax.contains("|")) {
			this.log.info("Nome recebido " + nomePax);
			String[] auxNome = nomePax.split("\\|", -1);
			nome = auxNome[1];
		}
		return nome;
	}

	/**
	 * Tarifa 200 with desconto 10: 200.0 * 10 = 2000.0, divided by 100 is 20.0, returning "180.0";
	 * dividing by 100 always terminates, and tarifa passes through double first.
	 */
	public final String calcularDesconto(String tarifa, String desconto) {
		BigDecimal tarifaBigDecimal = BigDecimal.valueOf( Double.valueOf(tarifa) );
		BigDecimal desc = tarifaBigDecimal.multiply(new BigDecimal(desconto)).divide(new BigDecimal("100")); 
		String valorDesconto = tarifaBigDecimal.subtract(desc).toPlainString();
		this.log.info("Desconto "+desconto+ " % "+tarifa+" = " + valorDesconto);
		return valorDesconto;
	}
	
	public final BigDecimal stringToBigDecimal(String value) {
		return BigDecimal.valueOf(Double.valueOf(value));
	}
	
	public final BigDecimal stringOrZeroToBigDecimal(String value) {
		return BigDecimal.valueOf(Double.valueOf(value == null ? "0" : value));
	}
	
	/**
	 * NFD splits accented letters into a base letter plus a combining mark, and the regex then
	 * drops the marks and any character that is not an ASCII letter, digit or space: "São-Paulo"
	 * becomes "SaoPaulo".
	 */
	public String normalizeFormFnd (String obj) {
		return Normalizer.normalize(obj, Normalizer.Form.NFD).replaceAll("[^a-zA-Z 0-9]","");
	}
	
	public List<String> split(String str) {
		// String.split drops trailing empty strings, so "a,b,," gives [a, b], while inner empty
		// fields stay; no trimming is done.
		return Stream.of(str.split(",")).map (elem -> new String(elem)).collect(Collectors.toList());
    }
	
	/**
	 * A separator is added only once something is in the builder, so leading empty values add
	 * none: concat("-", "", "a") gives "a", but concat("-", "a", "", "b") gives "a--b".
	 */
	public String concat(String separator, String... values) {
		StringBuilder concat = new StringBuilder();
		for (String value : values) {
			if(concat.length() > 0) {
				concat.append(separator);
			}
			concat.append(value);
		}
		return concat.toString();
	}

	
}
