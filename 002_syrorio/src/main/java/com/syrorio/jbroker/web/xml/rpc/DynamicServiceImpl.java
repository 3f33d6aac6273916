/*
 * Builds a JAX-RPC service at runtime from a WSDL document. The constructor compiles the WSDL with
 * the nowarn, nogenerate and notypes options, finds the service whose QName matches, and hands it
 * to configureService. configureService fills two maps keyed by port QName: one holds each port's
 * Binding and the other a list of Calls, one per operation and already set up. getPort(QName,
 * Class), getPorts and getCalls read those maps. The createCall overloads check their arguments,
 * then delegate to the parent class. generateSoapCallParameters turns WSDL message parts into Call
 * parameters, a return type, and the style, encoding and SOAPAction properties.
 */
package com.syrorio.jbroker.web.xml.rpc;

import com.syrorio.jbroker.tools.wsdl2java.CodeGenerator;
import com.syrorio.jbroker.tools.wsdl2java.Main;
import com.syrorio.jbroker.tools.wsdlast.ASTBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTHttpPort;
import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTPort;
import com.syrorio.jbroker.tools.wsdlast.ASTService;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBodyMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPort;
import com.syrorio.jbroker.util.PrimitiveUtil;
import com.syrorio.jbroker.web.Binding;

import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

public class DynamicServiceImpl extends ServiceImpl
{

    private URL _wsdlLocation;
    /**
     * Maps a port QName to its Binding. The value is null when the port has neither an HTTP nor a
     * SOAP location, but the key is still present, so getPort's containsKey check passes for such
     * ports.
     */
    private HashMap _ports = new HashMap();
    /**
     * Maps a port QName to an ArrayList of Calls filled by addCall. A port whose binding yields no
     * usable operations never gets a key here, so getCalls rejects it as an invalid port.
     */
    private HashMap _calls = new HashMap();

    public DynamicServiceImpl(URL location, QName serviceName) throws ServiceException
    {
        // The parent constructor has to run first, so it receives the QName before the null check
        // below.
        super(serviceName);

        if (serviceName == null)
        {
            throw new ServiceException("Service QName must be specified");
        }

        _wsdlLocation = location;

        Hashtable options = new Hashtable();
        Vector classNames = new Vector();
        options.put("nowarn", "");
        options.put("nogenerate", "");
        options.put("notypes", "");
        ASTDocument doc = null;

        try
        {
            CodeGenerator generator = new CodeGenerator(classNames);
            Main main = new Main();
            // A null location fails here with a NullPointerException. The catch below turns it,
            // like any compile failure, into a ServiceException that keeps only the message.
            doc = main.compile(generator, _wsdlLocation.toString(), options);
        }
        catch (Exception e)
        {
            throw new ServiceException("Invalid wsdl location: " + e.getMessage());
        }

        if (doc == null)
        {
            throw new ServiceException("Invalid wsdl location");
        }

        ASTService [] services = doc.getServices();

        if ((services == null) || (services.length == 0))
            throw new ServiceException("No Services found");

        boolean foundService = false;
        int i = 0;
        // The loop breaks on the first match, leaving i at that index. With no match i ends at
        // services.length, so the foundService check must come before services[i] is used.
        for (i = 0; i < services.length; i++)
        {
            // A match needs both the namespace URI and the local name to be equal.
            if (serviceName.equals(new QName(services[i].getNsURI(),
                                          services[i].getLocalName())))
                foundService = true;
            if (foundService) break;
        }

        if (!foundService)
        {
            throw new ServiceException("Invalid Service " + serviceName);
        }

        configureService(services[i]);
    }


    public Remote getPort(Class sei) throws ServiceException
    {
        throw new ServiceException("Not implemented");
    }


    /**
     * The port must have been registered by configureService and the interface must be non-null.
     * The stored Binding, which may be null, goes to the parent's getPort together with the
     * inherited type mapping registry.
     */
    public Remote getPort(QName portName, Class sei)
                       throws ServiceException
    {
        if (!_ports.containsKey(portName))
            throw new ServiceException("Invalid PortName");

        if (sei == null) throw new ServiceException("No class specified");

        return getPort(sei, (Binding)_ports.get(portName), null, _typeMappingRegistry, portName);
    }

    public Call createCall() throws ServiceException
    {
        return super.createCall();
    }

