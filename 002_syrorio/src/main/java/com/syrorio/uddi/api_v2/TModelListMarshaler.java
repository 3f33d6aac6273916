/*
 * Converts TModelList beans to and from UDDI v2 XML through the broker's Marshaler streams.
 * Generic, operator and truncated travel as attributes: getAttributes emits them when writing, and
 * readAttributes collects them into a map keyed by namespaced QName that deserializeAttributes
 * then applies. The body holds one tModelInfos child element, which serialize writes and
 * deserialize reads after the attributes. Class objects are looked up by name on first use and
 * cached in static fields.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class TModelListMarshaler
    implements Marshaler
{
    public TModelListMarshaler() { }

    public void serialize(OutputStream ostream, Object obj)
        throws IOException
    {
        // Writes only the tModelInfos element, because the other three fields go out as
        // attributes.
        TModelList bean = (TModelList)obj;
        ostream.writeObject(bean.getTModelInfos(), _TMODELINFOS.getNamespaceURI(), _TMODELINFOS.getLocalPart(), "urn:uddi-org:api_v2", "tModelInfos");
    }

    public Object deserialize(InputStream istream, Class cls)
        throws IOException
    {
        // The requested class must be TModelList or a subclass, and this check runs before the
        // stream is touched.
        if(!(tModelListClass == null ? tModelListClass = loadClass("com.syrorio.uddi.api_v2.TModelList") : tModelListClass).isAssignableFrom(cls))
            throw new ServiceException("can not deserialize " + cls.getName());
        // Attributes are captured before the child element is read.
        Map attributes = readAttributes(istream.getAttributes());
        TModelList obj = null;
        try
        {
            // Any instantiation failure, including a constructor that cannot be accessed, is
            // reported as a ServiceException naming the class.
            obj = (TModelList)cls.newInstance();
        }
        catch(Throwable t)
        {
            throw new ServiceException("error instantiating " + cls.getName());
        }
        deserializeAttributes(obj, attributes);
        istream.peek();
        // Reads tModelInfos without first comparing the peeked element name, so the stream is
        // expected to hold that element next.
        obj.setTModelInfos((TModelInfos)istream.readObject((tModelInfosClass == null ? tModelInfosClass = loadClass("com.syrorio.uddi.api_v2.TModelInfos") : tModelInfosClass), _TMODELINFOS.getNamespaceURI(), _TMODELINFOS.getLocalPart(), "urn:uddi-org:api_v2", "tModelInfos"));
        return obj;
    }

    public Attribute[] getAttributes(Object obj)
    {
        QName name = null;
        String value = null;
        ArrayList attributes = new ArrayList();
        TModelList bean = (TModelList)obj;
        // Null fields are left out, so a bean with all three fields null yields an empty array.
        if(bean.getGeneric() != null)
        {
            // Attribute names have an empty namespace, which matches the bare local names that
            // readAttributes looks up.
            name = new QName("", "generic");
            value = bean.getGeneric();
            attributes.add(new Attribute(name, value));
        }
        if(bean.getOperator() != null)
        {
            name = new QName("", "operator");
            value = bean.getOperator();
            attributes.add(new Attribute(name, value));
        }
        if(bean.getTruncated() != null)
        {
            name = new QName("", "truncated");
            // Writes truncated as String.valueOf of the Truncated value, and deserializeAttributes
            // turns it back with Truncated.fromString.
            value = String.valueOf(bean.getTruncated());
            attributes.add(new Attribute(name, value));
        }
        Attribute array[] = new Attribute[attributes.size()];
        attributes.toArray(array);
        return array;
    }

    private void deserializeAttributes(TModelList obj, Map attributes)
        throws IOException
    {
        String str = null;
        str = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        // A null entry means the attribute was absent, so the field keeps its default null.
        if(str != null)
            obj.setGeneric(new String(str));
        str = (String)attributes.get(_OPERATOR);
        attributes.remove(_OPERATOR);
        if(str != null)
            obj.setOperator(new String(str));
        str = (String)attributes.get(_TRUNCATED);
        attributes.remove(_TRUNCATED);
        if(str != null)
            obj.setTruncated(Truncated.fromString(str));
    }

    /**
     * Looks up values by bare local name but stores them under the namespaced QNames that
     * deserializeAttributes reads with.
     */
    private Map readAttributes(Attributes attrs)
    {
        Map attributes = new HashMap();
        String str = null;
        str = attrs.getValue("generic");
        attributes.put(_GENERIC, str);
        str = attrs.getValue("operator");
        attributes.put(_OPERATOR, str);
        str = attrs.getValue("truncated");
        attributes.put(_TRUNCATED, str);
        return attributes;
    }

    public String getMechanismType()
    {
        return null;
    }

    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _OPERATOR = new QName("urn:uddi-org:api_v2", "operator");
    private static final QName _TRUNCATED = new QName("urn:uddi-org:api_v2", "truncated");
    private static final QName _TMODELINFOS = new QName("urn:uddi-org:api_v2", "tModelInfos");
    static Class tModelListClass;
    static Class tModelInfosClass;
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, so deserialize need not declare it.
     */
    static Class loadClass(String cls)
    {
        try
        {
            return Class.forName(cls);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
