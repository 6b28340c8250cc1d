package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraMuniVO;

import java.util.List;

public interface GenCarreteraMuniDAO {

	public GenCarreteraMuniVO getGenCarreteraMuni(Long id);
	public Long newGenCarreteraMuni(GenCarreteraMuniVO identificadores);
	public void editGenCarreteraMuni(GenCarreteraMuniVO identificadores);
	public void deleteGenCarreteraMuni(Long id);
	public List<GenCarreteraMuniVO> findGenCarreteraMuni(GenCarreteraMuniVO identificadores);
	/**
	 * The links listed in ids are kept and the road's other municipality links are removed.
	 */
	public void deleteMunicipios(Long idCarretera, Object[] ids);
}
