/*
 * Integer codes and display labels for task states, plus integer codes for task priority levels.
 */
package es.renrevex.sotileza.commons.utils;

public class TareasKeys {
	
	/**
	 * State codes run from 1 to 5, and each has a label constant below with the same stem.
	 */
	public static final int ESTADO_INACTIVA = 1;
	public static final int ESTADO_PENDIENTE = 2;
	public static final int ESTADO_INICIADA = 3;
	public static final int ESTADO_COMPLETADA = 4;
	public static final int ESTADO_EXPIRADA = 5;
	
	/**
	 * Labels pair with the state codes only by name; nothing in this class maps one to the other.
	 */
	public static final String ESTADO_INACTIVA_STR = "Inativa";
	public static final String ESTADO_PENDIENTE_STR = "Pendente";
	public static final String ESTADO_INICIADA_STR = "Iniciada";
	public static final String ESTADO_COMPLETADA_STR = "Completada";
	public static final String ESTADO_EXPIRADA_STR = "Expirada";
	
	/**
	 * Priority codes ascend from high (1) to low (3).
	 */
	public static final int PRIORIDAD_ALTA = 1;
	public static final int PRIORIDAD_MEDIA = 2;
	public static final int PRIORIDAD_BAJA = 3;

}
