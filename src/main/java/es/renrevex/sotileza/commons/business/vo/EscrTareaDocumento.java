/*
 * Serializable link between a task and a document, holding an EscrTareaDocumentoId key and the
 * EscrDocumento object.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrTareaDocumento implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private EscrTareaDocumentoId id;
	private EscrDocumento escrDocumento;

	public EscrTareaDocumento() {
	}

	public EscrTareaDocumento(EscrTareaDocumentoId id,
			EscrDocumento escrDocumento) {
		this.id = id;
		this.escrDocumento = escrDocumento;
	}

	public EscrTareaDocumentoId getId() {
		return this.id;
	}

	public void setId(EscrTareaDocumentoId id) {
		this.id = id;
	}

	public EscrDocumento getEscrDocumento() {
		return this.escrDocumento;
	}

	public void setEscrDocumento(EscrDocumento escrDocumento) {
		this.escrDocumento = escrDocumento;
	}

}
