/*
 * Serializable value object for a staff member: identifiers, name parts, group, level, post and
 * centre. It also holds two sets of EscrPersonalRpt records, one for current records and one for
 * records marked for deletion. getNombreCompleto joins the name parts and skips any that are null.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;
import java.util.Set;

/**
 * <b>EscrPersonal</b>. Datos de una persona del personal y sus RPT.
 */
public class EscrPersonal implements Serializable {

	private Integer idPersona;
	private String nifPersona;
	private String numeroPersona;
	private String nombre;
	private String apellido1;
	private String apellido2;
	private String grupoPersona;
	private String nivelPersona;
	private String puestoPersona;
	private String centroPersona;

	/**
	 * Neither set is initialised, so both stay null until their setter is called, and callers must
	 * check before iterating.
	 */
	private Set<EscrPersonalRpt> rpts;

	/**
	 * Kept apart from rpts, so records to remove travel alongside the current ones; nothing here
	 * keeps the two sets disjoint.
	 */
	private Set<EscrPersonalRpt> rptsParaBorrar;

	public Integer getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Integer idPersona) {
		this.idPersona = idPersona;
	}

	public String getNifPersona() {
		return nifPersona;
	}

	public void setNifPersona(String nifPersona) {
		this.nifPersona = nifPersona;
	}

	public String getNumeroPersona() {
		return numeroPersona;
	}

	public void setNumeroPersona(String numeroPersona) {
		this.numeroPersona = numeroPersona;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getApellido1() {
		return apellido1;
	}

	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	public String getApellido2() {
		return apellido2;
	}

	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	public String getGrupoPersona() {
		return grupoPersona;
	}

	public void setGrupoPersona(String grupoPersona) {
		this.grupoPersona = grupoPersona;
	}

	public String getNivelPersona() {
		return nivelPersona;
	}

	public void setNivelPersona(String nivelPersona) {
		this.nivelPersona = nivelPersona;
	}

	public String getPuestoPersona() {
		return puestoPersona;
	}

	public void setPuestoPersona(String puestoPersona) {
		this.puestoPersona = puestoPersona;
	}

	public String getCentroPersona() {
		return centroPersona;
	}

	public void setCentroPersona(String centroPersona) {
		this.centroPersona = centroPersona;
	}

	public Set<EscrPersonalRpt> getRpts() {
		return rpts;
	}

	public void setRpts(Set<EscrPersonalRpt> rpts) {
		this.rpts = rpts;
	}

	public Set<EscrPersonalRpt> getRptsParaBorrar() {
		return rptsParaBorrar;
	}

	public void setRptsParaBorrar(Set<EscrPersonalRpt> rptsParaBorrar) {
		this.rptsParaBorrar = rptsParaBorrar;
	}

	public String getNombreCompleto() {
		// Starting from an empty string means that when every name part is null the result is an
		// empty string, never null.
		String resultado = "";

		if (nombre != null)
			resultado = nombre + " ";

		if (apellido1 != null)
			resultado += apellido1 + " ";

		if (apellido2 != null)
			resultado += apellido2;

		return resultado;
	}

}
