/*
 * Serializable composite key of an event id and a perfil string, with equals and hashCode based on
 * both values.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrEventoPerfilId implements Serializable{

    private long idEvento;
    private String idPerfilUsusario;

    public EscrEventoPerfilId() {
    }

    public EscrEventoPerfilId(long idEvento, String idPerfilUsusario) {
        this.idEvento = idEvento;
        this.idPerfilUsusario = idPerfilUsusario;
    }

    public long getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(long idEvento) {
        this.idEvento = idEvento;
    }

    public String getIdPerfilUsusario() {
        return idPerfilUsusario;
    }

    public void setIdPerfilUsusario(String idPerfilUsusario) {
        this.idPerfilUsusario = idPerfilUsusario;
    }

    /**
     * Perfil strings match when they are the same reference, which covers both being null, or when
     * both are non-null and equal; if only one is null they never match.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof EscrEventoPerfilId))
            return false;
        EscrEventoPerfilId castOther = (EscrEventoPerfilId) other;
        return (this.getIdEvento() == castOther.getIdEvento())
                && ((this.getIdPerfilUsusario() == castOther
                .getIdPerfilUsusario()) || (this.getIdPerfilUsusario() != null
                && castOther.getIdPerfilUsusario() != null && this
                .getIdPerfilUsusario().equals(
                        castOther.getIdPerfilUsusario())));
    }

    /**
     * A null perfil string adds 0, consistent with equals treating two nulls as equal. Example:
     * idEvento 3 with a null string gives 17*37+3 = 632, then 632*37+0 = 23384.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (int) this.getIdEvento();
        result = 37 * result
                + (getIdPerfilUsusario() == null ? 0 : this
                .getIdPerfilUsusario().hashCode());
        return result;
    }
}
