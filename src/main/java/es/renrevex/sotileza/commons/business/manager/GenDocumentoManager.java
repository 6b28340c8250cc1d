/*
 * Forwards document create, read, update, delete and full listing to an injected GenDocumentoDAO
 * with no logic of its own. The DAO must be set first.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenDocumentoDAO;
import es.renrevex.sotileza.commons.business.vo.GenDocumentoVO;

import java.util.List;

public class GenDocumentoManager {

	
/**
 * Starts null, and every method below dereferences it.
 */
private GenDocumentoDAO genDocumentoDAO;
	
	public GenDocumentoDAO getGenDocumentoDAO() {
		return genDocumentoDAO;
	}
	public void setGenDocumentoDAO(GenDocumentoDAO genDocumentoDAO) {
		this.genDocumentoDAO = genDocumentoDAO;
	}
	
	public GenDocumentoVO getGenDocumento(Integer id) {
		return genDocumentoDAO.getGenDocumento(id);
	}
	
	/**
	 * Returns the DAO's Integer for the inserted document.
	 */
	public Integer newGenDocumento(GenDocumentoVO documento) {
		return genDocumentoDAO.newGenDocumento(documento);
	}
	
	public void updateGenDocumento(GenDocumentoVO documento){
		genDocumentoDAO.updateGenDocumento(documento);
	}
	
	/**
	 * Removes a document by key alone.
	 */
	public void deleteGenDocumento(Integer id){
		genDocumentoDAO.deleteGenDocumento(id);
	}
	public List<GenDocumentoVO> getGenDocumentos() {
		return genDocumentoDAO.getGenDocumentos();
	}
	
}
