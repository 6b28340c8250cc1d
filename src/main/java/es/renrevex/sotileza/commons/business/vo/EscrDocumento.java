/*
 * Serializable bean describing a document by numeric id and name, plus the string fields
 * idalfresco and hashalfresco; it has only constructors and accessors.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrDocumento implements Serializable{

    /**
     * Primitive long, 0 until a constructor or setter sets it.
     */
    private long iddocumento;

    private String nombre;

    private String idalfresco;

    private String hashalfresco;

    public EscrDocumento() {
    }

    public EscrDocumento(long iddocumento) {
        this.iddocumento = iddocumento;
    }

    public EscrDocumento(long iddocumento, String nombre, String idalfresco, String hashalfresco) {
        this.iddocumento = iddocumento;
        this.nombre = nombre;
        this.idalfresco = idalfresco;
        this.hashalfresco = hashalfresco;
    }

    public long getIddocumento() {
        return iddocumento;
    }

    public void setIddocumento(long iddocumento) {
        this.iddocumento = iddocumento;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getIdalfresco() {
        return idalfresco;
    }

    public void setIdalfresco(String idalfresco) {
        this.idalfresco = idalfresco;
    }

    public String getHashalfresco() {
        return hashalfresco;
    }

    public void setHashalfresco(String hashalfresco) {
        this.hashalfresco = hashalfresco;
    }
}
