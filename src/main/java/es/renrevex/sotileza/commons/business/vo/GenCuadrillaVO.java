/*
 * Holds one crew as plain mutable properties: an id, the zone it belongs to, the capataz's name,
 * employee number and NIF, a name, a service, two sets of employee records and a string array.
 * Every setter stores the reference it is given and every getter returns it unchanged, so the sets
 * and the array are shared with the caller rather than copied. Nothing is validated, and each
 * field stays null until it is set.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenCuadrillaVO {

	private static Log log = LogFactory.getFactory().getInstance(GenCuadrillaVO.class);
	
	private Long idcuadrilla;

	private GenZonaVO genZona;
	private String nombreCapataz;
	private String numEmpCapataz;
	private String nifCapataz;
	private String nombre;
	private String servicio;
	private Set<GenEmpleadoVO> genEmpleados;
	/**
	 * Second employee set kept beside genEmpleados; this class never compares or syncs the two, so
	 * any difference between them is worked out by callers.
	 */
	private Set<GenEmpleadoVO> genEmpleados_old;
	private String[] rpts; 

	public GenCuadrillaVO(){
	}

	public Long getIdcuadrilla() {
		return idcuadrilla;
	}
	public void setIdcuadrilla(Long idcuadrilla) {
		this.idcuadrilla = idcuadrilla;
	}
	public String getServicio() {
		return servicio;
	}
	public void setServicio(String servicio) {
		this.servicio = servicio;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String[] getRpts() {
		return rpts;
	}
	public void setRpts(String[] rpts) {
		this.rpts = rpts;
	}
	public Set<GenEmpleadoVO> getGenEmpleados() {
		return genEmpleados;
	}
	public void setGenEmpleados(Set<GenEmpleadoVO> genEmpleados) {
		this.genEmpleados = genEmpleados;
	}
	
	public Set<GenEmpleadoVO> getGenEmpleados_old() {
		return genEmpleados_old;
	}
	public void setGenEmpleados_old(Set<GenEmpleadoVO> genEmpleadosOld) {
		genEmpleados_old = genEmpleadosOld;
	}
	public GenZonaVO getGenZona() {
		return genZona;
	}
	public void setGenZona(GenZonaVO genZona) {
		this.genZona = genZona;
	}
	public String getNombreCapataz() {
		return nombreCapataz;
	}
	public void setNombreCapataz(String nombreCapataz) {
		this.nombreCapataz = nombreCapataz;
	}
	public String getNumEmpCapataz() {
		return numEmpCapataz;
	}
	public void setNumEmpCapataz(String numEmpCapataz) {
		this.numEmpCapataz = numEmpCapataz;
	}
	public String getNifCapataz() {
		return nifCapataz;
	}
	public void setNifCapataz(String nifCapataz) {
		this.nifCapataz = nifCapataz;
	}
}
