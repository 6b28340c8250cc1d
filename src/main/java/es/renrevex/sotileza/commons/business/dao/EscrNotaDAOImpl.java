/*
 * Hibernate access for notes (EscrNota): reads use the context-bound session, and saves go through
 * HibernateTemplate. A note has a recipient idUsuario and a sender idUsuarioOrigen. The mailbox
 * search picks one of the two, while the two-key lookup and the unread query use only the
 * recipient. Deleting a note reloads it and removes each EscrDocumento reached through its
 * EscrNotaDocumento links after the note.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrNota;
import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumento;
import es.renrevex.sotileza.commons.utils.NotasKeys;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EscrNotaDAOImpl extends HibernateDaoSupport implements
		EscrNotaDAO {

	/**
	 * bandeja must be non-null, since intValue() is read. A value other than the two NotasKeys
	 * constants adds no user filter, so notes of every user that meet the other criteria match.
	 */
	public List<EscrNota> consultaNotas(EscrNota rq, String idUsuario, Integer bandeja, Integer numResultados) {
		 Session session = getHibernateTemplate().getSessionFactory()
			.getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrNota.class);		 
		 
		 // Bandeja 1: notas recibidas; bandeja 2: notas enviadas
		 if(bandeja.intValue()==NotasKeys.BANDEJA_ENTRADA)
			 criteria.add(Restrictions.eq("idUsuario",idUsuario));
		 else if(bandeja.intValue()==NotasKeys.BANDEJA_SALIDA)
			 criteria.add(Restrictions.eq("idUsuarioOrigen",idUsuario));
		 
		
		 
		 // fechaEnvio filters one day from the given instant: 5 May 00:00 matches sends in [5 May
		 // 00:00, 6 May 00:00).
		 if (rq.getFechaEnvio() != null) {
			 Calendar fechaEnvio = new GregorianCalendar();
			 fechaEnvio.setTime(rq.getFechaEnvio());
			 criteria.add(Restrictions.ge("fechaEnvio", fechaEnvio.getTime()));
			 fechaEnvio.add(Calendar.DATE, 1);
			 criteria.add(Restrictions.lt("fechaEnvio", fechaEnvio.getTime()));
		 }
		 
		 if (rq.getAsunto() != null) {
			 criteria.add(Restrictions.like("asunto", rq.getAsunto(), MatchMode.ANYWHERE));
		 }
		 
		 // Criterio para el campo nombre de usuario origen
		 if (rq.getNombreUsuarioOrigen() != null) {
			 criteria.add(Restrictions.like("nombreUsuarioOrigen", rq.getNombreUsuarioOrigen(), MatchMode.ANYWHERE));
		 }
		 
		 // Sorting newest first before the cap means numResultados keeps the most recent notes; 10
		 // gives the ten latest.
		 criteria.addOrder(Order.desc("fechaEnvio"));
		 if(numResultados!=null)
			 criteria.setMaxResults(numResultados);
		 List<EscrNota> rVal = criteria.list();
		 return rVal;	
	}
	
	public List<EscrNota> consultaNotasNoLeidas(String idUsuario, Integer numResultados) {
		 Session session = getHibernateTemplate().getSessionFactory()
			.getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrNota.class);	
		 criteria.add(Expression.eq("idUsuario",idUsuario));
		 // ne generates a <> test, so notes whose leida is null are not returned either. No order
		 // is set, so a cap keeps whichever rows come first.
		 criteria.add(Expression.ne("leida",true));
		 if(numResultados!=null)
			 criteria.setMaxResults(numResultados);
		 List<EscrNota> rVal = criteria.list();
		 return rVal;	
	}

	public EscrNota selectByPrimaryKey(Long idNota, String idUsuario) {
		 Session session = getHibernateTemplate().getSessionFactory()
			.getCurrentSession();
		 Criteria criteria = session.createCriteria(EscrNota.class);	
		 criteria.add(Expression.eq("idUsuario",idUsuario));
		 criteria.add(Expression.eq("idNota",idNota));
		 List<EscrNota> rVal = criteria.list();
		 // Returns the note only if idUsuario is its recipient, else null.
		 if(rVal.size() > 0)
		 	return rVal.get(0);
		 return null;
    }
	
	public EscrNota selectByPrimaryKey(Long idNota) {
	   	 Session session = getHibernateTemplate().getSessionFactory()
	   		.getCurrentSession();
	   	 EscrNota rVal = (EscrNota)session.get(EscrNota.class, idNota);
	   	 return rVal;
	       
	   }
    
    public void update(EscrNota record) {
       // merge copies the record's state onto the persistent instance; the passed object itself
       // stays detached.
       getHibernateTemplate().merge(record);      
    }

    public void delete(EscrNota record) {
		// Reloading by id gives a persistent note whose document links can be walked; each linked
		// EscrDocumento is removed after the note.
		EscrNota nota = selectByPrimaryKey(Long.valueOf(record.getIdNota()));
		getHibernateTemplate().delete(nota);
		Iterator<EscrNotaDocumento> it = nota.getEscrNotaDocumentos().iterator();
		while (it.hasNext()) {
			EscrNotaDocumento doc = it.next();
			getHibernateTemplate().delete(doc.getEscrDocumento());
		}
	}

	public Long guardar(EscrNota record) {
		return (Long) getHibernateTemplate().save(record);
	}
}
