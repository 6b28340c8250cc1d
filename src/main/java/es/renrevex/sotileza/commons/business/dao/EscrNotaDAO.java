/*
 * Contract for EscrNota records: searches by user and bandeja with an optional cap, unread notes
 * for a user, lookups by id with or without a user, update, save returning the Long id, and
 * delete.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrNota;

import java.util.List;

public interface EscrNotaDAO {

	public List<EscrNota> consultaNotas(EscrNota rq, String idUsuario, Integer bandeja, Integer numResultados);
	
	public List<EscrNota> consultaNotasNoLeidas(String idUsuario, Integer numResultados);
    
    public EscrNota selectByPrimaryKey(Long idNota, String idUsuario);
    
    public EscrNota selectByPrimaryKey(Long idNota);
    
    public void update(EscrNota vo);

    public Long guardar(EscrNota record);
        
    public void delete(EscrNota vo);
 }
