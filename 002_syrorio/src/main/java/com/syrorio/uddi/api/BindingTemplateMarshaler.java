package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Child elements are written and read in this fixed order: description, then the choice, then
 * tModelInstanceDetails. The serviceKey and bindingKey values travel as attributes through
 * getAttributes.
 */
public class BindingTemplateMarshaler
    implements Marshaler
{
    /**
     * These QNames are only the keys of the map that readAttributes builds. On the wire both
     * attributes are unqualified, and they are read back by local name.
     */
    private static final QName _SERVICEKEY = new QName("urn:uddi-org:api", "serviceKey");
    private static final QName _BINDINGKEY = new QName("urn:uddi-org:api", "bindingKey");
    private static final QName _DESCRIPTION = new QName("urn:uddi-org:api", "description");
    private static final QName _TMODELINSTANCEDETAILS = new QName("urn:uddi-org:api", "tModelInstanceDetails");

    public void serialize(OutputStream out, Object obj)
        throws IOException
    {
        BindingTemplate o = (BindingTemplate) obj;
        // description is optional. When it is null, no element is written.
        if (o.getDescription() != null)
        {
            out.writeObject(
                o.getDescription(),
                _DESCRIPTION.getNamespaceURI(),
                _DESCRIPTION.getLocalPart(),
                "urn:uddi-org:api", "Description");
        }
        // The helper writes nothing for a null choice, so this line needs no null check.
        BindingTemplateSequenceChoice0Marshaler.serialize(out, o.getChoice0());
        // tModelInstanceDetails is always written, even when it is null.
        out.writeObject(
            o.getTModelInstanceDetails(),
            _TMODELINSTANCEDETAILS.getNamespaceURI(),
            _TMODELINSTANCEDETAILS.getLocalPart(),
            "urn:uddi-org:api", "TModelInstanceDetails");
    }

    /**
     * Steps run in the same order that serialize writes them: attributes, the optional
     * description, the required choice, then tModelInstanceDetails. Reordering either method
     * breaks the round trip.
     */
    public Object deserialize(InputStream in, Class rclass)
        throws IOException
    {
        // rclass must be BindingTemplate or a subclass of it. Otherwise the method fails before
        // reading anything from the stream.
        if (!(bindingTemplateClass == null ? (bindingTemplateClass = loadClass("com.syrorio.uddi.api.BindingTemplate")) : bindingTemplateClass).isAssignableFrom(rclass))
        {
            throw new ServiceException("can not deserialize " + rclass.getName());
        }
        // Attributes are read before any child is consumed, because peek and readObject move
        // through the stream.
        Map atts = readAttributes(in.getAttributes());
        BindingTemplate o = null;
        try
        {
            // This needs an accessible no-arg constructor. Any failure is rethrown as a
            // ServiceException that carries only the class name.
            o = (BindingTemplate) rclass.newInstance();
        }
        catch (Throwable t)
        {
            throw new ServiceException("error instantiating " + rclass.getName());
        }
        // Attribute values are applied before any child element is read, so the keys are set even
        // if a later step throws.
        deserializeAttributes(o, atts);
        com.syrorio.jbroker.web.QName name = null;
        Object temp = in.peek();
        name = in.peek();
        // description is read only when the next element has this name. Otherwise the field stays
        // null and nothing is consumed.
        if (name != null && name.equals(_DESCRIPTION))
        {
            // "[L...;" is the JVM name of an array class, so Class.forName returns
            // Description[].class here.
            o.setDescription((Description[]) in.readObject((arrayOfDescriptionClass == null ? (arrayOfDescriptionClass = loadClass("[Lcom.syrorio.uddi.api.Description;")) : arrayOfDescriptionClass), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description"));
        }
        temp = in.peek();
        // The choice is required. A null result means neither accessPoint nor hostingRedirector
        // came next, and that is reported as an EOFException.
        BindingTemplateSequenceChoice0 choice0 = BindingTemplateSequenceChoice0Marshaler.deserialize(in);
        if (choice0 == null)
        {
            // EOFException is an IOException, so it fits the declared throws clause without
            // wrapping.
            throw new EOFException("missing particle:choice0");
        }
        o.setChoice0(choice0);
        temp = in.peek();
        // There is no name check before this read, because serialize always writes this element.
        o.setTModelInstanceDetails((TModelInstanceDetails) in.readObject((tModelInstanceDetailsClass == null ? (tModelInstanceDetailsClass = loadClass("com.syrorio.uddi.api.TModelInstanceDetails")) : tModelInstanceDetailsClass), _TMODELINSTANCEDETAILS.getNamespaceURI(), _TMODELINSTANCEDETAILS.getLocalPart(), "urn:uddi-org:api", "TModelInstanceDetails"));
        return o;
    }

    /**
     * Each key becomes an attribute only when it is non-null. With both keys null, the result is
     * an empty array, not null.
     */
    public Attribute[] getAttributes(Object obj)
    {
        Map types = null;
        List array = new ArrayList();
        String value = null;
        QName qname = null;
        BindingTemplate o = (BindingTemplate) obj;
        if (o.getServiceKey() != null)
        {
            // The attribute goes out with an empty namespace, so it is unqualified.
            qname = new QName("", "serviceKey");
            value = String.valueOf(o.getServiceKey());
            array.add(new Attribute(qname, value));
        }
        if (o.getBindingKey() != null)
        {
            qname = new QName("", "bindingKey");
            value = String.valueOf(o.getBindingKey());
            array.add(new Attribute(qname, value));
        }
        Attribute atts[] = new Attribute[array.size()];
        array.toArray(atts);
        return atts;
    }

    /**
     * An absent attribute leaves its field at the value it had from newInstance. Consumed entries
     * are removed from the map.
     */
    private void deserializeAttributes(BindingTemplate o, Map atts)
        throws IOException
    {
        String serviceKey = null;
        String temp = (String) atts.get(_SERVICEKEY);
        atts.remove(_SERVICEKEY);
        if (temp != null)
        {
            // The bean gets its own String instance holding the same characters as the parsed
            // value.
            o.setServiceKey(new String(temp));
        }
        String bindingKey = null;
        temp = (String) atts.get(_BINDINGKEY);
        atts.remove(_BINDINGKEY);
        if (temp != null)
        {
            o.setBindingKey(new String(temp));
        }
    }

    /**
     * getValue returns null for an absent attribute, so this map can hold null values.
     */
    private Map readAttributes(Attributes atts)
    {
        // The keys are the QName constants that deserializeAttributes looks up and then removes.
        Map map = new HashMap();
        map.put(_SERVICEKEY, atts.getValue("serviceKey"));
        map.put(_BINDINGKEY, atts.getValue("bindingKey"));
        return map;
    }

    public String getMechanismType()
    {
        return null;
    }

    static Class bindingTemplateClass;
    static Class arrayOfDescriptionClass;
    static Class tModelInstanceDetailsClass;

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
