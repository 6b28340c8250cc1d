package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenComunaVO;

import java.util.List;

/**
 * Data access contract for GenComunaVO records, keyed by Integer ids.
 */
public interface GenComunaDAO {
	// //Metodos

	public abstract GenComunaVO getGenComuna(Integer id);

	public abstract Integer newGenComuna(GenComunaVO comuna);

	public abstract void editGenComuna(GenComunaVO comuna);

	public abstract void deleteGenComuna(Integer id);

	public abstract List<GenComunaVO> getGenComunas();

	public List<GenComunaVO> consulta(GenComunaVO rq);

	/**
	 * In GenComunaDAOImpl, conCantabria false drops comunas with codigoIne "06", and results are
	 * ordered by nombre.
	 */
	public List<GenComunaVO> getGenComunaMunicipio(Integer idMunicipio, boolean conCantabria);

	/**
	 * Devuelve las comunas de un municipio
	 * 
	 * @param idmunicipio
	 */
	public List<GenComunaVO> getGenComunasMunicipio(Integer idmunicipio);

	/**
	 * Devuelve las comunas de un municipio
	 * 
	 * @param municipio
	 */
	public List<GenComunaVO> getGenComunasMunicipio(String municipio);

}
