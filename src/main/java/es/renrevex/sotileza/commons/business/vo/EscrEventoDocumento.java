/*
 * Serializable link between an event and a document: an EscrEventoDocumentoId key holding both
 * numeric ids, plus the EscrDocumento itself, with no back reference to the event.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrEventoDocumento implements Serializable{

    private EscrEventoDocumentoId id;

    private EscrDocumento escrDocumento;

    public EscrEventoDocumento() {
    }

    public EscrEventoDocumento(EscrEventoDocumentoId id, EscrDocumento escrDocumento) {
        this.id = id;
        this.escrDocumento = escrDocumento;
    }

    public EscrEventoDocumentoId getId() {
        return id;
    }

    public void setId(EscrEventoDocumentoId id) {
        this.id = id;
    }

    public EscrDocumento getEscrDocumento() {
        return escrDocumento;
    }

    public void setEscrDocumento(EscrDocumento escrDocumento) {
        this.escrDocumento = escrDocumento;
    }
}
