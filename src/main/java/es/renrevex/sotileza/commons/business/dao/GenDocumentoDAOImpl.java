/*
 * Persists documento records through HibernateTemplate. getGenDocumento finds a row by a criteria
 * query on idDocumento, and deleteGenDocumento loads through it before removing the entity.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenDocumentoVO;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenDocumentoDAOImpl extends HibernateDaoSupport implements GenDocumentoDAO {
	// Constructor

	public GenDocumentoDAOImpl() {
		super();

	}

	public void deleteGenDocumento(Integer id) {

		getHibernateTemplate().delete(this.getGenDocumento(id));

	}

	public void updateGenDocumento(GenDocumentoVO documento) {
		getHibernateTemplate().update(documento);

	}

	public GenDocumentoVO getGenDocumento(Integer id) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenDocumentoVO.class);
		criteria.add(Restrictions.eq("idDocumento", id));

		// Yields null when nothing matches; more than one match throws.
		return (GenDocumentoVO) DataAccessUtils.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
	}

	public Integer newGenDocumento(GenDocumentoVO documento) {

		// The generated identifier is converted through its text, so it must read as an integer.
		return new Integer(getHibernateTemplate().save(documento).toString());
	}

	@SuppressWarnings("unchecked")
	public List<GenDocumentoVO> getGenDocumentos() {
		// The HQL has no condition, so every documento row is loaded.
		return getHibernateTemplate().find("From GenDocumentoVO");
	}

}
