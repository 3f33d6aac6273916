/*
 * Bean holding the generic attribute and authInfo value of a publisher-assertions request, both
 * strings that may be null. GetPublisherAssertionsMarshaler fills it through the setters and reads
 * it through the getters. Equality compares both fields by value, and the hash is taken from the
 * toString text.
 */
package com.syrorio.uddi.api_v2;

public class GetPublisherAssertions implements java.io.Serializable {

    private String _generic;
    private String _authInfo;

    public GetPublisherAssertions() {
    }

    public GetPublisherAssertions(String generic, String authInfo) {
        setGeneric(generic);
        setAuthInfo(authInfo);
    }

    public String getGeneric() {
        return _generic;
    }

    public void setGeneric(String generic) {
        _generic = generic;
    }

    public String getAuthInfo() {
        return _authInfo;
    }

    public void setAuthInfo(String authInfo) {
        _authInfo = authInfo;
    }


    /**
     * Builds text such as
     * com.syrorio.uddi.api_v2.GetPublisherAssertions={_generic=2.0,_authInfo=null}, with null
     * fields printed as null; hashCode depends on this exact format.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.GetPublisherAssertions").append("={");
        buf.append("_generic=").append(_generic).toString() ;
        buf.append(",");
        buf.append("_authInfo=").append(_authInfo).toString() ;
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object other) {
        if (other == null) return false;
        // Looks this class up once, caches it in publisherAssertionsClass, and rejects anything
        // that is not this class or a subclass, so the cast below cannot fail.
        if (! ((publisherAssertionsClass == null)
              ? publisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.GetPublisherAssertions")
              : publisherAssertionsClass ).isAssignableFrom( other.getClass())) return false;
        GetPublisherAssertions rhs = (GetPublisherAssertions) other;
        if (_generic == null ) {
            if (rhs._generic != null) return false;
        } else {
            if (!_generic.equals(rhs._generic)) return false;
        }
        if (_authInfo == null ) {
            if (rhs._authInfo != null) return false;
        } else {
            if (!_authInfo.equals(rhs._authInfo)) return false;
        }
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    static Class publisherAssertionsClass;

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked Error, so the lookup
     * can sit inside an expression without a try block.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    }
}
