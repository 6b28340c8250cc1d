/*
 * Calls the Bahía web services through the static WebServicesBahia methods. On each call it reads
 * the endpoint address, service name and user name from the resources/AppDat bundle. Every method
 * catches any exception, logs only its message and returns a default: an empty list for GVCOMPUL,
 * or a newly constructed result object for the structure queries. Callers therefore never receive
 * a thrown error and must inspect the returned content instead. GVCOMPUL also picks a NIF or
 * person-number lookup and wraps an accepted answer in a UserBahiaVO.
 */
package es.renrevex.sotileza.commons.bahia.manager;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;
import es.renrevex.sotileza.commons.utils.ConstantsKeys;
import es.renrevex.sotileza.webservices.bahia.WebServicesBahia;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoGVCOMPUL;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSCODEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSEMPEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSSUBEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSVEMPES;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manager de Datos de Usuario Bahia
 */
public class BahiaManager implements BahiaManagerIFace {

  	private static Log log = LogFactory.getFactory().getInstance(BahiaManager.class);
  	
  	/**
  	 * Llama al web service GVCOMPUL de Bahía.
  	 * 
  	 * @param buscaPor Puede ser 0 si se busca por DNI, o cualquier otro valor para buscar por númPersona.
  	 * @param cadena Según el valor del parámetro anterior, puede ser: <ul><li>Un DNI, si se quiere buscar por DNI.</li>
  	 * 		<li>El número de persona, si se busca por él.</li></ul>
     * @param numEmp Número de empresa.
  	 * 
  	 * @return Lista con los datos del usuario, vacía si se produce un error.
  	 */
    public List<UserBahiaVO> GVCOMPUL(int buscaPor, String cadena, String numEmp){
    	
    	log.info("Entra en GVCOMPUL. BuscaPor: "+buscaPor+"; Cadena: "+cadena+"; NumEmp: "+numEmp);
    	
    	// Holds at most one element, so callers see an empty list both when the service reports an
    	// error and when an exception is caught.
    	List<UserBahiaVO> lista = new ArrayList<UserBahiaVO>();
		try {
			
			ResultadoGVCOMPUL u;
			// A missing key makes getString throw MissingResourceException, which the catch below
			// turns into the empty list.
			ResourceBundle properties = ResourceBundle.getBundle("resources/AppDat");
	    	String ADA212Port_address =  properties.getString("bahia.direccion");
	    	String ADA212PortWSDDServiceName = properties.getString("bahia.nombre.servicio");
	    	String username = properties.getString("bahia.nombre.usuario");
	    	
			// A NIF search sends cadena as the NIF and null as the person number. new
			// BigDecimal(numEmp) throws on a non-numeric or null numEmp, and that case also ends
			// in the empty list. Example: numEmp "12" becomes BigDecimal 12.
			if(buscaPor == ConstantsKeys.BUSCA_POR_NIF){
		    	u = WebServicesBahia.GVCOMPUL(new BigDecimal(numEmp), new String(cadena), null, 
		    	ADA212Port_address,ADA212PortWSDDServiceName, username); 
		    	log.info("0 - Usuario Bahia: NumEmp = "+u.getNUMEMP1()+"; NIF = "+u.getNIF1());
			}else{
		    	// Any buscaPor other than BUSCA_POR_NIF treats cadena as a person number and sends
		    	// an empty NIF. cadena must then parse as a decimal, so "12345678Z" throws
		    	// NumberFormatException here and the result is the empty list.
		    	u = WebServicesBahia.GVCOMPUL(new BigDecimal(numEmp), new String(""), new BigDecimal(cadena), 
		    	ADA212Port_address,ADA212PortWSDDServiceName, username);
				log.info("1 - Usuario Bahia: NumEmp = "+u.getNUMEMP1()+"; NIF = "+u.getNIF1());

			}

			log.info(u);
			
			
			// Success is either a null ERROR1 or exactly "Sin Error". Any other text, including an
			// empty string, counts as a failure and leaves the list empty.
			if(u.getERROR1() == null){
				log.info("Datos del Usuario en Bahia obtenidos correctamente. error null" );
				lista.add(new UserBahiaVO(u));
			}else if(u.getERROR1() != null && u.getERROR1().equals("Sin Error")){
				log.info("Datos del Usuario en Bahia obtenidos correctamente. error Sin Error" );
				lista.add(new UserBahiaVO(u));
			}else{
				log.info("ERROR AL BUSCAR EJECUTAR GVCOMPUL." );
			}
			
		}catch (Exception e){

            // Catches exceptions from the bundle lookup, the number parsing and the service call
            // alike. It records only the message, without the stack trace.
            log.info("error:"+e.getMessage());
              		
			
        	log.info("ERROR AL BUSCAR EJECUTAR GVCOMPUL." );
        }
		
    	
        return lista;
    }

