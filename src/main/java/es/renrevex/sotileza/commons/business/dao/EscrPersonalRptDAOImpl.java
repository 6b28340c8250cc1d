/*
 * Persists and queries EscrPersonalRpt records through Spring's HibernateTemplate. It covers get,
 * save, update and delete by id, plus two criteria searches: one driven by a filled-in example
 * object and one by worker id. The class holds no fields of its own, so every call relies on the
 * template for its session.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrPersonalRptDAOImpl extends HibernateDaoSupport implements EscrPersonalRptDAO {

	public EscrPersonalRptDAOImpl() {
	}

	public EscrPersonalRpt getPersonalRptById(Integer id) {
		return (EscrPersonalRpt) getHibernateTemplate().get(EscrPersonalRpt.class, id);
	}

	public Integer newPersonalRpt(EscrPersonalRpt personalRpt) {
		// save returns the generated identifier as a Serializable, which is turned into text and
		// parsed back, so a generated 42 comes back as Integer 42.
		Integer id = new Integer(getHibernateTemplate().save(personalRpt).toString());
		return id;
	}

	public void editPersonalRpt(EscrPersonalRpt personalRpt) {
		getHibernateTemplate().update(personalRpt);
	}

	public void deletePersonalRpt(Integer id) {
		getHibernateTemplate().delete(getPersonalRptById(id));
	}

	public List<EscrPersonalRpt> getPersonalRpts(EscrPersonalRpt rpt) {
		DetachedCriteria criteria = DetachedCriteria.forClass(EscrPersonalRpt.class);
		// A LIKE in EXACT mode uses the value without added wildcards, and a blank rpt adds no
		// filter at all.
		if (StringUtils.isNotBlank(rpt.getRpt())) {
			criteria.add(Restrictions
					.like("rpt", rpt.getRpt(), MatchMode.EXACT));
		}
		// A null worker, a null worker id or an id of -1 all count as no worker filter.
		if (rpt.getTrabajador()!=null && rpt.getTrabajador().getIdPersona() != null && rpt.getTrabajador().getIdPersona() != -1) {
			criteria.add(Restrictions.eq("trabajador.idPersona", rpt
					.getTrabajador().getIdPersona()));
		}
		List<EscrPersonalRpt> rVal = (List<EscrPersonalRpt>) getHibernateTemplate().findByCriteria(criteria);
		return rVal;
	}

	public Set<EscrPersonalRpt> getPersonalRpts(Integer idTrabajador) {
		DetachedCriteria criteria = DetachedCriteria.forClass(EscrPersonalRpt.class);
		criteria.add(Restrictions.eq("trabajador.idPersona", idTrabajador));
		List<EscrPersonalRpt> rVal = (List<EscrPersonalRpt>) getHibernateTemplate().findByCriteria(criteria);
		// The rows are copied into a HashSet, so rows equal by equals are merged, and the caller
		// gets an empty set, never null, when nothing matches.
		Set<EscrPersonalRpt> lista =  new HashSet(0);
		if (rVal != null){
			for (EscrPersonalRpt i : rVal){
				lista.add(i);
			}
		}
		return lista;
	}

}
