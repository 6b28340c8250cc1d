/*
 * Web-layer delegate for person records that forwards listing, querying, save, delete, lookups by
 * cargo name and removal of cargos to an injected person manager. It adds no logic, and the
 * manager must be injected before any business method is called.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenPersonaManager;
import es.renrevex.sotileza.commons.business.vo.GenPersona;

import java.util.List;

public class GenPersonaDelegate {
	
	
	private GenPersonaManager genPersonaManager;

	public List<GenPersona> getPersonas(){
		return genPersonaManager.getPersonas();
	}

	public List<GenPersona> consulta(GenPersona rq){
		return genPersonaManager.consulta(rq);
	}
	
	public void save(GenPersona vo){
		genPersonaManager.save(vo);
	}
	
	public GenPersona selectByPrimaryKey(Integer idPersona){
		return genPersonaManager.selectByPrimaryKey(idPersona);
	}

	public GenPersonaManager getGenPersonaManager() {
		return genPersonaManager;
	}

	public void setGenPersonaManager(GenPersonaManager genPersonaManager) {
		this.genPersonaManager = genPersonaManager;
	}
	
	/**
	 * Passes the person id and the array of cargo identifiers through as given; how empty or null
	 * arrays are handled is up to the manager.
	 */
	public void deleteCargos(Integer id,String[] cargos){
		this.genPersonaManager.deleteCargos(id,cargos);
	}

	public List<GenPersona> getPersonasPorCargo(String nombre) {
		return this.genPersonaManager.getPersonasPorCargo(nombre);
	}
	
	public void delete(Integer id){
		this.genPersonaManager.delete(id);
	}

}
