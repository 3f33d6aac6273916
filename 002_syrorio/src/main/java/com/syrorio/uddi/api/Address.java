package com.syrorio.uddi.api;

/**
 * Bean for an address with useType and sortCode attributes and address lines. All fields are
 * nullable.
 */
public class Address implements java.io.Serializable {

    private String _useType;
    private String _sortCode;
    private String[] _addressLine;

    public Address() {
    }

    /**
     * Arguments are stored as given; the addressLine array is not copied.
     */
    public Address(String useType, String sortCode, String[] addressLine) {
        this.setUseType(useType);
        this.setSortCode(sortCode);
        // The array is shared with the caller, so later changes to its elements show up in this
        // Address.
        this.setAddressLine(addressLine);
    }

    /** 
    * useType
    */
    public String getUseType() {
        return _useType;
    }

    /** 
    * useType
    */
    public void setUseType(String _useType) {
        this._useType = _useType;
    }

    /** 
    * sortCode
    */
    public String getSortCode() {
        return _sortCode;
    }

    /** 
    * sortCode
    */
    public void setSortCode(String _sortCode) {
        this._sortCode = _sortCode;
    }

    /** 
    * addressLine
    */
    public String[] getAddressLine() {
        // The stored array itself is returned. Writing to it changes this object's equals and
        // hashCode results.
        return _addressLine;
    }

    /** 
    * addressLine
    */
    public void setAddressLine(String[] _addressLine) {
        // No copy is made, so the caller and this object hold the same array.
        this._addressLine = _addressLine;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api.Address={");
        buf.append("_useType=" + _useType);
        buf.append(",");
        buf.append("_sortCode=" + _sortCode);
        buf.append(",");
        // The array prints as its lines.
        buf.append("_addressLine=" + java.util.Arrays.toString(_addressLine));
        buf.append("}");
        return buf.toString();
    }

    /**
     * addressLine is compared element by element. Two distinct arrays holding ["a", "b"] are
     * therefore equal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class is looked up once and cached; instances of subclasses are accepted.
        if (!(addressClass == null ? (addressClass = classForName("com.syrorio.uddi.api.Address")) : addressClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        Address other = (Address) obj;
        // For each field, two nulls count as equal, and null against non-null does not.
        if (_useType == null) {
            if (other._useType != null) return false;
        } else if (!_useType.equals(other._useType)) return false;
        if (_sortCode == null) {
            if (other._sortCode != null) return false;
        } else if (!_sortCode.equals(other._sortCode)) return false;
        if (_addressLine == null) {
            if (other._addressLine != null) return false;
        } else if (!java.util.Arrays.equals(_addressLine, other._addressLine)) return false;
        return true;
    }

    /**
     * The hash is derived from toString, which includes all three fields.
     */
    public int hashCode() {
        // The result agrees with equals because Arrays.toString prints contents. Two distinct
        // ["a", "b"] arrays both print "[a, b]" and so hash alike.
        return toString().hashCode();
    }

    /**
     * Lazily filled cache for the type check in equals.
     */
    static Class addressClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
}
