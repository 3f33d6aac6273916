/*
 * Converts TModelList to and from XML. generic, operator and truncated travel as unqualified
 * attributes, and tModelInfos is the single child element in the urn:uddi-org:api namespace.
 * getAttributes builds the attribute list from the non-null properties, and serialize writes only
 * the tModelInfos element. deserialize verifies the target type, reads the three attribute values
 * into a QName-keyed map, creates the object, applies the map and then reads tModelInfos.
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

public class TModelListMarshaler implements Marshaler
{
    /**
     * The first three names are map keys shared by readAttributes and deserializeAttributes; the
     * last one names the child element.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");    
    
    private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
    
    private static final QName _TRUNCATED = new QName("urn:uddi-org:api", "truncated");

    private static final QName _TMODELINFOS = new QName("urn:uddi-org:api", "tModelInfos");
    static java.lang.Class tModelListClass;
    static java.lang.Class tModelInfosClass;

    public void serialize(OutputStream os, Object obj) throws IOException
    {
        TModelList objTyped=(TModelList)obj;

        // The tModelInfos element is written on every call, with no null check on the property.
        os.writeObject(objTyped.getTModelInfos(),_TMODELINFOS.getNamespaceURI(),_TMODELINFOS.getLocalPart(),"urn:uddi-org:api","TModelInfos");
    }

    public Object deserialize(InputStream is, Class type) throws IOException
    {
        if (!(tModelListClass!=null?tModelListClass:(tModelListClass=loadClass("com.syrorio.uddi.api.TModelList"))).isAssignableFrom(type))
        {
            throw new ServiceException("can not deserialize "+type.getName());
        }
        Map map=readAttributes(is.getAttributes());
        TModelList obj=null;
        try
        {
            obj=(TModelList)type.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating "+type.getName());
        }
        deserializeAttributes(obj, map);
         
        Map map1=null;
        QName unexpectedName=null;
        QName actualName=null;
        com.syrorio.jbroker.web.QName nextName=is.peek();

        // This read has no peek match around it, so deserialize expects a tModelInfos element to
        // follow on every call.
        obj.setTModelInfos((TModelInfos)is.readObject((tModelInfosClass!=null)?tModelInfosClass:(tModelInfosClass=loadClass("com.syrorio.uddi.api.TModelInfos")), _TMODELINFOS.getNamespaceURI(),_TMODELINFOS.getLocalPart(),"urn:uddi-org:api","TModelInfos"));

        return obj;
    }
    public Attribute[] getAttributes(Object obj)
    {
        QName name=null;
        String value=null;
        List list=new ArrayList();
        Object attributes=null;
        Class objClass=null;
        TModelList objTyped=(TModelList)obj;
        // Each attribute is added only when its property is non-null, so the array holds zero to
        // three entries, always in the order generic, operator, truncated.
        if(objTyped.getGeneric()!=null)
        {
            name=new QName("","generic");
            value=objTyped.getGeneric();
            list.add(new Attribute(name,value));            
        }
        if (objTyped.getOperator() != null)
        {
            name=new QName("","operator");
            value=objTyped.getOperator();
            list.add(new Attribute(name,value));
        }
        if(objTyped.getTruncated()!=null)
        {
            name=new QName("","truncated");
            // Truncated is written as its String.valueOf text and read back in
            // deserializeAttributes through Truncated.fromString.
            value=String.valueOf(objTyped.getTruncated());
            list.add(new Attribute(name,value));            
        }
        Attribute[] ret=new Attribute[list.size()];
        list.toArray(ret);
        return ret;
    }
    private void deserializeAttributes(TModelList obj, Map map) throws IOException
    {       
        String value=null;
        // Each key is read and then removed, and a null value leaves that property unset. For
        // example, an element carrying only operator="op" gives the map {generic: null, operator:
        // "op", truncated: null}, so only setOperator is called.
        value=(String)map.get(_GENERIC);
        map.remove(_GENERIC);
        if(value!=null)
        {
            obj.setGeneric(new String(value));
        }
        value=(String)map.get(_OPERATOR);
        map.remove(_OPERATOR);
        if (value != null)
        {
            obj.setOperator(new String(value));
        }
        value=(String)map.get(_TRUNCATED);
        map.remove(_TRUNCATED);
        if(value!=null)
        {
            obj.setTruncated(Truncated.fromString(value));            
        }
    }

    private Map readAttributes(Attributes attributes)
    {
        Map map=new HashMap();
        // All three keys are put on every call, with null for a missing attribute, which
        // deserializeAttributes treats as unset.
        map.put(_GENERIC,attributes.getValue("generic"));
        map.put(_OPERATOR,attributes.getValue("operator"));
        map.put(_TRUNCATED,attributes.getValue("truncated"));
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
