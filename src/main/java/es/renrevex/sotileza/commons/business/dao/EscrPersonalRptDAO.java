/*
 * Contract for EscrPersonalRpt records: get by id, create returning an Integer id, edit, delete by
 * id, a List from a request object and a Set from an Integer id.
 */
package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;

import java.util.List;
import java.util.Set;

public interface EscrPersonalRptDAO {
   
	public EscrPersonalRpt getPersonalRptById(Integer id);
    public Integer newPersonalRpt(EscrPersonalRpt record);
    public void editPersonalRpt(EscrPersonalRpt record);
    public void deletePersonalRpt(Integer id);
    public List<EscrPersonalRpt> getPersonalRpts(EscrPersonalRpt rq);
    public Set<EscrPersonalRpt> getPersonalRpts(Integer id);
}
