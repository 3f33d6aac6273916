/*
 * Represents one line of a parts order: a product number, a quantity and a decimal price, all
 * three required. Each setter rejects null, and the three-argument constructor calls them in the
 * order product number, quantity, price. The no-argument constructor leaves all three fields null
 * until they are set. equals compares the three fields in turn, and hashCode hashes the toString
 * text, so both depend on the current values.
 */
package com.novell.wsi.scm.retailer;

public class PartsOrderItem implements java.io.Serializable {
    private com.novell.wsi.scm.retailer.ProductNumber1 _productNumber;
    /**
     * Any range rule for the quantity belongs to the NonNegativeInteger type; this class checks
     * only for null.
     */
    private com.syrorio.jbroker.web.xsd.NonNegativeInteger _quantity;
    private java.math.BigDecimal _price;

    public PartsOrderItem() {
    }

    /**
     * The first null argument stops construction with IllegalArgumentException. For example, with
     * productNumber and price both null, the error names productNumber because it is set first.
     */
    public PartsOrderItem(com.novell.wsi.scm.retailer.ProductNumber1 productNumber, com.syrorio.jbroker.web.xsd.NonNegativeInteger quantity, java.math.BigDecimal price) {
        setProductNumber(productNumber);
        setQuantity(quantity);
        setPrice(price);
    }

    public com.novell.wsi.scm.retailer.ProductNumber1 getProductNumber() {
        return _productNumber;
    }

    public void setProductNumber(com.novell.wsi.scm.retailer.ProductNumber1 productNumber) {
        if(productNumber == null)
            throw new IllegalArgumentException("value can not be null for productNumber");
        _productNumber = productNumber;
    }

    public com.syrorio.jbroker.web.xsd.NonNegativeInteger getQuantity() {
        return _quantity;
    }

    public void setQuantity(com.syrorio.jbroker.web.xsd.NonNegativeInteger quantity) {
        if(quantity == null)
            throw new IllegalArgumentException("value can not be null for quantity");
        _quantity = quantity;
    }

    public java.math.BigDecimal getPrice() {
        return _price;
    }

    public void setPrice(java.math.BigDecimal price) {
        if(price == null)
            throw new IllegalArgumentException("value can not be null for price");
        _price = price;
    }

    /**
     * For example, a fresh no-argument instance gives
     * com.novell.wsi.scm.retailer.PartsOrderItem={_productNumber=null,_quantity=null,_price=null}.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.PartsOrderItem={");
        buf.append("_productNumber=" + _productNumber);
        buf.append(",");
        buf.append("_quantity=" + _quantity);
        buf.append(",");
        buf.append("_price=" + _price);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Instances of subclasses are accepted too, so equality depends only on the three fields.
        if (!PartsOrderItem.class.isAssignableFrom(obj.getClass()))
            return false;

        PartsOrderItem target = (PartsOrderItem)obj;

        if(this._productNumber == null) {
            if(target._productNumber != null)
                return false;
        } else {
            if(!this._productNumber.equals(target._productNumber))
                return false;
        }
        if(this._quantity == null) {
            if(target._quantity != null)
                return false;
        } else {
            if(!this._quantity.equals(target._quantity))
                return false;
        }
        if(this._price == null) {
            if(target._price != null)
                return false;
        } else {
            // BigDecimal.equals compares both value and scale, so items priced 10.0 and 10.00 are
            // unequal here. Their toString texts, 10.0 and 10.00, also give different hashes.
            if(!this._price.equals(target._price))
                return false;
        }

        return true;
    }

    /**
     * The hash is derived from toString, so it changes whenever a setter replaces a field.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so callers see an unchecked error with
     * the same message.
     */
    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
