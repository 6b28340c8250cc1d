/*
 * Web-layer delegate for per-municipality holiday records, keyed by Long ids, that forwards get,
 * insert, edit, delete and search unchanged to an injected manager. The manager must be injected
 * through the setter before use; with the field unset, each business method throws
 * NullPointerException.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenFestivosMunicipioManager;
import es.renrevex.sotileza.commons.business.vo.GenFestivosMunicipioVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenFestivosMunicipioDelegate {

    private static Log log = LogFactory.getFactory().getInstance(GenFestivosMunicipioDelegate.class);
	private GenFestivosMunicipioManager genFestivosMunicipioManager;

	public GenFestivosMunicipioManager getGenFestivosMunicipioManager() {
		return genFestivosMunicipioManager;
	}

	public void setGenFestivosMunicipioManager(GenFestivosMunicipioManager genFestivosMunicipioManager) {
		this.genFestivosMunicipioManager = genFestivosMunicipioManager;
	}
	
	public GenFestivosMunicipioVO getGenFestivosMunicipio(Long id){
		
		return this.genFestivosMunicipioManager.getGenFestivosMunicipio(id);
	}

	/**
	 * Returns the Long that the manager's insert produces, without changing it.
	 */
	public Long newGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio){
		
		return this.genFestivosMunicipioManager.newGenFestivosMunicipio(genFestivosMunicipio);
	}
	
	public void editGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio){
		this.genFestivosMunicipioManager.editGenFestivosMunicipio(genFestivosMunicipio);
	}

	public void deleteGenFestivosMunicipio(Long id){
		this.genFestivosMunicipioManager.deleteGenFestivosMunicipio(id);
	}
	
	/**
	 * Search by example: the manager decides how the populated fields of the passed object filter
	 * the results.
	 */
	public List<GenFestivosMunicipioVO> findGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio){
		
		return this.genFestivosMunicipioManager.findGenFestivosMunicipio(genFestivosMunicipio);
	}

}
