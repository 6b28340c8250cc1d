/*
 * Web-layer delegate for municipio records that forwards lookups, writes and listings by province
 * id, INE code or name to an injected municipio manager. Its one piece of logic is the save
 * method, which picks insert or update from the record id; the manager must be injected first.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenMunicipioManager;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;

import java.util.List;

public class GenMunicipioDelegate {
	
	private GenMunicipioManager genMunicipioManager;

	public GenMunicipioManager getGenMunicipioManager() {
		return genMunicipioManager;
	}

	public void setGenMunicipioManager(GenMunicipioManager genMunicipioManager) {
		this.genMunicipioManager = genMunicipioManager;
	}
	
	public GenMunicipioVO getGenMunicipio(Integer id){
		return genMunicipioManager.getGenMunicipio(id);
	}
	
	public Integer newGenMunicipio(GenMunicipioVO municipio){
		return this.genMunicipioManager.newGenMunicipio(municipio);
	}
	
	public void editGenMunicipio(GenMunicipioVO municipio){
		genMunicipioManager.editGenMunicipio(municipio);
	}
	
	public void deleteGenMunicipio(Integer id){
		genMunicipioManager.deleteGenMunicipio(id);
	}

	public List<GenMunicipioVO> getGenMunicipios(){
		return genMunicipioManager.getGenMunicipios();
	}

	public List<GenMunicipioVO> consulta(GenMunicipioVO rq){
		return genMunicipioManager.consulta(rq);
	}
	
	/**
	 * Routes by idMunicipio: non-zero edits the existing record, zero inserts a new one, and null
	 * throws NullPointerException on intValue(). The value returned by the insert is not passed
	 * back.
	 */
	public void guarda(GenMunicipioVO record){
		
    	
		if (record.getIdMunicipio().intValue()!=0){
			editGenMunicipio(record);
    	}else{
    		newGenMunicipio(record);
    	}
		
	}

	public List<GenMunicipioVO> getGenMunicipiosProvincia(Integer idProvincia) {
		return genMunicipioManager.getGenMunicipiosProvincia(idProvincia);
	}
	
	/**
	 * Takes a string code rather than a numeric province id, and the manager resolves it.
	 */
	public List<GenMunicipioVO> getGenMunicipiosProvinciaINE(String codigoIne) {
		return genMunicipioManager.getGenMunicipiosProvinciaINE(codigoIne);
	}

	public List<GenMunicipioVO> getGenMunicipiosNombre(String nombre) {
		return genMunicipioManager.getGenMunicipiosNombre(nombre);
	}

}
