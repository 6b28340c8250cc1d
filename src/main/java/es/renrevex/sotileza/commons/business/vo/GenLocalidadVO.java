/*
 * Holds one locality: an Integer id, a name and the GenComunaVO it belongs to. All three start
 * null, and the setters take any value, so a locality may have no comuna.
 */
package es.renrevex.sotileza.commons.business.vo;

/**
 * Clase VO de una localidad, con su comuna.
 */
public class GenLocalidadVO {

	private Integer idLocalidad;

	private String nombre;

	private GenComunaVO comuna;

	public Integer getIdLocalidad() {
		return idLocalidad;
	}

	public void setIdLocalidad(Integer idLocalidad) {
		this.idLocalidad = idLocalidad;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public GenComunaVO getComuna() {
		return comuna;
	}

	public void setComuna(GenComunaVO comuna) {
		this.comuna = comuna;
	}

}
