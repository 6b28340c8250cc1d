package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenPaisVO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Implementacion DAO de Paises.
 * 
 */
public class GenPaisDAOImpl extends HibernateDaoSupport implements GenPaisDAO {

	/**
	 * Elimina pais.
	 * 
	 * @param id
	 */
	public void deleteGenPais(Integer id) {
		getHibernateTemplate().delete(getGenPais(id));
	}

	/**
	 * Edita pais.
	 * 
	 * @param pais
	 */
	public void editGenPais(GenPaisVO pais) {
		getHibernateTemplate().update(pais);
	}

	/**
	 * Obtiene pais.
	 * 
	 * @param id
	 * @return Pais
	 */
	public GenPaisVO getGenPais(Integer id) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenPaisVO.class);
		criteria.add(Restrictions.eq("idPais", id));
		// provincias is fetched eagerly so it can be read outside the session.
		criteria.setFetchMode("provincias", FetchMode.EAGER);
		return (GenPaisVO) DataAccessUtils
				.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
	}

	/**
	 * Obtiene pais por nombre.
	 * 
	 * @param nombre
	 * @return PaisVO
	 */
	public GenPaisVO getPais(String nombre) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenPaisVO.class);
		criteria.add(Restrictions.eq("nombre", nombre));
		// Returns null when no country has the exact name, and throws when several do.
		return (GenPaisVO) DataAccessUtils
				.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
	}

	/**
	 * Lista de paises.
	 * 
	 * @return List<GenPais>
	 */
	@SuppressWarnings("unchecked")
	public List<GenPaisVO> getGenPaises() {
		return getHibernateTemplate().find("From GenPaisVO");
	}

	/**
	 * New Pais.
	 * 
	 * @param pais
	 * @return Integer
	 */
	public Integer newGenPais(GenPaisVO pais) {
		return new Integer(getHibernateTemplate().save(pais).toString());
	}

	/**
	 * Consulta Pais.
	 * 
	 * @param rq
	 * 
	 * @return List<GenPais>
	 */
	@SuppressWarnings({"deprecation", "unchecked"})
	public List<GenPaisVO> consulta(GenPaisVO rq) {
		Criteria criteria = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession().createCriteria(GenPaisVO.class);
		// Example ignores null properties and the id, so an empty example returns every country.
		criteria.add(Example.create(rq));
		List<GenPaisVO> rVal = (List<GenPaisVO>) criteria.list();
		return rVal;
	}

	/**
	 * Get Paises distintos del indicado, ordenados por nombre.
	 * 
	 * @param id
	 * @return List<GenPais>
	 */
	@SuppressWarnings("unchecked")
	public List<GenPaisVO> getGenPaises(int id) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenPaisVO.class);
		// Every country except the given id, sorted by name. A primitive int cannot be null.
		criteria.add(Restrictions.ne("idPais", id));
		criteria.addOrder(Order.asc("nombre"));
		return getHibernateTemplate().findByCriteria(criteria);
	}
}
