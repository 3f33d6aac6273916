package com.novell.wsi.scm.retailer;

/**
 * The retailer's catalog: its CatalogItem entries in the order they were set.
 */
public class CatalogType implements java.io.Serializable {
    private CatalogItem[] _item;

    public CatalogType() {
    }

    /**
     * Null until setItem runs.
     */
    public CatalogItem[] getItem() {
        return _item;
    }

    /**
     * Null and empty arrays are kept as given; the array is stored, not copied.
     */
    public void setItem(CatalogItem[] item) {
        _item = item;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.CatalogType={");
        buf.append("_item=" + _item);
        buf.append("}");
        return buf.toString();
    }

    /**
     * The arrays are compared by identity, as in the other list beans.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!CatalogType.class.isAssignableFrom(obj.getClass()))
            return false;

        CatalogType target = (CatalogType)obj;

        if(this._item == null) {
            if(target._item != null)
                return false;
        } else {
            // Two CatalogTypes holding separate arrays with the same items are unequal.
            if(!this._item.equals(target._item))
                return false;
        }

        return true;
    }

    /**
     * Uses the array's default toString, which includes its identity hash, so it matches the
     * reference comparison in equals.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
