/*
 * Reads and writes holidays (GenFestivosVO) through Hibernate, using the template and session that
 * Spring's HibernateDaoSupport provides. Single rows go through HibernateTemplate get, save,
 * update and delete, and findGenFestivos filters with a Criteria built from the probe's filled
 * fields. findGenFestivosFiltro and getCompruebaFestivo instead assemble native SQL over
 * GEN_FESTIVOS outer-joined to GEN_FESTIVOS_MUNICIPIO. In that SQL a municipality filter also
 * admits rows of tipo NACIONAL or AUTONOMICO.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenFestivosVO;

import java.text.SimpleDateFormat;
import java.util.Date;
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

/**
 * Clase para el acceso a datos sobre los festivos y la comprobacion de fecha festiva .
 * 
 */

public class GenFestivosDAOImpl extends HibernateDaoSupport implements
		GenFestivosDAO {
	private static Log log = LogFactory.getFactory().getInstance(
			GenFestivosDAOImpl.class);

	/**
	 * Get GenFestivos.
	 * 
	 * @param id
	 * @return GenFestivos
	 */
	public GenFestivosVO getGenFestivos(Long id) {
		return (GenFestivosVO) getHibernateTemplate().get(GenFestivosVO.class,
				id);
	}

	/**
	 * New GenFestivos.
	 * 
	 * @param genFestivos
	 * @return Long
	 */
	public Long newGenFestivos(GenFestivosVO genFestivos) {
		// The generated identifier is converted through its text, so a non-numeric identifier
		// would throw NumberFormatException.
		Long id = new Long(getHibernateTemplate().save(genFestivos).toString());
		return id;
	}

	/**
	 * Edit GenFestivos.
	 * 
	 * @param genFestivos
	 * 
	 */
	public void editGenFestivos(GenFestivosVO genFestivos) {
		getHibernateTemplate().update(genFestivos);
	}

	/**
	 * Delete GenFestivos.
	 * 
	 * @param id
	 * 
	 */

	public void deleteGenFestivos(Long id) {

		// The row is loaded first because HibernateTemplate.delete takes an entity instance, not
		// an id.
		getHibernateTemplate().delete(getGenFestivos(id));
	}

	/**
	 * Find List<GenFestivos>.
	 * 
	 * @param genFestivos
	 * @return List<GenFestivos>
	 */
	public List<GenFestivosVO> findGenFestivos(GenFestivosVO genFestivos) {

		Criteria criteria = getSession().createCriteria(GenFestivosVO.class);

		// A criterion is added only for a filled field, so an empty probe lists every holiday.
		// isBlank treats null, empty and whitespace-only text as unfilled, and text fields match
		// case-insensitively anywhere in the column.
		if (genFestivos.getIdFestivo() != null) {
			criteria.add(Restrictions
					.eq("idFestivo", genFestivos.getIdFestivo()));
		}

		if (!StringUtils.isBlank(genFestivos.getDescripcion())) {
			criteria.add(Restrictions.like("descripcion",
					genFestivos.getDescripcion(), MatchMode.ANYWHERE)
					.ignoreCase());
		}

		if (!StringUtils.isBlank(genFestivos.getTipo())) {
			criteria.add(Restrictions.like("tipo", genFestivos.getTipo(),
					MatchMode.ANYWHERE).ignoreCase());
		}

		if (!StringUtils.isBlank(genFestivos.getNotas())) {
			criteria.add(Restrictions.like("notas", genFestivos.getNotas(),
					MatchMode.ANYWHERE).ignoreCase());
		}

		List<GenFestivosVO> rVal = criteria.list();
		return rVal;
	}

	/**
	 * Consukta de la lista de festivos de un municipio con filtro.
	 * 
	 * @param genFestivos
	 * @return List<GenFestivos>
	 */

	public List<GenFestivosVO> findGenFestivosFiltro(GenFestivosVO genFestivos) {

		String consulta = "";
		String esquema = "IGEO_ESCRITORIO";
		// The schema is IGEO_ESCRITORIO whatever the flag holds, but ResourceBundle.getString
		// throws MissingResourceException if resources/AppDat lacks the key.
		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";

		// Slots for the optional municipality, year, month and type conditions and for the
		// optional join; an empty string marks a slot as unused.
		String[] ands = { "", "", "", "" };
		String[] inners = { "" };

		consulta = "SELECT distinct fest.* from " + esquema
				+ ".GEN_FESTIVOS fest ";
		// The join is added only with a municipality filter, the only condition that reads mun.
		// DISTINCT folds the repeated rows a holiday gets from several municipality links.
		if (!StringUtils.isBlank(genFestivos.getMunicipioBusq())) {
			inners[0] = " left outer join " + esquema
					+ ".GEN_FESTIVOS_MUNICIPIO mun on fest.idFestivo=mun.idFestivo ";
		}

		if (!StringUtils.isBlank(genFestivos.getMunicipioBusq())) {
			// parseInt rejects a non-numeric municipality with NumberFormatException before any
			// query runs. The parentheses added later keep these ORs inside a single AND term.
			ands[0] = " mun.idMunicipio = "
					+ Integer.parseInt(genFestivos.getMunicipioBusq()) + " ";
			ands[0] += " OR fest.tipo like 'NACIONAL' ";
			ands[0] += " OR fest.tipo like 'AUTONOMICO' ";

		}

		if (!StringUtils.isBlank(genFestivos.getAnyoBusq())) {
			ands[1] = " to_number(to_char(fest.fecha,'yyyy')) = :anyoBusq ";
		}

		if (!StringUtils.isBlank(genFestivos.getMesBusq())) {
			ands[2] = " to_number(to_char(fest.fecha,'MM')) = :mesBusq ";
		}

		if (!StringUtils.isBlank(genFestivos.getTipoBusq())) {
			ands[3] = " fest.tipo like :tipoBusq ";
		}

		for (String str : inners) {
			if (!str.equals("")) {
				consulta += str;
			}

		}
		// Each used slot becomes " (cond) AND   ", and the cut below drops the last six
		// characters, "AND   ". With only a month filter the text ends " WHERE  ( ...:mesBusq ) ".
		// With no filter the cut removes "WHERE " instead, so every holiday is returned.
		consulta += " WHERE ";
		for (String str : ands) {
			if (!str.equals("")) {
				consulta += " (" + str + ") AND   ";
			}
		}
		consulta = consulta.substring(0, consulta.length() - 6); // quita el AND final

		consulta += " order by fest.fecha";
		SQLQuery query = getSession().createSQLQuery(consulta);
		// Parameters are bound under the same tests that put them in the SQL, since a named
		// parameter left unbound, or absent from the text, makes Hibernate fail.
		if (!StringUtils.isBlank(genFestivos.getAnyoBusq())) {
			query.setString("anyoBusq", genFestivos.getAnyoBusq());
		}
		if (!StringUtils.isBlank(genFestivos.getMesBusq())) {
			query.setString("mesBusq", genFestivos.getMesBusq());
		}
		if (!StringUtils.isBlank(genFestivos.getTipoBusq())) {
			query.setString("tipoBusq", genFestivos.getTipoBusq());
		}
		List<GenFestivosVO> lista = query.addEntity(GenFestivosVO.class)
				.list();

		return lista;
	}

	/**
	 * Comprueba si una fecha es festiva para un municipio o trata tipos
	 * NACIONAL y AUTONOMICOS.
	 * 
	 * @param fecha
	 * @param idMunicipio
	 * @return Boolean
	 */
	public Boolean getCompruebaFestivo(Date fecha, Integer idMunicipio) {

		String consulta = "";
		String esquema = "IGEO_ESCRITORIO";
		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";

		String[] ands = { "", "" };

		consulta = "SELECT distinct fest.* from " + esquema
				+ ".GEN_FESTIVOS fest ";
		consulta += "left outer join "
				+ esquema
				+ ".GEN_FESTIVOS_MUNICIPIO mun on fest.idFestivo=mun.idFestivo ";

		// yyyyMMdd yields an eight-digit number that is compared with the same rendering of
		// fest.fecha, so only the calendar day matters, not the time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

		if (fecha != null) {
			ands[0] = " to_number(to_char(fest.fecha,'yyyyMMdd')) = "
					+ sdf.format(fecha) + " ";

		}

		if (idMunicipio != null) {
			ands[1] = " mun.idMunicipio = " + idMunicipio + " ";
			ands[1] += " OR fest.tipo like 'NACIONAL' ";
			ands[1] += " OR fest.tipo like 'AUTONOMICO' ";

		}

		consulta += " WHERE ";
		for (String str : ands) {
			if (!str.equals("")) {
				consulta += " (" + str + ") AND   ";

			}
		}
		// With both arguments null the cut removes "WHERE ", so any row in the table makes the
		// result true.
		consulta = consulta.substring(0, consulta.length() - 6); // quita el AND final

		List<GenFestivosVO> lista = getSession().createSQLQuery(consulta)
				.addEntity(GenFestivosVO.class).list();

		if (lista != null && lista.size() > 0) {
			// Es festivo
			return true;
		}
		// No es festivo
		return false;
	}
}
