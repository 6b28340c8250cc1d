/*
 * Serializable composite key made of a note id and a profile id string. Its equals and hashCode
 * compare by value, so it can identify a note-profile link in hash-based collections.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * <b>Clase EscrNotaPerfilId. </b>
 */

public class EscrNotaPerfilId implements Serializable {

	// Fields

	private long idNota;

	private String idPerfilUsuario;

	// Constructors

	/** default constructor */
	public EscrNotaPerfilId() {
	}

	/** full constructor */
	public EscrNotaPerfilId(long idNota, String idPerfilUsuario) {
		this.idNota = idNota;
		this.idPerfilUsuario = idPerfilUsuario;
	}

	// Gets y Sets

	public long getIdNota() {
		return this.idNota;
	}

	public void setIdNota(long idNota) {
		this.idNota = idNota;
	}

	public String getIdPerfilUsuario() {
		return this.idPerfilUsuario;
	}

	public void setIdPerfilUsuario(String idPerfilUsuario) {
		this.idPerfilUsuario = idPerfilUsuario;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof EscrNotaPerfilId))
			return false;
		EscrNotaPerfilId castOther = (EscrNotaPerfilId) other;

		// Profile ids match when both are null (the same reference) or both are non-null and equal
		// by String.equals; one null and one non-null never match.
		return (this.getIdNota() == castOther.getIdNota())
				&& ((this.getIdPerfilUsuario() == castOther
						.getIdPerfilUsuario()) || (this.getIdPerfilUsuario() != null
						&& castOther.getIdPerfilUsuario() != null && this
						.getIdPerfilUsuario().equals(
								castOther.getIdPerfilUsuario())));
	}

	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getIdNota();
		// A null profile adds 0, which fits equals treating two nulls as equal. For idNota 5 and a
		// null profile the result is 17*37+5=634, then 634*37=23458.
		result = 37
				* result
				+ (getIdPerfilUsuario() == null ? 0 : this.getIdPerfilUsuario()
						.hashCode());
		return result;
	}

}
