/*
 * Wraps the Trewa processing API (TrAPIUI) for the SOTILEZA system: it creates, moves through
 * transitions, links, edits and deletes files, and reads their types, procedures, phases,
 * interested parties, organisms and documents. Most public methods open a session with
 * abrirConexion, work through the shared trewaApi field and close it with cerrarConexion. Opening
 * also loads sistemaTrewa, which the type and procedure lookups filter by, and trewaServices,
 * which the search methods hand the open trewaApi to. The private helpers open and close their own
 * session, so a method that calls one reopens before its next API call.
 */
package es.renrevex.sotileza.commons.business.manager;

import es.gobiernodecantabria.gonce.domain.FilesSearch;
import es.gobiernodecantabria.gonce.domain.JobsSearch;
import es.gobiernodecantabria.gonce.domain.PeriodsSearch;
import es.gobiernodecantabria.gonce.trewa.TrewaServiceImpl;
import es.gobiernodecantabria.gonce.trewa.TrewaServices;
import es.renrevex.sotileza.commons.utils.Utilidades;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataRetrievalFailureException;

import trewa.bd.sql.ClausulaOrderBy;
import trewa.bd.sql.ClausulaWhere;
import trewa.bd.sql.ExpresionWhere;
import trewa.bd.sql.OperadorOrderBy;
import trewa.bd.sql.OperadorWhere;
import trewa.bd.tpo.TpoDate;
import trewa.bd.tpo.TpoPK;
import trewa.bd.trapi.trapiui.TrAPIUI;
import trewa.bd.trapi.trapiui.TrAPIUIFactory;
import trewa.bd.trapi.trapiui.tpo.TrDatosContacto;
import trewa.bd.trapi.trapiui.tpo.TrDefProcedimiento;
import trewa.bd.trapi.trapiui.tpo.TrDocumentoExpediente;
import trewa.bd.trapi.trapiui.tpo.TrDocumentoPermitido;
import trewa.bd.trapi.trapiui.tpo.TrExpediente;
import trewa.bd.trapi.trapiui.tpo.TrFase;
import trewa.bd.trapi.trapiui.tpo.TrFaseActualExpediente;
import trewa.bd.trapi.trapiui.tpo.TrFaseExpediente;
import trewa.bd.trapi.trapiui.tpo.TrInteresado;
import trewa.bd.trapi.trapiui.tpo.TrInteresadoExpediente;
import trewa.bd.trapi.trapiui.tpo.TrMetafase;
import trewa.bd.trapi.trapiui.tpo.TrOrganismo;
import trewa.bd.trapi.trapiui.tpo.TrRelacionExpediente;
import trewa.bd.trapi.trapiui.tpo.TrSistema;
import trewa.bd.trapi.trapiui.tpo.TrTipoExpediente;
import trewa.bd.trapi.trapiui.tpo.TrTransicion;
import trewa.bd.trapi.trapiui.tpo.TrVersionDefProcedimiento;
import trewa.exception.TrException;

public class TramitacionManagerTrewa {

	/**
	 * Null whenever no session is open: abrirConexion only builds a new API object when this is
	 * null, and cerrarConexion sets it back to null after closing, so each open/close pair works
	 * on a fresh session.
	 */
	private TrAPIUI trewaApi = null;
	/**
	 * The TrSistema whose CODSTMA is SOTILEZA, reloaded on every fresh open; the type and
	 * procedure lookups restrict their queries to its REFSTMA. cerrarConexion does not clear it,
	 * so it keeps the last loaded value between sessions and is null only before the first
	 * successful load.
	 */
	private TrSistema sistemaTrewa;
	/**
	 * Helper for the file, job and period searches; each call here passes it the open trewaApi, so
	 * it is only used between an abrirConexion and the matching cerrarConexion.
	 */
	private TrewaServices trewaServices;

