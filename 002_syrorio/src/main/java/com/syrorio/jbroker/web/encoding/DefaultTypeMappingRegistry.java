package com.syrorio.jbroker.web.encoding;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.mapping.TypeMapper;
import com.syrorio.jbroker.web.xsd.AnyURI;
import com.syrorio.jbroker.web.xsd.NMTOKEN;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.NormalizedString;
import com.syrorio.jbroker.web.xsd.UnsignedShort;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * The runtime's type mapping registry: the built-in simple types, DOM elements (anyType), and
 * the mappings imported from "tmN" tables. Mappings are found by Java class (for reading, the
 * class asked for; for writing, the class of the value), since several classes may share one
 * XML type; the XML type only names the type.
 */
public class DefaultTypeMappingRegistry implements TypeMappingRegistry, java.io.Serializable
{
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Built-in tables shared by every registry and filled once by the static block; keyed by class
     * name and by XSD QName.
     */
    private static final Hashtable _builtinByClass = new Hashtable();
    private static final Hashtable _builtinByXml = new Hashtable();

    /**
     * This registry's own mappings, looked up before the built-ins.
     */
    private Hashtable _byClass = new Hashtable();
    private Hashtable _byXml = new Hashtable();
    private TypeMapper _mapper;

    // the javax.xml.rpc view
    private Hashtable _typeMappings = new Hashtable();
    /**
     * The javax.xml.rpc tables are separate: nothing registered there changes what get(QName) or
     * get(Class) returns.
     */
    private TypeMapping _default;

    static
    {
        // One SimpleTypeMarshaler serves every built-in simple type.
        Marshaler m = new SimpleTypeMarshaler();
        // String comes before Character, so xsd:string reads back as String.
        builtin(String.class, "string", m);
        builtin(Boolean.class, "boolean", m);
        builtin(Integer.class, "int", m);
        builtin(Long.class, "long", m);
        builtin(Short.class, "short", m);
        builtin(Byte.class, "byte", m);
        builtin(Double.class, "double", m);
        builtin(Float.class, "float", m);
        builtin(java.math.BigDecimal.class, "decimal", m);
        builtin(java.math.BigInteger.class, "integer", m);
        // Calendar comes before Date, so xsd:dateTime reads back as Calendar; a Date is still
        // written as dateTime.
        builtin(java.util.Calendar.class, "dateTime", m);
        builtin(java.util.Date.class, "dateTime", m);
        builtin(javax.xml.namespace.QName.class, "QName", m);
        builtin(NMTOKEN.class, "NMTOKEN", m);
        builtin(NonNegativeInteger.class, "nonNegativeInteger", m);
        builtin(UnsignedShort.class, "unsignedShort", m);
        builtin(AnyURI.class, "anyURI", m);
        builtin(NormalizedString.class, "normalizedString", m);
        builtin(byte[].class, "base64Binary", m);
        builtin(Character.class, "string", m);
        // DOM elements are written and read as themselves by the streams
        builtin(org.w3c.dom.Element.class, "anyType", null);
    }

    private static void builtin(Class c, String xsdType, Marshaler m)
    {
        TypeMap tm = new TypeMap(c, new QName(XSD, xsdType), m);
        // Keyed by name, so a class of the same name from another class loader matches too.
        _builtinByClass.put(c.getName(), tm);
        // The first class registered for an XML type is the one get(QName) finds.
        if (_builtinByXml.get(tm.getXMLType().getQName()) == null)
            _builtinByXml.put(tm.getXMLType().getQName(), tm);
    }

    public DefaultTypeMappingRegistry()
    {
    }

    /**
     * A registry that also asks the given mapper for XML types it does not know.
     */
    public DefaultTypeMappingRegistry(TypeMapper mapper)
    {
        _mapper = mapper;
    }

    /**
     * Adds one mapping; a later mapping of the same Java class replaces the earlier one, while
     * the first mapping of an XML type stays the one found by get(QName).
     */
    public void put(TypeMap map)
    {
        _byClass.put(map.getJavaTypeName(), map);
        if (_byXml.get(map.getXMLType().getQName()) == null)
            _byXml.put(map.getXMLType().getQName(), map);
    }

