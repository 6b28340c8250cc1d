/*
 * Forwards queries, saves, key lookups, name searches and deletes of application-group records to
 * an injected EscrGrupoAplicacionDAO without adding logic. The DAO must be set through its setter
 * before any method is called.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrGrupoAplicacionDAO;
import es.renrevex.sotileza.commons.business.vo.EscrGrupoAplicacion;

import java.util.List;

/**
 * Business Manager de la entidad GRUPO_APLICACION
 *
 */
public class EscrGrupoAplicacionManager {

	private EscrGrupoAplicacionDAO escrGrupoAplicacionDAO;
	
	public EscrGrupoAplicacionDAO getEscrGrupoAplicacionDAO() {
		return escrGrupoAplicacionDAO;
	}

	public void setEscrGrupoAplicacionDAO(EscrGrupoAplicacionDAO escrGrupoAplicacionDAO) {
		this.escrGrupoAplicacionDAO = escrGrupoAplicacionDAO;
	}

	/**
	 * The rq object is handed to the DAO unchanged, and which of its fields filter the list is up
	 * to the DAO.
	 */
	public List<EscrGrupoAplicacion> consulta(EscrGrupoAplicacion rq) {
		return escrGrupoAplicacionDAO.consulta(rq);
	}

	public void save(EscrGrupoAplicacion vo) {
		escrGrupoAplicacionDAO.save(vo);
	}

	public EscrGrupoAplicacion selectByPrimaryKey(Integer id) {
		return escrGrupoAplicacionDAO.selectByPrimaryKey(id);
	}
	
	public List<EscrGrupoAplicacion> consultaPorNombre(String nombre) {
		return escrGrupoAplicacionDAO.consultaPorNombre(nombre);
	}

	/**
	 * Takes only the Integer key rather than a record.
	 */
	public void delete(Integer id) {
		escrGrupoAplicacionDAO.delete(id);
	}
}
