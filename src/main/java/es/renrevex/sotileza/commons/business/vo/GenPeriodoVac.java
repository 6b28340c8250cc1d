/*
 * Holds one dated period: an id, start and end dates, a description, two nullable authorization
 * flags and a year search filter. Two helpers render each date as day-month-year text.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GenPeriodoVac {

	private Integer idPeriodo;
	private Date fechaDesde;
	private Date fechaHasta;
	private String descripcion;
	/**
	 * Boolean objects, so each flag has three states: true, false, and null when never set;
	 * callers that unbox them must handle null.
	 */
	private Boolean autorizaSG;
	private Boolean autorizaDG;
	private String anyoBusq;
		
	
	public Integer getIdPeriodo() {
		return idPeriodo;
	}
	public void setIdPeriodo(Integer idPeriodo) {
		this.idPeriodo = idPeriodo;
	}
	public Date getFechaDesde() {
		return fechaDesde;
	}
	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
	}
	public Date getFechaHasta() {
		return fechaHasta;
	}
	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public Boolean getAutorizaSG() {
		return autorizaSG;
	}
	public void setAutorizaSG(Boolean autorizaSG) {
		this.autorizaSG = autorizaSG;
	}
	public Boolean getAutorizaDG() {
		return autorizaDG;
	}
	public void setAutorizaDG(Boolean autorizaDG) {
		this.autorizaDG = autorizaDG;
	}	
	public String getAnyoBusq() {
		return anyoBusq;
	}
	public void setAnyoBusq(String anyoBusq) {
		this.anyoBusq = anyoBusq;
	}
	/**
	 * Returns "" for a null start date, otherwise the date as dd-MM-yyyy with zero-padded day and
	 * month; there is no check that the start comes before the end.
	 */
	public String getFechaDesdeFormato(){
		SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
		String rVal ="";
		if (this.fechaDesde != null){
			rVal = formato.format(this.fechaDesde).toString();
		}  
		
		return rVal;
	}
	
	/**
	 * Same conversion as getFechaDesdeFormato but for the end date, again with a fresh formatter
	 * on each call.
	 */
	public String getFechaHastaFormato(){
		SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
		String rVal ="";
		if (this.fechaHasta != null){
			rVal = formato.format(this.fechaHasta).toString();
		}  
		
		return rVal;
	}
	
}
