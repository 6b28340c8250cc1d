/*
 * Declares create, read, update and delete of GenZonaVO records by Long id, plus searches driven
 * by an example zone.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenZonaVO;

import java.util.List;

public interface GenZonaDAO {

	GenZonaVO getGenZona(Long id);

	Long newGenZona(GenZonaVO GenZona);

	void editGenZona(GenZonaVO GenZona);

	void deleteGenZona(Long id);

	List<GenZonaVO> findGenZona(GenZonaVO genZona);
	
	/**
	 * Only zones joined to at least one cuadrilla are returned.
	 */
	List<GenZonaVO> findGenZonaCuadrilla(GenZonaVO zona);
}
