/*
 * PublisherAssertions holds three optional strings (generic, operator, authorizedName) and an
 * array of PublisherAssertion objects. The setters store them as given. equals checks the fields
 * in order and treats null as equal only to null. The array field is compared with the array's own
 * equals, which is reference identity. toString prints the array reference rather than its
 * elements, and hashCode hashes that text. Two distinct array objects with the same contents
 * therefore make the containers unequal and usually give different hash codes.
 */
package com.syrorio.uddi.api_v2;

public class PublisherAssertions implements java.io.Serializable {
    private java.lang.String _generic;
    private java.lang.String _operator;
    private java.lang.String _authorizedName;
    private PublisherAssertion[] _publisherAssertion;
    
    public PublisherAssertions() {
    }
    
    /**
     * Runs each value through its setter, in the same order as the fields are declared.
     */
    public PublisherAssertions(java.lang.String generic, java.lang.String operator, java.lang.String authorizedName, PublisherAssertion[] publisherAssertion) {
        setGeneric(generic);
        setOperator(operator);
        setAuthorizedName(authorizedName);
        setPublisherAssertion(publisherAssertion);
    }
    
    public java.lang.String getGeneric() {
        return _generic;
    }
    
    public void setGeneric(java.lang.String generic) {
        this._generic = generic;
    }
    
    public java.lang.String getOperator() {
        return _operator;
    }
    
    public void setOperator(java.lang.String operator) {
        this._operator = operator;
    }
    
    public java.lang.String getAuthorizedName() {
        return _authorizedName;
    }
    
    public void setAuthorizedName(java.lang.String authorizedName) {
        this._authorizedName = authorizedName;
    }
    
    public PublisherAssertion[] getPublisherAssertion() {
        return _publisherAssertion;
    }
    
    public void setPublisherAssertion(PublisherAssertion[] publisherAssertion) {
        // The array reference itself is stored, so later changes to the caller's array show
        // through this object.
        this._publisherAssertion = publisherAssertion;
    }
    
    public java.lang.String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api_v2.PublisherAssertions={");
        sb.append("_generic=" + _generic);
        sb.append(",");
        sb.append("_operator=" + _operator);
        sb.append(",");
        sb.append("_authorizedName=" + _authorizedName);
        sb.append(",");
        // Concatenating an array calls Object.toString, which yields the array type name, '@' and
        // an identity hash, not the elements.
        sb.append("_publisherAssertion=" + _publisherAssertion);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(java.lang.Object obj) {
        
        if (obj == null)
            return false;
        
        if (!(publisherAssertionsClass == null ? publisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.PublisherAssertions") : publisherAssertionsClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        
        PublisherAssertions other = (PublisherAssertions) obj;
        
        if (_generic == null) {
            if (other._generic != null)
                return false;
        } else {
            if (!_generic.equals(other._generic))
                return false;
        }
        
        if (_operator == null) {
            if (other._operator != null)
                return false;
        } else {
            if (!_operator.equals(other._operator))
                return false;
        }
        
        if (_authorizedName == null) {
            if (other._authorizedName != null)
                return false;
        } else {
            if (!_authorizedName.equals(other._authorizedName))
                return false;
        }
        
        if (_publisherAssertion == null) {
            if (other._publisherAssertion != null)
                return false;
        } else {
            // Arrays inherit Object.equals, so this passes only when both objects hold the very
            // same array instance.
            if (!_publisherAssertion.equals(other._publisherAssertion))
                return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // The hash includes the array's identity hash from toString, so it tracks the array
        // instance as equals does.
        return toString().hashCode();
    }
    
    static Class publisherAssertionsClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
