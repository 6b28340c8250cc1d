/*
 * Looks up a user and that user's groups in an LDAP directory over JNDI, binding with the
 * administrator credentials read from the resources/ldap bundle. getUsuarioLogin searches the
 * whole subtree for entries whose uid matches the login and copies four attributes onto a
 * UserBahiaVO. getRolesPorUsuario searches for groups whose uniqueMember names that user and turns
 * each group's relative name and cn into a role string. Each call builds its own environment and
 * context and closes both in finally, so no connection is kept between calls. escapeFiltro is
 * applied to every caller-supplied value before it goes into a search filter.
 */
package es.renrevex.sotileza.commons.bahia.manager;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LdapManager implements LdapManagerIFace
{
  private static Log log = LogFactory.getFactory().getInstance(LdapManager.class);
  public LdapManager()
  {
  }

	public UserBahiaVO getUsuarioLogin(String user) {
		Hashtable env = new Hashtable();
		
		try {
			// If the bundle or a key is missing the exception is only logged; env keeps whatever
			// entries were put before the failure, and the connection attempt below still runs
			// with them.
			ResourceBundle ldap = ResourceBundle.getBundle("resources/ldap");			
			env.put(Context.INITIAL_CONTEXT_FACTORY, ldap.getString("ldap.factory"));
			env.put(Context.PROVIDER_URL, ldap.getString("ldap.url"));
			env.put(Context.SECURITY_AUTHENTICATION, ldap.getString("ldap.autentificacion"));
			env.put(Context.SECURITY_PRINCIPAL,ldap.getString("ldap.admin"));
			env.put(Context.SECURITY_CREDENTIALS,ldap.getString("ldap.admin.pass"));
			
			log.info("ldap.getString('ldap.factory'):" + ldap.getString("ldap.factory"));
			log.info("ldap.getString('ldap.url'):" + ldap.getString("ldap.url" ));
			log.info("ldap.getString('ldap.autentificacion'):" + ldap.getString("ldap.autentificacion"));

		} catch (Exception e) {
			log.info("No carga ldap.properties");
			}

		DirContext ctx = null;
		NamingEnumeration results = null;

		UserBahiaVO u = null;

		log.info("antes del 2do try");
		try{
			// La contraseña no se escribe en el log
			Hashtable envLog = new Hashtable(env);
			envLog.remove(Context.SECURITY_CREDENTIALS);
			log.info("env:" + envLog);
			// Opens the connection and binds as the configured administrator; a bind or connection
			// failure is a NamingException and is rethrown below as a RuntimeException.
			ctx = new InitialDirContext(env);
			log.info("ctx:" + ctx);

			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			log.info("SearchControls.SUBTREE_SCOPE:"  + SearchControls.SUBTREE_SCOPE);
			// Example: login a*b gives the filter (uid=a\2ab), so the star is matched literally
			// instead of acting as a wildcard.
			String cadena_del_nombre="(uid="+escapeFiltro(user)+")";
			log.info("cadena_del_nombre:" + cadena_del_nombre);
			log.info("controls" + controls);
			// The empty name searches from the context named by the provider URL, and
			// SUBTREE_SCOPE includes every entry below it.
			results = ctx.search("", cadena_del_nombre, controls);
			if (results==null){
				log.info("********** results es nulo **********");
			}

			while (results.hasMore()) {
				log.info("  ");
				log.info("***** BUCLE *****");

				SearchResult searchResult = (SearchResult)results.next(); 
				log.info("searchResult:" + searchResult);
				Attributes attributes = searchResult.getAttributes();
				log.info("attributes:" + attributes);

				// A new object per match means that with several matching entries only the last
				// one is returned; with no match u stays null.
				u = new UserBahiaVO();
				Attribute attr;
                //nif
                attr = attributes.get("labeleduri");
                if (attr!=null){
                    String nif;
                    // attr.get() returns the attribute's first value; a non-String value throws
                    // ClassCastException, which the generic catch only logs, so u is returned as
                    // far as it was filled.
                    nif = (String)attr.get();
                    log.info("nif:" + nif);
                    // Only the NIF is trimmed; the other attributes are stored exactly as read.
                    u.setNif(nif.trim());
                }
                
                //nombre
                attr = attributes.get("givenName");
                if (attr!=null){
                    String nombre;
                    nombre = (String)attr.get();
                    log.info("nombre:" + nombre);
                    u.setNombre(nombre);
                }

                //apellido1
                attr = attributes.get("sn");
                if (attr!=null){
                    String apellido1;
                    apellido1 = (String)attr.get();
                    log.info("apellido1:" + apellido1);
                    u.setApellido1(apellido1);
                }

                //uid
                attr = attributes.get("employeeNumber");
                // The uid field is filled from employeeNumber, not from the uid attribute the
                // filter matched on.
                if (attr!=null){
                    String uid;
                    uid = (String)attr.get();
                    u.setUid(uid);
                    log.info("uid:" + uid);
                }

			}
		} catch (NamingException e) {
			log.info("Excepcion en el getUsuarioLogin del LdapManager");
			// Directory errors reach the caller as unchecked exceptions; any other exception goes
			// to the next catch and the method still returns whatever u holds.
			throw new RuntimeException(e);
		} catch (Exception e) {
			log.info("NO est\u00c3\u00a1N RELLENOS TODOS LOS DATOS DEL USUARIO en el getUsuarioLogin del LdapManager");
		} finally {
			// Results and context are closed in separate try blocks, so a failure closing one
			// still lets the other be closed.
			if (results!=null){
				log.info("********** results no es nulo **********");
				try {
					results.close();
				} catch (Exception e) {
					log.info("Excepci\u00c3\u00b3n en el finally - try 1:" + e);
				}
			}
			if (ctx!=null){
				try {
					ctx.close();
				} catch (Exception e) {
					log.info("Excepci\u00c3\u00b3n en el finally - try 2:" + e);
				}
			} 
		}

	log.info("antes del return u");
	return u;
	}

	public List<String> getRolesPorUsuario(String nombre) {

		List<String> rVal = new ArrayList<String>();
		Hashtable<String, String> env = new Hashtable<String, String>();

		// Unlike getUsuarioLogin, the bundle is loaded outside the try, so a missing bundle throws
		// MissingResourceException straight to the caller; only missing keys are swallowed below.
		ResourceBundle ldap = ResourceBundle.getBundle("resources/ldap");
		try {
			env.put(Context.INITIAL_CONTEXT_FACTORY, ldap.getString("ldap.factory"));
			env.put(Context.PROVIDER_URL, ldap.getString("ldap.url"));
			env.put(Context.SECURITY_AUTHENTICATION,ldap.getString("ldap.autentificacion"));
			env.put(Context.SECURITY_PRINCIPAL,ldap.getString("ldap.admin"));
			env.put(Context.SECURITY_CREDENTIALS,ldap.getString("ldap.admin.pass"));
		} catch (Exception e) {
		}

		DirContext ctx = null;
		NamingEnumeration results = null;

		try {
			ctx = new InitialDirContext(env);

			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);

			// Matches groups whose uniqueMember is the DN uid=<login>,ou=people,<ldap.dc_dc>; the
			// OR wraps a single term. A missing ldap.dc_dc key throws here, inside this try, and
			// is caught by the generic catch, leaving an empty list.
			results = ctx.search("", "(|(uniqueMember=uid=" + escapeFiltro(nombre) + "," + "ou=people," + ldap.getString("ldap.dc_dc") + "))", controls);

			if (results==null){
				log.info("********** results es nulo **********");
			}
			
			while (results.hasMore()) {
				SearchResult  searchResult = (SearchResult) results.next();
				Attributes attributes = searchResult.getAttributes();
				String nombreGrupo = "";
				Attribute attr = attributes.get("cn");
				if ( attr != null ) {
					// The relative name must split on ou= into at least three pieces. Example:
					// cn=editores,ou=a,ou=b,ou=c gives cn=editores, | a, | b, | c; piece 2 is b,
					// which becomes B. after upper-casing and turning commas into dots, so the
					// role is ROLE_IGEO_B.EDITORES. Pieces after index 2 are ignored.
					if ( searchResult.getName().split("ou=").length >= 3 ){
						nombreGrupo = "ROLE_IGEO_" + searchResult.getName().split("ou=")[2].toUpperCase().replace(',', '.');
						nombreGrupo = nombreGrupo + ((String)attr.get()).toUpperCase();
					}
				}
				// Entries lacking cn or with too few ou= segments still add an empty string, and
				// duplicates are kept.
				rVal.add(nombreGrupo);
			}
		} catch (NamingException e) {
			log.info("Excepcion en el getRolesPorUsuario del EscrUsuarioDAOImpl");
			throw new RuntimeException(e);
		} catch (Exception e) {
			log.error("NO est\u00c3\u00a1N RELLENOS TODOS LOS DATOS DEL USUARIO en el getUsuariosPoriniciales del EscrUsuarioDAOImpl");
		} finally {
			if (results != null) {
				try {
					results.close();
				} catch (Exception e) {
					log.info("Excepcion al cerrar la busqueda:" + e);
				}
			}
			if (ctx != null) {
				try {
					ctx.close();
				} catch (Exception e) {
					log.info("Excepcion al cerrar el contexto:" + e);
				}
			}
		}
		// Empty when no group matched or when a non-naming exception was caught.
		return rVal;
	}

	/**
	 * Escapa los caracteres especiales de un valor para usarlo en un filtro LDAP.
	 */
	private static String escapeFiltro(String valor) {
		// A null value returns null, which the callers' string concatenation turns into the
		// literal text null inside the filter.
		if (valor == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Each listed character becomes a backslash plus two hex digits; every other character,
		// including = and commas, is copied unchanged.
		for (char c : valor.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\5c"); break;
				case '*': sb.append("\\2a"); break;
				case '(': sb.append("\\28"); break;
				case ')': sb.append("\\29"); break;
				case '\0': sb.append("\\00"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
