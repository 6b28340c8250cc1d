/*
 * Contract shared by the LDAP-backed manager and its fixed-data mock: a user's details by login
 * and that user's role names.
 */
package es.renrevex.sotileza.commons.bahia.manager;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;

import java.util.List;

public interface LdapManagerIFace
{
  public es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO getUsuarioLogin(java.lang.String user);

	public List<String> getRolesPorUsuario(String nombre);
}
