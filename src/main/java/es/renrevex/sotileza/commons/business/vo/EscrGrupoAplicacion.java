/*
 * Serializable value object for an application group: an int id, a name and a set of
 * EscrAplicacion members. Constructors fill either the id alone or the id and the name, and each
 * field has a plain getter and setter.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * <b>Clase EscrGrupoAplicacion. </b>
 */

public class EscrGrupoAplicacion implements Serializable {

	// Fields

	private int idGrupoAplicacion;

	private String nombre;

	/**
	 * Starts as an empty HashSet so a new group can take members without a null check;
	 * setEscrAplicacions replaces it with the caller's set reference.
	 */
	private Set<EscrAplicacion> escrAplicacions = new HashSet<EscrAplicacion>();

	// Constructors

	/** default constructor */
	public EscrGrupoAplicacion() {
	}

	/** minimal constructor */
	public EscrGrupoAplicacion(int idGrupoAplicacion) {
		this.idGrupoAplicacion = idGrupoAplicacion;
	}

	/** full constructor */
	public EscrGrupoAplicacion(int idAplicacion, String nombre) {
		// The parameter idAplicacion is stored as the group id.
		this.idGrupoAplicacion = idAplicacion;
		this.nombre = nombre;
	}

	// Gets y Sets

	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public int getIdGrupoAplicacion() {
		return this.idGrupoAplicacion;
	}

	public void setIdGrupoAplicacion(int idGrupoAplicacion) {
		this.idGrupoAplicacion = idGrupoAplicacion;
	}

	public Set<EscrAplicacion> getEscrAplicacions() {
		return escrAplicacions;
	}

	public void setEscrAplicacions(Set<EscrAplicacion> escrAplicacions) {
		this.escrAplicacions = escrAplicacions;
	}

}
