/*
 * Holds one country: an Integer id, a name and its provinces. The provinces set starts null.
 * Setting it does not set each province's pais field, and setting a province's pais does not add
 * the province here.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

/**
 * Clase VO de un país, con sus provincias.
 */
public class GenPaisVO {

	private Integer idPais;

	private String nombre;

	private Set<GenProvinciaVO> provincias;

	public Integer getIdPais() {
		return idPais;
	}

	public void setIdPais(Integer idPais) {
		this.idPais = idPais;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Set<GenProvinciaVO> getProvincias() {
		return provincias;
	}

	public void setProvincias(Set<GenProvinciaVO> provincias) {
		this.provincias = provincias;
	}

}
