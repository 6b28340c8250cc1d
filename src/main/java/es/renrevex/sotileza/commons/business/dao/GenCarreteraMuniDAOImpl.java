/*
 * Manages GenCarreteraMuniVO rows, each tying a carretera to a municipio. Single-row work uses
 * HibernateTemplate, and the search adds an equality filter for each id the example carries.
 * deleteMunicipios runs one native SQL delete on the GEN_CARRETERA_MUNI table in the current
 * session.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCarreteraMuniVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenCarreteraMuniDAOImpl extends HibernateDaoSupport implements GenCarreteraMuniDAO {

    private static Log log = LogFactory.getFactory().getInstance(GenCarreteraMuniDAOImpl.class);
    
	public GenCarreteraMuniDAOImpl() {
	}

	public GenCarreteraMuniVO getGenCarreteraMuni(Long id) {
		return (GenCarreteraMuniVO) getHibernateTemplate().get(GenCarreteraMuniVO.class, id);
	}

	public Long newGenCarreteraMuni(GenCarreteraMuniVO genCarreteraMuni) {
		Long id = new Long(getHibernateTemplate().save(genCarreteraMuni).toString());
		return id;
	}

	public void editGenCarreteraMuni(GenCarreteraMuniVO genCarreteraMuni) {
		getHibernateTemplate().update(genCarreteraMuni);
	}

	public void deleteGenCarreteraMuni(Long id) {
		getHibernateTemplate().delete(getGenCarreteraMuni(id));
	}
	
	public List<GenCarreteraMuniVO> findGenCarreteraMuni(GenCarreteraMuniVO genCarreteraMuni){

		Criteria criteria = getSession().createCriteria(GenCarreteraMuniVO.class);

		if(genCarreteraMuni.getId() != null){
			criteria.add(Restrictions.eq("id", genCarreteraMuni.getId()));
		}
		
		// Nested ids are read only when the association object is present, so an example with no
		// carretera simply skips that filter.
		if(genCarreteraMuni.getCarretera() != null && genCarreteraMuni.getCarretera().getIdcarretera() != null){
			criteria.add(Restrictions.eq("carretera.idcarretera", genCarreteraMuni.getCarretera().getIdcarretera()));
		}

		if(genCarreteraMuni.getMunicipio() != null && genCarreteraMuni.getMunicipio().getIdMunicipio() != null){
			criteria.add(Restrictions.eq("municipio.idMunicipio", genCarreteraMuni.getMunicipio().getIdMunicipio()));
		}
	
		List<GenCarreteraMuniVO> rVal = criteria.list();
		return rVal;
	}
	
	public void deleteMunicipios(Long idCarretera, Object[] ids){

		// Borra los municipios de la carretera cuyo id no esta en la lista (todos si la lista esta vacia)
		String query = "delete from GEN_CARRETERA_MUNI gcc where gcc.idCarretera = " + idCarretera;

		// For a null or empty array the id clause is dropped, so no empty list is ever bound. For
		// example, idCarretera 5 with ids {3, 4} deletes the rows of 5 except 3 and 4, and with {}
		// deletes every row of 5.
		boolean filtrarIds = ids != null && ids.length > 0;
		if(filtrarIds){
			query += " and gcc.id not in (:ids)";
		}
		SQLQuery sqlQuery = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(query);
		if(filtrarIds){
			sqlQuery.setParameterList("ids", ids);
		}
		// The native delete bypasses the session, so GenCarreteraMuniVO instances already loaded
		// there are neither updated nor removed.
		sqlQuery.executeUpdate();
	}

}
