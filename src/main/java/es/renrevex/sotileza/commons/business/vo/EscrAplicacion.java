/*
 * Serializable bean for an application entry: numeric id, name, url, nombreLdap, an optional
 * EscrGrupoAplicacion and an order value, with accessors and one derived getter for the group
 * name.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrAplicacion implements Serializable{

    /**
     * Primitive int, so it is 0 when the no-argument constructor is used.
     */
    private int idAplicacion;

    private EscrGrupoAplicacion escrGrupoAplicacion;

    private String nombre;

    private String url;

    private String nombreLdap;

    /**
     * Integer rather than int, so it can be null when no order is set.
     */
    private Integer orden;

    public EscrAplicacion() {
    }

    public EscrAplicacion(int idAplicacion) {
        this.idAplicacion = idAplicacion;
    }

    public EscrAplicacion(int idAplicacion, String nombre, String url) {
        this.idAplicacion = idAplicacion;
        this.nombre = nombre;
        this.url = url;
    }

    public int getIdAplicacion() {
        return idAplicacion;
    }

    public void setIdAplicacion(int idAplicacion) {
        this.idAplicacion = idAplicacion;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNombreLdap() {
        return nombreLdap;
    }

    public void setNombreLdap(String nombreLdap) {
        this.nombreLdap = nombreLdap;
    }

    public EscrGrupoAplicacion getEscrGrupoAplicacion() {
        return escrGrupoAplicacion;
    }

    public void setEscrGrupoAplicacion(EscrGrupoAplicacion escrGrupoAplicacion) {
        this.escrGrupoAplicacion = escrGrupoAplicacion;
    }

    public Integer getOrden() {
        return orden;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    /**
     * Never returns null: yields the group's name, or an empty string when there is no group or
     * the group has no name.
     */
    public String getNombreGrupo()
    {
        if (escrGrupoAplicacion != null && escrGrupoAplicacion.getNombre() != null)
        {
            return escrGrupoAplicacion.getNombre();
        }
        return "";
    }
}
