/*
 * Joins one holiday record to one municipality record by holding a reference to each plus its own
 * id; it carries no other data and runs no logic.
 */
package es.renrevex.sotileza.commons.business.vo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenFestivosMunicipioVO {
private static Log log = LogFactory.getFactory().getInstance(GenFestivosMunicipioVO.class);
	
	/**
	 * Identifier of the link itself, separate from the ids of the holiday and the municipality it
	 * joins.
	 */
	private Long id;
	private GenFestivosVO genFestivos;
	private GenMunicipioVO genMunicipio;
	
	public GenFestivosMunicipioVO() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public GenFestivosVO getGenFestivos() {
		return genFestivos;
	}

	public void setGenFestivos(GenFestivosVO genFestivos) {
		this.genFestivos = genFestivos;
	}

	public GenMunicipioVO getGenMunicipio() {
		return genMunicipio;
	}

	public void setGenMunicipio(GenMunicipioVO genMunicipio) {
		this.genMunicipio = genMunicipio;
	}

}
