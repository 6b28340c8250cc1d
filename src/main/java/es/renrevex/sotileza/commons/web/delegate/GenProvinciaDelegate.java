/*
 * Web-layer delegate for province records that forwards lookups by id or name, writes and listings
 * to an injected province manager, and adds a save method that picks insert or update from the id.
 * The manager must be set through the setter before use.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenProvinciaManager;
import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;

import java.util.List;

public class GenProvinciaDelegate {
	private GenProvinciaManager genProvinciaManager;
	
	
	public GenProvinciaManager getGenProvinciaManager() {
		return genProvinciaManager;
	}

	public void setGenProvinciaManager(GenProvinciaManager genProvinciaManager) {
		this.genProvinciaManager = genProvinciaManager;
	}
	
	public GenProvinciaVO getGenProvincia(Integer id){
		return genProvinciaManager.getGenProvincia(id);
	}
	
	public Integer newGenProvincia(GenProvinciaVO provincia){
		return genProvinciaManager.newGenProvincia(provincia);
	}
	
	public void editGenProvincia(GenProvinciaVO provincia){
		genProvinciaManager.editGenProvincia(provincia);
	}
	
	public void deleteGenProvincia(Integer id){
		genProvinciaManager.deleteGenProvincia(id);
	}
	
	public List<GenProvinciaVO> getGenProvincias(){
		return genProvinciaManager.getGenProvincias();
	}
	

	/**
	 * A non-zero idProvincia goes to editGenProvincia and zero to newGenProvincia; a null id
	 * throws NullPointerException on intValue(), and the insert result is dropped.
	 */
	public void guarda(GenProvinciaVO record){
		if (record.getIdProvincia().intValue()!=0){
			editGenProvincia(record);
    	}else{
    		newGenProvincia(record);
    	}
	}
	public List<GenProvinciaVO> consulta(GenProvinciaVO rq) {
		
		return genProvinciaManager.consulta(rq);
	}

	/**
	 * The id is passed to the manager's country-based listing, getGenProvinciasPais, so callers
	 * must supply a country id here.
	 */
	public List<GenProvinciaVO> getGenProvinciasComunidad(Integer idPais) {
		
		return genProvinciaManager.getGenProvinciasPais(idPais);
	}
	
	public GenProvinciaVO getProvincia(String nombre){
		return genProvinciaManager.getProvincia(nombre);
	}
}
