package com.novell.wsi.scm.retailer;

/**
 * The retailer's answer to an order: one PartsOrderResponseItem per ordered line.
 */
public class PartsOrderResponseType implements java.io.Serializable {
    /**
     * Holds the caller's array itself, which may be null or empty.
     */
    private PartsOrderResponseItem[] _item;

    public PartsOrderResponseType() {
    }

    /**
     * Null until setItem runs.
     */
    public PartsOrderResponseItem[] getItem() {
        return _item;
    }

    /**
     * Null and empty arrays are kept as given; the array is stored, not copied.
     */
    public void setItem(PartsOrderResponseItem[] item) {
        _item = item;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.novell.wsi.scm.retailer.PartsOrderResponseType={");
        // The array is appended by reference, not by its items. Two objects holding the same array
        // therefore give the same text.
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
        if (!PartsOrderResponseType.class.isAssignableFrom(obj.getClass()))
            return false;

        PartsOrderResponseType target = (PartsOrderResponseType)obj;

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
     * Matches equals: only objects sharing the same array, or both holding null, produce the same
     * toString text and hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
