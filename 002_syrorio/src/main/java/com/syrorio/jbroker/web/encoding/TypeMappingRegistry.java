package com.syrorio.jbroker.web.encoding;

import java.util.Properties;

/**
 * A JAX-RPC type mapping registry that can import the runtime's "tmN" type-mapping tables.
 */
public interface TypeMappingRegistry extends javax.xml.rpc.encoding.TypeMappingRegistry
{
    /**
     * Each value is "javaClass serializer deserializer xmlTypeNS xmlTypeLocal none".
     */
    public void importTypeMappings(Properties mappings) throws Exception;
}