    public Call createCall(QName portName) throws ServiceException
    {
        if (portName == null)
            throw new ServiceException("Port must be specified");
        return super.createCall(portName);
    }

    public Call createCall(QName portName, QName operationName)
                    throws ServiceException
    {
        // Only the operation is checked here; a null portName is passed on to the parent
        // unchanged.
        if (operationName == null)
            throw new ServiceException("Operation must be specified");
        return super.createCall(portName, operationName);
    }

    public Call createCall(QName portName, String operationName) throws ServiceException
    {
        if (operationName == null || operationName.length() == 0)
            throw new ServiceException("Operation name must be specified");
        return super.createCall(portName, operationName);
    }

    public Iterator getPorts()
    {
        // The ports listed include those registered with a null Binding.
        return _ports.keySet().iterator();
    }

    public URL getWSDLDocumentLocation()
    {
        return _wsdlLocation;
    }

    public String toString()
    {
        return "{Configured jBroker Web Service {"+ getServiceName().toString() + "}}";
    }

    /**
     * Every port in the service is registered, and each operation of its binding becomes a stored
     * Call. Running this again for the same ports overwrites their Bindings and appends more Calls
     * to the existing lists.
     */
    public void configureService(ASTService service)
    {
        ASTPort [] ports = service.getPorts();

        if (ports == null) return;
        for (int i = 0; i < ports.length; i++)
        {
            QName portQn = new QName(ports[i].getNsURI(), ports[i].getLocalName());
            String location = null;
            // Only HTTP and SOAP ports supply a location; any other port kind leaves it null.
            if (ports[i] instanceof ASTHttpPort)
                location = ((ASTHttpPort)ports[i]).getLocation();
            else if (ports[i] instanceof ASTSoapPort)
                location = ((ASTSoapPort)ports[i]).getLocation();

            ASTBinding binding = ports[i].getBinding();
            Binding b = null;
            if (location != null)
                b = new Binding("soap", location);
            // The port is stored before the binding checks, so it appears in getPorts even with no
            // binding or operations.
            _ports.put(portQn, b);

            if ((binding == null)) continue;

            ASTOperation [] objs = binding.getOperations();
            if (objs == null) continue;

            for (int j = 0; j < objs.length; j++)
            {
                QName qn = new QName(objs[j].getNsURI(), objs[j].getName());
                try
                {
                    // This goes through the overridden createCall, so a null operation QName is
                    // rejected. A ServiceException from any step skips only this operation, and
                    // the catch below stays silent about it.
                    Call call = createCall(portQn, qn);
                    if (objs[j] instanceof ASTSoapOperation)
                         generateSoapCallParameters((ASTSoapOperation)objs[j], call);
                    // A port without a location gives Calls with no target endpoint set.
                    if (location != null)
                    {
                        call.setTargetEndpointAddress(location);
                    }
                    addCall(portQn, call);
                }
                catch (ServiceException se)
                {
                }
            }
        }
    }

    public Call[] getCalls(QName portName) throws ServiceException
    {
        if (portName == null)
            throw new ServiceException("PortName not specified");

        if (!_calls.containsKey(portName))
            throw new ServiceException("Invalid PortName");

        ArrayList arrayList = (ArrayList)_calls.get(portName);

        if (arrayList == null) return null;

        return (Call[])arrayList.toArray(new Call[arrayList.size()]);
    }

