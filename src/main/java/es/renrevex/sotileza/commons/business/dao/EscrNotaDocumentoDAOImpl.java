/*
 * Saves, looks up and deletes EscrNotaDocumento links. The lookup targets the note part of the
 * composite id, and borrar also removes the EscrDocumento that the link points to.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumento;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrNotaDocumentoDAOImpl extends HibernateDaoSupport implements
		EscrNotaDocumentoDAO {

	public void guardar(EscrNotaDocumento record) {
		getHibernateTemplate().save(record);
	}

    public EscrNotaDocumento selectByPrimaryKey(Long idNota) {
    	 Session session = getHibernateTemplate().getSessionFactory()
    		.getCurrentSession();
    	 // setMaxResults(1) lets uniqueResult return one link, or null, even when a note has
    	 // several documents.
    	 EscrNotaDocumento rVal = (EscrNotaDocumento)session.createCriteria(EscrNotaDocumento.class).add(Restrictions.eq("id.idnota", idNota)).setMaxResults(1).uniqueResult();
    	 return rVal;
    }
    
    /**
     * Deletes the link row and then the attached document, both in the same session.
     */
    public void borrar(EscrNotaDocumento record) {
    	getHibernateTemplate().delete(record);
    	getHibernateTemplate().delete(record.getEscrDocumento());
    	
    }
	
	
	
}
