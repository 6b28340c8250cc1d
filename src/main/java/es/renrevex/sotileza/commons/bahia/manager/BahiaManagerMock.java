/*
 * Returns fixed sample data in place of the Bahía web services, with no network or bundle access.
 * BahiaDelegate uses it when its mock flags are "0". Each call builds new objects. All arguments
 * are ignored except in the one case where cadena is copied into the person number.
 */
package es.renrevex.sotileza.commons.bahia.manager;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;
import es.renrevex.sotileza.commons.utils.ConstantsKeys;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSCODEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSEMPEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSSUBEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSVEMPES;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BahiaManagerMock implements BahiaManagerIFace{
        

    /**
     * Not part of BahiaManagerIFace. It returns a one-element list whose person number is filled
     * only for person-number searches.
     */
    public List<UserBahiaVO> getUsuarioBahiaWS(int buscaPor, String cadena){
    	List<UserBahiaVO> lista = new ArrayList<UserBahiaVO>();
    	lista.add(creaUsuario(buscaPor, cadena));
    	return lista;
    }  
    
    @Override
    public List<UserBahiaVO> GVCOMPUL(int buscaPor, String cadena, String numEmp) {
    	List<UserBahiaVO> lista = new ArrayList<UserBahiaVO>();
    	// Whatever creaUsuario put in the person number is overwritten with "798". Example:
    	// buscaPor BUSCA_POR_NEXPEDIENTE with cadena "100" still yields "798".
    	UserBahiaVO u = creaUsuario(buscaPor, cadena);
    	u.setNumPersona("798");
    	lista.add(u);
    	return lista;
    }  
    
    private UserBahiaVO creaUsuario(int buscaPor, String cadena){
    	UserBahiaVO user = new UserBahiaVO();
    	// Only BUSCA_POR_NEXPEDIENTE copies cadena; any other buscaPor value leaves the person
    	// number as an empty string.
    	if(buscaPor == ConstantsKeys.BUSCA_POR_NEXPEDIENTE)
    		user.setNumPersona(cadena);
    	else
    		user.setNumPersona("");
        // The remaining fields are the same on every call, so a NIF search for any NIF returns
        // this NIF.
        user.setNif("12345678Z");
        user.setApellido1("Menendez");
        user.setApellido2("Alvarez");
        user.setNombre("Pepe");
        user.setGrupo("A");
        user.setNivel("3");
        user.setCod_centro("04020002000000");
        user.setDes_puesto("puesto curro");
        return user;
    }
    
    
    public ResultadoWSCODEST WSCODEST(String PESTRUCTURAORGANICA, Date PFECHA){
        
        ResultadoWSCODEST resultado = new ResultadoWSCODEST();
        resultado.setPDENOMINACION("DE OBRAS PUBLICAS,O. TERRITORIO, VIVIENDA Y URBANISMO");
        resultado.setPESTRUCADM("");
        resultado.setPDENOMABREVIADA("");
        resultado.setPDENOMESTRUCADM("CONSEJERIA");
        resultado.setPEXPEDIENTERESPONSABLE(new BigDecimal(0));
        // Both dates are set to the moment of the call, so they differ between calls.
        resultado.setPFECHADESDE(new Date());
        resultado.setPFECHAHASTA(new Date());
        resultado.setPPUESTORESPONSABLE(new BigDecimal(0));
        resultado.setPRETORNO1("");
        
        return resultado;
    }
    public ResultadoWSEMPEST WSEMPEST(String PESTRUCTURAORGANICA1, Date PFECHA2, String PTODOSNIVELES){
        
        ResultadoWSEMPEST resultado = new ResultadoWSEMPEST();
        
        // Two fixed expediente numbers, the same pair WSVEMPES returns, with an empty error
        // string.
        BigDecimal[] array = new BigDecimal[2];
        array[0] = new BigDecimal(8571);
        array[1] = new BigDecimal(1111);
        
        resultado.setPARRAYEXPEDIENTES(array);
        resultado.setPERROR("");
        
        return resultado;
    }
    
    public ResultadoWSVEMPES WSVEMPES(BigDecimal PEXPSOLICITANTE, String PESTRUCTURAORGANICA3, Date PFECHA5, String PTODOSNIVELES1){
        
        ResultadoWSVEMPES resultado = new ResultadoWSVEMPES();
        
        BigDecimal[] array = new BigDecimal[2];
        array[0] = new BigDecimal(8571);
        array[1] = new BigDecimal(1111);
        
        resultado.setPARRAYEXPEDIENTES1(array);
        resultado.setPERROR1("");
        
        return resultado;
    }
    
    public ResultadoWSSUBEST WSSUBEST(String PESTRUCTURAORGANICA2, Date PFECHA4, String PAMPLIARSUBDIREC){
        
        ResultadoWSSUBEST resultado = new ResultadoWSSUBEST();
        
        // Two fixed substructure codes, returned whatever structure or date is asked for.
        String[] array = new String[2];
        array[0] = "04020002";
        array[1] = "04020001";
        
        resultado.setPRETORNO3("");
        resultado.setPSUBESTRUCTURAS(array);
        
        return resultado;
    }
}
