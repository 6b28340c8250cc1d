/*
 * Delegates storing and primary-key lookup of event-document records to an injected DAO interface
 * and adds no logic of its own. setDao must run first, since the field starts null.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrEventoDocumentoDAO;
import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumento;

public class EscrEventoDocumentoManager {
	
	private EscrEventoDocumentoDAO dao;
	
	public EscrEventoDocumentoDAO getDao() {
		return dao;
	}

	public void setDao(EscrEventoDocumentoDAO dao) {
		this.dao = dao;
	}

	/**
	 * Returns nothing, so the caller gets no key back from here.
	 */
	public void guardar(EscrEventoDocumento record) {
		dao.guardar(record);
	}

	public EscrEventoDocumento selectByPrimaryKey(Long idEvento) {
		return dao.selectByPrimaryKey(idEvento);
	}
}
