/*
 * Holds one calendar event type: a primitive long id, which reads 0 until set, and a name. The
 * getters and setters are plain and do no checks.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * Clase VO de un tipo de evento del calendario.
 */
public class EscrTipoEvento implements Serializable {

	private long idTipoEvento;

	private String nombre;

	public long getIdTipoEvento() {
		return idTipoEvento;
	}

	public void setIdTipoEvento(long idTipoEvento) {
		this.idTipoEvento = idTipoEvento;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
