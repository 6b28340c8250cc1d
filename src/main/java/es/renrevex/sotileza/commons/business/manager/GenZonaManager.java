/*
 * Stores zonas together with their cuadrillas and empleados, and carreteras together with their
 * municipio and zona links, calling one DAO per table with parents saved before children. Create
 * methods insert the parent first, then link each child to the returned id through a new stub VO
 * before inserting it. Edit methods compare the submitted child sets with the stored ones:
 * children with a null or 0 id are inserted, the rest are edited, and missing ones are deleted.
 * The manager keeps no state but its DAOs, which are set only through the setters and never
 * checked for null, so each DAO a method uses must be injected before that method is called.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.renrevex.sotileza.commons.business.dao.GenCarreteraDAO;
import es.renrevex.sotileza.commons.business.dao.GenCarreteraMuniDAO;
import es.renrevex.sotileza.commons.business.dao.GenCarreteraZonaDAO;
import es.renrevex.sotileza.commons.business.dao.GenCuadrillaDAO;
import es.renrevex.sotileza.commons.business.dao.GenEmpleadoDAO;
import es.renrevex.sotileza.commons.business.dao.GenZonaDAO;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraMuniVO;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraVO;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraZonaVO;
import es.renrevex.sotileza.commons.business.vo.GenCuadrillaVO;
import es.renrevex.sotileza.commons.business.vo.GenEmpleadoVO;
import es.renrevex.sotileza.commons.business.vo.GenZonaVO;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenZonaManager {


    private static Log log = LogFactory.getFactory().getInstance(GenZonaManager.class);

    private GenCuadrillaDAO genCuadrillaDAO;

    private GenZonaDAO genZonaDAO;

    private GenEmpleadoDAO genEmpleadoDAO;

    private GenCarreteraDAO genCarreteraDAO;

    private GenCarreteraMuniDAO genCarreteraMuniDAO;
    
    private GenCarreteraZonaDAO genCarreteraZonaDAO;



    public GenCuadrillaDAO getGenCuadrillaDAO() {
        return genCuadrillaDAO;
    }

    public void setGenCuadrillaDAO(GenCuadrillaDAO genCuadrillaDAO) {
        this.genCuadrillaDAO = genCuadrillaDAO;
    }

    public GenZonaDAO getGenZonaDAO() {
        return genZonaDAO;
    }

    public void setGenZonaDAO(GenZonaDAO genZonaDAO) {
        this.genZonaDAO = genZonaDAO;
    }

    public GenEmpleadoDAO getGenEmpleadoDAO() {
        return genEmpleadoDAO;
    }

    public void setGenEmpleadoDAO(GenEmpleadoDAO genEmpleadoDAO) {
        this.genEmpleadoDAO = genEmpleadoDAO;
    }

    public GenCarreteraMuniDAO getGenCarreteraMuniDAO() {
        return genCarreteraMuniDAO;
    }

    public void setGenCarreteraMuniDAO(GenCarreteraMuniDAO genCarreteraMuniDAO) {
        this.genCarreteraMuniDAO = genCarreteraMuniDAO;
    }
    
    public GenCarreteraZonaDAO getGenCarreteraZonaDAO() {
        return genCarreteraZonaDAO;
    }

    public void setGenCarreteraZonaDAO(GenCarreteraZonaDAO genCarreteraZonaDAO) {
        this.genCarreteraZonaDAO = genCarreteraZonaDAO;
    }

    /**
     * Runs the same DAO query as findGenZona, with zona as the filter object.
     */
    public List<GenZonaVO> getGenZona(GenZonaVO zona){
        return this.genZonaDAO.findGenZona(zona);
    }

    /**
     * Inserts the zona first, then each of its cuadrillas, then each cuadrilla's empleados,
     * because every child needs the id generated for its parent. The cuadrilla set and every
     * empleado set must be non-null, though they may be empty, since they are iterated directly.
     * Only the zona id is returned.
     */
    public Long newGenZona(GenZonaVO zona){
        Long id = this.genZonaDAO.newGenZona(zona);
        for (GenCuadrillaVO cua : zona.getGenCuadrillas()){
            // The link is a new stub holding only the generated id, replacing whatever zona object
            // the cuadrilla carried.
            cua.setGenZona(new GenZonaVO());
            cua.getGenZona().setIdzona(id);
            Long id_c = this.genCuadrillaDAO.newGenCuadrilla(cua);
            for (GenEmpleadoVO emp : cua.getGenEmpleados()){
                emp.setGenCuadrilla(new GenCuadrillaVO());
                emp.getGenCuadrilla().setIdcuadrilla(id_c);
                this.genEmpleadoDAO.newGenEmpleado(emp);
            }
        }
        return id;
    }

    public void deleteGenZona(Long id){
        this.genZonaDAO.deleteGenZona(id);
    }

    /**
     * Compares the submitted cuadrillas with getGenCuadrillas_old(), which must hold the stored
     * state. Example: old {1:[10,11], 2:[12]} and new {1:[10], unsaved cuadrilla with id 0:[12]}
     * give idsCuadrillas [2] and idsEmpleados [11]; cuadrilla 1 and empleado 10 are edited, the
     * unsaved cuadrilla is inserted, and 12 is edited to point at it.
     */
    public void editGenZona(GenZonaVO zona){

        // The submitted set is detached before the zona is saved, so editGenZona receives the zona
        // with a null cuadrilla set, and the zona still has that null after this method returns.
        Set<GenCuadrillaVO> cuadrillas = zona.getGenCuadrillas();
        zona.setGenCuadrillas(null);
        this.genZonaDAO.editGenZona(zona);

        List<Long> idsCuadrillas = new LinkedList<Long>();
        List<Long> idsEmpleados = new LinkedList<Long>();

        // This loop must run before the save loop below, because noExisteEmpleado reads the
        // empleado sets of the new cuadrillas and the save loop sets them to null. Empleados of a
        // removed cuadrilla are not queued one by one; only the cuadrilla id is.
        for (GenCuadrillaVO cua_old : zona.getGenCuadrillas_old()){
            if (this.noExisteCuadrilla(cua_old, cuadrillas)){
                idsCuadrillas.add(cua_old.getIdcuadrilla());
            } else {
                for (GenEmpleadoVO emp_old : cua_old.getGenEmpleados()){
                    if (this.noExisteEmpleado(emp_old, cuadrillas)){
                        idsEmpleados.add(emp_old.getIdempleado());
                    }
                }
            }
        }

        for (GenCuadrillaVO cua : cuadrillas){
            // Each cuadrilla is left with a null empleado set and a stub zona holding only the
            // zona id.
            Set<GenEmpleadoVO> empleados = cua.getGenEmpleados();
            cua.setGenEmpleados(null);
            cua.setGenZona(new GenZonaVO());
            cua.getGenZona().setIdzona(zona.getIdzona());
            Long id_c = cua.getIdcuadrilla();
            // Null and 0 both mean not yet saved; null is tested first, so a null Long is never
            // unboxed. A new cuadrilla's generated id is then used to link its empleados.
            if (id_c == null || id_c == 0){
                id_c = this.genCuadrillaDAO.newGenCuadrilla(cua);
            } else {
                this.genCuadrillaDAO.editGenCuadrilla(cua);
            }
            for (GenEmpleadoVO emp : empleados){
                emp.setGenCuadrilla(new GenCuadrillaVO());
                emp.getGenCuadrilla().setIdcuadrilla(id_c);
                Long id_e = emp.getIdempleado();
                if (id_e == null || id_e == 0){
                    this.genEmpleadoDAO.newGenEmpleado(emp);
                } else {
                    this.genEmpleadoDAO.editGenEmpleado(emp);
                }
            }
        }

        // Deletions run only after all inserts and edits, so an empleado moved out of a removed
        // cuadrilla is already linked to its new cuadrilla when the old one is deleted.
        this.genCuadrillaDAO.deleteAllGenCuadrilla(idsCuadrillas);
        this.genEmpleadoDAO.deleteAllGenEmpleado(idsEmpleados);

    }

    /**
     * Returns true when no cuadrilla in lista has cua_old's id; entries with a null id, the
     * unsaved ones, are skipped. Comparing longValue() matches equal ids held in different Long
     * objects, and cua_old's id must be non-null.
     */
    private Boolean noExisteCuadrilla(GenCuadrillaVO cua_old, Set<GenCuadrillaVO> lista){
        for (GenCuadrillaVO i : lista){
            if (i.getIdcuadrilla() != null){
                if (i.getIdcuadrilla().longValue() == cua_old.getIdcuadrilla().longValue()){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * An empleado counts as kept if it is found under any cuadrilla of lista, new ones included,
     * so one moved to another cuadrilla is edited there and not deleted.
     */
    private Boolean noExisteEmpleado(GenEmpleadoVO emp_old, Set<GenCuadrillaVO> lista){
        for (GenCuadrillaVO i : lista){
            for (GenEmpleadoVO j : i.getGenEmpleados()){
                // As in noExisteCuadrilla, null ids are skipped and longValue() avoids comparing
                // Long references; emp_old's id must be non-null.
                if (j.getIdempleado() != null
                        && j.getIdempleado().longValue() == emp_old.getIdempleado().longValue()){
                    return false;
                }
            }
        }
        return true;
    }

    public GenZonaVO getGenZona(Long id) {
        return this.genZonaDAO.getGenZona(id);
    }

    public List<GenZonaVO> findGenZona(GenZonaVO c) {
        return this.genZonaDAO.findGenZona(c);
    }
    
    public List<GenZonaVO> findGenZonaCuadrilla(GenZonaVO c) {
        return this.genZonaDAO.findGenZonaCuadrilla(c);
    }

    public GenCuadrillaVO getGenCuadrilla(Long idCuadrilla) {
        return this.genCuadrillaDAO.getGenCuadrilla(idCuadrilla);
    }

    public List<GenCuadrillaVO> findGenCuadrilla(GenCuadrillaVO c) {
        return this.genCuadrillaDAO.findGenCuadrilla(c);
    }

    public Long newGenCuadrilla(GenCuadrillaVO genCuadrilla) {
        return this.genCuadrillaDAO.newGenCuadrilla(genCuadrilla);
    }


    public void editGenCuadrilla(GenCuadrillaVO c) {
        this.genCuadrillaDAO.editGenCuadrilla(c);
    }


    public GenCarreteraVO getGenCarretera(Long id){
        return this.genCarreteraDAO.getGenCarretera(id);
    }

    public Long newGenCarreteraMuni(GenCarreteraMuniVO i){
        return this.genCarreteraMuniDAO.newGenCarreteraMuni(i);
    }

    public Long newGenCarreteraZona(GenCarreteraZonaVO i){
        return this.genCarreteraZonaDAO.newGenCarreteraZona(i);
    }

    /**
     * Inserts the carretera, then each municipio link and each zona link, each set to the new
     * carretera id, so both sets must be non-null. Returns the carretera id.
     */
    public Long newGenCarretera(GenCarreteraVO vo){
        Long id = this.genCarreteraDAO.newGenCarretera(vo);
        for (GenCarreteraMuniVO i : vo.getMunicipios()){
            i.setCarretera(new GenCarreteraVO());
            i.getCarretera().setIdcarretera(id);
            this.genCarreteraMuniDAO.newGenCarreteraMuni(i);
        }
        
        for (GenCarreteraZonaVO i : vo.getZonas()){
            i.setCarretera(new GenCarreteraVO());
            i.getCarretera().setIdcarretera(id);
            this.genCarreteraZonaDAO.newGenCarreteraZona(i);
        }
        return id;
    }

    /**
     * Updates the carretera. Then, for each link set, it collects as strings the id of every
     * submitted link, first inserting any link with a null or 0 id to get its id, and passes the
     * carretera id and that set to the DAO delete call. Example: municipios with ids 5 and 0,
     * where the insert returns 9, give {"5","9"}.
     */
    public void editGenCarretera(GenCarreteraVO vo){

        this.genCarreteraDAO.editGenCarretera(vo);
        Set<String> idsMunicipios = new HashSet<String>();
        for (GenCarreteraMuniVO i : vo.getMunicipios()){
            if (i.getId() == null || i.getId() == 0){
                i.setCarretera(new GenCarreteraVO());
                i.getCarretera().setIdcarretera(vo.getIdcarretera());
                idsMunicipios.add(String.valueOf(this.genCarreteraMuniDAO.newGenCarreteraMuni(i)));
            } else {
                idsMunicipios.add(String.valueOf(i.getId()));
            }
        }
        // The HashSet drops duplicate ids, and toArray gives an Object[] in no fixed order.
        this.genCarreteraMuniDAO.deleteMunicipios(vo.getIdcarretera(), idsMunicipios.toArray());
        
        Set<String> idsZonas = new HashSet<String>();
        for (GenCarreteraZonaVO i : vo.getZonas()){
            if (i.getId() == null || i.getId() == 0){
                i.setCarretera(new GenCarreteraVO());
                i.getCarretera().setIdcarretera(vo.getIdcarretera());
                idsZonas.add(String.valueOf(this.genCarreteraZonaDAO.newGenCarreteraZona(i)));
            } else {
                idsZonas.add(String.valueOf(i.getId()));
            }
        }
        this.genCarreteraZonaDAO.deleteZonas(vo.getIdcarretera(), idsZonas.toArray());

    }

    public void deleteGenCarretera(Long id){
        this.genCarreteraDAO.deleteGenCarretera(id);
    }

    public List<GenCarreteraVO> findGenCarretera(GenCarreteraVO GenCarretera) {
        return this.genCarreteraDAO.findGenCarretera(GenCarretera);
    }

    public GenCarreteraDAO getGenCarreteraDAO() {
        return genCarreteraDAO;
    }

    public void setGenCarreteraDAO(GenCarreteraDAO genCarreteraDAO) {
        this.genCarreteraDAO = genCarreteraDAO;
    }
}
