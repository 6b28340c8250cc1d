/*
 * Reads and writes GenCargo rows through the current Hibernate session and HibernateTemplate.
 * delete loads the row by id first, and save chooses between insert and update from the id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCargo;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenCargoDAOImpl extends HibernateDaoSupport implements GenCargoDAO {
	
	public List<GenCargo> consulta(GenCargo rq)
	{
		@SuppressWarnings("unused")
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Criteria criteria = session.createCriteria(GenCargo.class);
		// Example.create matches on the non-null properties of rq, leaving out nulls and the
		// identifier, and compares them for equality by default.
		criteria.add(Example.create(rq));
		@SuppressWarnings("unchecked")
		List<GenCargo> rVal = criteria.list();
		return rVal;
	}
	
	public void save(GenCargo vo)
	{
		// An id of 0 marks a new row, which is inserted; any other id updates the existing row.
		if (vo.getIdCargo() == 0)
			getHibernateTemplate().save(vo);
		else
			getHibernateTemplate().update(vo);
	}
	
	public GenCargo selectByPrimaryKey(Integer id)
	{
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		return (GenCargo) session.get(GenCargo.class, id);
	}
	
	public List<GenCargo> consultaPorNombre(String nombre)
	{
		@SuppressWarnings("unused")
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Criteria criteria = session.createCriteria(GenCargo.class);
    	// This is a contains-match, so "jef" finds "Jefe de obra"; case handling follows the
    	// database's LIKE.
    	criteria.add( Restrictions.like("nombre", nombre, MatchMode.ANYWHERE) );
    	@SuppressWarnings("unchecked")
		List<GenCargo> rVal = criteria.list();
		return rVal;
	}
	
	public void delete(Integer id)
	{
		getHibernateTemplate().delete(selectByPrimaryKey(id));
	}
}
