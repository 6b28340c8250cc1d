package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

/**
 * Clase VO de una carretera, con sus tramos por municipio y por zona.
 */
public class GenCarreteraVO {

	private Long idcarretera;

	private String nombre;

	private String descripcion;

	private Set<GenCarreteraMuniVO> municipios;

	private Set<GenCarreteraZonaVO> zonas;

	public Long getIdcarretera() {
		return idcarretera;
	}

	public void setIdcarretera(Long idcarretera) {
		this.idcarretera = idcarretera;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Set<GenCarreteraMuniVO> getMunicipios() {
		return municipios;
	}

	public void setMunicipios(Set<GenCarreteraMuniVO> municipios) {
		this.municipios = municipios;
	}

	public Set<GenCarreteraZonaVO> getZonas() {
		return zonas;
	}

	public void setZonas(Set<GenCarreteraZonaVO> zonas) {
		this.zonas = zonas;
	}

	/**
	 * Nombre y descripción de la carretera, para mostrarla en mensajes.
	 */
	public String getNombreLargo() {
		return nombre + " - " + descripcion;
	}

}
