package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenProvinciaDAOImpl extends HibernateDaoSupport  implements GenProvinciaDAO {

	/**
	 * Borra el objeto GenProvinciaVO con los datos que se le pasan por parametro
	 * 
	 * @param id
	 *            identificador del objeto a borrar
	 * */
	
	@Override
	public void deleteGenProvincia(Integer id) {
		// Loads the province first so Hibernate deletes a persistent instance.
		getHibernateTemplate().delete(getGenProvincia(id));		
	}

	/**
	 * Actualiza los datos de un objeto GenProvinciaVO en BBDD con los datos pasados por parametro
	 * 
	 * @param genProvincia
	 *            genericas con los datos a actualizar
	 * */
	
	@Override
	public void editGenProvincia(GenProvinciaVO genProvincia) {
		getHibernateTemplate().update(genProvincia);
	}

	/**
	 * Carga un objeto GenProvinciaVO de BBDD para una ID de provincia dada
	 * 
	 * @param id
	 *            identificador del objeto GenProvinciaVO
	 * @return GenProvinciaVO el objeto con datos
	 * 
	 */
	
	@Override
	public GenProvinciaVO getGenProvincia(Integer id) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenProvinciaVO.class);
		criteria.add(Restrictions.eq("idProvincia", id));
		// Fetches municipios in the same query so the collection is usable once the session
		// closes.
		criteria.setFetchMode("municipios", FetchMode.EAGER);

		// Yields null when no province matches and throws when several distinct objects are
		// returned.
		return (GenProvinciaVO) DataAccessUtils.uniqueResult(getHibernateTemplate()
				.findByCriteria(criteria));

	}

	/**
	 * Construye un listado de objetos GenProvinciaVO con todos las provincias de BBDD
	 * 
	 * @return List<GenProvinciaVO> el listado de objetos con datos
	 * 
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public List<GenProvinciaVO> getGenProvincias() {
		return getHibernateTemplate().find("From GenProvinciaVO");
	}

	/**
	 * Graba en BBDD el objeto GenProvinciaVO con los datos pasados por parametro
	 * como objeto genProvincia
	 * 
	 * @param genProvincia
	 *            genericas con los datos a actualizar
	 * @return Integer el id del objeto grabado
	 * */
	
	@Override
	public Integer newGenProvincia(GenProvinciaVO genProvincia) {
		// save returns the generated identifier as a Serializable; it becomes an Integer through
		// its text, so it must be numeric.
		return new Integer(getHibernateTemplate().save(genProvincia).toString());
	}
	
	/**
	 * Construye un listado DAO de objetos de tipo genProvincia contra BBDD
	 * que coinciden con un objeto GenProvinciaVO de ejemplo y, si lo tiene, con su pais
	 */

	@Override
	public List<GenProvinciaVO> consulta(GenProvinciaVO rq) {
	    Criteria criteria = getHibernateTemplate().getSessionFactory().
	    		getCurrentSession().createCriteria(GenProvinciaVO.class);
	    // Example ignores null properties, the identifier and associations, so the country is
	    // filtered separately below.
	    criteria.add(Example.create(rq));
	    
	    if(rq.getPais()!= null){
	    	Criteria proCri = criteria.createCriteria("pais");			
			proCri.add(
					Restrictions.eq("idPais", rq.getPais().getIdPais()));	
	    }
	    @SuppressWarnings("unchecked")
	    List<GenProvinciaVO> rVal = (List<GenProvinciaVO>)criteria.list();
	    return rVal;
	}

	
	/**
	 * Construye un listado DAO de objetos de tipo genProvincia contra BBDD
	 * para un id de Pais, ordenado por nombre
	 * 
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public List<GenProvinciaVO> getGenProvinciasPais(Integer idPais) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenProvinciaVO.class);
		criteria.add(Restrictions.eq("pais.idPais", idPais));
		
		criteria.addOrder(Order.asc("nombre"));		

		return getHibernateTemplate().findByCriteria(criteria);	
	}

	
	/**
	 * Carga un objeto de tipo genProvincia de BBDD por su nombre
	 * 
	 * @param nombre el nombre de la provincia a buscar
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public GenProvinciaVO getProvincia(String nombre) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenProvinciaVO.class);
		criteria.add(Restrictions.eq("nombre", nombre));

		// Null when no name matches; more than one province with the same name throws.
		return (GenProvinciaVO) DataAccessUtils.uniqueResult(getHibernateTemplate()
				.findByCriteria(criteria));	
	}

	

}
