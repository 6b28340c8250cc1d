/*
 * Passes event-document saves and lookups to an injected EscrEventoDocumentoManager, which setMng
 * must supply before use.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrEventoDocumentoManager;
import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumento;

public class EscrEventoDocumentoDelegate {
	
	private EscrEventoDocumentoManager mng;
	
	//--------------- GETTERS & SERTTES ----------------------------------
	public EscrEventoDocumentoManager getMng() { return mng; }
	public void setMng(EscrEventoDocumentoManager mng) { this.mng = mng; }
	//--------------------------------------------------------------------

	
	public void guardar(EscrEventoDocumento record){
		// Returns nothing, unlike EscrDocumentoDelegate.guardar, so callers get no key back from
		// this path.
		mng.guardar(record);
	}


	/**
	 * Looks up by event id and returns whatever the manager returns.
	 */
	public EscrEventoDocumento selectByPrimaryKey(Long idEvento){
		
		return mng.selectByPrimaryKey(idEvento);
	}
	
	
}
