/*
 * Declares the GenPersona persistence operations: list, search, save, load by key and delete.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenPersona;

import java.util.List;

public interface GenPersonaDAO {

	List<GenPersona> getPersonas();
	
	List<GenPersona> consulta(GenPersona rq);

	void save(GenPersona vo);	

	GenPersona selectByPrimaryKey(Integer idPersona);

	/**
	 * The ids in cargos are kept; a null or empty array removes all of the person's cargo links.
	 */
	void deleteCargos(Integer idPersona, String[] cargos);

	List<GenPersona> getPersonasPorCargo(String nombreCargo);
	
	void delete(Integer idPersona);
}
