/*
 * Checks that the shared GeneradorTickets instance turns credentials into a ticket and reads them
 * back unchanged, and that a shortened ticket is rejected.
 */
package es.renrevex.sotileza.commons.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Auth tickets.
 */
public class GeneradorTicketsTest {

    @Test
    public void ticketSeLeeConLasMismasCredenciales() throws Exception {
        // The password contains a non-ASCII character, so the round trip must keep the text
        // intact. The timestamp must also survive.
        CredencialesUsuario credenciales = new CredencialesUsuario("jgarcia", "secreto ñ");
        String ticket = GeneradorTickets.getInstance().construirTicket(credenciales);

        CredencialesUsuario leidas = GeneradorTickets.getInstance().descomponerTicket(ticket);
        assertEquals("jgarcia", leidas.getLogin());
        assertEquals("secreto ñ", leidas.getPassword());
        assertEquals(credenciales.getTimestamp(), leidas.getTimestamp());
    }

    @Test
    public void ticketAlteradoNoSeLee() throws Exception {
        String ticket = GeneradorTickets.getInstance().construirTicket(new CredencialesUsuario("jgarcia", "secreto"));
        try {
            // Any other exception, or no exception, fails the test. Only IllegalBlockSizeException
            // counts as the expected rejection.
            GeneradorTickets.getInstance().descomponerTicket(ticket.substring(0, ticket.length() - 4));
            fail("a cut ticket must not decrypt");
        } catch (javax.crypto.IllegalBlockSizeException e) {
            // the cipher text no longer fills whole AES blocks
        }
    }
}
