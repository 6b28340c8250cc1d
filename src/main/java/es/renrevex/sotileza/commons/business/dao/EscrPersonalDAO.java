package es.renrevex.sotileza.commons.business.dao;

import es.renrevex.sotileza.commons.business.vo.EscrPersonal;

import java.util.List;

public interface EscrPersonalDAO {

	//I.- Buscar para daros altas/modificar/borrar
	public List<EscrPersonal> consultaPersonas(EscrPersonal rq);
	/**
	 * Copies the state onto the persistent instance.
	 */
	public void mergePersona(EscrPersonal rq);
	public void updatePersona(EscrPersonal rq);
	public void deletePersona(EscrPersonal rq);
	//II.- Obtener una persona (getPersona()-> NIF, NUM_EMP,getPersona(id) -> ID )
    public Integer newPersona(EscrPersonal record);
    /**
     * A non-null nif takes precedence; numEmp is used only when nif is null. Both null gives null.
     */
    public EscrPersonal getPersona(String nifEmp, String numEmp);
    public EscrPersonal getPersona(Integer idPersona);
}