    /**
	 * Ejecuta el Web Service WSCODEST de BAHIA.
	 * 
     * @param PESTRUCTURAORGANICA Estructura orgánica a consultar.
     * @param PFECHA Fecha de la consulta.
     * @return Resultado del servicio, vacío si se produce un error.
     */
    public ResultadoWSCODEST WSCODEST(String PESTRUCTURAORGANICA, Date PFECHA){
        
    	// Created before the try so the catch can return it. On failure the caller gets this newly
    	// constructed instance rather than null or an exception.
    	ResultadoWSCODEST resultado = new ResultadoWSCODEST();
        try {
        	ResourceBundle properties = ResourceBundle.getBundle("resources/AppDat");

	    	String ADA212Port_address =  properties.getString("bahia.direccion");
	    	String ADA212PortWSDDServiceName = properties.getString("bahia.nombre.servicio");
	    	String username = properties.getString("bahia.nombre.usuario");
	    	
			// Passes the query arguments followed by the three connection settings read from the
			// bundle.
			resultado = WebServicesBahia.WSCODEST(PESTRUCTURAORGANICA, PFECHA,ADA212Port_address,ADA212PortWSDDServiceName, username);

         
         return resultado;
        
        }catch (Exception e){
            // Returns the object made before the try, untouched by the failed call.
            log.info("error:"+e.getMessage());
            return resultado;
        }
    }
    
    /**
     * Uses the same connection setup and failure handling as WSCODEST; PTODOSNIVELES passes
     * through unchanged.
     */
    public ResultadoWSEMPEST WSEMPEST(String PESTRUCTURAORGANICA1, Date PFECHA2, String PTODOSNIVELES){
    	
    	ResultadoWSEMPEST resultado = new ResultadoWSEMPEST();
        try {
        	ResourceBundle properties = ResourceBundle.getBundle("resources/AppDat");

	    	String ADA212Port_address =  properties.getString("bahia.direccion");
	    	String ADA212PortWSDDServiceName = properties.getString("bahia.nombre.servicio");
	    	String username = properties.getString("bahia.nombre.usuario");
	    	
			resultado = WebServicesBahia.WSEMPEST(PESTRUCTURAORGANICA1, PFECHA2, PTODOSNIVELES,ADA212Port_address,ADA212PortWSDDServiceName, username);

         
         return resultado;
        
        }catch (Exception e){
            log.info("error:"+e.getMessage());
            return resultado;
        }
    	
    }
    
    /**
     * Same pattern as WSCODEST; the four query arguments are forwarded before the connection
     * settings.
     */
    public ResultadoWSVEMPES WSVEMPES(BigDecimal PEXPSOLICITANTE, String PESTRUCTURAORGANICA3, Date PFECHA5, String PTODOSNIVELES1){
    	
    	ResultadoWSVEMPES resultado = new ResultadoWSVEMPES();
        try {
        	ResourceBundle properties = ResourceBundle.getBundle("resources/AppDat");

	    	String ADA212Port_address =  properties.getString("bahia.direccion");
	    	String ADA212PortWSDDServiceName = properties.getString("bahia.nombre.servicio");
	    	String username = properties.getString("bahia.nombre.usuario");
	    	
			resultado = WebServicesBahia.WSVEMPES(PEXPSOLICITANTE,PESTRUCTURAORGANICA3,PFECHA5,PTODOSNIVELES1,ADA212Port_address,ADA212PortWSDDServiceName, username);

         
         return resultado;
        
        }catch (Exception e){
            log.info("error:"+e.getMessage());
            return resultado;
        }
    	
    }
    
    /**
     * Same pattern as WSCODEST; on failure the caller gets the ResultadoWSSUBEST created above.
     */
    public ResultadoWSSUBEST WSSUBEST(String PESTRUCTURAORGANICA2, Date PFECHA4, String PAMPLIARSUBDIREC){
    	
    	ResultadoWSSUBEST resultado = new ResultadoWSSUBEST();
        try {
        	ResourceBundle properties = ResourceBundle.getBundle("resources/AppDat");

	    	String ADA212Port_address =  properties.getString("bahia.direccion");
	    	String ADA212PortWSDDServiceName = properties.getString("bahia.nombre.servicio");
	    	String username = properties.getString("bahia.nombre.usuario");
	    	
			resultado = WebServicesBahia.WSSUBEST(PESTRUCTURAORGANICA2,PFECHA4,PAMPLIARSUBDIREC,ADA212Port_address,ADA212PortWSDDServiceName, username);

         
         return resultado;
        
        }catch (Exception e){
            log.info("error:"+e.getMessage());
            return resultado;
        }
    	
    }
    
}
