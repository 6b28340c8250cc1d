/*
 * Holds one position: an int id and a name. The id reads 0 until the position delegate's save
 * fills it in, as CargoPersonaTest checks.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * Clase VO de un cargo.
 */
public class GenCargo implements Serializable {

	private int idCargo;

	private String nombre;

	public int getIdCargo() {
		return idCargo;
	}

	public void setIdCargo(int idCargo) {
		this.idCargo = idCargo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
