/*
 * Serializable link between an event and a perfil: an EscrEventoPerfilId key holding the event id
 * and perfil string, plus a reference to the EscrEventoCalendario itself.
 * EscrEventoCalendario.tienePerfil reads the perfil string through getId().
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrEventoPerfil implements Serializable{

    private EscrEventoPerfilId id;

    private EscrEventoCalendario escrEventoCalendario;

    public EscrEventoPerfil() {
    }

    public EscrEventoPerfil(EscrEventoPerfilId id, EscrEventoCalendario escrEventoCalendario) {
        this.id = id;
        this.escrEventoCalendario = escrEventoCalendario;
    }

    public EscrEventoPerfilId getId() {
        return id;
    }

    public void setId(EscrEventoPerfilId id) {
        this.id = id;
    }

    public EscrEventoCalendario getEscrEventoCalendario() {
        return escrEventoCalendario;
    }

    public void setEscrEventoCalendario(EscrEventoCalendario escrEventoCalendario) {
        this.escrEventoCalendario = escrEventoCalendario;
    }
}
