/*
 * Forwards province reads, writes and searches to the injected GenProvinciaDAO and returns its
 * results unchanged. The DAO must be set before use. Lookups are available by id, by name, by pais
 * id and by example VO.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenProvinciaDAO;
import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;

import java.util.List;

public class GenProvinciaManager {

    private GenProvinciaDAO genProvinciaDAO;

    public GenProvinciaDAO getGenProvinciaDAO() {
        return genProvinciaDAO;
    }

    public void setGenProvinciaDAO(GenProvinciaDAO genProvinciaDAO) {
        this.genProvinciaDAO = genProvinciaDAO;
    }

    public GenProvinciaVO getGenProvincia(Integer id) {
        return this.genProvinciaDAO.getGenProvincia(id);
    }

    public Integer newGenProvincia(GenProvinciaVO provincia) {
        return this.genProvinciaDAO.newGenProvincia(provincia);
    }

    public void editGenProvincia(GenProvinciaVO provincia) {
        this.genProvinciaDAO.editGenProvincia(provincia);
    }

    public void deleteGenProvincia(Integer id) {
        this.genProvinciaDAO.deleteGenProvincia(id);
    }

    public List<GenProvinciaVO> getGenProvincias() {
        return this.genProvinciaDAO.getGenProvincias();
    }
    
    public List<GenProvinciaVO> consulta(GenProvinciaVO rq) {
        return this.genProvinciaDAO.consulta(rq);
    }

    /**
     * Lists provinces for one pais id, the same Integer key that GenPaisManager.getGenPais takes.
     */
    public List<GenProvinciaVO> getGenProvinciasPais(Integer idPais) {
        return this.genProvinciaDAO.getGenProvinciasPais(idPais);
    }

    /**
     * Returns a single VO rather than a list, so the DAO decides what happens when several names
     * match or none does.
     */
    public GenProvinciaVO getProvincia(String nombre) {
        return this.genProvinciaDAO.getProvincia(nombre);
    }
}
