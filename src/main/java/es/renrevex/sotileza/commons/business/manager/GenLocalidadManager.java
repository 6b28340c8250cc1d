/*
 * Serves localidad records, mostly by passing calls to GenLocalidadDAO. Two methods also use
 * GenComunaDAO: they fetch a list of comunas first, then load each comuna's localidades and join
 * them. Both DAOs are injected by setters, and both must be set before those combining methods are
 * used. The combined results are new LinkedLists built in the order the comunas come back. Nothing
 * removes duplicates, so a localidad returned for two comunas appears twice.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenComunaDAO;
import es.renrevex.sotileza.commons.business.dao.GenLocalidadDAO;
import es.renrevex.sotileza.commons.business.vo.GenComunaVO;
import es.renrevex.sotileza.commons.business.vo.GenLocalidadVO;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class GenLocalidadManager {

    private GenLocalidadDAO genLocalidadDAO;
    private GenComunaDAO genComunaDAO;

    public GenLocalidadDAO getGenLocalidadDAO() {
        return genLocalidadDAO;
    }

    public void setGenLocalidadDAO(GenLocalidadDAO genLocalidadDAO) {
        this.genLocalidadDAO = genLocalidadDAO;
    }

    public GenComunaDAO getGenComunaDAO() {
        return genComunaDAO;
    }

    public void setGenComunaDAO(GenComunaDAO genComunaDAO) {
        this.genComunaDAO = genComunaDAO;
    }

    public GenLocalidadVO getGenLocalidad(Integer id) {
        return this.genLocalidadDAO.getGenLocalidad(id);
    }

    public Integer newGenLocalidad(GenLocalidadVO localidad) {
        return this.genLocalidadDAO.newGenLocalidad(localidad);
    }

    public void editGenLocalidad(GenLocalidadVO localidad) {
        this.genLocalidadDAO.editGenLocalidad(localidad);
    }

    public void deleteGenLocalidad(Integer id) {
        this.genLocalidadDAO.deleteGenLocalidad(id);
    }

    public List<GenLocalidadVO> getGenLocalidades() {
        return this.genLocalidadDAO.getGenLocalidades();
    }
    
    public List<GenLocalidadVO> consulta(GenLocalidadVO rq) {
        return this.genLocalidadDAO.consulta(rq);
    }

    public List<GenLocalidadVO> findByName(String localidad) {
        return this.genLocalidadDAO.findByName(localidad);
    }

    /**
     * Overloaded with the String variant below; passing an Integer selects this direct DAO lookup.
     */
    public List<GenLocalidadVO> getGenLocalidadesComuna(Integer idComuna) {
        return this.genLocalidadDAO.getGenLocalidadesComuna(idComuna);
    }

    /**
     * Looks up comunas by name through getGenComunasMunicipio(String), then calls the Integer
     * overload once per comuna. Example: two comunas with 3 and 2 localidades give a list of 5,
     * with the first comuna's entries first. No matching comunas gives an empty list, not null.
     */
    public List<GenLocalidadVO> getGenLocalidadesComuna(String nombre) {

        List<GenComunaVO> comunas = genComunaDAO.getGenComunasMunicipio(nombre);
        List<GenLocalidadVO> lista = new LinkedList<GenLocalidadVO>();
        for (GenComunaVO aux : comunas) {
            Collection<GenLocalidadVO> listaAux = getGenLocalidadesComuna(aux.getIdComuna());
            lista.addAll(listaAux);
        }
        return lista;
    }

    /**
     * Same fan-out as the name variant, but the comunas come from getGenComunasMunicipio(Integer)
     * called with the given id.
     */
    public List<GenLocalidadVO> getGenLocalidadesProvincia(Integer id) {

        List<GenComunaVO> comunas = genComunaDAO.getGenComunasMunicipio(id);
        List<GenLocalidadVO> lista = new LinkedList<GenLocalidadVO>();
        for (GenComunaVO aux : comunas) {
            Collection<GenLocalidadVO> listaAux = getGenLocalidadesComuna(aux.getIdComuna());
            lista.addAll(listaAux);
        }
        return lista;
    }

    public List<GenLocalidadVO> getGenLocalidadesComunaFiltro(Integer idComuna) {
        return this.genLocalidadDAO.getGenLocalidadesComunaFiltro(idComuna);
    }
}
