/*
 * Serializable composite key of an event id and a document id, with value-based equals and
 * hashCode, so two instances holding the same pair are equal.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrEventoDocumentoId implements Serializable{


    private long idevento;

    private long iddocumento;

    public EscrEventoDocumentoId() {
    }

    public EscrEventoDocumentoId(long idevento, long iddocumento) {
        this.idevento = idevento;
        this.iddocumento = iddocumento;
    }

    public long getIdevento() {
        return idevento;
    }

    public void setIdevento(long idevento) {
        this.idevento = idevento;
    }

    public long getIddocumento() {
        return iddocumento;
    }

    public void setIddocumento(long iddocumento) {
        this.iddocumento = iddocumento;
    }

    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof EscrEventoDocumentoId))
            return false;
        EscrEventoDocumentoId castOther = (EscrEventoDocumentoId) other;
        return (this.getIdevento() == castOther.getIdevento())
                && (this.getIddocumento() == castOther.getIddocumento());
    }

    /**
     * Each long is cast to int, which keeps only its low 32 bits, so ids that differ only above
     * those bits get the same hash but are still unequal. Example: idevento 1 and iddocumento 2
     * give 17*37+1 = 630, then 630*37+2 = 23312.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (int) this.getIdevento();
        result = 37 * result + (int) this.getIddocumento();
        return result;
    }
}