	/**
	 * Lazily starts a session: the profile and system names come from the resources/AppDat bundle,
	 * then the system row coded SOTILEZA is read and the first match kept. Calling it while a
	 * session is already open does nothing, which lets helpers and their callers both call it.
	 */
	private void abrirConexion() {
		Utilidades.log(" ");
		Utilidades.log("Entro al abrirConexion");

		if (trewaApi == null) {
			ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");

			trewaApi = TrAPIUIFactory.crearAPIUI(resource.getString("tramitacion.perfil"), resource.getString("tramitacion.sistema"));

			Utilidades.log("resource.getString('tramitacion.perfil'):" + resource.getString("tramitacion.perfil"));
			Utilidades.log("resource.getString('tramitacion.sistema')):" + resource.getString("tramitacion.sistema"));

			try {
				trewaApi.setConexionFija(false);
				ClausulaWhere where = new ClausulaWhere();
				where.addExpresion(TrSistema.CAMPO_CODSTMA, OperadorWhere.OP_IGUAL, "SOTILEZA");
				TrSistema[] trSistemas = trewaApi.obtenerSistemas(null, where, null);
				// Takes the first system returned; a missing SOTILEZA row ends in a runtime
				// exception here, which the TrException handler below does not catch.
				sistemaTrewa = trSistemas[0];
				Utilidades.log("sistemaTrewa:" + sistemaTrewa);
				trewaServices = new TrewaServiceImpl();
				Utilidades.log("trewaServices:" + trewaServices);
			} catch (TrException e) {
				Utilidades.log("Excepcion en abrirConexion:" + e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Ends the session and clears trewaApi so the next abrirConexion creates a new one; does
	 * nothing when no session is open.
	 */
	private void cerrarConexion() {
		if (trewaApi != null) {
			trewaApi.cerrarSesion();
			trewaApi = null;
		}
	}

	/**
	 * Returns the system loaded by the latest successful abrirConexion, or null before any.
	 */
	public TrSistema getSistema() {
		return sistemaTrewa;
	}

	/**
	 * Creates a file of the given type and procedure, both looked up by abbreviation within the
	 * SOTILEZA system, dated today at midnight and carrying fixed title and observation texts, and
	 * returns the new file's primary key value.
	 */
	public BigDecimal crearExpediente(String numExpediente, String idTipoExpediente, String idProcedimiento) throws Exception {
		Utilidades.log(" ");
		Utilidades.log("Entro al crearExpediente");

		abrirConexion();

		TrTipoExpediente tipoExpediente = obtenerTipoExpediente(idTipoExpediente);
		TrDefProcedimiento defProcedimiento = obtenerDefinicionProcedimiento(idProcedimiento);
		TpoDate fechaAlta = obtenerFechaActual();
		// The helpers above close the session when they finish
		abrirConexion();
		// This empty TpoPK is replaced by the key that crearExpediente returns.
		TpoPK expediente = new TpoPK();
		expediente = trewaApi.crearExpediente(tipoExpediente.getREFTIPOEXP(), defProcedimiento.getREFDEFPROC(), fechaAlta, numExpediente,
				"TITULO EXPEDIENTE", "OBSERVACIONES", null, null);

		cerrarConexion();

		return expediente.getPkVal();
	}

	/**
	 * Moves a file through its first permitted transition: it reads the file and its procedure,
	 * then applies whichever transition the API lists first, dated today at midnight. No permitted
	 * transition ends in a runtime exception from the [0] access.
	 */
	public void iniciarTramite(BigDecimal idExpediente) throws Exception {
		Utilidades.log(" ");
		Utilidades.log("Entro al iniciarTramite");

		abrirConexion();

		TrExpediente expediente = obtenerExpediente(idExpediente);
		TrDefProcedimiento defProcedimiento = expediente.getDEFPROC();
		TpoDate fechaEntrada = obtenerFechaActual();
		// The helpers above close the session when they finish
		abrirConexion();
		TrTransicion transicion = trewaApi.obtenerTransicionesPermitidas(null, defProcedimiento.getREFDEFPROC(), expediente.getREFEXP(), null,
				null, false, null, null)[0];

		trewaApi.tramitarExpediente(expediente.getREFEXP(), null, transicion.getREFTRANSICION(), defProcedimiento.getREFDEFPROC(),
				fechaEntrada, null, null, null, false);

		cerrarConexion();
	}

	/**
	 * Deletes the file with the given key in its own session; a TrException from the API reaches
	 * the caller.
	 */
	public void borrarExpediente(TpoPK idExpediente) throws TrException {
		Utilidades.log(" ");
		Utilidades.log("Entro al borrarExpediente");

		abrirConexion();

		trewaApi.eliminarExpediente(idExpediente);

		cerrarConexion();
	}

	/**
	 * Links a child file to a parent: the relation is stored on the child and points to the
	 * parent, with relation type D.
	 */
	public void asignarExpedientePadre(BigDecimal idExpedienteHijo, BigDecimal idExpedientePadre) throws Exception {
		Utilidades.log(" ");
		Utilidades.log("Entro al asignarExpedientePadre");

		abrirConexion();

		TpoPK expedienteHijoPK = new TpoPK(idExpedienteHijo);
		TpoPK expedientePadrePK = new TpoPK(idExpedientePadre);
		TrRelacionExpediente relacionExpediente = new TrRelacionExpediente();

		relacionExpediente.setREFEXPEDIENTE(expedientePadrePK);
		relacionExpediente.setTIPORELACION("D");

		trewaApi.insertarRelacionExpediente(expedienteHijoPK, relacionExpediente);

		cerrarConexion();
	}

	/**
	 * Looks up the file by its NUMEXP text and returns the internal key of the first match; the
	 * session is closed before the result is read, and no match ends in a runtime exception rather
	 * than a null return.
	 */
	public BigDecimal obtenerIdExpediente(String numExpediente) throws Exception {
		Utilidades.log(" ");
		Utilidades.log("Entro al obtenerIdExpediente");

		abrirConexion();

		ClausulaWhere filtroExpediente = new ClausulaWhere();
		filtroExpediente.addExpresion(TrExpediente.CAMPO_NUMEXP, OperadorWhere.OP_IGUAL, numExpediente);
		TrExpediente[] expedientes = trewaApi.obtenerExpedientes(null, filtroExpediente, null);

		cerrarConexion();

		return expedientes[0].getREFEXP().getPkVal();
	}

	/**
	 * The inverse of obtenerIdExpediente: fetches the file by key and returns its NUMEXP.
	 */
	public String obtenerNumExpediente(BigDecimal idExpediente) throws Exception {
		Utilidades.log(" ");
		Utilidades.log("Entro al obtenerNumExpediente");

		abrirConexion();

		TpoPK expedientePK = new TpoPK(idExpediente);
		TrExpediente[] expedientes = trewaApi.obtenerExpedientes(expedientePK, null, null);

		cerrarConexion();

		return expedientes[0].getNUMEXP();
	}


	/**
	 * Finds the procedure definition whose abbreviation equals idProcedimiento inside the current
	 * system and returns the first one. It depends on sistemaTrewa having been loaded by the
	 * abrirConexion call at its start, and it leaves the session closed.
	 */
	private TrDefProcedimiento obtenerDefinicionProcedimiento(String idProcedimiento) throws TrException {
		Utilidades.log(" ");
		Utilidades.log("Entro al obtenerDefinicionProcedimiento");

		abrirConexion();

		ClausulaWhere filtroDefProcedimiento = new ClausulaWhere();
		filtroDefProcedimiento = new ClausulaWhere();
		filtroDefProcedimiento.addExpresion(TrDefProcedimiento.CAMPO_REFSTMA, OperadorWhere.OP_IGUAL, sistemaTrewa.getREFSTMA().toString());
		filtroDefProcedimiento.addExpresion(TrDefProcedimiento.CAMPO_ABREVIATURA, OperadorWhere.OP_IGUAL, idProcedimiento);
		TrDefProcedimiento defProcedimiento = trewaApi.obtenerDefProcedimientosDefinidos(null, filtroDefProcedimiento, null)[0];

		cerrarConexion();

		return defProcedimiento;
	}

	/**
	 * Same pattern as obtenerDefinicionProcedimiento, for the file type whose abbreviation equals
	 * idTipoExpediente within the current system.
	 */
	private TrTipoExpediente obtenerTipoExpediente(String idTipoExpediente) throws TrException {
		Utilidades.log(" ");
		Utilidades.log("Entro al obtenerTipoExpediente");

		abrirConexion();

		ClausulaWhere filtroTipoExpediente = new ClausulaWhere();
		filtroTipoExpediente.addExpresion(TrTipoExpediente.CAMPO_REFSTMA, OperadorWhere.OP_IGUAL, sistemaTrewa.getREFSTMA().toString());
		filtroTipoExpediente.addExpresion(TrTipoExpediente.CAMPO_ABREVIATURA, OperadorWhere.OP_IGUAL, idTipoExpediente);
		TrTipoExpediente tipoExpediente = trewaApi.obtenerTiposExpediente(null, filtroTipoExpediente, null)[0];

		cerrarConexion();

		return tipoExpediente;
	}

	/**
	 * Reads one file by key and closes the session; iniciarTramite, obtenerFaseExpedienteHijo and
	 * obtenerExpedientePadre therefore reopen after calling it.
	 */
	private TrExpediente obtenerExpediente(BigDecimal idExpediente) throws TrException {
		Utilidades.log(" ");
		Utilidades.log("Entro al obtenerExpediente");

		abrirConexion();

		TpoPK expedientePK = new TpoPK(idExpediente);
		TrExpediente expediente = trewaApi.obtenerExpedientes(expedientePK, null, null)[0];

		cerrarConexion();

		return expediente;
	}

	/**
	 * Builds today's date at 00:00:00.000 in the default time zone; for example a call at
	 * 15:42:10.123 yields the same day at midnight. It opens and closes a session around work that
	 * does not use it, and that close is why its callers reopen afterwards.
	 */
	private TpoDate obtenerFechaActual() {
		abrirConexion();

		GregorianCalendar gc = new GregorianCalendar();
		gc.set(Calendar.HOUR_OF_DAY, 0);
		gc.set(Calendar.MINUTE, 0);
		gc.set(Calendar.SECOND, 0);
		gc.set(Calendar.MILLISECOND, 0);
		Timestamp timestamp = new Timestamp(gc.getTimeInMillis());
		TpoDate fecha = new TpoDate(timestamp);
		cerrarConexion();
		return fecha;
	}


	/**
	 * Reads the interested party by its reference and joins NOMBRE, APELLIDO1 and APELLIDO2 with
	 * single spaces, so values X, Y and Z give "X Y Z"; a null part is appended as the text null,
	 * as Java string concatenation does.
	 */
	public String nombreApellidosInteresado(Long idInteresado) throws TrException {
		Utilidades.log(" ");
		Utilidades.log("Entro al nombreApellidosInteresado");

		abrirConexion();

		TrInteresado[] interesado = null;
		ClausulaWhere where = new ClausulaWhere();
		where.addExpresion(TrInteresado.CAMPO_REFINTERESADO, OperadorWhere.OP_IGUAL, idInteresado.toString());
		interesado = trewaApi.obtenerInteresados(where, null);

		cerrarConexion();

		Utilidades.log("interesado[0].getNOMBRE() interesado[0].getAPELLIDO1() interesado[0].getAPELLIDO2():" + interesado[0].getNOMBRE() + " "
				+ interesado[0].getAPELLIDO1() + " " + interesado[0].getAPELLIDO2());

		return interesado[0].getNOMBRE() + " " + interesado[0].getAPELLIDO1() + " " + interesado[0].getAPELLIDO2();
	}

	/**
	 * Same lookup as nombreApellidosInteresado, returning the NUMIDENT field of the first match.
	 */
	public String cifInteresado(Long idInteresado) throws TrException {

		abrirConexion();

		TrInteresado[] interesado = null;
		ClausulaWhere where = new ClausulaWhere();
		where.addExpresion(TrInteresado.CAMPO_REFINTERESADO, OperadorWhere.OP_IGUAL, idInteresado.toString());
		interesado = trewaApi.obtenerInteresados(where, null);

		cerrarConexion();

		return interesado[0].getNUMIDENT();

	}

	/**
	 * Returns the NOMBRE of the organism assigned to the file, or an empty string when the file
	 * has no organism or a TrException occurs. The Integer becomes a TpoPK key, so a null argument
	 * fails on intValue before any query.
	 */
	public String direccionGeneralUnidadOrganizativa(Integer P_EXP) {
		abrirConexion();

		TpoPK numExpediente = new TpoPK(P_EXP.intValue());
		TrExpediente[] expedientes = null;
		TrOrganismo[] organismosExpediente = null;

		try {
			expedientes = trewaApi.obtenerExpedientes(numExpediente, null, null);
			if (expedientes[0].getORGANISMO() != null) {
				organismosExpediente = trewaApi.obtenerOrganismos(expedientes[0].getORGANISMO().getREFORGANISMO(), null, null);
			}
		} catch (TrException e) {
			e.printStackTrace();
		}

		cerrarConexion();

		if (organismosExpediente != null) {
			return organismosExpediente[0].getNOMBRE();
		} else {
			return "";
		}

	}

	/**
	 * Like direccionGeneralUnidadOrganizativa but follows the file's ORGENVIA reference instead of
	 * ORGANISMO.
	 */
	public String organismoEnvia(Integer P_EXP) {
		abrirConexion();

		TpoPK numExpediente = new TpoPK(P_EXP.intValue());
		TrExpediente[] expedientes = null;
		TrOrganismo[] organismoEnvia = null;

		try {
			expedientes = trewaApi.obtenerExpedientes(numExpediente, null, null);
			if (expedientes[0].getORGENVIA() != null) {
				organismoEnvia = trewaApi.obtenerOrganismos(expedientes[0].getORGENVIA().getREFORGANISMO(), null, null);
			}
		} catch (TrException e) {
			e.printStackTrace();
		}

		cerrarConexion();

		if (organismoEnvia != null) {
			return organismoEnvia[0].getNOMBRE();
		} else {
			return "";
		}

	}

	/**
	 * Same lookup as direccionGeneralUnidadOrganizativa, returning the organism's DESCRIPCION
	 * instead of its NOMBRE.
	 */
	public String servicioUnidadOrganizativa(Integer P_EXP) {
		abrirConexion();

		TpoPK numExpediente = new TpoPK(P_EXP.intValue());
		TrExpediente[] expedientes = null;
		TrOrganismo[] organismosExpediente = null;

		try {
			expedientes = trewaApi.obtenerExpedientes(numExpediente, null, null);
			if (expedientes[0].getORGANISMO() != null) {
				organismosExpediente = trewaApi.obtenerOrganismos(expedientes[0].getORGANISMO().getREFORGANISMO(), null, null);
			}
		} catch (TrException e) {
			e.printStackTrace();
		}

		cerrarConexion();

		if (organismosExpediente != null) {
			return organismosExpediente[0].getDESCRIPCION();
		} else {
			return "";
		}

	}

	/**
	 * Returns the file's title as read by obtenerDatosExpediente, or null on TrException; the
	 * finally block closes the session on both paths.
	 */
	public String objetoContrato(Integer p_EXP) {
		abrirConexion();

		TpoPK numExpediente = new TpoPK(p_EXP.intValue());
		TrExpediente expediente = new TrExpediente();

		try {
			expediente = trewaApi.obtenerDatosExpediente(numExpediente);
			return expediente.getTITULOEXP();
		} catch (TrException e) {
			e.printStackTrace();

			return null;
		} finally {
			cerrarConexion();
		}
	}

	/**
	 * Same steps as objetoContrato: both return TITULOEXP.
	 */
	public String objetoConvenio(Integer p_EXP) {
		abrirConexion();

		TpoPK numExpediente = new TpoPK(p_EXP.intValue());
		TrExpediente expediente = new TrExpediente();

		try {
			expediente = trewaApi.obtenerDatosExpediente(numExpediente);
			return expediente.getTITULOEXP();
		} catch (TrException e) {
			e.printStackTrace();

			return null;
		} finally {
			cerrarConexion();
		}
	}
	
	/**
	 * Returns the first interested party whose reference matches, using the same query as
	 * nombreApellidosInteresado without formatting.
	 */
	public TrInteresado obtenerInteresado(Long idInteresado) throws TrException {
		
		abrirConexion();

		TrInteresado[] interesado = null;
		ClausulaWhere where = new ClausulaWhere();
		where.addExpresion(TrInteresado.CAMPO_REFINTERESADO, OperadorWhere.OP_IGUAL, idInteresado.toString());
		interesado = trewaApi.obtenerInteresados(where, null);

		cerrarConexion();

		return interesado[0];
	}


	/**
	 * Delegates to trewaServices, passing only the request's type and procedure keys (each only
	 * when that object is set), title, state, FechaAlta and assignment flag; every other filter
	 * position is null.
	 */
	public List<FilesSearch> consultaExpedientes(FilesSearch rq) {
		abrirConexion();

		List<FilesSearch> rVal = null;
		rVal = trewaServices.searchFilesWithJobs(trewaApi, null, rq.getTipoExp() != null ? rq.getTipoExp().getREFTIPOEXP() : null, rq
				.getProcedimiento() != null ? rq.getProcedimiento().getREFDEFPROC() : null, null, rq.getTituloExp(), null, null, null, rq
				.getEstado(), rq.getFechaAlta(), null, rq.isAsignado());

		cerrarConexion();

		return rVal;
	}

	/**
	 * Runs the same search keyed only by the file's primary key and returns the first row; a
	 * search with no rows fails at get(0).
	 */
	public FilesSearch getExpediente(TpoPK pk) {
		abrirConexion();

		FilesSearch rVal = (FilesSearch) trewaServices.searchFilesWithJobs(trewaApi, null, null, null, pk, null, null, null, null, null, null,
				null, null).get(0);

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<TrTipoExpediente> obtenerTiposExpediente() {
		abrirConexion();

		List<TrTipoExpediente> rVal = new ArrayList<TrTipoExpediente>();

		TrTipoExpediente[] aux = null;

		try {
			aux = trewaApi.obtenerTiposExpediente(null, null, null);

			Collections.addAll(rVal, aux);
		} catch (Exception e) {
			aux = null;
		}

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<TrSistema> obtenerSistemas() {
		abrirConexion();

		List<TrSistema> rVal = new ArrayList<TrSistema>();

		TrSistema[] aux = null;

		try {
			aux = trewaApi.obtenerSistemas(null, null, null);
			Collections.addAll(rVal, aux);
		} catch (TrException e) {
			aux = null;
		}

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<TrVersionDefProcedimiento> obtenerProcedimientos(String idTipoExpediente) {
		abrirConexion();

		List<TrVersionDefProcedimiento> rVal = new ArrayList<TrVersionDefProcedimiento>();

		TrVersionDefProcedimiento[] aux = null;

		try {
			ClausulaWhere where = new ClausulaWhere();

			where.addExpresion(TrVersionDefProcedimiento.CAMPO_REFTIPOEXP, OperadorWhere.OP_IGUAL, idTipoExpediente);

			aux = trewaApi.obtenerVersionesDefProcedimiento(null, where, null);
			Collections.addAll(rVal, aux);
		} catch (TrException e) {
			aux = null;
		}

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<TrTipoExpediente> obtenerTiposExpediente(String idSistema) {
		abrirConexion();

		List<TrTipoExpediente> rVal = new ArrayList<TrTipoExpediente>();

		TrTipoExpediente[] aux = null;

		try {
			ClausulaWhere where = new ClausulaWhere();

			where.addExpresion(TrTipoExpediente.CAMPO_REFSTMA, OperadorWhere.OP_IGUAL, idSistema);

			aux = trewaApi.obtenerTiposExpediente(null, where, null);
			Collections.addAll(rVal, aux);
		} catch (Exception e) {
			aux = null;
		}

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<JobsSearch> buscaTareasPendientes(TpoPK pk) {
		abrirConexion();

		List<JobsSearch> rVal = trewaServices.searchFileJobs(trewaApi, pk);

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<PeriodsSearch> buscaFechasLimite(TpoPK pk, Date inicio, Date fin) {
		abrirConexion();

		List<PeriodsSearch> rVal = trewaServices.searchFilePeriods(trewaApi, pk, inicio, fin);

		cerrarConexion();

		return rVal;
	}

	/**
	 * Public overload taking an Integer key; unlike the private BigDecimal version it uses
	 * obtenerDatosExpediente and returns a blank TrExpediente instead of throwing when a
	 * TrException occurs.
	 */
	public TrExpediente obtenerExpediente(Integer p_EXP) {
		abrirConexion();
		TrExpediente expediente = new TrExpediente();
		TpoPK idExpediente = new TpoPK(p_EXP.intValue());
		try {
			expediente = trewaApi.obtenerDatosExpediente(idExpediente);
		} catch (TrException e) {
			e.printStackTrace();
		}
		cerrarConexion();
		return expediente;
	}

	/**
	 * Writes back number, title, observations and both organism references from the given object;
	 * a missing ORGANISMO or ORGENVIA is sent as null. A TrException is printed and rethrown, and
	 * the finally block closes the session.
	 */
	public void modificarExpediente(TrExpediente expediente) throws TrException {
		abrirConexion();
		try {
			trewaApi.modificarDatosExpediente(expediente.getREFEXP(), expediente.getNUMEXP(), expediente.getTITULOEXP(), expediente
					.getOBSERVACIONES(),
					expediente.getORGANISMO() == null ? null : expediente.getORGANISMO().getREFORGANISMO(),
					expediente.getORGENVIA() == null ? null : expediente.getORGENVIA().getREFORGANISMO());
		} catch (TrException e) {
			e.printStackTrace();
			throw e;
		} finally {
			cerrarConexion();
		}
	}

	/**
	 * Returns an empty list on every call without opening a session.
	 */
	public List<TrMetafase> obtenerMetaFases() {
		List<TrMetafase> rVal = new ArrayList<TrMetafase>();


		return rVal;
	}

	/**
	 * Collects the TrFase of each current-phase record of the file; errors are printed and the
	 * phases collected so far are returned.
	 */
	public List<TrFase> obtenerFasesActivasExpediente(Long idExpediente) {
		List<TrFase> rVal = new ArrayList<TrFase>();
		abrirConexion();
		try {
			TrFaseActualExpediente[] faseActual = trewaApi.obtenerFaseActualExpediente(new TpoPK(idExpediente.longValue()), null, null);
			for (TrFaseActualExpediente trFaseActualExpediente : faseActual) {
				rVal.add(trFaseActualExpediente.getFASE());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		cerrarConexion();
		return rVal;

	}

	@SuppressWarnings("unchecked")
	public List<TrInteresado> obtenerInteresados() {
		abrirConexion();

		List<TrInteresado> rVal = new ArrayList<TrInteresado>();

		TrInteresado[] aux = null;

		try {
			ClausulaOrderBy order = new ClausulaOrderBy();

			order.addExpresion(TrInteresado.CAMPO_NOMBRE, OperadorOrderBy.ASCENDENTE);
			order.addExpresion(TrInteresado.CAMPO_APELLIDO1, OperadorOrderBy.ASCENDENTE);
			order.addExpresion(TrInteresado.CAMPO_APELLIDO2, OperadorOrderBy.ASCENDENTE);
			aux = trewaApi.obtenerInteresados(null, order);

			Collections.addAll(rVal, aux);
		} catch (TrException e) {
			aux = null;
		}

		cerrarConexion();

		return rVal;
	}

	@SuppressWarnings("unchecked")
	public List<Long> obtenerInteresadosExpediente(Integer p_EXP) {
		abrirConexion();
		List<Long> idInteresadosExpediente = new ArrayList<Long>();

		ClausulaOrderBy order = new ClausulaOrderBy();

		order.addExpresion(TrInteresado.CAMPO_NOMBRE, OperadorOrderBy.ASCENDENTE);
		order.addExpresion(TrInteresado.CAMPO_APELLIDO1, OperadorOrderBy.ASCENDENTE);
		order.addExpresion(TrInteresado.CAMPO_APELLIDO2, OperadorOrderBy.ASCENDENTE);
		try {
			TrInteresadoExpediente[] aux = trewaApi.obtenerInteresadosExpediente(new TpoPK(p_EXP.intValue()), null, null, null, order);
			if (aux != null) {
				for (int i = 0; i < aux.length; i++) {
					idInteresadosExpediente.add(aux[i].getINTERESADO().getREFINTERESADO().getPkVal().longValue());
				}
			}

		} catch (TrException e) {
			e.printStackTrace();
		}

		cerrarConexion();

		return idInteresadosExpediente;
	}

	/**
	 * Contact records of the interested party with that key, as the array returned by the API.
	 */
	public TrDatosContacto[] datosContactoInteresado(Long idInteresado) throws TrException {

		abrirConexion();

		TpoPK interesado = new TpoPK(idInteresado.longValue());
		TrDatosContacto[] datosInteresado = trewaApi.obtenerDatosContactoInteresado(interesado, null, null);

		cerrarConexion();

		return datosInteresado;
	}

	/**
	 * First surname only of the matching interested party.
	 */
	public String apellido1Interesado(Long idInteresado) throws TrException {

		abrirConexion();

		TrInteresado[] interesado = null;
		ClausulaWhere where = new ClausulaWhere();
		where.addExpresion(TrInteresado.CAMPO_REFINTERESADO, OperadorWhere.OP_IGUAL, idInteresado.toString());
		interesado = trewaApi.obtenerInteresados(where, null);
		cerrarConexion();

		return interesado[0].getAPELLIDO1();
	}

	/**
	 * Like obtenerFasesActivasExpediente but reads the phase records through
	 * obtenerFasesExpediente rather than obtenerFaseActualExpediente.
	 */
	public List<TrFase> obtenerFasesExpediente(Long idExpediente) {
		List<TrFase> rVal = new ArrayList<TrFase>();
		abrirConexion();
		try {
			TrFaseExpediente[] fasesExpediente = trewaApi.obtenerFasesExpediente(new TpoPK(idExpediente.longValue()), null, null);
			for (int i = 0; i < fasesExpediente.length; i++) {
				TrFaseExpediente trFaseExpediente = fasesExpediente[i];
				rVal.add(trFaseExpediente.getFASE());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		cerrarConexion();
		return rVal;

	}

	/**
	 * Returns null unless exactly one document has that id. When fetching or reading it fails, the
	 * session is closed and a DataRetrievalFailureException carries the cause.
	 */
	@SuppressWarnings("resource")
	public byte[] obtenerDocumento(BigDecimal idDocumento) throws DataAccessException {
		abrirConexion();

		InputStream in;
		ByteArrayOutputStream out;
		byte[] ret = null;

		ClausulaWhere clausulaWhere = new ClausulaWhere();
		TpoPK pk = new TpoPK(idDocumento);
		// This filter compares REFDOCEXP with a TpoPK value rather than a string, unlike the
		// string filters above.
		ExpresionWhere expresionWhere = new ExpresionWhere(TrDocumentoExpediente.CAMPO_REFDOCEXP, OperadorWhere.OP_IGUAL, pk);
		clausulaWhere.addExpresion(expresionWhere);
		try {
			TrDocumentoExpediente[] documentos = trewaApi.obtenerDocumentosExpediente(null, false, clausulaWhere, null);
			if ((documentos != null) && (documentos.length == 1)) {
				// The key is taken from the returned row before the content stream is opened.
				pk = documentos[0].getREFDOCEXP();
				in = trewaApi.recuperarDocumentoExpediente(pk, null, null);
				out = new ByteArrayOutputStream();
				int count = 0;
				byte buff[] = new byte[4096];
				// Copies in 4096-byte chunks until read returns -1 at end of stream; a 10000-byte
				// document is read as 4096, 4096 and 1808 bytes.
				while ((count = in.read(buff)) > 0) {
					out.write(buff, 0, count);
				}
				in.close();
				out.close();
				ret = out.toByteArray();

			}

		} catch (Exception e) {
			throw new DataRetrievalFailureException("No se pudo obtener el documento " + idDocumento, e);
		} finally {
			cerrarConexion();
		}

		return ret;

	}

	/**
	 * All documents of one file, fetched by file key with no extra filter.
	 */
	public TrDocumentoExpediente[] obtenerDocumentosExpediente(Long idExpediente) throws TrException {
		abrirConexion();

		TrDocumentoExpediente[] documentos = trewaApi.obtenerDocumentosExpediente(new TpoPK(idExpediente.longValue()), false, null, null, null);

		cerrarConexion();
		return documentos;
	}

	/**
	 * Returns the array of documents whose REFDOCEXP matches, without checking how many matched or
	 * reading any content, unlike obtenerDocumento.
	 */
	public TrDocumentoExpediente[] obtenerDocumentoExpediente(BigDecimal idDocumento) throws TrException {
		abrirConexion();

		ClausulaWhere clausulaWhere = new ClausulaWhere();
		TpoPK pk = new TpoPK(idDocumento);
		ExpresionWhere expresionWhere = new ExpresionWhere(TrDocumentoExpediente.CAMPO_REFDOCEXP, OperadorWhere.OP_IGUAL, pk);
		clausulaWhere.addExpresion(expresionWhere);
		TrDocumentoExpediente[] documentos = trewaApi.obtenerDocumentosExpediente(null, false, clausulaWhere, null, null);

		cerrarConexion();
		return documentos;

	}

	/**
	 * Creates a technical report file under a parent: the zona picks the procedure abbreviation,
	 * the new file reuses the parent's number with a prefixed title, is moved through its first
	 * permitted transition dated today at midnight, and is linked to the parent with relation type
	 * M. Matching on zona is exact and case sensitive; other values add no expression to the
	 * procedure filter, and a null zona fails on equals.
	 */
	public TpoPK crearExpediente(TrExpediente expedientePadre, String zona) throws TrException {
		abrirConexion();

		TpoPK expediente = null;
		try {
			ClausulaWhere whereProcedimiento = new ClausulaWhere();
			if (zona.equals("centro")) {
				whereProcedimiento.addExpresion(TrDefProcedimiento.CAMPO_ABREVIATURA, OperadorWhere.OP_IGUAL, "AC Z CENTR");
			} else if (zona.equals("sur")) {
				whereProcedimiento.addExpresion(TrDefProcedimiento.CAMPO_ABREVIATURA, OperadorWhere.OP_IGUAL, "AC Z SUR");
			} else if (zona.equals("oriente")) {
				whereProcedimiento.addExpresion(TrDefProcedimiento.CAMPO_ABREVIATURA, OperadorWhere.OP_IGUAL, "AC Z ORIEN");
			} else if (zona.equals("occidente")) {
				whereProcedimiento.addExpresion(TrDefProcedimiento.CAMPO_ABREVIATURA, OperadorWhere.OP_IGUAL, "AC Z OCCID");
			}

			TrDefProcedimiento[] procedimiento = trewaApi.obtenerDefProcedimientosDefinidos(null, whereProcedimiento, null);
			// Only the procedure key, number and title are set; the type, date and remaining
			// fields are passed as null.
			expediente = trewaApi.crearExpediente(null, new TpoPK(procedimiento[0].getREFDEFPROC().getPkVal()), null, expedientePadre
					.getNUMEXP(), "(Informe T\u00e9cnico) " + expedientePadre.getTITULOEXP(), null, null, null, null);
			TrTransicion[] transiciones = null;
			// Transitions are requested with the T argument, and the first one returned is applied
			// below.
			transiciones = trewaApi
					.obtenerTransicionesPermitidas(null, procedimiento[0].getREFDEFPROC(), expediente, null, "T", false, null, null);
			// Same midnight truncation as obtenerFechaActual, done inline because that helper
			// would close the open session in the middle of this sequence.
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.MILLISECOND, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.HOUR_OF_DAY, 0);

			TpoDate date = new TpoDate();
			date.setDateVal(new Timestamp(calendar.getTimeInMillis()));
			trewaApi.tramitarExpediente(expediente, null, transiciones[0].getREFTRANSICION(), procedimiento[0].getREFDEFPROC(), date, null, null,
					null, false);

			TrRelacionExpediente relacion = new TrRelacionExpediente();
			relacion.setREFEXPEDIENTE(expedientePadre.getREFEXP());
			relacion.setTIPORELACION("M");
			relacion.setOBSERVACIONES("");
			relacion.setCOMPONENTE(null);
			relacion.setNUMEXP(expedientePadre.getNUMEXP());
			relacion.setTITULOEXP(expedientePadre.getTITULOEXP());

			// The relation is stored on the new file and points to the parent, as in
			// asignarExpedientePadre but with type M.
			trewaApi.insertarRelacionExpediente(expediente, relacion);
		} finally {
			cerrarConexion();
		}
		return expediente;
	}

	/**
	 * Returns 1 when the file referenced by the first relation of the given file is currently in
	 * any of the four zone report sending phases, compared ignoring case, and 0 otherwise.
	 * obtenerExpediente closes its session, hence the reopen before the relation query.
	 */
	public int obtenerFaseExpedienteHijo(BigDecimal idExpediente) throws TrException {

		TrExpediente expedientePadre = obtenerExpediente(idExpediente);
		abrirConexion();
		TrRelacionExpediente[] relacion = trewaApi.obtenerRelacionesExpediente(expedientePadre.getREFEXP(), null, null);
		TrFaseActualExpediente[] faseExpedienteHijo = trewaApi.obtenerFaseActualExpediente(relacion[0].getREFEXPEDIENTE(), null, null);
		int estaEnviado = 0;
		for (int i = 0; i < faseExpedienteHijo.length; i++) {
			if (faseExpedienteHijo[i].getFASE().getNOMBRE().equalsIgnoreCase("AC ENVIO INFORME TECNICO ZONA CENTRO A SERVICIO")
					|| faseExpedienteHijo[i].getFASE().getNOMBRE().equalsIgnoreCase("AC ENVIO INFORME TECNICO ZONA SUR A SERVICIO")
					|| faseExpedienteHijo[i].getFASE().getNOMBRE().equalsIgnoreCase("AC ENVIO INFORME TECNICO ZONA ORIENTE A SERVICIO")
					|| faseExpedienteHijo[i].getFASE().getNOMBRE().equalsIgnoreCase("AC ENVIO INFORME TECNICO ZONA OCCIDENTE A SERVICIO")) {
				estaEnviado = 1;
			}
		}
		cerrarConexion();
		return estaEnviado;

	}

	/**
	 * Copies a zone technical report into the parent of the given file. It finds the first
	 * document whose name matches the zone, reaches the parent through the file's first relation,
	 * downloads the report content, then incorporates a new document into the parent's current
	 * phase and attaches the bytes under the source file name and format.
	 */
	public void incorporaInformeTecnicoZona(TrExpediente expediente, String zona) throws TrException {
		abrirConexion();
		ClausulaWhere clausulaWhere = new ClausulaWhere();
		ExpresionWhere expresionWhere = null;
		if (zona.equals("centro")) {
			expresionWhere = new ExpresionWhere(TrDocumentoExpediente.CAMPO_NOMBRE, OperadorWhere.OP_IGUAL,
					"AC_GENERACION INFORME TECNICO ZONA CENTRO");
		} else if (zona.equals("sur")) {
			expresionWhere = new ExpresionWhere(TrDocumentoExpediente.CAMPO_NOMBRE, OperadorWhere.OP_IGUAL,
					"AC_GENERACION INFORME TECNICO ZONA SUR");
		} else if (zona.equals("oriente")) {
			expresionWhere = new ExpresionWhere(TrDocumentoExpediente.CAMPO_NOMBRE, OperadorWhere.OP_IGUAL,
					"AC_GENERACION INFORME TECNICO ZONA ORIENTE");
		} else if (zona.equals("occidente")) {
			expresionWhere = new ExpresionWhere(TrDocumentoExpediente.CAMPO_NOMBRE, OperadorWhere.OP_IGUAL,
					"AC_GENERACION INFORME TECNICO ZONA OCCIDENTE");
		}

		clausulaWhere.addExpresion(expresionWhere);
		TrDocumentoExpediente[] documento = null;
		// The file argument is null, so the name filter is not limited to one file and the first
		// match is used.
		documento = trewaApi.obtenerDocumentosExpediente(null, false, clausulaWhere, null, null);

		TrRelacionExpediente[] relacion = trewaApi.obtenerRelacionesExpediente(expediente.getREFEXP(), null, null);
		TrExpediente expedientePadre = trewaApi.obtenerDatosExpediente(relacion[0].getREFEXPEDIENTE());
		// Closed before obtenerDocumento, which opens and closes its own session. If that document
		// cannot be read, it throws DataRetrievalFailureException.
		cerrarConexion();

		// The key goes through its string form to the BigDecimal that obtenerDocumento takes. When
		// obtenerDocumento returns null (not exactly one document with that key), the
		// ByteArrayInputStream constructor throws NullPointerException.
		ByteArrayInputStream fichero = new ByteArrayInputStream(obtenerDocumento(new BigDecimal(documento[0].getREFDOCEXP().toString())));

		abrirConexion();
		// Passed empty to incorporarDocumento and then used as the target of
		// adjuntarFicheroDocumento, so the attachment relies on incorporarDocumento filling it
		// with the new document's key.
		TpoPK idDocumentoExpediente = new TpoPK();
		TrDocumentoPermitido[] trDocPer = null;
		TrFaseActualExpediente[] faseActualExpedientePadre = trewaApi.obtenerFaseActualExpediente(expedientePadre.getREFEXP(), null, null);
		// The parent's first current phase and the first permitted document for it, requested with
		// the T argument, decide which document slot is incorporated.
		trDocPer = trewaApi.obtenerDocumentosPermitidos(faseActualExpedientePadre[0].getFASE().getREFFASE(), expedientePadre.getDEFPROC()
				.getREFDEFPROC(), expedientePadre.getREFEXP(), null, "T", false, null, null);

		trewaApi.incorporarDocumento(expedientePadre.getREFEXP(), trDocPer[0].getREFDOCPER(), expedientePadre.getDEFPROC().getREFDEFPROC(),
				null, "S", "S", null, null, idDocumentoExpediente);
		trewaApi.adjuntarFicheroDocumento(idDocumentoExpediente, fichero, documento[0].getNOMBREFICHERO(), documento[0].getTIPODOC()
				.getFORMATO(), null, null, null);
		cerrarConexion();

	}

	/**
	 * Returns, as an int, the key of the file referenced by the first relation of the given file;
	 * BigDecimal.intValue keeps only the low 32 bits of keys beyond the int range.
	 */
	public int obtenerExpedientePadre(BigDecimal idExpediente) throws TrException {

		TrExpediente expedienteHijo = obtenerExpediente(idExpediente);
		abrirConexion();
		TrRelacionExpediente[] relacion = trewaApi.obtenerRelacionesExpediente(expedienteHijo.getREFEXP(), null, null);
		TrExpediente expedientePadre = trewaApi.obtenerDatosExpediente(relacion[0].getREFEXPEDIENTE());
		cerrarConexion();
		return expedientePadre.getREFEXP().getPkVal().intValue();
	}

}
