package es.renrevex.sotileza.commons.bahia.delegate;

import es.renrevex.sotileza.commons.bahia.manager.LdapManagerIFace;
import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;

import java.util.List;
import java.util.ResourceBundle;

/** 
 * Delegate para acceder a los roles de usuario proporcionados por LDAP.
 */
public class LdapDelegate {
    
    private LdapManagerIFace ldapManagerMock;
    private LdapManagerIFace ldapManager;

    public LdapDelegate() {
    }

    public LdapManagerIFace getLdapManagerMock() {
        return ldapManagerMock;
    }

    public void setLdapManagerMock(LdapManagerIFace ldapManagerMock) {
        this.ldapManagerMock = ldapManagerMock;
    }

    public LdapManagerIFace getLdapManager() {
        return ldapManager;
    }

    public void setLdapManager(LdapManagerIFace ldapManager) {
        this.ldapManager = ldapManager;
    }
    
    public LdapManagerIFace myLdapManager(){
    	ResourceBundle resource = ResourceBundle.getBundle("resources/AppDat");
        if (resource.getString("mock.usar_ldap").equals("0"))
        	return ldapManagerMock;
        else
        	return ldapManager;
    }
    
   
    /**
     * Devuelve los datos del usuario indicado.
     * @param user Login del usuario que se quiere localizar en la base de datos LDAP.
     * @return Información del usuario obtenida desde LDAP.
     */
    public UserBahiaVO getUsuarioLogin(String user){
    
    	return myLdapManager().getUsuarioLogin(user);
    	
    }
    
    /**
     * Devuelve una lista con todos los roles del usuario solicitado.
     * @param nombre El nombre del usuario.
     * @return Devuelve una lista con todos los roles del usuario.
     */
    public List<String> getRolesPorUsuario(String nombre){
    	return myLdapManager().getRolesPorUsuario(nombre);
    }
    
}
