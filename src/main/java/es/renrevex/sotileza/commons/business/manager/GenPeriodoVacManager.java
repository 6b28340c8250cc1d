/*
 * Forwards reads, filtered searches, saves and deletes of GenPeriodoVac records to the injected
 * DAO, which must be set before use.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenPeriodoVacDAO;
import es.renrevex.sotileza.commons.business.vo.GenPeriodoVac;

import java.util.List;

public class GenPeriodoVacManager {
    
    
    private GenPeriodoVacDAO genPeriodoVacDAO;

    public GenPeriodoVacDAO getGenPeriodoVacDAO() {
        return genPeriodoVacDAO;
    }

    public void setGenPeriodoVacDAO(GenPeriodoVacDAO genPeriodoVacDAO) {
        this.genPeriodoVacDAO = genPeriodoVacDAO;
    }
    
    public GenPeriodoVac getPeriodo(Integer idPeriodo){
        return this.genPeriodoVacDAO.getPeriodo(idPeriodo);
    }

    /**
     * The VO works as a search template and is passed unchanged to the DAO.
     */
    public List<GenPeriodoVac> consulta(GenPeriodoVac rq) {
        return this.genPeriodoVacDAO.consulta(rq);
    }

    /*
     * Guarda el periodo de vacacion
     */
    public void save(GenPeriodoVac vo) {
        // There is no separate create or edit method here; every write of a period goes through
        // this single DAO save.
        genPeriodoVacDAO.save(vo);

    }
    
    /*
     * Borra el periodo de vacaciones
     */
    public void delete(Integer idPeriodo) {
        this.genPeriodoVacDAO.delete(idPeriodo);
    }
}
