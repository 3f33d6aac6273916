/*
 * Type-safe enumeration of the reasons a get-events fault can carry, backed by an XML NMTOKEN,
 * with RepositoryMissing as its one constant. fromValue and fromString map a token or its text to
 * that shared constant and reject anything else, while equals compares by token.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

import java.io.Serializable;

public class GetEventsFaultTypeReason implements Serializable {
    private NMTOKEN _value;

    protected GetEventsFaultTypeReason(NMTOKEN value) {
        _value = value;
    }

    public static final NMTOKEN _RepositoryMissing = new NMTOKEN("RepositoryMissing");

    /**
     * Both lookup methods return this same instance, so a reason obtained through them can also be
     * compared with ==.
     */
    public static final GetEventsFaultTypeReason RepositoryMissing = new GetEventsFaultTypeReason(_RepositoryMissing);

    /**
     * Null and any token other than RepositoryMissing raise IllegalArgumentException; for a token
     * Foo the message is >Foo< not in enumeration!
     */
    public static GetEventsFaultTypeReason fromValue(NMTOKEN value) {
        if(value == null) {
            throw new IllegalArgumentException("can not instantiate enumeration with null value!");
        }
        if (value.equals(_RepositoryMissing)) {
            return RepositoryMissing;
        }
        else {
            throw new IllegalArgumentException(">" + value + "< not in enumeration!");
        }
    }

    /**
     * Text counterpart used by the marshaler; the match is case-sensitive, so "repositorymissing"
     * is rejected.
     */
    public static GetEventsFaultTypeReason fromString(String value) {
        if(value == null) {
            throw new IllegalArgumentException("can not instantiate enumeration with null value!");
        }
        if (value.equals("RepositoryMissing")) {
            return RepositoryMissing;
        }
        else {
            throw new IllegalArgumentException(">" + value + "< not in enumeration!");
        }
    }

    public NMTOKEN getValue() {
        return _value;
    }

    /**
     * The token text returned here is exactly what the marshaler writes as element content.
     */
    public String toString() {
        return _value.toString();
    }

    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        // The class is loaded by name on first use and cached; isAssignableFrom lets a subclass
        // instance with the same token compare equal.
        Class objClass = (faultTypeReasonClass == null) ? (faultTypeReasonClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason")) : faultTypeReasonClass;
        if(!objClass.isAssignableFrom(obj.getClass())) {
            return false;
        }
        else {
            return ((GetEventsFaultTypeReason) obj).getValue().equals(getValue());
        }
    }

    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error so callers need not declare
            // it.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class faultTypeReasonClass;
}
