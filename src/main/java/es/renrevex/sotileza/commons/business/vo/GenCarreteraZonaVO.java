package es.renrevex.sotileza.commons.business.vo;

import es.renrevex.sotileza.commons.utils.Utilidades;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Clase VO de un tramo de carretera dentro de una zona.
 */
public class GenCarreteraZonaVO {
	private static Log log = LogFactory.getFactory().getInstance(
			GenCarreteraZonaVO.class);

	private Long id;
	private Double kilometrico_desde;
	private Double kilometrico_hasta;
	private GenZonaVO zona;
	private GenCarreteraVO carretera;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Double getKilometrico_desde() {
		return kilometrico_desde;
	}

	public void setKilometrico_desde(Double kilometrico_desde) {
		this.kilometrico_desde = kilometrico_desde;
	}

	public Double getKilometrico_hasta() {
		return kilometrico_hasta;
	}

	public void setKilometrico_hasta(Double kilometrico_hasta) {
		this.kilometrico_hasta = kilometrico_hasta;
	}

	public GenZonaVO getZona() {
		return zona;
	}

	public void setZona(GenZonaVO zona) {
		this.zona = zona;
	}

	public GenCarreteraVO getCarretera() {
		return carretera;
	}

	public void setCarretera(GenCarreteraVO carretera) {
		this.carretera = carretera;
	}

	/**
	 * Devuelve el id, la zona y los kilométricos separados por '#', con "x"
	 * para los valores nulos.
	 */
	public String getValores() {
		// Always four fields in the order id, zona id, desde, hasta. For example, id 5 with
		// nothing else set gives "5#x#x#x". A null zona and a zona with a null id both give "x".
		String aux = (this.getId() == null ? "x" : this.getId().toString());
		aux += "#"
				+ (this.getZona() == null || this.getZona().getIdzona() == null ? "x"
						: this.getZona().getIdzona().toString());
		aux += "#"
				+ (this.getKilometrico_desde() == null ? "x" : this
						.getKilometrico_desdeFormato());
		aux += "#"
				+ (this.getKilometrico_hasta() == null ? "x" : this
						.getKilometrico_hastaFormato());

		return aux;
	}

	/**
	 * Genera un string con el KM desde formateado, o vacío si no hay valor.
	 */
	public String getKilometrico_desdeFormato() {
		String rVal = "";
		// Returns "" when the value is null. getValores checks for null first, so it writes "x"
		// there instead.
		if (this.getKilometrico_desde() != null) {
			rVal = Utilidades.formatear(this.getKilometrico_desde());
		}
		return rVal;
	}

	/**
	 * Genera un string con el KM hasta formateado, o vacío si no hay valor.
	 */
	public String getKilometrico_hastaFormato() {
		String rVal = "";
		if (this.getKilometrico_hasta() != null) {
			rVal = Utilidades.formatear(this.getKilometrico_hasta());
		}
		return rVal;
	}

	/**
	 * Genera un String con los datos de relación de forma legible para utilizar
	 * en mensajes a usuario.
	 */
	public String getCadenaMensaje() {
		// carretera must be set, or this throws NullPointerException. Missing kilometrics print as
		// empty, giving " <nombreLargo> [  -  ]".
		return " " + carretera.getNombreLargo() + " [ "
				+ getKilometrico_desdeFormato() + " - "
				+ getKilometrico_hastaFormato() + " ]";
	}

}
