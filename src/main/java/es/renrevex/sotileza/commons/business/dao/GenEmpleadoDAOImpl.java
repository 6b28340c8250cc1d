/*
 * Stores and searches empleado records. Single-row work uses HibernateTemplate. The example search
 * builds a Hibernate Criteria on the DAO's session and adds a restriction only for each field that
 * is set. The bulk delete and the zona search run native SQL against GEN_EMPLEADO in a fixed
 * schema, and the search also joins GEN_CUADRILLA and GEN_ZONA.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.GenEmpleadoVO;

import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenEmpleadoDAOImpl extends HibernateDaoSupport implements GenEmpleadoDAO {
	static private Log log = LogFactory.getFactory().getInstance(GenEmpleadoDAOImpl.class);

	public GenEmpleadoDAOImpl() {
		super();
	}

	public GenEmpleadoVO getGenEmpleado(Long id) {
		return (GenEmpleadoVO) getHibernateTemplate().get(GenEmpleadoVO.class, id);
	}

	public Long newGenEmpleado(GenEmpleadoVO genEmpleado) {
		// The generated id is parsed from its text into a Long.
		Long id = new Long(getHibernateTemplate().save(genEmpleado).toString());
		return id;
	}

	public void editGenEmpleado(GenEmpleadoVO genEmpleado) {
		getHibernateTemplate().update(genEmpleado);
	}

	public void deleteGenEmpleado(Long id) {
		getHibernateTemplate().delete(this.getGenEmpleado(id));
	}

	public List<GenEmpleadoVO> findGenEmpleado(GenEmpleadoVO genEmpleado) {
		Criteria criteria = this.getSession().createCriteria(GenEmpleadoVO.class);
		// With no field set and isBuscarZona false, no restriction is added and every empleado is
		// returned.
		if (genEmpleado.getIdempleado() != null) {
			criteria.add(Restrictions.eq("idempleado", genEmpleado.getIdempleado()));
		}
		if (genEmpleado.getGenCuadrilla() != null && genEmpleado.getGenCuadrilla().getIdcuadrilla() != null) {
			criteria.add(Restrictions.eq("genCuadrilla.idcuadrilla", genEmpleado.getGenCuadrilla().getIdcuadrilla()));
		}
		if (!StringUtils.isBlank(genEmpleado.getNumemp())) {
			// MatchMode.ANYWHERE wraps the value in %, so numemp 12 matches 0123.
			criteria.add(Restrictions.like("numemp", genEmpleado.getNumemp(), MatchMode.ANYWHERE));
		}
		if (!StringUtils.isBlank(genEmpleado.getNombre())) {
			criteria.add(Restrictions.like("nombre", genEmpleado.getNombre(), MatchMode.ANYWHERE));
		}
		if (!StringUtils.isBlank(genEmpleado.getPuesto())) {
			criteria.add(Restrictions.like("puesto", genEmpleado.getPuesto(), MatchMode.ANYWHERE));
		}
		// Requires genCuadrilla and its genZona to be non-null. The zona filter goes through a
		// join on the genCuadrilla association.
		if(genEmpleado.isBuscarZona()){
			criteria.createCriteria("genCuadrilla").add(Restrictions.eq("genZona.idzona", genEmpleado.getGenCuadrilla().getGenZona().getIdzona()));
		}
		@SuppressWarnings("unchecked")
		List<GenEmpleadoVO> rVal = criteria.list();
		return rVal;
	}

	@Override
	public void deleteAllGenEmpleado(List<Long> ids) {
		// An empty list returns before any SQL is built.
		if (ids.size() == 0)
			return;
		String consulta = "";
		String esquema = "IGEO_ESCRITORIO";
		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";
		// idempleado!=0 keeps the row with id 0 out of every delete.
		consulta = "DELETE from " + esquema + ".GEN_EMPLEADO pv WHERE pv.idempleado!=0 ";
		if (ids != null && ids.size() > 0) {
			String condiciones = " AND  pv.idempleado IN ( ";
			for (Long i : ids) {
				condiciones += String.valueOf(i) + ", ";
			}
			// Cuts the trailing ", ", so ids 3 and 4 give " IN ( 3, 4 ) ".
			condiciones = condiciones.substring(0, condiciones.length() - 2);
			if (condiciones.length() != 0) {
				condiciones += " ) ";
			}
			consulta += condiciones;

		}

		// Native SQL goes straight to the database, so empleado instances already loaded in the
		// session keep their state.
		int filasborradas = this.getSession().createSQLQuery(consulta).executeUpdate();
		log.info("Total empleados borradas = " + filasborradas);

	}

	@Override
	public List<GenEmpleadoVO> findGenEmpleado(String numEmp, String idZona) {
		String esquema = "IGEO_ESCRITORIO";
		ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
		if (resource.getString("mock.usar_sotileza_escritorio").equals("1"))
			esquema = "IGEO_ESCRITORIO";

		// Both values are bound by position, idZona first. numEmp is passed to LIKE unchanged, so
		// callers add any % themselves.
		String consulta = "SELECT distinct pt.* from " + esquema + ".GEN_EMPLEADO pt "
				+ " INNER JOIN "
				+ esquema + ".GEN_CUADRILLA pc ON pt.idCuadrilla=pc.idCuadrilla "
				+ " INNER JOIN "
				+ esquema + ".GEN_ZONA pz ON pc.idZona=pz.idZona"
				+ " WHERE pz.idZona=?"
				+ " AND pt.numEmp like ?";
		
		List<GenEmpleadoVO> lista = this.getSession().createSQLQuery(consulta).addEntity(GenEmpleadoVO.class)
				.setString(0, idZona).setString(1, numEmp).list();
		
		return lista;
	}
}
