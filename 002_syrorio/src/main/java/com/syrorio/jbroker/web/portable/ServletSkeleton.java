package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.mapping.TypeMapper;
import com.syrorio.jbroker.web.portable.annotation.ClassInfo;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * The base of servlet skeletons: HTTP GET and POST, the skeleton's properties and its handler
 * chain go to a ServletDelegate (core.ServletDelegateImpl, loaded by name); the subclass
 * dispatches each request in _invoke(ServerRequest).
 */
public abstract class ServletSkeleton extends HttpServlet implements Skeleton
{
    protected QName _portType;

    /**
     * Final and made in the constructor, so a delegate that cannot be loaded makes the skeleton
     * itself fail to construct.
     */
    private final ServletDelegate _delegate;
    private Stub _stub;
    private Binding _binding;
    private List _handlerChain;
    private TypeMappingRegistry _typeMappingRegistry;

    /**
     * Loaded by name: the thread's context class loader is tried first, then the loader of this
     * class.
     */
    private static final String DEFAULT_DELEGATE = "com.syrorio.jbroker.web.core.ServletDelegateImpl";

    protected ServletSkeleton()
    {
        this(null);
    }

    protected ServletSkeleton(QName portType)
    {
        _portType = portType;
        ServletDelegate delegate;
        try
        {
            Class c;
            try
            {
                c = Class.forName(DEFAULT_DELEGATE, true, Thread.currentThread().getContextClassLoader());
            }
            catch (ClassNotFoundException ce)
            {
                c = Class.forName(DEFAULT_DELEGATE);
            }
            delegate = (ServletDelegate) c.newInstance();
        }
        catch (Exception e)
        {
            // Any failure, including a class that is not a ServletDelegate, becomes an unchecked
            // ServiceException thrown from the constructor.
            throw new ServiceException(e);
        }
        // The delegate sends each parsed request back to this skeleton as its InvokeHandler.
        delegate.setHandler(this);
        _delegate = delegate;
    }

    /**
     * Sets up the provider; run by the container through init(ServletConfig), or directly when
     * the skeleton runs without a container.
     */
    public void init()
        throws ServletException
    {
        _delegate.init();
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // Only the first request's URL is kept; later requests at other URLs do not change it.
        setBinding(request);
        _delegate.doGet(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        setBinding(request);
        _delegate.doPost(request, response);
    }

    /**
     * The first request tells the skeleton its address.
     */
    private void setBinding(HttpServletRequest request)
    {
        if (_binding == null)
            _binding = new Binding("soap", request.getRequestURL().toString());
    }

    public ServerResponse _invoke(Properties headers, java.io.InputStream is)
        throws IOException
    {
        return _delegate.invoke(headers, is);
    }

    public abstract ServerResponse _invoke(ServerRequest request) throws IOException;

    public abstract boolean isDocument(String soapAction);

    public Stub _getStub()
    {
        // Made once by the delegate on first use. A ClassNotFoundException becomes a
        // ServiceException that carries only its message.
        if (_stub == null)
        {
            synchronized (this)
            {
                if (_stub == null)
                {
                    try
                    {
                        _stub = _delegate.getStub();
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new ServiceException(e.getMessage());
                    }
                }
            }
        }
        return _stub;
    }

    public Object _getProperty(String name)
    {
        // Properties are held by the delegate; this returns null for a name that is not set.
        return _delegate.getProperties().getProperty(name);
    }

    public String _setProperty(String name, String value)
    {
        // Returns the previous value, or null.
        return (String) _delegate.getProperties().setProperty(name, value);
    }

    public TypeMapper _getTypeMapper()
    {
        // Always throws; use _getTypeMappingRegistry.
        throw new Error("use getTypeMappingRegistry()");
    }

    public void _setTypeMapper(TypeMapper typeMapper)
    {
        // Replaces any registry set before.
        _typeMappingRegistry = new DefaultTypeMappingRegistry(typeMapper);
    }

    public TypeMappingRegistry _getTypeMappingRegistry()
    {
        return _typeMappingRegistry;
    }

    public void _setTypeMappingRegistry(TypeMappingRegistry typeMappingRegistry)
    {
        _typeMappingRegistry = typeMappingRegistry;
    }

    public QName _getPortType()
    {
        return _portType;
    }

    public Binding[] _getBindings()
    {
        // Always exactly one binding: the current one, possibly without an address.
        return new Binding[]{_getCurrentBinding()};
    }

    /**
     * The "soap" binding at the address of the first request (no address before one).
     */
    public Binding _getCurrentBinding()
    {
        if (_binding == null)
            return new Binding("soap", null);
        return _binding;
    }

    public void _setCurrentBinding(Binding binding)
        throws java.net.MalformedURLException
    {
        // A binding set here is kept, because requests only set one when none is set. Setting null
        // lets the next request set it again.
        _binding = binding;
    }

    /**
     * The list of HandlerInfos is kept here for the getter and handed to the delegate.
     */
    public void _setHandlerChain(List handlerChain)
    {
        _handlerChain = handlerChain;
        _delegate.setHandlerChain(handlerChain);
    }

    public List _getHandlerChain()
    {
        return _handlerChain;
    }

    /**
     * This overload does nothing and does not reach the delegate.
     */
    public void _setHandlerChain(javax.xml.rpc.handler.HandlerChain handlerChain)
    {
    }

    public void _setClassInfo(ClassInfo classInfo)
    {
    }

    /**
     * A skeleton keeps no class info or operation name; these always return null.
     */
    public ClassInfo _getClassInfo()
    {
        return null;
    }

    public QName _getOperationName()
    {
        return null;
    }

    /**
     * Handles HTTP for a servlet skeleton; implemented by core.ServletDelegateImpl.
     */
    public static interface ServletDelegate
    {
        public void setHandler(InvokeHandler handler);

        public Stub getStub() throws ClassNotFoundException;

        public Properties getProperties();

        public void init() throws ServletException;

        public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

        public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

        public ServerResponse invoke(Properties props, java.io.InputStream is) throws IOException;

        public void setHandlerChain(List handlerInfos);
    }
}