    private void addCall(QName ptQn, Call call)
    {
        // The list is created on the first Call for a port. After that, Calls keep the order of
        // the binding's operations.
        ArrayList lst = (ArrayList)_calls.get(ptQn);
        if (lst ==  null)
        {
            lst = new ArrayList();
            _calls.put(ptQn, lst);
        }
        lst.add(call);

    }
/**
 * Works in three passes over the message parts: input parameters, output parameters, then the
 * return type. It ends by setting the operation style, the encoding style and SOAPAction on the
 * Call.
 */
void generateSoapCallParameters(ASTSoapOperation operation, Call c)
    {
        // Both messages must be ASTSoapBodyMessage instances or null for these casts to succeed.
        ASTMessage in = (ASTSoapBodyMessage)operation.getInput();
        ASTMessage out = (ASTSoapBodyMessage)operation.getOutput();
        QName type;
        String name, style;
        String inOutType, encodingStyle;

        //add all the in and in-out parameters for input
        if (in != null)
        {
            ASTPart [] parts = in.getParts();
            for (int i = 0; i < parts.length; i++)
            {
                // The part's own QName is used if it has one; otherwise the QName is built from
                // the operation's namespace and the part name.
                type = (parts[i].getQName() != null ?  parts[i].getQName() : new QName(operation.getNsURI(), parts[i].getName()));
                // Mode 1 means IN and takes its Java type from getDataType. Any other mode becomes
                // INOUT, typed by getInOutType.
                ParameterMode mode = (parts[i].getMode() == 1 ? ParameterMode.IN : ParameterMode.INOUT);
                if (parts[i].getMode() == 1)
                    inOutType = parts[i].getDataType();
                else
                    inOutType = parts[i].getInOutType();
                // Document style names the parameter by the QName's string form; rpc style uses
                // the javafied part name.
                if (operation.isDocument())
                    name = type.toString();
                else
                    name = parts[i].getJavafiedName();

                try
                {
                    // If the Java class cannot be loaded, the parameter is added with only its XML
                    // type.
                    c.addParameter(name, type, forName(inOutType),  mode);
                }
                catch (ClassNotFoundException ce) { c.addParameter(name, type, mode); }
            }
        }

        //add all the in-out or out parameters
        if ((out != null) && out.hasOutParameters())
        {
            ASTPart [] parts = out.getParts();
            for (int i = 0; i < parts.length; i++)
            {
                // Parts with mode 3 are skipped. Every other output part is added as OUT, typed by
                // its in-out type.
                if (parts[i].getMode() == 3)
                    continue;
                type = (parts[i].getQName() != null ?  parts[i].getQName() : new QName(operation.getNsURI(), parts[i].getName()));
                if (operation.isDocument())
                    name = type.toString();
                else
                    name = parts[i].getJavafiedName();
                try
                {
                    c.addParameter(name, type, forName(parts[i].getInOutType()), ParameterMode.OUT);
                }
                catch (ClassNotFoundException ce) { c.addParameter(name, type, ParameterMode.OUT); }
            }
        }

         //set the return type only
        if ((out != null) && (!out.isVoid()))
        {
           ASTPart [] parts = out.getParts();
           for (int i = 0; i < parts.length; i++)
           {
               // Only the first mode 2 part sets the return type; the break ends the search there.
               if (parts[i].getMode() == 2)
               {
                   type = (parts[i].getQName() != null ?  parts[i].getQName() : new QName(operation.getNsURI(), parts[i].getName()));
                   if (operation.isDocument())
                       name = type.toString();
                   else
                       name = parts[i].getJavafiedName();
                   try
                   {
                       c.setReturnType(type, forName(parts[i].getDataType()));
                   }
                   catch (ClassNotFoundException ce) { c.setReturnType(type); }
                   break;
               }
           }
        }

        //now configure the Call with style and encoding style and SoapAction
        style = (operation.isDocument() ? "document" : "rpc");
        c.setProperty("javax.xml.rpc.soap.operation.style", style);
        // Document style clears the encoding style to null. In rpc style an empty or missing WSDL
        // encoding style leaves the Call's current value alone.
        if (style.equals("document"))
            c.setProperty(Call.ENCODINGSTYLE_URI_PROPERTY, null);
        else
        {
            encodingStyle = operation.getEncodingStyle();
            if (encodingStyle != null && encodingStyle.length() > 0)
                c.setProperty(Call.ENCODINGSTYLE_URI_PROPERTY, encodingStyle);
        }
        String action = operation.getAction();
        if (action != null)
        {
            // The action is wrapped in double quotes unless it both starts and ends with one. For
            // example, urn:op becomes "urn:op", while "urn:op" is left as it is.
            if (!action.startsWith("\"") || !action.endsWith("\""))
            {
                action = "\"" + action + "\"";
            }
        }

        // When the WSDL gives no action, SOAPACTION_URI_PROPERTY is set to null.
        c.setProperty(Call.SOAPACTION_URI_PROPERTY, action);
    }

    /**
     * Class.forName that also resolves the primitive type names ("int").
     */
    private static Class forName(String name) throws ClassNotFoundException
    {
        // Any name that is not primitive must be a fully qualified class name, which Class.forName
        // resolves with this class's loader.
        if (PrimitiveUtil.isPrimitive(name))
            return PrimitiveUtil.primitiveClass(name);
        return Class.forName(name);
    }


}
