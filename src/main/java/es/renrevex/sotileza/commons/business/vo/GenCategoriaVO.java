/*
 * Holds one category: an Integer id, which is null until set, and a name. The getters and setters
 * are plain and do no checks.
 */
package es.renrevex.sotileza.commons.business.vo;

/**
 * Clase VO de una categoría.
 */
public class GenCategoriaVO {

	private Integer idCategoria;

	private String nombre;

	public Integer getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
