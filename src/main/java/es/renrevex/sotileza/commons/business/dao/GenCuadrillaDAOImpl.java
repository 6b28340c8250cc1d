/*
 * Stores and searches cuadrilla records. Single-row operations go through HibernateTemplate, while
 * the searches and the bulk delete build native SQL against the GEN_CUADRILLA and GEN_ZONA tables
 * of a fixed schema and map rows back with addEntity. In the example search each condition fills
 * its own slot, and each ? value goes into a shared parameter list in the same order, so slots and
 * parameters line up when bound by position. generaRestriccionRpt appends to that same list.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenCuadrillaVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenCuadrillaDAOImpl extends HibernateDaoSupport implements GenCuadrillaDAO {
	static private Log log = LogFactory.getFactory().getInstance(GenCuadrillaDAOImpl.class);

	public GenCuadrillaDAOImpl() {
		super();
	}

	public GenCuadrillaVO getGenCuadrilla(Long id) {
		return (GenCuadrillaVO) getHibernateTemplate().get(GenCuadrillaVO.class, id);
	}

	public Long newGenCuadrilla(GenCuadrillaVO GenCuadrilla) {
		// The generated identifier is parsed from its text into a Long.
		Long id = new Long(getHibernateTemplate().save(GenCuadrilla).toString());
		return id;
	}

	public void editGenCuadrilla(GenCuadrillaVO GenCuadrilla) {
		getHibernateTemplate().update(GenCuadrilla);
	}

	public void deleteGenCuadrilla(Long id) {
		getHibernateTemplate().delete(this.getGenCuadrilla(id));
	}

	public List<GenCuadrillaVO> findGenCuadrilla(GenCuadrillaVO genCuadrilla) {
		String esquema = "IGEO_ESCRITORIO";
		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";

		SimpleDateFormat dtFormateador = new SimpleDateFormat("yyyyMMdd");
		// One slot per optional condition. Empty slots are skipped when the WHERE clause is
		// assembled in index order.
		String[] ands = { "", "", "", "", "", "", "", "", "" };
		String inners[] = { "", "", "", "" };
		String consulta = "SELECT distinct pcua.* from " + esquema + ".GEN_CUADRILLA pcua " + " INNER JOIN " + esquema
				+ ".GEN_ZONA pt ON pcua.idZona=pt.idZona ";
		boolean condiciones = false;
		// Valores de los parametros, en el mismo orden en que aparecen en las condiciones
		List<String> parametros = new ArrayList<String>();

		if (genCuadrilla.getIdcuadrilla() != null) {
			// Id conditions are written into the SQL text and add no parameter.
			ands[0] = " pcua.idCuadrilla = " + genCuadrilla.getIdcuadrilla() + " ";
			condiciones = true;
		}
		if (genCuadrilla.getGenZona() != null && genCuadrilla.getGenZona().getIdzona() != null) {
			ands[1] = " pcua.idZona = " + genCuadrilla.getGenZona().getIdzona() + " ";
			condiciones = true;
		}
		if (genCuadrilla.getGenZona() != null && genCuadrilla.getGenZona().getNumempcelador() != null) {
			ands[2] = " pt.numempcelador like ? ";
			parametros.add(String.valueOf(genCuadrilla.getGenZona().getNumempcelador()));
			condiciones = true;
		}
		if (!StringUtils.isBlank(genCuadrilla.getNombre())) {
			ands[3] = " pcua.nombre like ? ";
			// Nombre, nombreCapataz, numEmpCapataz and nifCapataz match anywhere in the value,
			// while servicio below matches only as a prefix.
			parametros.add("%" + genCuadrilla.getNombre() + "%");
			condiciones = true;
		}
		if (!StringUtils.isBlank(genCuadrilla.getServicio())) {
			ands[4] = " pcua.servicio like ? ";
			parametros.add(genCuadrilla.getServicio() + "%");
			condiciones = true;
		}
		if (!StringUtils.isBlank(genCuadrilla.getNombreCapataz())) {
			ands[5] = " pcua.nombreCapataz like ? ";
			parametros.add("%" + genCuadrilla.getNombreCapataz() + "%");
			condiciones = true;
		}
		if (!StringUtils.isBlank(genCuadrilla.getNumEmpCapataz())) {
			ands[6] = " pcua.numEmpCapataz like ? ";
			parametros.add("%" + genCuadrilla.getNumEmpCapataz() + "%");
			condiciones = true;
		}

		if (!StringUtils.isBlank(genCuadrilla.getNifCapataz())) {
			ands[7] = " pcua.nifCapataz like ? ";
			parametros.add("%" + genCuadrilla.getNifCapataz() + "%");
			condiciones = true;
		}
		// Service codes become prefix matches joined by OR, grouped so they combine with the other
		// conditions as a single unit.
		if(genCuadrilla.getRpts() != null && genCuadrilla.getRpts().length > 0){
			ands[8] = generaRestriccionRpt(genCuadrilla.getRpts(), parametros);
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
			// Drops the last "AND ". With conditions A and B the text ends " (A) AND  (B) AND ",
			// which becomes " (A) AND  (B) ".
			consulta = consulta.substring(0, consulta.length() - 4);
		}
		SQLQuery query = this.getSession().createSQLQuery(consulta);
		// Positions start at 0 and follow the order in which the values were added above.
		for (int i = 0; i < parametros.size(); i++) {
			query.setString(i, parametros.get(i));
		}
		List<GenCuadrillaVO> lista = query.addEntity(GenCuadrillaVO.class).list();

		return lista;

	}

	@Override
	public void deleteAllGenCuadrilla(List<Long> ids) {
		// An empty list returns before any SQL is built or run.
		if (ids.size() == 0) {
			return;
		}

		String consulta = "";

		String esquema = "IGEO_ESCRITORIO";

		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";

		// The base condition idcuadrilla!=0 keeps the row with id 0 out of every delete.
		consulta = "DELETE from " + esquema + ".GEN_CUADRILLA pv WHERE pv.idcuadrilla!=0 ";

		if (ids != null && ids.size() > 0) {
			String condiciones = " AND  pv.idcuadrilla IN ( ";

			for (Long i : ids) {
				condiciones += String.valueOf(i) + ", ";
			}

			// Cuts the trailing ", ", so ids 5 and 7 give " AND  pv.idcuadrilla IN ( 5, 7 ) ".
			condiciones = condiciones.substring(0, condiciones.length() - 2);

			if (condiciones.length() != 0) {
				condiciones += " ) ";
			}

			consulta += condiciones;

		}

		// Native SQL runs straight against the database. Instances already loaded in the session
		// are not updated by it. Pending changes are flushed first, so an employee moved out of a
		// removed crew already stands under its new crew.
		this.getSession().flush();
		int filasborradas = this.getSession().createSQLQuery(consulta).executeUpdate();
		log.info("Total empleados borradas = " + filasborradas);
	}

	@Override
	public List<GenCuadrillaVO> findGenCuadrilla(Long idZona, String[] rpts) {
		String esquema = "IGEO_ESCRITORIO";

		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";

		// rpts must not be null. An empty array leaves only the zona condition.
		String consulta = "SELECT distinct pc.* from " + esquema + ".GEN_CUADRILLA pc " + " INNER JOIN " + esquema
				+ ".GEN_ZONA pt ON pc.idZona=pt.idZona " + " WHERE pt.idZona = " + String.valueOf(idZona) + (rpts.length > 0 ? " AND ( " : "");

		// The closing parenthesis is written together with the last code; an empty rpts adds no
		// service condition.
		for (int i = 0; i < rpts.length; i++) {
			consulta += "pc.servicio like ?";
			if( i != rpts.length-1){
				consulta += " OR ";
			}else{
				consulta += " ) ";
			}
		}
		
		SQLQuery query = this.getSession().createSQLQuery(consulta);
		for (int i = 0; i < rpts.length; i++) {
			// Each code is bound as a prefix pattern, so codes X and Y give two ORed servicio
			// conditions matched against X% and Y%.
			query.setString(i, rpts[i] + "%");
		}
		List<GenCuadrillaVO> lista = query.addEntity(GenCuadrillaVO.class).list();

		return lista;
	}

	/**
	 * Builds an ORed group of prefix conditions on pcua.servicio and adds one pattern per code to
	 * parametros. Its placeholders come last in the query, after those of slots 2 to 7, which
	 * matches the order in which it adds its patterns. Two codes give " ( pcua.servicio like ? or
	 * pcua.servicio like ? ) ".
	 */
	private String generaRestriccionRpt(String[] codigos, List<String> parametros) {
		String query = "";
		if (codigos.length > 0)
			query += " ( ";
		for (int i = 0; i < codigos.length; i++) {
			String aux = "pcua.servicio like ?";
			parametros.add(codigos[i] + "%");
			query+=aux;
			if(i!=codigos.length-1)
				query+= " or ";
			else
				query+= " ) ";
		}
		return query;
	}

}
