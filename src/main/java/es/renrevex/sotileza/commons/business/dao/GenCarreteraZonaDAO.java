/*
 * Declares persistence for GenCarreteraZonaVO keyed by Long id: CRUD, an example-driven search,
 * and a bulk delete over one carretera sparing the ids given.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraZonaVO;

import java.util.List;

public interface GenCarreteraZonaDAO {

	public GenCarreteraZonaVO getGenCarreteraZona(Long id);
	public Long newGenCarreteraZona(GenCarreteraZonaVO genCarreteraZona);
	public void editGenCarreteraZona(GenCarreteraZonaVO genCarreteraZona);
	public void deleteGenCarreteraZona(Long id);
	public List<GenCarreteraZonaVO> findGenCarreteraZona(GenCarreteraZonaVO genCarreteraZona);
	public void deleteZonas(Long idCarretera, Object[] ids);
}
