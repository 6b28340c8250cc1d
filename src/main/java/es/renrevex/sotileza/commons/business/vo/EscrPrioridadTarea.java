/*
 * Holds a task priority as a numeric id plus a display name, and is serializable. The string
 * constructor maps five case-insensitive priority words to ids 1 to 5 and replaces the name with a
 * display label. The int constructors store the id and name as given, without checking either.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrPrioridadTarea implements Serializable
{

	private static final long serialVersionUID = 1L;
	
	final int id_prioridad_muy_baja=1;
	final int id_prioridad_baja=2;
	final int id_prioridad_normal=3;
	final int id_prioridad_alta=4;
	final int id_prioridad_muy_alta=5;
	final int id_prioridad_otra=0;
	
	final String nombre_prioridad_muy_baja="Baixa";
	final String nombre_prioridad_baja="Normal";
	final String nombre_prioridad_normal="Alta";
	final String nombre_prioridad_alta="Urgente";
	final String nombre_prioridad_muy_alta="Imediata";
	

	private int idPrioridad;
	
	private String nombre;


	/**
	 * Leaves the id at 0 and the name null; 0 is the same id the string constructor gives
	 * unmatched words.
	 */
	public EscrPrioridadTarea()
	{
	}

	
	/**
	 * nombre must not be null, since equalsIgnoreCase is called on it. For example, "Above_Normal"
	 * yields id 4 and name "Urgente", while an unknown word such as "critical" gets id 0 and keeps
	 * its own text as the name.
	 */
	public EscrPrioridadTarea( String nombre )
	{
		this.nombre=nombre;
		if ( nombre.equalsIgnoreCase( "lowest" ) )
		{
			this.idPrioridad=id_prioridad_muy_baja;
			this.nombre=nombre_prioridad_muy_baja;
		}			
		else
			if ( nombre.equalsIgnoreCase( "under_normal" ) )
			{
				this.idPrioridad=id_prioridad_baja;
				this.nombre=nombre_prioridad_baja;
			}
			else
				if ( nombre.equalsIgnoreCase( "normal" ) )
				{
					this.idPrioridad=id_prioridad_normal;
					this.nombre=nombre_prioridad_normal;
				}
				else
					if ( nombre.equalsIgnoreCase( "above_normal" ) )
					{
						this.idPrioridad=id_prioridad_alta;
						this.nombre=nombre_prioridad_alta;
					}
					else
						if ( nombre.equalsIgnoreCase( "highest" ) )
						{
							this.idPrioridad=id_prioridad_muy_alta;
							this.nombre=nombre_prioridad_muy_alta;
						}
						else
							this.idPrioridad=id_prioridad_otra;
	}
	
	
	/**
	 * Leaves nombre null, so getNombre returns null until setNombre is called.
	 */
	public EscrPrioridadTarea( int idPrioridad )
	{
		this.idPrioridad=idPrioridad;
	}
	
	
	public EscrPrioridadTarea( int idPrioridad, String nombre )
	{
		this.idPrioridad=idPrioridad;
		this.nombre=nombre;
	}
	

	
	/**
	 * @return the idPrioridad
	 */
	public int getIdPrioridad() 
	{
		return idPrioridad;
	}	
	/**
	 * @param idPrioridad the idPrioridad to set
	 */
	public void setIdPrioridad( int idPrioridad) 
	{
		this.idPrioridad = idPrioridad;
	}
	

	/**
	 * @return the nombre
	 */
	public String getNombre() 
	{
		return nombre;
	}

	/**
	 * @param nombre the nombre to set
	 */
	public void setNombre( String nombre ) 
	{
		this.nombre = nombre;
	}


	
}
