package com.syrorio.jbroker.web.encoding;

import com.syrorio.jbroker.web.QName;

/**
 * One mapping between a Java type and an XML type, with its marshaler.
 *
 * SHELL: the lead's placeholder; the encoding-layer helper owns it.
 */
public class TypeMap
{
    public Class getJavaType()
    {
        throw new UnsupportedOperationException();
    }

    public XMLType getXMLType()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The XML side of a mapping.
     */
    public static class XMLType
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
