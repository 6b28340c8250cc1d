/*
 * Contract for saving, loading by note id, and deleting EscrNotaDocumento links.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumento;

public interface EscrNotaDocumentoDAO {

	public void guardar(EscrNotaDocumento record);

    public EscrNotaDocumento selectByPrimaryKey(Long idNota);
    
    public void borrar(EscrNotaDocumento record);
	
}
