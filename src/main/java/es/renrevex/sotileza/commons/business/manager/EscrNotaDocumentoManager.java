/*
 * Forwards saving, primary-key lookup and deletion of note-document records to an injected DAO
 * implementation. setDao must be called before use, because the field starts null.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrNotaDocumentoDAOImpl;
import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumento;

public class EscrNotaDocumentoManager {

	private EscrNotaDocumentoDAOImpl dao;
	
	public EscrNotaDocumentoDAOImpl getDao() {
		return dao;
	}

	public void setDao(EscrNotaDocumentoDAOImpl dao) {
		this.dao = dao;
	}

	public void guardar(EscrNotaDocumento record) {
		dao.guardar(record);
	}
	
	public EscrNotaDocumento selectByPrimaryKey(Long idNota) {
		return dao.selectByPrimaryKey(idNota);
	}

	/**
	 * Deletion takes the whole record, not just its key.
	 */
	public void borrar(EscrNotaDocumento record) {
		dao.borrar(record);
	}
}
