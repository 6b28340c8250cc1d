/*
 * Manages GenCarreteraZonaVO rows, each linking a carretera with a zona. HibernateTemplate handles
 * single rows, and a Criteria search filters on each id present in the example. deleteZonas issues
 * one native delete on GEN_CARRETERA_ZONA through the current session.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraZonaVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenCarreteraZonaDAOImpl extends HibernateDaoSupport implements GenCarreteraZonaDAO {

    private static Log log = LogFactory.getFactory().getInstance(GenCarreteraZonaDAOImpl.class);
    
	public GenCarreteraZonaDAOImpl() {
	}

	public GenCarreteraZonaVO getGenCarreteraZona(Long id) {
		return (GenCarreteraZonaVO) getHibernateTemplate().get(GenCarreteraZonaVO.class, id);
	}

	public Long newGenCarreteraZona(GenCarreteraZonaVO genCarreteraZona) {
		// The id from save is turned into text and parsed back into a Long.
		Long id = new Long(getHibernateTemplate().save(genCarreteraZona).toString());
		return id;
	}

	public void editGenCarreteraZona(GenCarreteraZonaVO genCarreteraZona) {
		getHibernateTemplate().update(genCarreteraZona);
	}

	public void deleteGenCarreteraZona(Long id) {
		getHibernateTemplate().delete(getGenCarreteraZona(id));
	}
	
	public List<GenCarreteraZonaVO> findGenCarreteraZona(GenCarreteraZonaVO genCarreteraZona){

		Criteria criteria = getSession().createCriteria(GenCarreteraZonaVO.class);

		if(genCarreteraZona.getId() != null){
			criteria.add(Restrictions.eq("id", genCarreteraZona.getId()));
		}
		
		// The carretera filter applies only when both the association and its id are set, and the
		// zona check that follows works the same way.
		if(genCarreteraZona.getCarretera() != null && genCarreteraZona.getCarretera().getIdcarretera() != null){
			criteria.add(Restrictions.eq("carretera.idcarretera", genCarreteraZona.getCarretera().getIdcarretera()));
		}

		if(genCarreteraZona.getZona() != null && genCarreteraZona.getZona().getIdzona() != null){
			criteria.add(Restrictions.eq("zona.idzona", genCarreteraZona.getZona().getIdzona()));
		}
	
		List<GenCarreteraZonaVO> rVal = criteria.list();
		return rVal;
	}

	public void deleteZonas(Long idCarretera, Object[] ids){

		// Borra las zonas de la carretera cuyo id no esta en la lista (todas si la lista esta vacia)
		String query = "delete from GEN_CARRETERA_ZONA gcz where gcz.idCarretera = " + idCarretera;

		// A null or empty array drops the id clause, so no empty list is bound. For example,
		// idCarretera 8 with ids {2} deletes every zona row of 8 except id 2, and with null
		// deletes all of them.
		boolean filtrarIds = ids != null && ids.length > 0;
		if(filtrarIds){
			query += " and gcz.id not in (:ids)";
		}
		SQLQuery sqlQuery = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(query);
		if(filtrarIds){
			sqlQuery.setParameterList("ids", ids);
		}
		// Rows are removed straight from the table, so zona links already loaded in the session
		// keep their in-memory state.
		sqlQuery.executeUpdate();
	}
	
}
