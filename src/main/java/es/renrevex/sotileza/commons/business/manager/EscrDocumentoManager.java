/*
 * Passes document records straight through to an injected DAO for saving and primary-key lookup.
 * setDao must run before either call, or the null field throws a NullPointerException.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrDocumentoDAOImpl;
import es.renrevex.sotileza.commons.business.vo.EscrDocumento;

public class EscrDocumentoManager {

	private EscrDocumentoDAOImpl dao;
	
	public EscrDocumentoDAOImpl getDao() {
		return dao;
	}

	public void setDao(EscrDocumentoDAOImpl dao) {
		this.dao = dao;
	}

	/**
	 * Returns the Long produced by the DAO's save, unchanged.
	 */
	public Long guardar(EscrDocumento record) {
		return dao.guardar(record);
	}
	
	public EscrDocumento selectByPrimaryKey(Long idNota) {
		return dao.selectByPrimaryKey(idNota);
	}
}
