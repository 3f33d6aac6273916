package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Carries no attributes. All content is the optional repeated bindingTemplate element.
 */
public class BindingTemplatesMarshaler
    implements Marshaler
{
    private static final QName _BINDINGTEMPLATE = new QName("urn:uddi-org:api", "bindingTemplate");

    /**
     * Writes at most one element, the whole bindingTemplate array.
     */
    public void serialize(OutputStream out, Object obj)
        throws IOException
    {
        BindingTemplates o = (BindingTemplates) obj;
        // A null array omits the element entirely. Reading that back leaves the array null, not
        // empty.
        if (o.getBindingTemplate() != null)
        {
            out.writeObject(
                o.getBindingTemplate(),
                _BINDINGTEMPLATE.getNamespaceURI(),
                _BINDINGTEMPLATE.getLocalPart(),
                "urn:uddi-org:api", "BindingTemplate");
        }
    }

    /**
     * Reads at most the one bindingTemplate element. Anything after it stays in the stream for the
     * caller.
     */
    public Object deserialize(InputStream in, Class rclass)
        throws IOException
    {
        // rclass must be BindingTemplates or a subclass of it. Otherwise the method throws before
        // anything is instantiated.
        if (!(bindingTemplatesClass == null ? (bindingTemplatesClass = loadClass("com.syrorio.uddi.api.BindingTemplates")) : bindingTemplatesClass).isAssignableFrom(rclass))
        {
            throw new ServiceException("can not deserialize " + rclass.getName());
        }
        BindingTemplates o = null;
        try
        {
            // Needs an accessible no-arg constructor. Any Throwable, including an Error thrown by
            // the constructor, becomes a ServiceException that carries only the class name.
            o = (BindingTemplates) rclass.newInstance();
        }
        catch (Throwable t)
        {
            throw new ServiceException("error instantiating " + rclass.getName());
        }
        com.syrorio.jbroker.web.QName name = null;
        Object temp = in.peek();
        name = in.peek();
        // The array is read only when the next element is bindingTemplate. Otherwise it stays
        // null.
        if (name != null && name.equals(_BINDINGTEMPLATE))
        {
            // "[L...;" is the JVM name for BindingTemplate[], which Class.forName accepts.
            o.setBindingTemplate((BindingTemplate[]) in.readObject((arrayOfBindingTemplateClass == null ? (arrayOfBindingTemplateClass = loadClass("[Lcom.syrorio.uddi.api.BindingTemplate;")) : arrayOfBindingTemplateClass), _BINDINGTEMPLATE.getNamespaceURI(), _BINDINGTEMPLATE.getLocalPart(), "urn:uddi-org:api", "BindingTemplate"));
        }
        return o;
    }

    public Attribute[] getAttributes(Object obj)
    {
        Map types = null;
        List array = new ArrayList();
        String value = null;
        QName qname = null;
        BindingTemplates o = (BindingTemplates) obj;
        // Returns null, not an empty array, because this type has no attributes.
        return null;
    }

    /**
     * This has no effect, because the type defines no attributes.
     */
    private void deserializeAttributes(BindingTemplates o, Map atts)
        throws IOException
    {
        String temp = null;
    }

    /**
     * Always returns an empty map, since no attributes are defined.
     */
    private Map readAttributes(Attributes atts)
    {
        Map map = new HashMap();
        return map;
    }

    public String getMechanismType()
    {
        return null;
    }

    static Class bindingTemplatesClass;
    static Class arrayOfBindingTemplateClass;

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
