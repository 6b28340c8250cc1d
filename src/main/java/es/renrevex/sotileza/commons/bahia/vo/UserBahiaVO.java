/*
 * Mutable holder for one person's data, filled either from a ResultadoGVCOMPUL employee record
 * through the second constructor or field by field through setters, as LdapManager does for NIF,
 * given name, first surname and uid. It also carries roles, cargos, RPT entries and two maps from
 * UnidadVO to ResultadoWSCODEST. The dni and nif fields are kept equal by both of their setters
 * and by the record constructor. Collections are stored and returned as the very references passed
 * in, so changes made through a getter's result show up in this object.
 */
package es.renrevex.sotileza.commons.bahia.vo;

import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;
import es.renrevex.sotileza.commons.business.vo.GenCargo;
import es.renrevex.sotileza.commons.utils.HerramientasBahia;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoGVCOMPUL;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSCODEST;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserBahiaVO {
	
	/**
	 * Mirrors nif: setNif, setDni and the record constructor each write both fields.
	 */
	private String dni;
	private String nif;
	/**
	 * Copied as strings from the employee record; nivel is never null after the record
	 * constructor, the rest keep whatever the record returns, null included.
	 */
	private String numPersona,apellido1, apellido2, nombre, cod_situac, des_situac, cod_tipsit, des_tipsit,
	grupo, cod_cuerpo, des_cuerpo, cod_especi, des_especi, cod_convenio, des_convenio, cod_puesto,
	des_puesto, nivel, fec_efecto, cod_centro, des_centro, cod_organi, des_organi,
	cod_consej, des_consej, provincia,error;
	/**
	 * Boxed, so both are null until set; nothing in this class derives them.
	 */
	private Integer anyo,mes;
	/**
	 * No setter or other assignment in this class gives it a non-null value, so getNombreApellidos
	 * always builds the name from its parts.
	 */
	private String nombreApellidosDieta = null;
	
	/**
	 * LdapManager fills this from the employeeNumber attribute.
	 */
	private String uid;
	
	private List<String> rolesCompletos;

	private ResultadoWSCODEST wsCodEst;

	private Set<GenCargo> genCargos;
	private Set<EscrPersonalRpt> rpts;
	
	/**
	 * Keyed by UnidadVO in a HashMap, so lookups rely on UnidadVO's equals and hashCode.
	 */
	private Map<UnidadVO, ResultadoWSCODEST> tablaServicios;
	
	private Map<UnidadVO, ResultadoWSCODEST> tablaDirecciones;
	
	private String expAuxiliar;
	
	private String userLogin;
	
	
	public UserBahiaVO(){
		// Leaves every field null, including both maps, until their setters are called.
		nombreApellidosDieta = null;
	}

	/**
	 * Needs a record with a non-null employee number, since toString is called on it directly; dni
	 * and nif both take NIF1.
	 */
	public UserBahiaVO(ResultadoGVCOMPUL u){
		this.numPersona = u.getNUMEMP1().toString();
		this.dni = u.getNIF1();
		this.nif = u.getNIF1();
		this.apellido1 = u.getAPELLIDO11();
		this.apellido2 = u.getAPELLIDO21();
		this.nombre = u.getNOMBRE1();
		this.cod_situac = u.getCODSITUAC1();
		this.des_situac = u.getDESSITUAC1();
		this.cod_tipsit = u.getCODTIPSIT1();
		this.des_tipsit = u.getDESTIPSIT1();
		this.grupo = u.getGRUPO1();
		this.cod_cuerpo = u.getCODCUERPO1();
		this.des_cuerpo = u.getDESCUERPO1();
		this.cod_especi = u.getCODESPECI1();
		this.des_especi = u.getDESESPECI1();
		this.cod_convenio = u.getCODCONVENIO1();
		this.des_convenio = u.getDESCONVENIO1();
		this.cod_puesto = u.getCODPUESTO1();
		// A null or blank job description, such as three spaces, is replaced by one derived from
		// cod_convenio, which is assigned two lines earlier, so that order matters.
		if (u.getDESPUESTO1()!=null && !u.getDESPUESTO1().trim().equals("")){
			this.des_puesto = u.getDESPUESTO1();
		} else {
			this.des_puesto = HerramientasBahia.calculaPuestoConvenio(this.cod_convenio);
		}
		// A null level becomes the empty string.
		this.nivel = (u.getNIVEL1()==null?"":u.getNIVEL1());
		this.fec_efecto = u.getFECEFECTO1();
		this.cod_centro = u.getCODCENTRO1();
		this.des_centro = u.getDESCENTRO1();
		this.cod_organi = u.getCODORGANI1();
		this.des_organi = u.getDESORGANI1();
		this.cod_consej = u.getCODCONSEJ1();
		this.des_consej = u.getDESCONSEJ1();
		this.provincia = u.getPROVINCIA1();
		this.error = u.getERROR1();
		// Only this constructor creates the maps, each empty.
		this.tablaServicios = new HashMap<UnidadVO,ResultadoWSCODEST>();
		this.tablaDirecciones = new HashMap<UnidadVO,ResultadoWSCODEST>();
	}

	public String getExpAuxiliar() {
		return expAuxiliar;
	}

	public void setExpAuxiliar(String expAuxiliar) {
		this.expAuxiliar = expAuxiliar;
	}

	public String getApellido1() {
		return apellido1;
	}

	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	public String getApellido2() {
		return apellido2;
	}

	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getCod_situac() {
		return cod_situac;
	}

	public void setCod_situac(String codSituac) {
		cod_situac = codSituac;
	}

	public String getDes_situac() {
		return des_situac;
	}

	public void setDes_situac(String desSituac) {
		des_situac = desSituac;
	}

	public String getCod_tipsit() {
		return cod_tipsit;
	}

	public void setCod_tipsit(String codTipsit) {
		cod_tipsit = codTipsit;
	}

	public String getDes_tipsit() {
		return des_tipsit;
	}

	public void setDes_tipsit(String desTipsit) {
		des_tipsit = desTipsit;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getCod_cuerpo() {
		return cod_cuerpo;
	}

	public void setCod_cuerpo(String codCuerpo) {
		cod_cuerpo = codCuerpo;
	}

	public String getDes_cuerpo() {
		return des_cuerpo;
	}

	public void setDes_cuerpo(String desCuerpo) {
		des_cuerpo = desCuerpo;
	}

	public String getCod_especi() {
		return cod_especi;
	}

	public void setCod_especi(String codEspeci) {
		cod_especi = codEspeci;
	}

	public String getDes_especi() {
		return des_especi;
	}

	public void setDes_especi(String desEspeci) {
		des_especi = desEspeci;
	}

	public String getCod_convenio() {
		return cod_convenio;
	}

	public void setCod_convenio(String codConvenio) {
		cod_convenio = codConvenio;
	}

	public String getDes_convenio() {
		return des_convenio;
	}

	public void setDes_convenio(String desConvenio) {
		des_convenio = desConvenio;
	}

	public String getCod_puesto() {
		return cod_puesto;
	}

	public void setCod_puesto(String codPuesto) {
		cod_puesto = codPuesto;
	}

	public String getDes_puesto() {
		return des_puesto;
	}

	public void setDes_puesto(String desPuesto) {
		des_puesto = desPuesto;
	}

	public String getNivel() {
		return nivel;
	}

	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	public String getFec_efecto() {
		return fec_efecto;
	}

	public void setFec_efecto(String fecEfecto) {
		fec_efecto = fecEfecto;
	}

	public String getCod_centro() {
		return cod_centro;
	}

	public void setCod_centro(String codCentro) {
		cod_centro = codCentro;
	}

	public String getDes_centro() {
		return des_centro;
	}

	public void setDes_centro(String desCentro) {
		des_centro = desCentro;
	}

	public String getCod_organi() {
		return cod_organi;
	}

	public void setCod_organi(String codOrgani) {
		cod_organi = codOrgani;
	}

	public String getDes_organi() {
		return des_organi;
	}

	public void setDes_organi(String desOrgani) {
		des_organi = desOrgani;
	}

	public String getCod_consej() {
		return cod_consej;
	}

	public void setCod_consej(String codConsej) {
		cod_consej = codConsej;
	}

	public String getDes_consej() {
		return des_consej;
	}

	public void setDes_consej(String desConsej) {
		des_consej = desConsej;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
	
	public Integer getAnyo() {
		return anyo;
	}

	public void setAnyo(Integer anyo) {
		this.anyo = anyo;
	}

	public Integer getMes() {
		return mes;
	}

	public void setMes(Integer mes) {
		this.mes = mes;
	}
	
	public String getNumPersona() {
		return numPersona;
	}

	public void setNumPersona(String numPersona) {
		this.numPersona = numPersona;
	}

	public String getNombreApellidos(){
		if(nombreApellidosDieta == null){
			// Missing parts print as the text null: apellido1 Ruiz, apellido2 null, nombre Ana
			// gives Ruiz null, Ana.
			return apellido1 + " " + apellido2 + ", " + nombre ;
		}else 
			return nombreApellidosDieta;
	}

	public List<String> getRolesCompletos() {
		// Returns the stored list itself, not a copy; null until setRolesCompletos is called.
		return rolesCompletos;
	}

	public void setRolesCompletos(List<String> rolesCompletos) {
		this.rolesCompletos = rolesCompletos;
	}
	
	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNif() {
		return nif;
	}

	public void setNif(String nif) {
		// Writes dni too, so getDni returns the same value afterwards.
		this.nif = nif;
		this.dni=nif;
	}
	
	public String getDni() {
		return dni;
	}

	public void setDni(String dni) {
		// Writes nif too; whichever of setNif or setDni runs last decides both fields.
		this.dni = dni;
		this.nif=dni;
	}

	public ResultadoWSCODEST getWsCodEst() {
		return wsCodEst;
	}

	public void setWsCodEst(ResultadoWSCODEST wsCodEst) {
		this.wsCodEst = wsCodEst;
	}
	
	public Set<GenCargo> getGenCargos() {
		return genCargos;
	}

	public void setGenCargos(Set<GenCargo> genCargos) {
		this.genCargos = genCargos;
	}

	public Set<EscrPersonalRpt> getRpts() {
		return rpts;
	}

	public void setRpts(Set<EscrPersonalRpt> rpts) {
		this.rpts = rpts;
	}
	
	public Map<UnidadVO, ResultadoWSCODEST> getTablaServicios() {
		return tablaServicios;
	}

	/**
	 * Replaces the map created by the record constructor with the caller's own map reference.
	 */
	public void setTablaServicios(Map<UnidadVO, ResultadoWSCODEST> tablaServicios) {
		this.tablaServicios = tablaServicios;
	}

	public Map<UnidadVO, ResultadoWSCODEST> getTablaDirecciones() {
		return tablaDirecciones;
	}

	public void setTablaDirecciones(Map<UnidadVO, ResultadoWSCODEST> tablaDirecciones) {
		this.tablaDirecciones = tablaDirecciones;
	}

	public String getUserLogin() {
		return userLogin;
	}

	public void setUserLogin(String userLogin) {
		// Not set by either constructor or by LdapManager; stays null until this is called.
		this.userLogin = userLogin;
	}

	

	
}
