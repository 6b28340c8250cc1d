/*
 * Declares persistence for GenCategoriaVO keyed by Integer id: lookup, create returning the new
 * id, update, delete and a listing of the categories.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCategoriaVO;

import java.util.List;

public interface GenCategoriaDAO {

	public GenCategoriaVO getGenCategoria(Integer id);
	public Integer newGenCategoria(GenCategoriaVO genCategoria);
	public void updateGenCategoria(GenCategoriaVO genCategoria);
	public void deleteGenCategoria(Integer id);
	public List<GenCategoriaVO> getGenCategorias();
	
}
