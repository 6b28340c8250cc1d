/*
 * Declares persistence for GenCarreteraMuniVO records keyed by Long id: CRUD, an example-driven
 * search, and a bulk delete over one carretera that spares the ids given.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraMuniVO;

import java.util.List;

public interface GenCarreteraMuniDAO {

	public GenCarreteraMuniVO getGenCarreteraMuni(Long id);
	public Long newGenCarreteraMuni(GenCarreteraMuniVO genCarreteraMuni);
	public void editGenCarreteraMuni(GenCarreteraMuniVO genCarreteraMuni);
	public void deleteGenCarreteraMuni(Long id);
	public List<GenCarreteraMuniVO> findGenCarreteraMuni(GenCarreteraMuniVO genCarreteraMuni);
	public void deleteMunicipios(Long idCarretera, Object[] ids);
}
