/*
 * Serializable composite key made of a task id and a profile id string. Its equals and hashCode
 * compare by value and treat a null profile id as a value of its own.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrTareaPerfilId implements Serializable {

	private long idTarea;
	private String idPerfilUsuario;

	// Constructores
	public EscrTareaPerfilId() {
	}

	public EscrTareaPerfilId(long idTarea, String idPerfilUsuario) {
		this.idTarea = idTarea;
		this.idPerfilUsuario = idPerfilUsuario;
	}

	// Getters y Setters
	public long getIdTarea() {
		return this.idTarea;
	}

	public void setIdTarea(long idTarea) {
		this.idTarea = idTarea;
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
		if (!(other instanceof EscrTareaPerfilId))
			return false;
		EscrTareaPerfilId castOther = (EscrTareaPerfilId) other;

		// Two null profile ids count as equal; one null and one non-null never do.
		return (this.getIdTarea() == castOther.getIdTarea())
				&& ((this.getIdPerfilUsuario() == castOther
						.getIdPerfilUsuario()) || (this.getIdPerfilUsuario() != null
						&& castOther.getIdPerfilUsuario() != null && this
						.getIdPerfilUsuario().equals(
								castOther.getIdPerfilUsuario())));
	}

	@Override
	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits, so idTarea 4294967297 hashes like idTarea 1; equals
		// still tells them apart because it compares the full long.
		result = 37 * result + (int) this.getIdTarea();
		result = 37
				* result
				+ (getIdPerfilUsuario() == null ? 0 : this.getIdPerfilUsuario()
						.hashCode());
		return result;
	}

}
