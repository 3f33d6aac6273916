/*
 * Converts ConfigOptionsType to and from XML through the web-services marshaling streams.
 * serialize hands the whole ConfigOptionType array to the output stream under the configOption
 * element with the ConfigOptionType schema type. deserialize asks the input stream for a
 * ConfigOptionType[] under the same element name and type, then stores it through the setter,
 * which enforces the non-empty rule.
 */
package com.novell.wsi.scm.configurator;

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

public class ConfigOptionsTypeMarshaler
    implements Marshaler
{
    
    /**
     * Used for both writing and reading; the configOption element lives in the Configurator.xsd
     * namespace.
     */
    private static final QName _CONFIGOPTION = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "configOption");
    
    public ConfigOptionsTypeMarshaler() {
    }
    
    public void serialize(OutputStream os, Object obj)
        throws IOException
    {
        ConfigOptionsType jbObj = (ConfigOptionsType)obj;
        
        // A default-constructed ConfigOptionsType still holds null here; this check stops it
        // before anything is written.
        if (jbObj.getConfigOption() == null) {
            throw new IllegalArgumentException("value can not be null for configOption");
        }
        
        // The schema type given is ConfigOptionType, the element type, while the value passed is
        // the whole array.
        os.writeObject(jbObj.getConfigOption(), _CONFIGOPTION.getNamespaceURI(), _CONFIGOPTION.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "ConfigOptionType");
        
    }
    
    public Object deserialize(InputStream is, Class cls)
        throws IOException
    {
        // Accepts ConfigOptionsType or a subclass; any other class gets a ServiceException before
        // any input is read.
        if (!(configOptionsTypeClass != null ? configOptionsTypeClass : (configOptionsTypeClass = classForName("com.novell.wsi.scm.configurator.ConfigOptionsType"))).isAssignableFrom(cls))
        {
            throw new ServiceException("can not deserialize " + cls.getName());
        }
        
        ConfigOptionsType jbObj = null;
        try {
            // Relies on a no-argument constructor; any Throwable is replaced by a ServiceException
            // naming the class.
            jbObj = (ConfigOptionsType)cls.newInstance();
        }
        catch (Throwable t) {
            throw new ServiceException("error instantiating " + cls.getName());
        }
        
        // For element deserializers
        Object tmpObj = null;
        
        // process element deserializers
        tmpObj = is.peek();
        // The class name is the JVM descriptor for ConfigOptionType[] and is cached after the
        // first lookup. A null or zero-length result makes setConfigOption throw
        // IllegalArgumentException.
        jbObj.setConfigOption((com.novell.wsi.scm.configurator.ConfigOptionType[])is.readObject((configOptionTypeArrayClass != null ? configOptionTypeArrayClass : (configOptionTypeArrayClass = classForName("[Lcom.novell.wsi.scm.configurator.ConfigOptionType;"))),
                _CONFIGOPTION.getNamespaceURI(), _CONFIGOPTION.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "ConfigOptionType"));
        
        return jbObj;
    }
    
    /**
     * Returns null in every case, since the only field travels as an element. The cast rejects
     * other types with ClassCastException.
     */
    public Attribute [] getAttributes(Object obj) {
        Object anonObj = null;
        ArrayList al = new ArrayList();
        
        Attribute [] attrs = null;
        ConfigOptionsType jbObj = (ConfigOptionsType)obj;
        
        return attrs;
    }
    private void deserializeAttributes(ConfigOptionsType jbObj, Map atts) throws IOException {
        Object tmpObj = null;
        
    }
    private Map readAttributes(Attributes atts) {
        Map attsMap = new HashMap();
        
        
        return attsMap;
    }
    
    // Marshaler interface
    public String getMechanismType() {
        return null;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy lookups
     * above need no try block.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    
    static Class configOptionsTypeClass;
    static Class configOptionTypeArrayClass;
}
