/*
 * Thin web-layer wrapper that passes document saves and key lookups to an injected
 * EscrDocumentoManager. setMng must be called before either method, because both dereference the
 * field.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrDocumentoManager;
import es.renrevex.sotileza.commons.business.vo.EscrDocumento;

public class EscrDocumentoDelegate {
	
	/**
	 * Injected through setMng and null until then.
	 */
	private EscrDocumentoManager mng;
	
	//--------------- GETTERS & SERTTES ----------------------------------
	public EscrDocumentoManager getMng() { return mng; }
	public void setMng(EscrDocumentoManager mng) { this.mng = mng; }
	//--------------------------------------------------------------------

	
	public Long guardar(EscrDocumento record){	return mng.guardar(record);}


	/**
	 * The key is passed unchanged to the manager's lookup.
	 */
	public EscrDocumento selectByPrimaryKey(Long idNota){return mng.selectByPrimaryKey(idNota);	}
	
	
}
