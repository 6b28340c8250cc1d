/*
 * Serializable bean for a calendar event: its application, event type, user and group ids, start
 * and end dates, a periodic flag, a name and description, a raw set of documents and a raw set of
 * EscrEventoPerfil entries. getTieneDocs and tienePerfil derive their answers from those two sets,
 * and tienePerfil needs each perfil entry to carry an EscrEventoPerfilId.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EscrEventoCalendario implements Serializable{

    private long idEvento;

    private EscrAplicacion escrAplicacion;

    private EscrTipoEvento escrTipoEvento;

    private String idUsuario;

    private String idGrupoUsuario;

    private Date fechaInicio;

    private Date fechaFin;

    /**
     * Boolean object, so the flag can be null as well as true or false.
     */
    private Boolean periodica;

    /**
     * Both sets start empty so the derived getters work on a new instance; the full constructor
     * and the setters replace them with whatever is passed, including null.
     */
    private Set escrEventoDocumentos = new HashSet(0);

    private Set escrEventoPerfils = new HashSet(0);
    
    private String nombre;
    private String descripcion;

    public EscrEventoCalendario() {
    }

    public EscrEventoCalendario(long idEvento) {
        this.idEvento = idEvento;
    }

    public EscrEventoCalendario(long idEvento, EscrAplicacion escrAplicacion, EscrTipoEvento escrTipoEvento, String idUsuario, String idGrupoUsuario, Date fechaInicio, Date fechaFin, Boolean periodica, Set escrEventoDocumentos, Set escrEventoPerfils, String nombre, String descripcion) {
        this.idEvento = idEvento;
        this.escrAplicacion = escrAplicacion;
        this.escrTipoEvento = escrTipoEvento;
        this.idUsuario = idUsuario;
        this.idGrupoUsuario = idGrupoUsuario;
        this.fechaInicio = fechaInicio;
        this.fechaFin = fechaFin;
        this.periodica = periodica;
        this.escrEventoDocumentos = escrEventoDocumentos;
        this.escrEventoPerfils = escrEventoPerfils;
        this.nombre = nombre;
        this.descripcion = descripcion;
    }

    public long getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(long idEvento) {
        this.idEvento = idEvento;
    }

    public EscrAplicacion getEscrAplicacion() {
        return escrAplicacion;
    }

    public void setEscrAplicacion(EscrAplicacion escrAplicacion) {
        this.escrAplicacion = escrAplicacion;
    }

    public EscrTipoEvento getEscrTipoEvento() {
        return escrTipoEvento;
    }

    public void setEscrTipoEvento(EscrTipoEvento escrTipoEvento) {
        this.escrTipoEvento = escrTipoEvento;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getIdGrupoUsuario() {
        return idGrupoUsuario;
    }

    public void setIdGrupoUsuario(String idGrupoUsuario) {
        this.idGrupoUsuario = idGrupoUsuario;
    }

    public Date getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Date fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public Date getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(Date fechaFin) {
        this.fechaFin = fechaFin;
    }

    public Boolean getPeriodica() {
        return periodica;
    }

    public void setPeriodica(Boolean periodica) {
        this.periodica = periodica;
    }

    public Set getEscrEventoDocumentos() {
        return escrEventoDocumentos;
    }

    public void setEscrEventoDocumentos(Set escrEventoDocumentos) {
        this.escrEventoDocumentos = escrEventoDocumentos;
    }

    public Set getEscrEventoPerfils() {
        return escrEventoPerfils;
    }

    public void setEscrEventoPerfils(Set escrEventoPerfils) {
        this.escrEventoPerfils = escrEventoPerfils;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * True when the document set has at least one element; throws NullPointerException if the set
     * was replaced with null.
     */
    public boolean getTieneDocs()
    {
        return getEscrEventoDocumentos().size()>0;
    }

    /**
     * Scans the perfil set, returns true at the first entry whose perfil string equals id, and
     * returns false for an empty set. Each element of the raw set is cast to EscrEventoPerfil, and
     * equals is called on the stored string, so each element needs a non-null id and perfil
     * string; a null id argument matches nothing.
     */
    public boolean tienePerfil(String id) {
        boolean rVal = false;
        Iterator<EscrEventoPerfil> it = this.getEscrEventoPerfils().iterator();
        while (it.hasNext()) {
            EscrEventoPerfil pe =it.next();
            if (pe.getId().getIdPerfilUsusario().equals(id)) {
                rVal = true;
                break;
            }
        }
        return rVal;
    }
}
