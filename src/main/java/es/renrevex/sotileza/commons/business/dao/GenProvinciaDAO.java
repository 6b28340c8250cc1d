/*
 * Declares the persistence operations for GenProvinciaVO records: create, read, update and delete,
 * plus lookups by example, by country or by name.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;

import java.util.List;

public interface GenProvinciaDAO {

	GenProvinciaVO getGenProvincia(Integer idProvincia);

	/**
	 * Returns the identifier that saving assigned to the new province.
	 */
	Integer newGenProvincia(GenProvinciaVO genProvincia);

	void editGenProvincia(GenProvinciaVO genProvincia);

	void deleteGenProvincia(Integer id);

	List<GenProvinciaVO> getGenProvincias();
	
	List<GenProvinciaVO> consulta(GenProvinciaVO rq);
	
	List<GenProvinciaVO> getGenProvinciasPais(Integer idPais);
	
	GenProvinciaVO getProvincia(String nombre);;

}
