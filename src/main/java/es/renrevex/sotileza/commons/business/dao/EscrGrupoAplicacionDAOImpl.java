/*
 * Hibernate access for EscrGrupoAplicacion: query by example, name search, load by id, and a save
 * that picks insert or update from the id value. delete loads the row by id first and then removes
 * it.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrGrupoAplicacion;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrGrupoAplicacionDAOImpl extends HibernateDaoSupport implements
		EscrGrupoAplicacionDAO {

	public List<EscrGrupoAplicacion> consulta(EscrGrupoAplicacion rq) {
		 Session session = getHibernateTemplate()
			.getSessionFactory().getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrGrupoAplicacion.class);	
		 // Query by example: the non-null properties of rq are compared for equality, and its
		 // identifier and associations are ignored.
		 criteria.add(Example.create(rq));
		 List<EscrGrupoAplicacion> rVal = criteria.list();
		 return rVal;	
	}
	
	public void save(EscrGrupoAplicacion vo) {
		// An id of 0 marks a new record, which gets a generated key through save; any other id,
		// say 7, updates that existing row.
		if(vo.getIdGrupoAplicacion() == 0)
			getHibernateTemplate().save(vo);
		else
			getHibernateTemplate().update(vo);
	}
	
	public EscrGrupoAplicacion selectByPrimaryKey(Integer id) {
		 Session session = getHibernateTemplate().getSessionFactory()
		.getCurrentSession();
		
		 return (EscrGrupoAplicacion)session.get(EscrGrupoAplicacion.class, id);		
	}
	
	public List<EscrGrupoAplicacion> consultaPorNombre(String nombre) {
		 Session session = getHibernateTemplate().getSessionFactory()
		 .getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrGrupoAplicacion.class);	
		 // Substring match: nombre is wrapped as %nombre%.
		 criteria.add( Restrictions.like("nombre", nombre, MatchMode.ANYWHERE));			
		 List<EscrGrupoAplicacion> rVal = criteria.list();
		 return rVal;
	}
	
	public void delete(Integer id) {
		getHibernateTemplate().delete(selectByPrimaryKey(id));
	}
}
