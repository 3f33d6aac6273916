package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Wrapper around an optional array of binding templates.
 */
public class BindingTemplates
    implements Serializable
{
    /**
     * A null array and an empty array are not the same. For null, the marshaler writes no element,
     * and reading that back gives null again.
     */
    private BindingTemplate[] _bindingTemplate;

    public BindingTemplates()
    {
    }

    public BindingTemplates(BindingTemplate[] bindingTemplate)
    {
        setBindingTemplate(bindingTemplate);
    }

    public BindingTemplate[] getBindingTemplate()
    {
        return _bindingTemplate;
    }

    public void setBindingTemplate(BindingTemplate[] bindingTemplate)
    {
        _bindingTemplate = bindingTemplate;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.BindingTemplates=");
        sb.append("{");
        // The array is appended by identity, so the text shows its type and identity hash, not the
        // elements.
        sb.append("_bindingTemplate=" + _bindingTemplate);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The same null rules and lazy class check as in BindingTemplate.equals.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(bindingTemplatesClass == null ? (bindingTemplatesClass = loadClass("com.syrorio.uddi.api.BindingTemplates")) : bindingTemplatesClass).isAssignableFrom(obj.getClass()))
        {
            return false;
        }
        BindingTemplates that = (BindingTemplates) obj;
        if (this._bindingTemplate == null)
        {
            if (that._bindingTemplate != null)
            {
                return false;
            }
        }
        else if (!(this._bindingTemplate.equals(that._bindingTemplate)))
        {
            return false;
        }
        return true;
    }

    /**
     * The hash comes from toString(), so it changes if the array reference is replaced.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

    static Class bindingTemplatesClass;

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
