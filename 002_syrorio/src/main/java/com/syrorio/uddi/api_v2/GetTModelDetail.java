/*
 * Serializable request bean for a tModel-detail lookup, holding a generic attribute and an array
 * of TModelKey values, either possibly null. GetTModelDetailMarshaler creates and fills it. equals
 * compares generic by value and the key array by reference, and hashCode hashes the toString text.
 */
package com.syrorio.uddi.api_v2;

public class GetTModelDetail implements java.io.Serializable {

    private String _generic;
    private TModelKey[] _tModelKey;

    public GetTModelDetail() {
    }

    public GetTModelDetail(String generic, TModelKey[] TModelKey) {
        setGeneric(generic);
        setTModelKey(TModelKey);
    }

    public String getGeneric() {
        return _generic;
    }

    public void setGeneric(String generic) {
        _generic = generic;
    }

    public TModelKey[] getTModelKey() {
        return _tModelKey;
    }

    public void setTModelKey(TModelKey[] tModelKey) {
        _tModelKey = tModelKey;
    }


    /**
     * The key array prints in the default Object form, a type descriptor followed by @ and a hash,
     * not as its individual keys.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.GetTModelDetail").append("={");
        buf.append("_generic=").append(_generic).toString() ;
        buf.append(",");
        buf.append("_tModelKey=").append(_tModelKey).toString() ;
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object other) {
        if (other == null) return false;
        // Looks this class up once into tModelDetailClass; instances of unrelated classes are
        // unequal, while subclasses are accepted.
        if (! ((tModelDetailClass == null)
              ? tModelDetailClass = classForName("com.syrorio.uddi.api_v2.GetTModelDetail")
              : tModelDetailClass ).isAssignableFrom( other.getClass())) return false;
        GetTModelDetail rhs = (GetTModelDetail) other;
        if (_generic == null ) {
            if (rhs._generic != null) return false;
        } else {
            if (!_generic.equals(rhs._generic)) return false;
        }
        if (_tModelKey == null ) {
            if (rhs._tModelKey != null) return false;
        } else {
            // Object.equals on arrays is identity, so equal objects must hold the same TModelKey
            // array instance.
            if (!_tModelKey.equals(rhs._tModelKey)) return false;
        }
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    static Class tModelDetailClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError, an unchecked Error.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    }
}
