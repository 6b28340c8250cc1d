/*
 * Serializable link between a note and a document, holding a composite EscrNotaDocumentoId with
 * both ids plus the EscrDocumento object itself.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * <b>Clase EscrNotaDocumento. </b>
 */

public class EscrNotaDocumento implements Serializable {

	// Fields

	private EscrNotaDocumentoId id;

	private EscrDocumento escrDocumento;

	// Constructors

	/** default constructor */
	public EscrNotaDocumento() {
	}

	/** full constructor */
	public EscrNotaDocumento(EscrNotaDocumentoId id,
			EscrDocumento escrDocumento) {
		this.id = id;
		// The document object and the document id inside the key are set separately, and nothing
		// here checks that they refer to the same document.
		this.escrDocumento = escrDocumento;
	}

	// Gets y Sets

	public EscrNotaDocumentoId getId() {
		return this.id;
	}

	public void setId(EscrNotaDocumentoId id) {
		this.id = id;
	}

	public EscrDocumento getEscrDocumento() {
		return this.escrDocumento;
	}

	public void setEscrDocumento(EscrDocumento escrDocumento) {
		this.escrDocumento = escrDocumento;
	}

}
