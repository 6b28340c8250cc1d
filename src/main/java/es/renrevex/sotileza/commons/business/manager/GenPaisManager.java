/*
 * Forwards pais lookups, writes and listings to the injected GenPaisDAO and returns its results
 * unchanged. The DAO must be set before use.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenPaisDAO;
import es.renrevex.sotileza.commons.business.vo.GenPaisVO;

import java.util.List;

public class GenPaisManager {

    private GenPaisDAO genPaisDAO;

    public GenPaisDAO getGenPaisDAO() {
        return genPaisDAO;
    }

    public void setGenPaisDAO(GenPaisDAO genPaisDAO) {
        this.genPaisDAO = genPaisDAO;
    }

    public GenPaisVO getGenPais(Integer id) {
        return this.genPaisDAO.getGenPais(id);
    }

    /**
     * Looks up a single pais by name, alongside getGenPais, which takes the numeric id.
     */
    public GenPaisVO getPais(String nombre) {
        return this.genPaisDAO.getPais(nombre);
    }

    public Integer newGenPais(GenPaisVO pais) {
        return this.genPaisDAO.newGenPais(pais);
    }

    public void editGenPais(GenPaisVO pais) {
        this.genPaisDAO.editGenPais(pais);
    }

    public void deleteGenPais(Integer id) {
        this.genPaisDAO.deleteGenPais(id);
    }

    public List<GenPaisVO> getGenPaises() {
        return this.genPaisDAO.getGenPaises();
    }

    public List<GenPaisVO> consulta(GenPaisVO rq) {
        return this.genPaisDAO.consulta(rq);
    }

    /**
     * Overloads the no-argument getGenPaises. Its primitive int parameter means a null id cannot
     * be passed, unlike the Integer-based getters.
     */
    public List<GenPaisVO> getGenPaises(int id) {
    	return this.genPaisDAO.getGenPaises(id);
    }

    
}
