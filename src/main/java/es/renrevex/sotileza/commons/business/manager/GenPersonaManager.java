/*
 * Forwards person reads, searches, saves, deletes and cargo removal to the injected GenPersonaDAO,
 * which must be set through the setter before any call.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenPersonaDAO;
import es.renrevex.sotileza.commons.business.vo.GenPersona;

import java.util.List;

public class GenPersonaManager {
    private GenPersonaDAO genPersonaDAO;
    
    public List<GenPersona> getPersonas(){
        return this.genPersonaDAO.getPersonas();
    }
    
    public List<GenPersona> consulta(GenPersona rq){
        return this.genPersonaDAO.consulta(rq);
    }
    
    public void save(GenPersona vo){
        this.genPersonaDAO.save(vo);
    }

    /**
     * The id is an Integer, so a null value reaches the DAO unchecked.
     */
    public GenPersona selectByPrimaryKey(Integer id) {
        return this.genPersonaDAO.selectByPrimaryKey(id);
    }
    
    public GenPersonaDAO getGenPersonaDAO() {
        return genPersonaDAO;
    }

    public void setGenPersonaDAO(GenPersonaDAO genPersonaDAO) {
        this.genPersonaDAO = genPersonaDAO;
    }
    
    /**
     * The cargos array goes to the DAO as given, together with the person id; this method does not
     * check it for null or empty.
     */
    public void deleteCargos(Integer idPersona, String [] cargos) {
        genPersonaDAO.deleteCargos(idPersona, cargos);
    }
    public List<GenPersona> getPersonasPorCargo(String nombre) {
        return genPersonaDAO.getPersonasPorCargo(nombre);
    }

    public void delete(Integer idPersona) {
        this.genPersonaDAO.delete(idPersona);
    }

}
