/*
 * Writes and reads an InvalidProductCodeType_Exception as two child elements, Reason then
 * ProductNumber, in the RetailOrder schema namespace. serialize checks each field for null and
 * hands it to the output stream with its element name and schema type name; the stream then
 * encodes the nested value. deserialize builds an empty instance reflectively and fills it by
 * reading the same two elements in the same order through the setters, which reject null. No XML
 * attributes are produced.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class InvalidProductCodeType_ExceptionMarshaler implements Marshaler  {

    /**
     * These are element names for the two members. Each read and write call receives the namespace
     * and the local part as separate arguments.
     */
    private static final QName _REASON = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "Reason");
    private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "ProductNumber");

    // ---- write
    public void serialize(OutputStream out, Object obj) throws java.io.IOException {
        InvalidProductCodeType_Exception instance = ((InvalidProductCodeType_Exception) obj);

        // member _reason
        if(instance.getReason() == null)
            throw new IllegalArgumentException("value can not be null for reason");
        // The null check above is needed because an exception made with the no-argument
        // constructor still holds null fields. The last two arguments name the schema type used to
        // encode the reason.
        out.writeObject(instance.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "InvalidProductCodeType_Reason");

        // member _productNumber
        if(instance.getProductNumber() == null)
            throw new IllegalArgumentException("value can not be null for productNumber");
        // deserialize reads the elements in this same fixed order, Reason then ProductNumber, so
        // the two sides must be changed together.
        out.writeObject(instance.getProductNumber(), _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "productNumber");
    }

    public Object deserialize(InputStream in, Class cls) throws java.io.IOException {
        // Rejects any requested class that is not InvalidProductCodeType_Exception or a subclass,
        // before any input is consumed.
        if( ! InvalidProductCodeType_Exception.class.isAssignableFrom(cls) )
            throw new ServiceException("can not deserialize " + cls.getName());

        InvalidProductCodeType_Exception result = null;
        try {
            // Creation needs an accessible no-argument constructor. Any failure, including a
            // throwable raised by that constructor, becomes a ServiceException that carries only
            // the class name.
            result = (InvalidProductCodeType_Exception) cls.newInstance();
        } catch (Throwable t) {
            throw new ServiceException("error instantiating " + cls.getName());
        }

        String[] names = null;
        Object[] values = null;

        // member _reason
        in.peek();
        Object _reason = in.readObject(InvalidProductCodeTypeReason.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "InvalidProductCodeType_Reason");
        // If the stream yields null, setReason throws IllegalArgumentException. An object of
        // another type fails the cast with ClassCastException.
        result.setReason((InvalidProductCodeTypeReason)_reason);

        // member _productNumber
        in.peek();
        Object _productNumber = in.readObject(ProductNumber1.class, _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "productNumber");
        // The result is returned only after both setters succeed, so any instance this method
        // returns has both fields set.
        result.setProductNumber((ProductNumber1)_productNumber);

        return result;
    }

    /**
     * The list is never filled, so this returns null for every instance, and the element carries
     * no attributes.
     */
    public Attribute[] getAttributes(Object obj) {
        InvalidProductCodeType_Exception instance = (InvalidProductCodeType_Exception) obj;
        ArrayList attributes = new ArrayList();
        if (attributes.size() > 0) {
            return (Attribute[]) attributes.toArray(new Attribute[attributes.size()]);
        } else {
            return null;
        }
    }

    private void deserializeAttributes(InvalidProductCodeType_Exception instance, java.util.Map attributes) throws java.io.IOException {
        Object value = null;
    }

    private java.util.Map readAttributes(org.xml.sax.Attributes saxAttributes) {
        java.util.Map result = new java.util.HashMap();
        return result;
    }

    public String getMechanismType() {
      return null;
    }

    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
