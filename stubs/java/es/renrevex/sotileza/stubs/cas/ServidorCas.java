/*
 * Stand-in for the CAS single sign-on server, which can't be had here (see README, stubs/). A plain
 * HTTPS server (JDK com.sun.net.httpserver) on localhost only that answers the CAS REST calls as
 * AutenticacionCAS makes them:
 *   POST {ruta_cas}/v1/tickets         username, password -> 201 with a form whose action ends
 *                                      in a new TGT; a wrong password or unknown user -> 401
 *   POST {ruta_cas}/v1/tickets/{TGT}   service -> 200 with a service ticket (ST) as the whole
 *                                      body; an unknown TGT -> 404
 *   GET or POST {ruta_cas}/serviceValidate   service, ticket -> 200 with cas:uid and
 *                                      cas:GroupMembership ("[dn1, dn2]"); an unknown ticket or
 *                                      another service -> 400. A service ticket is used once.
 * Port and path come from ruta_cas in igeo.properties, and the TLS key from keystore_igeo.jks
 * (password as AutenticacionCAS names it), both in the folder the ruta_properties system property
 * names (stubs/cas if unset). Users, passwords (userPassword) and groups (the groupOfUniqueNames
 * whose uniqueMember is the user) come from stubs/ldap/igeo.ldif, or the file the ldap.ldif system
 * property names.
 *
 * By itself: mvn -q compile exec:java -Dexec.mainClass=es.renrevex.sotileza.stubs.cas.ServidorCas
 */
package es.renrevex.sotileza.stubs.cas;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldif.LDIFReader;

public class ServidorCas implements HttpHandler {

    private static final String PASS_ALMACEN_CLAVES = "KEYSTORE_PASSWORD_PLACEHOLDER";
    private static final String LDIF_POR_DEFECTO = "stubs/ldap/igeo.ldif";

    private final String rutaCas;
    /** Ruta de las peticiones de TGT: {ruta_cas}/v1/tickets */
    private final String tickets;
    /** login -> contraseña */
    private final Map<String, String> claves = new HashMap<String, String>();
    /** login -> DN de sus grupos */
    private final Map<String, List<String>> grupos = new HashMap<String, List<String>>();
    /** TGT -> login */
    private final Map<String, String> tgts = new ConcurrentHashMap<String, String>();
    /** ST -> {login, servicio} */
    private final Map<String, String[]> sts = new ConcurrentHashMap<String, String[]>();

    private ServidorCas(String rutaCas, String ldif) throws Exception {
        this.rutaCas = rutaCas;
        this.tickets = URI.create(rutaCas).getPath() + "/v1/tickets";
        Map<String, String> logins = new HashMap<String, String>();
        List<Entry> grupoEntradas = new ArrayList<Entry>();
        LDIFReader lector = new LDIFReader(ldif);
        try {
            Entry entrada;
            while ((entrada = lector.readEntry()) != null) {
                if (entrada.hasAttribute("userPassword")) {
                    String login = entrada.getAttributeValue("uid");
                    claves.put(login, entrada.getAttributeValue("userPassword"));
                    grupos.put(login, new ArrayList<String>());
                    logins.put(entrada.getParsedDN().toNormalizedString(), login);
                } else if (entrada.hasAttribute("uniqueMember")) {
                    grupoEntradas.add(entrada);
                }
            }
        } finally {
            lector.close();
        }
        for (Entry grupo : grupoEntradas) {
            for (String miembro : grupo.getAttributeValues("uniqueMember")) {
                String login = logins.get(new DN(miembro).toNormalizedString());
                if (login != null) {
                    grupos.get(login).add(grupo.getDN());
                }
            }
        }
    }

