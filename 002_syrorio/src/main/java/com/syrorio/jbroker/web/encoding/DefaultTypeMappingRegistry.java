package com.syrorio.jbroker.web.encoding;

import com.syrorio.jbroker.web.mapping.TypeMapper;
import java.util.Properties;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * The runtime's type mapping registry: the built-in simple types and arrays, and the mappings
 * imported from "tmN" tables.
 *
 * SHELL: the lead's placeholder; the encoding-layer helper owns it.
 */
public class DefaultTypeMappingRegistry implements TypeMappingRegistry, java.io.Serializable
{
    public DefaultTypeMappingRegistry()
    {
    }

    public DefaultTypeMappingRegistry(TypeMapper mapper)
    {
    }

    public void importTypeMappings(Properties mappings) throws Exception
    {
        throw new UnsupportedOperationException();
    }

    public TypeMapping register(String encodingStyleURI, TypeMapping mapping)
    {
        throw new UnsupportedOperationException();
    }

    public void registerDefault(TypeMapping mapping)
    {
        throw new UnsupportedOperationException();
    }

    public TypeMapping getDefaultTypeMapping()
    {
        throw new UnsupportedOperationException();
    }

    public String[] getRegisteredEncodingStyleURIs()
    {
        throw new UnsupportedOperationException();
    }

    public TypeMapping getTypeMapping(String encodingStyleURI)
    {
        throw new UnsupportedOperationException();
    }

    public TypeMapping createTypeMapping()
    {
        throw new UnsupportedOperationException();
    }

    public TypeMapping unregisterTypeMapping(String encodingStyleURI)
    {
        throw new UnsupportedOperationException();
    }

    public boolean removeTypeMapping(TypeMapping mapping)
    {
        throw new UnsupportedOperationException();
    }

    public void clear()
    {
        throw new UnsupportedOperationException();
    }
}
