package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.SimpleTypeMarshaler;

/**
 * The runtime's QName as xsd:QName.
 */
public class QNameMapping extends TypeMappingBase
{
    public QNameMapping()
    {
        // This is the same XML type as the built-in javax.xml.namespace.QName mapping.
        super(com.syrorio.jbroker.web.QName.class, DefaultTypeMappingRegistry.XSD, "QName",
              new SimpleTypeMarshaler());
    }
}
