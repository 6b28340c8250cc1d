/*
 * Contract for links between holidays and municipalities: fetch by id, create, update, delete, and
 * search with a probe whose set fields become filters.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenFestivosMunicipioVO;

import java.util.List;

public interface GenFestivosMunicipioDAO {

	GenFestivosMunicipioVO getGenFestivosMunicipio(Long id);

	Long newGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio);

	void editGenFestivosMunicipio(GenFestivosMunicipioVO genFestivosMunicipio);

	void deleteGenFestivosMunicipio(Long id);

	List<GenFestivosMunicipioVO> findGenFestivosMunicipio(
			GenFestivosMunicipioVO genFestivosMunicipio);

}
