/*
 * Contract for saving an EscrEventoDocumento and loading one by event id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumento;

public interface EscrEventoDocumentoDAO {

	public void guardar(EscrEventoDocumento record);

    public EscrEventoDocumento selectByPrimaryKey(Long idEvento);
	
}
