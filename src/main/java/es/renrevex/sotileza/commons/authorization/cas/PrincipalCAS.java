/*
 * Holds the outcome of CAS validation, a user id and Spring Security authorities, which
 * AutenticacionCAS sets after construction.
 */
package es.renrevex.sotileza.commons.authorization.cas;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

public class PrincipalCAS {
	private String uid;
	private Collection <GrantedAuthority> roles;
	
	public String getUid() {
		return uid;
	}
	public Collection<GrantedAuthority> getRoles() {
		return roles;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setRoles(Collection<GrantedAuthority> roles) {
		this.roles = roles;
	}
}
