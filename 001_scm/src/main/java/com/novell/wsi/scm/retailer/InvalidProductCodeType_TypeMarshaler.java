/*
 * Writes and reads an InvalidProductCodeType_Type as two child elements, Reason then
 * ProductNumber, in the RetailOrder schema namespace. serialize checks each field for null and
 * passes it to the output stream with its element name and schema type name. deserialize creates
 * an empty instance through its no-argument constructor, then reads the two elements in the same
 * order and stores them through the setters, which reject null. getAttributes supplies no XML
 * attributes, so the whole value lives in the child elements.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class InvalidProductCodeType_TypeMarshaler implements Marshaler  {

    /**
     * These are element names for the two members. The namespace and local part are passed as
     * separate arguments on each read and write.
     */
    private static final QName _REASON = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "Reason");
    private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "ProductNumber");

    // ---- write
    public void serialize(OutputStream out, Object obj) throws java.io.IOException {
        // An object of any other type fails this cast with ClassCastException before output
        // begins.
        InvalidProductCodeType_Type instance = ((InvalidProductCodeType_Type) obj);

        // member _reason
        if(instance.getReason() == null)
            throw new IllegalArgumentException("value can not be null for reason");
        // The null check above is needed because an instance from the no-argument constructor may
        // still hold null. The trailing two arguments give the schema type of the reason.
        out.writeObject(instance.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "InvalidProductCodeType_Reason");

        // member _productNumber
        if(instance.getProductNumber() == null)
            throw new IllegalArgumentException("value can not be null for productNumber");
        // The element name is ProductNumber, but the schema type name is productNumber in lower
        // case. This write must stay after Reason to match the read order in deserialize.
        out.writeObject(instance.getProductNumber(), _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "productNumber");
    }

    public Object deserialize(InputStream in, Class cls) throws java.io.IOException {
        // Only this class or a subclass is accepted, so the cast after newInstance cannot fail.
        if( ! InvalidProductCodeType_Type.class.isAssignableFrom(cls) )
            throw new ServiceException("can not deserialize " + cls.getName());

        InvalidProductCodeType_Type result = null;
        try {
            // Any throwable from creation is replaced by a ServiceException that names the class
            // and drops the original cause.
            result = (InvalidProductCodeType_Type) cls.newInstance();
        } catch (Throwable t) {
            throw new ServiceException("error instantiating " + cls.getName());
        }

        String[] names = null;
        Object[] values = null;

        // member _reason
        in.peek();
        Object _reason = in.readObject(InvalidProductCodeTypeReason.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "InvalidProductCodeType_Reason");
        // A null read makes setReason throw IllegalArgumentException. A value of the wrong type
        // fails the cast with ClassCastException.
        result.setReason((InvalidProductCodeTypeReason)_reason);

        // member _productNumber
        in.peek();
        Object _productNumber = in.readObject(ProductNumber1.class, _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "productNumber");
        // After this second setter succeeds, the returned instance has both fields set.
        result.setProductNumber((ProductNumber1)_productNumber);

        return result;
    }

    /**
     * Nothing is ever added to the list, so this always returns null rather than an empty array.
     */
    public Attribute[] getAttributes(Object obj) {
        InvalidProductCodeType_Type instance = (InvalidProductCodeType_Type) obj;
        ArrayList attributes = new ArrayList();
        if (attributes.size() > 0) {
            return (Attribute[]) attributes.toArray(new Attribute[attributes.size()]);
        } else {
            return null;
        }
    }

    private void deserializeAttributes(InvalidProductCodeType_Type instance, java.util.Map attributes) throws java.io.IOException {
        Object value = null;
    }

    private java.util.Map readAttributes(org.xml.sax.Attributes saxAttributes) {
        java.util.Map result = new java.util.HashMap();
        return result;
    }

    public String getMechanismType() {
      return null;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, keeping only the message.
     */
    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