    /**
     * Arranca el servidor con igeo.properties y keystore_igeo.jks de la carpeta ruta_properties y
     * lo devuelve ya escuchando.
     */
    public static HttpsServer arrancar() throws Exception {
        String carpeta = System.getProperty("ruta_properties", "stubs/cas");
        Properties propiedades = new Properties();
        InputStream entrada = new FileInputStream(carpeta + "/igeo.properties");
        try {
            propiedades.load(entrada);
        } finally {
            entrada.close();
        }
        URI rutaCas = new URI(propiedades.getProperty("ruta_cas"));

        KeyStore almacen = KeyStore.getInstance("JKS");
        InputStream claves = new FileInputStream(carpeta + "/keystore_igeo.jks");
        try {
            almacen.load(claves, PASS_ALMACEN_CLAVES.toCharArray());
        } finally {
            claves.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(almacen, PASS_ALMACEN_CLAVES.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer servidor = HttpsServer.create(new InetSocketAddress("localhost", rutaCas.getPort()), 0);
        servidor.setHttpsConfigurator(new HttpsConfigurator(ssl));
        servidor.createContext(rutaCas.getPath() + "/",
                new ServidorCas(rutaCas.toString(), System.getProperty("ldap.ldif", LDIF_POR_DEFECTO)));
        servidor.start();
        return servidor;
    }

    public void handle(HttpExchange peticion) throws IOException {
        try {
            String ruta = peticion.getRequestURI().getPath();
            Map<String, String> parametros = parametros(peticion);
            if (ruta.equals(tickets)) {
                crearTGT(peticion, parametros);
            } else if (ruta.startsWith(tickets + "/")) {
                crearST(peticion, ruta.substring(tickets.length() + 1), parametros);
            } else if (ruta.endsWith("/serviceValidate")) {
                validar(peticion, parametros);
            } else {
                responder(peticion, 404, "No encontrado");
            }
        } finally {
            peticion.close();
        }
    }

    private void crearTGT(HttpExchange peticion, Map<String, String> parametros) throws IOException {
        String login = parametros.get("username");
        String clave = claves.get(login);
        if (clave == null || !clave.equals(parametros.get("password"))) {
            responder(peticion, 401, "error.authentication.credentials.bad");
            return;
        }
        String tgt = "TGT-" + UUID.randomUUID() + "-cas";
        tgts.put(tgt, login);
        String accion = rutaCas + "/v1/tickets/" + tgt;
        peticion.getResponseHeaders().set("Location", accion);
        responder(peticion, 201, "<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML 2.0//EN\"><html><head>"
                + "<title>201 Created</title></head><body><h1>TGT Created</h1><form action=\"" + accion
                + "\" method=\"POST\">Service:<input type=\"text\" name=\"service\" value=\"\"><br>"
                + "<input type=\"submit\" value=\"Submit\"></form></body></html>");
    }

    private void crearST(HttpExchange peticion, String tgt, Map<String, String> parametros) throws IOException {
        String login = tgts.get(tgt);
        if (login == null || parametros.get("service") == null) {
            responder(peticion, 404, "TGT desconocido: " + tgt);
            return;
        }
        String st = "ST-" + UUID.randomUUID() + "-cas";
        sts.put(st, new String[] {login, parametros.get("service")});
        responder(peticion, 200, st);
    }

    private void validar(HttpExchange peticion, Map<String, String> parametros) throws IOException {
        String ticket = parametros.get("ticket");
        String[] datos = ticket == null ? null : sts.remove(ticket);
        if (datos == null || !datos[1].equals(parametros.get("service"))) {
            responder(peticion, 400, "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\">\n"
                    + "  <cas:authenticationFailure code=\"INVALID_TICKET\">Ticket " + ticket
                    + " no reconocido</cas:authenticationFailure>\n</cas:serviceResponse>");
            return;
        }
        responder(peticion, 200, "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\">\n"
                + "  <cas:authenticationSuccess>\n"
                + "    <cas:user>" + datos[0] + "</cas:user>\n"
                + "    <cas:attributes>\n"
                + "      <cas:uid>" + datos[0] + "</cas:uid>\n"
                + "      <cas:GroupMembership>" + grupos.get(datos[0]) + "</cas:GroupMembership>\n"
                + "    </cas:attributes>\n"
                + "  </cas:authenticationSuccess>\n"
                + "</cas:serviceResponse>");
    }

    /**
     * Parámetros de la consulta (UTF-8) y, en un POST, del formulario, en el juego de caracteres
     * que nombra su Content-Type; si no nombra ninguno, ISO-8859-1, el de HTTP y de HttpClient.
     */
    private static Map<String, String> parametros(HttpExchange peticion) throws IOException {
        Map<String, String> parametros = new HashMap<String, String>();
        leer(parametros, peticion.getRequestURI().getRawQuery(), "UTF-8");
        String tipo = peticion.getRequestHeaders().getFirst("Content-Type");
        String juego = tipo != null && tipo.contains("charset=")
                ? tipo.replaceAll(".*charset=\"?([^;\"]+).*", "$1").trim() : "ISO-8859-1";
        InputStream cuerpo = peticion.getRequestBody();
        ByteArrayOutputStream leido = new ByteArrayOutputStream();
        byte[] trozo = new byte[4096];
        for (int n; (n = cuerpo.read(trozo)) != -1;) {
            leido.write(trozo, 0, n);
        }
        // Un formulario urlencoded es ASCII; sus %XX son bytes del juego de caracteres.
        leer(parametros, leido.toString("ISO-8859-1"), juego);
        return parametros;
    }

    private static void leer(Map<String, String> parametros, String texto, String juego) throws IOException {
        for (String par : (texto == null ? "" : texto).split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                parametros.put(URLDecoder.decode(par.substring(0, igual), juego),
                        URLDecoder.decode(par.substring(igual + 1), juego));
            }
        }
    }

    private static void responder(HttpExchange peticion, int estado, String texto) throws IOException {
        byte[] bytes = texto.getBytes("UTF-8");
        peticion.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        peticion.sendResponseHeaders(estado, bytes.length);
        OutputStream salida = peticion.getResponseBody();
        salida.write(bytes);
        salida.close();
    }

    public static void main(String[] args) throws Exception {
        HttpsServer servidor = arrancar();
        System.out.println("CAS de pruebas en https://localhost:" + servidor.getAddress().getPort()
                + ". Ctrl-C para parar.");
        Thread.currentThread().join();
    }
}
