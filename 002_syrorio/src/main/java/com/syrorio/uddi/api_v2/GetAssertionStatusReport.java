/*
 * Holds the three string arguments of a get_assertionStatusReport request as a serializable bean
 * with value-based equality. GetAssertionStatusReportMarshaler carries generic as an attribute and
 * authInfo and completionStatus as child elements.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
*
* Arguments of the get_assertionStatusReport request.
*
*/
public class GetAssertionStatusReport  implements Serializable {
    /**
     * Each field may be null, and nothing here checks or defaults the values.
     */
    private String _generic;
    private String _authInfo;
    private String _completionStatus;

    public GetAssertionStatusReport() {
    }

    /**
     * Goes through the setters instead of assigning the fields, so a subclass that overrides a
     * setter also sees the constructor's values.
     */
    public GetAssertionStatusReport(
           String _generic,
           String _authInfo,
           String _completionStatus) {
           setGeneric(_generic);
           setAuthInfo(_authInfo);
           setCompletionStatus(_completionStatus);
    }


    /**
     * Gets the generic value for this GetAssertionStatusReport.
     * 
     * @return generic
     */
    public String getGeneric() {
        return _generic;
    }


    /**
     * Sets the generic value for this GetAssertionStatusReport.
     * 
     * @param _generic
     */
    public void setGeneric(String _generic) {
        this._generic = _generic;
    }


    /**
     * Gets the authInfo value for this GetAssertionStatusReport.
     * 
     * @return authInfo
     */
    public String getAuthInfo() {
        return _authInfo;
    }


    /**
     * Sets the authInfo value for this GetAssertionStatusReport.
     * 
     * @param _authInfo
     */
    public void setAuthInfo(String _authInfo) {
        this._authInfo = _authInfo;
    }


    /**
     * Gets the completionStatus value for this GetAssertionStatusReport.
     * 
     * @return completionStatus
     */
    public String getCompletionStatus() {
        return _completionStatus;
    }


    /**
     * Sets the completionStatus value for this GetAssertionStatusReport.
     * 
     * @param _completionStatus
     */
    public void setCompletionStatus(String _completionStatus) {
        this._completionStatus = _completionStatus;
    }

    /**
     * Produces text such as
     * com.syrorio.uddi.api_v2.GetAssertionStatusReport={_generic=null,_authInfo=a,_completionStatus=b},
     * printing null for unset fields, and hashCode depends on this exact text.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.GetAssertionStatusReport={");
        buffer.append("_generic=" + _generic);
        buffer.append(",");
        buffer.append("_authInfo=" + _authInfo);
        buffer.append(",");
        buffer.append("_completionStatus=" + _completionStatus);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
           return false;

        // Accepts an instance of this class or any subclass, then compares the three fields in
        // turn, treating two nulls as equal and returning false at the first mismatch.
        if (!GetAssertionStatusReport.class.isAssignableFrom(object.getClass()))
           return false;

        GetAssertionStatusReport instance = (GetAssertionStatusReport)object;

        if (_generic == null) {
            if (instance._generic != null)
                return false;
        } else if (!_generic.equals(instance._generic)) {
            return false;
        }
        if (_authInfo == null) {
            if (instance._authInfo != null)
                return false;
        } else if (!_authInfo.equals(instance._authInfo)) {
            return false;
        }
        if (_completionStatus == null) {
            if (instance._completionStatus != null)
                return false;
        } else if (!_completionStatus.equals(instance._completionStatus)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the toString text, so objects that equals treats as equal give the same string and
     * therefore the same hash, and any change to toString changes every hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
