/*
 * Holds one service entry as a mutable, serializable bean: a service key, the owning business key,
 * arrays of names and descriptions, binding templates and a category bag. Values arrive either
 * through the no-argument constructor followed by setters, or through the all-fields constructor,
 * which routes each argument through its setter. BusinessServiceMarshaler reads the fields back
 * through the getters when it writes XML. toString and equals walk the same six fields in the same
 * order, and hashCode is built from the toString text, so all three must change together when a
 * field is added.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class BusinessService implements java.io.Serializable {
    /**
     * The marshaler sends both keys as XML attributes of the service element rather than as child
     * elements, and skips either one when it is null.
     */
    private com.syrorio.uddi.api_v2.ServiceKey _serviceKey;
    private com.syrorio.uddi.api_v2.BusinessKey _businessKey;
    /**
     * The setter stores the caller's array reference as given, so later changes to that array show
     * through this bean; the marshaler writes this field without a null check.
     */
    private com.syrorio.uddi.api_v2.Name[] _name;
    /**
     * Optional in the XML: the marshaler omits the element when this is null and reads it only if
     * the next element is a description.
     */
    private com.syrorio.uddi.api_v2.Description[] _description;
    private com.syrorio.uddi.api_v2.BindingTemplates _bindingTemplates;
    private com.syrorio.uddi.api_v2.CategoryBag _categoryBag;

    public BusinessService() {
    }

    /**
     * Setters are called in field order; no argument is checked, so any of them may be null.
     */
    public BusinessService(
           com.syrorio.uddi.api_v2.ServiceKey serviceKey,
           com.syrorio.uddi.api_v2.BusinessKey businessKey,
           com.syrorio.uddi.api_v2.Name[] name,
           com.syrorio.uddi.api_v2.Description[] description,
           com.syrorio.uddi.api_v2.BindingTemplates bindingTemplates,
           com.syrorio.uddi.api_v2.CategoryBag categoryBag) {
           // Going through the setter rather than assigning the field means a subclass that
           // overrides a setter also sees constructor values.
           this.setServiceKey(serviceKey);
           this.setBusinessKey(businessKey);
           this.setName(name);
           this.setDescription(description);
           this.setBindingTemplates(bindingTemplates);
           this.setCategoryBag(categoryBag);
    }


    /**
     * Gets the serviceKey value for this BusinessService.
     * 
     * @return serviceKey
     */
    public com.syrorio.uddi.api_v2.ServiceKey getServiceKey() {
        return _serviceKey;
    }


    /**
     * Sets the serviceKey value for this BusinessService.
     * 
     * @param serviceKey
     */
    public void setServiceKey(com.syrorio.uddi.api_v2.ServiceKey serviceKey) {
        this._serviceKey = serviceKey;
    }


    /**
     * Gets the businessKey value for this BusinessService.
     * 
     * @return businessKey
     */
    public com.syrorio.uddi.api_v2.BusinessKey getBusinessKey() {
        return _businessKey;
    }


    /**
     * Sets the businessKey value for this BusinessService.
     * 
     * @param businessKey
     */
    public void setBusinessKey(com.syrorio.uddi.api_v2.BusinessKey businessKey) {
        this._businessKey = businessKey;
    }


    /**
     * Gets the name value for this BusinessService.
     * 
     * @return name
     */
    public com.syrorio.uddi.api_v2.Name[] getName() {
        return _name;
    }


    /**
     * Sets the name value for this BusinessService.
     * 
     * @param name
     */
    public void setName(com.syrorio.uddi.api_v2.Name[] name) {
        this._name = name;
    }


    /**
     * Gets the description value for this BusinessService.
     * 
     * @return description
     */
    public com.syrorio.uddi.api_v2.Description[] getDescription() {
        return _description;
    }


    /**
     * Sets the description value for this BusinessService.
     * 
     * @param description
     */
    public void setDescription(com.syrorio.uddi.api_v2.Description[] description) {
        this._description = description;
    }


    /**
     * Gets the bindingTemplates value for this BusinessService.
     * 
     * @return bindingTemplates
     */
    public com.syrorio.uddi.api_v2.BindingTemplates getBindingTemplates() {
        return _bindingTemplates;
    }


    /**
     * Sets the bindingTemplates value for this BusinessService.
     * 
     * @param bindingTemplates
     */
    public void setBindingTemplates(com.syrorio.uddi.api_v2.BindingTemplates bindingTemplates) {
        this._bindingTemplates = bindingTemplates;
    }


    /**
     * Gets the categoryBag value for this BusinessService.
     * 
     * @return categoryBag
     */
    public com.syrorio.uddi.api_v2.CategoryBag getCategoryBag() {
        return _categoryBag;
    }


    /**
     * Sets the categoryBag value for this BusinessService.
     * 
     * @param categoryBag
     */
    public void setCategoryBag(com.syrorio.uddi.api_v2.CategoryBag categoryBag) {
        this._categoryBag = categoryBag;
    }


    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Fields are appended in declaration order, separated by commas; a null field appends the
        // text null, so the method never throws on an unset bean.
        StringBuffer strbuf = new StringBuffer();
        strbuf.append("com.syrorio.uddi.api_v2.BusinessService={");
        strbuf.append("_serviceKey=").append(_serviceKey).append(",");
        strbuf.append("_businessKey=").append(_businessKey).append(",");
        strbuf.append("_name=").append(_name).append(",");
        strbuf.append("_description=").append(_description).append(",");
        strbuf.append("_bindingTemplates=").append(_bindingTemplates).append(",");
        strbuf.append("_categoryBag=").append(_categoryBag);
        strbuf.append("}");
        return strbuf.toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object object) {
       if (object == null) {
          return false;
       }
       // isAssignableFrom accepts BusinessService and any subclass, so an instance of a subclass
       // can compare equal to a plain instance whose fields match.
       if (!(BusinessService.class).isAssignableFrom(object.getClass())) {
          return false;
       }
       BusinessService bean = (BusinessService) object;
       // Each field follows the same rule: two nulls match, a null on only one side returns false,
       // and otherwise this side's equals decides; the first mismatch returns at once.
       if (_serviceKey == null) {
          if (bean._serviceKey != null) {
             return false;
          }
       } else
       if (!_serviceKey.equals(bean._serviceKey)) {
          return false;
       }
       if (_businessKey == null) {
          if (bean._businessKey != null) {
             return false;
          }
       } else
       if (!_businessKey.equals(bean._businessKey)) {
          return false;
       }
       if (_name == null) {
          if (bean._name != null) {
             return false;
          }
       } else
       if (!_name.equals(bean._name)) {
          return false;
       }
       if (_description == null) {
          if (bean._description != null) {
             return false;
          }
       } else
       if (!_description.equals(bean._description)) {
          return false;
       }
       if (_bindingTemplates == null) {
          if (bean._bindingTemplates != null) {
             return false;
          }
       } else
       if (!_bindingTemplates.equals(bean._bindingTemplates)) {
          return false;
       }
       if (_categoryBag == null) {
          if (bean._categoryBag != null) {
             return false;
          }
       } else
       if (!_categoryBag.equals(bean._categoryBag)) {
          return false;
       }
       return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
       // Derived from the same text toString builds, so every call rebuilds the full string from
       // all six fields.
       return toString().hashCode();
    }

}
