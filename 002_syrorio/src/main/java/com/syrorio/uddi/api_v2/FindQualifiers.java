/*
 * Holds an array of find-qualifier strings that FindQualifiersMarshaler fills and writes; hashCode
 * is computed from the toString text.
 */
package com.syrorio.uddi.api_v2;

public class FindQualifiers implements java.io.Serializable {
    private java.lang.String[] _findQualifier;

    public FindQualifiers() {
    }

    public FindQualifiers(java.lang.String[] _findQualifier) {
           setFindQualifier(_findQualifier);
    }


    /**
     * Gets the _findQualifier value for this FindQualifiers.
     */
    public java.lang.String[] getFindQualifier() {
        return _findQualifier;
    }


    /**
     * Sets the _findQualifier value for this FindQualifiers.
     */
    public void setFindQualifier(java.lang.String[] _findQualifier) {
        // The array reference is stored as given, so later changes the caller makes through that
        // array show in this object, and getFindQualifier hands out the same array.
        this._findQualifier = _findQualifier;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.FindQualifiers={");
        buf.append("_findQualifier=" + _findQualifier);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object o) {
        if(o == null) return false;
        if(!FindQualifiers.class.isAssignableFrom(o.getClass())) return false;

        FindQualifiers test = (FindQualifiers)o;

        // Two null arrays count as equal; a null on only one side makes the objects unequal.
        if(_findQualifier == null) {
            if(test._findQualifier != null) return false;
        } else if(!_findQualifier.equals(test._findQualifier)) { return false; }


        return true;
    }

    public int hashCode() {
        return this.toString().hashCode();
    }
}
