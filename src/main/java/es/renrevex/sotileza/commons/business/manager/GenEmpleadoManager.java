/*
 * Forwards employee lookups, creation, edits, deletion and searches to an injected GenEmpleadoDAO,
 * keyed by Long ids. Each method returns the DAO result unchanged, and the DAO must be set first.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenEmpleadoDAO;
import es.renrevex.sotileza.commons.business.vo.GenEmpleadoVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenEmpleadoManager {

	private static Log log = LogFactory.getFactory().getInstance(GenEmpleadoManager.class);

	private GenEmpleadoDAO genEmpleadoDAO;

	public GenEmpleadoDAO getGenEmpleadoDAO() {
		return genEmpleadoDAO;
	}

	public void setGenEmpleadoDAO(GenEmpleadoDAO genEmpleadoDAO) {
		this.genEmpleadoDAO = genEmpleadoDAO;
	}

	public GenEmpleadoVO getGenEmpleado(Long id) {
		return genEmpleadoDAO.getGenEmpleado(id);
	}

	/**
	 * Returns the Long the DAO yields for the new employee.
	 */
	public Long newGenEmpleado(GenEmpleadoVO genEmpleado) {
		return genEmpleadoDAO.newGenEmpleado(genEmpleado);
	}

	public void editGenEmpleado(GenEmpleadoVO genEmpleado) {
		genEmpleadoDAO.editGenEmpleado(genEmpleado);		
	}

	public void deleteGenEmpleado(Long id) {
		genEmpleadoDAO.deleteGenEmpleado(id);
	}

	/**
	 * Searches by an example employee. The overload below searches by employee number and zone
	 * instead, and both return lists straight from the DAO.
	 */
	public List<GenEmpleadoVO> findGenEmpleado(GenEmpleadoVO genEmpleado) {
		return genEmpleadoDAO.findGenEmpleado(genEmpleado);
	}
	
	public List<GenEmpleadoVO> findGenEmpleado(String numEmp, String idZona) {
		return genEmpleadoDAO.findGenEmpleado(numEmp, idZona);
	}

}
