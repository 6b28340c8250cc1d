/*
 * Forwards task operations to an injected task DAO: filtered and expired-task listings, key
 * lookups, the priority list, and merge, update, delete and create. The two listing methods also
 * write info log lines on entry, and the rest add nothing. setDao must be called before use.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrTareaDAOImpl;
import es.renrevex.sotileza.commons.business.vo.EscrAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrPrioridadTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTarea;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Business Manager de la entidad TAREA
 *
 */
public class EscrTareaManager {

	
	private EscrTareaDAOImpl dao;
	/**
	 * Shared by all instances and written to only by the two listing methods.
	 */
	private static Log log = LogFactory.getFactory().getInstance(EscrTareaManager.class);
	
	/**
	 * The state, example task, user, user group, application list and result count all go to the
	 * DAO unchanged.
	 */
	public List<EscrTarea> consultaTareas(Integer estado, EscrTarea rq, String idUsuario, String idGrupoUsuario, List<EscrAplicacion> listaAplicaciones, Integer numResultados) {
		
		// Writes a spacer line and then an entry marker at info level before the query runs.
		log.info("   ");
		log.info("ENTRO AL consultaTareas del EscrTareaManager");
		
		return dao.consultaTareas(estado, rq, idUsuario, idGrupoUsuario, listaAplicaciones, numResultados);
		
	}
	
	public List<EscrTarea> consultaTareasExpiradas(String idUsuario, Integer numResultados) {
		
		log.info("   ");
		log.info("ENTRO AL consultaTareasExpiradas del EscrTareaManager");
		
		return dao.consultaTareasExpiradas(idUsuario, numResultados);
		
	}
	
	public EscrTarea selectByPrimaryKey(Long idTarea) {
		return dao.selectByPrimaryKey(idTarea);
	}
	
	/**
	 * This overload also passes a user id to the DAO.
	 */
	public EscrTarea selectByPrimaryKey(Long idTarea, String uid) {
		return dao.selectByPrimaryKey(idTarea, uid);
	}
	
	public List<EscrPrioridadTarea> listaPrioridades() {
		return dao.listaPrioridades();
	}

	public void merge(EscrTarea record) {
		dao.merge(record);
	}

	public void update(EscrTarea record) {
		dao.update(record);
	}
	
	public void delete(EscrTarea record) {
		dao.delete(record);
	}

	/**
	 * Returns nothing, so the caller gets no generated key from this method.
	 */
	public void newTarea(EscrTarea record) {
		dao.newTarea(record);
		
	}

	public EscrTareaDAOImpl getDao() {
		return dao;
	}

	public void setDao(EscrTareaDAOImpl dao) {
		this.dao = dao;
	}

}
