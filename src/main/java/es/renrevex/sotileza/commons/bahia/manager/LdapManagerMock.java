package es.renrevex.sotileza.commons.bahia.manager;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manager de LDAP Mock para desarrollo.
 *
 */
public class LdapManagerMock implements LdapManagerIFace
{
	private static Log log = LogFactory.getFactory().getInstance(LdapManagerMock.class);
	public LdapManagerMock()
	{
	}

	public UserBahiaVO getUsuarioLogin(java.lang.String user) {

		UserBahiaVO u = new UserBahiaVO();
		u.setNif("12345678Z");
		u.setNombre("Pepe");
		u.setApellido1("Men\u00e9ndez");
		u.setUid("123123123");
		return u;
	}

	/**
	 * Indica los roles que tendrá el usuario.
	 */
	public List<String> getRolesPorUsuario(String nombre) {
		// Always a new one-element list holding SUPERUSUARIO, ignoring the argument and without
		// the ROLE_IGEO_ prefix the LDAP version builds.
		List<String> rVal = new ArrayList<String>();
		rVal.add("SUPERUSUARIO");
		return rVal;
	}
}
