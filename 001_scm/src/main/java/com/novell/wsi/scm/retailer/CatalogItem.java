package com.novell.wsi.scm.retailer;

/**
 * One catalog entry: name, description, product number, category, brand and price. None of them
 * may be set to null.
 */
public class CatalogItem implements java.io.Serializable {
    private String _name;
    private String _description;
    private com.novell.wsi.scm.retailer.ProductNumber _productNumber;
    private String _category;
    private String _brand;
    private java.math.BigDecimal _price;

    /**
     * Fields remain null until the setters run.
     */
    public CatalogItem() {
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        if(name == null)
            throw new IllegalArgumentException("value can not be null for name");
        _name = name;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        if(description == null)
            throw new IllegalArgumentException("value can not be null for description");
        _description = description;
    }

    public com.novell.wsi.scm.retailer.ProductNumber getProductNumber() {
        return _productNumber;
    }

    public void setProductNumber(com.novell.wsi.scm.retailer.ProductNumber productNumber) {
        if(productNumber == null)
            throw new IllegalArgumentException("value can not be null for productNumber");
        _productNumber = productNumber;
    }

    public String getCategory() {
        return _category;
    }

    public void setCategory(String category) {
        if(category == null)
            throw new IllegalArgumentException("value can not be null for category");
        _category = category;
    }

    public String getBrand() {
        return _brand;
    }

    public void setBrand(String brand) {
        if(brand == null)
            throw new IllegalArgumentException("value can not be null for brand");
        _brand = brand;
    }

    public java.math.BigDecimal getPrice() {
        return _price;
    }

    public void setPrice(java.math.BigDecimal price) {
        if(price == null)
            throw new IllegalArgumentException("value can not be null for price");
        _price = price;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.CatalogItem={");
        buf.append("_name=" + _name);
        buf.append(",");
        buf.append("_description=" + _description);
        buf.append(",");
        buf.append("_productNumber=" + _productNumber);
        buf.append(",");
        buf.append("_category=" + _category);
        buf.append(",");
        buf.append("_brand=" + _brand);
        buf.append(",");
        buf.append("_price=" + _price);
        buf.append("}");
        return buf.toString();
    }

    /**
     * Subclass instances pass the type check. Prices are compared with BigDecimal.equals, which
     * also compares scale, so 2.5 and 2.50 are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!CatalogItem.class.isAssignableFrom(obj.getClass()))
            return false;

        CatalogItem target = (CatalogItem)obj;

        return same(_name, target._name) && same(_description, target._description)
            && same(_productNumber, target._productNumber) && same(_category, target._category)
            && same(_brand, target._brand) && same(_price, target._price);
    }

    /**
     * Two nulls count as equal. This matters for items whose setters have not all run yet.
     */
    private static boolean same(Object a, Object b) {
        return (a == null) ? b == null : a.equals(b);
    }

    /**
     * Derived from toString, so it changes with any setter. Do not modify an item while it is a
     * hash key. It stays consistent with equals, because 2.5 and 2.50 also print differently.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
