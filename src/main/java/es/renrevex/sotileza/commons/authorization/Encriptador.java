package es.renrevex.sotileza.commons.authorization;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.ResourceBundle;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Clase singleton que contiene la clave que se usará para el encriptado de los cookies de autenticación. La clave se 
 * lee del fichero de propiedades <code>sotileza_commons</code>.
 */
public class Encriptador {

    private static Encriptador instance = null;
    private String clave;

    /**
     *  El constructor lee la clave y la almacena. 
     */
    private Encriptador() {
        ResourceBundle properties = ResourceBundle.getBundle("sotileza_commons");
        clave = properties.getString("encriptacion.clave");
    }

    /**
     * Patrón singleton. Obtiene la única instancia de esta clase. Si la instancia no está inicializada, la inicializa.
     *
     * @return La instancia de la clase <code>Encriptador</code>.
     */
    public static Encriptador getInstance() {
        if (instance == null) {
            instance = new Encriptador();
        }
        return instance;
    }

    /**
     * Encripta esta cadena usando AES con la clave configurada, y codifica el resultado en Base64.
     * @param cadena La cadena a encriptar (lo que se quiere ocultar).
     * @return La cadena encriptada usando la clave indicada. Si la cadena es nula o vacía se retorna una cadena vacía.
     * @throws NoSuchAlgorithmException 
     * @throws UnsupportedEncodingException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     * @throws InvalidKeyException 
     * @throws NoSuchPaddingException 
     */
    public String encriptar(String cadena) throws NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException  {
        String coded = "";
        if ((cadena != null) && (!cadena.equals(""))) {
            byte[] keyData = clave.getBytes("ISO8859-1");
            SecretKey key = new SecretKeySpec(keyData, "AES");
            Cipher cifrador = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cifrador.init(Cipher.ENCRYPT_MODE, key);
            byte[] fraseBytes = cadena.getBytes("ISO8859-1");
            byte[] fraseCifrada = cifrador.doFinal(fraseBytes);
            coded = Base64.getMimeEncoder().encodeToString(fraseCifrada);
        }
        return coded;
    }

    /**
     * Desencripta con AES la cadena recibida.
     * @param cadenaEncriptada La cadena a desencriptar, codificada en Base64.
     * @return La cadena original desencriptada. Si la cadena es nula o vacía, o no puede decodificarse, se retorna una cadena vacía.
     * @throws UnsupportedEncodingException 
     * @throws NoSuchAlgorithmException 
     * @throws NoSuchPaddingException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     * @throws InvalidKeyException 
     */
    public String desencriptar(String cadenaEncriptada) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        String fraseDescifradaString = "";
        if ((cadenaEncriptada != null) && (!cadenaEncriptada.equals(""))) {
            byte[] keyData = clave.getBytes("ISO8859-1");
            SecretKey key = new SecretKeySpec(keyData, "AES");
            Cipher cifrador = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cifrador.init(Cipher.DECRYPT_MODE, key);
            byte[] cadenaEncriptadaBinaria = null;
            try {
                cadenaEncriptadaBinaria = Base64.getMimeDecoder().decode(cadenaEncriptada);
            } catch (IllegalArgumentException e) {
                return "";
            }
            byte[] fraseDescifradaBinaria = cifrador.doFinal(cadenaEncriptadaBinaria);
            fraseDescifradaString = new String (fraseDescifradaBinaria, "ISO8859-1");
        }
        return fraseDescifradaString;
    }
}
