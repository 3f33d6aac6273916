/*
 * Converts PurchOrdType objects to and from four child elements through the jBroker Marshaler
 * interface: orderNum, customerRef, items and total. serialize checks the three object fields for
 * null, then writes them and the total in that fixed order, each under a QName from a static
 * constant. deserialize checks the requested class and creates it through its no-argument
 * constructor. It then reads the same four elements in the same order and passes each to the
 * matching setter. The Class objects it needs are loaded by name on first use and cached in static
 * fields shared by every instance, and no XML attributes are produced.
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
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

public class PurchOrdTypeMarshaler implements Marshaler {
    /**
     * All four element names share one namespace, and both serialize and deserialize take the
     * namespace URI and local part from these constants, so a change here affects writing and
     * reading alike.
     */
    private final static javax.xml.namespace.QName _ORDERNUM =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "orderNum");
    private final static javax.xml.namespace.QName _CUSTOMERREF =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "customerRef");
    private final static javax.xml.namespace.QName _ITEMS =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "items");
    private final static javax.xml.namespace.QName _TOTAL =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "total");

    /**
     * These Class objects are filled lazily inside deserialize through loadClass. Each stays null
     * until its first use and is then reused by every later call on any instance.
     */
    static Class purchOrdTypeClass;
    static Class stringClass;
    static Class customerReferenceTypeClass;
    static Class itemListClass;
    static Class floatClass;

    public PurchOrdTypeMarshaler() {
    }

    /**
     * obj is cast to PurchOrdType, so any other type fails with ClassCastException. Each null
     * check runs just before its own write, so if customerRef or items is null, the earlier
     * elements have already been written to out when the IllegalArgumentException is thrown.
     */
    public void serialize(OutputStream out, Object obj) throws IOException {
        PurchOrdType purchOrdType = (PurchOrdType) obj;

        /* orderNum */
        if (purchOrdType.getOrderNum() == null)
            throw new IllegalArgumentException("value can not be null for orderNum");

        out.writeObject( purchOrdType.getOrderNum(),
                         _ORDERNUM.getNamespaceURI(),
                         _ORDERNUM.getLocalPart(),
                         "http://www.w3.org/2001/XMLSchema", "string" );

        /* customerRef */
        if (purchOrdType.getCustomerRef() == null)
            throw new IllegalArgumentException("value can not be null for customerRef");

        // The last two arguments name the element's schema type. For the object fields the type is
        // named in the element namespace, while orderNum above uses the XML Schema string type.
        out.writeObject( purchOrdType.getCustomerRef(),
                         _CUSTOMERREF.getNamespaceURI(),
                         _CUSTOMERREF.getLocalPart(),
                         "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd",
                         "CustomerReferenceType" );

        /* items */
        if (purchOrdType.getItems() == null)
            throw new IllegalArgumentException("value can not be null for items");

        out.writeObject( purchOrdType.getItems(),
                         _ITEMS.getNamespaceURI(),
                         _ITEMS.getLocalPart(),
                         "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd",
                         "ItemList" );

        /* total */
        out.writeObject( new Float(purchOrdType.getTotal()),
                         _TOTAL.getNamespaceURI(),
                         _TOTAL.getLocalPart() );

    }

    /**
     * Rejects clazz unless it is PurchOrdType or a subclass of it, so the cast after newInstance
     * cannot fail. The reads below follow the same order that serialize writes in: orderNum,
     * customerRef, items, total.
     */
    public Object deserialize(InputStream in, Class clazz) throws IOException {
        if (!((purchOrdTypeClass == null) ? (purchOrdTypeClass = loadClass("com.novell.wsi.scm.manufacturer.PurchOrdType")) : purchOrdTypeClass).isAssignableFrom(clazz))
            throw new ServiceException("can not deserialize " + clazz.getName());

        PurchOrdType obj = null;

        try {
            // newInstance needs an accessible no-argument constructor. Any failure, including an
            // exception thrown by that constructor, is caught as Throwable and rethrown as a
            // ServiceException whose message gives only the class name.
            obj = (PurchOrdType) clazz.newInstance();
        }
        catch( Throwable t ) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        Map attributeMap = null;
        List list = null;

        /* orderNum */
        com.syrorio.jbroker.web.QName attributes = in.peek();
        Object attributeValue = null;

        // The first argument tells readObject which Java type to produce. The null test on
        // stringClass loads String once, and later calls reuse the cached field.
        obj.setOrderNum( (String) in.readObject(( stringClass == null ? ( stringClass = loadClass("java.lang.String")) : stringClass ),
                                                _ORDERNUM.getNamespaceURI(),
                                                _ORDERNUM.getLocalPart(),
                                                "http://www.w3.org/2001/XMLSchema",
                                                "string") );

        /* customerRef */
        attributes = in.peek();
        attributeValue = null;

        obj.setCustomerRef( (CustomerReferenceType) in.readObject(( customerReferenceTypeClass == null ? ( customerReferenceTypeClass = loadClass("com.novell.wsi.scm.manufacturer.CustomerReferenceType")) : customerReferenceTypeClass ),
                                                                  _CUSTOMERREF.getNamespaceURI(),
                                                                  _CUSTOMERREF.getLocalPart(),
                                                                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd",
                                                                  "CustomerReferenceType" ) );

        /* items */
        attributes = in.peek();
        attributeValue = null;

        obj.setItems( (ItemList) in.readObject(( itemListClass == null ? ( itemListClass = loadClass("com.novell.wsi.scm.manufacturer.ItemList")) : itemListClass ),
                                               _ITEMS.getNamespaceURI(),
                                               _ITEMS.getLocalPart(),
                                               "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd",
                                               "ItemList" ) );

        /* total */
        attributes = in.peek();
        attributeValue = null;

        // The value comes back as a Float and is unboxed with floatValue before setTotal, the
        // reverse of the boxing done in serialize.
        obj.setTotal( ((Float) in.readObject(( floatClass == null ? ( floatClass = loadClass("java.lang.Float")) : floatClass ),
                                                      _TOTAL.getNamespaceURI(),
                                                      _TOTAL.getLocalPart()) ).floatValue() );

        return obj;
    }

    /**
     * Nothing is ever added to the list, so it stays empty and the method returns null rather than
     * an empty array.
     */
    public Attribute[] getAttributes(Object obj) {
        List list = new ArrayList();
        PurchOrdType purchOrdType = (PurchOrdType) obj;

        Attribute[] attrs;
        if ( list.size() == 0 )
            attrs = null;
        else {
            attrs = new Attribute[list.size()];
            list.toArray(attrs);
        }

        return attrs;
    }

    private void deserializeAttributes( PurchOrdType obj,
                                        Map attributeMap )
        throws IOException {
    }


    public String getMechanismType() {
        return null;
    }

    private Map readAttributes(Attributes attrs) {
        Map map = new HashMap();

        return map;
    }

    /**
     * Resolves a class with Class.forName and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, so the inline lazy loads in deserialize need no throws clause for it.
     */
    static Class loadClass( String name ) {
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }

}
