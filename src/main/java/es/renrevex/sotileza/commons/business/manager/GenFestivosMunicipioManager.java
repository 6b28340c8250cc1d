/*
 * Reads, creates, updates, deletes and searches festivo–municipality link records. Each method
 * hands its argument straight to the injected DAO and returns the result unchanged. The DAO must
 * be set through the setter before any call. Unlike the link writes in GenFestivosManager, callers
 * here supply a complete GenFestivosMunicipioVO themselves.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenFestivosMunicipioDAO;
import es.renrevex.sotileza.commons.business.vo.GenFestivosMunicipioVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenFestivosMunicipioManager {

    private static Log log = LogFactory.getFactory().getInstance(GenFestivosMunicipioManager.class);

    private GenFestivosMunicipioDAO genFestivosMunicipioDAO;

    public GenFestivosMunicipioDAO getGenFestivosMunicipioDAO() {
        return genFestivosMunicipioDAO;
    }

    public void setGenFestivosMunicipioDAO(GenFestivosMunicipioDAO genFestivosMunicipioDAO) {
        this.genFestivosMunicipioDAO = genFestivosMunicipioDAO;
    }

    public GenFestivosMunicipioVO getGenFestivosMunicipio(Long id) {
        return this.genFestivosMunicipioDAO.getGenFestivosMunicipio(id);
    }

    /**
     * Returns the Long id the DAO reports for the new link row.
     */
    public Long newGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio) {
        return this.genFestivosMunicipioDAO.newGenFestivosMunicipio(genFestivosMunicipio);
    }

    public void editGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio) {
        this.genFestivosMunicipioDAO.editGenFestivosMunicipio(genFestivosMunicipio);
    }

    public void deleteGenFestivosMunicipio(Long id) {
        this.genFestivosMunicipioDAO.deleteGenFestivosMunicipio(id);
    }

    /**
     * The VO acts as a search template; which of its fields filter the query is decided by the
     * DAO.
     */
    public List<GenFestivosMunicipioVO> findGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio) {
        return this.genFestivosMunicipioDAO.findGenFestivosMunicipio(genFestivosMunicipio);
    }
}
