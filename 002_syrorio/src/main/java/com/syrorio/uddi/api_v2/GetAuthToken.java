package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
*
* An authentication request contains the UDDI user's ID and password or
* credential.
*
*/
public class GetAuthToken  implements Serializable {
    /**
     * Holds the value of the generic attribute; it is nullable.
     */
    private String _generic;
    private String _userID;
    /**
     * The credential is kept as a plain String and is included in the output of toString.
     */
    private String _cred;

    /**
     * No-argument constructor needed so the object can be created reflectively.
     */
    public GetAuthToken() {
    }

    public GetAuthToken(
           String _generic,
           String _userID,
           String _cred) {
           setGeneric(_generic);
           setUserID(_userID);
           setCred(_cred);
    }


    /**
     * Gets the generic value for this GetAuthToken.
     * 
     * @return generic
     */
    public String getGeneric() {
        return _generic;
    }


    /**
     * Sets the generic value for this GetAuthToken.
     * 
     * @param _generic
     */
    public void setGeneric(String _generic) {
        this._generic = _generic;
    }


    /**
     * Gets the userID value for this GetAuthToken.
     * 
     * @return userID
     */
    public String getUserID() {
        return _userID;
    }


    /**
     * Sets the userID value for this GetAuthToken.
     * 
     * @param _userID
     */
    public void setUserID(String _userID) {
        this._userID = _userID;
    }


    /**
     * Gets the cred value for this GetAuthToken.
     * 
     * @return cred
     */
    public String getCred() {
        return _cred;
    }


    /**
     * Sets the cred value for this GetAuthToken.
     * 
     * @param _cred
     */
    public void setCred(String _cred) {
        this._cred = _cred;
    }

    /**
     * Exposes userID and cred in plain text; avoid logging the result. hashCode is built from this
     * string.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.GetAuthToken={");
        buffer.append("_generic=" + _generic);
        buffer.append(",");
        buffer.append("_userID=" + _userID);
        buffer.append(",");
        buffer.append("_cred=" + _cred);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Uses isAssignableFrom, so equality with a subclass instance can be asymmetric. Null fields
     * are equal only to null fields.
     */
    public boolean equals(Object object) {
        if (object == null)
           return false;

        if (!GetAuthToken.class.isAssignableFrom(object.getClass()))
           return false;

        GetAuthToken instance = (GetAuthToken)object;

        if (_generic == null) {
            if (instance._generic != null)
                return false;
        } else if (!_generic.equals(instance._generic)) {
            return false;
        }
        if (_userID == null) {
            if (instance._userID != null)
                return false;
        } else if (!_userID.equals(instance._userID)) {
            return false;
        }
        if (_cred == null) {
            if (instance._cred != null)
                return false;
        } else if (!_cred.equals(instance._cred)) {
            return false;
        }

        return true;
    }

    /**
     * The hash is computed from toString, so changing userID or cred changes it.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
