/*
 * Declares persistence operations for festivos records keyed by Long: single-row create, read,
 * update and delete, two list searches driven by a festivos example, and a Boolean query taking a
 * date and a municipio id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenFestivosVO;

import java.util.Date;
import java.util.List;

public interface GenFestivosDAO {
	public abstract GenFestivosVO getGenFestivos(Long id);
	public abstract Long newGenFestivos(GenFestivosVO festivos);
	public abstract void editGenFestivos(GenFestivosVO festivos);
	public abstract void deleteGenFestivos(Long id);
	public abstract List<GenFestivosVO> findGenFestivos(GenFestivosVO festivos);
	public abstract List<GenFestivosVO> findGenFestivosFiltro(GenFestivosVO festivos);
	public abstract Boolean getCompruebaFestivo(Date fecha,Integer idmunicipio);
}
