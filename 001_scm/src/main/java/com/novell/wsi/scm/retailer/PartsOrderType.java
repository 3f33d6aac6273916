package com.novell.wsi.scm.retailer;

/**
 * An order as a list of PartsOrderItem lines. The list may be null or empty; the retailer answers either with a BadOrderFault.
 */
public class PartsOrderType implements java.io.Serializable {
    /**
     * Holds the caller's array itself, which may be null or empty.
     */
    private PartsOrderItem[] _item;

    public PartsOrderType() {
    }

    /**
     * Null until setItem runs.
     */
    public PartsOrderItem[] getItem() {
        return _item;
    }

    /**
     * Null and empty arrays are kept as given; the array is stored, not copied.
     */
    public void setItem(PartsOrderItem[] item) {
        _item = item;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.PartsOrderType={");
        // The array is appended by reference, not by its items, so the text follows array identity
        // as equals does.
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
        if (!PartsOrderType.class.isAssignableFrom(obj.getClass()))
            return false;

        PartsOrderType target = (PartsOrderType)obj;

        if(this._item == null) {
            if(target._item != null)
                return false;
        } else {
            if(!this._item.equals(target._item))
                return false;
        }

        return true;
    }

    /**
     * Consistent with equals: the same array, or null in both, gives the same toString text and
     * hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
