/*
 * Forwards category create, read, update, delete and full-list calls to an injected
 * GenCategoriaDAO and returns each DAO result unchanged. The DAO must be set through
 * setGenCategoriaDAO first.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenCategoriaDAO;
import es.renrevex.sotileza.commons.business.vo.GenCategoriaVO;

import java.util.List;

public class GenCategoriaManager {

	
	private GenCategoriaDAO genCategoriaDAO;
	
	public GenCategoriaVO getGenCategoria(Integer id) {
		return genCategoriaDAO.getGenCategoria(id);
	}
	
	/**
	 * Returns the Integer the DAO yields for the new category.
	 */
	public Integer newGenCategoria(GenCategoriaVO categoria) {
		return genCategoriaDAO.newGenCategoria(categoria);
	}
	
	public void updateGenCategoria(GenCategoriaVO categoria){
		genCategoriaDAO.updateGenCategoria(categoria);
	}
	
	/**
	 * Removes a category by key alone.
	 */
	public void deleteGenCategoria(Integer id){
		
		genCategoriaDAO.deleteGenCategoria(id);
		
	}
	
	public List<GenCategoriaVO> getGenCategorias() {
		return genCategoriaDAO.getGenCategorias();
	}

	public GenCategoriaDAO getGenCategoriaDAO() {
		return genCategoriaDAO;
	}

	public void setGenCategoriaDAO(GenCategoriaDAO genCategoriaDAO) {
		this.genCategoriaDAO = genCategoriaDAO;
	}
}
