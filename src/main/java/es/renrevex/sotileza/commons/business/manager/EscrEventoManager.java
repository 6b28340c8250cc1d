/*
 * Thin facade over one injected event DAO that covers calendar events, the event-type list and the
 * profiles attached to events. Every method forwards its arguments unchanged and returns the DAO's
 * result, so any filtering or per-user handling happens in the DAO. The DAO must be injected
 * through setDao before any call.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrEventoDAOImpl;
import es.renrevex.sotileza.commons.business.vo.EscrEventoCalendario;
import es.renrevex.sotileza.commons.business.vo.EscrEventoPerfil;
import es.renrevex.sotileza.commons.business.vo.EscrTipoEvento;

import java.util.List;

public class EscrEventoManager {

	private EscrEventoDAOImpl dao;
	
	/**
	 * Same query as the three-argument overload below plus the futuros flag, all forwarded
	 * unchanged. Any difference in results comes from the two DAO overloads.
	 */
	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq, String idUsuario, Integer numResultados, boolean futuros) {
		return dao.consultaEventos(rq, idUsuario, numResultados, futuros);
	}
	
	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq, String idUsuario, Integer numResultados) {
		return dao.consultaEventos(rq, idUsuario, numResultados);
	}
	
	/**
	 * The uid goes to the DAO with the key. The single-argument overload below looks up by key
	 * alone.
	 */
	public EscrEventoCalendario selectByPrimaryKey(Long idEventoCalendario, String uid) {
		return dao.selectByPrimaryKey(idEventoCalendario, uid);
	}
	
	public EscrEventoCalendario selectByPrimaryKey(Long idEventoCalendario) {
		return dao.selectByPrimaryKey(idEventoCalendario);
	}
	
	public List<EscrTipoEvento> listaTipoEventos() {
		return dao.listaTipoEventos();
	}
	
	/**
	 * Returns whatever Long the DAO's insert yields and passes the user id alongside the record.
	 */
	public Long insert(EscrEventoCalendario record, String idUsuario) {
		return dao.insert(record, idUsuario);
	}

	public EscrEventoDAOImpl getDao() {
		return dao;
	}

	public void setDao(EscrEventoDAOImpl dao) {
		this.dao = dao;
	}

	/**
	 * Like insert, this takes the acting user and returns the DAO's Long as is.
	 */
	public Long update(EscrEventoCalendario evento, String usuario) {
		return dao.update(evento, usuario);
	}
	
	public void delete(EscrEventoCalendario record) {
		dao.delete(record);
	}
	
	public void guardaPerfil(EscrEventoPerfil perfil) {
		dao.guardaPerfil(perfil);
	}
	
	/**
	 * Removes profiles by event record, whereas borraPerfil below works on a single profile
	 * object.
	 */
	public void borraPerfiles(EscrEventoCalendario record) {
		dao.borraPerfiles(record);
	}
	
	public void borraPerfil(EscrEventoPerfil perfil){
		dao.borraPerfil(perfil);
	}
}
