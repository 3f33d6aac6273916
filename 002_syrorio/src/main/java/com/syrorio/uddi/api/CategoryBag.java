package com.syrorio.uddi.api;

/**
 *
 * A bag of categories into which information manager can optionally place one or
 * more categories that they feel are applicable to individual UDDI entries.
 */
public class CategoryBag
    implements java.io.Serializable
{
    /**
     * Holds the keyedReference list; null means the bag has no entries written.
     */
    private KeyedReference[] _keyedReference;

    public CategoryBag() {
    }

    public CategoryBag(
       final KeyedReference[] keyedReference) {
       setKeyedReference(keyedReference);
    }

    /**
     * Get the KeyedReference value for this CategoryBag.
     *
     * @return this CategoryBag's KeyedReference value.
     */
    public KeyedReference[] getKeyedReference() {
        return _keyedReference;
    }


    /**
     * Set the KeyedReference value for this CategoryBag.
     *
     * @param   keyedReference the new KeyedReference value for this CategoryBag.
     */
    public void setKeyedReference(
        final KeyedReference[] keyedReference)
    {
        _keyedReference = keyedReference;
    }

    /* (non-Javadoc)
     * converts the object to string
     */
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append(CategoryBag.class.getName() + "={");
        b.append("_keyedReference=" + _keyedReference);
        b.append("}");
        return b.toString();
    }

    /* (non-Javadoc)
     * tests objects for equality
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Subclass instances of the argument are accepted as equal candidates.
        if (!CategoryBag.class.isAssignableFrom(o.getClass())) {
            return false;
        }
        CategoryBag t = (CategoryBag) o;
        if (this._keyedReference == null) {
            if (t._keyedReference != null) {
                return false;
            }
        } else if (!this._keyedReference.equals(t._keyedReference)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * get hashcode for this object
     */
    public int hashCode() {
        // Hash is derived from toString, which includes the array identity hash.
        return toString().hashCode();
    }

}
