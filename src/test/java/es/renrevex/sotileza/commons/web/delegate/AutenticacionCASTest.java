/*
 * Starts a local HTTPS CAS server once for the class and points the ruta_properties system
 * property at stubs/cas. The AutenticacionCAS singleton is then driven through its two steps:
 * getTGT with a user and password, then validarTGTContraCAS with that ticket and an application
 * name. A wrong password, an unknown user, and an unknown or empty ticket must each raise Spring
 * Security's BadCredentialsException. One user's valid ticket still validates to null. Repeated
 * logins must not pile up open file descriptors.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.renrevex.sotileza.commons.authorization.cas.AutenticacionCAS;
import es.renrevex.sotileza.commons.authorization.cas.PrincipalCAS;
import es.renrevex.sotileza.stubs.cas.ServidorCas;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.GrantedAuthority;

import com.sun.net.httpserver.HttpsServer;

/**
 * AutenticacionCAS against the CAS stand-in of stubs/, started here, with igeo.properties and the
 * keystore of stubs/cas.
 */
public class AutenticacionCASTest {

    private static HttpsServer cas;

    @BeforeClass
    public static void arrancarCas() throws Exception {
        // This property is set before the server starts and before any test calls
        // AutenticacionCAS.
        System.setProperty("ruta_properties", new File("stubs/cas").getAbsolutePath());
        cas = ServidorCas.arrancar();
    }

    @AfterClass
    public static void pararCas() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        cas.stop(0);
    }

    @Test
    public void loginDaPrincipalConSusRoles() throws Exception {
        AutenticacionCAS autenticacion = AutenticacionCAS.getInstance();
        String tgt = autenticacion.getTGT("lortiz", "clave-lortiz");
        // The ticket is passed as the failure message, so an unexpected value shows in the report.
        assertTrue(tgt, tgt.startsWith("TGT-"));

        PrincipalCAS principal = autenticacion.validarTGTContraCAS(tgt, "escritorio");
        assertEquals("lortiz", principal.getUid());
        // The authority strings are collected into a set, so the comparison ignores the order in
        // which the roles come back.
        Set<String> roles = new HashSet<String>();
        for (GrantedAuthority rol : principal.getRoles()) {
            roles.add(rol.getAuthority());
        }
        assertEquals(new HashSet<String>(Arrays.asList("ROLE_ADMINISTRADOR", "ROLE_CONSULTA")), roles);
    }

    @Test
    public void credencialesOTicketMalosSonBadCredentials() throws Exception {
        AutenticacionCAS autenticacion = AutenticacionCAS.getInstance();
        try {
            autenticacion.getTGT("lortiz", "otra");
            fail("contraseña errónea aceptada");
        } catch (BadCredentialsException e) {
        }
        try {
            autenticacion.getTGT("nadie", "clave-lortiz");
            fail("usuario desconocido aceptado");
        } catch (BadCredentialsException e) {
        }
        try {
            autenticacion.validarTGTContraCAS("TGT-desconocido", "escritorio");
            fail("TGT desconocido aceptado");
        } catch (BadCredentialsException e) {
        }
        try {
            // An empty ticket must also end in BadCredentialsException. Any other exception would
            // escape the catch and error the test.
            autenticacion.validarTGTContraCAS("", "escritorio");
            fail("TGT vacío aceptado");
        } catch (BadCredentialsException e) {
        }
    }

    @Test
    public void usuarioFueraDelGrupoNoEntra() throws Exception {
        AutenticacionCAS autenticacion = AutenticacionCAS.getInstance();
        String tgt = autenticacion.getTGT("mruiz", "clave-mruiz");
        // Validation reports this user with null, not with an exception.
        assertNull(autenticacion.validarTGTContraCAS(tgt, "escritorio"));
    }

    @Test
    public void claveFueraDeAsciiEntra() throws Exception {
        // A password with characters outside ASCII must reach the server intact and still log in.
        String tgt = AutenticacionCAS.getInstance().getTGT("aiglesias", "cigüeña-7");
        assertTrue(tgt, tgt.startsWith("TGT-"));
    }

    @Test
    public void cadaPeticionCierraSusFicherosYConexiones() throws Exception {
        AutenticacionCAS autenticacion = AutenticacionCAS.getInstance();
        // One login runs before counting, so descriptors opened only by the first call are not
        // taken for a leak.
        autenticacion.getTGT("lortiz", "clave-lortiz");
        // Counts this process's open descriptors through a Linux-style /proc. Where that directory
        // is missing, list() returns null and the test fails with a NullPointerException.
        int antes = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            autenticacion.getTGT("lortiz", "clave-lortiz");
        }
        int despues = new File("/proc/self/fd").list().length;
        // Fewer than 10 extra descriptors are allowed over 20 logins. Leaking one socket or file
        // per call would add about 20 and fail.
        assertTrue(antes + " -> " + despues, despues - antes < 10);
    }
}
