/*
 * Converts ConfigOptionType to and from its XML form through the web-services marshaling streams.
 * serialize writes name, selectionParms and configurationEndpoint as child elements in that order,
 * and deserialize reads them back in the same order, so the two sequences must change together.
 * Element names come from the QName constants in the Configurator.xsd namespace. The two strings
 * are typed as XML Schema strings, and the endpoint is typed as ConfigurationEndpointType from the
 * Configuration.xsd namespace.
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

public class ConfigOptionTypeMarshaler
    implements Marshaler
{
    
    /**
     * Shared by serialize and deserialize; the local parts must match the schema element names.
     */
    private static final QName _NAME = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "name");
    private static final QName _SELECTIONPARMS = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "selectionParms");
    private static final QName _CONFIGURATIONENDPOINT = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "configurationEndpoint");
    
    public ConfigOptionTypeMarshaler() {
    }
    
    public void serialize(OutputStream os, Object obj)
        throws IOException
    {
        // An argument of any other type fails here with ClassCastException.
        ConfigOptionType jbObj = (ConfigOptionType)obj;
        
        // Checked again because an instance made with the no-argument constructor may still hold
        // nulls. A null in a later field is found only after the earlier fields have already been
        // written to os.
        if (jbObj.getName() == null) {
            throw new IllegalArgumentException("value can not be null for name");
        }
        
        os.writeObject(jbObj.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        
        if (jbObj.getSelectionParms() == null) {
            throw new IllegalArgumentException("value can not be null for selectionParms");
        }
        
        os.writeObject(jbObj.getSelectionParms(), _SELECTIONPARMS.getNamespaceURI(), _SELECTIONPARMS.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        
        if (jbObj.getConfigurationEndpoint() == null) {
            throw new IllegalArgumentException("value can not be null for configurationEndpoint");
        }
        
        // The endpoint is written under the ConfigurationEndpointType type name in the
        // Configuration.xsd namespace, which matches its Java class in the configuration package.
        os.writeObject(jbObj.getConfigurationEndpoint(), _CONFIGURATIONENDPOINT.getNamespaceURI(), _CONFIGURATIONENDPOINT.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointType");
        
    }
    
    public Object deserialize(InputStream is, Class cls)
        throws IOException
    {
        // Accepts ConfigOptionType or any subclass; any other class is refused with
        // ServiceException before any input is read.
        if (!(configOptionTypeClass != null ? configOptionTypeClass : (configOptionTypeClass = classForName("com.novell.wsi.scm.configurator.ConfigOptionType"))).isAssignableFrom(cls))
        {
            throw new ServiceException("can not deserialize " + cls.getName());
        }
        
        ConfigOptionType jbObj = null;
        try {
            // Needs an accessible no-argument constructor; any Throwable raised during creation
            // becomes a ServiceException naming the class.
            jbObj = (ConfigOptionType)cls.newInstance();
        }
        catch (Throwable t) {
            throw new ServiceException("error instantiating " + cls.getName());
        }
        
        // For element deserializers
        Object tmpObj = null;
        
        // process element deserializers
        tmpObj = is.peek();
        // Reads must follow the element order used by serialize. If readObject yields null, the
        // setter throws IllegalArgumentException and no object is returned.
        jbObj.setName((java.lang.String)is.readObject((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
                _NAME.getNamespaceURI(), _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));
        
        tmpObj = is.peek();
        jbObj.setSelectionParms((java.lang.String)is.readObject((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
                _SELECTIONPARMS.getNamespaceURI(), _SELECTIONPARMS.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));
        
        tmpObj = is.peek();
        // The endpoint is decoded as ConfigurationEndpointType, and that class is resolved by name
        // and cached in configurationEndpointTypeClass on first use.
        jbObj.setConfigurationEndpoint((com.novell.wsi.scm.configuration.ConfigurationEndpointType)is.readObject((configurationEndpointTypeClass != null ? configurationEndpointTypeClass : (configurationEndpointTypeClass = classForName("com.novell.wsi.scm.configuration.ConfigurationEndpointType"))),
                _CONFIGURATIONENDPOINT.getNamespaceURI(), _CONFIGURATIONENDPOINT.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointType"));
        
        return jbObj;
    }
    
    /**
     * Returns null in every case, because all three fields travel as child elements and none as
     * attributes. The cast still throws ClassCastException for an argument that is not a
     * ConfigOptionType.
     */
    public Attribute [] getAttributes(Object obj) {
        Object anonObj = null;
        ArrayList al = new ArrayList();
        
        Attribute [] attrs = null;
        ConfigOptionType jbObj = (ConfigOptionType)obj;
        
        return attrs;
    }
    private void deserializeAttributes(ConfigOptionType jbObj, Map atts) throws IOException {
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
     * Same lookup as ConfigOptionType.classForName: a missing class surfaces as
     * NoClassDefFoundError.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    
    /**
     * Class caches that are filled lazily; each stays null until its first lookup.
     */
    static Class configOptionTypeClass;
    static Class stringClass;
    static Class configurationEndpointTypeClass;
}
