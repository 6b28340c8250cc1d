/*
 * Hibernate access for personnel records (EscrPersonal) built on HibernateTemplate and
 * DetachedCriteria, so queries run in a template-managed session. The search ANDs substring
 * matches over the non-blank fields of the request. getPersona finds one person by exact NIF or
 * employee number, or by id. newPersona turns the generated key into an Integer.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrPersonal;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrPersonalDAOImpl extends HibernateDaoSupport implements
		EscrPersonalDAO {

	private static Log log = LogFactory.getFactory().getInstance(EscrPersonalDAOImpl.class);

	public List<EscrPersonal> consultaPersonas(EscrPersonal rq) {
		DetachedCriteria criteria = DetachedCriteria.forClass(EscrPersonal.class); 
		// Blank fields (null or whitespace only) add nothing, so with every field blank all rows
		// are returned. nombre "ar" plus nifPersona "12" yields nombre like '%ar%' and nifPersona
		// like '%12%'.
		if ( StringUtils.isNotBlank(rq.getCentroPersona())) {
			criteria.add( Restrictions.like("centroPersona", rq.getCentroPersona(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getGrupoPersona())) {
			criteria.add( Restrictions.like("grupoPersona", rq.getGrupoPersona(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getNifPersona())) {
			criteria.add( Restrictions.like("nifPersona", rq.getNifPersona(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getNivelPersona())) {
			criteria.add( Restrictions.like("nivelPersona", rq.getNivelPersona(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getNombre())) {
			criteria.add( Restrictions.like("nombre", rq.getNombre(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getApellido1())) {
			criteria.add( Restrictions.like("apellido1", rq.getApellido1(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getApellido2())) {
			criteria.add( Restrictions.like("apellido2", rq.getApellido2(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getNumeroPersona())) {
			criteria.add( Restrictions.like("numeroPersona", rq.getNumeroPersona(), MatchMode.ANYWHERE));
		}
		if ( StringUtils.isNotBlank(rq.getPuestoPersona())) {
			criteria.add( Restrictions.like("puestoPersona", rq.getPuestoPersona(), MatchMode.ANYWHERE));
		}
		List<EscrPersonal> rVal = getHibernateTemplate().findByCriteria(criteria);		
		return rVal;		
	}

    public void deletePersona(EscrPersonal record) {
    	// Only idPersona of record is used; the entity is reloaded so that a persistent instance
    	// is deleted.
    	getHibernateTemplate().delete(getPersona(record.getIdPersona()));
    }

    public void mergePersona(EscrPersonal record) {
    	// merge copies record onto the persistent instance, inserting when needed, and leaves
    	// record itself detached.
    	getHibernateTemplate().merge(record);
    }
    
    public Integer newPersona(EscrPersonal record) {
    	// save returns the generated key as a Serializable, which is parsed from its string form:
    	// 42 becomes "42" and then Integer 42. A non-numeric key or one outside int range throws
    	// NumberFormatException.
    	return new Integer(getHibernateTemplate().save(record).toString());
    }
    
    public void updatePersona(EscrPersonal record) {
    	getHibernateTemplate().update(record);
    }
    
    public EscrPersonal getPersona(String nif, String numEmp) {
    	DetachedCriteria criteria = DetachedCriteria.forClass(EscrPersonal.class);
    	// nif wins when both are given, and numEmp is then ignored; both null returns null.
    	// uniqueResult gives null for no match and throws IncorrectResultSizeDataAccessException
    	// when more than one person matches.
    	if (nif != null) {
    		criteria.add(Restrictions.eq("nifPersona", nif));
    		return (EscrPersonal) DataAccessUtils.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
    	} else if (numEmp != null) {
    		criteria.add(Restrictions.eq("numeroPersona", numEmp));
    		return (EscrPersonal) DataAccessUtils.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
    	} else
    		return null;
    }
    
    public EscrPersonal getPersona(Integer idPersona) {    	
    	// get returns null when no row has idPersona.
    	return (EscrPersonal) getHibernateTemplate().get(EscrPersonal.class, idPersona);
    }
}
