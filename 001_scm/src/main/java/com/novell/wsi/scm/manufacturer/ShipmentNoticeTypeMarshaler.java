/*
 * Converts ShipmentNoticeType objects to and from five child elements through the jBroker
 * Marshaler interface: shipNum, orderNum, customerRef, items and total. serialize checks each
 * object field for null, then writes the fields in that fixed order under the QName constants.
 * deserialize verifies the requested class and builds it with its no-argument constructor. It then
 * reads the same five elements in the same order and passes each to a setter that itself rejects
 * null. The Class objects needed for reading are loaded on first use and cached in static fields
 * shared by all instances, and no XML attributes are emitted.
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

public class ShipmentNoticeTypeMarshaler implements Marshaler {
    /**
     * All five element names share one namespace, and both directions take the namespace URI and
     * local part from these constants, so a change here alters writing and reading together.
     */
    private final static javax.xml.namespace.QName _SHIPNUM =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "shipNum");
    private final static javax.xml.namespace.QName _ORDERNUM =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "orderNum");
    private final static javax.xml.namespace.QName _CUSTOMERREF =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "customerRef");
    private final static javax.xml.namespace.QName _ITEMS =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "items");
    private final static javax.xml.namespace.QName _TOTAL =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "total");

    /**
     * These are filled lazily in deserialize through loadClass. Each stays null until first
     * needed, and stringClass is shared by the shipNum and orderNum reads.
     */
    static Class shipmentNoticeTypeClass;
    static Class stringClass;
    static Class customerReferenceType1Class;
    static Class itemList1Class;
    static Class floatClass;

    public ShipmentNoticeTypeMarshaler() {
    }

    /**
     * obj is cast to ShipmentNoticeType, so any other type fails with ClassCastException. Each
     * null check sits right before its own write, so when orderNum is null, for example, shipNum
     * has already been written to out before the IllegalArgumentException is thrown.
     */
    public void serialize(OutputStream out, Object obj) throws IOException {
        ShipmentNoticeType shipmentNoticeType = (ShipmentNoticeType) obj;

        /* shipNum */
        if (shipmentNoticeType.getShipNum() == null)
            throw new IllegalArgumentException("value can not be null for shipNum");

        // Both string fields are written with the XML Schema string type as their schema type.
        out.writeObject( shipmentNoticeType.getShipNum(),
                         _SHIPNUM.getNamespaceURI(),
                         _SHIPNUM.getLocalPart(),
                         "http://www.w3.org/2001/XMLSchema", "string" );

        /* orderNum */
        if (shipmentNoticeType.getOrderNum() == null)
            throw new IllegalArgumentException("value can not be null for orderNum");

        out.writeObject( shipmentNoticeType.getOrderNum(),
                         _ORDERNUM.getNamespaceURI(),
                         _ORDERNUM.getLocalPart(),
                         "http://www.w3.org/2001/XMLSchema", "string" );

        /* customerRef */
        if (shipmentNoticeType.getCustomerRef() == null)
            throw new IllegalArgumentException("value can not be null for customerRef");

        // The schema type name passed here is CustomerReferenceType, while deserialize reads the
        // element back as the Java class CustomerReferenceType1. The XML name and the Java class
        // are given separately, so changing one leaves the other as it is.
        out.writeObject( shipmentNoticeType.getCustomerRef(),
                         _CUSTOMERREF.getNamespaceURI(),
                         _CUSTOMERREF.getLocalPart(),
                         "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd",
                         "CustomerReferenceType" );

        /* items */
        if (shipmentNoticeType.getItems() == null)
            throw new IllegalArgumentException("value can not be null for items");

        // Likewise, the schema type name is ItemList while the Java class read back is ItemList1.
        out.writeObject( shipmentNoticeType.getItems(),
                         _ITEMS.getNamespaceURI(),
                         _ITEMS.getLocalPart(),
                         "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd",
                         "ItemList" );

        /* total */
        out.writeObject( new Float(shipmentNoticeType.getTotal()),
                         _TOTAL.getNamespaceURI(),
                         _TOTAL.getLocalPart() );

    }

    /**
     * Rejects clazz unless it is ShipmentNoticeType or a subclass, which keeps the cast after
     * newInstance valid. The reads below follow the order that serialize writes in: shipNum,
     * orderNum, customerRef, items, total.
     */
    public Object deserialize(InputStream in, Class clazz) throws IOException {
        if (!((shipmentNoticeTypeClass == null) ? (shipmentNoticeTypeClass = loadClass("com.novell.wsi.scm.manufacturer.ShipmentNoticeType")) : shipmentNoticeTypeClass).isAssignableFrom(clazz))
            throw new ServiceException("can not deserialize " + clazz.getName());

        ShipmentNoticeType obj = null;

        try {
            // newInstance needs an accessible no-argument constructor. Any failure, including an
            // exception from that constructor, is caught as Throwable and rethrown as a
            // ServiceException that names only the class.
            obj = (ShipmentNoticeType) clazz.newInstance();
        }
        catch( Throwable t ) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        Map attributeMap = null;
        List list = null;

        /* shipNum */
        com.syrorio.jbroker.web.QName attributes = in.peek();
        Object attributeValue = null;

        // The setters in ShipmentNoticeType throw IllegalArgumentException on null. If readObject
        // yields null for any of the four object fields, deserialization stops with that exception
        // instead of returning a partly filled object.
        obj.setShipNum( (String) in.readObject(( stringClass == null ? ( stringClass = loadClass("java.lang.String")) : stringClass ),
                                               _SHIPNUM.getNamespaceURI(),
                                               _SHIPNUM.getLocalPart(),
                                               "http://www.w3.org/2001/XMLSchema",
                                               "string") );

        /* orderNum */
        attributes = in.peek();
        attributeValue = null;

        // The null test reuses stringClass if the shipNum read above has already loaded it.
        obj.setOrderNum( (String) in.readObject(( stringClass == null ? ( stringClass = loadClass("java.lang.String")) : stringClass ),
                                                _ORDERNUM.getNamespaceURI(),
                                                _ORDERNUM.getLocalPart(),
                                                "http://www.w3.org/2001/XMLSchema",
                                                "string") );

        /* customerRef */
        attributes = in.peek();
        attributeValue = null;

        obj.setCustomerRef( (CustomerReferenceType1) in.readObject(( customerReferenceType1Class == null ? ( customerReferenceType1Class = loadClass("com.novell.wsi.scm.manufacturer.CustomerReferenceType1")) : customerReferenceType1Class ),
                                                                   _CUSTOMERREF.getNamespaceURI(),
                                                                   _CUSTOMERREF.getLocalPart(),
                                                                   "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd",
                                                                   "CustomerReferenceType" ) );

        /* items */
        attributes = in.peek();
        attributeValue = null;

        obj.setItems( (ItemList1) in.readObject(( itemList1Class == null ? ( itemList1Class = loadClass("com.novell.wsi.scm.manufacturer.ItemList1")) : itemList1Class ),
                                                _ITEMS.getNamespaceURI(),
                                                _ITEMS.getLocalPart(),
                                                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd",
                                                "ItemList" ) );

        /* total */
        attributes = in.peek();
        attributeValue = null;

        // The element is read as a Float and unboxed with floatValue for setTotal, the reverse of
        // the boxing in serialize.
        obj.setTotal( ((Float) in.readObject(( floatClass == null ? ( floatClass = loadClass("java.lang.Float")) : floatClass ),
                                                      _TOTAL.getNamespaceURI(),
                                                      _TOTAL.getLocalPart()) ).floatValue() );

        return obj;
    }

    /**
     * Nothing is added to the list, so it stays empty and the method returns null, not an empty
     * array.
     */
    public Attribute[] getAttributes(Object obj) {
        List list = new ArrayList();
        ShipmentNoticeType shipmentNoticeType = (ShipmentNoticeType) obj;

        Attribute[] attrs;
        if ( list.size() == 0 )
            attrs = null;
        else {
            attrs = new Attribute[list.size()];
            list.toArray(attrs);
        }

        return attrs;
    }

    private void deserializeAttributes( ShipmentNoticeType obj,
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
     * Turns the checked ClassNotFoundException from Class.forName into NoClassDefFoundError, so
     * the inline lazy loads in deserialize need no throws clause for it.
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
