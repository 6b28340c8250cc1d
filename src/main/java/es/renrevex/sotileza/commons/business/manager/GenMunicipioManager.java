/*
 * Reads, writes and searches municipality records. Each method forwards its argument to the
 * injected GenMunicipioDAO and returns the DAO's result as is; nothing is cached or transformed
 * here. The DAO must be set through setGenMunicipioDAO before any call. Lookups by province accept
 * either a numeric id or a string code.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenMunicipioDAO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;

import java.util.List;

public class GenMunicipioManager {

    private GenMunicipioDAO genMunicipioDAO;

    public GenMunicipioDAO getGenMunicipioDAO() {
        return genMunicipioDAO;
    }

    public void setGenMunicipioDAO(GenMunicipioDAO genMunicipioDAO) {
        this.genMunicipioDAO = genMunicipioDAO;
    }

    public GenMunicipioVO getGenMunicipio(Integer id) {
        return this.genMunicipioDAO.getGenMunicipio(id);
    }

    /**
     * Returns the Integer id the DAO reports for the new row.
     */
    public Integer newGenMunicipio(GenMunicipioVO municipio) {
        return this.genMunicipioDAO.newGenMunicipio(municipio);
    }

    public void editGenMunicipio(GenMunicipioVO municipio) {
        this.genMunicipioDAO.editGenMunicipio(municipio);
    }

    public void deleteGenMunicipio(Integer id) {
        this.genMunicipioDAO.deleteGenMunicipio(id);
    }

    public List<GenMunicipioVO> getGenMunicipios() {
        return this.genMunicipioDAO.getGenMunicipios();
    }
    
    /**
     * The VO serves as a filter template, and the DAO decides which of its fields matter.
     */
    public List<GenMunicipioVO> consulta(GenMunicipioVO rq) {
        return this.genMunicipioDAO.consulta(rq);
    }
    
    public List<GenMunicipioVO> getGenMunicipiosProvincia(Integer id) {
    	return this.genMunicipioDAO.getGenMunicipiosProvincia(id);
    }
    
    /**
     * Same kind of lookup as getGenMunicipiosProvincia, but keyed by a String code instead of the
     * numeric id.
     */
    public List<GenMunicipioVO> getGenMunicipiosProvinciaINE(String codigoIne) {
    	return this.genMunicipioDAO.getGenMunicipiosProvinciaINE(codigoIne);
    }
 
    public List<GenMunicipioVO> getGenMunicipiosNombre(String nombre) {
    	return this.genMunicipioDAO.getGenMunicipiosNombre(nombre);
    }
}
