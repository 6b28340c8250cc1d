/*
 * Declares persistence operations for cuadrilla records keyed by Long: single-row create, read,
 * update and delete, search by example or by zona plus service codes, and bulk deletion by a list
 * of ids.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCuadrillaVO;

import java.util.List;

public interface GenCuadrillaDAO {
	public abstract GenCuadrillaVO getGenCuadrilla(Long id);

	public abstract Long newGenCuadrilla(GenCuadrillaVO GenCuadrilla);

	public abstract void editGenCuadrilla(GenCuadrillaVO GenCuadrilla);

	public abstract void deleteGenCuadrilla(Long id);

	public abstract List<GenCuadrillaVO> findGenCuadrilla(GenCuadrillaVO genCuadrilla);

	public abstract List<GenCuadrillaVO> findGenCuadrilla(Long idZona, String[] codigosRPT);

	public abstract void deleteAllGenCuadrilla(List<Long> ids);
}
