/*
 * Declares persistence for GenCarreteraVO keyed by Long id: lookup, create returning the new id,
 * update, delete and a search driven by a filled-in example.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraVO;

import java.util.List;

public interface GenCarreteraDAO {

	public GenCarreteraVO getGenCarretera(Long id);
	public Long newGenCarretera(GenCarreteraVO genCarretera);
	public void editGenCarretera(GenCarreteraVO genCarretera);
	public void deleteGenCarretera(Long id);
	public List<GenCarreteraVO> findGenCarretera(GenCarreteraVO genCarretera);
	
}
