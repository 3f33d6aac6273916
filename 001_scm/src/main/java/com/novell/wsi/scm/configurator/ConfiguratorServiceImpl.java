/*
 * Client-side JAX-RPC service that hands out callable configurator ports. A static initializer
 * fills shared tables: interface and port name to stub class name, per-method call metadata in
 * _classInfo, and the same fourteen type-mapping entries the server skeleton uses. Each instance
 * imports those mappings into its registry; initialize then builds a prepared Call per port and
 * gives every port an empty handler chain. The getPort overloads prefer a named stub class and
 * fall back to the inherited metadata-driven path. getConfiguratorPort chains these fallbacks, so
 * the port can still be produced when the explicit port lookup fails.
 */
package com.novell.wsi.scm.configurator;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

public class ConfiguratorServiceImpl
    extends ServiceImpl
    implements ConfiguratorService
{
    /**
     * Static, so setProxyMode on any instance changes the mode for all instances; starts true.
     */
    static boolean _proxy = true;

    final static HashMap _intfMapping = new HashMap();
    final static HashMap _intfBinding = new HashMap();
    final static HashMap _portBinding = new HashMap();
    final static HashMap _portMapping = new HashMap();
    final static HashMap _classInfo   = new HashMap();

    final static Properties _tmprops = new Properties();

    /**
     * Per-port lists of prepared Call objects, keyed by port QName; transient, hence rebuilt by
     * readObject.
     */
    private transient HashMap _calls = new HashMap();

    /**
     * Lazily cached Class objects, each filled on first use through the x == null ? (x =
     * loadClass(...)) : x pattern repeated below.
     */
    static Class remoteClass;
    static Class configuratorPortTypeClass;
    static Class configOptionsTypeClass;

    static
    {
        // Loading the interface here means a missing ConfiguratorPortType class fails
        // initialization of this whole class with NoClassDefFoundError.
        _intfMapping.put(configuratorPortTypeClass == null ? (configuratorPortTypeClass = loadClass("com.novell.wsi.scm.configurator.ConfiguratorPortType")) : configuratorPortTypeClass,
                         "com.novell.wsi.scm.configurator.ConfiguratorBinding_Stub");

        _portMapping.put(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl", "ConfiguratorPort"),
                         "com.novell.wsi.scm.configurator.ConfiguratorBinding_Stub");

        // _classInfo maps interface name to method name to a map with three entries: Properties
        // holding the SOAPAction, Param0 describing the refresh parameter and Result describing
        // the configOptions return; the inout codes are passed through unchanged.
        HashMap classInfo = new HashMap();

        HashMap ms = new HashMap();

        Properties mp = new Properties();

        // The action keeps its surrounding quotes and equals the key in the skeleton's action
        // table; if the two ever differ, server dispatch falls back to the method name.
        mp.setProperty("jbroker.web.soap.action", "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl/getConfigurationOptions\"");

        ms.put("Properties", mp);

        // mp is reassigned rather than cleared, because ms keeps a reference to each Properties
        // object already put.
        mp = new Properties();
        mp.setProperty("jbroker.web.parameter.name", "refresh");
        mp.setProperty("jbroker.web.parameter.inout", "1");

        ms.put("Param0", mp);

        mp = new Properties();
        mp.setProperty("jbroker.web.parameter.name", "configOptions");
        mp.setProperty("jbroker.web.parameter.inout", "2");

        ms.put("Result", mp);

        classInfo.put("getConfigurationOptions", ms);

        _classInfo.put("com.novell.wsi.scm.configurator.ConfiguratorPortType", classInfo);

      // tm4: detail

      _tmprops.put("tm4",
      "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");

      // tm3: Header

      _tmprops.put("tm3",
      "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");

      // tm2: Fault

      _tmprops.put("tm2",
      "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");

      // tm13: ConfigOptionsType

      _tmprops.put("tm13",
      "com.novell.wsi.scm.configurator.ConfigOptionsType com.novell.wsi.scm.configurator.ConfigOptionsTypeMarshaler com.novell.wsi.scm.configurator.ConfigOptionsTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd ConfigOptionsType none");

      // tm1: Envelope

      _tmprops.put("tm1",
      "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");

      // tm12: ConfigOptionType

      _tmprops.put("tm12",
      "com.novell.wsi.scm.configurator.ConfigOptionType com.novell.wsi.scm.configurator.ConfigOptionTypeMarshaler com.novell.wsi.scm.configurator.ConfigOptionTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd ConfigOptionType none");

      // tm0: Body

      _tmprops.put("tm0",
      "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");

      // tm11: ConfiguratorFailedFault

      _tmprops.put("tm11",
      "com.novell.wsi.scm.configurator.ConfiguratorFailedFault com.novell.wsi.scm.configurator.ConfiguratorFailedFaultMarshaler com.novell.wsi.scm.configurator.ConfiguratorFailedFaultMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl ConfiguratorFailedFault none");

      // tm10: ConfigurationType

      _tmprops.put("tm10",
      "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");

      // tm9: ConfigurationFaultType

      _tmprops.put("tm9",
      "com.novell.wsi.scm.configuration.ConfigurationFaultType com.novell.wsi.scm.configuration.ConfigurationFaultTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");

      // tm8: ConfigurationEndpointType

      _tmprops.put("tm8",
      "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");

      // tm7: ConfigurationEndpointRole

      _tmprops.put("tm7",
      "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");

      // tm6: MustUnderstand

      _tmprops.put("tm6",
      "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");

      // tm5: EncodingStyle

      _tmprops.put("tm5",
      "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");

    }

    /**
     * Type mappings are imported before initialize, so the registry is already populated when
     * createCalls builds the Call objects; an import failure becomes an unchecked JAXRPCException
     * carrying only the original message.
     */
    public ConfiguratorServiceImpl()
    {
        super(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl", "ConfiguratorService"));

        try
        {
            _typeMappingRegistry.importTypeMappings(_tmprops);
        }
        catch (Exception e)
        {
            throw new JAXRPCException("failed to populate default type mapping registry: " + e.getMessage());
        }

        initialize();
    }

    /**
     * Replacing _calls first discards earlier Call objects, since addCall only appends; rerunning
     * therefore leaves exactly one Call per operation.
     */
    public void initialize()
    {
        try
        {
            _calls = new HashMap();
            createCalls();
        }
        catch (ServiceException e)
        {
            throw new JAXRPCException("failed to create the call objects: " + e.getMessage());
        }

        // A single empty list instance is shared by all ports returned from getPorts.
        ArrayList handlerChain = new ArrayList ();

        for (Iterator i = getPorts (); i.hasNext (); )
        {
            getHandlerRegistry ().setHandlerChain ((QName) i.next (), handlerChain);
        }
    }

    /**
     * Port names come from the static _portMapping keys, so the only port reported is
     * ConfiguratorPort.
     */
    public Iterator getPorts()
    {
        return _portMapping.keySet().iterator();
    }

    public void setProxyMode(boolean mode)
    {
        _proxy = mode;
    }

    public boolean getProxyMode()
    {
        return _proxy;
    }

    /**
     * A fixed file URL; a MalformedURLException is swallowed, and the method then returns null.
     */
    public URL getWSDLDocumentLocation()
    {
        URL wsdlDocumentLocation = null;

        try
        {
            wsdlDocumentLocation = new URL("file:/export/home/builder/Novell_WSI_SampleApp_1.0/build/wsdl/Configurator.wsdl");
        }
        catch (MalformedURLException e)
        {
        }

        return wsdlDocumentLocation;
    }

    /**
     * Checks in order for a null interface, then for an interface not assignable to
     * java.rmi.Remote, both raising ServiceException. ConfiguratorPortType has a stub class name
     * in _intfMapping and is built from that name; any other Remote interface goes to the
     * inherited overload driven by _classInfo with no port name.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException
    {
        if (serviceEndpointInterface == null)
        {
            throw new ServiceException("No Service class specified.");
        }

        if (!(remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceEndpointInterface))
        {
            throw new ServiceException("Class is not a valid Interface.");
        }

        String className = (String) _intfMapping.get(serviceEndpointInterface);

        Binding binding = (Binding) _intfBinding.get(serviceEndpointInterface);

        if (className == null)
        {
            return getPort(serviceEndpointInterface, binding, _classInfo, _typeMappingRegistry, (QName) null);
        }
        else
        {
            return getPort(className, binding, _typeMappingRegistry);
        }
    }

    /**
     * Uses the shared proxy mode, which is true unless setProxyMode changed it.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException
    {
        return getPort(portName, serviceEndpointInterface, getProxyMode());
    }

    /**
     * With proxy on and an interface given, the port is built from the interface and _classInfo.
     * Otherwise a null port name needs a Remote interface, a known port name builds its stub, and
     * an unknown name or a stub failure retries as getPort(null, interface). Example:
     * getConfiguratorPort passes (ConfiguratorPort, null, false), so className is the stub name;
     * if that build throws, the retry reaches this method with both arguments null and throws No
     * Service class specified.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface, boolean proxy) throws ServiceException
    {
        if (!proxy || serviceEndpointInterface == null)
        {
            if (portName == null)
            {
                if (serviceEndpointInterface == null)
                {
                    throw new ServiceException("No Service class specified.");
                }
                else if (!((remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceEndpointInterface)))
                {
                    throw new ServiceException("Class is not a valid Interface.");
                }
                else
                {
                    return getPort(serviceEndpointInterface, (Binding) _intfBinding.get(serviceEndpointInterface), _classInfo, _typeMappingRegistry, portName);
                }
            }
            String className = (String) _portMapping.get(portName);
            Binding binding = (Binding) _portBinding.get(portName);
            if (className == null)
            {
                // The retry cannot recurse again: with a null port name every path either throws
                // or uses the interface-based overload.
                return getPort((QName) null, serviceEndpointInterface);
            }
            else
            {
                try
                {
                    return getPort(className, binding, portName, _typeMappingRegistry);
                }
                catch (Exception e)
                {
                    return getPort((QName) null, serviceEndpointInterface);
                }
            }
        }
        else
        {
            if (!((remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceEndpointInterface)))
            {
                throw new ServiceException("Class is not a valid Interface.");
            }
            return getPort(serviceEndpointInterface, (Binding) _intfBinding.get(serviceEndpointInterface), _classInfo, _typeMappingRegistry, portName);
        }
    }

    /**
     * Rejects a null or unknown port name; otherwise returns a new array of the stored Calls, so
     * callers can reorder or replace entries without touching _calls, though the Call objects
     * themselves are shared.
     */
    public Call[] getCalls(QName portName) throws ServiceException
    {
        if (portName == null)
        {
            throw new ServiceException("PortName not specified");
        }
        else if (!_calls.containsKey(portName))
        {
            throw new ServiceException("Invalid PortName");
        }
        ArrayList calls = (ArrayList) _calls.get(portName);
        if (calls == null)
        {
            return null;
        }
        return (Call[]) calls.toArray(new Call[calls.size()]);
    }

    /**
     * Creates the port's list on first use and appends without checking for duplicates.
     */
    private void addCall(QName portName, Call call)
    {
        ArrayList calls = (ArrayList) _calls.get(portName);
        if (calls == null)
        {
            calls = new ArrayList();
            _calls.put(portName, calls);
        }
        calls.add(call);
    }

    /**
     * The explicit stub for ConfiguratorPort is tried with proxy off; any Exception, including a
     * ClassCastException from the cast, switches to the interface-based getPort, whose own failure
     * propagates to the caller.
     */
    public ConfiguratorPortType getConfiguratorPort() throws ServiceException
    {
        try
        {
            return (ConfiguratorPortType) getPort(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl", "ConfiguratorPort"), (Class) null, false);
        }
        catch (Exception e)
        {
            return (ConfiguratorPortType) getPort((configuratorPortTypeClass == null ? (configuratorPortTypeClass = loadClass("com.novell.wsi.scm.configurator.ConfiguratorPortType")) : configuratorPortTypeClass));
        }
    }

    /**
     * Builds the single getConfigurationOptions Call for ConfiguratorPort: one IN boolean
     * parameter refresh, a return element configOptions mapped to ConfigOptionsType, and standard
     * JAX-RPC properties for document style, no encoding style and the quoted SOAPAction that the
     * skeleton's action table matches.
     */
    private void createCalls()
        throws ServiceException
    {
        Call call = null;

        call = createCall(
                    new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl",
                              "ConfiguratorPort"),
                    new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl",
                              "getConfigurationOptions"));

        // The first argument is the parameter name in {namespace}local form; the QName passed
        // second is the JAX-RPC xmlType argument.
        call.addParameter("{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd}refresh", new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", "refresh"), boolean.class, ParameterMode.IN);

        call.setReturnType(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd",
                                     "configOptions"),
                           (configOptionsTypeClass == null ? (configOptionsTypeClass = loadClass("com.novell.wsi.scm.configurator.ConfigOptionsType")) : configOptionsTypeClass));

        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl/getConfigurationOptions\"");

        addCall(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl", "ConfiguratorPort"), call);
    }

    /**
     * Deserialization hook: rebuilds the transient _calls map and the handler chains by rerunning
     * initialize.
     */
    private void readObject(ObjectInputStream is) throws Exception
    {
        this.initialize();
    }

    /**
     * Class.forName resolves through this class's own loader; ClassNotFoundException becomes
     * NoClassDefFoundError, an Error, so callers in static initializers and in the field caches
     * need no try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
}
