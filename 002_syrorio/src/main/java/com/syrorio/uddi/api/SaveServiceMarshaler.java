package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Maps a SaveService to XML: generic as attribute, authInfo and businessService as elements.
 */
public class SaveServiceMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler
{
    /**
     * These QNames name the child elements and also key the attribute map built by readAttributes.
     */
    private static final javax.xml.namespace.QName _GENERIC =
        new javax.xml.namespace.QName("urn:uddi-org:api","generic");
    private static final javax.xml.namespace.QName _AUTHINFO =
        new javax.xml.namespace.QName("urn:uddi-org:api","authInfo");
    private static final javax.xml.namespace.QName _BUSINESSSERVICE =
        new javax.xml.namespace.QName("urn:uddi-org:api","businessService");

    /**
     * Writes child elements only; generic goes out through getAttributes.
     */
    public void serialize(OutputStream stream, Object val)
      throws IOException
    {
        // A value that is not a SaveService fails here with ClassCastException.
        SaveService sb = (SaveService)val;
        // authInfo is written even when null, typed as an XML Schema string.
        stream.writeObject(sb.getAuthInfo(),_AUTHINFO.getNamespaceURI(),_AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string");
        // Written even when null; deserialize reads businessService without peeking.
        stream.writeObject(sb.getBusinessService(),_BUSINESSSERVICE.getNamespaceURI(),_BUSINESSSERVICE.getLocalPart(),
            "urn:uddi-org:api", "BusinessService");
    }

    public Object deserialize(InputStream stream, Class aClass)
        throws IOException
    {
        // Looked up once and cached statically; a repeated lookup on a race is harmless.
        if(_class == null) { _class = classForName("com.syrorio.uddi.api.SaveService"); }
        if(!_class.isAssignableFrom(aClass))
        {
            throw new ServiceException("can not deserialize " + aClass.getName());
        }
        // Attributes are taken from the stream before the instance exists, so a bad target class
        // fails after they are read.
        Map asAttrs = readAttributes(stream.getAttributes());
        SaveService rval = null;
        try
        {
          // aClass must have an accessible no-argument constructor, or a ServiceException is
          // thrown.
          rval = (SaveService)aClass.newInstance();
        }
        catch(Throwable t)
        {
          throw new ServiceException("error instantiating " + aClass.getName());
        }
        // Attributes come from the start tag, so they are applied before child elements are
        // consumed.
        deserializeAttributes(rval,asAttrs);
        com.syrorio.jbroker.web.QName curQName = null;
        com.syrorio.jbroker.web.QName nextQName = null;
        curQName = stream.peek();
        nextQName = null;
        // authInfo must come first; the reader follows the exact order serialize writes.
        rval.setAuthInfo((java.lang.String)stream.readObject((_string==null)?(_string=classForName("java.lang.String")):_string,_AUTHINFO.getNamespaceURI(),_AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string"));

        curQName = stream.peek();
        nextQName = null;
        // Several businessService elements are gathered into one BusinessService[].
        rval.setBusinessService((com.syrorio.uddi.api.BusinessService[])stream.readObject((_arrayOfBusinessService==null)?(_arrayOfBusinessService=classForName("[Lcom.syrorio.uddi.api.BusinessService;")):_arrayOfBusinessService,_BUSINESSSERVICE.getNamespaceURI(),_BUSINESSSERVICE.getLocalPart(),
            "urn:uddi-org:api", "BusinessService"));

        return rval;
    }

    /**
     * Returns an empty array rather than null when generic is unset.
     */
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object o)
    {
        QName name = null;
        Object val = null;
        java.util.List ats = new java.util.ArrayList();
        Attribute at = null;
        QName at_name = null;
        String at_val = null;
        SaveService ob = (SaveService)o;
        // No attribute is produced for a null generic, giving an empty array.
        if(ob.getGeneric() != null)
        {
            // The attribute name has no namespace, unlike the _GENERIC key used when reading.
            at_name = new QName("","generic");
            at_val = ob.getGeneric();
            ats.add(new Attribute(at_name,at_val));
        }
        Attribute[] rval = new Attribute[ats.size()];
        ats.toArray(rval);
        return rval;
    }

    private void deserializeAttributes(SaveService ob, Map attrs)
      throws IOException
    {
    	Object obj = null;
        // Absent attribute gives null and the setter is not called.
        obj = ((String)attrs.get(_GENERIC));
        // The entry is removed once taken, so the map holds only attributes not yet applied.
        attrs.remove(_GENERIC);
        if(obj != null)
        {
            // Stores a new String with the same characters, not the map's instance.
            ob.setGeneric(new java.lang.String((String)obj));
        }
    }
    private java.util.Map readAttributes(org.xml.sax.Attributes atts)
    {
        // Each key is always present; a value is null when its attribute is absent.
        java.util.Map rval = new java.util.HashMap();
        // The key carries the UDDI namespace while the lookup uses only the local name.
        rval.put(_GENERIC,atts.getValue("generic"));
        return rval;
    }
    /**
     * No mechanism type is declared for this marshaler.
     */
    public String getMechanismType()
    {
        return null;
    }
    /**
     * Class caches filled on first use by classForName and then reused.
     */
    static Class _class;
    static Class _string;
    static Class _arrayOfBusinessService;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the caching expressions need no try
     * block.
     */
    static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
