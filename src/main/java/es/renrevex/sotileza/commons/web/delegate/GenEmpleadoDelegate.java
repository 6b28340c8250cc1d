/*
 * Web-layer delegate for employee records, keyed by Long ids, that forwards each call unchanged to
 * an injected employee manager. The manager has to be set through the setter before use, because
 * every business method calls it through this field.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenEmpleadoManager;
import es.renrevex.sotileza.commons.business.vo.GenEmpleadoVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenEmpleadoDelegate {

    private static Log log = LogFactory.getFactory().getInstance(GenEmpleadoDelegate.class);
	private GenEmpleadoManager genEmpleadoManager;

	public GenEmpleadoManager getGenEmpleadoManager() {
		return genEmpleadoManager;
	}

	public void setGenEmpleadoManager(GenEmpleadoManager genEmpleadoManager) {
		this.genEmpleadoManager = genEmpleadoManager;
	}
	
	public GenEmpleadoVO getGenEmpleado(Long id){
		
		return this.genEmpleadoManager.getGenEmpleado(id);
	}

	public Long newGenEmpleado(GenEmpleadoVO genEmpleado){
		
		return this.genEmpleadoManager.newGenEmpleado(genEmpleado);
	}
	
	public void editGenEmpleado(GenEmpleadoVO genEmpleado){
		this.genEmpleadoManager.editGenEmpleado(genEmpleado);
	}

	public void deleteGenEmpleado(Long id){
		this.genEmpleadoManager.deleteGenEmpleado(id);
	}
	
	/**
	 * Example-based search: the fields filled in on the passed value object act as criteria, as
	 * interpreted by the manager.
	 */
	public List<GenEmpleadoVO> findGenEmpleado(GenEmpleadoVO genEmpleado){
		
		return this.genEmpleadoManager.findGenEmpleado(genEmpleado);
	}
	/**
	 * Overload that searches by employee number and zone id as plain strings instead of a value
	 * object.
	 */
	public List<GenEmpleadoVO> findGenEmpleado(String numEmp, String idZona){
		
		return this.genEmpleadoManager.findGenEmpleado(numEmp,idZona);
	}

}
