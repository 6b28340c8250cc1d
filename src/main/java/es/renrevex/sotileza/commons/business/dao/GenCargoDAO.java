/*
 * Declares persistence for GenCargo: example-based and name searches, save-or-update, and lookup
 * and deletion by Integer id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCargo;

import java.util.List;

public interface GenCargoDAO {

	public List<GenCargo> consulta(GenCargo rq);
	public void save(GenCargo vo);
	public GenCargo selectByPrimaryKey(Integer id);
	public List<GenCargo> consultaPorNombre(String nombre);
	public void delete(Integer id);
}
