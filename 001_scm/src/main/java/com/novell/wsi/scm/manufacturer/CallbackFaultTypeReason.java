/*
 * Models a one-value enumeration of fault reasons: the only instance, notFound, wraps the NMTOKEN
 * notFound. fromValue and fromString map a token or a plain string back to that shared instance,
 * so either lookup returns the same object, and equals compares the wrapped tokens.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

import java.io.Serializable;

public class CallbackFaultTypeReason implements Serializable {
    private com.syrorio.jbroker.web.xsd.NMTOKEN _value;

    /**
     * Protected, so instances come from the constant below or from subclasses; the value is stored
     * as given and is not checked for null.
     */
    protected CallbackFaultTypeReason (NMTOKEN value) {
        this._value = value;
    }

    public static final NMTOKEN _notFound       = new com.syrorio.jbroker.web.xsd.NMTOKEN("notFound");

    public static final CallbackFaultTypeReason notFound    = new com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason(_notFound);
    public static CallbackFaultTypeReason fromValue(NMTOKEN value) {
        if (null == value) {
          throw new IllegalArgumentException("can not instantiate enumeration with null value!");

        }
        // Only a token equal to _notFound maps to the constant; every other token is rejected.
        if (value.equals(_notFound)) return notFound;
        throw new IllegalArgumentException(">" + value + "< not in enumeration!");
    }

    public static CallbackFaultTypeReason fromString(String value) {
        if (null == value) {
          throw new IllegalArgumentException("can not instantiate enumeration with null value!");

        }
        // String.equals is case-sensitive, so "NotFound" or " notFound" falls through and throws.
        if (value.equals("notFound")) return notFound;
        throw new IllegalArgumentException(">" + value + "< not in enumeration!");
    }

    public NMTOKEN getValue() {
        return _value;
    }

    public String toString() {
        return _value.toString();
    }

    public boolean equals (Object obj) {
        if (obj == null) return false;
        // isAssignableFrom also accepts subclasses, so a subclass instance wrapping an equal token
        // is equal.
        if (!CallbackFaultTypeReason.class.isAssignableFrom(obj.getClass())) return false;
        return ((CallbackFaultTypeReason) obj).getValue().equals(this.getValue());
    }

}
