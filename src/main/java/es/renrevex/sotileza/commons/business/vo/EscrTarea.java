/*
 * Carries one desktop task: its id, application and priority, a user id and a user-group id, a
 * title, start and end dates, two progress flags, and its linked documents and profiles. Each
 * property is a plain field with an unchecked getter and setter. The setters accept null, and
 * nothing ties the dates or the flags to each other.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Clase VO de una tarea del escritorio.
 */
public class EscrTarea implements Serializable {

	/**
	 * This is a primitive, so a new instance reads 0 until an id is set.
	 */
	private long idTarea;

	private EscrAplicacion escrAplicacion;

	private EscrPrioridadTarea escrPrioridadTarea;

	private String idUsuario;

	private String idGrupoUsuario;

	private String titulo;

	private Date fechaInicio;

	private Date fechaFin;

	/**
	 * The primitive flags default to false. Their getters are named get rather than is, which
	 * JavaBeans also accepts for boolean.
	 */
	private boolean iniciada;

	private boolean completada;

	/**
	 * This set starts null, not empty, so a Set must be set before anything is added to it. The
	 * getter hands back the same Set, so changes made through it change this task.
	 */
	private Set<EscrTareaDocumento> escrTareaDocumentos;

	private Set<EscrTareaPerfil> escrTareaPerfils;

	public long getIdTarea() {
		return idTarea;
	}

	public void setIdTarea(long idTarea) {
		this.idTarea = idTarea;
	}

	public EscrAplicacion getEscrAplicacion() {
		return escrAplicacion;
	}

	public void setEscrAplicacion(EscrAplicacion escrAplicacion) {
		this.escrAplicacion = escrAplicacion;
	}

	public EscrPrioridadTarea getEscrPrioridadTarea() {
		return escrPrioridadTarea;
	}

	public void setEscrPrioridadTarea(EscrPrioridadTarea escrPrioridadTarea) {
		this.escrPrioridadTarea = escrPrioridadTarea;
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

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	/**
	 * Returns the stored Date itself. Date is mutable, so changing the returned object changes
	 * this task's start date.
	 */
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

	public boolean getIniciada() {
		return iniciada;
	}

	public void setIniciada(boolean iniciada) {
		this.iniciada = iniciada;
	}

	public boolean getCompletada() {
		return completada;
	}

	public void setCompletada(boolean completada) {
		this.completada = completada;
	}

	public Set<EscrTareaDocumento> getEscrTareaDocumentos() {
		return escrTareaDocumentos;
	}

	public void setEscrTareaDocumentos(Set<EscrTareaDocumento> escrTareaDocumentos) {
		this.escrTareaDocumentos = escrTareaDocumentos;
	}

	public Set<EscrTareaPerfil> getEscrTareaPerfils() {
		return escrTareaPerfils;
	}

	public void setEscrTareaPerfils(Set<EscrTareaPerfil> escrTareaPerfils) {
		this.escrTareaPerfils = escrTareaPerfils;
	}

}
