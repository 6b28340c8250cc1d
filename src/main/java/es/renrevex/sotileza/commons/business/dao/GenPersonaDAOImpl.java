package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenPersona;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenPersonaDAOImpl extends HibernateDaoSupport implements GenPersonaDAO {

	/**
	 * Construye un listado DAO de objetos de tipo GenPersona contra BBDD
	 */
	
	@Override
	public List<GenPersona> getPersonas() {
	    // getCurrentSession needs a session bound to the current context, such as an open
	    // transaction.
	    Criteria criteria = getHibernateTemplate().getSessionFactory().
	    		getCurrentSession().createCriteria(GenPersona.class);
	    List<GenPersona> rVal = (List<GenPersona>)criteria.list();
	    return rVal;
	}
	
	/**
	 * Construye un listado DAO de objetos de tipo GenPersona contra BBDD
	 * que coinciden con un objeto GenPersona de ejemplo
	 */

	@Override
	public List<GenPersona> consulta(GenPersona rq) {
	    Criteria criteria = getHibernateTemplate().getSessionFactory().
	    		getCurrentSession().createCriteria(GenPersona.class);
	    // Example matches only the non-null properties of rq and ignores its identifier.
	    criteria.add(Example.create(rq));
	    List<GenPersona> rVal = (List<GenPersona>)criteria.list();
	    return rVal;
	}
	
	/**
	 * Graba en BBDD el objeto GenPersona.
	 */

	@Override
	public void save(GenPersona vo) {
		// An id of 0 marks a new row to insert; any other id is updated and must already exist.
		if(vo.getIdPersona()==0)
			getHibernateTemplate().save(vo);
		else
			getHibernateTemplate().update(vo);
	}
	
	/**
	 * Carga un objeto GenPersona de BBDD para un ID dado
	 * 
	 * @param idPersona
	 *            identificador del objeto GenPersona
	 * @return GenPersona el objeto con datos
	 * 
	 */
	
	@Override
	public GenPersona selectByPrimaryKey(Integer idPersona) {
		return (GenPersona)getHibernateTemplate().getSessionFactory().getCurrentSession().get(GenPersona.class, idPersona);
	}
	
	/**
	 * Borra los cargos de una persona en una tabla relacional dado un ID
	 * de persona y definiendo como parametro opcional un listado de cargos
	 * que no deben borrarse
	 * 
	 * @param idPersona
	 *            identificador del objeto GenPersona
	 * @param cargos
	 *            identificadores de los cargos que se conservan
	 * 
	 */
	
	@Override
	public void deleteCargos(Integer idPersona, String[] cargos){
		String query = "delete from GEN_PERSONA_CARGO gpc where gpc.idPersona = " + idPersona;
		// The NOT IN clause is only added for a non-empty list, since "in ()" is not valid SQL;
		// the binding below uses the same test.
		if(cargos != null && cargos.length > 0) {
			query += " and gpc.idCargo not in (:cargos)";
		}
		SQLQuery sqlQuery = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(query);
		if(cargos != null && cargos.length > 0)
			sqlQuery.setParameterList("cargos", cargos);
		// This bulk delete runs directly in the database, so GenPersona objects already loaded in
		// the session keep their old cargos.
		sqlQuery.executeUpdate();
	}
	
	/**
	 * Lista las personas de BBDD que tiene un nombre de cargo dado
	 * por parametro
	 * 
	 * @param nombre String el nombre del cargo del que queremos extraer
	 * el listado d epersonas
	 * @return List<GenPersona> listado de personas
	 * 
	 */
	
	@Override
	public List<GenPersona> getPersonasPorCargo(String nombre){
		Criteria criteria = getHibernateTemplate().getSessionFactory().
				getCurrentSession().createCriteria(GenPersona.class);
	    // Inner join on genCargos with a contains match on the cargo name; a person with several
	    // matching cargos can appear more than once.
	    criteria.createCriteria("genCargos")
	    	.add(Restrictions.like("nombre", nombre, MatchMode.ANYWHERE));
	    List<GenPersona> rVal = (List<GenPersona>)criteria.list();
	    return rVal;
	}
  
	/**
	 * Borra en BBDD el objeto GenPersona que se le indica
	 * 
	 * @param idPersona
	 *            Integer identificador del objeto a borrar
	 */

	@Override
	public void delete(Integer idPersona){
		// Loads the person first so Hibernate deletes a persistent instance.
		getHibernateTemplate().delete(selectByPrimaryKey(idPersona));
	}

}
