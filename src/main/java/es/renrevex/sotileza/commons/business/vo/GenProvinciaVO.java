/*
 * Holds one province: an Integer id, a name, an INE code, its country and its municipalities. It
 * points up to GenPaisVO, while GenPaisVO and GenMunicipioVO can point back, so the three can form
 * reference cycles. None of the three overrides equals or hashCode, so sets of them compare by
 * object identity.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

/**
 * Clase VO de una provincia, con su país y sus municipios.
 */
public class GenProvinciaVO {

	private Integer idProvincia;

	private String nombre;

	/**
	 * The INE code is kept as a string. Ejemplo stores a two-digit code here and later finds the
	 * province's municipalities by that code.
	 */
	private String codigoIne;

	private GenPaisVO pais;

	private Set<GenMunicipioVO> municipios;

	public Integer getIdProvincia() {
		return idProvincia;
	}

	public void setIdProvincia(Integer idProvincia) {
		this.idProvincia = idProvincia;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getCodigoIne() {
		return codigoIne;
	}

	public void setCodigoIne(String codigoIne) {
		this.codigoIne = codigoIne;
	}

	public GenPaisVO getPais() {
		return pais;
	}

	public void setPais(GenPaisVO pais) {
		this.pais = pais;
	}

	public Set<GenMunicipioVO> getMunicipios() {
		return municipios;
	}

	public void setMunicipios(Set<GenMunicipioVO> municipios) {
		this.municipios = municipios;
	}

}
