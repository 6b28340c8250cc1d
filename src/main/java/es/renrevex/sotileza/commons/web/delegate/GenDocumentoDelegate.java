/*
 * Thin web-layer delegate that passes document lookups, inserts, updates, deletes and listings
 * straight to an injected document manager, adding no logic of its own.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenDocumentoManager;
import es.renrevex.sotileza.commons.business.vo.GenDocumentoVO;

import java.util.List;

public class GenDocumentoDelegate {

	
	/**
	 * Must be injected through the setter before any business method is called, or those calls
	 * throw NullPointerException.
	 */
	private GenDocumentoManager genDocumentoManager;
	
	
	public GenDocumentoManager getGenDocumentoManager() {
		return genDocumentoManager;
	}


	public void setGenDocumentoManager(GenDocumentoManager genDocumentoManager) {
		this.genDocumentoManager = genDocumentoManager;
	}


	public GenDocumentoVO getGenDocumento(Integer idDocumento) {
		
		
		
		return genDocumentoManager.getGenDocumento(idDocumento);
	}
	

	/**
	 * Returns, unchanged, the Integer that the manager's insert produces.
	 */
	public Integer newGenDocumento(GenDocumentoVO documento) {
		
		return genDocumentoManager.newGenDocumento(documento);
	}
	
	public void updateGenDocumento(GenDocumentoVO documento) {
		
		genDocumentoManager.updateGenDocumento(documento);
		
	}
	

	public void deleteGenDocumento(Integer idDocumento) {
		genDocumentoManager.deleteGenDocumento(idDocumento);
		
	}
	
	
	
	public List<GenDocumentoVO> getGenDocumentos(){
		return genDocumentoManager.getGenDocumentos();
	}
	

}
