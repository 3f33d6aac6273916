package com.syrorio.jbroker.web.mapping;

import com.syrorio.jbroker.web.encoding.TypeMap;

/**
 * The older way of mapping Java types to XML types: a lookup by XML type. A registry made
 * from a mapper (DefaultTypeMappingRegistry(TypeMapper)) asks it for the types it lacks.
 */
public interface TypeMapper
{
    public TypeMap get(javax.xml.namespace.QName xmlType);
}
