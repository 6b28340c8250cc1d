/*
 * Reads and writes comuna records, mixing HibernateTemplate calls with Criteria built on the
 * session factory's current session, which needs a session bound to the running thread. Lookups by
 * municipio filter on the municipio.idMunicipio path and sort by nombre. The name-based overload
 * first resolves the municipio and then delegates to the id-based one. deleteGenComuna loads the
 * entity through getGenComuna before deleting it.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenComunaVO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;
import es.renrevex.sotileza.commons.utils.ConstantsKeys;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenComunaDAOImpl extends HibernateDaoSupport implements GenComunaDAO {
	// Constructor

	public GenComunaDAOImpl() {
		super();

	}

	public List<GenComunaVO> consulta(GenComunaVO rq) {
		Criteria criteria = this.getHibernateTemplate().getSessionFactory().getCurrentSession()
				.createCriteria(GenComunaVO.class);
		// Example matches the non-null plain properties of rq by equality and leaves out the
		// identifier and associations, so the municipio filter is added separately below.
		criteria.add(Example.create(rq));
		if (rq.getMunicipio() != null) {
			Criteria paisCri = criteria.createCriteria("municipio");
			paisCri.add(Restrictions.eq("idMunicipio", rq.getMunicipio().getIdMunicipio()));
		}
		@SuppressWarnings("unchecked")
		List<GenComunaVO> rVal = criteria.list();

		return rVal;
	}

	public void deleteGenComuna(Integer id) {

		getHibernateTemplate().delete(this.getGenComuna(id));

	}

	public void editGenComuna(GenComunaVO comuna) {
		getHibernateTemplate().update(comuna);

	}

	public GenComunaVO getGenComuna(Integer id) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenComunaVO.class);
		criteria.add(Restrictions.eq("idComuna", id));
		// Loads the localidades collection in the same query, so it is already initialised when
		// the entity is returned.
		criteria.setFetchMode("localidades", FetchMode.EAGER);
		return (GenComunaVO) DataAccessUtils.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
	}

	@SuppressWarnings("unchecked")
	public List<GenComunaVO> getGenComunas() {
		return getHibernateTemplate().find("From GenComunaVO");
	}

	public Integer newGenComuna(GenComunaVO comuna) {

		return new Integer(getHibernateTemplate().save(comuna).toString());
	}

	public List<GenComunaVO> getGenComunaMunicipio(Integer idMunicipio, boolean conCantabria) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenComunaVO.class);

		criteria.add(Restrictions.eq("municipio.idMunicipio", idMunicipio));
		// With conCantabria false, comunas whose codigoIne equals the CINE_C_A_CANTABRIA constant
		// are dropped. In SQL, rows with a null codigoIne also fail a not-equal test.
		if (!conCantabria)
			criteria.add(Restrictions.ne("codigoIne", ConstantsKeys.CINE_C_A_CANTABRIA));

		criteria.addOrder(Order.asc("nombre"));

		return getHibernateTemplate().findByCriteria(criteria);
	}

	public List<GenComunaVO> getGenComunasMunicipio(Integer id) {
		Criteria criteria = this.getHibernateTemplate().getSessionFactory().getCurrentSession()
				.createCriteria(GenComunaVO.class);

		criteria.add(Restrictions.eq("municipio.idMunicipio", id));

		criteria.addOrder(Order.asc("nombre"));

		return criteria.list();
	}

	/**
	 * Devuelve las comunas de un municipio
	 * 
	 * @param nombre
	 */
	public List<GenComunaVO> getGenComunasMunicipio(String nombre) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenMunicipioVO.class);
		criteria.add(Restrictions.eq("nombre", nombre));
		// The name must match exactly one municipio. Several matches make uniqueResult throw, and
		// no match leaves muni null before its id is read.
		GenMunicipioVO muni = (GenMunicipioVO) DataAccessUtils
				.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
		return getGenComunasMunicipio(muni.getIdMunicipio());

	}

}
