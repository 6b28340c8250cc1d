/*
 * Holds one municipality: an Integer id, a name, its province and its set of comunas. Ejemplo sets
 * the province before saving through the municipality delegate, which returns the new id.
 * CarreteraTest saves municipalities with no province at all.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

/**
 * Clase VO de un municipio, con su provincia y sus comunas.
 */
public class GenMunicipioVO {

	private Integer idMunicipio;

	private String nombre;

	private GenProvinciaVO provincia;

	/**
	 * This set starts null. The getter returns the same Set, so adding through it works only after
	 * a Set has been given.
	 */
	private Set<GenComunaVO> comunas;

	public Integer getIdMunicipio() {
		return idMunicipio;
	}

	public void setIdMunicipio(Integer idMunicipio) {
		this.idMunicipio = idMunicipio;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public GenProvinciaVO getProvincia() {
		return provincia;
	}

	public void setProvincia(GenProvinciaVO provincia) {
		this.provincia = provincia;
	}

	public Set<GenComunaVO> getComunas() {
		return comunas;
	}

	public void setComunas(Set<GenComunaVO> comunas) {
		this.comunas = comunas;
	}

}
