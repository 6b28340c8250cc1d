/*
 * Identifies one task-document link by its two long ids; equality and hash code use both ids and
 * nothing else, so an instance can serve as a map or set key.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * Clave de la relación entre una tarea y un documento.
 */
public class EscrTareaDocumentoId implements Serializable {

	private long idTarea;

	private long idDocumento;

	public long getIdTarea() {
		return idTarea;
	}

	public void setIdTarea(long idTarea) {
		this.idTarea = idTarea;
	}

	public long getIdDocumento() {
		return idDocumento;
	}

	public void setIdDocumento(long idDocumento) {
		this.idDocumento = idDocumento;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof EscrTareaDocumentoId))
			return false;
		EscrTareaDocumentoId castOther = (EscrTareaDocumentoId) other;

		// Equal only when both ids match; because of instanceof, a subclass instance with the same
		// ids also counts as equal.
		return (this.getIdTarea() == castOther.getIdTarea())
				&& (this.getIdDocumento() == castOther.getIdDocumento());
	}

	@Override
	public int hashCode() {
		// Each (int) cast keeps only the low 32 bits of an id. For example, task 1 and document 2
		// give 17*37+1 = 630, then 630*37+2 = 23312.
		int result = 17;

		result = 37 * result + (int) this.getIdTarea();
		result = 37 * result + (int) this.getIdDocumento();
		return result;
	}

}
