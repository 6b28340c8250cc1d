package es.renrevex.sotileza.commons.utils;

/**
 * Shared constants: worker search modes, role names, agreement labels, diet groups, holiday types
 * and document types.
 */
public class ConstantsKeys {
	
	// Cine C.A de Cantabria para código postal
	public final static String CINE_C_A_CANTABRIA	= "06";
	
	//constantes para etiquetas de busqueda de trabajadores
	public static final int BUSCA_POR_NIF					= 0;
	public static final int BUSCA_POR_NEXPEDIENTE			= 1;
	public static final int BUSCA_POR_UNIDAD 				= 2;
	public static final int BUSCA_POR_DIRECCION				= 3;
	/**
	 * -1 lies outside the 0 to 3 range of the search modes above, so it cannot be mistaken for one
	 * of them.
	 */
	public static final int SELECCIONAR_UNIDAD				= -1;

	
	//Constantes con los nombres de Roles de SOTILEZA
	public static String SUPERUSUARIO 			= "ROLE_SOTILEZA_DIETAS.SUPERUSUARIO";
	public static String USUARIO 				= "ROLE_SOTILEZA_DIETAS.USUARIO";
	public static String ADMINISTRADOR 			= "ROLE_SOTILEZA_DIETAS.ADMINISTRADOR";
	public static String GESTOR 				= "ROLE_SOTILEZA_DIETAS.GESTOR";
	public static String GESTOR_DIRECCION 		= "ROLE_SOTILEZA_DIETAS.GESTOR_DIRECCION";
	
	// Constantes para los convenios del usuario
	public static String CONV_ALTO_CARGO 				= "ALTO CARGO";
	public static String CONV_TRANSFERIDO_JUSTICIA		= "TRANSFERIDO DE JUSTICIA";
	public static String CONV_PROFESOR_RELIGION			= "PROFESOR DE RELIGION";
	public static String CONV_FUNCIONARIO_CONVENIO_AUX	= "FUNCIONARIO DE CONVENIO AUXILIAR";
	public static String CONV_LABORAL_CONVENIO_AUX		= "LABORAL DE CONVENIO AUXILIAR";
	public static String CONV_ALTO_CARGO_CONVENIO_AUX	= "ALTO CARGO DE CONVENIO AUXILIAR";
	/**
	 * These labels are what HerramientasBahia.calculaPuestoConvenio returns, so changing the text
	 * changes that method's output.
	 */
	public static String CONV_LABORAL					= "PERSONAL LABORAL";
	public static String CONV_FUNCIONARIO				= "PERSONAL FUNCIONARIO";
	// Constantes para los grupos de dieta
	public static final int GRUPO_I							= 1;
	public static final int GRUPO_II							= 2;
	/**
	 * GRUPO_III is also the fallback calculaGrupoDieta returns when no rule matches.
	 */
	public static final int GRUPO_III							= 3;
	
	// Constantes para el tipo de dias festivos
	public static final String DIA_FESTIVO_NACIONAL 	        = "NACIONAL";
	public static final String DIA_FESTIVO_AUTONOMICO 	        = "AUTONOMICO";
	public static final String DIA_FESTIVO_LOCAL 	            = "LOCAL";
	
	// ALFRESCO - TIPOS DE DOCUMENTOS
	public static final String ALFRESCO_AUTORIZACION			= "autorizacion";
	public static final String ALFRESCO_ADJUNTO					= "adjunto";
}
