package es.renrevex.sotileza.commons.authorization;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Genera tickets de autorización. Recibe las credenciales del usuario y las codifica encriptadas en un ticket
 * que puede ser enviado al cliente. Igualmente, a partir de un ticket devuelve las credenciales de autenticación.
 */
public class GeneradorTickets {

    private static GeneradorTickets instance = null;

    /**
     * El constructor está oculto, ya que esta clase aplica el patrón Singleton y sólo debe poder haber una
     * instancia creada en memoria.
     */
    private GeneradorTickets() {
    }

    /**
     * Devuelve la instancia única creada, siguiendo el patrón Singleton.
     *
     * @return Instancia creada con esta clase.
     */
    public static GeneradorTickets getInstance() {
        if (instance == null) {
            instance = new GeneradorTickets();
        }
        return instance;
    }

    /**
     * Construye un ticket con el valor recibido.
     *
     * @param credenciales
     *            Credenciales de usuario.
     * @return Ticket construido
     * @throws UnsupportedEncodingException 
     * @throws NoSuchPaddingException 
     * @throws NoSuchAlgorithmException 
     * @throws InvalidKeyException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     */
    public String construirTicket(CredencialesUsuario credenciales) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException {
        return Encriptador.getInstance().encriptar(credenciales.toString());
    }

    /**
     * Descompone el ticket recibido y devuelve las credenciales del usuario.
     *
     * @param ticket
     *            Ticket a descomponer.
     * @return Objeto con las credenciales del usuario.
     * @throws UnsupportedEncodingException 
     * @throws NoSuchPaddingException 
     * @throws NoSuchAlgorithmException 
     * @throws InvalidKeyException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     */
    public CredencialesUsuario descomponerTicket(String ticket) throws InvalidKeyException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        return new CredencialesUsuario(Encriptador.getInstance().desencriptar(ticket));
    }
}
