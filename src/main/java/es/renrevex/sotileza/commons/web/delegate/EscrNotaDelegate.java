/*
 * Wraps an injected EscrNotaManager for note queries, key lookups, updates, saves and deletes, and
 * builds read-receipt notes. When consultaNotas gets no tray argument, it uses the inbox code from
 * NotasKeys. enviaAcuseRecibo builds a reply note from a note that has been read and stores it
 * through the manager's guardar. setMng must run first.
 */
package es.renrevex.sotileza.commons.web.delegate;

import es.renrevex.sotileza.commons.business.manager.EscrNotaManager;
import es.renrevex.sotileza.commons.business.vo.EscrAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrNota;
import es.renrevex.sotileza.commons.utils.NotasKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EscrNotaDelegate {
	
	private EscrNotaManager mng;
	
	/**
	 * Defaults bandeja to NotasKeys.BANDEJA_ENTRADA (1); pass BANDEJA_SALIDA (2) to the
	 * four-argument form to query the outbox.
	 */
	public List<EscrNota> consultaNotas(EscrNota rq,String idUsuario, Integer numResultados){
		return consultaNotas(rq,idUsuario,NotasKeys.BANDEJA_ENTRADA, numResultados);
	}
	
	public List<EscrNota> consultaNotas(EscrNota rq,String idUsuario, Integer bandeja, Integer numResultados){
		return mng.consultaNotas(rq,idUsuario,bandeja,numResultados);
	}
	
	public List<EscrNota> consultaNotasNoLeidas(String idUsuario, Integer numResultados){
		return mng.consultaNotasNoLeidas(idUsuario, numResultados);
	}

	public EscrNota selectByPrimaryKey(Long idNota, String idUsuario){
		return mng.selectByPrimaryKey(idNota, idUsuario);
	}
	
	public EscrNota selectByPrimaryKey(Long idNota){
		return mng.selectByPrimaryKey(idNota);
	}
	
	public void update(EscrNota record){
		mng.update(record);
	}
	
	public EscrNotaManager getMng() {
		return mng;
	}

	public void setMng(EscrNotaManager mng) {
		this.mng = mng;
	}
	
	public Long guardar(EscrNota record){
		
		return mng.guardar(record);
	}
	
	/**
	 * Metodo para enviar una nota como acuse de recibo de la nota pasada al metodo.
	 * @param nota
	 */
	public void enviaAcuseRecibo(EscrNota nota, String idUsuario){
		
		// The pattern gives a two-digit day and month, a four-digit year and 24-hour time, all in
		// the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		
		EscrNota acuse = new EscrNota();
		
		// The receipt does not itself request a receipt.
		acuse.setAcuseRecibo(false);
		acuse.setAsunto("Acuse de recibo.");
		// nota must have a non-null fechaEnvio, because SimpleDateFormat.format throws on null.
		// nota.getEscrAplicacion() must also be non-null for the next lines.
		acuse.setCuerpo("La nota, "+nota.getAsunto()+", enviada a "+nota.getNombreUsuario()+" el "+sdf.format(nota.getFechaEnvio())+" ha sido recibida y leida.");
		acuse.setEscrAplicacion(new EscrAplicacion());
		// A fresh EscrAplicacion carries only the id copied from the original note, which ties the
		// receipt to the same application.
		acuse.getEscrAplicacion().setIdAplicacion(nota.getEscrAplicacion().getIdAplicacion());
		acuse.setFechaEnvio(new Date());
		// Sender and recipient swap: the receipt goes to the original note's sender, and
		// idUsuario, the reader, becomes its origin.
		acuse.setIdUsuario(nota.getIdUsuarioOrigen());
		acuse.setIdUsuarioOrigen(idUsuario);
		acuse.setLeida(false);
		
		mng.guardar(acuse);
		
	}
	
	public void delete(EscrNota record){
		
		mng.delete(record);
	}
	


}
