/*
 * Hibernate access for calendar events, their EscrTipoEvento catalogue and their EscrEventoPerfil
 * rows. Reads use the session bound to the current context, and writes go through
 * HibernateTemplate. Searches always return events with a null idUsuario alongside the caller's
 * own. The two-key lookup returns an event only for its owner. Deleting an event reloads it by id
 * and then removes each EscrDocumento reached through its EscrEventoDocumento links.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrEventoCalendario;
import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumento;
import es.renrevex.sotileza.commons.business.vo.EscrEventoPerfil;
import es.renrevex.sotileza.commons.business.vo.EscrTipoEvento;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrEventoDAOImpl extends HibernateDaoSupport implements
		EscrEventoDAO {

	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq, String idUsuario, Integer numResultados) {
		// Same search with futuros false, so the date fields of rq decide the window.
		return consultaEventos(rq, idUsuario, numResultados, false);
	}
	
	public List<EscrEventoCalendario> consultaEventos(EscrEventoCalendario rq, String idUsuario, Integer numResultados, boolean futuros) {
		 Session session = getHibernateTemplate().getSessionFactory()
			.getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrEventoCalendario.class, "tarea");
		 
		 if(StringUtils.isNotBlank(rq.getNombre())) {
			 criteria.add(Restrictions.like("nombre", rq.getNombre(), MatchMode.ANYWHERE));
		 }
		 
		 // With futuros the rq dates are ignored, and only events starting at or after the current
		 // instant match.
		 if(futuros) {
			 Calendar hoy = new GregorianCalendar();
			 criteria.add(Restrictions.ge("fechaInicio", hoy.getTime()));
		 } else {		
			 // Each given date becomes a one-day window starting at that exact instant. A
			 // fechaInicio of 10 March 00:00 matches starts from 10 March 00:00 up to, but not
			 // including, 11 March 00:00; a time part other than midnight shifts the window with
			 // it.
			 if (rq.getFechaInicio() != null) {
				 Calendar fechaInicio = new GregorianCalendar();
				 fechaInicio.setTime(rq.getFechaInicio());
				 criteria.add(Restrictions.ge("fechaInicio", fechaInicio.getTime()));
				 fechaInicio.add(Calendar.DATE, 1);
				 criteria.add(Restrictions.lt("fechaInicio", fechaInicio.getTime()));
			 }
			 if (rq.getFechaFin() != null) {
				 Calendar fechaFin = new GregorianCalendar();
				 fechaFin.setTime(rq.getFechaFin());
				 criteria.add(Restrictions.ge("fechaFin", fechaFin.getTime()));
				 fechaFin.add(Calendar.DATE, 1);
				 criteria.add(Restrictions.lt("fechaFin", fechaFin.getTime()));
			 }
		 }
		 
		 // Events with no idUsuario are visible to every user, next to those owned by idUsuario;
		 // this OR is added to every search.
		 Criterion resIdUsuario = Restrictions.eq("idUsuario", idUsuario);
		 Criterion resIdUsuarioNull = Restrictions.isNull("idUsuario");
		 criteria.add(Restrictions.or(resIdUsuario, resIdUsuarioNull));
		 // No order is set, so the cap keeps whichever rows the database returns first.
		 if(numResultados!=null)
			 criteria.setMaxResults(numResultados);
		 List<EscrEventoCalendario> rVal = criteria.list();
		 return rVal;	
	}

	public EscrEventoCalendario selectByPrimaryKey(Long idEvento) {
		 Session session = getHibernateTemplate().getSessionFactory()
			.getCurrentSession();
		 EscrEventoCalendario rVal = (EscrEventoCalendario)session.get(EscrEventoCalendario.class, idEvento);
		 return rVal;
    }
	
	public EscrEventoCalendario selectByPrimaryKey(Long idEvento, String uid) {
		 Session session = getHibernateTemplate().getSessionFactory()
			.getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrEventoCalendario.class);	
		 criteria.add(Expression.eq("idUsuario",uid));
		 criteria.add(Expression.eq("idEvento",idEvento));
		 List<EscrEventoCalendario> rVal = criteria.list();
		 // Both id and owner must match; an event of another user gives null, as does an unknown
		 // id.
		 if(rVal.size() > 0)
		 	return rVal.get(0);
		 return null;
    }
    
    public List<EscrTipoEvento> listaTipoEventos() {
    	 Session session = getHibernateTemplate().getSessionFactory()
 		.getCurrentSession();
 	 Criteria criteria = session.createCriteria(EscrTipoEvento.class);
 	 return criteria.list();
    }
    
    public Long insert(EscrEventoCalendario vo, String usuario) {
    	// The owner is stamped on the entity before saving; save returns the generated key, cast
    	// to Long.
    	vo.setIdUsuario(usuario);
    	return (Long)getHibernateTemplate().save(vo);
    }
    
    public Long update(EscrEventoCalendario evento, String usuario) {
    	// update reattaches the given instance so its state is written; the returned id is the one
    	// already on the entity.
    	getHibernateTemplate().update(evento);
    	return evento.getIdEvento();
    }
    
    public void delete(EscrEventoCalendario record) {
		// Reloading by id gives a persistent event whose document links can be walked; the linked
		// EscrDocumento rows are removed after the event itself.
		EscrEventoCalendario evento = selectByPrimaryKey(Long.valueOf(record.getIdEvento()));
		getHibernateTemplate().delete(evento);
		Iterator<EscrEventoDocumento> it = evento.getEscrEventoDocumentos().iterator();
		while (it.hasNext()) {
			EscrEventoDocumento doc = it.next();
			getHibernateTemplate().delete(doc.getEscrDocumento());
		}
	}
    
    public void borraPerfiles(EscrEventoCalendario record) {
		// Only the profile rows are removed; the event remains.
		EscrEventoCalendario evento = selectByPrimaryKey(Long.valueOf(record.getIdEvento()));
		Iterator<EscrEventoPerfil> it = evento.getEscrEventoPerfils().iterator();
		while (it.hasNext()) {
			EscrEventoPerfil e = it.next();
			getHibernateTemplate().delete(e);
		}
	}
    
    public void guardaPerfil(EscrEventoPerfil perfil) {
    	getHibernateTemplate().saveOrUpdate(perfil);
    }
    
    public void borraPerfil(EscrEventoPerfil perfil) {
    	getHibernateTemplate().delete(perfil);
    }
}
