package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenPeriodoVac;

import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;
import org.hibernate.SQLQuery;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Spring HibernateDaoSupport DAO for GenPeriodoVac, using native SQL in consulta and
 * HibernateTemplate elsewhere.
 */
public class GenPeriodoVacDAOImpl extends HibernateDaoSupport implements
		GenPeriodoVacDAO {

	public GenPeriodoVacDAOImpl() {
	}

	/**
	 * Devuelve el objeto GenPeriodoVac con el ID indicado
	 * 
	 * @param idPeriodo
	 *            Integer identificador del periodo
	 * @return GenPeriodoVac un objeto con datos
	 */

	@Override
	public GenPeriodoVac getPeriodo(Integer idPeriodo) {
		return (GenPeriodoVac) getHibernateTemplate().get(GenPeriodoVac.class,
				idPeriodo);
	}

	/**
	 * Devuelve un listado de objetos GenPeriodoVac con unos datos de entrada
	 * parciales
	 * 
	 * @param rq
	 *            GenPeriodoVac con los requisitos de la busqueda
	 * @return List<GenPeriodoVac> una lista de objetos con datos
	 */

	@Override
	public List<GenPeriodoVac> consulta(GenPeriodoVac rq) {

		String consulta = "";
		String esquema = "IGEO_ESCRITORIO";
		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString(
				"mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";
		
		// Native SQL on the schema-qualified table; selecting vd.* lets addEntity below map every
		// column to GenPeriodoVac.
		consulta = "SELECT distinct vd.* from " + esquema
				+ ".GEN_PERIODO_VAC vd ";
		// Each non-empty slot becomes one AND-ed condition in parentheses; empty slots are skipped
		// when the WHERE clause is built.
		String[] ands = { "", "", "", "", "", "", "", "", "", "", "" };
		boolean condiciones = false;
		if (StringUtils.isNotBlank(rq.getAnyoBusq())) {
			ands[0] = " (to_number(to_char(vd.fechaDesde,'yyyy')) =  :anyo"; 
			ands[0] += " OR to_number(to_char(vd.fechaHasta,'yyyy')) =  :anyo) ";
			condiciones = true;
		}
		// A null or false flag adds no filter; only true restricts to authorised rows.
		if (rq.getAutorizaSG() != null && rq.getAutorizaSG()) {
			ands[1] = " vd.autorizaSG = 1 ";
			condiciones = true;
		}		
		if (rq.getAutorizaDG() != null && rq.getAutorizaDG()) {
			ands[2] = " vd.autorizaDG = 1 ";
			condiciones = true;
		}
		
		if (condiciones) {
			consulta += " WHERE ";
			for (String str : ands) {
				if (!str.equals(""))
					consulta += " (" + str + ") AND ";
			}
			// Drops the trailing "AND " (4 characters); e.g. one filter leaves " WHERE  (
			// vd.autorizaSG = 1 ) ".
			consulta = consulta.substring(0, consulta.length() - 4);
		}
		consulta += " order by vd.fechaDesde, vd.fechaHasta ASC";

		List<GenPeriodoVac> lista = null;
		SQLQuery query = getSession().createSQLQuery(consulta);
		// Uses the same test as the year condition, so :anyo is bound exactly when it appears in
		// the SQL.
		if (StringUtils.isNotBlank(rq.getAnyoBusq()))
			query.setParameter("anyo", rq.getAnyoBusq());
		lista = query.addEntity(GenPeriodoVac.class).list();
		return lista;
	}

	/**
	 * Graba en BBDD el objeto de tipo GenPeriodoVac que se le indica
	 * 
	 * @param vo
	 *            GenPeriodoVac objeto con los datos a grabar
	 */

	@Override
	public void save(GenPeriodoVac vo) {
		// A null or 0 id is treated as new and inserted; any other id goes through saveOrUpdate.
		if (vo.getIdPeriodo() == null || vo.getIdPeriodo() == 0)
			getHibernateTemplate().save(vo);
		else
			getHibernateTemplate().saveOrUpdate(vo);
	}

	/**
	 * Borra de la bbdd el objeto GenPeriodoVac con el ID indicado
	 * 
	 * @param idPeriodoVac
	 *            Integer identificador del objeto a borrar
	 */

	@Override
	public void delete(Integer idPeriodoVac) {
		// Loads the entity first so Hibernate deletes a persistent instance.
		getHibernateTemplate().delete(getPeriodo(idPeriodoVac));
	}

}
