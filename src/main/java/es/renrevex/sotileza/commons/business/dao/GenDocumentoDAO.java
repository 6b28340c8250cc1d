/*
 * Declares persistence operations for documento records keyed by Integer: fetch one by id, create
 * and return the new id, update, delete by id, and list all.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenDocumentoVO;

import java.util.List;

public interface GenDocumentoDAO {
	// //Metodos

	public abstract GenDocumentoVO getGenDocumento(Integer id);

	public abstract Integer newGenDocumento(GenDocumentoVO documento);

	public abstract void updateGenDocumento(GenDocumentoVO documento);

	public abstract void deleteGenDocumento(Integer id);

	public abstract List<GenDocumentoVO> getGenDocumentos();
}
