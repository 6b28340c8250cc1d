/*
 * Integer codes for the two note trays; EscrNotaDelegate defaults to the inbox.
 */
package es.renrevex.sotileza.commons.utils;

public class NotasKeys {
	
	public static final int BANDEJA_ENTRADA = 1;
	public static final int BANDEJA_SALIDA = 2;

}
