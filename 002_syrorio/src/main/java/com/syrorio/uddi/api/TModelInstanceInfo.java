/*
 * Holds one tModelInstanceInfo entry: a tModelKey string, an optional array of Description and
 * optional InstanceDetails, all as plain settable properties. The three-argument constructor fills
 * them through the setters. equals compares all three fields with null-aware checks, and hashCode
 * is taken from the toString text, which prints the same three fields.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class TModelInstanceInfo implements Serializable
{
    private String _tModelKey;

    private Description[] _description;
    
    private InstanceDetails _instanceDetails;

    /**
     * Cache for the class object used by equals; it is filled through loadClass on the first
     * comparison against a non-null argument.
     */
    static java.lang.Class tModelInstanceInfoClass;

    public TModelInstanceInfo()
    {}

    public TModelInstanceInfo(String tModelKey, Description[] description, InstanceDetails instanceDetails)
    {
        setTModelKey(tModelKey);
        setDescription(description);
        setInstanceDetails(instanceDetails);
    }
    public String getTModelKey()
    {
        return _tModelKey;
    }
    public void setTModelKey(String tModelKey)
    {
        _tModelKey=tModelKey;
    }
    public Description[] getDescription()
    {
        return _description;
    }
    public void setDescription(Description[] description)
    {
        _description=description;
    }
    public InstanceDetails getInstanceDetails()
    {
        return _instanceDetails;
    }
    public void setInstanceDetails(InstanceDetails instanceDetails)
    {
        _instanceDetails=instanceDetails;
    }
    public String toString()
    {
        StringBuffer sb=new StringBuffer();
        sb.append("com.syrorio.uddi.api.TModelInstanceInfo={");        
        sb.append("_tModelKey="+_tModelKey);
        sb.append(",");
        // Arrays.asList makes the array print its elements rather than an array identity string,
        // so arrays whose elements print alike give the same text.
        sb.append("_description="+(_description==null ? null : java.util.Arrays.asList(_description)));
        sb.append(",");
        sb.append("_instanceDetails="+_instanceDetails);
        sb.append("}");
        return sb.toString();
    }
    public boolean equals(Object o)
    {
        if(o==null)
        {
            return false;
        }
        // Accepts any object whose class is TModelInstanceInfo or a subclass, so a subclass
        // instance can compare equal to a base instance.
        if(!(tModelInstanceInfoClass!=null ? tModelInstanceInfoClass: (tModelInstanceInfoClass=loadClass("com.syrorio.uddi.api.TModelInstanceInfo"))).isAssignableFrom(o.getClass()))
        {
            return false;
        }
        TModelInstanceInfo obj=(TModelInstanceInfo)o;

        if(_tModelKey==null)
        {
            if(obj._tModelKey!=null)
            {
                return false;
            }
        }
        else
        {
            if(!_tModelKey.equals(obj._tModelKey))
            {
                return false;
            }
        }
        if(_description==null)
        {
            if(obj._description!=null)
            {
                return false;
            }
        }
        else
        {
            // Arrays.equals compares element by element through Description.equals; arrays of
            // different length, or with the same elements in another order, are unequal.
            if(!java.util.Arrays.equals(_description, obj._description))
            {
                return false;
            }
        }
        if(_instanceDetails==null)
        {
            if(obj._instanceDetails!=null)
            {
                return false;
            }
        }
        else
        {
            if(!_instanceDetails.equals(obj._instanceDetails))
            {
                return false;
            }
        }
        return true;
    }
    public int hashCode()
    {
        // Uses the String hash of toString, so the hash follows the printed form of all three
        // fields.
        return toString().hashCode();
    }
    /**
     * Same lookup-and-wrap pattern as in the marshalers: ClassNotFoundException becomes
     * NoClassDefFoundError.
     */
    static Class loadClass(String pClassName)
    {
        try
        {
            return Class.forName(pClassName);
        }
        catch (ClassNotFoundException e)
        {
         throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
