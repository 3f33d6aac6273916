/*
 * Server-side dispatcher for the configurator port type: a servlet skeleton that turns an incoming
 * SOAP request into a call of the abstract getConfigurationOptions and writes the result or fault
 * back as a reply. Static tables built once at class load map a SOAPAction string, or failing that
 * a method name, to an operation index. A set of type-mapping entries is also built there, and
 * each constructor imports it into its own registry. _invoke resolves the index, reads the single
 * boolean parameter as literal XML, calls the operation, and turns declared faults, remote errors
 * and any other throwable, including a failed dispatch, into exception replies. Subclasses supply
 * the operation itself.
 */
package com.novell.wsi.scm.configurator;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class ConfiguratorPortType_ServiceSkeleton
    extends ServletSkeleton
    implements com.novell.wsi.scm.configurator.ConfiguratorPortType

{

    private final static String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl";
    private final static String portName = "ConfiguratorPortType";

    /**
     * The port type's namespace and local name, combined into the QName handed to the superclass
     * constructor.
     */
    private final static QName _portType =
    new QName(portNs, portName);

    public ConfiguratorPortType_ServiceSkeleton()
    {
        super(_portType);

        _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
        _setProperty("version", "1.1");

        // setup the default type mapping registry

        try
        {
            // Each instance gets its own registry filled from the shared static _tmprops; static
            // initialization has finished before any constructor runs, so the table is complete
            // here.
            final TypeMappingRegistry defaultTypeMappingRegistry =
                new DefaultTypeMappingRegistry();

            defaultTypeMappingRegistry.importTypeMappings(_tmprops);

            _setTypeMappingRegistry(defaultTypeMappingRegistry);
        }
        catch (Exception e)
        {
            // This ServiceException is unchecked, since the constructor declares no throws clause;
            // only the cause's message is kept, not its stack trace.
            throw new ServiceException("failed to populate "
                                       + "default type mapping registry: "
                                       + e.getMessage());
        }
    }

    /**
     * _atable maps a SOAPAction value, stored with its surrounding double quotes, to an operation
     * index; _mtable maps a method name to the same kind of index. Both hold only index 0.
     */
    private static Map _atable;
    private static Map _mtable;

    /**
     * Type-mapping entries keyed tm0 to tm13, fourteen in all; each value is a space-separated
     * string of Java class, two marshaler class names, XML namespace, local name and a trailing
     * none field.
     */
    static final Properties _tmprops;

    static
    {
        _atable =
            new HashMap();

        _atable.put("\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl/getConfigurationOptions\"", new Integer(0));

        _mtable =
            new HashMap();

        _mtable.put("refresh", new Integer(0));

        // Assigned inside the expression so the final static field and the local alias tp are the
        // same Properties object; insertion order does not matter because Properties is a
        // Hashtable.
        final Properties tp =
            (_tmprops = new Properties());

        // tm4: detail

        tp.put("tm4",
"com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");

        // tm3: Header

        tp.put("tm3",
"com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");

        // tm2: Fault

        tp.put("tm2",
"com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");

        // tm13: ConfigOptionsType

        tp.put("tm13",
"com.novell.wsi.scm.configurator.ConfigOptionsType com.novell.wsi.scm.configurator.ConfigOptionsTypeMarshaler com.novell.wsi.scm.configurator.ConfigOptionsTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd ConfigOptionsType none");

        // tm1: Envelope

        tp.put("tm1",
"com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");

        // tm12: ConfigOptionType

        tp.put("tm12",
"com.novell.wsi.scm.configurator.ConfigOptionType com.novell.wsi.scm.configurator.ConfigOptionTypeMarshaler com.novell.wsi.scm.configurator.ConfigOptionTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd ConfigOptionType none");

        // tm0: Body

        tp.put("tm0",
"com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");

        // tm11: ConfiguratorFailedFault

        tp.put("tm11",
"com.novell.wsi.scm.configurator.ConfiguratorFailedFault com.novell.wsi.scm.configurator.ConfiguratorFailedFaultMarshaler com.novell.wsi.scm.configurator.ConfiguratorFailedFaultMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl ConfiguratorFailedFault none");

        // tm10: ConfigurationType

        tp.put("tm10",
"com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");

        // tm9: ConfigurationFaultType

        tp.put("tm9",
"com.novell.wsi.scm.configuration.ConfigurationFaultType com.novell.wsi.scm.configuration.ConfigurationFaultTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");

        // tm8: ConfigurationEndpointType

        tp.put("tm8",
"com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");

        // tm7: ConfigurationEndpointRole

        tp.put("tm7",
"com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");

        // tm6: MustUnderstand

        tp.put("tm6",
"com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");

        // tm5: EncodingStyle

        tp.put("tm5",
"com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
    }

    /**
     * Resolves the operation in three steps, first match winning: the raw SOAPAction, the same
     * action wrapped in double quotes, then the method name. For example, an action sent without
     * quotes misses the first lookup and hits the second. A request with no action becomes the
     * quoted text null, misses both lookups, and is dispatched by method name.
     */
    public ServerResponse _invoke(ServerRequest _req)
        throws IOException
    {
        ServerResponse _res = null;

        String _encodingStyleURI     = "literal";
        String _uri                  = "soap";

        try
        {
            Integer _midx  = null;
            String  action = _req.getAction();

            if (action != null)
            {
                _midx = (Integer) _atable.get(action);
            }

            if (_midx == null)
            {
                action = "\"" + action + "\"";

                _midx = (Integer) _atable.get(action);
            }

            if (_midx == null)
            {
                final String method = _req.getMethod();
                // A null method name is looked up as ___void, which has no entry, so such a
                // request falls to the else branch below.
                _midx = (Integer) _mtable.get(method != null ? method : "___void");
            }

            if (_midx != null)
            {
                final int idx = _midx.intValue();

                // Both tables only hold index 0, so this one case covers every request that
                // resolves.
                switch (idx)
                {
                    case 0:
                    {
                        try
                        {
                            // Set before readObject so the parameter is read with the literal
                            // style.
                            _req.setEncodingStyleURI(_encodingStyleURI);

                            // Reads element refresh from the configurator schema namespace; if
                            // readObject returns null or a non-Boolean, the cast or unboxing
                            // throws and the outer Throwable handler turns that into a generic
                            // exception reply.
                            final boolean _p0 =
                            ((Boolean)
                             _req.readObject(boolean.class,
                                             "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd",
                                             "refresh")).booleanValue();

                            // The reply is only created after the operation returns, so a thrown
                            // fault never leaves a half-built normal reply behind.
                            final com.novell.wsi.scm.configurator.ConfigOptionsType _rtn =
                            getConfigurationOptions(_p0);

                            _res = _req.createReply();
                            // The result goes out as element configOptions of schema type
                            // ConfigOptionsType, both in the configurator schema namespace.
                            _res.writeObject(_rtn,
                                             "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd",
                                             "configOptions",
                                             "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd",
                                             "ConfigOptionsType");
                        }
                        catch (com.novell.wsi.scm.configurator.ConfiguratorFailedFault _fault)
                        {
                            // The declared fault carries its configError string as the fault
                            // detail, under element configError.
                            _res = _req.createExceptionReply();
                            final String _detail =
                            _fault.getConfigError();
                            _res.writeException(_fault,
                                                _detail,
                                                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd",
                                                "configError");
                        }
                        catch (RemoteException _rex)
                        {
                            // Remote errors get no detail and are labelled RemoteException in the
                            // WSDL namespace.
                            _res = _req.createExceptionReply();
                            _res.writeException(_rex,
                                                null,
                                                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl",
                                                "RemoteException");
                        }
                    }
                    break;
                }
            }
            else
            {
                // Thrown inside the try, so it is caught below and the client receives an
                // exception reply instead of the servlet seeing an exception.
                throw new ServiceException("unable to dispatch SOAP request");
            }
        }
        catch (Throwable t)
        {
            // Any value of the SOAP_DEBUG system property, even an empty one, turns on stack-trace
            // printing to standard error.
            if (System.getProperty("SOAP_DEBUG") != null)
            {
                t.printStackTrace();
            }

            // Generic fallback with no detail and the label exception, used for dispatch failures,
            // parameter-read errors and anything else not caught above.
            _res = _req.createExceptionReply();
            _res.writeException(t, null, "exception");
        }

        return _res;
    }

    /**
     * Answers true for every operation name, matching the document-style Call that
     * ConfiguratorServiceImpl builds on the client side.
     */
    public boolean isDocument(String operation)
    {
        return(true);
    }
}
