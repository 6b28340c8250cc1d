/*
 * Authenticates users against a CAS server through its REST interface over HTTPS. getTGT posts a
 * username and password to get a ticket-granting ticket. validarTGTContraCAS trades that ticket
 * for a service ticket, validates it and builds a PrincipalCAS with the uid and roles. Each
 * request goes through connect, which builds a fresh HTTPS client that trusts a local keystore and
 * turns any unexpected status into a BadCredentialsException. The XML responses are read by plain
 * substring search.
 */
package es.renrevex.sotileza.commons.authorization.cas;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContextBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public class AutenticacionCAS {

	/**
	 * Created by getInstance on first use; the class keeps no per-call state beyond this
	 * reference.
	 */
	private static AutenticacionCAS instance = null;

	/**
	 * Name of the system property that gives the directory holding both the properties file and
	 * the keystore.
	 */
	private static final String RUTA_PROPERTIES = "ruta_properties";
	private static final String FICHERO_PROPERTIES = "/igeo.properties";
	private static String NOMBRE_ALMACEN_CLAVES = "/keystore_igeo.jks";
    private static String PASS_ALMACEN_CLAVES = "KEYSTORE_PASSWORD_PLACEHOLDER";	
	
	private AutenticacionCAS () { }
	
	public static AutenticacionCAS getInstance () {
		if (instance == null) {
			instance = new AutenticacionCAS ();
		}
		return instance;
	}
	
    /**
     * Reads the file from disk on every call, so the CAS URLs and group names come from its
     * current contents. The directory from the system property is joined with the file name. If
     * the result has no colon, as a path without a drive letter would not, a leading slash is
     * added: "opt/conf" becomes "/opt/conf/igeo.properties".
     */
    private Properties getPropertiesCas() throws FileNotFoundException, IOException {
	    String rutaProperties = System.getProperty(RUTA_PROPERTIES) + 
	    				        AutenticacionCAS.FICHERO_PROPERTIES;

	    if (! rutaProperties.contains(":")) {
	    	rutaProperties = "/" + rutaProperties;
	    }

	    Properties prop = new Properties();
	    // try-with-resources closes the stream even when load fails.
	    try (FileInputStream input = new FileInputStream(rutaProperties)) {
	    	prop.load(input);
	    }
	    return prop;
    }
    
    /**
     * The ticket is expected to be a TGT from getTGT. Posting to ruta_cas/v1/tickets/<TGT> returns
     * the service ticket for ruta_servicio_silcam, which is then validated. A null or empty ticket
     * skips that exchange, and an empty string is sent as the service ticket. The result is null
     * when the group check in validate fails.
     */
    public PrincipalCAS validarTGTContraCAS (String ticket, String aplicacion) 
		throws BadCredentialsException, FileNotFoundException, IOException, 
			   KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

    	Properties propiedades = getPropertiesCas();
    	String servicio =  propiedades.getProperty("ruta_servicio_silcam");
    	String pagina = "";
    	
        if((ticket != null) && !ticket.equals("") )
        {
        	pagina = propiedades.getProperty("ruta_cas") + "/v1/tickets/" + ticket;
        	pagina = getST (pagina, servicio);
        } 

    	return validate (pagina, servicio, aplicacion);
    }

    /**
     * The keystore provides only trusted certificates, not a client key, so the server certificate
     * must chain to one of its entries. Its path is built with the same drive-letter rule as the
     * properties file.
     */
    private CloseableHttpClient generarSSL() throws FileNotFoundException, 
													IOException, KeyStoreException, 
													NoSuchAlgorithmException, 
													CertificateException, 
													KeyManagementException {
    	SSLContextBuilder builder = new SSLContextBuilder();
    	SSLConnectionSocketFactory sslsf = null;

    	String rutaKeystore = System.getProperty(RUTA_PROPERTIES) + NOMBRE_ALMACEN_CLAVES;

    	if (! rutaKeystore.contains(":")) {
    		rutaKeystore = "/" + rutaKeystore;
    	}

    	FileInputStream input = new FileInputStream (rutaKeystore);
	    KeyStore keystore = KeyStore.getInstance("JKS");
	    try {
	    	// finally closes the stream even when load throws, for example on a wrong password.
	    	keystore.load(input, PASS_ALMACEN_CLAVES.toCharArray());
	    } finally {
	    	input.close();
	    }
	    
	    builder.loadTrustMaterial(keystore);
	
	    sslsf = new SSLConnectionSocketFactory(
	    	builder.build());
	
	    return HttpClients.custom().setSSLSocketFactory(sslsf).build();		
    }
    
    private String getNextURL(String pagina){
    	String accion = "action=\"";
    	
    	int pos = pagina.indexOf(accion);
    	
    	return pagina.substring(pos+accion.length(), pagina.indexOf("\"", pos+accion.length()));
    }
    
    private String getST (String url, String service) 
    		throws BadCredentialsException, KeyManagementException, 
    			   FileNotFoundException, KeyStoreException, 
    			   NoSuchAlgorithmException, CertificateException, 
    			   IOException {
    	
    	List <NameValuePair> nameValuePairs = new ArrayList <> ();
    	nameValuePairs.add (new BasicNameValuePair ("service", service));
    	// On status 200 the response body is the service ticket itself.
    	String pagina = connect (url, nameValuePairs, 200);
    	
    	return pagina;
    }
    
    /**
     * A new SSL client is built for each request and closed with its response. Any status other
     * than correctStatus becomes a BadCredentialsException carrying the response body, so server
     * errors also surface as bad credentials.
     */
    private String connect (String url, List <NameValuePair> params, int correctStatus) 
    					throws BadCredentialsException, KeyManagementException, 
    					FileNotFoundException, KeyStoreException, 
    					NoSuchAlgorithmException, CertificateException, 
    					IOException {

        HttpPost httpPost = new HttpPost(url);
        httpPost.setEntity(new UrlEncodedFormEntity (params));
                
        try (CloseableHttpClient httpclient = generarSSL();
                CloseableHttpResponse response = httpclient.execute(httpPost)) {
            HttpEntity entity = response.getEntity();
	
            int statusCode = Integer.parseInt (String.valueOf (response.getStatusLine().getStatusCode()));
	
            if(statusCode == correctStatus)
            {
                return EntityUtils.toString(entity);
            } 
            else
            {
            	throw new BadCredentialsException (EntityUtils.toString(entity));
            }
        }
    }
    
    /**
     * CAS answers a valid login with 201 Created and a form whose action URL ends in the new
     * ticket. Rejected credentials arrive through connect as BadCredentialsException.
     */
    public String getTGT(String username, String password) throws FileNotFoundException, 
    							IOException, BadCredentialsException, KeyManagementException, 
    							KeyStoreException, NoSuchAlgorithmException, CertificateException {

    	List <NameValuePair> nameValuePairs = new ArrayList <> ();
    	nameValuePairs.add (new BasicNameValuePair ("username", username));
    	nameValuePairs.add (new BasicNameValuePair ("password", password));
    	
    	Properties propiedades = getPropertiesCas();
    	
    	String pagina = connect (propiedades.getProperty("ruta_cas") + "/v1/tickets", nameValuePairs, 201);
    	
        String url = getNextURL(pagina);
        // Keeps everything from "TGT" to the end of the URL: .../v1/tickets/TGT-5-abc gives
        // TGT-5-abc.
        String ticket = url.substring(url.indexOf("TGT"), url.length());

        return ticket;
    }


    /**
     * Access is granted only when the response contains both the text of grupo_cas_silcam and the
     * value of the property named by aplicacion. Otherwise null is returned, not an exception.
     */
    private PrincipalCAS validate(String st, String service, String aplicacion) 
									throws FileNotFoundException, 
									IOException, BadCredentialsException, 
									KeyManagementException, KeyStoreException, 
									NoSuchAlgorithmException, CertificateException {

    	List <NameValuePair> nameValuePairs = new ArrayList <> ();		
    	nameValuePairs.add (new BasicNameValuePair ("service", service));
    	nameValuePairs.add (new BasicNameValuePair ("ticket", st));
    	
    	Properties propiedades = getPropertiesCas();
    	
    	String pagina = connect (propiedades.getProperty("ruta_cas")+"/serviceValidate", nameValuePairs, 200);
		
		String grupoCasSilcam = propiedades.getProperty("grupo_cas_silcam");
		String aplicacionCas = propiedades.getProperty(aplicacion);
		
		if(pagina.indexOf(grupoCasSilcam) != -1 && pagina.indexOf(aplicacionCas) != -1)
        {        	
            return getPrincipalCAS (pagina, aplicacionCas);
        } 
		
		return null;
    }
    
    /**
     * The uid is the text between the first <cas:uid> and the next </cas:uid>. Only groups whose
     * text contains the application value become roles.
     */
    private PrincipalCAS getPrincipalCAS (String pagina, String aplicacion)
    {   	
    	String inicio = "<cas:uid>";
    	
    	int pos =  pagina.indexOf(inicio);
    	PrincipalCAS usuario = new PrincipalCAS ();
    	
    	usuario.setUid (pagina.substring(pos+inicio.length(), pagina.indexOf("</cas:uid>", pos+inicio.length())));
    	
    	List<String> gruposCAS = obtenerGruposCAS (pagina);
    	List <GrantedAuthority> roles = new ArrayList <> ();
    	
    	for (String grupo : gruposCAS) {
    		if (grupo.contains(aplicacion)) {
    			// Takes the first comma-separated part of the group name, drops its first three
    			// characters and uppercases the rest: "cn=app_admin,ou=grupos" gives
    			// ROLE_APP_ADMIN.
    			roles.add(new SimpleGrantedAuthority("ROLE_" + grupo.split(",")[0].substring(3).toUpperCase()));
    		}
    	}
    	
    	usuario.setRoles(roles);
        
        return usuario;    	
    }
    
    /**
     * Group membership arrives as one bracketed list. "[cn=a,ou=x, cn=b,ou=y]" splits on
     * comma-space into "cn=a,ou=x" and "cn=b,ou=y", so bare commas inside each name are kept.
     * Arrays.asList returns a fixed-size list.
     */
    private List<String> obtenerGruposCAS (String pagina)
    {
    	String inicio = "<cas:GroupMembership>[";
    	
    	int pos = pagina.indexOf(inicio);
    	String grupos = pagina.substring(pos+inicio.length(), pagina.indexOf("]</cas:GroupMembership>", pos+inicio.length()));
    	
    	List<String> strings = Arrays.asList(grupos.split(", "));
    	
        return strings;
    }
}
