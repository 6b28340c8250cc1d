/*
 * Hibernate implementation of the holiday–municipality link DAO. Single rows use
 * HibernateTemplate, and findGenFestivosMunicipio builds a Criteria from whichever probe fields
 * are set, so an empty probe returns every link.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenFestivosMunicipioVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenFestivosMunicipioDAOImpl extends HibernateDaoSupport implements
		GenFestivosMunicipioDAO {

	private static Log log = LogFactory.getFactory().getInstance(
			GenFestivosMunicipioDAOImpl.class);

	public GenFestivosMunicipioVO getGenFestivosMunicipio(Long id) {
		return (GenFestivosMunicipioVO) getHibernateTemplate().get(
				GenFestivosMunicipioVO.class, id);
	}

	public Long newGenFestivosMunicipio(
			GenFestivosMunicipioVO genFestivosMunicipio) {
		// The generated identifier is parsed from its text into a Long, so a non-numeric
		// identifier would throw NumberFormatException.
		Long id = new Long(getHibernateTemplate().save(genFestivosMunicipio)
				.toString());
		return id;
	}

	public void editGenFestivosMunicipio(
			GenFestivosMunicipioVO genFestivosMunicipio) {
		getHibernateTemplate().update(genFestivosMunicipio);
	}

	public void deleteGenFestivosMunicipio(Long id) {

		// The link is loaded first because HibernateTemplate.delete needs an entity instance, not
		// an id.
		getHibernateTemplate().delete(getGenFestivosMunicipio(id));
	}

	/**
	 * Find List<GenFestivosMunicipio>.
	 * 
	 * @param genFestivosMunicipio
	 * @return List<GenFestivosMunicipio>
	 */
	public List<GenFestivosMunicipioVO> findGenFestivosMunicipio(
			GenFestivosMunicipioVO genFestivosMunicipio) {

		Criteria criteria = getSession().createCriteria(
				GenFestivosMunicipioVO.class);

		if (genFestivosMunicipio.getId() != null) {
			criteria.add(Restrictions.eq("id", genFestivosMunicipio.getId()));
		}

		// The holiday is filtered by its id through the path genFestivos.idFestivo. Both the
		// association and its id must be non-null; otherwise the filter is skipped rather than
		// failing.
		if (genFestivosMunicipio.getGenFestivos() != null
				&& genFestivosMunicipio.getGenFestivos().getIdFestivo() != null) {
			criteria.add(Restrictions.eq("genFestivos.idFestivo",
					genFestivosMunicipio.getGenFestivos().getIdFestivo()));
		}

		// The same rule holds for the municipality: only a non-null genMunicipio with a non-null
		// idMunicipio adds a condition.
		if (genFestivosMunicipio.getGenMunicipio() != null
				&& genFestivosMunicipio.getGenMunicipio().getIdMunicipio() != null) {
			criteria.add(Restrictions.eq("genMunicipio.idMunicipio",
					genFestivosMunicipio.getGenMunicipio().getIdMunicipio()));
		}

		List<GenFestivosMunicipioVO> rVal = criteria.list();
		return rVal;
	}
}
