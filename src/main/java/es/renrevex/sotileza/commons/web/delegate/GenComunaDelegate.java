/*
 * Web-layer delegate for comuna records that forwards every business call to an injected comuna
 * manager, and uses a second injected municipio manager only on insert. Both managers must be set
 * through the setters before any business method runs, since those methods dereference them
 * directly.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenComunaManager;
import es.renrevex.sotileza.commons.business.manager.GenMunicipioManager;
import es.renrevex.sotileza.commons.business.vo.GenComunaVO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;

import java.util.List;

public class GenComunaDelegate {
	
	private GenComunaManager genComunaManager;
	private GenMunicipioManager genMunicipioManager;
	
	
	public GenComunaManager getGenComunaManager() {
		return genComunaManager;
	}



	public void setGenComunaManager(GenComunaManager genComunaManager) {
		this.genComunaManager = genComunaManager;
	}



	public GenMunicipioManager getGenMunicipioManager() {
		return genMunicipioManager;
	}



	public void setGenMunicipioManager(GenMunicipioManager genMunicipioManager) {
		this.genMunicipioManager = genMunicipioManager;
	}



	public GenComunaVO getGenComuna(Integer id){
		return genComunaManager.getGenComuna(id);
	}
	
	/**
	 * Before inserting, any attached municipio is replaced by the one the municipio manager loads
	 * for its id, so only that id on the incoming object counts; the manager's returned Integer is
	 * passed back.
	 */
	public Integer newGenComuna(GenComunaVO comuna){
		if (comuna.getMunicipio()!=null){
			 GenMunicipioVO pais = genMunicipioManager.getGenMunicipio(comuna.getMunicipio().getIdMunicipio());
			 comuna.setMunicipio(pais);	
		}

		return genComunaManager.newGenComuna(comuna);
	}
	
	
	public void editGenComuna(GenComunaVO cAutonoma){
		
		genComunaManager.editGenComuna(cAutonoma);
		
	}
	
	public void deleteGenComuna(Integer id){
		
		genComunaManager.deleteGenComuna(id);
		
	}

	
	public List<GenComunaVO> getGenComunas(){
		return genComunaManager.getGenComunas();
	}



	public List<GenComunaVO> consulta(GenComunaVO rq){
		return genComunaManager.consulta(rq);
	}
	
	/**
	 * A non-zero idComuna means update and zero means insert, so only inserts get the municipio
	 * lookup; a null id throws NullPointerException on intValue(), and the insert result is
	 * dropped.
	 */
	public void guarda(GenComunaVO record){
		
    	
		if (record.getIdComuna().intValue()!=0){
    		
			editGenComuna(record);
    		
    	}else{
    	
    		newGenComuna(record);
    		
    	}
		
	}
	
	public List<GenComunaVO> getGenComunaMunicipio(Integer idMuni, boolean conCantabria) {
		return genComunaManager.getGenComunaMunicipio(idMuni, conCantabria);
	}

}
