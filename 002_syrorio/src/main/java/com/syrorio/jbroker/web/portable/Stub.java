package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.mapping.TypeMapper;
import com.syrorio.jbroker.web.portable.annotation.ClassInfo;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import javax.naming.BinaryRefAddr;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerChain;

/**
 * The base of client stubs: the port type, bindings, properties, type mapping registry, handler
 * chain and method settings of a port. Requests are made and sent by its Delegate.
 */
public class Stub implements javax.xml.rpc.Stub, ServiceObject, java.io.Serializable,
                             javax.naming.Referenceable
{
    /**
     * Loaded by name in _getDelegate: the context class loader first, then this class's loader.
     */
    private static final String DEFAULT_DELEGATE = "com.syrorio.jbroker.web.core.DelegateImpl";
    private static final String OPERATION_NAME = "xmlrpc.soap.operation.name";
    private static final String SOAP_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private final QName _portType;
    private final Binding[] _bindings;
    private Binding _binding;
    private final Hashtable _props = new Hashtable();
    private TypeMappingRegistry _typeMappingRegistry;
    private List _handlerChain;
    private ClassInfo _classInfo;
    /**
     * Not serialized. After deserialization, _getDelegate creates a new delegate from
     * _handlerChain, so anything held only by the old delegate is gone: its properties, the
     * operation name and a HandlerChain object.
     */
    private transient Delegate _delegate;

    protected Stub(QName portType, Binding[] bindings)
    {
        _portType = portType;
        // Null bindings become an empty array; with no bindings, the current binding stays null.
        _bindings = bindings == null ? new Binding[0] : bindings;
        if (_bindings.length > 0)
            _binding = _bindings[0];
    }

    public Delegate _getDelegate()
    {
        if (_delegate == null)
        {
            synchronized (this)
            {
                if (_delegate == null)
                {
                    Delegate delegate;
                    try
                    {
                        Class c;
                        try
                        {
                            c = Class.forName(DEFAULT_DELEGATE, true, Thread.currentThread().getContextClassLoader());
                        }
                        catch (ClassNotFoundException e)
                        {
                            c = Class.forName(DEFAULT_DELEGATE);
                        }
                        delegate = (Delegate) c.newInstance();
                    }
                    catch (Exception e)
                    {
                        throw new ServiceException(e);
                    }
                    // Configured before it is stored, so _getDelegate never returns a delegate
                    // without its stub and handler chain.
                    delegate.setStub(this);
                    delegate.setHandlerChain(_handlerChain);
                    _delegate = delegate;
                }
            }
        }
        return _delegate;
    }

    /**
     * A request in the stub's generic form: rpc, SOAP encoding, no SOAPAction; the wrapper is the
     * operation in the port type's namespace.
     */
    public ClientRequest _request(String operation, boolean responseExpected)
    {
        // Only this overload stores the operation name, as {port type namespace}operation: "urn:x"
        // and "add" give {urn:x}add. A null port type throws NullPointerException.
        _getDelegate().setProperty(OPERATION_NAME, new QName(_portType.getNamespaceURI(), operation));
        // rpc style, SOAP encoding, no SOAPAction, SOAP 1.1 envelope and no header input.
        return _request(operation, responseExpected, SOAP_ENCODING, false, null, SOAP_ENVELOPE, false);
    }

    public ClientRequest _request(String operation, boolean responseExpected, String encodingStyleURI,
                                  boolean isDocument, String soapAction, String envelopeURI)
    {
        return _request(operation, responseExpected, encodingStyleURI, isDocument, soapAction, envelopeURI, false);
    }

    public ClientRequest _request(String operation, boolean responseExpected, String encodingStyleURI,
                                  boolean isDocument, String soapAction, String envelopeURI,
                                  boolean hasHeaderInput)
    {
        return _getDelegate().request(operation, responseExpected, encodingStyleURI, isDocument, soapAction,
                                      envelopeURI, hasHeaderInput);
    }

    public ClientResponse _invoke(ClientRequest request) throws ApplicationException, IOException
    {
        return _getDelegate().invoke(request);
    }

    /**
     * With hasHeaderOutput the response starts at the Header entries; seek(InputStream.SOAP_BODY)
     * moves on to the Body.
     */
    public ClientResponse _invoke(ClientRequest request, boolean hasHeaderOutput)
        throws ApplicationException, IOException
    {
        ClientResponse response = _invoke(request);
        // A null response, as with no response expected, is returned as is.
        if (hasHeaderOutput && response != null)
            response.seek(InputStream.SOAP_HEADER);
        return response;
    }

    // javax.xml.rpc.Stub

    /**
     * ENDPOINT_ADDRESS_PROPERTY also replaces the current binding; a null value removes the
     * property, and the delegate hands it on to the transport endpoint.
     */
    public void _setProperty(String name, Object value)
    {
        // Null removes the property even for the endpoint address; the current binding stays. This
        // creates the delegate if there is none.
        if (value == null)
        {
            _props.remove(name);
            _getDelegate().setProperty(name, null);
            return;
        }
        // The value must be a String. The address replaces the current binding and keeps its
        // protocol ("soap" if none). Unlike _setCurrentBinding, there is no scheme check.
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name))
        {
            String protocol = _binding == null ? null : _binding.getProtocol();
            _binding = new Binding(protocol == null ? "soap" : protocol, (String) value);
        }
        _props.put(name, value);
    }

    public Object _getProperty(String name)
    {
        return _props.get(name);
    }

    public Iterator _getPropertyNames()
    {
        // A snapshot: later changes do not affect the iterator, and removing through it leaves the
        // properties unchanged.
        return new java.util.ArrayList(_props.keySet()).iterator();
    }

    // ServiceObject

    public String _setProperty(String name, String value)
    {
        Object old = _props.get(name);
        _setProperty(name, (Object) value);
        // A previous value that is not a String is reported as null.
        return old instanceof String ? (String) old : null;
    }

    public Binding _getCurrentBinding()
    {
        return _binding;
    }

    /**
     * The binding's URL must name a scheme, which chooses the transport.
     */
    public void _setCurrentBinding(Binding binding) throws MalformedURLException
    {
        if (binding != null && binding.getURLStr() != null && binding.getURLStr().indexOf(':') <= 0)
            throw new MalformedURLException("no scheme in \"" + binding.getURLStr() + "\"");
        _binding = binding;
        // Keeps ENDPOINT_ADDRESS_PROPERTY in step. A null binding or URL leaves the old address
        // property in place.
        if (binding != null && binding.getURLStr() != null)
            _props.put(ENDPOINT_ADDRESS_PROPERTY, binding.getURLStr());
    }

    public Binding[] _getBindings()
    {
        return _bindings;
    }

    public QName _getPortType()
    {
        return _portType;
    }

    public TypeMappingRegistry _getTypeMappingRegistry()
    {
        return _typeMappingRegistry;
    }

    public void _setTypeMappingRegistry(TypeMappingRegistry registry)
    {
        _typeMappingRegistry = registry;
    }

    public TypeMapper _getTypeMapper()
    {
        // Always throws; use _getTypeMappingRegistry.
        throw new Error("use getTypeMappingRegistry()");
    }

    public void _setTypeMapper(TypeMapper typeMapper)
    {
        _typeMappingRegistry = new DefaultTypeMappingRegistry(typeMapper);
    }

    /**
     * A List of HandlerInfo; the delegate builds the chain from it.
     */
    public void _setHandlerChain(List handlerInfos)
    {
        _handlerChain = handlerInfos;
        // Before the delegate exists, _getDelegate hands it this list when it creates the
        // delegate.
        if (_delegate != null)
            _delegate.setHandlerChain(handlerInfos);
    }

    public List _getHandlerChain()
    {
        return _handlerChain;
    }

    public void _setHandlerChain(HandlerChain handlerChain)
    {
        // Held only by the delegate, so _getHandlerChain does not return it and serialization
        // loses it.
        _getDelegate().setHandlerChain(handlerChain);
    }

    public void _setClassInfo(ClassInfo classInfo)
    {
        _classInfo = classInfo;
    }

    public ClassInfo _getClassInfo()
    {
        return _classInfo;
    }

    public QName _getOperationName()
    {
        // Null until _request(String, boolean) or the delegate has set the operation name; this
        // creates the delegate.
        return (QName) _getDelegate().getProperty(OPERATION_NAME);
    }

    // Referenceable

    /**
     * The stub, serialized into the reference; StubFactory reads it back.
     */
    public Reference getReference() throws NamingException
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The delegate is transient and not written. Every other field, including property
            // values, registry, handler list and class info, must be serializable; otherwise this
            // fails and only the message survives in the NamingException.
            oos.writeObject(this);
            oos.close();
            // The factory class name tells JNDI to rebuild the stub through StubFactory.
            Reference ref = new Reference(getClass().getName(), StubFactory.class.getName(), null);
            ref.add(new BinaryRefAddr(StubFactory.BYTES_ADDR, baos.toByteArray()));
            return ref;
        }
        catch (IOException e)
        {
            throw new NamingException(e.getMessage());
        }
    }

    public static class StubFactory implements javax.naming.spi.ObjectFactory
    {
        static final String BYTES_ADDR = "xmlrpc.stub";

        public Object getObjectInstance(Object obj, javax.naming.Name name, javax.naming.Context ctx,
                                        Hashtable env) throws Exception
        {
            // Null means this factory cannot make the object, so JNDI may try others.
            if (!(obj instanceof Reference) || ((Reference) obj).get(BYTES_ADDR) == null)
                return null;
            byte[] bytes = (byte[]) ((Reference) obj).get(BYTES_ADDR).getContent();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try
            {
                return ois.readObject();
            }
            finally
            {
                // Closed even when readObject fails.
                ois.close();
            }
        }
    }
}
