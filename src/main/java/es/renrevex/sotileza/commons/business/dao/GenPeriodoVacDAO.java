/*
 * Contract for vacation periods: load by id, probe-based query, save, and delete by id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenPeriodoVac;

import java.util.List;

public interface GenPeriodoVacDAO {

	GenPeriodoVac getPeriodo(Integer id);

	List<GenPeriodoVac> consulta(GenPeriodoVac rq);

	void save(GenPeriodoVac periodo);

	void delete(Integer id);
}
