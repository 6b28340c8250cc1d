package es.renrevex.sotileza.commons.business.vo;

/**
 * Clase VO de un cargo.
 */
public class GenCargo {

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
