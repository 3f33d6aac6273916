/*
 * Models a closed enumeration of two NMTOKEN values, fromKey and toKey, each kept as a shared
 * static instance. Outside the package and its subclasses, instances come only from fromValue or
 * fromString. These map a token or its text to one of the two constants and throw
 * IllegalArgumentException for null or any other input. equals compares the wrapped tokens with
 * NMTOKEN.equals.
 */
package com.syrorio.uddi.api_v2;

public class Direction implements java.io.Serializable{

    private com.syrorio.jbroker.web.xsd.NMTOKEN _value;

    /**
     * _fromKey must be declared before fromKey, and _toKey before toKey. Static fields initialize
     * in source order, so reordering them would build a constant that wraps null.
     */
    public static final com.syrorio.jbroker.web.xsd.NMTOKEN _fromKey = new com.syrorio.jbroker.web.xsd.NMTOKEN("fromKey");

    public static final com.syrorio.uddi.api_v2.Direction fromKey = new com.syrorio.uddi.api_v2.Direction(_fromKey);

    public static final com.syrorio.jbroker.web.xsd.NMTOKEN _toKey = new com.syrorio.jbroker.web.xsd.NMTOKEN("toKey");

    public static final com.syrorio.uddi.api_v2.Direction toKey = new com.syrorio.uddi.api_v2.Direction(_toKey);

    protected Direction(com.syrorio.jbroker.web.xsd.NMTOKEN value) {
        _value = value;
    }

    public static Direction fromValue(com.syrorio.jbroker.web.xsd.NMTOKEN value) {
        if(value == null){
            throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
        }

        if(value.equals(_fromKey)) {
            return fromKey;
        }

        if(value.equals(_toKey)) {
            return toKey;
        }

        throw new java.lang.IllegalArgumentException(">"+ value +"< not in enumeration!");
    }

    /**
     * Matching is exact and case-sensitive. For example, "toKey" returns the toKey constant, while
     * "ToKey" or " toKey" throws IllegalArgumentException.
     */
    public static Direction fromString(java.lang.String value) {
        if(value == null){
            throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
        }

        if(value.equals("fromKey")) {
            return fromKey;
        }

        if(value.equals("toKey")) {
            return toKey;
        }

        throw new java.lang.IllegalArgumentException(">"+ value +"< not in enumeration!");
    }

    public com.syrorio.jbroker.web.xsd.NMTOKEN getValue(){
        return _value;
    }

    public java.lang.String toString(){
        // Throws NullPointerException for an instance built with a null token through the
        // protected constructor.
        return _value.toString();
    }

    public boolean equals( java.lang.Object object ){
        if (object == null) {
            return false;
        }

        // Subclass instances pass this check, so only the wrapped token decides equality.
        if (!(directionClass == null ? directionClass = loadClass("com.syrorio.uddi.api_v2.Direction") : directionClass).isAssignableFrom(object.getClass())) {
            return false;
        }

        com.syrorio.uddi.api_v2.Direction instance = (com.syrorio.uddi.api_v2.Direction)object;

        return instance.getValue().equals(this.getValue());
    }

    static Class directionClass;

    static Class loadClass(java.lang.String string) {
        try {
            return java.lang.Class.forName(string);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
