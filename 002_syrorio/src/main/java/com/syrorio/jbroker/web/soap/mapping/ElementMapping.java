package com.syrorio.jbroker.web.soap.mapping;

import com.syrorio.jbroker.web.core.mapping.TypeMappingBase;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;

/**
 * A DOM element as xsd:anyType; the streams write and read elements as themselves, so the
 * mapping has no marshaler.
 */
public class ElementMapping extends TypeMappingBase
{
    public ElementMapping()
    {
        // Maps org.w3c.dom.Element to xsd:anyType; the last argument is the absent marshaler.
        super(org.w3c.dom.Element.class, DefaultTypeMappingRegistry.XSD, "anyType", null);
    }
}
