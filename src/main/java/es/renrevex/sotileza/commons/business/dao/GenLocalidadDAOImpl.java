package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenLocalidadVO;

import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Implementacion DAO de Localidades.
 * 
 */
public class GenLocalidadDAOImpl extends HibernateDaoSupport implements
		GenLocalidadDAO {

	/**
	 * Elimina localidad.
	 * 
	 * @param id
	 */
	public void deleteGenLocalidad(Integer id) {
		getHibernateTemplate().delete(getGenLocalidad(id));
	}

	/**
	 * Edita Localidad.
	 * 
	 * @param localidad
	 */
	public void editGenLocalidad(GenLocalidadVO localidad) {
		getHibernateTemplate().update(localidad);
	}

	/**
	 * Obtiene Localidad.
	 * 
	 * @param id
	 * @return GenLocalidadVO
	 */
	public GenLocalidadVO getGenLocalidad(Integer id) {
		// This uses the current session, so it must run where one is bound. It returns null when
		// no row has the id.
		return (GenLocalidadVO) this.getHibernateTemplate()
				.getSessionFactory().getCurrentSession()
				.get(GenLocalidadVO.class, id);
	}

	/**
	 * Lista de localidades.
	 * 
	 * @return List<GenLocalidadVO>
	 */
	@SuppressWarnings("unchecked")
	public List<GenLocalidadVO> getGenLocalidades() {
		return getHibernateTemplate().find("From GenLocalidadVO");
	}

	/**
	 * New Localidad.
	 * 
	 * @param localidad
	 * @return Integer
	 */
	public Integer newGenLocalidad(GenLocalidadVO localidad) {
		return new Integer(getHibernateTemplate().save(localidad).toString());
	}

	/**
	 * Consulta Localidad.
	 * 
	 * @param rq
	 * 
	 * @return List<GenLocalidadVO>
	 */
	@SuppressWarnings({"deprecation", "unchecked"})
	public List<GenLocalidadVO> consulta(GenLocalidadVO rq) {
		Criteria criteria = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession().createCriteria(GenLocalidadVO.class);
		// Example skips null properties, the identifier and associations, so comuna is filtered
		// separately by its id.
		criteria.add(Example.create(rq));
		if (rq.getComuna() != null) {
			Criteria munCri = criteria.createCriteria("comuna");
			munCri.add(Restrictions.eq("idComuna", rq.getComuna().getIdComuna()));
		}
		List<GenLocalidadVO> rVal = (List<GenLocalidadVO>) criteria.list();
		return rVal;
	}

	/**
	 * Obtiene las localidades con el nombre indicado.
	 * 
	 * @param localidad
	 * @return List<GenLocalidadVO>
	 */

	public List<GenLocalidadVO> findByName(String localidad) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenLocalidadVO.class);
		criteria.add(Restrictions.eq("nombre", localidad));
		return getHibernateTemplate().findByCriteria(criteria);
	}

	/**
	 * Get Localidades municipio.
	 * 
	 * @param idMunicipio
	 * @return List<Localidad>
	 */

	@SuppressWarnings("unchecked")
	public List<GenLocalidadVO> getGenLocalidadesComuna(Integer idMunicipio) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(GenLocalidadVO.class);
		// The localities of the comuna with this id, sorted by nombre.
		criteria.add(Restrictions.eq("comuna.idComuna", idMunicipio));
		criteria.addOrder(Order.asc("nombre"));
		return getHibernateTemplate().findByCriteria(criteria);
	}

	/**
	 * Localidades de una comuna con solo id y nombre (consulta
	 * "localidadSimple").
	 * 
	 * @param idComuna
	 * @return List<GenLocalidadVO>
	 */
	@SuppressWarnings("unchecked")
	public List<GenLocalidadVO> getGenLocalidadesComunaFiltro(Integer idComuna) {
		// The named query "localidadSimple" returns rows of [id, nombre]. The id goes through
		// toString so that any numeric column type parses.
		List<Object[]> lista = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession().getNamedQuery("localidadSimple")
				.setInteger("idParam", idComuna).list();
		List<GenLocalidadVO> listado = new LinkedList<GenLocalidadVO>();
		for(Object[] i:lista){
			// Only idLocalidad and nombre are filled; every other field stays unset.
			GenLocalidadVO l = new GenLocalidadVO();
			l.setIdLocalidad(Integer.valueOf(i[0].toString()));
			l.setNombre(i[1].toString());
			listado.add(l);
		}
		return listado;
	}
}
