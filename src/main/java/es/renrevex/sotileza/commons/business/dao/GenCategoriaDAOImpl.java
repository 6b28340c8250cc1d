/*
 * Persists categoria records through Spring's HibernateTemplate. Single rows are found by a
 * criteria query on idCategoria, and deleteGenCategoria reuses that lookup to load the entity
 * before removing it.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCategoriaVO;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenCategoriaDAOImpl extends HibernateDaoSupport implements GenCategoriaDAO {
	// Constructor

	public GenCategoriaDAOImpl() {
		super();

	}

	public void deleteGenCategoria(Integer id) {

		getHibernateTemplate().delete(this.getGenCategoria(id));

	}

	public void updateGenCategoria(GenCategoriaVO Categoria) {
		getHibernateTemplate().update(Categoria);

	}

	public GenCategoriaVO getGenCategoria(Integer id) {
		DetachedCriteria criteria = DetachedCriteria.forClass(GenCategoriaVO.class);
		criteria.add(Restrictions.eq("idCategoria", id));

		// uniqueResult gives null when no row matches and throws when more than one does.
		return (GenCategoriaVO) DataAccessUtils.uniqueResult(getHibernateTemplate().findByCriteria(criteria));
	}

	public Integer newGenCategoria(GenCategoriaVO Categoria) {

		// save returns the generated identifier, which is turned into an Integer through its text,
		// so 42 becomes "42" and then 42.
		return new Integer(getHibernateTemplate().save(Categoria).toString());
	}

	@SuppressWarnings("unchecked")
	public List<GenCategoriaVO> getGenCategorias() {
		return getHibernateTemplate().find("From GenCategoriaVO");
	}

}
