/*
 * Converts TModelInstanceDetails to and from XML. Its only content is an optional array of
 * TModelInstanceInfo, carried as the tModelInstanceInfo element in the urn:uddi-org:api namespace.
 * serialize writes that element only when the array is non-null. deserialize first checks the
 * requested type and creates it through its no-argument constructor. It then reads the element
 * only when the next name on the stream matches it; no attributes are read.
 */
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

public class TModelInstanceDetailsMarshaler implements Marshaler
{
    /**
     * Element name used both for writing and for matching on read; the schema type name
     * TModelInstanceInfo is passed separately to the stream calls.
     */
    private static final QName _TMODELINSTANCEINFO = new QName("urn:uddi-org:api", "tModelInstanceInfo");
    /**
     * Class objects are resolved by name on first use and cached in these fields; they stay null
     * until a deserialize call needs them.
     */
    static java.lang.Class tModelInstanceDetailsClass;
    static java.lang.Class tModelInstanceInfoArrayClass;

    public void serialize(OutputStream os, Object obj) throws IOException
    {
        TModelInstanceDetails objTyped = (TModelInstanceDetails)obj;

        // A null array produces no element at all, so a later deserialize leaves the property null
        // rather than setting an empty array.
        if (objTyped.getTModelInstanceInfo() != null)
        {
            os.writeObject(objTyped.getTModelInstanceInfo(),_TMODELINSTANCEINFO.getNamespaceURI(),_TMODELINSTANCEINFO.getLocalPart(),"urn:uddi-org:api","TModelInstanceInfo");
        }
    }

    public Object deserialize(InputStream is, Class type) throws IOException
    {
        // Accepts TModelInstanceDetails or any subclass as the target type; any other type fails
        // here, before an instance is created.
        if (!(tModelInstanceDetailsClass!=null?tModelInstanceDetailsClass:(tModelInstanceDetailsClass=loadClass("com.syrorio.uddi.api.TModelInstanceDetails"))).isAssignableFrom(type))
        {
            throw new ServiceException("can not deserialize "+type.getName());
        }
        TModelInstanceDetails obj=null;
        try
        {
            // Requires an accessible no-argument constructor; any failure, including one thrown by
            // the constructor, is reported as a ServiceException that names only the type.
            obj=(TModelInstanceDetails)type.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating "+type.getName());
        }
        Map map=null;
        QName unexpectedName=null;
        QName actualName=null;
        com.syrorio.jbroker.web.QName nextName=is.peek();

        com.syrorio.jbroker.web.QName tmodelinstanceinfoName=is.peek();

        // The element is optional: if the peeked name is null or differs, nothing is read and the
        // array stays as the constructor left it.
        if(tmodelinstanceinfoName!=null && tmodelinstanceinfoName.equals(_TMODELINSTANCEINFO))
        {
            // The name "[Lcom.syrorio.uddi.api.TModelInstanceInfo;" is the JVM name of the
            // TModelInstanceInfo[] class, so readObject is asked for a typed array that the cast
            // accepts.
            obj.setTModelInstanceInfo((TModelInstanceInfo[])is.readObject((tModelInstanceInfoArrayClass!=null ? tModelInstanceInfoArrayClass: (tModelInstanceInfoArrayClass=loadClass("[Lcom.syrorio.uddi.api.TModelInstanceInfo;"))), _TMODELINSTANCEINFO.getNamespaceURI(),_TMODELINSTANCEINFO.getLocalPart(),"urn:uddi-org:api","TModelInstanceInfo"));
        }       

        return obj;
    }
    public Attribute[] getAttributes(Object obj)
    {
        QName name=null;
        String value=null;
        List list=new ArrayList();
        Object attributes=null;
        Class objClass=null;
        TModelInstanceDetails objTyped=(TModelInstanceDetails)obj;
        Attribute[] ret=null;
        return ret;
    }
    
    private void deserializeAttributes(TModelInstanceDetails obj, Map map) throws IOException
    {      
    }
    
    private Map readAttributes(Attributes attributes)
    {
        Map map=new HashMap();
        return map;
    }

    public String getMechanismType()
    {
        return null;
    }
    
    /**
     * Looks up a class with Class.forName and turns a missing class into NoClassDefFoundError, an
     * unchecked error, so callers need no checked-exception handling.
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
