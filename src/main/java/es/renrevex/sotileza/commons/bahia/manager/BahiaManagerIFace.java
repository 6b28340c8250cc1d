/*
 * Declares the five Bahía operations that BahiaDelegate calls. BahiaManager implements them
 * against the web services, and BahiaManagerMock with fixed data. The delegate can switch between
 * the two without changing its own callers.
 */
package es.renrevex.sotileza.commons.bahia.manager;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSCODEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSEMPEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSSUBEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSVEMPES;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface BahiaManagerIFace {

    /**
     * buscaPor selects the search; BahiaManager treats cadena as a NIF when buscaPor equals
     * BUSCA_POR_NIF and as a person number otherwise.
     */
    public List<UserBahiaVO> GVCOMPUL(int buscaPor, String cadena, String numEmp);
    
    public ResultadoWSCODEST WSCODEST(String PESTRUCTURAORGANICA, Date PFECHA);
    
    public ResultadoWSEMPEST WSEMPEST(String PESTRUCTURAORGANICA1, Date PFECHA2, String PTODOSNIVELES);
    
    public ResultadoWSSUBEST WSSUBEST(String PESTRUCTURAORGANICA2, Date PFECHA4, String PAMPLIARSUBDIREC);
    
    public ResultadoWSVEMPES WSVEMPES(BigDecimal PEXPSOLICITANTE, String PESTRUCTURAORGANICA3, Date PFECHA5, String PTODOSNIVELES1);
    
}
