/*
 * Serializable link between a task and a user profile, holding an EscrTareaPerfilId key and the
 * EscrTarea it refers to.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrTareaPerfil implements Serializable {

	private EscrTareaPerfilId id;
	/**
	 * Set separately from the idTarea in the key, and nothing here keeps the two matched.
	 */
	private EscrTarea escrTarea;

	public EscrTareaPerfil() {
	}

	public EscrTareaPerfil(EscrTareaPerfilId id, EscrTarea escrTarea) {
		this.id = id;
		this.escrTarea = escrTarea;
	}

	public EscrTareaPerfilId getId() {
		return this.id;
	}

	public void setId(EscrTareaPerfilId id) {
		this.id = id;
	}

	public EscrTarea getEscrTarea() {
		return this.escrTarea;
	}

	public void setEscrTarea(EscrTarea escrTarea) {
		this.escrTarea = escrTarea;
	}

}
