package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenZonaVO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenZonaDAOImpl extends HibernateDaoSupport implements GenZonaDAO {

	private static Log log = LogFactory.getFactory().getInstance(
			GenZonaDAOImpl.class);

	/**
	 * Carga un objeto GenZonaVO de BBDD para una ID de zona dada
	 * 
	 * @param id
	 *            identificador del objeto GenZonaVO
	 * @return GenZonaVO el objeto con datos
	 * 
	 */

	@Override
	public GenZonaVO getGenZona(Long id) {
		return (GenZonaVO) getHibernateTemplate().get(GenZonaVO.class, id);
	}

	/**
	 * Graba en BBDD el objeto GenZonaVO con los datos pasados por parametro como
	 * objeto GenZona
	 * 
	 * @param GenZona
	 *            genericas con los datos a grabar
	 * @return Long el id del objeto grabado
	 */

	@Override
	public Long newGenZona(GenZonaVO GenZona) {
		Long id = new Long(getHibernateTemplate().save(GenZona).toString());
		return id;
	}

	/**
	 * Actualiza los datos de un objeto GenZonaVO en BBDD con los datos pasados por
	 * parametro
	 * 
	 * @param GenZona
	 *            genericas con los datos a actualizar
	 */

	@Override
	public void editGenZona(GenZonaVO GenZona) {
		getHibernateTemplate().update(GenZona);
		
	}

	/**
	 * Borra el objeto GenZonaVO con los datos que se le pasan por parametro
	 * 
	 * @param id
	 *            identificador del objeto a borrar
	 */

	@Override
	public void deleteGenZona(Long id) {
		// Loads the zone first so Hibernate deletes a persistent instance.
		getHibernateTemplate().delete(getGenZona(id));
		
	}

	/**
	 * Construye un listado DAO de objetos de tipo GenZonaVo contra BBDD que
	 * cumplen un criterio de busqueda LIKE a partir de un objeto GenZona pasado por
	 * parametro
	 * 
	 * @param genZona
	 *            objeto con los datos por lo que se quiere efectuar la busqueda
	 * @return List<GenZonaVO> listado de objetos que contienen los datos buscados
	 */

	@Override
	@SuppressWarnings("unchecked")
	public List<GenZonaVO> findGenZona(GenZonaVO genZona) {

		// Each non-blank field adds one AND-ed restriction; with none set, every zone is returned.
		Criteria criteria = getSession().createCriteria(
				GenZonaVO.class);
		if (genZona.getIdzona() != null) {
			criteria.add(Restrictions.eq("idzona", genZona.getIdzona()));
		}
		if (!StringUtils.isBlank(genZona.getNombre())) {
			// Only the name match is case-insensitive; the other like restrictions keep the
			// column's own comparison.
			criteria.add(
					Restrictions.like("nombre", genZona.getNombre(),
							MatchMode.ANYWHERE).ignoreCase());
		}
		if (!StringUtils.isBlank(genZona.getNombrecelador())) {
			criteria.add(Restrictions.like("nombrecelador", genZona
					.getNombrecelador(), MatchMode.ANYWHERE));
		}
		if (!StringUtils.isBlank(genZona.getNumempcelador())) {
			criteria.add(Restrictions.like("numempcelador", genZona.getNumempcelador(),
					MatchMode.ANYWHERE));
		}
		
		if (!StringUtils.isBlank(genZona.getNifcelador())) {
			criteria.add(Restrictions.like("nifcelador", genZona.getNifcelador(),
					MatchMode.ANYWHERE));
		}
		if (!StringUtils.isBlank(genZona.getRptcelador())) {
			// rptcelador is a prefix match, unlike the contains matches above.
			criteria.add(
					Restrictions.like("rptcelador", genZona.getRptcelador(), MatchMode.START));
		}
		
		List<GenZonaVO> rVal = (List<GenZonaVO>) criteria.list();
		return rVal;
	}

	
	/**
	 * Construye un listado DAO de objetos de tipo GenZonaVo contra BBDD que
	 * cumplen un criterio de busqueda LIKE a partir de un objeto GenZona pasado por
	 * parametro, cruzando con sus cuadrillas
	 * 
	 * @param zona
	 *            objeto con los datos por lo que se quiere efectuar la busqueda
	 * @return List<GenZonaVO> listado de objetos que contienen los datos buscados
	 */

	@Override
	@SuppressWarnings("unchecked")
	public List<GenZonaVO> findGenZonaCuadrilla(GenZonaVO zona) {
		String esquema = "IGEO_ESCRITORIO";

		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString(
				"mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String[] ands = { "", "", "", "", "", "", "", "", "" };
		String[] inners = { "", "", "", ""};
		// The inner join keeps only zones with at least one cuadrilla; distinct folds the repeated
		// zone rows back to one.
		String consulta = "SELECT distinct pz.* from "+esquema+".GEN_ZONA pz " 
			+ " INNER JOIN "+esquema+".GEN_CUADRILLA pcua ON pz.idZona=pcua.idZona ";		

		boolean condiciones = false;
		if (zona.getIdzona() != null) {
			// The Long id goes into the SQL as a literal; the text filters use named parameters
			// bound below.
			ands[0] = " pz.idzona = " + zona.getIdzona() + " ";
			condiciones = true;
		}			
		if (!StringUtils.isBlank(zona.getNombre())) {
			ands[1] = " pz.nombre like :nombre ";
			condiciones = true;
		}
		if (!StringUtils.isBlank(zona.getNombrecelador())) {
			ands[2] = " pz.nombrecelador like :nombrecelador ";
			condiciones = true;
		}
		if (!StringUtils.isBlank(zona.getNumempcelador())) {
			ands[3] = " pz.numempcelador like :numempcelador ";
			condiciones = true;
		}
		if (!StringUtils.isBlank(zona.getNifcelador())) {
			ands[4] = " pz.nifcelador like :nifcelador ";
			condiciones = true;
		}

		// Slot 5 holds the OR group over pcua.servicio built by generaRestriccionRpt.
		if (zona.getRpts() != null && zona.getRpts().length > 0) {
			ands[5] = generaRestriccionRpt(zona.getRpts());
			condiciones = true;
		}
		for (String str : inners) {
			if (!str.equals(""))
				consulta += str;
		}
		if (condiciones) {
			consulta += " WHERE ";
			for (String str : ands) {
				if (!str.equals(""))
					consulta += " (" + str + ") AND ";
			}
			// Drops the trailing "AND " (4 characters) left by the loop.
			consulta = consulta.substring(0, consulta.length() - 4);
		}
		
		List<GenZonaVO> lista = null;			
		SQLQuery query = getSession().createSQLQuery(consulta);
		// Each binding uses the same test that added its placeholder, so every named parameter in
		// the SQL is set.
		if (!StringUtils.isBlank(zona.getNombre()))
			query.setParameter("nombre", "%" + zona.getNombre() + "%");
		if (!StringUtils.isBlank(zona.getNombrecelador()))
			query.setParameter("nombrecelador", "%" + zona.getNombrecelador() + "%");
		if (!StringUtils.isBlank(zona.getNumempcelador()))
			query.setParameter("numempcelador", "%" + zona.getNumempcelador() + "%");
		if (!StringUtils.isBlank(zona.getNifcelador()))
			query.setParameter("nifcelador", "%" + zona.getNifcelador() + "%");
		if (zona.getRpts() != null) {
			// Indices must match the rptN names from generaRestriccionRpt; each code is bound with
			// a trailing % as a prefix match.
			for (int i = 0; i < zona.getRpts().length; i++)
				query.setParameter("rpt" + i, zona.getRpts()[i] + "%");
		}
		lista = query.addEntity(GenZonaVO.class).list();		
		return lista;
	}

	/**
	 * Genera la restriccion OR sobre el servicio de la cuadrilla, con un
	 * parametro rptN por cada codigo
	 */
	private String generaRestriccionRpt(String[] codigos){
		// Example: {"A","B"} gives " ( pcua.servicio like :rpt0 or pcua.servicio like :rpt1 ) ";
		// an empty array gives "".
		String query = "";
		if(codigos.length > 0)
			query = " ( ";
		for(int i=0;i<codigos.length;i++){
			String aux = "pcua.servicio like :rpt" + i;
			query += aux;
			if(i != codigos.length-1)
				query += " or ";
			else
				query += " ) ";
		}
		return query;
	}

	
}
