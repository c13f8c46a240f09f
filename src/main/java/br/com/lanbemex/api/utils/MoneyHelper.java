/*
 * Two-decimal money arithmetic on BigDecimal, plus conversions between money values and strings,
 * Float and Double. Most arithmetic and comparison methods first round each operand with
 * arredondar to DECIMALS places using half-even rounding, then compute, then round the result
 * again, so extra digits are cut from the inputs before use rather than carried along. The
 * customScale overloads round operands to that scale instead, but among the arithmetic ones only
 * dividir keeps customScale in its result. The shared static formatter df backs formatar,
 * stringToBigDecimal and stringToFloat and is locked on each use; the other formatting methods
 * build a new format per call from the default locale.
 */
package br.com.lanbemex.api.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoneyHelper {

	private static Logger log = LoggerFactory.getLogger(MoneyHelper.class);

	/**
	 * Scale applied by arredondar and the result scale of the two-argument dividir; every
	 * two-decimal method reads it, so changing it changes all of them.
	 */
	private static int DECIMALS = 2;
	
	/**
	 * Half-even rounding: a tie goes to the even neighbour, so 2.345 becomes 2.34 while 2.355
	 * becomes 2.36.
	 */
	private static int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
	
	/**
	 * Precision in significant digits, not decimal places, for the ratio computed in
	 * getPercentual.
	 */
	private static int MATH_CONTEXT = 4;

	/**
	 * Built once in the static block and shared by formatar, stringToBigDecimal and stringToFloat;
	 * DecimalFormat is not thread-safe, which is why each of those methods synchronizes on it.
	 */
	private static DecimalFormat df = null;

	public static BigDecimal HUNDRED = new BigDecimal("100");
	
	static {
		// Symbols start from the default locale and only the decimal separator is forced to a dot,
		// so formatting and parsing through df use '.' whatever the locale.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		// With '#' as the only integer digit, values below one print without a leading zero: 0.5
		// formats as ".50".
		df = new DecimalFormat("#.00");
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setDecimalFormatSymbols(dfs);
	}

	/**
	 * Trims surrounding whitespace, parses exactly, then rounds: " 3.456 " gives 3.46; text that
	 * is not a decimal number makes the BigDecimal constructor throw NumberFormatException.
	 */
	public static BigDecimal instanciar(String aValor) {
		return arredondar(new BigDecimal(aValor.trim()));
	}

	/**
	 * Each null argument counts as zero and each addend is rounded before adding, so 0.004 + 0.004
	 * gives 0.00 + 0.00 = 0.00, not 0.01; an empty argument list gives 0.00.
	 */
	public static BigDecimal somar(BigDecimal... aAmount) {

		BigDecimal total = BigDecimal.ZERO;

		for (BigDecimal value : aAmount) {

			BigDecimal fAmountOne = value == null ? BigDecimal.ZERO : arredondar(value);

			total = total.add(fAmountOne);
		}

		return arredondar(total);
	}

	/**
	 * Addends are rounded to customScale but the total is rounded to two places: with customScale
	 * 4, 0.004 + 0.004 gives 0.0080, returned as 0.01.
	 */
	public static BigDecimal somar(int customScale, BigDecimal... aAmount) {

		BigDecimal total = BigDecimal.ZERO;

		for (BigDecimal value : aAmount) {

			BigDecimal fAmountOne = value == null ? BigDecimal.ZERO : arredondar(customScale, value);

			total = total.add(fAmountOne);
		}

		return arredondar(total);
	}

	/**
	 * Same as the varargs form for exactly two values; nulls count as zero.
	 */
	public static BigDecimal somar(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = aAmountOne == null ? BigDecimal.ZERO : arredondar(aAmountOne);
		BigDecimal fAmountTwo = aAmountTwo == null ? BigDecimal.ZERO : arredondar(aAmountTwo);

		return arredondar(fAmountOne.add(fAmountTwo));
	}

	public static BigDecimal somar(BigDecimal aAmountOne, BigDecimal aAmountTwo, int customScale) {

		BigDecimal fAmountOne = aAmountOne == null ? BigDecimal.ZERO : arredondar(customScale, aAmountOne);
		BigDecimal fAmountTwo = aAmountTwo == null ? BigDecimal.ZERO : arredondar(customScale, aAmountTwo);

		return arredondar(fAmountOne.add(fAmountTwo));
	}

	/**
	 * Nulls count as zero and both operands are rounded first, so subtrair(null, 1.005) gives 0.00
	 * - 1.00 = -1.00.
	 */
	public static BigDecimal subtrair(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = arredondar(aAmountOne != null ? aAmountOne : BigDecimal.ZERO);
		BigDecimal fAmountTwo = arredondar(aAmountTwo != null ? aAmountTwo : BigDecimal.ZERO);

		return arredondar(fAmountOne.subtract(fAmountTwo));
	}

	/**
	 * Operands are rounded to customScale, and the difference is rounded back to two places.
	 */
	public static BigDecimal subtrair(BigDecimal aAmountOne, BigDecimal aAmountTwo, int customScale) {

		BigDecimal fAmountOne = arredondar(customScale, aAmountOne != null ? aAmountOne : BigDecimal.ZERO);
		BigDecimal fAmountTwo = arredondar(customScale, aAmountTwo != null ? aAmountTwo : BigDecimal.ZERO);

		return arredondar(fAmountOne.subtract(fAmountTwo));
	}

	/**
	 * Both operands are rounded before dividing and the quotient is rounded half-even to two
	 * places, e.g. 10 / 3 gives 3.33; a divisor that rounds to zero, such as 0.004, makes divide
	 * throw ArithmeticException.
	 */
	public static BigDecimal dividir(BigDecimal aAmount, BigDecimal aDivisor) {

		BigDecimal fAmount = arredondar(aAmount);
		BigDecimal fDivisor = arredondar(aDivisor);

		return fAmount.divide(fDivisor, MoneyHelper.DECIMALS, MoneyHelper.ROUNDING_MODE);
	}

	/**
	 * Unlike the other customScale overloads the quotient keeps customScale, which
	 * calculcarPercentualFormapago relies on for its six-place shares.
	 */
	public static BigDecimal dividir(BigDecimal aAmount, BigDecimal aDivisor, int customScale) {

		BigDecimal fAmount = arredondar(customScale, aAmount);
		BigDecimal fDivisor = arredondar(customScale, aDivisor);

		return fAmount.divide(fDivisor, customScale, MoneyHelper.ROUNDING_MODE);
	}

	/**
	 * Operands are rounded before multiplying, so 1.005 * 2 gives 1.00 * 2 = 2.00; the product is
	 * rounded to two places.
	 */
	public static BigDecimal multiplicar(BigDecimal aAmount, BigDecimal aMultiplicand) {

		BigDecimal fAmount = arredondar(aAmount);
		BigDecimal fMultiplicand = arredondar(aMultiplicand);

		return arredondar(fAmount.multiply(fMultiplicand));
	}

	/**
	 * Operands are rounded to customScale and the product to two places: with customScale 3, 1.005
	 * * 2 gives 2.010, returned as 2.01.
	 */
	public static BigDecimal multiplicar(BigDecimal aAmount, BigDecimal aMultiplicand, int customScale) {

		BigDecimal fAmount = arredondar(customScale, aAmount);
		BigDecimal fMultiplicand = arredondar(customScale, aMultiplicand);

		return arredondar(fAmount.multiply(fMultiplicand));
	}

	/**
	 * setScale returns a new value and may raise or lower the scale: 1.5 becomes 1.50, 1.005
	 * becomes 1.00.
	 */
	public static BigDecimal arredondar(BigDecimal aNumber) {

		return aNumber.setScale(DECIMALS, ROUNDING_MODE);
	}

	/**
	 * Goes through Float.toString so the short decimal form is used: 0.1f becomes 0.10, not its
	 * binary expansion.
	 */
	public static BigDecimal arredondar(Float aNumber) {

		return new BigDecimal(aNumber.toString()).setScale(DECIMALS, ROUNDING_MODE);
	}

	public static BigDecimal arredondar(int customScale, BigDecimal aNumber) {

		return aNumber.setScale(customScale, ROUNDING_MODE);
	}

	public static BigDecimal arredondar(int customScale, Float aNumber) {

		return new BigDecimal(aNumber.toString()).setScale(customScale, ROUNDING_MODE);
	}

	/**
	 * Each comparison method rounds both sides to two places first, so values that differ only
	 * past the second decimal compare equal, e.g. isMaior(1.004, 1.00) is false; compareTo ignores
	 * scale, so 2.0 and 2.00 are equal.
	 */
	public static boolean isMaior(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = arredondar(aAmountOne);
		BigDecimal fAmountTwo = arredondar(aAmountTwo);

		return fAmountOne.compareTo(fAmountTwo) > 0;
	}

	public static boolean isMaiorIgual(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = arredondar(aAmountOne);
		BigDecimal fAmountTwo = arredondar(aAmountTwo);

		return fAmountOne.compareTo(fAmountTwo) >= 0;
	}

	public static boolean isMenor(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = arredondar(aAmountOne);
		BigDecimal fAmountTwo = arredondar(aAmountTwo);

		return fAmountOne.compareTo(fAmountTwo) < 0;
	}

	public static boolean isMenorIgual(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = arredondar(aAmountOne);
		BigDecimal fAmountTwo = arredondar(aAmountTwo);

		return fAmountOne.compareTo(fAmountTwo) <= 0;
	}

	public static boolean isIgual(BigDecimal aAmountOne, BigDecimal aAmountTwo) {

		BigDecimal fAmountOne = arredondar(aAmountOne);
		BigDecimal fAmountTwo = arredondar(aAmountTwo);

		return fAmountOne.compareTo(fAmountTwo) == 0;
	}

	/**
	 * Returns second minus first, rounding only the result, not the operands: getDiferenca(10,
	 * 12.345) gives 2.345, returned as 2.34.
	 */
	public static BigDecimal getDiferenca(BigDecimal aAmountOne, BigDecimal aAmountTwo) {
		return arredondar(aAmountTwo.subtract(aAmountOne));
	}

	/**
	 * Gives the size of the change from valorTotal to valor as a percentage of valorTotal, never
	 * negative: total 200 and valor 150 give a difference of -50, ratio -0.25, times 100 is
	 * -25.00, returned as 25.00. A zero difference or zero total returns 0.00.
	 */
	public static BigDecimal getPercentual(BigDecimal valorTotal, BigDecimal valor) {
		BigDecimal diferenca = getDiferenca(valorTotal, valor);
		BigDecimal fractionalChange = BigDecimal.ZERO;

		if (diferenca != null && diferenca.compareTo(BigDecimal.ZERO) != 0
				&& valorTotal.compareTo(BigDecimal.ZERO) != 0) {
			// MathContext(4) keeps four significant digits, so a ratio of 1/3 becomes 0.3333 and
			// the result 33.33.
			fractionalChange = diferenca.divide(valorTotal, new MathContext(MoneyHelper.MATH_CONTEXT));
		}
		return arredondar(fractionalChange.multiply(HUNDRED)).abs();
	}

	/**
	 * Valor 200 with 10 percent gives 2000.00 / 100 = 20.00 off, returning 180.00; dividing by 100
	 * always terminates, so the unbounded divide cannot throw.
	 */
	public static BigDecimal getValorDescontadoPercentual(BigDecimal valor, BigDecimal percdesconto) {
		BigDecimal valorDescontado = multiplicar(valor, percdesconto).divide(HUNDRED);
		return arredondar(subtrair(valor, valorDescontado));
	}

	/**
	 * Returns zero when either argument is null; otherwise every step goes through the two-decimal
	 * multiplicar and dividir, rounding at each stage.
	 */
	public static BigDecimal getPercentualValor(BigDecimal valorTotal, BigDecimal valorPercentual) {
		if (valorTotal != null && valorPercentual != null) {
			return dividir(dividir(multiplicar(valorTotal, valorPercentual), HUNDRED), HUNDRED);
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Blank or null input returns null. The text is parsed with the default locale's currency
	 * format, converted through double and rounded to two places; text the format rejects is
	 * logged and yields null.
	 */
	public static BigDecimal getValor(String valor) {
		try {
			if (!isNotBlank(valor)) {
				return null;
			}
			NumberFormat nf = DecimalFormat.getCurrencyInstance(Locale.getDefault());
			nf.setMinimumFractionDigits(DECIMALS);
			nf.setMaximumFractionDigits(DECIMALS);

			return arredondar(BigDecimal.valueOf(nf.parse(valor).doubleValue()));
		} catch (ParseException e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Uses the default locale's general number format, which groups digits and by default shows at
	 * most three fraction digits.
	 */
	public static String getValor(BigDecimal valor) {
		NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
		return nf.format(valor);
	}

	/**
	 * Null returns an empty string instead of failing.
	 */
	public static String getValorCurrency(BigDecimal valor) {
		if (valor != null) {
			NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.getDefault());
			return nf.format(valor);
		}
		return "";
	}

	/**
	 * Always a dot decimal separator and at least one integer digit: 1234.5 gives "1234.50" and
	 * 0.5 gives "0.50".
	 */
	public static String getValorDecimal(BigDecimal valor) {
		DecimalFormatSymbols symbol = new DecimalFormatSymbols();
		symbol.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("0.00", symbol);
		return df.format(valor);
	}

	/**
	 * Separators follow the default locale: under pt-BR, 1234.5 gives "1.234,50".
	 */
	public static String getValorDecimalVirgula(BigDecimal valor) {
		DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.getDefault());
		DecimalFormat df = new DecimalFormat("#,##0.00", symbol);
		return df.format(valor);
	}

	/**
	 * Splits a total into per-payment shares, each stored as a fraction of one at six places and
	 * keyed by list index. Each share but the last is value * 100 / total, taken off a running
	 * percentage that starts at 100; the last index gets whatever remains. With total 100 and
	 * values 30 and 70, index 0 gets 30.000000 percent, stored as 0.300000, leaving 70.00; index 1
	 * gets 0.700000. A null or empty list gives an empty map.
	 */
	public static Map<Integer, BigDecimal> calculcarPercentualFormapago(BigDecimal total,
			List<BigDecimal> valoresFormapago) {

		BigDecimal percentual = HUNDRED;
		Integer vTamanho = valoresFormapago != null ? valoresFormapago.size() : 0;
		Map<Integer, BigDecimal> mPercentualFormapago = new HashMap<>();

		for (int i = 0; i < vTamanho; i++) {
			BigDecimal valorFormapago = valoresFormapago.get(i);

			// The last index always gets an entry, even when its value is null; subtrair rounds
			// the running percentage to two places after each step, so rounding in earlier shares
			// lands on this one.
			if (i == vTamanho - 1) {
				mPercentualFormapago.put(i, dividir(percentual, HUNDRED, 6));

			} else if (valorFormapago != null) {
				// A null value before the last index is skipped and leaves no key; a zero total
				// with a non-null value makes dividir throw ArithmeticException.
				BigDecimal fpPercentual = dividir(multiplicar(valorFormapago, HUNDRED, 6), total, 6);
				percentual = subtrair(percentual, fpPercentual, 6);
				mPercentualFormapago.put(i, dividir(fpPercentual, HUNDRED, 6));
			}
		}

		return mPercentualFormapago;
	}

	/**
	 * Scales valor by the payment's share of the sale: a sale total of 200 and payment of 50 give
	 * 25 percent, so an event value of 80 becomes 20. A null or non-positive payment returns valor
	 * unchanged; the math runs in float.
	 */
	public static Double retornaValorProporcionalOutrasReceitas(Double valorEvento, Float valorTotalVenda,
			Double valor, Double valorFormaPago) {
		if (valorFormaPago != null && valorFormaPago > 0) {
			Float porcentagem = regraDeTres(valorTotalVenda, 100f, valorFormaPago.floatValue());
			valor = regraDeTres(100f, valorEvento.floatValue(), porcentagem).doubleValue();
		}
		return valor;
	}

	/**
	 * Rule of three: solves a/b = c/x as x = c * b / a, in float; a zero esquerdaSuperior gives
	 * infinity or NaN rather than an exception.
	 */
	public static Float regraDeTres(Float esquerdaSuperior, Float direitaSuperior, Float esquerdaInferior) {
		return (esquerdaInferior * direitaSuperior) / esquerdaSuperior;
	}

	/**
	 * Formats under df's lock, rounding half-even to two places: 3.5f gives "3.50".
	 */
	public static String formatar(final Float valor) {
		synchronized (df) {
			return df.format(valor);
		}
	}

	/**
	 * Parses with df, so a dot is the decimal separator; null comes back only when no number can
	 * be read at the start, and trailing text after a number is ignored. The value passes through
	 * double before becoming a BigDecimal.
	 */
	public static BigDecimal stringToBigDecimal(final String valor) {
		try {
			// the parser yields a Long for whole values and a Double otherwise
			synchronized (df) {
				return BigDecimal.valueOf(((Number) df.parseObject(valor)).doubleValue());
			}
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Same parsing rules as stringToBigDecimal, returning null when no number can be read.
	 */
	public static Float stringToFloat(final String valor) {
		try {
			synchronized (df) {
				return df.parse(valor).floatValue();
			}
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Null becomes zero; the Float.toString route keeps the short decimal form, so 0.1f becomes
	 * 0.1 rather than its binary expansion. Scale is not fixed here.
	 */
	public static BigDecimal floatToBigDecimal(Float aNumber) {
		if (aNumber == null) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(aNumber.toString());
	}

	public static BigDecimal instanciar(Float aValor) {
		return arredondar(floatToBigDecimal(aValor));
	}
	
	/**
	 * Null becomes 0.00; BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 before
	 * rounding.
	 */
	public static BigDecimal instanciar(Double aValor) {
		return arredondar(aValor != null ? BigDecimal.valueOf(aValor) : BigDecimal.ZERO);
	}
	
	/**
	 * True only when the string has at least one non-whitespace character; null and empty give
	 * false.
	 */
	public static boolean isNotBlank(String str) {
		int strLen;
		if (str != null && (strLen = str.length()) != 0) {
			for (int i = 0; i < strLen; ++i) {
				if (!Character.isWhitespace(str.charAt(i))) {
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * Falls back to value2 when value1 is null; otherwise truncates toward zero at two places, so
	 * 1.239f gives 1.23 and -1.239f gives -1.23, with no half-even rounding.
	 */
	public static BigDecimal orElseBigDecimal(Float value1, BigDecimal value2) {
		if(Objects.isNull(value1)) {
			return value2;
		}
		return new BigDecimal(value1.toString()).setScale(2, BigDecimal.ROUND_DOWN);
	}
}
