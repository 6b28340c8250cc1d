/*
 * Contract for saving an EscrDocumento, returning its Long id, and loading one by id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrDocumento;

public interface EscrDocumentoDAO {

	Long guardar(EscrDocumento record);

    EscrDocumento selectByPrimaryKey(Long idDocumento);
	
}
