/*
 * Converts an ItemList1 to and from the jbroker SOAP stream by treating its Item1 array as a
 * single "Item" element in the ManufacturerSN namespace. serialize hands the whole array to the
 * output stream. deserialize checks the requested class, creates it reflectively, reads the array
 * back and stores it with setItem. Class objects needed for these steps are looked up by name
 * through classForName on first use and cached in static fields.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public  class ItemList1Marshaler
    implements Marshaler
{
    
    /**
     * The one child element; serialize and deserialize both use this name, so the element written
     * is the element read back.
     */
    private final static QName _ITEM = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "Item");
    /**
     * Filled on the first deserialize call and reused afterwards; null means not yet looked up.
     */
    static java.lang.Class itemList1Class = null;
    static java.lang.Class item1ArrayClass = null;

    public void serialize(OutputStream output, Object o)
        throws IOException
    {
        ItemList1 source = ((ItemList1) o);
        
            // A list whose array is null is refused before anything is written for it.
            if (source.getItem() == null) {
                throw new IllegalArgumentException("value can not be null for item");
            } else {
                // The last two arguments give the schema type namespace and name the array is
                // written under.
                output.writeObject(source.getItem(), _ITEM.getNamespaceURI(), _ITEM.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "Item");
            }
    }

    public Object deserialize(InputStream input, java.lang.Class type)
        throws IOException
    {
        Object natives = null;
        Object qnames = null;
        // Accepts ItemList1 or a subclass; any other type, such as String, fails isAssignableFrom
        // and raises ServiceException before input is read.
        if (!(((itemList1Class == null)?(itemList1Class = classForName("com.novell.wsi.scm.manufacturer.ItemList1")):itemList1Class)).isAssignableFrom(type)) {
            throw new ServiceException(("can not deserialize "+ type.getName()));
        }
        Object complexNatives = null;
        ItemList1 obj;
        try {
            // Needs an accessible no-argument constructor; any Throwable, including one from the
            // constructor, becomes a ServiceException naming the class.
            obj = ((ItemList1) type.newInstance());
        } catch (Throwable e) {
            throw new ServiceException(("error instantiating "+ type.getName()));
        }
        Object complexQnames = null;
        Object qname = null;
        Object eventType = input.peek();
        Object naturalResult;
        final Object naturalResultNaturalBaseObject;
        // The Item1 array class is resolved from its JVM descriptor name "[L...;" and cached like
        // the list class.
        naturalResult = ((Item1[]) input.readObject((((item1ArrayClass == null)?(item1ArrayClass = classForName("[Lcom.novell.wsi.scm.manufacturer.Item1;")):item1ArrayClass)), _ITEM.getNamespaceURI(), _ITEM.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "Item"));
        obj.setItem(((Item1[]) naturalResult));
        return obj;
    }

    public Attribute[] getAttributes(Object o) {
        Object handled = null;
        Object handledNative = null;
        ArrayList<Attribute> result = new ArrayList<Attribute>();
        Object qname = null;
        Object parsedAttributesMap = null;
        ItemList1 source = ((ItemList1) o);
        return null;
    }

    private void deserializeAttributes(ItemList1 obj, Map attributes)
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
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the lazy lookups above need no
     * checked-exception handling.
     */
    static java.lang.Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
