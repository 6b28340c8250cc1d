/*
 * Web-layer delegate for localidad records that forwards lookups, writes and several filtered
 * listings to an injected localidad manager, and adds one save method that picks insert or update
 * from the record's id. The manager must be set through the setter before any business method is
 * called.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenLocalidadManager;
import es.renrevex.sotileza.commons.business.vo.GenLocalidadVO;

import java.util.List;

public class GenLocalidadDelegate {
	
	private GenLocalidadManager genLocalidadManager;
	

	public GenLocalidadManager getGenLocalidadManager() {
		return genLocalidadManager;
	}

	public void setGenLocalidadManager(GenLocalidadManager genLocalidadManager) {
		this.genLocalidadManager = genLocalidadManager;
	}

	public GenLocalidadVO getGenLocalidad(Integer id){
		return genLocalidadManager.getGenLocalidad(id);
	}
	
	public Integer newGenLocalidad(GenLocalidadVO localidad){
		
		return this.genLocalidadManager.newGenLocalidad(localidad);
	}
	
	public void editGenLocalidad(GenLocalidadVO localidad){
		
		genLocalidadManager.editGenLocalidad(localidad);
	}
	
	public void deleteGenLocalidad(Integer id){
		
		genLocalidadManager.deleteGenLocalidad(id);
	}

	
	public List<GenLocalidadVO> getGenLocalidades(){
		return genLocalidadManager.getGenLocalidades();
	}



	public List<GenLocalidadVO> consulta(GenLocalidadVO rq){
		return genLocalidadManager.consulta(rq);
	}
	
	/**
	 * A non-zero idLocalidad is sent to editGenLocalidad and zero to newGenLocalidad; a null id
	 * throws NullPointerException on intValue(), and the id returned by the insert is discarded.
	 */
	public void guarda(GenLocalidadVO record){
		
    	
		if (record.getIdLocalidad().intValue()!=0){
    		
			editGenLocalidad(record);
    		
    	}else{
    	
    		newGenLocalidad(record);
    		
    	}
		
	}
	public List<GenLocalidadVO> findByName(String localidad) {
		return genLocalidadManager.findByName(localidad);
	}

	/**
	 * Lists localidades by comuna id; the overload below takes a comuna name string instead.
	 */
	public List<GenLocalidadVO> getGenLocalidadesComuna(Integer idComuna){
		
		return genLocalidadManager.getGenLocalidadesComuna(idComuna);
		
	}

	public List<GenLocalidadVO> getGenLocalidadesComuna(String nombre) {
		return genLocalidadManager.getGenLocalidadesComuna(nombre);
	}
	
	public List<GenLocalidadVO> getGenLocalidadesProvincia(Integer idProvincia){
		
			return genLocalidadManager.getGenLocalidadesProvincia(idProvincia);
	}


	/**
	 * Separate filtered variant of the comuna listing; the filtering rules are the manager's.
	 */
	public List<GenLocalidadVO> getGenLocalidadesComunaFiltro(Integer idComuna) {
		return genLocalidadManager.getGenLocalidadesComunaFiltro(idComuna);
	}

}
