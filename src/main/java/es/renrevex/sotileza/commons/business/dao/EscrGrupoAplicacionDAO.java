/*
 * Contract for EscrGrupoAplicacion records: query by example object, save, load or delete by
 * Integer id, and search by name.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrGrupoAplicacion;

import java.util.List;

public interface EscrGrupoAplicacionDAO {

	public List<EscrGrupoAplicacion> consulta(EscrGrupoAplicacion rq);
	
	public void save(EscrGrupoAplicacion vo);
	
	public EscrGrupoAplicacion selectByPrimaryKey(Integer id);
	
	public List<EscrGrupoAplicacion> consultaPorNombre(String nombre);
	
	public void delete(Integer id);	
}
