/*
 * Exposes note operations (filtered and unread listings, lookups, update, save and delete) by
 * forwarding each call unchanged to an injected note DAO. That DAO must be set through setDao
 * first.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrNotaDAOImpl;
import es.renrevex.sotileza.commons.business.vo.EscrNota;

import java.util.List;

/**
 * Business Manager de la entidad NOTA
 *
 */
public class EscrNotaManager {

	private EscrNotaDAOImpl dao;
	
	public EscrNotaDAOImpl getDao() {
		return dao;
	}

	public void setDao(EscrNotaDAOImpl dao) {
		this.dao = dao;
	}

	/**
	 * All four arguments, including bandeja and numResultados, reach the DAO as given, and null
	 * handling is left to the DAO.
	 */
	public List<EscrNota> consultaNotas(EscrNota rq, String idUsuario, Integer bandeja, Integer numResultados) {
		return dao.consultaNotas(rq, idUsuario, bandeja, numResultados);
	}
	
	public List<EscrNota> consultaNotasNoLeidas(String idUsuario, Integer numResultados) {
		return dao.consultaNotasNoLeidas(idUsuario, numResultados);
	}
	
	/**
	 * This overload also passes the user id. The one below looks up by note id alone.
	 */
	public EscrNota selectByPrimaryKey(Long idNota, String idUsuario) {
		return dao.selectByPrimaryKey(idNota, idUsuario);
	}

	public EscrNota selectByPrimaryKey(Long idNota) {
		return dao.selectByPrimaryKey(idNota);
	}
	
	public void update(EscrNota record) {
		dao.update(record);
	}

	/**
	 * guardar returns a Long from the DAO, while update returns nothing.
	 */
	public Long guardar(EscrNota record) {
		return dao.guardar(record);
	}
	
	public void delete(EscrNota record) {
		dao.delete(record);
	}
}
