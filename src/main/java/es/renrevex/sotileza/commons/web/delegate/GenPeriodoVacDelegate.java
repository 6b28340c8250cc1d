/*
 * Web-layer delegate for vacation periods that forwards get, query, save and delete unchanged to
 * an injected manager, which must be set through the setter first.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenPeriodoVacManager;
import es.renrevex.sotileza.commons.business.vo.GenPeriodoVac;

import java.util.List;

public class GenPeriodoVacDelegate {
	
	
	private GenPeriodoVacManager genPeriodoVacManager;
	
	public GenPeriodoVacManager getGenPeriodoVacManager() {
		return genPeriodoVacManager;
	}

	public void setGenPeriodoVacManager(GenPeriodoVacManager genPeriodoVacManager) {
		this.genPeriodoVacManager = genPeriodoVacManager;
	}
	
	public GenPeriodoVac getPeriodo(Integer idPeriodo) {
		return genPeriodoVacManager.getPeriodo(idPeriodo);
	}
	
	public List<GenPeriodoVac> consulta(GenPeriodoVac rq){
		return genPeriodoVacManager.consulta(rq);
	}
	
	/**
	 * Single save entry point; unlike the other delegates, this one does no id check here, so any
	 * choice between insert and update belongs to the manager.
	 */
	public void save(GenPeriodoVac vo){
		genPeriodoVacManager.save(vo);
	}
	
	public void delete(Integer idPeriodo){
		genPeriodoVacManager.delete(idPeriodo);
	}

}
