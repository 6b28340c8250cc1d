/*
 * Passes staff-record queries, merges, updates, deletes, creations and lookups to an injected
 * EscrPersonalManager. Only guardar has logic of its own: it picks create or update from the
 * record's id. The manager must be set before any call.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrPersonalManager;
import es.renrevex.sotileza.commons.business.vo.EscrPersonal;

import java.util.List;

public class EscrPersonalDelegate {

    private EscrPersonalManager escrPersonalManager;

    public EscrPersonalManager getEscrPersonalManager() {
        return escrPersonalManager;
    }

    public void setEscrPersonalManager(EscrPersonalManager escrPersonalManager) {
        this.escrPersonalManager = escrPersonalManager;
    }

    public List<EscrPersonal> consultaPersonas(EscrPersonal record){
        return escrPersonalManager.consultaPersonas(record);
    }

    public void mergePersona(EscrPersonal record){
        escrPersonalManager.mergePersona(record);
    }

    public void updatePersona(EscrPersonal record){
        escrPersonalManager.updatePersona(record);
    }

    public void deletePersona(EscrPersonal record){
        escrPersonalManager.deletePersona(record);
    }
    public Integer newPersona(EscrPersonal record){
        return escrPersonalManager.newPersona(record);
    }

    /**
     * Two lookups are offered: by the nif and numEmp pair, or by the integer id below.
     */
    public EscrPersonal getPersona(String nif, String numEmp){
        return escrPersonalManager.getPersona(nif, numEmp);
    }

    public EscrPersonal getPersona(Integer idPersona){
        return escrPersonalManager.getPersona(idPersona);
    }

    /**
     * guardar discards the Integer returned by newPersona, so callers that need it should call
     * newPersona directly.
     */
    public void guardar(EscrPersonal record){
        // null, 0 and -1 all count as a new record; for example, id -1 goes to newPersona and id
        // 42 goes to updatePersona. The null test comes first, so the later comparisons never
        // unbox null.
        if(record.getIdPersona() == null || record.getIdPersona() == 0 || record.getIdPersona() == -1){
            newPersona(record);
        }else{
            updatePersona(record);
        }
    }



}
