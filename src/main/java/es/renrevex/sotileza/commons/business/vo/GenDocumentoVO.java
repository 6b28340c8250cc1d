/*
 * Holds one generic document: an Integer id, which is null until set, and a name. The getters and
 * setters do no checks.
 */
package es.renrevex.sotileza.commons.business.vo;

/**
 * Clase VO de un documento genérico.
 */
public class GenDocumentoVO {

	private Integer idDocumento;

	private String nombre;

	public Integer getIdDocumento() {
		return idDocumento;
	}

	public void setIdDocumento(Integer idDocumento) {
		this.idDocumento = idDocumento;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
