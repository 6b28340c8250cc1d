/*
 * Web-layer delegate that forwards zone, cuadrilla and road operations to one injected zone
 * manager and adds a single piece of logic, an ordered road listing. findCarreterasOrdenadas runs
 * the manager's road search, rewrites each description and re-sorts the results by a built string
 * key. The manager must be injected through the setter before any business method is called.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.GenZonaManager;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraVO;
import es.renrevex.sotileza.commons.business.vo.GenCuadrillaVO;
import es.renrevex.sotileza.commons.business.vo.GenZonaVO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenZonaDelegate {
	
private static Log log = LogFactory.getFactory().getInstance(GenZonaDelegate.class);
	
	private GenZonaManager genZonaManager;
	

	public GenZonaManager getGenZonaManager() {
		return genZonaManager;
	}


	public void setGenZonaManager(GenZonaManager genZonaManager) {
		this.genZonaManager = genZonaManager;
	}

	
	/**
	 * Overloaded with the Long version below: this one takes an example object and returns a list,
	 * while the other returns the single zone for an id.
	 */
	public List<GenZonaVO> getGenZona(GenZonaVO zona){
		return genZonaManager.getGenZona(zona);
	}

	public Long newGenZona(GenZonaVO zona){
		return genZonaManager.newGenZona(zona);
	}
	
	public void deleteGenZona(Long id){
		genZonaManager.deleteGenZona(id);
	}
	
	public void editGenZona(GenZonaVO zona){
		genZonaManager.editGenZona(zona);
	}
	
	public GenZonaVO getGenZona(Long id){
		return genZonaManager.getGenZona(id);
	}
	
	public List<GenZonaVO> findGenZona(GenZonaVO c){
		return this.genZonaManager.findGenZona(c);
	}
	
	public List<GenZonaVO> findGenZonaCuadrilla(GenZonaVO c){
		return this.genZonaManager.findGenZonaCuadrilla(c);
	}
	
	public GenCuadrillaVO getGenCuadrilla(Long idCuadrilla){
		return this.genZonaManager.getGenCuadrilla(idCuadrilla);
	}
	
	public List<GenCuadrillaVO> findGenCuadrilla(GenCuadrillaVO c){
		return this.genZonaManager.findGenCuadrilla(c);
	}
	
	public void editGenCuadrilla(GenCuadrillaVO c){
		this.genZonaManager.editGenCuadrilla(c);
	}
	
	public Long newGenCuadrilla(GenCuadrillaVO genCuadrilla) {
		return this.genZonaManager.newGenCuadrilla(genCuadrilla);
	}
	
	public GenCarreteraVO getGenCarretera(Long id){
		
		return this.genZonaManager.getGenCarretera(id);
	}

	public Long newGenCarretera(GenCarreteraVO GenCarretera){
		
		return this.genZonaManager.newGenCarretera(GenCarretera);
	}
	
	public void editGenCarretera(GenCarreteraVO GenCarretera){
		this.genZonaManager.editGenCarretera(GenCarretera);
	}

	public void deleteGenCarretera(Long id){
		this.genZonaManager.deleteGenCarretera(id);
	}
	
	public List<GenCarreteraVO> findGenCarretera(GenCarreteraVO GenCarretera){
		
		return this.genZonaManager.findGenCarretera(GenCarretera);
	}
	
	/**
	 * Returns the roads matched by the search, sorted by the string key nombre + " " + new
	 * descripcion + idcarretera. Each returned object is changed in place: its descripcion becomes
	 * nombre + " " + old descripcion. For example, nombre "N-1", descripcion "Norte" and id 5
	 * become "N-1 Norte" with the key "N-1 N-1 Norte5". A null part enters the key as the text
	 * "null", and a repeated key keeps only the last road.
	 */
	public List<GenCarreteraVO> findCarreterasOrdenadas(GenCarreteraVO carretera){
		List<GenCarreteraVO> carreteras = this.genZonaManager.findGenCarretera(carretera);
		HashMap<String,GenCarreteraVO> mapa = new LinkedHashMap<String,GenCarreteraVO>();
		for (GenCarreteraVO i : carreteras) {
			i.setDescripcion(i.getNombre()+" "+i.getDescripcion());
			mapa.put(i.getNombre()+" "+i.getDescripcion()+i.getIdcarretera(), i);
		}
		// TreeMap uses natural String order, which compares character by character and by case,
		// and the id is appended with no separator. So for equal prefixes, id 12 sorts before id
		// 5, and the LinkedHashMap's insertion order plays no part in the result.
		Map<String,GenCarreteraVO> mapOrdenado = new TreeMap<String, GenCarreteraVO>(mapa);
		List<GenCarreteraVO> resultado = new LinkedList<GenCarreteraVO>();
		Iterator it = mapOrdenado.values().iterator();
		while(it.hasNext())
		{
			resultado.add((GenCarreteraVO)it.next());
		}
		return resultado;
	}
	
}
