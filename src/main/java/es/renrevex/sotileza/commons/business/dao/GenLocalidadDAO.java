package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenLocalidadVO;

import java.util.List;

/**
 * DAO de Localidad.
 * 
 */
public interface GenLocalidadDAO {

	GenLocalidadVO getGenLocalidad(Integer id);

	Integer newGenLocalidad(GenLocalidadVO localidad);

	void editGenLocalidad(GenLocalidadVO localidad);

	void deleteGenLocalidad(Integer id);

	/**
	 * Returns all localities, unordered.
	 */
	List<GenLocalidadVO> getGenLocalidades();

	/**
	 * Consulta.
	 * 
	 * @param rq
	 * @return List<GenLocalidadVO>
	 */
	List<GenLocalidadVO> consulta(GenLocalidadVO rq);

	/**
	 * The name must match exactly; no partial or case-insensitive matching is done.
	 */
	List<GenLocalidadVO> findByName(String localidad);

	/**
	 * Get Localidades municipio.
	 * 
	 * @param idMunicipio
	 * @return List<Localidad>
	 */
	List<GenLocalidadVO> getGenLocalidadesComuna(Integer idMunicipio);

	/**
	 * Get Localidades comuna con filtro
	 * 
	 * @param idComuna
	 * @return List<Localidad>
	 */
	List<GenLocalidadVO> getGenLocalidadesComunaFiltro(Integer idComuna);
}
