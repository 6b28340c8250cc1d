/*
 * Holds one person with an int id, a name, a user name and three nullable role flags, plus a set
 * of GenCargo records; tieneCargo tells whether any of those records has a given id. The class is
 * Serializable, so every field, including the GenCargo elements, must itself be serializable for
 * an instance to be written.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class GenPersona implements Serializable
{
	// Campos
	private int idPersona;
	private String nombre;
	private Boolean esProponente;
	private Boolean esAprobante;
	private Boolean esComprobante;
	private String usuario;
	
	// Relaciones
	private Set<GenCargo> genCargos = new HashSet<GenCargo>(0);

	public GenPersona()
	{
		super();
	}
	
	public GenPersona(int idpersona)
	{
		super();
		this.idPersona = idpersona;
	}

	public int getIdPersona()
	{
		return idPersona;
	}

	public void setIdPersona(int idPersona)
	{
		this.idPersona = idPersona;
	}

	public String getNombre()
	{
		return nombre;
	}

	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}

	public Boolean getEsProponente()
	{
		return esProponente;
	}

	public void setEsProponente(Boolean esProponente)
	{
		this.esProponente = esProponente;
	}

	public Boolean getEsAprobante()
	{
		return esAprobante;
	}

	public void setEsAprobante(Boolean esAprobante)
	{
		this.esAprobante = esAprobante;
	}

	public String getUsuario()
	{
		return usuario;
	}

	public void setUsuario(String usuario)
	{
		this.usuario = usuario;
	}

	public Boolean getEsComprobante()
	{
		return esComprobante;
	}

	public void setEsComprobante(Boolean esComprobante)
	{
		this.esComprobante = esComprobante;
	}

	public Set<GenCargo> getGenCargos()
	{
		return genCargos;
	}

	public void setGenCargos(Set<GenCargo> genCargos)
	{
		this.genCargos = genCargos;
	}
	
	/**
	 * Linear scan that stops at the first match and returns false for an empty set, e.g. cargos
	 * with ids 2 and 5 give true for 5 and false for 3.
	 */
	public boolean tieneCargo(int idCargo)
	{
		boolean rVal = false;
		for(GenCargo cargo : this.genCargos)
		{
			if (cargo.getIdCargo() == idCargo)
			{
				rVal = true;
				break;
			}
		}
		return rVal;
	}
}
