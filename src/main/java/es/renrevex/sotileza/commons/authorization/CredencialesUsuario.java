package es.renrevex.sotileza.commons.authorization;

import java.util.Date;

import javax.crypto.BadPaddingException;

/**
 * Contiene los campos a escribir en el valor de la cookie que establece el ticket de autenticación de usuario. Estas
 * credenciales son las que permiten validar en cada acceso que el usuario que efectúa las consultas está autenticado.
 */
public class CredencialesUsuario {
    private static final String SEPARADOR = "\n";

    private String login;
    private String password;
    private long timestamp;

    /**
     * Constructor que recibe el login y la contraseña, y automáticamente establece el timestamp con el valor actual.
     * @param login El login del usuario. Si es <code>NULL</code> se usa una cadena vacía.
     * @param password Contraseña del usuario. Si es <code>NULL</code> se usa una cadena vacía.
     */
    public CredencialesUsuario(String login, String password) {
        this.login = ((login == null) ? "" : login);
        this.password = ((password == null) ? "" : password);
        timestamp = new Date().getTime();
    }

    /**
     * Recibe la cadena que contiene el login, seguido por el carácter separador '\n', seguido por el password, seguido por el valor del 
     * timestamp.
     * @param cadena La cadena a descomponer.
     * @throws BadPaddingException Si la cadena no contiene los separadores (ticket vacío o no válido).
     */
    CredencialesUsuario(String cadena) throws BadPaddingException {
        int index = cadena.indexOf(SEPARADOR);
        if (index < 0) {
            throw new BadPaddingException("El ticket no contiene credenciales");
        }
        login = cadena.substring(0,index);
        String resto = cadena.substring(index + SEPARADOR.length());
        index = resto.indexOf(SEPARADOR);
        if (index < 0) {
            throw new BadPaddingException("El ticket no contiene credenciales");
        }
        password = resto.substring(0,index);
        timestamp = Long.parseLong(resto.substring (index + SEPARADOR.length()));
    }

    /**
     * Genera la cadena con las credenciales del usuario en un formato que luego puede ser descompuesto con otra instancia de la clase 
     * <code>CredencialesUsuario</code>.
     *
     * @return Cadena con el formato de la clase.
     */
    public String toString() {
        return (login == null ? "" : login) + SEPARADOR + (password == null ? "" : password) + SEPARADOR + timestamp;
    }

    /**
     * Establece el login del usuario.
     *
     * @param login El login a establecer.
     */
    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Obtiene el login actual de las credenciales del usuario.
     *
     * @return El login de las credenciales del usuario.
     */
    public String getLogin() {
        return login;
    }

    /**
     * Establece la contraseña del usuario.
     *
     * @param password La contraseña a establecer en la instancia.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Obtiene la contraseña de las credenciales del usuario.
     *
     * @return La contraseña de las credenciales del usuario.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Obtiene el timestamp actual de las credenciales del usuario.
     *
     * @return El timestamp de las credenciales del usuario.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Pone el timestamp al valor actual.
     */
    public void restartTiemstamp() {
        timestamp = new Date().getTime();
    }

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof CredencialesUsuario) {
			CredencialesUsuario credenciales = (CredencialesUsuario)obj;
			return ((login.equals(credenciales.getLogin())) && (password.equals(credenciales.getPassword())) && (timestamp == credenciales.getTimestamp()));
		} else {
			return false;
		}
	}

}
