/*
 * Declares task (EscrTarea) persistence: lookups by id, optionally restricted to an assigned
 * person, the write operations, the list of task priorities, and two filtered searches whose
 * result count can be capped.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrPrioridadTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTarea;

import java.util.List;

public interface  EscrTareaDAO {

	public EscrTarea selectByPrimaryKey(Long idTarea, String numPersona);

	public EscrTarea selectByPrimaryKey(Long idTarea);

	@SuppressWarnings("unchecked")
	public List<EscrPrioridadTarea> listaPrioridades();
	
	public void merge(EscrTarea record);
	
	public void update(EscrTarea record);

	public void delete(EscrTarea record);
	
	public void newTarea(EscrTarea record);

	/**
	 * The implementation shown returns null instead of a list if the query throws.
	 */
	@SuppressWarnings("unchecked")
	List<EscrTarea> consultaTareas(Integer estado, EscrTarea rq,
			String idUsuario, String idGrupoUsuario,
			List<EscrAplicacion> listaAplicaciones, Integer numResultados);

	List<EscrTarea> consultaTareasExpiradas(String idGrupoUsuario, Integer numResultados);

}
