/*
 * Manages festivo records together with their links to municipalities. Plain reads and searches go
 * straight to GenFestivosDAO. Create and edit also write or remove link rows through
 * GenFestivosMunicipioDAO, so a single call can touch both tables. Both DAOs are injected through
 * setters and must be set before any call, or the method fails with a NullPointerException. The
 * link rows are built here from bare ids taken from the VO's insert and delete lists.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenFestivosDAO;
import es.renrevex.sotileza.commons.business.dao.GenFestivosMunicipioDAO;
import es.renrevex.sotileza.commons.business.vo.GenFestivosMunicipioVO;
import es.renrevex.sotileza.commons.business.vo.GenFestivosVO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenFestivosManager {
    
    private static Log log = LogFactory.getFactory().getInstance(GenFestivosManager.class);
    
    private GenFestivosDAO genFestivosDAO;
    private GenFestivosMunicipioDAO genFestivosMunicipioDAO;

    public GenFestivosMunicipioDAO getGenFestivosMunicipioDAO() {
        return genFestivosMunicipioDAO;
    }

    public void setGenFestivosMunicipioDAO(GenFestivosMunicipioDAO genFestivosMunicipioDAO) {
        this.genFestivosMunicipioDAO = genFestivosMunicipioDAO;
    }

    public GenFestivosDAO getGenFestivosDAO() {
        return genFestivosDAO;
    }

    public void setGenFestivosDAO(GenFestivosDAO genFestivosDAO) {
        this.genFestivosDAO = genFestivosDAO;
    }
    
    public GenFestivosVO getGenFestivos(Long id) {
        return this.genFestivosDAO.getGenFestivos(id);
    }
    
    /**
     * The festivo row is written first because the id it returns is the key each new link row
     * points to. The links are then added one by one from getMunicipiosInsertar, and a null list
     * adds none.
     */
    public Long newGenFestivos(GenFestivosVO genFestivos) {
        Long idFestivo = this.genFestivosDAO.newGenFestivos(genFestivos);
        insertaMunicipios(idFestivo, genFestivos.getMunicipiosInsertar());
        return idFestivo;
    }
    
    /**
     * Updates the festivo, then adds links for getMunicipiosInsertar using the id already on the
     * VO, then deletes the links listed in getMunicipiosBorrar. The insert list holds municipality
     * ids (Integer), while the delete list holds link-row ids (Long).
     */
    public void editGenFestivos(GenFestivosVO genFestivos) {
        this.genFestivosDAO.editGenFestivos(genFestivos);
        insertaMunicipios(genFestivos.getIdFestivo(), genFestivos.getMunicipiosInsertar());
        borraMunicipios(genFestivos.getMunicipiosBorrar());
    }
    
    /**
     * Passes only the festivo id to the DAO; this method itself makes no call to remove link rows.
     */
    public void deleteGenFestivos(Long id) {
        this.genFestivosDAO.deleteGenFestivos(id);
    }
    
    public List<GenFestivosVO> findGenFestivos(GenFestivosVO genFestivos) {
        return this.genFestivosDAO.findGenFestivos(genFestivos);
    }

    public List<GenFestivosVO> findGenFestivosFiltro(GenFestivosVO genFestivos) {
        return this.genFestivosDAO.findGenFestivosFiltro(genFestivos);
    }
    
    /**
     * Date and municipality id go through unchanged, and the Boolean comes straight back from the
     * DAO.
     */
    public Boolean getCompruebaFestivo(Date fecha, Integer idMunicipio){
        return this.genFestivosDAO.getCompruebaFestivo(fecha, idMunicipio);
    }
    
    /**
     * Each link VO gets fresh GenFestivosVO and GenMunicipioVO holders that carry only their ids,
     * so the DAO receives keys rather than loaded records. There is one insert per list entry, so
     * an id listed twice causes two insert calls.
     */
    private void insertaMunicipios(Long idFestivo, List<Integer> municipios) {
        if (municipios != null) {
            for (Integer idMunicipio : municipios) {
                GenFestivosMunicipioVO fm = new GenFestivosMunicipioVO();
                fm.setGenFestivos(new GenFestivosVO());
                fm.getGenFestivos().setIdFestivo(idFestivo);
                fm.setGenMunicipio(new GenMunicipioVO());
                fm.getGenMunicipio().setIdMunicipio(idMunicipio);
                genFestivosMunicipioDAO.newGenFestivosMunicipio(fm);
            }
        }
    }
    
    /**
     * These ids identify link rows, not municipalities. A null list deletes nothing, and each id
     * causes one delete call.
     */
    private void borraMunicipios(List<Long> municipios) {
        if (municipios != null) {
            for (Long id : municipios) {
                genFestivosMunicipioDAO.deleteGenFestivosMunicipio(id);
            }
        }
    }
}
