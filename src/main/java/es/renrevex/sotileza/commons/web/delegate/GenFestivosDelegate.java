/*
 * Web-layer delegate for holiday records that forwards lookups, writes, two kinds of search and a
 * holiday check to an injected holiday manager. It adds no logic; the manager must be set through
 * the setter before any business method is called.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenFestivosManager;
import es.renrevex.sotileza.commons.business.vo.GenFestivosVO;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenFestivosDelegate {

    private static Log log = LogFactory.getFactory().getInstance(GenFestivosDelegate.class);
	private GenFestivosManager genFestivosManager;

	public GenFestivosManager getGenFestivosManager() {
		return genFestivosManager;
	}

	public void setGenFestivosManager(GenFestivosManager genFestivosManager) {
		this.genFestivosManager = genFestivosManager;
	}
	
	public GenFestivosVO getGenFestivos(Long id){
		
		return this.genFestivosManager.getGenFestivos(id);
	}

	public Long newGenFestivos(GenFestivosVO genFestivos){
		
		return this.genFestivosManager.newGenFestivos(genFestivos);
	}
	
	public void editGenFestivos(GenFestivosVO genFestivos){
		this.genFestivosManager.editGenFestivos(genFestivos);
	}

	public void deleteGenFestivos(Long id){
		this.genFestivosManager.deleteGenFestivos(id);
	}
	
	/**
	 * Plain search by example; the next method goes to a separate filtered search in the manager
	 * with the same kind of argument.
	 */
	public List<GenFestivosVO> findGenFestivos(GenFestivosVO genFestivos){
		
		return this.genFestivosManager.findGenFestivos(genFestivos);
	}
	
	public List<GenFestivosVO> findGenFestivosFiltro(GenFestivosVO genFestivos){
		
		return this.genFestivosManager.findGenFestivosFiltro(genFestivos);
	}

	/**
	 * Asks the manager whether the given date is a holiday for the municipality id and returns its
	 * Boolean as is, so callers should be ready for whatever the manager returns, including null.
	 */
	public Boolean getCompruebaFestivo(Date fecha, Integer idMunicipio) {
		return genFestivosManager.getCompruebaFestivo(fecha, idMunicipio);
	}

}
