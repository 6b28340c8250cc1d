/*
 * Forwards position queries, saves, key lookups, name searches and deletes to an injected
 * GenCargoDAO. That DAO must be set through setGenCargoDAO before any call.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenCargoDAO;
import es.renrevex.sotileza.commons.business.vo.GenCargo;

import java.util.List;

/**
 * Business Manager de la entidad GEN_CARGOS
 *
 */
public class GenCargoManager {

	private GenCargoDAO genCargoDAO;
	
	/**
	 * rq is handed to the DAO as the query, and the DAO decides which of its fields filter.
	 */
	public List<GenCargo> consulta(GenCargo rq) {
		
		return genCargoDAO.consulta(rq);
		
	}

	public void save(GenCargo vo) {
		genCargoDAO.save(vo);
	}

	public GenCargo selectByPrimaryKey(Integer id) {
		return genCargoDAO.selectByPrimaryKey(id);
	}

	public GenCargoDAO getGenCargoDAO() {
		return genCargoDAO;
	}

	public void setGenCargoDAO(GenCargoDAO genCargoDAO) {
		this.genCargoDAO = genCargoDAO;
	}

	public List<GenCargo> consultaPorNombre(String nombre) {
		
		return genCargoDAO.consultaPorNombre(nombre);
		
	}
	
	/**
	 * Deletion takes only the Integer key.
	 */
	public void delete(Integer id) {
		genCargoDAO.delete(id);
	}
}
