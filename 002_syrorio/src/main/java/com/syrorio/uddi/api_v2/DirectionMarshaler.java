/*
 * Writes a Direction as the element text and reads it back through Direction.fromString. The text
 * must therefore be exactly fromKey or toKey, or deserialization throws IllegalArgumentException.
 */
package com.syrorio.uddi.api_v2;

public class DirectionMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    public void serialize( com.syrorio.jbroker.web.portable.OutputStream outs, java.lang.Object obj ) throws java.io.IOException {
        com.syrorio.uddi.api_v2.Direction value = (com.syrorio.uddi.api_v2.Direction)obj;

        outs.writeContent(value.toString());
    }

    public java.lang.Object deserialize( com.syrorio.jbroker.web.portable.InputStream ins, java.lang.Class t ) throws java.io.IOException {

        // Any target that is not Direction or a subclass fails with ServiceException.
        if(!(directionClass == null ? directionClass = loadClass("com.syrorio.uddi.api_v2.Direction") : directionClass).isAssignableFrom(t)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+t.getName());
        }

        // Returns one of the two shared constants rather than an instance of t.
        return com.syrorio.uddi.api_v2.Direction.fromString(ins.readContent());
    }

    /**
     * Always returns null. The cast still throws ClassCastException if obj is not a Direction.
     */
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes( java.lang.Object obj ){
        java.lang.String value = null;
        com.syrorio.jbroker.web.encoding.Attribute attr = null;
        java.util.ArrayList attrs = new java.util.ArrayList();

        value = null; attr = null;
        com.syrorio.uddi.api_v2.Direction instance = (com.syrorio.uddi.api_v2.Direction)obj;

        return null;
    }

    public String getMechanismType() {
        return null;
    }

    static Class directionClass;

    /**
     * Converts a failed lookup into NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
