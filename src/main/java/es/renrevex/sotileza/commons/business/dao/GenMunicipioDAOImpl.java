/*
 * Hibernate access to municipalities (GenMunicipioVO) for Spring's HibernateDaoSupport. Lookups
 * mix DetachedCriteria run by HibernateTemplate with Criteria opened on the current session, so
 * the latter need a session bound to the thread. The province-name search resolves the province
 * first and then reuses the id-based search, so both return municipalities ordered by nombre.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;
import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Implementacion DAO de Municipio.
 * 
 */
public class GenMunicipioDAOImpl extends HibernateDaoSupport implements
		GenMunicipioDAO {
	/**
	 * Elimina municipio.
	 * 
	 * @param id
	 */
	public void deleteGenMunicipio(Integer id) {
		// getGenMunicipio loads the entity, with its comunas, before it is passed to delete, which
		// needs an instance rather than an id.
		getHibernateTemplate().delete(getGenMunicipio(id));
	}

	/**
	 * Edita municipio.
	 * 
	 * @param municipio
	 */
	public void editGenMunicipio(GenMunicipioVO municipio) {
		getHibernateTemplate().update(municipio);
	}

	/**
	 * Obtiene municipio.
	 * 
	 * @param id
	 * @return GenMunicipioVO
	 */
	public GenMunicipioVO getGenMunicipio(Integer id) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenMunicipioVO.class);
		criteria.add(Restrictions.eq("idMunicipio", id));
		// comunas is fetched eagerly so the collection is loaded together with the municipality.
		// DataAccessUtils.uniqueResult gives null when no row has this id.
		criteria.setFetchMode("comunas", FetchMode.EAGER);
		return (GenMunicipioVO) DataAccessUtils
				.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
	}
	
	/**
	 * Lista de municipios.
	 * 
	 * @return List<Municipio>
	 */
	@SuppressWarnings("unchecked")
	public List<GenMunicipioVO> getGenMunicipios() {
		return getHibernateTemplate().find("From GenMunicipioVO");

	}

	/**
	 * New Municipio.
	 * 
	 * @param municipio
	 * @return Integer
	 */

	public Integer newGenMunicipio(GenMunicipioVO municipio) {

		// save returns the generated id as a Serializable, which is converted through its text; a
		// non-numeric id throws NumberFormatException.
		return new Integer(getHibernateTemplate().save(municipio).toString());
	}

	/**
	 * Consulta Municipio.
	 * 
	 * @param rq
	 * 
	 * @return List<GenMunicipioVO>
	 */
	@SuppressWarnings({"deprecation", "unchecked"})
	public List<GenMunicipioVO> consulta(GenMunicipioVO rq) {
		Criteria criteria = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession().createCriteria(GenMunicipioVO.class);
		// Example.create matches the probe's non-null simple properties and leaves out its
		// identifier and associations, so the province is added below as a separate join.
		criteria.add(Example.create(rq));
		if (rq.getProvincia() != null) {
			Criteria proCri = criteria.createCriteria("provincia");
			proCri.add(Restrictions.eq("idProvincia", rq.getProvincia().getIdProvincia()));
		}
		List<GenMunicipioVO> rVal = (List<GenMunicipioVO>) criteria.list();
		return rVal;
	}

	/**
	 * Get Municipios provincia.
	 * 
	 * @param id
	 * @return List<Municipio>
	 */
	@SuppressWarnings("unchecked")
	public List<GenMunicipioVO> getGenMunicipiosProvincia(Integer id) {
		Criteria criteria = getHibernateTemplate().getSessionFactory()
				.getCurrentSession().createCriteria(GenMunicipioVO.class);
		// Filtering on the province id through the path provincia.idProvincia needs no explicit
		// join.
		criteria.add(Restrictions.eq("provincia.idProvincia", id));
		criteria.addOrder(Order.asc("nombre"));
		return (List<GenMunicipioVO>) criteria.list();
	}

	/**
	 * Municipios provincia (por Codigo INE).
	 * 
	 * @param codigoIne
	 * @return List<GenMunicipio>
	 */
	@SuppressWarnings("unchecked")
	public List<GenMunicipioVO> getGenMunicipiosProvinciaINE(String codigoIne) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenMunicipioVO.class);
		// Here the province must be joined, because codigoIne is not its identifier. The result is
		// sorted by nombre, like the id-based search.
		criteria.createCriteria("provincia").add(Restrictions.eq("codigoIne", codigoIne));
		criteria.addOrder(Order.asc("nombre"));
		return getHibernateTemplate().findByCriteria(criteria);
	}

	/**
	 * Municipios provincia (por Nombre).
	 * 
	 * @param nombre
	 * @return List<GenMunicipio>
	 */
	@SuppressWarnings("unchecked")
	public List<GenMunicipioVO> getGenMunicipiosProvincia(String nombre) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenProvinciaVO.class);
		criteria.add(Restrictions.eq("nombre", nombre));
		// uniqueResult is null when no province has this exact name, which gives an empty list,
		// and throws when several do.
		GenProvinciaVO provincia = (GenProvinciaVO) DataAccessUtils
				.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
		if (provincia == null) {
			return new ArrayList<GenMunicipioVO>();
		}
		return getGenMunicipiosProvincia(provincia.getIdProvincia());
	}

	/**
	 * Municipios por Nombre (de la provincia 39).
	 * 
	 */
	@SuppressWarnings("unchecked")
	public List<GenMunicipioVO> getGenMunicipiosNombre(String nombre) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenMunicipioVO.class);
		// The text matches anywhere in nombre, ignoring case, and the results keep database order
		// because no sort is added.
		criteria.add(Restrictions.like("nombre", nombre, MatchMode.ANYWHERE).ignoreCase());
		criteria.add(Restrictions.eq("provincia.idProvincia", 39));
		return getHibernateTemplate().findByCriteria(criteria);
	}
}
