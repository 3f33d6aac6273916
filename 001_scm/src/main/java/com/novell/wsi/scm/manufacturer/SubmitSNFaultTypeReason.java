/*
 * A one-value enumeration of fault reasons whose only constant, UnkknownOrder, wraps an NMTOKEN.
 * Lookup by token or by plain string returns that shared instance. Lookup throws
 * IllegalArgumentException for null or for any other value. Equality compares the wrapped tokens
 * rather than object identity.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

import java.io.Serializable;

public class SubmitSNFaultTypeReason implements Serializable {
    private NMTOKEN _value;

    // Constructor
    protected SubmitSNFaultTypeReason(NMTOKEN value) {
        _value = value;
    }

    public static final NMTOKEN _UnkknownOrder = new NMTOKEN("UnkknownOrder");
    public static final com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason UnkknownOrder = new com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason(_UnkknownOrder);

    /**
     * The token must equal _UnkknownOrder by NMTOKEN.equals; a null token is rejected before that
     * comparison is made.
     */
    public static com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason fromValue(NMTOKEN value) {
        SubmitSNFaultTypeReason result = null;
        if (value == null) {
            throw new IllegalArgumentException("can not instantiate enumeration with null value!");
        } else if (value.equals(_UnkknownOrder)) {
            result = UnkknownOrder;
        }
        else {
            throw new IllegalArgumentException(">" + value + "< not in enumeration!");
        }

        return result;
    }

    public static com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason fromString(String value) {
        SubmitSNFaultTypeReason result = null;
        if (value == null) {
            throw new IllegalArgumentException("can not instantiate enumeration with null value!");
        } else if (value.equals("UnkknownOrder")) {
            result = UnkknownOrder;
        }
        else {
            throw new IllegalArgumentException(">" + value + "< not in enumeration!");
        }

        return result;
    }

    public NMTOKEN getValue() {
        return _value;
    }

    public String toString() {
        return _value.toString();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // isAssignableFrom lets a subclass instance pass, after which only the wrapped tokens are
        // compared.
        if (!(SubmitSNFaultTypeReason.class).isAssignableFrom(obj.getClass())) {
            return false;
        }

        return ((SubmitSNFaultTypeReason) obj).getValue().equals(getValue());
    }
}
