/*
 * Serializable link between a note and a user profile, holding an EscrNotaPerfilId key and the
 * EscrNota it refers to.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * <b>Clase EscrNotaPerfil. </b>
 */

public class EscrNotaPerfil implements Serializable {

	// Fields

	private EscrNotaPerfilId id;

	/**
	 * Held separately from the idNota inside the key; neither setter updates the other.
	 */
	private EscrNota escrNota;

	// Constructors

	/** default constructor */
	public EscrNotaPerfil() {
	}

	/** full constructor */
	public EscrNotaPerfil(EscrNotaPerfilId id, EscrNota escrNota) {
		this.id = id;
		this.escrNota = escrNota;
	}

	// Gets y Sets

	public EscrNotaPerfilId getId() {
		return this.id;
	}

	public void setId(EscrNotaPerfilId id) {
		this.id = id;
	}

	public EscrNota getEscrNota() {
		return this.escrNota;
	}

	public void setEscrNota(EscrNota escrNota) {
		this.escrNota = escrNota;
	}

}
