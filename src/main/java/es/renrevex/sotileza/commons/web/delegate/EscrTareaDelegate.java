/*
 * Forwards task queries, key lookups, priority listing and persistence to an injected
 * EscrTareaManager. completarTarea and iniciarTarea each load a task by id, set one flag, write
 * the task back with merge and return it. setMng must run before any call.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrTareaManager;
import es.renrevex.sotileza.commons.business.vo.EscrAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrPrioridadTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTarea;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EscrTareaDelegate {
	
	private EscrTareaManager mng;
	/**
	 * Static and shared by all instances; in this class, only consultaTareas writes to it.
	 */
	private static Log log = LogFactory.getFactory().getInstance(EscrTareaDelegate.class);
	
	public List<EscrTarea> consultaTareas(Integer estado, EscrTarea rq,String idUsuario, String idGrupoUsuario,List<EscrAplicacion> listaAplicaciones,Integer numResultados){
		
		// A blank line and an entry message go to the info level on every call.
		log.info("   ");
		log.info("ENTRO AL consultaTareas del EscrTareaDelegate");
		
		// All six arguments are passed unchanged to the manager.
		return mng.consultaTareas(estado, rq,idUsuario, idGrupoUsuario, listaAplicaciones,numResultados);
	}
	
	/**
	 * Takes only a group id and a result count; no user id is passed.
	 */
	public List<EscrTarea> consultaTareasExpiradas(String idGrupoUsuario, Integer numResultados){
		return mng.consultaTareasExpiradas(idGrupoUsuario, numResultados);
	}

	
	public EscrTarea selectByPrimaryKey(Long idTarea){
		return mng.selectByPrimaryKey(idTarea);
	}
	
	/**
	 * This overload forwards the user id along with the key.
	 */
	public EscrTarea selectByPrimaryKey(Long idTarea, String uid){
		return mng.selectByPrimaryKey(idTarea,uid);
	}
	
	public List<EscrPrioridadTarea> listaPrioridades(){
		return mng.listaPrioridades();
	}
	
	
	/*=================================================================================
	 * Método que toma una tarea y la marca como completada
	 ==================================================================================*/
	public EscrTarea completarTarea(Long idTarea){
		// Uses the lookup without a user id; if that lookup returns null, the next line throws
		// NullPointerException.
		EscrTarea tarea = this.selectByPrimaryKey(idTarea);
		tarea.setCompletada(true);
		
		// merge writes the changed flag back; without it, the task would be completed only in the
		// returned object.
		this.mng.merge(tarea);
		
		// Returns the same in-memory object that was merged.
		return tarea;
		
	}

	/*=================================================================================
	 * Método que toma una tarea y la marca como iniciada
	 ==================================================================================*/
	public EscrTarea iniciarTarea(Long idTarea){
		EscrTarea tarea = this.selectByPrimaryKey(idTarea);
		// Only iniciada is set here; completada keeps its loaded value.
		tarea.setIniciada(true);
		
		this.mng.merge(tarea);
		
		return tarea;
		
	}
	
	public void update(EscrTarea tarea){
		this.mng.update(tarea);	
	}
	
	public void delete(EscrTarea tarea){
		this.mng.delete(tarea);	
	}
	
	/**
	 * Exposes the same write-back that the two flag methods use, alongside the separate update and
	 * newTarea paths.
	 */
	public void merge(EscrTarea tarea){
		this.mng.merge(tarea);
	}
	
	
	public void newTarea(EscrTarea record){
		this.mng.newTarea(record);
	}
	
	public EscrTareaManager getMng() {
		return mng;
	}

	public void setMng(EscrTareaManager mng) {
		this.mng = mng;
	}
	

}