    public TypeMap get(javax.xml.namespace.QName xmlType)
    {
        // Lookup order is this registry, then the built-ins, then the mapper. An imported mapping
        // of a built-in XML type hides the built-in one.
        TypeMap tm = (TypeMap) _byXml.get(xmlType);
        if (tm == null)
            tm = (TypeMap) _builtinByXml.get(xmlType);
        if (tm == null && _mapper != null)
            tm = _mapper.get(xmlType);
        return tm;
    }

    /**
     * The mapping of a Java class, or of its nearest superclass or interface that has one
     * (java.lang.Object excluded); primitive classes are looked up as their wrappers.
     */
    public TypeMap get(Class c)
    {
        // Example: int.class is looked up as Integer and finds the xsd:int mapping.
        if (c.isPrimitive())
            c = wrapper(c);
        // Superclasses come first, then interfaces. A mapping for java.lang.Object is never found
        // here.
        for (Class k = c; k != null && k != Object.class; k = k.getSuperclass())
        {
            TypeMap tm = byName(k.getName());
            if (tm != null)
                return tm;
        }
        return byInterface(c);
    }

    private TypeMap byInterface(Class c)
    {
        // Walks each class of the chain, its declared interfaces in declaration order, and their
        // superinterfaces depth first; the first hit wins. Example: for ArrayList, a mapping of
        // List is found before one of Collection.
        for (Class k = c; k != null; k = k.getSuperclass())
        {
            Class[] is = k.getInterfaces();
            for (int i = 0; i < is.length; i++)
            {
                TypeMap tm = byName(is[i].getName());
                // For an interface getSuperclass is null, so the outer loop runs once, and the
                // recursion ends where the interface hierarchy ends.
                if (tm == null)
                    tm = byInterface(is[i]);
                if (tm != null)
                    return tm;
            }
        }
        return null;
    }

    private TypeMap byName(String name)
    {
        TypeMap tm = (TypeMap) _byClass.get(name);
        return tm != null ? tm : (TypeMap) _builtinByClass.get(name);
    }

