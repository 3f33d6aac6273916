/*
 * Converts TModelInstanceInfo to and from XML. tModelKey travels as an unqualified attribute,
 * while description and instanceDetails are optional child elements in that order. serialize
 * writes only the non-null child elements, and getAttributes supplies the attribute list
 * separately. deserialize checks the target type, collects attribute values into a QName-keyed
 * map, creates the object and applies the map. It then reads each child element only when the next
 * name on the stream matches it, so the read order mirrors the write order.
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

public class TModelInstanceInfoMarshaler implements Marshaler
{
    /**
     * _TMODELKEY serves only as a map key between readAttributes and deserializeAttributes; the
     * other two names identify child elements.
     */
    private static final QName _TMODELKEY = new QName("urn:uddi-org:api", "tModelKey");
    private static final QName _DESCRIPTION = new QName("urn:uddi-org:api", "description");    
    private static final QName _INSTANCEDETAILS = new QName("urn:uddi-org:api", "instanceDetails");
    static java.lang.Class tModelInstanceInfoClass;
    static java.lang.Class descriptionArrayClass;
    static java.lang.Class instanceDetailsClass;

    public void serialize(OutputStream os, Object obj) throws IOException
    {
        TModelInstanceInfo objTyped=(TModelInstanceInfo)obj;

        // Elements are written description first and instanceDetails second, the same order in
        // which deserialize checks for them.
        if(objTyped.getDescription()!=null)
        {
            os.writeObject(objTyped.getDescription(), _DESCRIPTION.getNamespaceURI(),_DESCRIPTION.getLocalPart(),"urn:uddi-org:api","Description");                
        }
        if (objTyped.getInstanceDetails() != null)
        {
            os.writeObject(objTyped.getInstanceDetails(),_INSTANCEDETAILS.getNamespaceURI(),_INSTANCEDETAILS.getLocalPart(),"urn:uddi-org:api","InstanceDetails");
        }
    }

    public Object deserialize(InputStream is, Class type) throws IOException
    {
        if (!(tModelInstanceInfoClass!=null?tModelInstanceInfoClass:(tModelInstanceInfoClass=loadClass("com.syrorio.uddi.api.TModelInstanceInfo"))).isAssignableFrom(type))
        {
            throw new ServiceException("can not deserialize "+type.getName());
        }
        // Attribute values are captured from the stream before the instance is created and applied
        // right after construction, before any child element is read.
        Map map=readAttributes(is.getAttributes());
        TModelInstanceInfo obj=null;
        try
        {
            obj=(TModelInstanceInfo)type.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating "+type.getName());
        }
        deserializeAttributes(obj, map);
         
        Map map1=null;
        QName unexpectedName=null;
        QName actualName=null;
        com.syrorio.jbroker.web.QName nextName=is.peek();

        com.syrorio.jbroker.web.QName descriptionName=is.peek();

        // If the element is absent or named otherwise, description stays null. For example, an
        // entry with only instanceDetails fails this check and is matched by the second check
        // below.
        if(descriptionName!=null && descriptionName.equals(_DESCRIPTION))
        {            
            // "[Lcom.syrorio.uddi.api.Description;" resolves to the Description[] class, so the
            // result can be cast to the array type.
            obj.setDescription((Description[])is.readObject((descriptionArrayClass!=null)?descriptionArrayClass:(descriptionArrayClass=loadClass("[Lcom.syrorio.uddi.api.Description;")), _DESCRIPTION.getNamespaceURI(),_DESCRIPTION.getLocalPart(),"urn:uddi-org:api","Description"));
            
        }
        nextName=is.peek();
        com.syrorio.jbroker.web.QName instancedetailsName=is.peek();
        if (instancedetailsName != null && instancedetailsName.equals(_INSTANCEDETAILS))
        {
            obj.setInstanceDetails((InstanceDetails)is.readObject((instanceDetailsClass!=null ? instanceDetailsClass : (instanceDetailsClass=loadClass("com.syrorio.uddi.api.InstanceDetails"))), _INSTANCEDETAILS.getNamespaceURI(),_INSTANCEDETAILS.getLocalPart(),"urn:uddi-org:api","InstanceDetails"));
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
        TModelInstanceInfo objTyped=(TModelInstanceInfo)obj;
        // Only a non-null key yields an attribute, so the returned array has length 0 or 1; the
        // empty namespace makes the attribute unqualified.
        if (objTyped.getTModelKey() != null)
        {
            name=new QName("","tModelKey");
            value=objTyped.getTModelKey();
            list.add(new Attribute(name,value));            
        }
        Attribute[] ret=new Attribute[list.size()];
        list.toArray(ret);
        return ret;
    }
    private void deserializeAttributes(TModelInstanceInfo obj, Map map) throws IOException
    {       
        String value=null;
        // The value is removed from the map once read. For example, tModelKey="k1" on the element
        // gives the map {tModelKey: "k1"} and sets the key to "k1". Without the attribute the map
        // holds null and the key stays unset.
        value=(String)map.get(_TMODELKEY);
        map.remove(_TMODELKEY);
        if(value!=null)
        {
            // new String creates a separate String object with the same characters.
            obj.setTModelKey(new String(value));
        }
    }

    private Map readAttributes(Attributes attributes)
    {
        Map map=new HashMap();
        // Attributes.getValue returns null for a missing attribute, so the map always holds this
        // key, possibly with a null value.
        map.put(_TMODELKEY,attributes.getValue("tModelKey"));
        return map;
    }
    public String getMechanismType()
    {
        return null;
    }
    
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
