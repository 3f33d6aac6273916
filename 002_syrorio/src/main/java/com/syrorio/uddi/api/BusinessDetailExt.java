package com.syrorio.uddi.api;

/**
 * Serializable bean for a businessDetailExt result. Every field may be null, and equals and
 * hashCode treat null fields as values in their own right.
 */
public class BusinessDetailExt implements java.io.Serializable {
    private java.lang.String _generic;

    private java.lang.String _operator;

    private Truncated _truncated;

    private BusinessEntityExt[] _businessEntityExt;

    public BusinessDetailExt() {
    }

    /**
     * Runs each value through its public setter, so an override of a setter also applies at
     * construction.
     */
    public BusinessDetailExt(
           java.lang.String _generic,
           java.lang.String _operator,
           Truncated _truncated,
           BusinessEntityExt[] _businessEntityExt) {
           setGeneric(_generic);
           setOperator(_operator);
           setTruncated(_truncated);
           setBusinessEntityExt(_businessEntityExt);
    }


    /**
     * Gets the _generic value for this BusinessDetailExt.
     * 
     * @return _generic
     */
    public java.lang.String getGeneric() {
        return _generic;
    }


    /**
     * Sets the _generic value for this BusinessDetailExt.
     * 
     * @param _generic
     */
    public void setGeneric(java.lang.String _generic) {
        this._generic = _generic;
    }


    /**
     * Gets the _operator value for this BusinessDetailExt.
     * 
     * @return _operator
     */
    public java.lang.String getOperator() {
        return _operator;
    }


    /**
     * Sets the _operator value for this BusinessDetailExt.
     * 
     * @param _operator
     */
    public void setOperator(java.lang.String _operator) {
        this._operator = _operator;
    }


    /**
     * Gets the _truncated value for this BusinessDetailExt.
     * 
     * @return _truncated
     */
    public Truncated getTruncated() {
        return _truncated;
    }


    /**
     * Sets the _truncated value for this BusinessDetailExt.
     * 
     * @param _truncated
     */
    public void setTruncated(Truncated _truncated) {
        this._truncated = _truncated;
    }


    /**
     * Gets the _businessEntityExt value for this BusinessDetailExt.
     * 
     * @return _businessEntityExt
     */
    public BusinessEntityExt[] getBusinessEntityExt() {
        // Returns the stored array itself. Changes made by the caller show up in this object and
        // in its equals and hashCode results.
        return _businessEntityExt;
    }


    /**
     * Sets the _businessEntityExt value for this BusinessDetailExt.
     * 
     * @param _businessEntityExt
     */
    public void setBusinessEntityExt(BusinessEntityExt[] _businessEntityExt) {
        this._businessEntityExt = _businessEntityExt;
    }

    /**
     * Arrays are appended by identity, so the output shows a type and hash rather than the
     * elements. Two beans holding equal but distinct arrays give different strings.
     */
    public java.lang.String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api.BusinessDetailExt={");
        // A null field prints as "null", just like the four-character string "null". Two such
        // beans differ under equals yet share a hash, which the hashCode contract allows.
        buf.append("_generic=" + _generic);
        buf.append("," + "_operator=" + _operator);
        buf.append("," + "_truncated=" + _truncated);
        buf.append("," + "_businessEntityExt=" + _businessEntityExt);
        buf.append("}");

        return buf.toString();
    }




    public boolean equals(Object obj) {
        if (obj == null) return false;
        // The Class is loaded on first use and cached in a static field. Any subclass instance
        // passes this check, so equality need not be symmetric with subclasses.
        if (!(businessDetailExtClass==null?(businessDetailExtClass=loadClass("com.syrorio.uddi.api.BusinessDetailExt")):businessDetailExtClass).isAssignableFrom(obj.getClass())) return false;

        // This flag never changes from true. Every mismatch returns at once, so reaching the end
        // means all four fields matched.
        boolean equals = true;
        // The cast cannot fail, because the check above admits only BusinessDetailExt or a
        // subclass.
        BusinessDetailExt instance = (BusinessDetailExt)obj;
        if (_generic == null) {
            if (instance._generic != null) return false;
        }
        else {
            if (!_generic.equals(instance._generic)) return false;
        }
        if (_operator == null) {
            if (instance._operator != null) return false;
        }
        else {
            if (!_operator.equals(instance._operator)) return false;
        }
        if (_truncated == null) {
            if (instance._truncated != null) return false;
        }
        else {
            // The Truncated values are compared with Truncated's own equals. A null on only one
            // side is settled by the branch above.
            if (!_truncated.equals(instance._truncated)) return false;
        }
        if (_businessEntityExt == null) {
            if (instance._businessEntityExt != null) return false;
        }
        else {
            // Arrays compare by reference here. Two separately built arrays with the same elements
            // make the beans unequal.
            if (!_businessEntityExt.equals(instance._businessEntityExt)) return false;
        }
        return equals;
    }

    /**
     * Derived from toString, so the hash changes whenever any field changes. Keep this object out
     * of hash-based collections while it is being mutated.
     */
    public int hashCode() {
        // Equal beans must hold the same array reference, which prints identically. So the hashes
        // agree as long as the Truncated toString agrees with its equals.
        return toString().hashCode();
    }

    /**
     * One cache is shared by every instance. If two threads race, loadClass only runs twice, and
     * both get the same Class.
     */
    static Class businessDetailExtClass;

    /**
     * Turns a missing class into an Error, not a checked exception, so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
            // The name is resolved with the loader that defined this class. The result is cached
            // by the caller, not here.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
