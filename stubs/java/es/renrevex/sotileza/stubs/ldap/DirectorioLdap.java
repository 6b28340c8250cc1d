/*
 * Stand-in for the IGEO LDAP directory of users and roles, which can't be had here (see README,
 * stubs/). It is a real LDAP server, the in-memory directory of the UnboundID LDAP SDK, loaded from
 * stubs/ldap/igeo.ldif (or the file the ldap.ldif system property names). Host, port, base DN and
 * admin account come from resources/ldap.properties (ldap.url, ldap.admin, ldap.admin.pass), the
 * bundle LdapManager reads. It listens on localhost only.
 *
 * By itself: mvn -q compile exec:java -Dexec.mainClass=es.renrevex.sotileza.stubs.ldap.DirectorioLdap
 */
package es.renrevex.sotileza.stubs.ldap;

import java.net.InetAddress;
import java.net.URI;
import java.util.ResourceBundle;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

public class DirectorioLdap {

    private static final String LDIF_POR_DEFECTO = "stubs/ldap/igeo.ldif";

    /** Arranca el directorio con los datos del LDIF y lo devuelve ya escuchando. */
    public static InMemoryDirectoryServer arrancar() throws Exception {
        ResourceBundle ldap = ResourceBundle.getBundle("resources/ldap");
        URI url = new URI(ldap.getString("ldap.url"));
        String base = url.getPath().substring(1);

        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(base);
        config.addAdditionalBindCredentials(ldap.getString("ldap.admin"), ldap.getString("ldap.admin.pass"));
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                InetAddress.getByName(url.getHost()), url.getPort(), null));

        InMemoryDirectoryServer servidor = new InMemoryDirectoryServer(config);
        servidor.importFromLDIF(true, System.getProperty("ldap.ldif", LDIF_POR_DEFECTO));
        servidor.startListening();
        return servidor;
    }

    public static void main(String[] args) throws Exception {
        InMemoryDirectoryServer servidor = arrancar();
        System.out.println("Directorio LDAP en ldap://localhost:" + servidor.getListenPort()
                + " con " + servidor.countEntries() + " entradas. Ctrl-C para parar.");
        Thread.currentThread().join();
    }
}
