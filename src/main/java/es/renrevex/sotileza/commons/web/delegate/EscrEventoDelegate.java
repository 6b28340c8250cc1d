/*
 * Passes calendar-event work to an injected EscrEventoManager: queries, key lookups, event-type
 * listing, saves, deletes and profile links. Only guardar has logic of its own, choosing insert or
 * update from the record's event id. setMng must run before any call.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrEventoManager;
import es.renrevex.sotileza.commons.business.vo.EscrEventoCalendario;
import es.renrevex.sotileza.commons.business.vo.EscrEventoPerfil;
import es.renrevex.sotileza.commons.business.vo.EscrTipoEvento;

import java.util.List;

public class EscrEventoDelegate {
	
	private EscrEventoManager mng;
	
	/**
	 * The futuros flag is passed unchanged to the manager's four-argument overload; the overload
	 * below leaves it out.
	 */
	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq,String idUsuario, Integer numResultados, boolean futuros){
		return mng.consultaEventos(rq,idUsuario, numResultados, futuros);
	}
	
	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq,String idUsuario, Integer numResultados){
		return mng.consultaEventos(rq,idUsuario,numResultados);
	}

	/**
	 * This overload forwards the user id along with the key; the one-argument form below does not.
	 */
	public EscrEventoCalendario selectByPrimaryKey(Long idEventoCalendario, String uid){
		return mng.selectByPrimaryKey(idEventoCalendario, uid);
	}
	
	public EscrEventoCalendario selectByPrimaryKey(Long idEventoCalendario){
		return mng.selectByPrimaryKey(idEventoCalendario);
	}
	
	public List<EscrTipoEvento> listaTipoEventos(){
		return mng.listaTipoEventos();
	}
	
	public EscrEventoManager getMng() {
		return mng;
	}

	public void setMng(EscrEventoManager mng) {
		this.mng = mng;
	}
	
	/**
	 * An event id of 0 marks a new event and goes to insert; any other id, for example 17, goes to
	 * update. Both paths return the manager's Long result and pass uid along.
	 */
	public Long guardar(EscrEventoCalendario record, String uid){
		
		if(record.getIdEvento()==0) return mng.insert(record,uid);
		
		return mng.update(record,uid);
		
	}
	
	public void delete(EscrEventoCalendario record){
		 mng.delete(record);
	}
	
	public void guardaPerfil(EscrEventoPerfil record){
		mng.guardaPerfil(record);
	}
	
	/**
	 * Takes the event itself, whereas borraPerfil takes a single profile record.
	 */
	public void borraPerfiles(EscrEventoCalendario record){
		 mng.borraPerfiles(record);
	}
	
	public void borraPerfil(EscrEventoPerfil record){
		 mng.borraPerfil(record);
	}

}
