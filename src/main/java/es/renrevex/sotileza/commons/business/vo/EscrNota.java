/*
 * Serializable value object for an internal note sent by a user. It is tied to an origin
 * EscrAplicacion and addressed to a user and, optionally, a user group, and it carries a subject,
 * body, send date and read and receipt flags. It holds raw sets of linked profile and document
 * records, and getTieneDocs works out from the document set's size whether any documents are
 * attached. The full constructor fills every field at once; otherwise fields are set through the
 * accessors.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * <b>Clase EscrNota. </b>
 */

public class EscrNota implements Serializable {

	// Fields

	private long idNota;
	/** aplicación origen */
	private EscrAplicacion escrAplicacion;
	/** id del usuario que envía la nota */
	private String idUsuarioOrigen;
	/** Relación con el usuario al que va dirigida la nota. */
	private String idUsuario;
	/** id del grupo de usuario al que es dirigida la nota (puede no estar). */
	private String idGrupoUsuario;

	/**
	 * Display name of the sender, held next to idUsuarioOrigen and set independently of it.
	 */
	private String nombreUsuarioOrigen;

	private String nombreUsuario;
	/** indica si la destino debe generar acuse de recibo. */
	private Boolean acuseRecibo;
	/** indica si la nota ha sido leída. */
	private Boolean leida;
	/** el título de la nota. */
	private String asunto;
	/** texto libre. */
	private String cuerpo;
	/** fecha de envío. */
	private Date fechaEnvio;

	/**
	 * Raw Set of profile links that starts empty with zero initial capacity; the compiler does not
	 * check its element type.
	 */
	private Set escrNotaPerfils = new HashSet(0);

	/**
	 * Document links; getTieneDocs reads this set's size, so it must not be null when that method
	 * is called.
	 */
	private Set escrNotaDocumentos = new HashSet(0);

	// Constructors

	/** default constructor */
	public EscrNota() {
	}

	/** minimal constructor */
	public EscrNota(long idNota) {
		this.idNota = idNota;
	}

	/** full constructor */
	public EscrNota(long idNota, EscrAplicacion escrAplicacion,
			String idUsuarioOrigen, String idUsuario, String idGrupoUsuario,
			Boolean acuseRecibo, Boolean leida, String asunto, String cuerpo,
			Date fechaEnvio, Set escrNotaPerfils, Set escrNotaDocumentos,

			String nombreUsuario, String nombreUsuarioOrigen) {
		// Arguments are stored as given, and the two sets replace the empty defaults.
		// nombreUsuario and nombreUsuarioOrigen come last and are both String, so swapping them at
		// a call site still compiles and mixes up the recipient and sender names.
		this.idNota = idNota;
		this.escrAplicacion = escrAplicacion;
		this.idUsuarioOrigen = idUsuarioOrigen;
		this.idUsuario = idUsuario;
		this.idGrupoUsuario = idGrupoUsuario;
		this.acuseRecibo = acuseRecibo;
		this.leida = leida;
		this.asunto = asunto;
		this.cuerpo = cuerpo;
		this.fechaEnvio = fechaEnvio;
		this.escrNotaPerfils = escrNotaPerfils;
		this.escrNotaDocumentos = escrNotaDocumentos;
		this.nombreUsuario = nombreUsuario;
		this.nombreUsuarioOrigen = nombreUsuarioOrigen;
	}

	// Gets y Sets

	public long getIdNota() {
		return this.idNota;
	}

	public void setIdNota(long idNota) {
		this.idNota = idNota;
	}

	public EscrAplicacion getEscrAplicacion() {
		return this.escrAplicacion;
	}

	public void setEscrAplicacion(EscrAplicacion escrAplicacion) {
		this.escrAplicacion = escrAplicacion;
	}

	public String getIdUsuarioOrigen() {
		return this.idUsuarioOrigen;
	}

	public void setIdUsuarioOrigen(String idUsuarioOrigen) {
		this.idUsuarioOrigen = idUsuarioOrigen;
	}

	public String getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getIdGrupoUsuario() {
		return this.idGrupoUsuario;
	}

	public void setIdGrupoUsuario(String idGrupoUsuario) {
		this.idGrupoUsuario = idGrupoUsuario;
	}

	public Boolean getAcuseRecibo() {
		return this.acuseRecibo;
	}

	public void setAcuseRecibo(Boolean acuseRecibo) {
		this.acuseRecibo = acuseRecibo;
	}

	/**
	 * Boxed Boolean: null means the flag was never set, and a caller that unboxes it then gets a
	 * NullPointerException.
	 */
	public Boolean getLeida() {
		return this.leida;
	}

	public void setLeida(Boolean leida) {
		this.leida = leida;
	}

	public String getAsunto() {
		return this.asunto;
	}

	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}

	public String getCuerpo() {
		return this.cuerpo;
	}

	public void setCuerpo(String cuerpo) {
		this.cuerpo = cuerpo;
	}

	public Date getFechaEnvio() {
		return this.fechaEnvio;
	}

	public void setFechaEnvio(Date fechaEnvio) {
		this.fechaEnvio = fechaEnvio;
	}

	public Set getEscrNotaPerfils() {
		return this.escrNotaPerfils;
	}

	public void setEscrNotaPerfils(Set escrNotaPerfils) {
		this.escrNotaPerfils = escrNotaPerfils;
	}

	public Set getEscrNotaDocumentos() {
		return this.escrNotaDocumentos;
	}

	public void setEscrNotaDocumentos(Set escrNotaDocumentos) {
		this.escrNotaDocumentos = escrNotaDocumentos;
	}

	public String getNombreUsuarioOrigen() {
		return this.nombreUsuarioOrigen;
	}

	public void setNombreUsuarioOrigen(String nombreUsuarioOrigen) {
		this.nombreUsuarioOrigen = nombreUsuarioOrigen;
	}

	public String getNombreUsuario() {
		return nombreUsuario;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	public boolean getTieneDocs() {
		// True when at least one document link is present; for example a set of 2 gives true and
		// an empty set gives false. A null set throws NullPointerException.
		return (this.getEscrNotaDocumentos().size() > 0);
	}

}
