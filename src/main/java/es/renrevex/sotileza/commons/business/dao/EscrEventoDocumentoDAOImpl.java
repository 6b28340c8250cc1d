/*
 * Saves EscrEventoDocumento link entities and looks one up by the event part of their composite
 * id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumento;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrEventoDocumentoDAOImpl extends HibernateDaoSupport implements
		EscrEventoDocumentoDAO {

	public void guardar(EscrEventoDocumento record) {
		getHibernateTemplate().save(record);
	}

    public EscrEventoDocumento selectByPrimaryKey(Long idEvento) {
    	 Session session = getHibernateTemplate().getSessionFactory()
    		.getCurrentSession();
    	 // An event may have several links; setMaxResults(1) keeps uniqueResult from failing on
    	 // them and yields just one, or null if there are none.
    	 EscrEventoDocumento rVal = (EscrEventoDocumento)session.createCriteria(EscrEventoDocumento.class).add(Restrictions.eq("id.idevento", idEvento)).setMaxResults(1).uniqueResult();
    	 return rVal;
    }
	
}
