package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;

import java.util.List;

/**
 * DAO de Municipio.
 * 
 * 
 */
public interface GenMunicipioDAO {

	/**
	 * Returns the municipality with comunas fetched eagerly, or null when none matches.
	 */
	GenMunicipioVO getGenMunicipio(Integer id);

	Integer newGenMunicipio(GenMunicipioVO municipio);

	void editGenMunicipio(GenMunicipioVO municipio);

	void deleteGenMunicipio(Integer id);

	/**
	 * Returns all municipalities, unordered.
	 */
	List<GenMunicipioVO> getGenMunicipios();

	/**
	 * Consulta.
	 * 
	 * @param rq
	 * @return List<GenMunicipioVO>
	 */
	List<GenMunicipioVO> consulta(GenMunicipioVO rq);

	/**
	 * Get Municipios en provincia.
	 * 
	 * @param id
	 * @return List<GenMunicipioVO>
	 */
	List<GenMunicipioVO> getGenMunicipiosProvincia(Integer id);

	/**
	 * Municipios provincia (por Codigo INE).
	 * 
	 * @param codigoIne
	 * @return List<GenMunicipio>
	 */
	List<GenMunicipioVO> getGenMunicipiosProvinciaINE(String codigoIne);

	/**
	 * Municipios provincia (por Nombre).
	 * 
	 * @param nombre
	 * @return List<GenMunicipio>
	 */
	List<GenMunicipioVO> getGenMunicipiosProvincia(String nombre);

	/**
	 * Municipios por Nombre (de la provincia 39)
	 * 
	 */
	List<GenMunicipioVO> getGenMunicipiosNombre(String nombre);
}
