/*
 * A serializable holder for one serial-number fault reason. The constructor and the setter refuse
 * a null reason. The no-argument constructor leaves it null so a marshaler can create the object
 * first and call setReason afterwards. Equality delegates to the reason's equals, and the hash
 * comes from the toString text, which includes the reason's own toString.
 */
package com.novell.wsi.scm.manufacturer;

public class SubmitSNFaultType implements java.io.Serializable {
    private SubmitSNFaultTypeReason _reason;

    /**
     * Leaves the reason null; the marshaler's serialize rejects such an object.
     */
    public SubmitSNFaultType() {}
     
    public SubmitSNFaultType(SubmitSNFaultTypeReason reason) {
        setReason(reason);
    }
     
    public SubmitSNFaultTypeReason getReason() { return _reason; }
     
    public void setReason(SubmitSNFaultTypeReason reason) {
        if (reason == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        _reason = reason;
    }
     
  
    public java.lang.String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.manufacturer.SubmitSNFaultType={");
        sb.append("_reason=" + _reason);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Both reasons null counts as equal; one null and one set counts as unequal; otherwise the
     * reason's equals decides.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (SubmitSNFaultType.class.isAssignableFrom(obj.getClass()) == false) return false;
        SubmitSNFaultType rhs = (SubmitSNFaultType)obj;
        if (_reason == null) {
            if (rhs._reason != null) return false;
        } else if (_reason.equals(rhs._reason) == false) {
            return false;
        } 
        return true;
    }

    /**
     * Hashes the text produced by toString, that is, the class name followed by {_reason=...} with
     * the reason's own text.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
