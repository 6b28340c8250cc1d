/*
 * Manages staff records together with their RPT links through two injected DAOs, one for person
 * rows and one for person-RPT rows. Reads load each person, then attach its RPT set plus an empty
 * set of RPTs marked for removal, so callers can edit the links in memory. updatePersona replays
 * those edits by deleting marked links and inserting links whose id is -1. newPersona copies every
 * RPT onto the freshly returned person id. Both DAOs must be injected before use.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrPersonalDAOImpl;
import es.renrevex.sotileza.commons.business.dao.EscrPersonalRptDAO;
import es.renrevex.sotileza.commons.business.vo.EscrPersonal;
import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Business Manager de la entidad PERSONAL
 *
 */
public class EscrPersonalManager {

	private EscrPersonalDAOImpl escrPersonalDAO;
	
	private EscrPersonalRptDAO escrPersonalRptDAO;
	
	public EscrPersonalDAOImpl getEscrPersonalDAO() {
		return escrPersonalDAO;
	}

	public void setEscrPersonalDAO(EscrPersonalDAOImpl escrPersonalDAO) {
		this.escrPersonalDAO = escrPersonalDAO;
	}
	
	public EscrPersonalRptDAO getEscrPersonalRptDAO() {
		return escrPersonalRptDAO;
	}

	public void setEscrPersonalRptDAO(EscrPersonalRptDAO escrPersonalRptDAO) {
		this.escrPersonalRptDAO = escrPersonalRptDAO;
	}

	/**
	 * Returns a new LinkedList and never null: a null DAO result gives an empty list. Each person
	 * costs one extra RPT query, so 5 matches mean 6 DAO calls.
	 */
	public List<EscrPersonal> consultaPersonas(EscrPersonal record) {
		
		List<EscrPersonal> l = escrPersonalDAO.consultaPersonas(record);
		
		// Extraer la lista de RPT de cada trabajador
		List<EscrPersonal> aux = new LinkedList<EscrPersonal>();
		if (l!=null){
			for (EscrPersonal i : l) {
				// Recuperar la lista de RPT del trabajador
				i.setRpts(escrPersonalRptDAO.getPersonalRpts(i.getIdPersona()));
				// Inicializar la lista de RPT a borrar
				i.setRptsParaBorrar(new HashSet<EscrPersonalRpt>());
				aux.add(i);
			}
		}
		
		return aux;
	}

	public void mergePersona(EscrPersonal record) {
		escrPersonalDAO.mergePersona(record);
	}

	/**
	 * Precondition: getRptsParaBorrar and getRpts are both non-null, as the read methods of this
	 * class leave them. The person row is updated before any link changes.
	 */
	public void updatePersona(EscrPersonal record) {
		escrPersonalDAO.updatePersona(record);
		
		// Cambios en las relaciones
		for (EscrPersonalRpt i : record.getRptsParaBorrar()) {
			// An id of -1 marks a link that was never stored, so there is no row to delete for it.
			if (i.getId()!=-1)
				escrPersonalRptDAO.deletePersonalRpt(i.getId());
		}
		for (EscrPersonalRpt i : record.getRpts()) {
			// Only links still at id -1 are inserted, and each first gets this person's id copied
			// onto its trabajador so the new row points here. For example, links with ids 7 and -1
			// produce a single insert.
			if (i.getId()==-1){
				i.getTrabajador().setIdPersona(record.getIdPersona());
				escrPersonalRptDAO.newPersonalRpt(i);
			}
		}
	}

	public void deletePersona(EscrPersonal record) {
		escrPersonalDAO.deletePersona(record);
	}

	public Integer newPersona(EscrPersonal record) {
		// The DAO returns the new person's id, which the loop below needs before any link can be
		// written.
		Integer id = escrPersonalDAO.newPersona(record);
		// Salvar las RPT asociadas
		for (EscrPersonalRpt i : record.getRpts()) {
			// Builds a fresh link that carries only the RPT and a stub person holding the new id,
			// so any id or trabajador already on the incoming link is not used.
			EscrPersonalRpt ce = new EscrPersonalRpt();
			ce.setRpt(i.getRpt());
			EscrPersonal c = new EscrPersonal();
			c.setIdPersona(id);
			ce.setTrabajador(c);
			escrPersonalRptDAO.newPersonalRpt(ce);
		}
		return id;
	}

	/**
	 * Returns null when no person matches. Otherwise the person comes back with RPTs loaded and an
	 * empty removal set, as consultaPersonas does.
	 */
	public EscrPersonal getPersona(String nif, String numEmp) {
		
		EscrPersonal e = escrPersonalDAO.getPersona(nif, numEmp);
		
		// Recuperar las RPT e inicializar la lista de RPT a borrar
		if (e!=null){
			e.setRpts(escrPersonalRptDAO.getPersonalRpts(e.getIdPersona()));
			e.setRptsParaBorrar(new HashSet<EscrPersonalRpt>());
		}
		return e;
	}

	/**
	 * Same enrichment as the nif/numEmp overload, keyed by id instead.
	 */
	public EscrPersonal getPersona(Integer idPersona) {
		EscrPersonal e = escrPersonalDAO.getPersona(idPersona);
		
		// Recuperar las RPT e inicializar la lista de RPT a borrar
		if (e!=null){
			e.setRpts(escrPersonalRptDAO.getPersonalRpts(e.getIdPersona()));
			e.setRptsParaBorrar(new HashSet<EscrPersonalRpt>());
		}
		return e;
	}

}
