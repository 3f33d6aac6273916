/*
 * A serializable holder for one purchase-order fault reason, with the same rules as the fault
 * exception but not throwable. The constructor and the setter refuse a null reason. The
 * no-argument constructor leaves it null, so a marshaler can create the object reflectively and
 * fill it in afterwards. Equality compares the reasons, and the hash is taken from the toString
 * text.
 */
package com.novell.wsi.scm.manufacturer;

public class SubmitPOFaultType_Type implements java.io.Serializable {
    private SubmitPOFaultTypeReason _reason;

    public SubmitPOFaultType_Type() {}
     
    public SubmitPOFaultType_Type(SubmitPOFaultTypeReason reason) {
        setReason(reason);
    }
     
    public SubmitPOFaultTypeReason getReason() { return _reason; }
     
    public void setReason(SubmitPOFaultTypeReason reason) {
        if (reason == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        _reason = reason;
    }
     
  
    /**
     * Produces the class name followed by {_reason=MalformedOrder}, or _reason=null before a
     * reason has been set.
     */
    public java.lang.String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type={");
        sb.append("_reason=" + _reason);
        sb.append("}");
        return sb.toString();
    }


    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (SubmitPOFaultType_Type.class.isAssignableFrom(obj.getClass()) == false) return false;
        SubmitPOFaultType_Type rhs = (SubmitPOFaultType_Type)obj;
        if (_reason == null) {
            if (rhs._reason != null) return false;
        } else if (_reason.equals(rhs._reason) == false) {
            return false;
        } 
        return true;
    }

    /**
     * Equal reasons share their token text, so equal objects produce the same toString and
     * therefore the same hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
