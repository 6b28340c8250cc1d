/*
 * Holds one employee as mutable properties (id, owning crew, employee number, name, puesto, NIF
 * and a boolean flag), read and written through plain accessors, plus one derived display label.
 */
package es.renrevex.sotileza.commons.business.vo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenEmpleadoVO {

private static Log log = LogFactory.getFactory().getInstance(GenEmpleadoVO.class);
	
	private Long idempleado;
	/**
	 * GenCuadrillaVO holds sets of GenEmpleadoVO while each employee points back to one crew, so
	 * instances of the two types can reference each other in a cycle.
	 */
	private GenCuadrillaVO genCuadrilla;
	private String numemp;
	private String nombre;
	private String puesto;
	private String nifemp;
	/**
	 * Primitive boolean, so it defaults to false rather than null, unlike the object fields.
	 */
	private boolean buscarZona; 
	
	

	public GenEmpleadoVO(){
	}

	public Long getIdempleado() {
		return idempleado;
	}

	public void setIdempleado(Long idempleado) {
		this.idempleado = idempleado;
	}

	public String getNumemp() {
		return numemp;
	}

	public void setNumemp(String numemp) {
		this.numemp = numemp;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getPuesto() {
		return puesto;
	}

	public void setPuesto(String puesto) {
		this.puesto = puesto;
	}

	public String getNifemp() {
		return nifemp;
	}

	public void setNifemp(String nifemp) {
		this.nifemp = nifemp;
	}

	/**
	 * Joins name and number with " - ", e.g. nombre "A" and numemp "7" give "A - 7"; a null field
	 * is printed as the text null.
	 */
	public String getNombreEmpleado(){
		return this.nombre+" - "+this.numemp;
	}

	public boolean isBuscarZona() {
		return buscarZona;
	}

	public void setBuscarZona(boolean buscarZona) {
		this.buscarZona = buscarZona;
	}

	public GenCuadrillaVO getGenCuadrilla() {
		return genCuadrilla;
	}

	public void setGenCuadrilla(GenCuadrillaVO genCuadrilla) {
		this.genCuadrilla = genCuadrilla;
	}

	
	
}
