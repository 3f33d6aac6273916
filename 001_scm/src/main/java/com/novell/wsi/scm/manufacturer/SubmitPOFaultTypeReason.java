/*
 * Defines a fixed set of three fault reasons for a purchase-order submission as a type-safe
 * enumeration of shared constant instances, each wrapping an XML name token. Callers obtain an
 * instance through one of the two lookup methods. Each method maps either a token or a plain
 * string onto a preset constant and rejects anything else. The constructor is protected, so new
 * values can come only from this package or a subclass. The marshaler in this package writes an
 * instance through toString and reads it back through fromString.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

public class SubmitPOFaultTypeReason implements java.io.Serializable {
    private NMTOKEN _value;

    protected SubmitPOFaultTypeReason(NMTOKEN value) {
        _value = value;
    }

    /**
     * Each token constant is declared just before the instance that wraps it, because static
     * initialisers run in text order; swapping a pair would pass a null token to the constructor.
     */
    public static final NMTOKEN _MalformedOrder = new NMTOKEN("MalformedOrder");
    public static final SubmitPOFaultTypeReason MalformedOrder = new SubmitPOFaultTypeReason(_MalformedOrder);
    public static final NMTOKEN _InvalidProduct = new NMTOKEN("InvalidProduct");
    public static final SubmitPOFaultTypeReason InvalidProduct = new SubmitPOFaultTypeReason(_InvalidProduct);
    public static final NMTOKEN _InvalidQty = new NMTOKEN("InvalidQty");
    public static final SubmitPOFaultTypeReason InvalidQty = new SubmitPOFaultTypeReason(_InvalidQty);

    /**
     * Compares the token with equals against the three preset tokens in turn and returns the
     * matching shared instance, so repeated lookups of one token return the same object; null or
     * an unknown token raises IllegalArgumentException.
     */
    public static SubmitPOFaultTypeReason fromValue(NMTOKEN value) {
        if (value == null) 
            throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
        if (value.equals(_MalformedOrder))
            return MalformedOrder;
        if (value.equals(_InvalidProduct))
            return InvalidProduct;
        if (value.equals(_InvalidQty))
            return InvalidQty;
        throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
    }

    /**
     * Matching is exact and case-sensitive, so "invalidqty", or "InvalidQty" with a trailing
     * space, is rejected with IllegalArgumentException.
     */
    public static SubmitPOFaultTypeReason fromString(String value) {
        if (value == null) 
            throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
        if (value.equals("MalformedOrder"))
            return MalformedOrder;
        if (value.equals("InvalidProduct"))
            return InvalidProduct;
        if (value.equals("InvalidQty"))
            return InvalidQty;
        throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
    }

    public NMTOKEN getValue() { return _value; }

   public String toString() { return _value.toString(); }

   /**
    * Equality is decided by the wrapped token rather than by identity, and an instance of a
    * subclass also passes the type check.
    */
   public boolean equals(Object other) {
        if (other == null) return false;
        if (SubmitPOFaultTypeReason.class.isAssignableFrom(other.getClass()) == false) return false;
        return ((SubmitPOFaultTypeReason)other).getValue().equals(this.getValue());
   }

}
