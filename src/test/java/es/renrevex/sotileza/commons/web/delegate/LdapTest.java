/*
 * Tests the LDAP delegate, taken from the shared context, against an in-memory directory that this
 * class starts once before its tests and shuts down after them. The tests read one user's
 * attributes, turn group memberships into role names, and check that logins containing the LDAP
 * wildcard match nothing. They also check that repeated role lookups don't pile up open file
 * descriptors, and that both lookups fail with a wrapped NamingException while the directory is
 * stopped.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.bahia.delegate.LdapDelegate;
import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;
import es.renrevex.sotileza.stubs.ldap.DirectorioLdap;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

/**
 * LdapDelegate against the in-memory directory of stubs/ (mock.usar_ldap=1), started here.
 */
public class LdapTest {

    private static InMemoryDirectoryServer directorio;

    @BeforeClass
    public static void arrancarDirectorio() throws Exception {
        directorio = DirectorioLdap.arrancar();
    }

    @AfterClass
    public static void pararDirectorio() {
        directorio.shutDown(true);
    }

    @Test
    public void usuarioDelDirectorio() {
        LdapDelegate ldap = Contexto.bean(LdapDelegate.class);
        // Both accessors must hand back the same manager instance.
        assertSame(ldap.getLdapManager(), ldap.myLdapManager());
        UserBahiaVO u = ldap.getUsuarioLogin("lortiz");
        assertEquals("12345678Z", u.getNif());
        assertEquals("Lucia", u.getNombre());
        assertEquals("Ortiz", u.getApellido1());
        assertEquals("40001", u.getUid());
    }

    @Test
    public void rolesDeSusGrupos() {
        LdapDelegate ldap = Contexto.bean(LdapDelegate.class);
        // Compared as sets, so only which roles come back counts, not their order.
        assertEquals(new HashSet<String>(Arrays.asList("ROLE_IGEO_SILCAM.ACCESO",
                "ROLE_IGEO_ESCRITORIO.ADMINISTRADOR", "ROLE_IGEO_ESCRITORIO.CONSULTA", "ROLE_IGEO_ZONAS.JEFE")),
                new HashSet<String>(ldap.getRolesPorUsuario("lortiz")));
        assertEquals(Arrays.asList("ROLE_IGEO_ESCRITORIO.CONSULTA"), ldap.getRolesPorUsuario("mruiz"));
        // A user in no group gives an empty list, not null.
        assertTrue(ldap.getRolesPorUsuario("psanz").isEmpty());
    }

    @Test
    public void loginDesconocidoOConComodinNoEncuentraNada() {
        LdapDelegate ldap = Contexto.bean(LdapDelegate.class);
        assertNull(ldap.getUsuarioLogin("nadie"));
        // The asterisk must be taken literally, not as a filter wildcard. Even a wildcard prefix
        // of an existing login finds no user and no roles.
        assertNull(ldap.getUsuarioLogin("*"));
        assertNull(ldap.getUsuarioLogin("lort*"));
        assertTrue(ldap.getRolesPorUsuario("*").isEmpty());
        assertTrue(ldap.getRolesPorUsuario("lort*").isEmpty());
    }

    @Test
    public void rolesCierranSuConexion() {
        LdapDelegate ldap = Contexto.bean(LdapDelegate.class);
        // A warm-up call, so any one-time connection setup isn't counted in the descriptor totals
        // below.
        ldap.getRolesPorUsuario("lortiz");
        // Counts this process's open descriptors by listing /proc/self/fd, which only exists on
        // Linux.
        int antes = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            ldap.getRolesPorUsuario("lortiz");
        }
        int despues = new File("/proc/self/fd").list().length;
        // If each of the 20 calls left one connection open, the difference would be at least 20.
        // The margin of 10 allows for unrelated descriptors, and the message shows the two counts.
        assertTrue(antes + " -> " + despues, despues - antes < 10);
    }

    @Test
    public void directorioCaidoLanzaExcepcion() throws Exception {
        LdapDelegate ldap = Contexto.bean(LdapDelegate.class);
        // Stops the shared directory. The finally block below restarts it even when an assertion
        // fails, so tests that run after this one still find it listening.
        directorio.shutDown(true);
        try {
            try {
                ldap.getUsuarioLogin("lortiz");
                fail("sin directorio getUsuarioLogin debe fallar");
            } catch (RuntimeException e) {
                // The delegate wraps the naming failure as the cause of a RuntimeException rather
                // than throwing it directly.
                assertTrue(e.getCause() instanceof javax.naming.NamingException);
            }
            try {
                ldap.getRolesPorUsuario("lortiz");
                fail("sin directorio getRolesPorUsuario debe fallar");
            } catch (RuntimeException e) {
                assertTrue(e.getCause() instanceof javax.naming.NamingException);
            }
        } finally {
            directorio.startListening();
        }
    }
}