    public static Class wrapper(Class c)
    {
        if (c == boolean.class) return Boolean.class;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == char.class) return Character.class;
        // Reference types and void come back unchanged.
        return c;
    }

    /**
     * Each "tmN" value is "javaClass serializer deserializer xmlTypeNS xmlTypeLocal none"
     * (the serializer is also the deserializer; the last token is not used). Classes are only
     * loaded when the mapping is used.
     */
    public void importTypeMappings(Properties mappings) throws Exception
    {
        importTypeMappings(mappings, null);
    }

    private void importTypeMappings(Properties mappings, ClassLoader loader) throws Exception
    {
        for (Enumeration e = mappings.propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            // Only keys starting with "tm" count; the rest of the table is ignored.
            if (!key.startsWith("tm"))
                continue;
            // Tokens are split at whitespace. Fewer than five makes nextToken throw, and tokens
            // past the fifth are ignored.
            StringTokenizer st = new StringTokenizer(mappings.getProperty(key));
            String javaType = st.nextToken();
            String serializer = st.nextToken();
            st.nextToken(); // deserializer: the same marshaler
            String ns = st.nextToken();
            String local = st.nextToken();
            // Properties yields its names in no set order. When two entries map the same Java
            // class or XML type, which one wins is not fixed.
            put(new TypeMap(javaType, serializer, new QName(ns, local), loader));
        }
    }

    /**
     * Imports the tm table of a class path resource.
     */
    public void importTypeMappings(String resource, ClassLoader loader) throws Exception
    {
        InputStream in = loader.getResourceAsStream(resource);
        if (in == null)
            throw new FileNotFoundException(resource);
        // load closes the resource stream, also when reading fails.
        importTypeMappings(load(in), loader);
    }

    /**
     * Imports the tm table of a properties file.
     */
    public void importTypeMappingsFromFile(String file, ClassLoader loader) throws Exception
    {
        // load closes the file, also when reading fails.
        importTypeMappings(load(new FileInputStream(file)), loader);
    }

    private static Properties load(InputStream in) throws IOException
    {
        Properties p = new Properties();
        try
        {
            p.load(in);
        }
        finally
        {
            in.close();
        }
        return p;
    }

    // javax.xml.rpc.encoding.TypeMappingRegistry: a plain table of TypeMappings by encoding style

    public TypeMapping register(String encodingStyleURI, TypeMapping mapping)
    {
        // Returns the mapping this URI had before, or null.
        return (TypeMapping) _typeMappings.put(encodingStyleURI, mapping);
    }

    public void registerDefault(TypeMapping mapping)
    {
        _default = mapping;
    }

    public TypeMapping getDefaultTypeMapping()
    {
        return _default;
    }

    public String[] getRegisteredEncodingStyleURIs()
    {
        return (String[]) _typeMappings.keySet().toArray(new String[_typeMappings.size()]);
    }

    public TypeMapping getTypeMapping(String encodingStyleURI)
    {
        TypeMapping tm = (TypeMapping) _typeMappings.get(encodingStyleURI);
        // Unknown URIs get the default, which is null until registerDefault is called.
        return tm != null ? tm : _default;
    }

    public TypeMapping createTypeMapping()
    {
        return new TypeMappingImpl();
    }

    public TypeMapping unregisterTypeMapping(String encodingStyleURI)
    {
        return (TypeMapping) _typeMappings.remove(encodingStyleURI);
    }

    public boolean removeTypeMapping(TypeMapping mapping)
    {
        boolean found = false;
        // Removes every URI bound to this very instance; equal but distinct mappings stay.
        for (Iterator i = _typeMappings.values().iterator(); i.hasNext();)
        {
            if (i.next() == mapping)
            {
                i.remove();
                found = true;
            }
        }
        return found;
    }

    public void clear()
    {
        // Only the javax.xml.rpc tables are cleared; the TypeMaps added by put stay.
        _typeMappings.clear();
        _default = null;
    }

    /**
     * A javax.xml.rpc TypeMapping: the factories registered per (Java class, XML type).
     */
    static class TypeMappingImpl implements TypeMapping, java.io.Serializable
    {
        private String[] _encodings = new String[0];
        private Hashtable _serializers = new Hashtable();
        private Hashtable _deserializers = new Hashtable();

        public String[] getSupportedEncodings()
        {
            return _encodings;
        }

        public void setSupportedEncodings(String[] encodings)
        {
            // The array is kept as given.
            _encodings = encodings;
        }

        private static String key(Class c, javax.xml.namespace.QName q)
        {
            return c.getName() + " " + q;
        }

        public boolean isRegistered(Class c, javax.xml.namespace.QName q)
        {
            // True when either a serializer or a deserializer factory is registered for the pair.
            return _serializers.get(key(c, q)) != null || _deserializers.get(key(c, q)) != null;
        }

        public void register(Class c, javax.xml.namespace.QName q, SerializerFactory sf, DeserializerFactory df)
        {
            // A null factory leaves any earlier one for the pair in place.
            if (sf != null)
                _serializers.put(key(c, q), sf);
            if (df != null)
                _deserializers.put(key(c, q), df);
        }

        public SerializerFactory getSerializer(Class c, javax.xml.namespace.QName q)
        {
            return (SerializerFactory) _serializers.get(key(c, q));
        }

        public DeserializerFactory getDeserializer(Class c, javax.xml.namespace.QName q)
        {
            return (DeserializerFactory) _deserializers.get(key(c, q));
        }

        public void removeSerializer(Class c, javax.xml.namespace.QName q)
        {
            _serializers.remove(key(c, q));
        }

        public void removeDeserializer(Class c, javax.xml.namespace.QName q)
        {
            _deserializers.remove(key(c, q));
        }
    }
}
