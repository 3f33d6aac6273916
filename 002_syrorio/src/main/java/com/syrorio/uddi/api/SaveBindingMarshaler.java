package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Maps a SaveBinding to and from its XML form: "generic" travels as an attribute, authInfo and
 * bindingTemplate as child elements.
 */
public class SaveBindingMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler
{
    /**
     * Used only as the map key for generic. The emitted attribute name is unqualified.
     */
    private static final javax.xml.namespace.QName _GENERIC =
        new javax.xml.namespace.QName("urn:uddi-org:api","generic");
    private static final javax.xml.namespace.QName _AUTHINFO =
        new javax.xml.namespace.QName("urn:uddi-org:api","authInfo");
    private static final javax.xml.namespace.QName _BINDINGTEMPLATE =
        new javax.xml.namespace.QName("urn:uddi-org:api","bindingTemplate");

    /**
     * generic is not written here. It goes out through getAttributes on the start tag.
     */
    public void serialize(OutputStream stream, Object val)
      throws IOException
    {
        SaveBinding sb = (SaveBinding)val;
        // authInfo is written unconditionally, even when null, so deserialize can read it without
        // peeking first.
        stream.writeObject(sb.getAuthInfo(),_AUTHINFO.getNamespaceURI(),_AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string");
        // bindingTemplate is also written with no null check, unlike the optional elements in
        // SaveBusinessMarshaler.
        stream.writeObject(sb.getBindingTemplate(),_BINDINGTEMPLATE.getNamespaceURI(),_BINDINGTEMPLATE.getLocalPart(),
            "urn:uddi-org:api", "BindingTemplate");
    }

    public Object deserialize(InputStream stream, Class aClass)
        throws IOException
    {
        // The class object is looked up lazily once and cached in a static field; a race only
        // repeats the same lookup.
        if(_class == null) { _class = classForName("com.syrorio.uddi.api.SaveBinding"); }
        // Subclasses of SaveBinding are accepted, since the instance is built from aClass rather
        // than SaveBinding itself.
        if(!_class.isAssignableFrom(aClass))
        {
            throw new ServiceException("can not deserialize " + aClass.getName());
        }
        // Attributes are taken from the stream before the instance is built, while the stream is
        // still on this element's start tag.
        Map asAttrs = readAttributes(stream.getAttributes());
        SaveBinding rval = null;
        try
        {
          // Needs a public no-argument constructor on aClass; any failure, including an Error, is
          // reported as a ServiceException.
          rval = (SaveBinding)aClass.newInstance();
        }
        catch(Throwable t)
        {
          throw new ServiceException("error instantiating " + aClass.getName());
        }
        // Attributes are applied before any child element is read, matching their place on the
        // start tag.
        deserializeAttributes(rval,asAttrs);
        com.syrorio.jbroker.web.QName curQName = null;
        com.syrorio.jbroker.web.QName nextQName = null;
        curQName = stream.peek();
        nextQName = null;
        // Elements are read in the fixed order authInfo, then bindingTemplate, the same order
        // serialize writes them.
        rval.setAuthInfo((java.lang.String)stream.readObject((_string==null)?(_string=classForName("java.lang.String")):_string,_AUTHINFO.getNamespaceURI(),_AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string"));

        curQName = stream.peek();
        nextQName = null;
        // Read as an array, so several bindingTemplate elements become one BindingTemplate[].
        rval.setBindingTemplate((com.syrorio.uddi.api.BindingTemplate[])stream.readObject((_arrayOfBindingTemplate==null)?(_arrayOfBindingTemplate=classForName("[Lcom.syrorio.uddi.api.BindingTemplate;")):_arrayOfBindingTemplate,_BINDINGTEMPLATE.getNamespaceURI(),_BINDINGTEMPLATE.getLocalPart(),
            "urn:uddi-org:api", "BindingTemplate"));

        // generic stays null when its attribute is absent. authInfo and bindingTemplate are always
        // read.
        return rval;
    }

    /**
     * Only a non-null generic produces an attribute, so an empty array means no attributes are
     * emitted.
     */
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object o)
    {
        QName name = null;
        Object val = null;
        java.util.List ats = new java.util.ArrayList();
        Attribute at = null;
        QName at_name = null;
        String at_val = null;
        SaveBinding ob = (SaveBinding)o;
        if(ob.getGeneric() != null)
        {
            // The attribute name has no namespace, unlike the element QNames above.
            at_name = new QName("","generic");
            at_val = ob.getGeneric();
            ats.add(new Attribute(at_name,at_val));
        }
        // The array has length 1 when generic is set and 0 otherwise.
        Attribute[] rval = new Attribute[ats.size()];
        ats.toArray(rval);
        return rval;
    }

    private void deserializeAttributes(SaveBinding ob, Map attrs)
      throws IOException
    {
    	Object obj = null;
        // A missing attribute yields null here, and the setter is skipped, leaving generic null.
        obj = ((String)attrs.get(_GENERIC));
        attrs.remove(_GENERIC);
        if(obj != null)
        {
            // new String gives the bean its own String object rather than the map's instance.
            ob.setGeneric(new java.lang.String((String)obj));
        }
    }
    /**
     * Always stores the key, with a null value when the attribute is missing.
     */
    private java.util.Map readAttributes(org.xml.sax.Attributes atts)
    {
        java.util.Map rval = new java.util.HashMap();
        // The key is the namespaced _GENERIC but the lookup uses the bare local name "generic".
        rval.put(_GENERIC,atts.getValue("generic"));
        return rval;
    }
    public String getMechanismType()
    {
        return null;
    }
    /**
     * Class caches, null until deserialize first needs them.
     */
    static Class _class;
    static Class _string;
    static Class _arrayOfBindingTemplate;
    /**
     * A missing class becomes NoClassDefFoundError, an unchecked error, so callers need not
     * declare it.
     */
    static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
