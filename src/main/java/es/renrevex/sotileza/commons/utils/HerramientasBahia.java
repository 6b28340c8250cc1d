package es.renrevex.sotileza.commons.utils;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helpers that derive the diet group and the position label from a worker's agreement letter and
 * work group.
 */
public class HerramientasBahia {

	private static Log log = LogFactory.getFactory().getInstance(HerramientasBahia.class);

	/**
	 * Rules run in order. Agreement letter L, J, R, U or W gives group III, and C or Y gives group
	 * I. Any other letter, or null, falls through to the work group. user must be non-null.
	 */
	public static Integer calculaGrupoDieta(UserBahiaVO user) {
		
		if(user.getCod_convenio()!=null){
			log.info("PERSONAL TIPO " + user.getCod_convenio() + " - metodo calculaGrupoDieta devuelve grupo");
			if (user.getCod_convenio().equals("L") || 
					user.getCod_convenio().equals("J") ||
					user.getCod_convenio().equals("R") ||
					user.getCod_convenio().equals("U") ||
					user.getCod_convenio().equals("W")) {
				return ConstantsKeys.GRUPO_III;				
			}
			else if (user.getCod_convenio().equals("C") || user.getCod_convenio().equals("Y")) {
				return ConstantsKeys.GRUPO_I;
			}
		}
		else
			log.info("convenio del usuario es null");
			
		// The work group is scanned twice. The first pass returns at the first A or B found left
		// to right. Only if neither appears does the second pass look for C, D or E. For example,
		// "C1/A2" gives group II, not III.
		String grupoTrabajo = user.getGrupo();		
		
	    if (grupoTrabajo != null) {
	    	
	    	for (int i = 0; i < grupoTrabajo.length(); i++) {
	    	    if (grupoTrabajo.charAt(i) == 'A') {
	    	    	log.info("tipo A - metodo calculaGrupoDieta devuelve grupo 2");
	    	    	if(user.getNivel() != null && user.getNivel().trim().equals("30") && grupoTrabajo.trim().equals("A1")){
	    	    		log.info("tipo A1 nivel 30 - metodo calculaGrupoDieta devuelve grupo 1");
	    	    		return ConstantsKeys.GRUPO_I;
	    	    	}
	    	    	else 
	    	    		return ConstantsKeys.GRUPO_II;
	    	    } else {
	    	    	if (grupoTrabajo.charAt(i) == 'B') {
	    	    		log.info("tipo B - metodo calculaGrupoDieta devuelve grupo 2");
		    	    	return ConstantsKeys.GRUPO_II;
		    	    }
	    	    }
	    	}
	    	
	    	for (int i = 0; i < grupoTrabajo.length(); i++) {
	    		if (grupoTrabajo.charAt(i) == 'C') {
		    		log.info("tipo C - metodo calculaGrupoDieta devuelve grupo 3");	    	    	
	    	    	return ConstantsKeys.GRUPO_III;
	    	    } else {	    	    	
	    	    	if (grupoTrabajo.charAt(i) == 'D') {
	    	    		log.info("tipo D - metodo calculaGrupoDieta devuelve grupo 3");
	    	    		return ConstantsKeys.GRUPO_III;    	    	    	
		    	    } else {
		    	    	if (grupoTrabajo.charAt(i) == 'E') {
		    	    		log.info("tipo E - metodo calculaGrupoDieta devuelve grupo 3");
		    	    		return ConstantsKeys.GRUPO_III;
		    	    	}
		    	    }
	    	    }
	    	}	    	
	    }//if - (grupo trabajo != null)
	    
	    // A null or empty group, or one with no letter from A to E, ends here with group III.
	    return ConstantsKeys.GRUPO_III;
		
	} //metodo - calculaGrupoDieta
	
	/***
	 * Este método sirve para calcular en que puesto se encuentra el personal en función del convenio asociado
	 * @param String letra
	 * @return El string del puesto
	 */	
	public static String calculaPuestoConvenio(String letra){		
		// PERSONAL LABORAL
		if (letra.toUpperCase().equals("L")){
			// The letter is upper-cased first, so "l" and "L" both match. A null letra throws
			// NullPointerException.
			return ConstantsKeys.CONV_LABORAL;						
		} // PERSONAL LABORAL- FIN
		// PERSONAL FUNCIONARIO
		else if (letra.toUpperCase().equals("F")) {
			return ConstantsKeys.CONV_FUNCIONARIO;
		} // PERSONAL FUNCIONARIO- FIN
		// ALTO CARGO
		else if (letra.toUpperCase().equals("C")) {
			return ConstantsKeys.CONV_ALTO_CARGO;
		} // ALTO CARGO- FIN
		// TRANSFERIDO DE JUSTICIA
		else if (letra.toUpperCase().equals("J")) {
			return ConstantsKeys.CONV_TRANSFERIDO_JUSTICIA;
		} // TRANSFERIDO DE JUSTICIA- FIN
		// PROFESOR DE RELIGION
		else if (letra.toUpperCase().equals("R")) {
			return ConstantsKeys.CONV_PROFESOR_RELIGION;
		} // PROFESOR DE RELIGION- FIN
		// FUNCIONARIO DE CONVENIO AUXILIAR
		else if (letra.toUpperCase().equals("U")) {
			return ConstantsKeys.CONV_FUNCIONARIO_CONVENIO_AUX;
		} // FUNCIONARIO DE CONVENIO AUXILIAR- FIN
		// LABORAL DE CONVENIO AUXILIAR
		else if (letra.toUpperCase().equals("W")) {
			return ConstantsKeys.CONV_LABORAL_CONVENIO_AUX;
		} // LABORAL DE CONVENIO AUXILIAR- FIN
		// ALTO CARGO DE CONVENIO AUXILIAR
		else if (letra.toUpperCase().equals("Y")) {
			return ConstantsKeys.CONV_ALTO_CARGO_CONVENIO_AUX;
		} // ALTO CARGO DE CONVENIO AUXILIAR- FIN
		
		// Any letter not listed above, such as an empty string, gives null.
		return null;	
	} // Método - calculaPuestoConvenio
		
} //CLASE - HerramientasBahia
