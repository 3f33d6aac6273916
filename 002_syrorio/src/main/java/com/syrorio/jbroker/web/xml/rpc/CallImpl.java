package com.syrorio.jbroker.web.xml.rpc;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.portable.Delegate;
import com.syrorio.jbroker.web.portable.Stub;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;

/**
 * A dynamic invocation over the same runtime as the stubs: each invoke writes one SOAP request
 * through a stub of its own. Document style writes each parameter as the element its name
 * gives ("{ns}local") and reads the result as the return type's element; rpc writes unqualified
 * parts inside the operation wrapper and reads the result as the first accessor of the response.
 */
public class CallImpl implements Call
{
    private static final String SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private final ServiceImpl _service;
    private final QName _portName;
    private QName _portTypeName;
    private QName _operationName;
    private final Vector _params = new Vector();
    private QName _returnType;
    private Class _returnClass;
    private String _endpoint;
    private final HashMap _props = new HashMap();
    private DefaultTypeMappingRegistry _registry;
    private List _handlerChain;
    private Stub _stub;
    private Map _outputParams = new HashMap();
    private List _outputValues = new ArrayList();

    private static class Param
    {
        final String name;
        final QName xmlType;
        final Class javaType;
        final ParameterMode mode;

        Param(String name, QName xmlType, Class javaType, ParameterMode mode)
        {
            this.name = name;
            this.xmlType = xmlType;
            this.javaType = javaType;
            this.mode = mode;
        }
    }

    /**
     * This stub has no generated operations. The call drives it only through _request and _invoke.
     */
    private static class CallStub extends Stub
    {
        CallStub(com.syrorio.jbroker.web.QName portType)
        {
            super(portType, null);
        }
    }

    public CallImpl(ServiceImpl service, QName portName)
    {
        _service = service;
        _portName = portName;
    }

    public void setTypeMappingRegistry(DefaultTypeMappingRegistry registry)
    {
        _registry = registry;
    }

    public void _setHandlerChain(List handlerInfos)
    {
        _handlerChain = handlerInfos;
    }

    /**
     * This is always true: parameters and return type must be set with addParameter and
     * setReturnType before invoking.
     */
    public boolean isParameterAndReturnSpecRequired(QName operationName)
    {
        return true;
    }

    public void addParameter(String paramName, QName xmlType, ParameterMode parameterMode)
    {
        addParameter(paramName, xmlType, null, parameterMode);
    }

    /**
     * Parameters are written in the order they are added. Duplicate names are kept.
     */
    public void addParameter(String paramName, QName xmlType, Class javaType, ParameterMode parameterMode)
    {
        _params.addElement(new Param(paramName, xmlType, javaType, parameterMode));
    }

    /**
     * When names repeat, the first parameter with that name wins. Returns null if no parameter has
     * the name.
     */
    public QName getParameterTypeByName(String paramName)
    {
        for (int i = 0; i < _params.size(); i++)
        {
            Param p = (Param) _params.elementAt(i);
            if (p.name.equals(paramName))
                return p.xmlType;
        }
        return null;
    }

    public void setReturnType(QName xmlType)
    {
        setReturnType(xmlType, null);
    }

    public void setReturnType(QName xmlType, Class javaType)
    {
        _returnType = xmlType;
        _returnClass = javaType;
    }

    public QName getReturnType()
    {
        return _returnType;
    }

    public void removeAllParameters()
    {
        _params.removeAllElements();
    }

    public QName getOperationName()
    {
        return _operationName;
    }

    public void setOperationName(QName operationName)
    {
        _operationName = operationName;
    }

    public QName getPortTypeName()
    {
        return _portTypeName;
    }

    public void setPortTypeName(QName portType)
    {
        _portTypeName = portType;
    }

    public void setTargetEndpointAddress(String address)
    {
        _endpoint = address;
    }

    public String getTargetEndpointAddress()
    {
        return _endpoint;
    }

    public void setProperty(String name, Object value)
    {
        _props.put(name, value);
    }

    public Object getProperty(String name)
    {
        return _props.get(name);
    }

    public void removeProperty(String name)
    {
        _props.remove(name);
    }

    public Iterator getPropertyNames()
    {
        return _props.keySet().iterator();
    }

    public Object invoke(QName operationName, Object[] inputParams) throws RemoteException
    {
        setOperationName(operationName);
        return invoke(inputParams);
    }

    public Object invoke(Object[] inputParams) throws RemoteException
    {
        return invoke(inputParams, true);
    }

    public void invokeOneWay(Object[] params)
    {
        try
        {
            invoke(params, false);
        }
        catch (RemoteException e)
        {
            throw new JAXRPCException(e);
        }
    }

    /**
     * The OUT and INOUT values of the last call, by parameter name.
     */
    public Map getOutputParams()
    {
        return _outputParams;
    }

    public List getOutputValues()
    {
        return _outputValues;
    }

