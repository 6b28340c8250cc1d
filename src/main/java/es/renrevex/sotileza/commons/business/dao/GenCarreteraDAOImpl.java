/*
 * Stores and searches GenCarreteraVO records with Hibernate. Single-row work goes through
 * HibernateTemplate. The search builds a Criteria on the DAO-support session and adds a filter
 * only for each field the example carries.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraVO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenCarreteraDAOImpl extends HibernateDaoSupport implements GenCarreteraDAO {

    private static Log log = LogFactory.getFactory().getInstance(GenCarreteraDAOImpl.class);
    
	public GenCarreteraDAOImpl() {
	}

	public GenCarreteraVO getGenCarretera(Long id) {
		return (GenCarreteraVO) getHibernateTemplate().get(GenCarreteraVO.class, id);
	}

	public Long newGenCarretera(GenCarreteraVO genCarretera) {
		// The Serializable id from save is rendered to text and parsed, so a generated 7 comes
		// back as Long 7.
		Long id = new Long(getHibernateTemplate().save(genCarretera).toString());
		return id;
	}

	public void editGenCarretera(GenCarreteraVO genCarretera) {
		getHibernateTemplate().update(genCarretera);
	}

	public void deleteGenCarretera(Long id) {
		// The row is loaded by id first, and that loaded instance is the one deleted.
		getHibernateTemplate().delete(getGenCarretera(id));
	}
	
	public List<GenCarreteraVO> findGenCarretera(GenCarreteraVO genCarretera){

		Criteria criteria = getSession().createCriteria(GenCarreteraVO.class);

		if(genCarretera.getIdcarretera() != null){
			criteria.add(Restrictions.eq("idcarretera", genCarretera.getIdcarretera()));
		}
		
		if(!StringUtils.isBlank(genCarretera.getNombre())){
			// Blank text adds no filter; otherwise this is a case-insensitive contains match, so
			// "n-6" finds "N-611".
			criteria.add(Restrictions.like("nombre", genCarretera.getNombre(), MatchMode.ANYWHERE).ignoreCase());
		}

		if(!StringUtils.isBlank(genCarretera.getDescripcion())){
			criteria.add(Restrictions.like("descripcion", genCarretera.getDescripcion(), MatchMode.ANYWHERE).ignoreCase());
		}
	
		// Results come sorted by nombre ascending whatever filters were applied.
		criteria.addOrder(Order.asc("nombre"));		
		
		List<GenCarreteraVO> rVal = criteria.list();
		return rVal;
	}

}
