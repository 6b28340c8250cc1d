/*
 * Stores and fetches EscrDocumento entities through Hibernate. guardar saves through
 * HibernateTemplate and casts the generated key to Long. selectByPrimaryKey reads with Session.get
 * on the context-bound session and gives null when no row has that id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrDocumento;

import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrDocumentoDAOImpl extends HibernateDaoSupport implements
		EscrDocumentoDAO {

	public Long guardar(EscrDocumento record) {
		return (Long)getHibernateTemplate().save(record);
	}

    public EscrDocumento selectByPrimaryKey(Long idNota) {
    	 Session session = getHibernateTemplate().getSessionFactory()
    		.getCurrentSession();
    	 EscrDocumento rVal = (EscrDocumento)session.get(EscrDocumento.class, idNota);
    	 return rVal;
    }
	
	
	
}
