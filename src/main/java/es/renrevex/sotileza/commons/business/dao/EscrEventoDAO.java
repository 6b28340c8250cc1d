/*
 * Declares persistence operations for calendar events (EscrEventoCalendario). These are
 * user-scoped filtered searches with an optional result cap and a futuros switch, lookups by id
 * with or without a user, and the list of EscrTipoEvento. It also declares insert and update
 * returning the Long id, delete, and saving or removing the EscrEventoPerfil rows tied to an
 * event.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrEventoCalendario;
import es.renrevex.sotileza.commons.business.vo.EscrEventoPerfil;
import es.renrevex.sotileza.commons.business.vo.EscrTipoEvento;

import java.util.List;

public interface EscrEventoDAO {

	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq, String usuario, Integer numResultados);
	
	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq, String usuario, Integer numResultados, boolean futuros);
    
    public EscrEventoCalendario selectByPrimaryKey(Long idEvento);
    
    public EscrEventoCalendario selectByPrimaryKey(Long idEvento, String uid);
    
    public List<EscrTipoEvento> listaTipoEventos();
    
    public Long insert(EscrEventoCalendario vo, String  usuario);
    
    public Long update(EscrEventoCalendario evento, String  usuario);
     
    public void delete(EscrEventoCalendario vo);
    
    public void guardaPerfil(EscrEventoPerfil perfil);
    
    public void borraPerfiles(EscrEventoCalendario vo);
    
    public void borraPerfil(EscrEventoPerfil perfil);
	
}
