package es.renrevex.sotileza.commons.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Utilidades de formato.
 */
public class Utilidades {

	/**
	 * Formatea un número (un punto kilométrico) con tres decimales y coma decimal, p. ej. 12,500.
	 */
	public static String formatear(Double numero) {
		return new DecimalFormat("0.000", new DecimalFormatSymbols(new Locale("es", "ES"))).format(numero);
	}

}
