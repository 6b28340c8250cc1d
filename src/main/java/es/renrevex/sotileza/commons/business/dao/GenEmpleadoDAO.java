/*
 * Declares persistence operations for empleado records keyed by Long: single-row create, read,
 * update and delete, search by example or by employee number within a zona, and bulk deletion by a
 * list of ids.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenEmpleadoVO;

import java.util.List;

public interface GenEmpleadoDAO {
	public abstract GenEmpleadoVO getGenEmpleado(Long id);

	public abstract Long newGenEmpleado(GenEmpleadoVO genEmpleado);

	public abstract void editGenEmpleado(GenEmpleadoVO genEmpleado);

	public abstract void deleteGenEmpleado(Long id);

	public abstract List<GenEmpleadoVO> findGenEmpleado(GenEmpleadoVO genEmpleado);

	public abstract void deleteAllGenEmpleado(List<Long> ids);

	public abstract List<GenEmpleadoVO> findGenEmpleado(String numEmp, String idZona);
}
