/*
 * Turns a task-state word into a serializable value holding a numeric id and a display name. The
 * constructor does the mapping once, and the setters can later overwrite either field on its own.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

public class EscrEstadoTarea implements Serializable
{

	private static final long serialVersionUID = 1L;
	
	final int estado_ready=1;
	final int estado_completed=2;
	final int estado_failed=3;
	final int estado_otro=4;
	
	final String nombre_estado_ready="Pronto";
	
	private int idEstado;
	
	private String nombre;


	public EscrEstadoTarea( String nombre )
	{
		this.nombre=nombre;
		
		// Matching ignores case, and only "ready" also replaces the stored name. For example,
		// "Completed" gets id 2 but keeps its own spelling, and any unmatched word gets id 4.
		if ( nombre.equalsIgnoreCase( "ready" ) )
		{
			this.idEstado=estado_ready;
			this.nombre=nombre_estado_ready;
		}			
		else
			if ( nombre.equalsIgnoreCase( "completed" ) )
				this.idEstado=estado_completed;
			else
				if ( nombre.equalsIgnoreCase( "failed" ) )
					this.idEstado=estado_failed;
				else
					this.idEstado=estado_otro;
	}
		
	
	/**
	 * @return the idEstado
	 */
	public int getIdEstado() 
	{
		return idEstado;
	}
	
	/**
	 * @param idEstado the idEstado to set
	 */
	public void setIdEstado( int idEstado ) 
	{
		this.idEstado = idEstado;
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
