/*
 * Request bean for adding publisher assertions. It carries an optional generic string, an auth
 * token string and an array of assertions. All fields accept null. equals treats the strings by
 * value but the array by reference. toString, and therefore hashCode, embed the array's identity
 * string rather than its elements.
 */
package com.syrorio.uddi.api_v2;

public class AddPublisherAssertions implements java.io.Serializable {

    private String _generic;
    private String _authInfo;
    private PublisherAssertion[] _publisherAssertion;

    public AddPublisherAssertions() {
    }

    /**
     * Fills the fields through the setters in order; none of them checks for null.
     */
    public AddPublisherAssertions(String generic, String authInfo, PublisherAssertion[] publisherAssertion) {
        this.setGeneric(generic);
        this.setAuthInfo(authInfo);
        this.setPublisherAssertion(publisherAssertion);
    }

    /** 
    * generic
    */
    public String getGeneric() {
        return _generic;
    }

    /** 
    * generic
    */
    public void setGeneric(String _generic) {
        this._generic = _generic;
    }

    /** 
    * authInfo
    */
    public String getAuthInfo() {
        return _authInfo;
    }

    /** 
    * authInfo
    */
    public void setAuthInfo(String _authInfo) {
        this._authInfo = _authInfo;
    }

    /** 
    * publisherAssertion
    */
    public PublisherAssertion[] getPublisherAssertion() {
        // Returns the stored array itself, so changes made by the caller show up in this bean.
        return _publisherAssertion;
    }

    /** 
    * publisherAssertion
    */
    public void setPublisherAssertion(PublisherAssertion[] _publisherAssertion) {
        this._publisherAssertion = _publisherAssertion;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.AddPublisherAssertions={");
        buf.append("_generic=" + _generic);
        buf.append(",");
        buf.append("_authInfo=" + _authInfo);
        buf.append(",");
        // Arrays use Object.toString, so this prints a type-and-hash string such as
        // "[Lcom...PublisherAssertion;@1b6d", not the assertions.
        buf.append("_publisherAssertion=" + _publisherAssertion);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(addPublisherAssertionsClass == null ? (addPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.AddPublisherAssertions")) : addPublisherAssertionsClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        AddPublisherAssertions other = (AddPublisherAssertions) obj;
        if (_generic == null) {
            if (other._generic != null) return false;
        } else if (!_generic.equals(other._generic)) return false;
        if (_authInfo == null) {
            if (other._authInfo != null) return false;
        } else if (!_authInfo.equals(other._authInfo)) return false;
        if (_publisherAssertion == null) {
            if (other._publisherAssertion != null) return false;
        } else if (!_publisherAssertion.equals(other._publisherAssertion)) return false;
        return true;
    }

    public int hashCode() {
        // Derived from toString, so it includes all three fields. With every field null the hashed
        // text ends "{_generic=null,_authInfo=null,_publisherAssertion=null}".
        return toString().hashCode();
    }

    static Class addPublisherAssertionsClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
}
