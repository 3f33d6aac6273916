/*
 * Serializable holder for two strings, a generic value and authentication info, set through its
 * constructors or setters. equals checks the other object against a class loaded once by name and
 * cached statically, then compares both strings with null treated as a value that equals only
 * null. hashCode hashes the toString text built from the two fields.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * com.syrorio.uddi.api.GetRegisteredInfo.
 */
public class GetRegisteredInfo implements Serializable {
    /*=================================================
      Private
     ==================================================*/

    private String _generic;
    private String _authInfo;

    /*=================================================
      Constructors
     ==================================================*/
    public GetRegisteredInfo() {
    }

    /**
     * Starts null; the first equals call loads it through classForName and later calls reuse it.
     */
    static Class registeredInfoClass;

    /*=================================================
      Methods
     ==================================================*/
    public GetRegisteredInfo(String generic, 
                             String authInfo) {
        this.setGeneric(generic);
        this.setAuthInfo(authInfo);
    }
    public String getGeneric() {
        return _generic;
    }
    public void setGeneric(String generic) {
        this._generic = generic;
    }
    public String getAuthInfo() {
        return _authInfo;
    }
    public void setAuthInfo(String authInfo) {
        this._authInfo = authInfo;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("com.syrorio.uddi.api.GetRegisteredInfo={");
        result.append("_generic"+"="+_generic);
        result.append(",");
        // A null field prints as the word null, so authInfo null and authInfo "null" produce the
        // same text and the same hash, while equals still tells them apart.
        result.append("_authInfo"+"="+_authInfo);
        result.append("}");
        return result.toString();
    }
    public boolean equals(Object other) {

        if (other == null) return false;

        // Only this class or a subclass passes; anything else returns false before the cast.
        if (!(registeredInfoClass==null ? registeredInfoClass=classForName("com.syrorio.uddi.api.GetRegisteredInfo") : registeredInfoClass).isAssignableFrom(other.getClass())) return false;
        GetRegisteredInfo _other = (GetRegisteredInfo)other;
        if (_generic == null) {
            if (_other._generic != null) return false;
        } else
            if (!_generic.equals(_other._generic)) return false;
        if (_authInfo == null) {
            if (_other._authInfo != null) return false;
        } else
            if (!_authInfo.equals(_other._authInfo)) return false;
        return true;
    }

    public int hashCode() {
        // For generic g and null authInfo this hashes
        // com.syrorio.uddi.api.GetRegisteredInfo={_generic=g,_authInfo=null}.
        return this.toString().hashCode();
    }

    /*=================================================
      Static functions
     ==================================================*/

    // Loads a class by name, turning a missing class into an error.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, letting equals keep its signature
            // without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
