/*
 * Web-layer delegate for country records that forwards lookups by id or name, writes and listings
 * to an injected country manager. Its save method picks insert or update from the id, and the
 * manager must be set before use.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenPaisManager;
import es.renrevex.sotileza.commons.business.vo.GenPaisVO;

import java.util.List;

public class GenPaisDelegate {

	private GenPaisManager genPaisManager;

	public GenPaisManager getGenPaisManager() {
		return genPaisManager;
	}



	public void setGenPaisManager(GenPaisManager genPaisManager) {
		this.genPaisManager = genPaisManager;
	}



	public GenPaisVO getGenPais(Integer id){
		return genPaisManager.getGenPais(id);
	}
	
	public GenPaisVO getPais(String nombre){
		return genPaisManager.getPais(nombre);
	}
	
	
	public Integer newGenPais(GenPaisVO pais){
		
		return this.genPaisManager.newGenPais(pais);
	}
	
	
	
	public void editGenPais(GenPaisVO pais){
	
		
		genPaisManager.editGenPais(pais);
		
	}
	
	public void deleteGenPais(Integer id){
		
		genPaisManager.deleteGenPais(id);
		
	}
	
	
	public List<GenPaisVO> getGenPaises(){
		return genPaisManager.getGenPaises();
	}

	public List<GenPaisVO> consulta(GenPaisVO rq){
		return genPaisManager.consulta(rq);
	}
	
	/**
	 * A non-zero idPais leads to an update and zero to an insert; a null id throws
	 * NullPointerException on intValue(), and the insert's result is discarded.
	 */
	public void guarda(GenPaisVO record){
		
    	
		if (record.getIdPais().intValue()!=0){
    		
			editGenPais(record);
    		
    	}else{
    	
    		newGenPais(record);
    		
    	}
		
	}
	/**
	 * Overload of the full listing that passes an int id to the manager.
	 */
	public List<GenPaisVO> getGenPaises(int id) {
		return genPaisManager.getGenPaises(id);
	}

}
