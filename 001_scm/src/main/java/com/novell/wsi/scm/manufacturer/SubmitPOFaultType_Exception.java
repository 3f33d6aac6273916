/*
 * A checked exception that carries one purchase-order fault reason. The constructor and the setter
 * both refuse a null reason. The no-argument constructor leaves the reason null, and the marshaler
 * uses it reflectively before calling setReason. Equality compares the reasons, and the hash is
 * taken from the toString text.
 */
package com.novell.wsi.scm.manufacturer;

public class SubmitPOFaultType_Exception extends java.lang.Exception implements java.io.Serializable {
    private SubmitPOFaultTypeReason _reason;

    /**
     * Leaves the reason null; serializing the exception before setReason runs fails in the
     * marshaler.
     */
    public SubmitPOFaultType_Exception() {}
     
    public SubmitPOFaultType_Exception(SubmitPOFaultTypeReason reason) {
        setReason(reason);
    }
     
    public SubmitPOFaultTypeReason getReason() { return _reason; }
     
    public void setReason(SubmitPOFaultTypeReason reason) {
        if (reason == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        _reason = reason;
    }
     
  
    public java.lang.String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception={");
        sb.append("_reason=" + _reason);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Two instances whose reasons are both null are equal; if only one is null they are not.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (SubmitPOFaultType_Exception.class.isAssignableFrom(obj.getClass()) == false) return false;
        SubmitPOFaultType_Exception rhs = (SubmitPOFaultType_Exception)obj;
        if (_reason == null) {
            if (rhs._reason != null) return false;
        } else if (_reason.equals(rhs._reason) == false) {
            return false;
        } 
        return true;
    }

    /**
     * Hashes text such as the class name followed by {_reason=InvalidQty}, so equal reasons give
     * equal hashes.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
