/*
 * Value object for a comuna: id, name, codigoIne, its parent GenMunicipioVO and its set of
 * GenLocalidadVO, all read and written through plain accessors. Unlike the Escr classes, it does
 * not implement Serializable.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

/**
 * Clase VO de una comuna, con su municipio y sus localidades.
 */

public class GenComunaVO {

	private Integer idComuna;

	private String nombre;

	private String codigoIne;

	private GenMunicipioVO municipio;

	/**
	 * Not initialised, so it stays null until setLocalidades is called; the setter stores the
	 * caller's set reference.
	 */
	private Set<GenLocalidadVO> localidades;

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

	public Integer getIdComuna() {
		return idComuna;
	}

	public void setIdComuna(Integer idComuna) {
		this.idComuna = idComuna;
	}

	public GenMunicipioVO getMunicipio() {
		return municipio;
	}

	public void setMunicipio(GenMunicipioVO municipio) {
		this.municipio = municipio;
	}

	public Set<GenLocalidadVO> getLocalidades() {
		return localidades;
	}

	public void setLocalidades(Set<GenLocalidadVO> localidades) {
		this.localidades = localidades;
	}

}
