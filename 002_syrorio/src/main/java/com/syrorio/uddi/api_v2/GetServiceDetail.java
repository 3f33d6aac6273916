/*
 * Request bean for a service-detail lookup, holding a generic attribute string and an array of
 * ServiceKey values; either may be null. GetServiceDetailMarshaler fills it from the stream
 * through the setters. equals compares generic by value and the arrays through Object.equals,
 * which means by reference.
 */
package com.syrorio.uddi.api_v2;

public class GetServiceDetail implements java.io.Serializable {

    private String _generic;
    private ServiceKey[] _serviceKey;

    public GetServiceDetail() {
    }

    public GetServiceDetail(String generic, ServiceKey[] serviceKey) {
        setGeneric(generic);
        setServiceKey(serviceKey);
    }

    public String getGeneric() {
        return _generic;
    }

    public void setGeneric(String generic) {
        _generic = generic;
    }

    public ServiceKey[] getServiceKey() {
        return _serviceKey;
    }

    public void setServiceKey(ServiceKey[] serviceKey) {
        _serviceKey = serviceKey;
    }


    /**
     * The array is appended in the default Object form, a type descriptor followed by @ and a
     * hash, so the text does not list the keys.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.GetServiceDetail").append("={");
        buf.append("_generic=").append(_generic).toString() ;
        buf.append(",");
        buf.append("_serviceKey=").append(_serviceKey).toString() ;
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object other) {
        if (other == null) return false;
        // Caches this class in serviceDetailClass on first use and treats instances of other
        // classes as unequal; subclasses pass.
        if (! ((serviceDetailClass == null)
              ? serviceDetailClass = classForName("com.syrorio.uddi.api_v2.GetServiceDetail")
              : serviceDetailClass ).isAssignableFrom( other.getClass())) return false;
        GetServiceDetail rhs = (GetServiceDetail) other;
        if (_generic == null ) {
            if (rhs._generic != null) return false;
        } else {
            if (!_generic.equals(rhs._generic)) return false;
        }
        if (_serviceKey == null ) {
            if (rhs._serviceKey != null) return false;
        } else {
            // Arrays inherit Object.equals, so this holds only when both objects share the same
            // array instance.
            if (!_serviceKey.equals(rhs._serviceKey)) return false;
        }
        return true;
    }

    /**
     * Equal objects share the same array and generic value, so their toString text, and with it
     * their hash, match.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    static Class serviceDetailClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so callers do not have to catch a
     * checked exception.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    }
}
