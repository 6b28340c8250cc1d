/*
 * Holds one RPT code for a worker: an Integer id that is null until set, the code string, and the
 * EscrPersonal it belongs to. The getters and setters are plain and do no checks.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * Clase VO de un código RPT de un trabajador.
 */
public class EscrPersonalRpt implements Serializable {

	private Integer id;

	private String rpt;

	private EscrPersonal trabajador;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRpt() {
		return rpt;
	}

	public void setRpt(String rpt) {
		this.rpt = rpt;
	}

	public EscrPersonal getTrabajador() {
		return trabajador;
	}

	public void setTrabajador(EscrPersonal trabajador) {
		this.trabajador = trabajador;
	}

}
