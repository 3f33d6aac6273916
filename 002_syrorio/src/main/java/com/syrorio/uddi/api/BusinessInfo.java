/*
 * Holds summary data for one business: a key, a name, an optional array of Description values and
 * a ServiceInfos group. Each field is set through a plain setter that does no checks. The
 * four-argument constructor routes through those setters, and equals and hashCode work over the
 * same four fields.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * <code>BusinessInfo</code> contains overview information about a particular businessEntity
 */
public class BusinessInfo implements Serializable {
    private String _businessKey;
    private String _name;
    /**
     * The setter stores the array reference as given and the getter returns that same reference,
     * so changing its elements also changes this object.
     */
    private Description[] _description;
    private ServiceInfos _serviceInfos;

    public BusinessInfo() {
    }
    
    public BusinessInfo(String businessKey, String name, Description[] description, ServiceInfos serviceInfos) {
        setBusinessKey(businessKey);
        setName(name);
        setDescription(description);
        setServiceInfos(serviceInfos);
    }

    
    public String getBusinessKey() {
        return _businessKey;
    }
    
    public void setBusinessKey(String s) {
        _businessKey = s;
    }
    
    public String getName() {
        return _name;
    }
    
    public void setName(String s) {
        _name = s;
    }
    
    public Description[] getDescription() {
        return _description;
    }
    
    public void setDescription(Description[] d) {
        _description = d;
    }
    
    public ServiceInfos getServiceInfos() {
        return _serviceInfos;
    }
    
    public void setServiceInfos(ServiceInfos s) {
        _serviceInfos = s;
    }
    
    
    /**
     * Produces a one-line dump of the class name and each field, in declared order.
     * StringBuffer.append prints null fields as "null" and prints the array in its default Object
     * form.
     */
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("com.syrorio.uddi.api.BusinessInfo");
        b.append("={");
        
        b.append("_businessKey=");
        b.append(_businessKey);
        b.append(",");

        b.append("_name=");
        b.append(_name);
        b.append(",");

        b.append("_description=");
        b.append(_description);
        b.append(",");

        b.append("_serviceInfos=");
        b.append(_serviceInfos);

        b.append("}");
        return b.toString();
    }

    /**
     * Two objects match when each field is null in both or equal by that field's equals. A null
     * argument, or one that is neither a BusinessInfo nor a subclass, gives false, and the first
     * field that differs ends the check.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        if ( !(BusinessInfo.class.isAssignableFrom( o.getClass() )) ) return false;
        BusinessInfo oo = (BusinessInfo) o;
        
        if (_businessKey == null) {
            if (oo._businessKey != null) return false;
        }
        else {
            if (!(_businessKey.equals(oo._businessKey))) return false;
        }

        
        if (_name == null) {
            if (oo._name != null) return false;
        }
        else {
            if (!(_name.equals(oo._name))) return false;
        }

        
        if (_description == null) {
            if (oo._description != null) return false;
        }
        else {
            if (!(_description.equals(oo._description))) return false;
        }

        
        if (_serviceInfos == null) {
            if (oo._serviceInfos != null) return false;
        }
        else {
            if (!(_serviceInfos.equals(oo._serviceInfos))) return false;
        }

        return true;
    }
    
    /**
     * The hash is taken from the toString text. For example, an object whose key is "k1" and whose
     * other fields are null hashes the string
     * "com.syrorio.uddi.api.BusinessInfo={_businessKey=k1,_name=null,_description=null,_serviceInfos=null}".
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
