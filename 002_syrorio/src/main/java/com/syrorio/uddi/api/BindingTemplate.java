package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Serializable holder for a UDDI v1 bindingTemplate. BindingTemplateMarshaler writes the two keys
 * as XML attributes and the other fields as child elements.
 */
public class BindingTemplate
    implements Serializable
{
    private String _serviceKey;
    private String _bindingKey;
    private Description[] _description;
    private BindingTemplateSequenceChoice0 _choice0;
    private TModelInstanceDetails _tModelInstanceDetails;

    /**
     * Leaves every field null. BindingTemplateMarshaler.deserialize builds instances through
     * rclass.newInstance(), so it needs this constructor.
     */
    public BindingTemplate()
    {
    }

    /**
     * Every argument goes through its setter, so a subclass that overrides a setter also sees the
     * constructor's values.
     */
    public BindingTemplate(
        String serviceKey,
        String bindingKey,
        Description[] description,
        BindingTemplateSequenceChoice0 choice0,
        TModelInstanceDetails tModelInstanceDetails)
    {
        setServiceKey(serviceKey);
        setBindingKey(bindingKey);
        setDescription(description);
        setChoice0(choice0);
        setTModelInstanceDetails(tModelInstanceDetails);
    }

    public String getServiceKey()
    {
        return _serviceKey;
    }

    public void setServiceKey(String serviceKey)
    {
        _serviceKey = serviceKey;
    }

    public String getBindingKey()
    {
        return _bindingKey;
    }

    public void setBindingKey(String bindingKey)
    {
        _bindingKey = bindingKey;
    }

    public Description[] getDescription()
    {
        return _description;
    }

    public void setDescription(Description[] description)
    {
        _description = description;
    }

    public BindingTemplateSequenceChoice0 getChoice0()
    {
        return _choice0;
    }

    public void setChoice0(BindingTemplateSequenceChoice0 choice0)
    {
        _choice0 = choice0;
    }

    public TModelInstanceDetails getTModelInstanceDetails()
    {
        return _tModelInstanceDetails;
    }

    public void setTModelInstanceDetails(TModelInstanceDetails tModelInstanceDetails)
    {
        _tModelInstanceDetails = tModelInstanceDetails;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.BindingTemplate=");
        sb.append("{");
        sb.append("_serviceKey=" + _serviceKey);
        sb.append(",");
        sb.append("_bindingKey=" + _bindingKey);
        sb.append(",");
        // Arrays.toString lists each Description and prints "null" for a null array, so equal
        // description arrays give the same text here and therefore the same hashCode.
        sb.append("_description=" + java.util.Arrays.toString(_description));
        sb.append(",");
        sb.append("_choice0=" + _choice0);
        sb.append(",");
        sb.append("_tModelInstanceDetails=" + _tModelInstanceDetails);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. A null field
     * equals only a null field.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // The Class object is loaded on first use and cached in a static field. isAssignableFrom
        // lets an instance of a subclass pass this check.
        if (!(bindingTemplateClass == null ? (bindingTemplateClass = loadClass("com.syrorio.uddi.api.BindingTemplate")) : bindingTemplateClass).isAssignableFrom(obj.getClass()))
        {
            return false;
        }
        // The cast cannot fail, because the check above admits only BindingTemplate or a subclass.
        BindingTemplate that = (BindingTemplate) obj;
        if (this._serviceKey == null)
        {
            if (that._serviceKey != null)
            {
                return false;
            }
        }
        else if (!(this._serviceKey.equals(that._serviceKey)))
        {
            return false;
        }
        if (this._bindingKey == null)
        {
            if (that._bindingKey != null)
            {
                return false;
            }
        }
        else if (!(this._bindingKey.equals(that._bindingKey)))
        {
            return false;
        }
        if (this._description == null)
        {
            if (that._description != null)
            {
                return false;
            }
        }
        else if (!(java.util.Arrays.equals(this._description, that._description)))
        {
            return false;
        }
        if (this._choice0 == null)
        {
            if (that._choice0 != null)
            {
                return false;
            }
        }
        else if (!(this._choice0.equals(that._choice0)))
        {
            return false;
        }
        if (this._tModelInstanceDetails == null)
        {
            if (that._tModelInstanceDetails != null)
            {
                return false;
            }
        }
        else if (!(this._tModelInstanceDetails.equals(that._tModelInstanceDetails)))
        {
            return false;
        }
        return true;
    }

    /**
     * The hash is taken from toString(), so it changes whenever any field changes. Don't mutate an
     * instance while it is a key in a hash-based collection.
     */
    public int hashCode()
    {
        // Equal instances hash alike as long as each field's toString agrees with its equals. The
        // description array is printed element by element, so it meets that rule.
        return toString().hashCode();
    }

    /**
     * One cache is shared by all instances. If two threads race, both call loadClass, and
     * Class.forName gives both the same Class from the same loader.
     */
    static Class bindingTemplateClass;

    /**
     * This turns the checked ClassNotFoundException into an Error, so the inline lazy lookups need
     * no try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
