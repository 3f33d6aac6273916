package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.encoding.TypeMap;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

/**
 * A set of type mappings for Java types that are not XML Schema built-ins; the subclasses each
 * map one Java type to a type in the namespace NS.
 */
public class TypeMappingBase
{
    public static final String NS = "http://www.syrorio.com/jbroker/web/mapping";

    private TypeMap[] _maps;

    protected TypeMappingBase(Class javaType, String ns, String local, Marshaler m)
    {
        // One mapping per subclass, held in an array for getTypeMappings.
        _maps = new TypeMap[] { new TypeMap(javaType, new QName(ns, local), m) };
    }

    public TypeMap[] getTypeMappings()
    {
        // The array itself is returned.
        return _maps;
    }

    /**
     * A marshaler that writes the value as a sequence of child elements.
     */
    protected static abstract class ContentMarshaler implements Marshaler
    {
        /**
         * These marshalers write no attributes and name no mechanism type.
         */
        public Attribute[] getAttributes(Object value)
        {
            return null;
        }

        public String getMechanismType()
        {
            return null;
        }
    }

    /**
     * Reads the elements up to the end of the current one.
     */
    protected static java.util.Vector readAll(InputStream is, String name) throws IOException
    {
        java.util.Vector v = new java.util.Vector();
        // peek gives null at the end of the enclosing element, which ends the list.
        while (is.peek() != null)
            v.addElement(is.readObject(Object.class, null, name));
        return v;
    }

    protected static void write(OutputStream os, Object value, String name) throws IOException
    {
        // Child elements are named with an empty namespace.
        os.writeObject(value, "", name);
    }
}
