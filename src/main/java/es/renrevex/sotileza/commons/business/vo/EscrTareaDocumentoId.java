package es.renrevex.sotileza.commons.business.vo;

/**
 * Clave de la relación entre una tarea y un documento.
 */
public class EscrTareaDocumentoId {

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

}
