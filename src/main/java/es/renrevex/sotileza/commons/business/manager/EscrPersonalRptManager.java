/*
 * Wraps the person-RPT DAO with one-to-one forwarding methods for fetching, creating, editing,
 * deleting and listing links between staff and RPT entries. The DAO arrives through
 * setEscrPersonalRptDAO and must be set before any call.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.EscrPersonalRptDAO;
import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;

import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EscrPersonalRptManager {
	
	private static Log log = LogFactory.getFactory().getInstance(EscrPersonalRptManager.class);

	private EscrPersonalRptDAO escrPersonalRptDAO;

	public EscrPersonalRptDAO getEscrPersonalRptDAO() {
		return escrPersonalRptDAO;
	}

	public void setEscrPersonalRptDAO(EscrPersonalRptDAO escrPersonalRptDAO) {
		this.escrPersonalRptDAO = escrPersonalRptDAO;
	}

	public EscrPersonalRpt getPersonalRptById(Integer id) {
		return escrPersonalRptDAO.getPersonalRptById(id);
	}

	/**
	 * Returns the Integer produced by the DAO insert, unchanged.
	 */
	public Integer newPersonalRpt(EscrPersonalRpt personalRpt) {
		return escrPersonalRptDAO.newPersonalRpt(personalRpt);
	}

	public void editPersonalRpt(EscrPersonalRpt personalRpt) {
		escrPersonalRptDAO.editPersonalRpt(personalRpt);		
	}

	/**
	 * Deletes by Integer key only.
	 */
	public void deletePersonalRpt(Integer id) {
		escrPersonalRptDAO.deletePersonalRpt(id);
	}

	/**
	 * Listing by an example link returns a List, while the overload below, keyed by worker id,
	 * returns a Set. EscrPersonalManager uses the Set form.
	 */
	public List<EscrPersonalRpt> getPersonalRpts(EscrPersonalRpt rpt) {
		return escrPersonalRptDAO.getPersonalRpts(rpt);
	}
	
	public Set<EscrPersonalRpt> getPersonalRpts(Integer idTrabajador) {
		return escrPersonalRptDAO.getPersonalRpts(idTrabajador);
	}

}
