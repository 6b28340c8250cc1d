package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenPaisVO;

import java.util.List;

/**
 * DAO de Pais.
 * 
 */
public interface GenPaisDAO {
	/**
	 * Obtiene Pais.
	 * 
	 * @param id
	 * @return GenPaisVO
	 */
	GenPaisVO getGenPais(Integer id);

	/**
	 * Obtiene pais por nombre.
	 * 
	 * @param nombre
	 * @return GenPaisVO
	 */
	GenPaisVO getPais(String nombre);

	/**
	 * Nuevo Pais.
	 * 
	 * @param pais
	 * @return Integer
	 */
	Integer newGenPais(GenPaisVO pais);

	/**
	 * Edita Pais.
	 * 
	 * @param pais
	 */
	void editGenPais(GenPaisVO pais);

	/**
	 * Elimina Pais.
	 * 
	 * @param id
	 */
	void deleteGenPais(Integer id);

	/**
	 * Listado de paises.
	 * 
	 * @return List<GenPais>
	 */
	List<GenPaisVO> getGenPaises();

	/**
	 * Consulta de paises.
	 * 
	 * @param rq
	 * @return List<GenPais>
	 */
	List<GenPaisVO> consulta(GenPaisVO rq);

	/**
	 * Get Paises distintos del indicado, ordenados por nombre.
	 * 
	 * @param id
	 * @return List<GenPais>
	 */
	List<GenPaisVO> getGenPaises(int id);

}
