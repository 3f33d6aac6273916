package com.syrorio.jbroker.web.encoding;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;

/**
 * One mapping between a Java type and an XML type, with its marshaler. The Java class and the
 * marshaler class may be given by name; they are then loaded on first use (the context class
 * loader first, then the given loader or Class.forName), so a mapping whose classes are missing
 * only fails when it is used.
 */
public class TypeMap implements java.io.Serializable
{
    private String _javaTypeName;
    private String _marshalerName;
    private XMLType _xmlType;
    /**
     * Transient, so after deserialization _loader is null and loadClass falls back to
     * Class.forName. The class and the marshaler are then reloaded by name.
     */
    private transient ClassLoader _loader;
    private transient Class _javaType;
    private transient Marshaler _marshaler;

    public TypeMap(String javaType, String marshaler, QName xmlType, ClassLoader loader)
    {
        _javaTypeName = javaType;
        _marshalerName = marshaler;
        _xmlType = new XMLType(xmlType);
        _loader = loader;
    }

    public TypeMap(Class javaType, QName xmlType, Marshaler marshaler)
    {
        _javaTypeName = javaType.getName();
        _javaType = javaType;
        _xmlType = new XMLType(xmlType);
        _marshaler = marshaler;
        // The class name is kept so a deserialized copy can create the marshaler again through its
        // no-arg constructor.
        _marshalerName = marshaler == null ? null : marshaler.getClass().getName();
    }

    public String getJavaTypeName()
    {
        return _javaTypeName;
    }

    public Class getJavaType()
    {
        if (_javaType == null)
            _javaType = loadClass(_javaTypeName);
        return _javaType;
    }

    public XMLType getXMLType()
    {
        return _xmlType;
    }

    /**
     * The marshaler, created on first use; null if the mapping has none.
     */
    public Marshaler getMarshaler()
    {
        if (_marshaler == null && _marshalerName != null)
        {
            try
            {
                _marshaler = (Marshaler) loadClass(_marshalerName).newInstance();
            }
            catch (ServiceException e)
            {
                // A ServiceException from loadClass passes through without being wrapped.
                throw e;
            }
            catch (Exception e)
            {
                throw new ServiceException("unable to create marshaler " + _marshalerName + ": " + e);
            }
        }
        return _marshaler;
    }

    private Class loadClass(String name)
    {
        // A ClassNotFoundException from the context loader is ignored, and the lookup falls
        // through to _loader or Class.forName.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl != null)
        {
            try
            {
                return Class.forName(name, true, cl);
            }
            catch (ClassNotFoundException e)
            {
            }
        }
        try
        {
            return _loader != null ? Class.forName(name, true, _loader) : Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new ServiceException("class not found: " + name);
        }
    }

    public String toString()
    {
        return _javaTypeName + " " + _xmlType.getQName() + " " + _marshalerName;
    }

    /**
     * The XML side of a mapping.
     */
    public static class XMLType implements java.io.Serializable
    {
        private QName _qname;

        public XMLType(QName qname)
        {
            _qname = qname;
        }

        public QName getQName()
        {
            return _qname;
        }
    }
}
