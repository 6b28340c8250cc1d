/*
 * Forwards category create, read, update, delete and full listing to an injected
 * GenCategoriaManager, which the setter must supply before use.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenCategoriaManager;
import es.renrevex.sotileza.commons.business.vo.GenCategoriaVO;

import java.util.List;

public class GenCategoriaDelegate {
	
	/**
	 * Null until setGenCategoriaManager runs, and every method dereferences it.
	 */
	private GenCategoriaManager genCategoriaManager;

	public GenCategoriaManager getGenCategoriaManager() {
		return genCategoriaManager;
	}

	public void setGenCategoriaManager(GenCategoriaManager genCategoriaManager) {
		this.genCategoriaManager = genCategoriaManager;
	}
	
	public GenCategoriaVO getGenCategoria(Integer id) {
		return genCategoriaManager.getGenCategoria(id);
	}
	
	/**
	 * Returns the manager's Integer result; updateGenCategoria, by contrast, returns nothing.
	 */
	public Integer newGenCategoria(GenCategoriaVO categoria) {
		return genCategoriaManager.newGenCategoria(categoria);
	}
	
	public void updateGenCategoria(GenCategoriaVO categoria) {
		genCategoriaManager.updateGenCategoria(categoria);
	}

	/**
	 * Deletes by id, not by VO.
	 */
	public void deleteGenCategoria(Integer id) {
		genCategoriaManager.deleteGenCategoria(id);	}

	/**
	 * Lists categories with no filter argument, unlike the consulta methods of the group and
	 * position delegates.
	 */
	public List<GenCategoriaVO> getGenCategorias() {
		return genCategoriaManager.getGenCategorias();
	}
	
}