    /**
     * The stub is made once, on first invoke, so the registry and handler chain in force at that
     * moment stay with it. Properties and the endpoint are pushed again on every call.
     */
    private synchronized Stub getStub()
    {
        if (_stub == null)
        {
            // The stub's port type comes from the port type name, else the port name. If neither
            // is set, it is the operation's namespace with an empty local part.
            QName pt = _portTypeName != null ? _portTypeName : _portName;
            if (pt == null)
                pt = new QName(_operationName.getNamespaceURI(), "");
            _stub = new CallStub(new com.syrorio.jbroker.web.QName(pt.getNamespaceURI(), pt.getLocalPart()));
            _stub._setTypeMappingRegistry(_registry);
            _stub._setHandlerChain(_handlerChain);
        }
        for (Iterator it = _props.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry e = (Map.Entry) it.next();
            _stub._setProperty((String) e.getKey(), e.getValue());
        }
        // The call's own address wins over the service's. If neither is set, the stub keeps
        // whatever endpoint it already had.
        String endpoint = _endpoint != null ? _endpoint : _service.getTargetEndPoint();
        if (endpoint != null)
            _stub._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        return _stub;
    }

    /**
     * The element of a part: "{ns}local" in document style, the unqualified name in rpc.
     */
    private static QName element(String name, boolean isDocument)
    {
        return isDocument ? QName.valueOf(name) : new QName("", name);
    }

    /**
     * Synchronized because the stub and the output collections are shared by every invoke on this
     * call.
     */
    private synchronized Object invoke(Object[] inputParams, boolean responseExpected) throws RemoteException
    {
        // The operation name is also needed by getStub when no port is named.
        if (_operationName == null)
            throw new JAXRPCException("no operation name set");
        ClientResponse in = null;
        try
        {
            Stub stub = getStub();
            Delegate delegate = stub._getDelegate();
            // Only the exact value "document" selects document style. Unset or anything else means
            // rpc.
            boolean isDocument = "document".equals(_props.get(OPERATION_STYLE_PROPERTY));
            String encoding = (String) _props.get(ENCODINGSTYLE_URI_PROPERTY);
            if (encoding == null)
                encoding = "literal";
            String action = (String) _props.get(SOAPACTION_URI_PROPERTY);
            delegate.setProperty("xmlrpc.soap.operation.name",
                                 new com.syrorio.jbroker.web.QName(_operationName.getNamespaceURI(),
                                                                   _operationName.getLocalPart()));
            ClientRequest request = stub._request(_operationName.getLocalPart(), responseExpected, encoding,
                                                  isDocument, action, SOAP_ENVELOPE);
            delegate.setProperty("soapAction", action);
            String charset = (String) delegate.getProperty("jbroker.web.charset");
            // Without a charset property the content type is "text/xml; charset=utf-8".
            delegate.setProperty("http.content.type", "text/xml; charset=" + (charset == null ? "utf-8" : charset));
            // This runs after soapAction and the content type are set on the delegate, so the
            // properties handed over include both.
            request._setProperties(delegate.getProperties());

            // n counts only IN and INOUT values. With parameters (a IN, b OUT, c INOUT),
            // inputParams[0] is a and [1] is c. Extra values are ignored.
            int n = 0;
            for (int i = 0; i < _params.size(); i++)
            {
                Param p = (Param) _params.elementAt(i);
                if (p.mode == ParameterMode.OUT)
                    continue;
                // Too few values is an error. A null array is fine when every parameter is OUT.
                if (inputParams == null || n >= inputParams.length)
                    throw new JAXRPCException("missing value for parameter " + p.name);
                QName e = element(p.name, isDocument);
                request.writeObject(inputParams[n++], e.getNamespaceURI(), e.getLocalPart());
            }

            in = stub._invoke(request);
            // Fresh collections are made on each call, so maps taken from an earlier call keep
            // their values. They start empty even when there is no response.
            _outputParams = new HashMap();
            _outputValues = new ArrayList();
            if (in == null)
                return null;
            Object result = null;
            // An EOFException ends reading quietly. Values read before it are kept and later
            // outputs stay absent.
            try
            {
                // With no return type set, the result is null and only outputs are read.
                if (_returnType != null)
                {
                    Class cls = _returnClass != null ? _returnClass : Object.class;
                    // rpc: the return is the first accessor, whatever its name
                    com.syrorio.jbroker.web.QName first = isDocument ? null : in.peek();
                    result = isDocument
                        ? in.readObject(cls, _returnType.getNamespaceURI(), _returnType.getLocalPart())
                        : in.readObject(cls, first == null ? null : first.getLocalPart());
                }
                // Outputs are read after the return value, in the order the parameters were added.
                for (int i = 0; i < _params.size(); i++)
                {
                    Param p = (Param) _params.elementAt(i);
                    if (p.mode == ParameterMode.IN)
                        continue;
                    QName e = element(p.name, isDocument);
                    Object value = in.readObject(p.javaType != null ? p.javaType : Object.class,
                                                 e.getNamespaceURI(), e.getLocalPart());
                    _outputParams.put(p.name, value);
                    _outputValues.add(value);
                }
            }
            catch (EOFException e)
            {
            }
            return result;
        }
        catch (ApplicationException e)
        {
            // A server fault reaches the caller as a RemoteException carrying the fault string.
            throw new RemoteException("unknown exception at server " + e.getFaultString(), e);
        }
        catch (JAXRPCException e)
        {
            // A JAXRPCException, such as a missing value, passes through unchanged instead of
            // being mapped.
            throw e;
        }
        catch (Throwable t)
        {
            throw ServiceException.mapToRemote(t);
        }
        finally
        {
            // The response is closed on every path. A failure to close is ignored.
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }
}
