package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Marshals Item1 as the ID, qty and price child elements in the ManufacturerSN.xsd namespace,
 * written and read in that order.
 */
public  class Item1Marshaler
    implements Marshaler
{
    
    /**
     * The id element's local name is the upper-case "ID", while qty and price are lower case.
     */
    private final static QName _ID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ID");
    private final static QName _QTY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "qty");
    private final static QName _PRICE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "price");
    static java.lang.Class item1Class = null;
    static java.lang.Class nonNegativeIntegerClass = null;
    static java.lang.Class unsignedShortClass = null;
    static java.lang.Class floatClass = null;

    public void serialize(OutputStream output, Object o)
        throws IOException
    {
        Item1 source = ((Item1) o);
        
            // Each null check runs just before its own write, so a null qty fails after ID has
            // already been written.
            if (source.getId() == null) {
                throw new IllegalArgumentException("value can not be null for id");
            } else {
                output.writeObject(source.getId(), _ID.getNamespaceURI(), _ID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger");
            }
        
            if (source.getQty() == null) {
                throw new IllegalArgumentException("value can not be null for qty");
            } else {
                output.writeObject(source.getQty(), _QTY.getNamespaceURI(), _QTY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "unsignedShort");
            }
        
            // Price is written without an explicit schema type, unlike ID and qty.
            output.writeObject(new Float(source.getPrice()), _PRICE.getNamespaceURI(), _PRICE.getLocalPart());
    }

    public Object deserialize(InputStream input, java.lang.Class type)
        throws IOException
    {
        Object natives = null;
        Object qnames = null;
        // Subclass targets pass this check. The instance is created from the requested type, so
        // that type needs a public no-argument constructor.
        if (!(((item1Class == null)?(item1Class = classForName("com.novell.wsi.scm.manufacturer.Item1")):item1Class)).isAssignableFrom(type)) {
            throw new ServiceException(("can not deserialize "+ type.getName()));
        }
        Object complexNatives = null;
        Item1 obj;
        try {
            obj = ((Item1) type.newInstance());
        } catch (Throwable e) {
            throw new ServiceException(("error instantiating "+ type.getName()));
        }
        Object complexQnames = null;
        Object qname = null;
        Object eventType = input.peek();
        Object naturalResult;
        final Object naturalResultNaturalBaseObject;
        // The reads must follow the serialize order: ID, then qty, then price.
        naturalResult = ((NonNegativeInteger) input.readObject((((nonNegativeIntegerClass == null)?(nonNegativeIntegerClass = classForName("com.syrorio.jbroker.web.xsd.NonNegativeInteger")):nonNegativeIntegerClass)), _ID.getNamespaceURI(), _ID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger"));
        obj.setId(((NonNegativeInteger) naturalResult));
        eventType = input.peek();
        naturalResult = ((UnsignedShort) input.readObject((((unsignedShortClass == null)?(unsignedShortClass = classForName("com.syrorio.jbroker.web.xsd.UnsignedShort")):unsignedShortClass)), _QTY.getNamespaceURI(), _QTY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "unsignedShort"));
        obj.setQty(((UnsignedShort) naturalResult));
        eventType = input.peek();
        naturalResult = ((Float) input.readObject((((floatClass == null)?(floatClass = classForName("java.lang.Float")):floatClass)), _PRICE.getNamespaceURI(), _PRICE.getLocalPart()));
        // A null Float here throws NullPointerException on unboxing.
        obj.setPrice(((Float) naturalResult));
        return obj;
    }

    /**
     * Always returns null, because Item1 carries no attributes.
     */
    public Attribute[] getAttributes(Object o) {
        Object handled = null;
        Object handledNative = null;
        ArrayList<Attribute> result = new ArrayList<Attribute>();
        Object qname = null;
        Object parsedAttributesMap = null;
        Item1 source = ((Item1) o);
        return null;
    }

    private void deserializeAttributes(Item1 obj, Map attributes)
        throws IOException
    {
        Object handled = null;
    }

    private Map readAttributes(Attributes input) {
        return new HashMap();
    }

    public String getMechanismType() {
        return null;
    }
    static java.lang.Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
