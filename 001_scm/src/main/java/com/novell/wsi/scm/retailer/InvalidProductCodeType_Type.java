/*
 * Holds the reason and product number of an invalid-product-code report as a plain serializable
 * value that is not throwable. InvalidProductCodeType_TypeMarshaler reads and writes it. The
 * setters refuse null and the two-argument constructor routes through them, while the no-argument
 * constructor leaves both fields null until they are set. equals and hashCode both follow the
 * current field values.
 */
package com.novell.wsi.scm.retailer;

public class InvalidProductCodeType_Type implements java.io.Serializable {
    private com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason _reason;
    private com.novell.wsi.scm.retailer.ProductNumber1 _productNumber;

    public InvalidProductCodeType_Type() {
    }

    /**
     * A null for either argument throws IllegalArgumentException. Because reason is set first, a
     * null productNumber fails only after the reason has been stored.
     */
    public InvalidProductCodeType_Type(com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason reason, com.novell.wsi.scm.retailer.ProductNumber1 productNumber) {
        setReason(reason);
        setProductNumber(productNumber);
    }

    public com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason getReason() {
        return _reason;
    }

    /**
     * Null is refused here, which is why the fields can be null only on an instance built with the
     * no-argument constructor that has not been filled yet.
     */
    public void setReason(com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason reason) {
        if(reason == null)
            throw new IllegalArgumentException("value can not be null for reason");
        _reason = reason;
    }

    public com.novell.wsi.scm.retailer.ProductNumber1 getProductNumber() {
        return _productNumber;
    }

    public void setProductNumber(com.novell.wsi.scm.retailer.ProductNumber1 productNumber) {
        if(productNumber == null)
            throw new IllegalArgumentException("value can not be null for productNumber");
        _productNumber = productNumber;
    }

    /**
     * A fresh no-argument instance prints as
     * com.novell.wsi.scm.retailer.InvalidProductCodeType_Type={_reason=null,_productNumber=null},
     * and this text is also what hashCode hashes.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.InvalidProductCodeType_Type={");
        buf.append("_reason=" + _reason);
        buf.append(",");
        buf.append("_productNumber=" + _productNumber);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Subclass instances pass this test, so a subclass object can equal a plain one when their
        // fields match.
        if (!InvalidProductCodeType_Type.class.isAssignableFrom(obj.getClass()))
            return false;

        InvalidProductCodeType_Type target = (InvalidProductCodeType_Type)obj;

        if(this._reason == null) {
            if(target._reason != null)
                return false;
        } else {
            if(!this._reason.equals(target._reason))
                return false;
        }
        if(this._productNumber == null) {
            if(target._productNumber != null)
                return false;
        } else {
            if(!this._productNumber.equals(target._productNumber))
                return false;
        }

        return true;
    }

    /**
     * The hash is taken from the toString text, so it changes whenever a setter replaces a field.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
