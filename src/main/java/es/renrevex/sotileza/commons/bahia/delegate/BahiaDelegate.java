/*
 * Routes Bahía user and organisational-structure queries to one of two BahiaManagerIFace
 * implementations, set through the setters, and picks between them on every call from flags in the
 * resources/AppDat bundle. GVCOMPUL asks myBahiaManager, which looks only at mock.usar_bahia. The
 * four structure methods look first at mock.usar_estructura_organica and go to myBahiaManager only
 * when it is not "0". Those methods therefore reach the real manager only when both flags differ
 * from "0".
 */
package es.renrevex.sotileza.commons.bahia.delegate;

import es.renrevex.sotileza.commons.bahia.manager.BahiaManagerIFace;
import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSCODEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSEMPEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSSUBEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSVEMPES;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * Delegate para acceder a los datos de usuario proporcionados por Bahía.
 */
public class BahiaDelegate {
    
  	private static Log log = LogFactory.getFactory().getInstance(BahiaDelegate.class);

    /**
     * Manager returned when the consulted flag is "0"; it stays null until setBahiaManagerMock is
     * called.
     */
    private BahiaManagerIFace bahiaManagerMock;
    /**
     * Manager used when the consulted flags hold anything other than "0"; it stays null until
     * setBahiaManager is called.
     */
    private BahiaManagerIFace bahiaManager;

    public BahiaDelegate() {
    }

    public BahiaManagerIFace getBahiaManagerMock() {
        return bahiaManagerMock;
    }

    public void setBahiaManagerMock(BahiaManagerIFace bahiaManagerMock) {
        this.bahiaManagerMock = bahiaManagerMock;
    }

    public BahiaManagerIFace getBahiaManager() {
        return bahiaManager;
    }

    public void setBahiaManager(BahiaManagerIFace bahiaManager) {
        this.bahiaManager = bahiaManager;
    }
    
    /**
     * Reads the bundle on every call, so the choice follows whatever value the bundle returns each
     * time. A missing key makes getString throw MissingResourceException. Example:
     * mock.usar_bahia=0 returns bahiaManagerMock, and mock.usar_bahia=1 returns bahiaManager.
     */
    public BahiaManagerIFace myBahiaManager(){
    	ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
        if (resource.getString("mock.usar_bahia").equals("0"))
        	return bahiaManagerMock;
        else
        	return bahiaManager;
    }
    
    /**
     * Obtiene los datos del usuario de Bahía.
     * @param buscaPor Puede ser 0 para buscar por DNI, o cualquier otro valor para buscar por numPersona.
     * @param cadena Según el valor de buscaPor, podrá ser el DNI o el numero de persona.
     * @param numEmp Número de empresa.
     * @return Lista con la información del usuario obtenida desde Bahía.
     */
    public List<UserBahiaVO> GVCOMPUL(int buscaPor, String cadena, String numEmp){
        // Arguments pass through unchanged. Error handling belongs to the chosen manager;
        // BahiaManager returns an empty list instead of throwing.
        List<UserBahiaVO> lista = myBahiaManager().GVCOMPUL(buscaPor, cadena, numEmp);
        return lista;
    }

    
   /**
    * A "0" flag calls the mock directly and never reads mock.usar_bahia. Any other value hands the
    * choice to myBahiaManager. Example: usar_estructura_organica=1 with usar_bahia=0 is still
    * answered by the mock.
    */
   public ResultadoWSCODEST WSCODEST(String PESTRUCTURAORGANICA, Date PFECHA){
       
       ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
       if (resource.getString("mock.usar_estructura_organica").equals("0"))
    	   return bahiaManagerMock.WSCODEST(PESTRUCTURAORGANICA, PFECHA);
       else
    	   return myBahiaManager().WSCODEST(PESTRUCTURAORGANICA, PFECHA);
       
    }
    /**
     * Same two-flag routing as WSCODEST; all three arguments pass through unchanged.
     */
    public ResultadoWSEMPEST WSEMPEST(String PESTRUCTURAORGANICA1, Date PFECHA2, String PTODOSNIVELES){
        
        ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
        if (resource.getString("mock.usar_estructura_organica").equals("0"))
     	   return bahiaManagerMock.WSEMPEST(PESTRUCTURAORGANICA1, PFECHA2,PTODOSNIVELES);
        else
     	   return	myBahiaManager().WSEMPEST(PESTRUCTURAORGANICA1, PFECHA2,PTODOSNIVELES);
     }
    
    /**
     * Same two-flag routing as WSCODEST.
     */
    public ResultadoWSSUBEST WSSUBEST(String PESTRUCTURAORGANICA2, Date PFECHA4, String PAMPLIARSUBDIREC){
        
        ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
        if (resource.getString("mock.usar_estructura_organica").equals("0"))
     	   return bahiaManagerMock.WSSUBEST(PESTRUCTURAORGANICA2, PFECHA4, PAMPLIARSUBDIREC);
        else
     	   return myBahiaManager().WSSUBEST(PESTRUCTURAORGANICA2,PFECHA4,PAMPLIARSUBDIREC);
     }
    
    /**
     * Same two-flag routing as WSCODEST; the BigDecimal argument is forwarded as given.
     */
    public ResultadoWSVEMPES WSVEMPES(BigDecimal PEXPSOLICITANTE, String PESTRUCTURAORGANICA3, Date PFECHA5, String PTODOSNIVELES1){
        
        ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
        if (resource.getString("mock.usar_estructura_organica").equals("0"))
     	   return  bahiaManagerMock.WSVEMPES(PEXPSOLICITANTE,PESTRUCTURAORGANICA3,PFECHA5,PTODOSNIVELES1);
        else
     	   return  myBahiaManager().WSVEMPES(PEXPSOLICITANTE,PESTRUCTURAORGANICA3,PFECHA5,PTODOSNIVELES1);
      
     }

}
