package com.novell.wsi.scm.retailer;

/**
 * The retailer's answer for one order line: product number, quantity shipped, total price and an
 * optional comment. Only the comment may be null.
 */
public class PartsOrderResponseItem implements java.io.Serializable {
    private com.novell.wsi.scm.retailer.ProductNumber1 _productNumber;
    private com.syrorio.jbroker.web.xsd.NonNegativeInteger _quantity;
    private java.math.BigDecimal _price;
    private String _comment;

    /**
     * Fields remain null until the setters run.
     */
    public PartsOrderResponseItem() {
    }

    public com.novell.wsi.scm.retailer.ProductNumber1 getProductNumber() {
        return _productNumber;
    }

    /**
     * Null is rejected for the three required fields, so only the comment can stay null once the
     * setters have run. The no-argument constructor still leaves all four fields null.
     */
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

    public String getComment() {
        return _comment;
    }

    /**
     * The comment is optional, so null is accepted and leaves it out of the XML.
     */
    public void setComment(String comment) {
        _comment = comment;
    }

    /**
     * All four fields are listed, including a null comment as "null". hashCode relies on this
     * text.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.PartsOrderResponseItem={");
        buf.append("_productNumber=" + _productNumber);
        buf.append(",");
        buf.append("_quantity=" + _quantity);
        buf.append(",");
        buf.append("_price=" + _price);
        buf.append(",");
        buf.append("_comment=" + _comment);
        buf.append("}");
        return buf.toString();
    }

    /**
     * Accepts any PartsOrderResponseItem or subclass instance and compares the four fields with
     * null-tolerant equality.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!PartsOrderResponseItem.class.isAssignableFrom(obj.getClass()))
            return false;

        PartsOrderResponseItem target = (PartsOrderResponseItem)obj;

        return same(_productNumber, target._productNumber) && same(_quantity, target._quantity)
            && same(_price, target._price) && same(_comment, target._comment);
    }

    /**
     * Two nulls are equal, and a null never equals a non-null value.
     */
    private static boolean same(Object a, Object b) {
        return (a == null) ? b == null : a.equals(b);
    }

    /**
     * The hash comes from the toString text, so it changes whenever a field changes. An item used
     * as a map key must not be modified.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
