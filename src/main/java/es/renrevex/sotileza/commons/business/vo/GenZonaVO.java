/*
 * Holds one zone: its id, a name, the celador's name, employee number, NIF and a further string,
 * plus two sets of crews and a string array. All of these are mutable fields with pass-through
 * accessors and no validation.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenZonaVO {

	private static Log log = LogFactory.getFactory().getInstance(GenZonaVO.class);
	
	private Long idzona;
	private String nombre;
	private String nombrecelador;
	private String numempcelador;
	private String nifcelador;
	private String rptcelador;
	
	/**
	 * GenCuadrillaVO points back to its zone, so a zone and its crews can reference each other in
	 * a cycle.
	 */
	private Set<GenCuadrillaVO> genCuadrillas;
	/**
	 * Second crew set kept beside genCuadrillas, like genEmpleados_old in GenCuadrillaVO; this
	 * class never compares the two.
	 */
	private Set<GenCuadrillaVO> genCuadrillas_old;
	/**
	 * Stored and returned as the same array reference, so changes a caller makes to the array show
	 * up in this object.
	 */
	private String[] rpts;
	
	public GenZonaVO(){
		super();
	}

	public Long getIdzona() {
		return idzona;
	}

	public void setIdzona(Long idzona) {
		this.idzona = idzona;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getNombrecelador() {
		return nombrecelador;
	}

	public void setNombrecelador(String nombrecelador) {
		this.nombrecelador = nombrecelador;
	}

	public String getNumempcelador() {
		return numempcelador;
	}

	public void setNumempcelador(String numempcelador) {
		this.numempcelador = numempcelador;
	}

	public Set<GenCuadrillaVO> getGenCuadrillas() {
		return genCuadrillas;
	}

	public void setGenCuadrillas(Set<GenCuadrillaVO> genCuadrillas) {
		this.genCuadrillas = genCuadrillas;
	}

	public Set<GenCuadrillaVO> getGenCuadrillas_old() {
		return genCuadrillas_old;
	}

	public void setGenCuadrillas_old(Set<GenCuadrillaVO> genCuadrillas_old) {
		this.genCuadrillas_old = genCuadrillas_old;
	}

	public String[] getRpts() {
		return rpts;
	}

	public void setRpts(String[] rpts) {
		this.rpts = rpts;
	}

	public String getNifcelador() {
		return nifcelador;
	}

	public void setNifcelador(String nifcelador) {
		this.nifcelador = nifcelador;
	}

	public String getRptcelador() {
		return rptcelador;
	}

	public void setRptcelador(String rptcelador) {
		this.rptcelador = rptcelador;
	}

}
