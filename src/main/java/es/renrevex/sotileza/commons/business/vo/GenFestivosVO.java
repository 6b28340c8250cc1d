/*
 * Holds one holiday record (id, date, description, type and notes) with its set of municipality
 * links, and also carries search filters and municipality lists used when those links are edited.
 * All state is plain mutable fields with pass-through accessors. The only derived value is the
 * date rendered as day-month-year text.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenFestivosVO
{
	private static Log log = LogFactory.getFactory().getInstance(GenFestivosVO.class);

	private Long idFestivo;
	private Date fecha;
	private String descripcion;
	private String tipo;
	private String notas;

	private Set<GenFestivosMunicipioVO> genFestivosMunicipios;
	
	/**
	 * Search criteria are kept as strings on the same object as the record, so one instance can
	 * carry both filter values and result data.
	 */
	private String anyoBusq;
	private String mesBusq;
	private String municipioBusq;
	private String tipoBusq;

	/**
	 * The element types differ: ids to remove are Long and ids to add are Integer, so callers must
	 * convert when moving values between these lists.
	 */
	private List<Long> municipiosBorrar;
	private List<Integer> municipiosInsertar;
	private List<GenMunicipioVO> municipios;

	public GenFestivosVO()
	{
		super();
	}

	public Long getIdFestivo()
	{
		return idFestivo;
	}

	public void setIdFestivo(Long idFestivo)
	{
		this.idFestivo = idFestivo;
	}

	public Date getFecha()
	{
		return fecha;
	}

	public void setFecha(Date fecha)
	{
		this.fecha = fecha;
	}

	public String getDescripcion()
	{
		return descripcion;
	}

	public void setDescripcion(String descripcion)
	{
		this.descripcion = descripcion;
	}

	public String getTipo()
	{
		return tipo;
	}

	public void setTipo(String tipo)
	{
		this.tipo = tipo;
	}

	public String getNotas()
	{
		return notas;
	}

	public void setNotas(String notas)
	{
		this.notas = notas;
	}

	public String getAnyoBusq()
	{
		return anyoBusq;
	}

	public void setAnyoBusq(String anyoBusq)
	{
		this.anyoBusq = anyoBusq;
	}

	public String getMesBusq()
	{
		return mesBusq;
	}

	public void setMesBusq(String mesBusq)
	{
		this.mesBusq = mesBusq;
	}

	public String getMunicipioBusq()
	{
		return municipioBusq;
	}

	public void setMunicipioBusq(String municipioBusq)
	{
		this.municipioBusq = municipioBusq;
	}

	public String getTipoBusq()
	{
		return tipoBusq;
	}

	public void setTipoBusq(String tipoBusq)
	{
		this.tipoBusq = tipoBusq;
	}

	public Set<GenFestivosMunicipioVO> getGenFestivosMunicipios()
	{
		return genFestivosMunicipios;
	}

	public void setGenFestivosMunicipios(Set<GenFestivosMunicipioVO> genFestivosMunicipios)
	{
		this.genFestivosMunicipios = genFestivosMunicipios;
	}

	public List<Long> getMunicipiosBorrar()
	{
		return municipiosBorrar;
	}

	public void setMunicipiosBorrar(List<Long> municipiosBorrar)
	{
		this.municipiosBorrar = municipiosBorrar;
	}

	public List<Integer> getMunicipiosInsertar()
	{
		return municipiosInsertar;
	}

	public void setMunicipiosInsertar(List<Integer> municipiosInsertar)
	{
		this.municipiosInsertar = municipiosInsertar;
	}

	public List<GenMunicipioVO> getMunicipios()
	{
		return municipios;
	}

	public void setMunicipios(List<GenMunicipioVO> municipios)
	{
		this.municipios = municipios;
	}

	public String getFechaFormato(){
		// A new SimpleDateFormat is built on each call, so no formatter state is shared between
		// threads; that class is not thread-safe.
		SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
		String rVal ="";
		// A null date yields an empty string instead of throwing; otherwise day 5 of month 3
		// prints as "05-03-" followed by the four-digit year.
		if (this.fecha != null){
			rVal = formato.format(this.fecha).toString();
		}  
		
		return rVal;
	}
}
