/*
 * Carries the reason and product number of an invalid-product-code fault as a checked exception,
 * so both values can be thrown to a caller and marshalled by
 * InvalidProductCodeType_ExceptionMarshaler. Both setters reject null, and the two-argument
 * constructor goes through them. The no-argument constructor, which the marshaler's reflective
 * creation uses, leaves both fields null until they are set. equals compares both fields, and
 * hashCode is derived from toString, so both follow the current field values.
 */
package com.novell.wsi.scm.retailer;

public class InvalidProductCodeType_Exception extends java.lang.Exception implements java.io.Serializable {
    private com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason _reason;
    private com.novell.wsi.scm.retailer.ProductNumber1 _productNumber;

    public InvalidProductCodeType_Exception() {
    }

    /**
     * A null for either argument throws IllegalArgumentException. Because reason is set first, a
     * null productNumber fails only after the reason has been stored.
     */
    public InvalidProductCodeType_Exception(com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason reason, com.novell.wsi.scm.retailer.ProductNumber1 productNumber) {
        setReason(reason);
        setProductNumber(productNumber);
    }

    public com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason getReason() {
        return _reason;
    }

    /**
     * Null is refused, so once a reason is set it can never go back to null.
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

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception={");
        buf.append("_reason=" + _reason);
        buf.append(",");
        buf.append("_productNumber=" + _productNumber);
        buf.append("}");
        return buf.toString();
    }

    /**
     * Accepts this class and any subclass. A null field on either side occurs only on an instance
     * built with the no-argument constructor and not yet filled, and two null fields count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!InvalidProductCodeType_Exception.class.isAssignableFrom(obj.getClass()))
            return false;

        InvalidProductCodeType_Exception target = (InvalidProductCodeType_Exception)obj;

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
     * Hashing the toString text gives equal hashes to equal objects only while the fields' own
     * toString agrees with their equals. The value changes whenever a setter replaces a field.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping only the message.
     */
    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
