package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Maps a SaveBusiness to XML; businessEntity and uploadRegister are optional and omitted when
 * null.
 */
public class SaveBusinessMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler
{
    /**
     * Used only as the map key for generic. The emitted attribute name has an empty namespace.
     */
    private static final javax.xml.namespace.QName _GENERIC =
        new javax.xml.namespace.QName("urn:uddi-org:api","generic");
    private static final javax.xml.namespace.QName _AUTHINFO =
        new javax.xml.namespace.QName("urn:uddi-org:api","authInfo");
    private static final javax.xml.namespace.QName _BUSINESSENTITY =
        new javax.xml.namespace.QName("urn:uddi-org:api","businessEntity");
    private static final javax.xml.namespace.QName _UPLOADREGISTER =
        new javax.xml.namespace.QName("urn:uddi-org:api","uploadRegister");

    /**
     * Children are written in the order authInfo, businessEntity, uploadRegister. deserialize
     * reads them in the same order.
     */
    public void serialize(OutputStream stream, Object val)
      throws IOException
    {
        SaveBusiness sb = (SaveBusiness)val;
        // authInfo is written even when null, because deserialize reads it without checking the
        // peeked name.
        stream.writeObject(sb.getAuthInfo(),_AUTHINFO.getNamespaceURI(),_AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string");
        // Skipping null arrays keeps absent elements out of the output; deserialize relies on
        // peeking to detect them.
        if(sb.getBusinessEntity() != null) {
            stream.writeObject(sb.getBusinessEntity(),_BUSINESSENTITY.getNamespaceURI(),_BUSINESSENTITY.getLocalPart(),
            "urn:uddi-org:api", "BusinessEntity");
        }
        if(sb.getUploadRegister() != null) {
            stream.writeObject(sb.getUploadRegister(),_UPLOADREGISTER.getNamespaceURI(),_UPLOADREGISTER.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string");
        }
    }

    public Object deserialize(InputStream stream, Class aClass)
        throws IOException
    {
        // Cached lazily in a static field; concurrent first calls just repeat the same lookup.
        if(_class == null) { _class = classForName("com.syrorio.uddi.api.SaveBusiness"); }
        if(!_class.isAssignableFrom(aClass))
        {
            throw new ServiceException("can not deserialize " + aClass.getName());
        }
        // Attributes come off the start tag before any child element is consumed.
        Map asAttrs = readAttributes(stream.getAttributes());
        SaveBusiness rval = null;
        try
        {
          // Needs a public no-argument constructor on aClass; any Throwable is turned into a
          // ServiceException.
          rval = (SaveBusiness)aClass.newInstance();
        }
        catch(Throwable t)
        {
          throw new ServiceException("error instantiating " + aClass.getName());
        }
        // generic is set before the children are read, and stays null when the attribute is
        // absent.
        deserializeAttributes(rval,asAttrs);
        com.syrorio.jbroker.web.QName curQName = null;
        com.syrorio.jbroker.web.QName nextQName = null;
        curQName = stream.peek();
        nextQName = null;
        // authInfo is always read first and unconditionally, matching serialize.
        rval.setAuthInfo((java.lang.String)stream.readObject((_string==null)?(_string=classForName("java.lang.String")):_string,_AUTHINFO.getNamespaceURI(),_AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string"));

        curQName = stream.peek();
        nextQName = null;
        // Peeks the next element without consuming it so an absent businessEntity leaves the field
        // null.
        nextQName = stream.peek();
        // The peeked jbroker QName is compared against a javax QName; a match depends on how the
        // jbroker QName defines equals.
        if(nextQName != null && nextQName.equals(_BUSINESSENTITY)) {
            // All consecutive businessEntity elements are read as one BusinessEntity[].
            rval.setBusinessEntity((com.syrorio.uddi.api.BusinessEntity[])stream.readObject((_arrayOfBusinessEntity==null)?(_arrayOfBusinessEntity=classForName("[Lcom.syrorio.uddi.api.BusinessEntity;")):_arrayOfBusinessEntity,_BUSINESSENTITY.getNamespaceURI(),_BUSINESSENTITY.getLocalPart(),
            "urn:uddi-org:api", "BusinessEntity"));
        }
        curQName = stream.peek();
        nextQName = null;
        // uploadRegister is optional too and must follow businessEntity, the order serialize uses.
        nextQName = stream.peek();
        if(nextQName != null && nextQName.equals(_UPLOADREGISTER)) {
            // uploadRegister uses the XML Schema string type and is read back as a String[].
            rval.setUploadRegister((java.lang.String[])stream.readObject((_arrayOfString==null)?(_arrayOfString=classForName("[Ljava.lang.String;")):_arrayOfString,_UPLOADREGISTER.getNamespaceURI(),_UPLOADREGISTER.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string"));
        }
        // Optional elements that were absent leave their fields null, matching a bean whose arrays
        // were null on write.
        return rval;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object o)
    {
        QName name = null;
        Object val = null;
        java.util.List ats = new java.util.ArrayList();
        Attribute at = null;
        QName at_name = null;
        String at_val = null;
        SaveBusiness ob = (SaveBusiness)o;
        if(ob.getGeneric() != null)
        {
            // Emitted with an empty namespace, so generic goes out unqualified.
            at_name = new QName("","generic");
            at_val = ob.getGeneric();
            ats.add(new Attribute(at_name,at_val));
        }
        // The array has length 1 when generic is set and 0 otherwise.
        Attribute[] rval = new Attribute[ats.size()];
        ats.toArray(rval);
        return rval;
    }

    private void deserializeAttributes(SaveBusiness ob, Map attrs)
      throws IOException
    {
    	Object obj = null;
        // Null when the attribute was absent, in which case generic stays unset.
        obj = ((String)attrs.get(_GENERIC));
        attrs.remove(_GENERIC);
        if(obj != null)
        {
            // new String gives the bean its own String object rather than the map's instance.
            ob.setGeneric(new java.lang.String((String)obj));
        }
    }
    private java.util.Map readAttributes(org.xml.sax.Attributes atts)
    {
        java.util.Map rval = new java.util.HashMap();
        // Stored under the namespaced key but looked up by bare local name.
        rval.put(_GENERIC,atts.getValue("generic"));
        return rval;
    }
    public String getMechanismType()
    {
        return null;
    }
    /**
     * Class caches, filled lazily by classForName on first use.
     */
    static Class _class;
    static Class _string;
    static Class _arrayOfBusinessEntity;
    static Class _arrayOfString;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which deserialize does not catch.
     */
    static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
