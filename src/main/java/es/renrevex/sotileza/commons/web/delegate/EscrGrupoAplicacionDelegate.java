/*
 * Forwards application-group listing, search by name, save, key lookup and delete to an injected
 * EscrGrupoAplicacionManager. None of these methods adds logic of its own. The manager must be set
 * through its setter before any call.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrGrupoAplicacionManager;
import es.renrevex.sotileza.commons.business.vo.EscrGrupoAplicacion;

import java.util.List;

public class EscrGrupoAplicacionDelegate {
	
	private EscrGrupoAplicacionManager escrGrupoAplicacionManager;
	
	public EscrGrupoAplicacionManager getEscrGrupoAplicacionManager() {
		return escrGrupoAplicacionManager;
	}

	public void setEscrGrupoAplicacionManager(
			EscrGrupoAplicacionManager escrGrupoAplicacionManager) {
		this.escrGrupoAplicacionManager = escrGrupoAplicacionManager;
	}

	/**
	 * rq is handed unchanged to the manager, which decides how it filters the list.
	 */
	public List<EscrGrupoAplicacion> consulta(EscrGrupoAplicacion rq){
		return escrGrupoAplicacionManager.consulta(rq);
	}

	/**
	 * A single save serves both new and existing groups; unlike EscrEventoDelegate.guardar, no
	 * insert or update choice is made here.
	 */
	public void save(EscrGrupoAplicacion vo){
		escrGrupoAplicacionManager.save(vo);	
	}

	public EscrGrupoAplicacion selectByPrimaryKey(Integer id){
		return escrGrupoAplicacionManager.selectByPrimaryKey(id);
	}
	
	public List<EscrGrupoAplicacion> consultaPorNombre(String nombre){
		return escrGrupoAplicacionManager.consultaPorNombre(nombre);
	}
	
	/**
	 * Deletes by Integer key, not by record.
	 */
	public void delete(Integer id){
		escrGrupoAplicacionManager.delete(id);
	}

}
