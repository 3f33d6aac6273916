package com.syrorio.uddi.api;

/**
 * Serializable data holder for one UDDI businessService. Keys are written as XML attributes by
 * BusinessServiceMarshaler; name, description, bindingTemplates and categoryBag are written as
 * child elements.
 */
public class BusinessService
    implements java.io.Serializable
{
    private String _serviceKey;
    private String _businessKey;    // optional
    private String _name;    // required
    private Description[] _description;    // optional
    private BindingTemplates _bindingTemplates;    // required
    private CategoryBag _categoryBag;    // optional

    public BusinessService() {
    }

    /**
     * Passes every value through its setter, so a setter that gains checks or side effects also
     * applies on construction.
     */
    public BusinessService(
       final String serviceKey,
       final String businessKey,
       final String name,
       final Description[] description,
       final BindingTemplates bindingTemplates,
       final CategoryBag categoryBag) {
       setServiceKey(serviceKey);
       setBusinessKey(businessKey);
       setName(name);
       setDescription(description);
       setBindingTemplates(bindingTemplates);
       setCategoryBag(categoryBag);
    }

    /**
     * Get the ServiceKey value for this BusinessService.
     *
     * @return this BusinessService's ServiceKey value.
     */
    public String getServiceKey() {
        return _serviceKey;
    }

    /**
     * Set the ServiceKey value for this BusinessService.
     *
     * @param serviceKey the new ServiceKey value for this BusinessService.
     */
    public void setServiceKey(final String serviceKey) {
        _serviceKey = serviceKey;
    }

    /**
     * Get the BusinessKey value for this BusinessService.
     *
     * @return this BusinessService's BusinessKey value.
     */
    public String getBusinessKey() {
        return _businessKey;
    }

    /**
     * Sets the BusinessKey value for this BusinessService.
     *
     * @param businessKey the new BusinessKey value for this BusinessService.
     */
    public void setBusinessKey(final String businessKey) {
        _businessKey = businessKey;
    }

    /**
     * Get the Name value for this BusinessService.
     *
     * @return this BusinessService's Name value.
     */
    public String getName() {
        return _name;
    }

    /**
     * Sets the Name value for this BusinessService.
     *
     * @param name the new Name value for this BusinessService.
     */
    public void setName(final String name) {
        _name = name;
    }

    /**
     * Get the Description value for this BusinessService.
     *
     * @return this BusinessService's Description value.
     */
    public Description[] getDescription() {
        return _description;
    }

    /**
     * Sets the Description value for this BusinessService.
     *
     * @param description the new Description value for this BusinessService.
     *                    null acceptable
     */
    public void setDescription(
        final Description[] description)
    {
        // Stores the caller's array reference, so later changes to that array show through this
        // object.
        _description = description;
    }

    /**
     * Get the BindingTemplates value for this BusinessService.
     *
     * @return this BusinessService's BindingTemplates value.
     */
    public BindingTemplates getBindingTemplates() {
        return _bindingTemplates;
    }

    /**
     * Sets the BindingTemplates value for this BusinessService.
     *
     * @param bindingTemplates the new BindingTemplates value for this BusinessService.
     *          Contains information about bindings for an instance of a businessService data structure.
     */
    public void setBindingTemplates(
        final BindingTemplates bindingTemplates)
    {
        _bindingTemplates = bindingTemplates;
    }

    /**
     * Get the CategoryBag value for this BusinessService.
     *
     * @return this BusinessService's CategoryBag value.
     */
    public CategoryBag getCategoryBag() {
        return _categoryBag;
    }

    /**
     * Sets the CategoryBag value for this BusinessService.
     *
     * @param categoryBag the new CategoryBag value for this BusinessService.
     */
    public void setCategoryBag(
        final CategoryBag categoryBag)
    {
        _categoryBag = categoryBag;
    }

    /* (non-Javadoc)
     * converts the object to string
     */
    public String toString() {
        // Field order here feeds hashCode, so changing the text format changes every hash value.
        StringBuffer b = new StringBuffer();
        b.append(BusinessService.class.getName() + "={");
        b.append("_serviceKey=" + _serviceKey);
        b.append(",");
        b.append("_businessKey=" + _businessKey);
        b.append(",");
        b.append("_name=" + _name);
        b.append(",");
        b.append("_description=" + _description);
        b.append(",");
        b.append("_bindingTemplates=" + _bindingTemplates);
        b.append(",");
        b.append("_categoryBag=" + _categoryBag);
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
        // Accepts any subclass of BusinessService as the other side, so a.equals(b) can differ
        // from b.equals(a) if a subclass overrides equals.
        if (!BusinessService.class.isAssignableFrom(o.getClass())) {
            return false;
        }
        BusinessService t = (BusinessService) o;
        if (this._serviceKey == null) {
            if (t._serviceKey != null) {
                return false;
            }
        } else if (!this._serviceKey.equals(t._serviceKey)) {
            return false;
        }
        if (this._businessKey == null) {
            if (t._businessKey != null) {
                return false;
            }
        } else if (!this._businessKey.equals(t._businessKey)) {
            return false;
        }
        if (this._name == null) {
            if (t._name != null) {
                return false;
            }
        } else if (!this._name.equals(t._name)) {
            return false;
        }
        // Arrays use Object.equals, which is reference identity, so two services with equal but
        // separate description arrays compare unequal.
        if (this._description == null) {
            if (t._description != null) {
                return false;
            }
        } else if (!this._description.equals(t._description)) {
            return false;
        }
        if (this._bindingTemplates == null) {
            if (t._bindingTemplates != null) {
                return false;
            }
        } else if (!this._bindingTemplates.equals(t._bindingTemplates)) {
            return false;
        }
        if (this._categoryBag == null) {
            if (t._categoryBag != null) {
                return false;
            }
        } else if (!this._categoryBag.equals(t._categoryBag)) {
            return false;
        }
        return true;
    }
    /* (non-Javadoc)
     * get hashcode for this object
     */
    public int hashCode() {
        // Hash comes from toString, which prints the description array's identity hash; equal
        // objects share that array reference, so equal objects still give equal hashes.
        return toString().hashCode();
    }

}
