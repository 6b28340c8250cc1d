/*
 * Queries and writes tasks with Hibernate, mostly on the SessionFactory's current session, so
 * calls need a session bound to the current context. Both task searches build a Criteria step by
 * step, adding each filter only when its input is present, and both drop tasks whose application
 * id is 1. Writes go through HibernateTemplate, and delete removes a task and then the documents
 * linked to it.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.manager.EscrTareaManager;
import es.renrevex.sotileza.commons.business.vo.EscrAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrPrioridadTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTareaDocumento;
import es.renrevex.sotileza.commons.utils.TareasKeys;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrTareaDAOImpl extends HibernateDaoSupport implements EscrTareaDAO {

	/**
	 * Entries are logged under the EscrTareaManager category, not under this class's name.
	 */
	private static Log log = LogFactory.getFactory().getInstance(EscrTareaManager.class);

	public List<EscrTarea> consultaTareas(Integer estado, EscrTarea rq, String idUsuario, String idGrupoUsuario, List<EscrAplicacion> listaAplicaciones, Integer numResultados)
	{
		try{
			log.info("   ");
			log.info("ENTRO AL consultaTareas del EscrTareaDAOImpl");		
			@SuppressWarnings("unused")
				Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
				Criteria criteria = session.createCriteria(EscrTarea.class, "tarea");
				// Tasks whose application id is 1 are always left out, before any optional filter
				// is added.
				criteria.add(Restrictions.ne("escrAplicacion.idAplicacion", 1));
				
				//Aplicaciones
				log.info("listaAplicaciones:"+listaAplicaciones);
				// A null or empty application list adds no restriction rather than an IN over no
				// values.
				if (listaAplicaciones != null && !listaAplicaciones.isEmpty()) {
					criteria.add(Restrictions.in("escrAplicacion", listaAplicaciones));
				}
				
				//Titulo
				log.info("rq.getTitulo():"+rq.getTitulo());
				if(StringUtils.isNotBlank(rq.getTitulo())) {
					// ANYWHERE wraps the title in wildcards, so "obra" matches "Nueva obra 3".
					criteria.add(Restrictions.like("titulo", rq.getTitulo(), MatchMode.ANYWHERE));
				}
				//Fecha de Inicio
				log.info("getFechaInicio():"+rq.getFechaInicio());
				if(rq.getFechaInicio()!=null) {
					// Dates are compared for equality, so only tasks starting exactly at that
					// value match.
					criteria.add(Restrictions.eq("fechaInicio", rq.getFechaInicio()));
				}				
				//Fecha de Fin
				log.info("getFechaFin():"+rq.getFechaFin());
				if(rq.getFechaFin()!=null) {
					criteria.add(Restrictions.eq("fechaFin", rq.getFechaFin()));
				}
				//Prioridad
				log.info("getEscrPrioridadTarea():"+rq.getEscrPrioridadTarea());
				if(rq.getEscrPrioridadTarea()!=null) {
					// createCriteria joins the priority association and filters on its id, so
					// tasks with no priority drop out whenever this filter is used.
					criteria.createCriteria("escrPrioridadTarea").add(Restrictions.eq("idPrioridad", rq.getEscrPrioridadTarea().getIdPrioridad()));
				}
				
				log.info("estado:"+estado);
			    if(estado!=null)
			    {
			    	// One timestamp is taken so every state branch compares against the same
			    	// instant.
			    	Date hoy = Calendar.getInstance().getTime();
			    	// Example: with hoy at noon today, a task running from yesterday to tomorrow
			    	// with iniciada false falls in ESTADO_PENDIENTE. The same task with iniciada
			    	// true falls in ESTADO_INICIADA, and a task starting tomorrow falls in
			    	// ESTADO_INACTIVA. An unmatched estado adds nothing.
			    	switch(estado){
			    	case TareasKeys.ESTADO_INACTIVA: //POR EMPEZAR
			    		criteria.add( Restrictions.gt("fechaInicio", hoy));
			    		break;	
			    	case TareasKeys.ESTADO_PENDIENTE: //SIN EMPEZAR
			    		criteria.add( Restrictions.le("fechaInicio", hoy));
			    		criteria.add( Restrictions.ge("fechaFin", hoy));
			    		// A SQL not-equal never matches a null column, so tasks with iniciada
			    		// unset do not count as pending.
			    		criteria.add(Restrictions.ne("iniciada", true));
			    		break;
			    	case TareasKeys.ESTADO_INICIADA: //EN CURSO
			    		criteria.add( Restrictions.le("fechaInicio", hoy));
			    		criteria.add( Restrictions.ge("fechaFin", hoy));
			    		criteria.add( Restrictions.eq("iniciada", true));
			    		break;
			    	case TareasKeys.ESTADO_COMPLETADA: //FINALIZADAS
			    		criteria.add(Restrictions.eq("completada", true));
			    		break;
			    	case TareasKeys.ESTADO_EXPIRADA: //EXPIRADA
			    		// Both dates must be strictly before now; completion is not checked here.
			    		criteria.add( Restrictions.lt("fechaInicio", hoy));
			    		criteria.add( Restrictions.lt("fechaFin", hoy));
			    		break;
			    	}
			    }
			   
			    if (StringUtils.isNotBlank(idGrupoUsuario)){
			    	criteria.add( Restrictions.eq("idGrupoUsuario", idGrupoUsuario));
			    }
			   
			    if (StringUtils.isNotBlank(idUsuario)){
			    	// A user filter keeps the user's own tasks plus tasks assigned to nobody.
			    	criteria.add(Restrictions.or(
			    			Restrictions.eq("idUsuario", idUsuario),
					    	Restrictions.isNull("idUsuario")
					    ));
			    }
				    
			    // Newest ids come first, so when numResultados is set the cap keeps the most
			    // recent tasks.
			    criteria.addOrder(Order.desc("idTarea"));
			    if (numResultados != null) criteria.setMaxResults(numResultados);
			    @SuppressWarnings("unchecked")
				List<EscrTarea> rVal = (List<EscrTarea>) criteria.list();
				if (rVal != null) log.info("rVal.size():"+rVal.size());
				return rVal;
		}catch(Exception e){
			// Any failure while building or running the query is logged at info level and null is
			// returned, so callers must tell null apart from an empty list.
			log.info("Hay excepciÃ³n:"+e);
			return null;
		}
	}
	
	public List<EscrTarea> consultaTareasExpiradas(String idGrupoUsuario, Integer numResultados)
	{
		@SuppressWarnings("unused")
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Criteria criteria = session.createCriteria(EscrTarea.class);
		// MatchMode.START makes a prefix match, so group "AB" also selects tasks of group "ABC".
		criteria.add(Restrictions.like("idGrupoUsuario", idGrupoUsuario, MatchMode.START));
		// Unlike consultaTareas, this uses only the end date, counting the current instant as
		// expired, and excludes completed tasks.
		criteria.add( Restrictions.le("fechaFin", new Date(System.currentTimeMillis())));
		criteria.add(Restrictions.ne("completada", true));	
		criteria.add(Restrictions.ne("escrAplicacion.idAplicacion", 1));
		if (numResultados != null) criteria.setMaxResults(numResultados);
		@SuppressWarnings("unchecked")
		List<EscrTarea> rVal = (List<EscrTarea>) criteria.list();
		return rVal;
	}

	public EscrTarea selectByPrimaryKey(Long idTarea) {
		@SuppressWarnings("unused")
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		EscrTarea rVal = (EscrTarea) session.get(EscrTarea.class, idTarea);
		return rVal;
	}
    public EscrTarea selectByPrimaryKey(Long idTarea, String numPersona) {
    
    	@SuppressWarnings("unused")
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Criteria criteria = session.createCriteria(EscrTarea.class);
		// Both the id and the assigned person must match; the first row is returned, or null if
		// there is none.
		criteria.add(Expression.eq("idUsuario", numPersona));
		criteria.add(Expression.eq("idTarea", idTarea));
		@SuppressWarnings("unchecked")
		List<EscrTarea> rVal = criteria.list();
		if (rVal.size()>0){
			return rVal.get(0);
		}else{
			return null;
		}
    	
    }

	@SuppressWarnings("unchecked")
	public List<EscrPrioridadTarea> listaPrioridades() {
		@SuppressWarnings("unused")
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Criteria criteria = session.createCriteria(EscrPrioridadTarea.class);
		return criteria.list();
	}

	public void merge(EscrTarea record) {
		getHibernateTemplate().merge(record);
	}
	
	public void delete(EscrTarea record){
		// The task is reloaded by id so that the delete and the document walk work on the
		// session's instance, not the caller's copy.
		EscrTarea tarea = selectByPrimaryKey(new Long(record.getIdTarea()));
		
		getHibernateTemplate().delete(tarea);
		// After the task itself is deleted, each EscrDocumento reached through its document links
		// is deleted too.
		for(EscrTareaDocumento doc:tarea.getEscrTareaDocumentos()){
			getHibernateTemplate().delete(doc.getEscrDocumento());
		}
	}
	
	public void update(EscrTarea record){
		getHibernateTemplate().update(record);
	}
	
	public void newTarea(EscrTarea record){
		getHibernateTemplate().save(record);
	}

}
