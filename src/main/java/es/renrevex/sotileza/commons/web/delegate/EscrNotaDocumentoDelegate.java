/*
 * Forwards note-document save, lookup by note id and delete to an injected
 * EscrNotaDocumentoManager, which setMng must provide first.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrNotaDocumentoManager;
import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumento;

public class EscrNotaDocumentoDelegate {
	
	private EscrNotaDocumentoManager mng;
	
	//--------------- GETTERS & SERTTES ----------------------------------
	public EscrNotaDocumentoManager getMng() { return mng; }
	public void setMng(EscrNotaDocumentoManager mng) { this.mng = mng; }
	//--------------------------------------------------------------------

	
	public void guardar(EscrNotaDocumento record){
		// Returns nothing; any result from the manager is not passed back.
		mng.guardar(record);
	}


	public EscrNotaDocumento selectByPrimaryKey(Long idNota){
		
		return mng.selectByPrimaryKey(idNota);
	}
	/**
	 * Deletes by record, not by id, unlike the Integer-keyed deletes in the group and position
	 * delegates.
	 */
	public void borrar(EscrNotaDocumento record){
		mng.borrar(record);
	}
	
	
}
