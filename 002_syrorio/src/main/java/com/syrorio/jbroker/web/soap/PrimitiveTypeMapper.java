package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMap;
import com.syrorio.jbroker.web.mapping.TypeMapper;
import java.util.Hashtable;

/**
 * The XML Schema built-in types and the Java types they map to (primitives where the schema
 * type is a primitive value).
 */
public class PrimitiveTypeMapper implements TypeMapper, java.io.Serializable
{
    /**
     * Created lazily on first use, under the class lock of getSingleton.
     */
    private static PrimitiveTypeMapper _singleton;

    private Hashtable _maps = new Hashtable();

    public static synchronized PrimitiveTypeMapper getSingleton()
    {
        if (_singleton == null)
            _singleton = new PrimitiveTypeMapper();
        return _singleton;
    }

    private PrimitiveTypeMapper()
    {
        // The marshalers come from a registry built here, so each Java type below needs a mapping
        // in it.
        DefaultTypeMappingRegistry reg = new DefaultTypeMappingRegistry();
        put(reg, "string", String.class);
        put(reg, "boolean", boolean.class);
        put(reg, "int", int.class);
        put(reg, "long", long.class);
        put(reg, "short", short.class);
        put(reg, "byte", byte.class);
        put(reg, "double", double.class);
        put(reg, "float", float.class);
        put(reg, "decimal", java.math.BigDecimal.class);
        put(reg, "integer", java.math.BigInteger.class);
        put(reg, "dateTime", java.util.Calendar.class);
        put(reg, "QName", javax.xml.namespace.QName.class);
        put(reg, "NMTOKEN", com.syrorio.jbroker.web.xsd.NMTOKEN.class);
        put(reg, "nonNegativeInteger", com.syrorio.jbroker.web.xsd.NonNegativeInteger.class);
        put(reg, "unsignedShort", com.syrorio.jbroker.web.xsd.UnsignedShort.class);
        put(reg, "anyURI", com.syrorio.jbroker.web.xsd.AnyURI.class);
        put(reg, "normalizedString", com.syrorio.jbroker.web.xsd.NormalizedString.class);
        put(reg, "base64Binary", byte[].class);
    }

    private void put(DefaultTypeMappingRegistry reg, String xsdType, Class javaType)
    {
        QName q = new QName(DefaultTypeMappingRegistry.XSD, xsdType);
        // Keyed by the schema type but marshaled as the Java type, so xsd:int is read and written
        // as the primitive int.
        _maps.put(q, new TypeMap(javaType, q, reg.get(javaType).getMarshaler()));
    }

    /**
     * The mapping of an XML Schema built-in type, or null for any other type.
     */
    public TypeMap get(javax.xml.namespace.QName xmlType)
    {
        // Null for any type not listed in the constructor.
        return (TypeMap) _maps.get(xmlType);
    }
}
