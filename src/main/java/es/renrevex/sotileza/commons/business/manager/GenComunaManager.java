/*
 * Forwards comuna lookups, inserts, edits, deletes, listings and queries to an injected
 * GenComunaDAO and returns DAO results unchanged. The DAO must be set before any method is called.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenComunaDAO;
import es.renrevex.sotileza.commons.business.vo.GenComunaVO;

import java.util.List;

public class GenComunaManager {

	private GenComunaDAO genComunaDAO;

	public GenComunaDAO getGenComunaDAO() {
		return genComunaDAO;
	}

	public void setGenComunaDAO(GenComunaDAO genComunaDAO) {
		this.genComunaDAO = genComunaDAO;
	}
	
	public GenComunaVO getGenComuna(Integer id) {
		return genComunaDAO.getGenComuna(id);
	}
	
	/**
	 * Returns the Integer the DAO yields for the inserted record.
	 */
	public Integer newGenComuna(GenComunaVO cAutonoma) {
		return genComunaDAO.newGenComuna(cAutonoma);
	}
	
	public void editGenComuna(GenComunaVO cAutonoma){
		genComunaDAO.editGenComuna(cAutonoma);
	}
	
	public void deleteGenComuna(Integer id){
		genComunaDAO.deleteGenComuna(id);
	}
	
	public List<GenComunaVO> getGenComunas() {
		return genComunaDAO.getGenComunas();
	}
	
	/**
	 * rq goes to the DAO as the query object, unchanged.
	 */
	public List<GenComunaVO> consulta(GenComunaVO rq) {
		return genComunaDAO.consulta(rq);
	}
	
	/**
	 * Both idPais and the conCantabria flag reach the DAO as given, and their effect on the list
	 * is decided there.
	 */
	public List<GenComunaVO> getGenComunaMunicipio(Integer idPais, boolean conCantabria) {
		return genComunaDAO.getGenComunaMunicipio(idPais, conCantabria);
	}
}
