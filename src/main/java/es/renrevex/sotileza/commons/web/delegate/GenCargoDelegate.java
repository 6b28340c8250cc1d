/*
 * Forwards position listing, name search, save, key lookup and delete to an injected
 * GenCargoManager, which setGenCargoManager must set before use.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenCargoManager;
import es.renrevex.sotileza.commons.business.vo.GenCargo;

import java.util.List;

public class GenCargoDelegate {
	/**
	 * Null until the setter runs, and every method dereferences it.
	 */
	private GenCargoManager genCargoManager;
	
	public List<GenCargo> consulta(GenCargo rq){
		return genCargoManager.consulta(rq);
	}

	/**
	 * Single save entry point; any choice between insert and update is left to the manager.
	 */
	public void save(GenCargo vo){
		genCargoManager.save(vo);	
	}

	public GenCargo selectByPrimaryKey(Integer id){
		return genCargoManager.selectByPrimaryKey(id);
	}

	public GenCargoManager getGenCargoManager() {
		return genCargoManager;
	}

	public void setGenCargoManager(GenCargoManager genCargoManager) {
		this.genCargoManager = genCargoManager;
	}
	
	public List<GenCargo> consultaPorNombre(String nombre){
		return genCargoManager.consultaPorNombre(nombre);		
	}
	
	/**
	 * Deletes by Integer id, not by record.
	 */
	public void delete(Integer id){
		genCargoManager.delete(id);
	}
}
