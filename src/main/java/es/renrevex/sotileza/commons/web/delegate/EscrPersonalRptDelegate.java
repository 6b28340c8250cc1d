package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrPersonalRptManager;
import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;

import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Esta clase actua como delegado y es el que debe ser llamado
 * desde el exterior, dado que internamente hace llamadas al manager
 * de Personal RPT.
 */
public class EscrPersonalRptDelegate {
    private static Log log = LogFactory.getFactory().getInstance(EscrPersonalRptDelegate.class);
    private EscrPersonalRptManager escrPersonalRptManager;

    public EscrPersonalRptManager getEscrPersonalRptManager() {
        return escrPersonalRptManager;
    }

    public void setEscrPersonalRptManager(EscrPersonalRptManager escrPersonalRptManager) {
        this.escrPersonalRptManager = escrPersonalRptManager;
    }

    /**
     * Forwards to the manager, which must be set through setEscrPersonalRptManager first.
     */
    public EscrPersonalRpt getPersonalRptById(Integer id){
        return escrPersonalRptManager.getPersonalRptById(id);
    }

    /**
     * Creamos un nuevo RPT asociado a un trabajador.
     * @param personalRpt
     */
    public Integer newPersonalRpt(EscrPersonalRpt personalRpt){
        return escrPersonalRptManager.newPersonalRpt(personalRpt);
    }

    /**
     * Editamos un RPT de un trabajador
     * @param personalRpt
     */
    public void editPersonalRpt(EscrPersonalRpt personalRpt){
        escrPersonalRptManager.editPersonalRpt(personalRpt);
    }

    /**
     * Borramos el RPT de un trabajador
     * @param idPersonalRpt
     */
    public void deletePersonalRpt(Integer idPersonalRpt){
        escrPersonalRptManager.deletePersonalRpt(idPersonalRpt);
    }

    /**
     * Obtenemos una lista de RPTs que coinciden con los criterios dados.
     * @param rpt
     */
    public List<EscrPersonalRpt> getPersonalRpts(EscrPersonalRpt rpt){
        // Criteria search. It returns a List, while the overload taking a worker id returns a Set.
        return escrPersonalRptManager.getPersonalRpts(rpt);
    }

    /**
     * Obtenemos una lista de RPTs de un trabajador concreto
     * @param idTrabajador
     */
    public Set<EscrPersonalRpt> getPersonalRpts(Integer idTrabajador){
        // A Set result carries no duplicates by equals, and the interface promises no iteration
        // order.
        return escrPersonalRptManager.getPersonalRpts(idTrabajador);
    }
}
