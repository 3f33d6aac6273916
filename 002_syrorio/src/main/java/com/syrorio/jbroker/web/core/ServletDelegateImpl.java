/*
 * Serves one skeleton over HTTP: GET requests go to GetSupport, and POST requests are checked, run
 * through the server message handlers and written back. setHandler must be called before init,
 * initProvider, getStub or any request, because each of them casts _handler. The provider is
 * chosen by the handler's "xmlrpc.provider" property and resolved lazily in invoke() if init() was
 * never called. A Properties object carries the request headers into invoke(), which replaces them
 * with the response headers that doPost then sends. Loading this class triggers
 * Provider.configure() through the static block.
 */
package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.portable.InvokeHandler;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.jbroker.web.xml.rpc.handler.HandlerChainImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;
import javax.xml.rpc.handler.HandlerChain;

/**
 * ServletDelegate implementation that handles HTTP GET and POST
 * requests for a servlet skeleton.
 */
public class ServletDelegateImpl 
    implements ServletSkeleton.ServletDelegate
{
    /**
     * It is cast to ServletSkeleton in getStub and to ServiceObject in initProvider, so it must be
     * both.
     */
    private InvokeHandler    _handler;
    private Provider         _provider;
    private Properties       _properties;
    /**
     * It is replaced as a whole by setHandlerChain, and the previous chain is destroyed first.
     */
    private transient HandlerChain _handlerChain;

    private static final String DEFAULT_PROVIDER = Provider.JBROKER;

    private static final String CONTENT_TYPE     = "text/xml";
    private static final String HTTP_CONTENT_TYPE= "Content-Type";
    private static final String SOAP_ACTION      = "SOAPAction";


    public void setHandler(InvokeHandler handler)
    {
        _handler = handler;
    }

    public Stub getStub()
        throws ClassNotFoundException
    {
        return Util.loadStub((ServletSkeleton)_handler);
    }

    /**
     * Created lazily with Provider.DEFAULT_PROPS as defaults. The get() calls below read only
     * entries set directly on this object, not those defaults.
     */
    public Properties getProperties()
    {
        if (_properties == null)
            synchronized (this)
            {
                if (_properties == null)
                    _properties = new Properties(Provider.DEFAULT_PROPS);
            }

        return _properties;
    }


    /**
     * initialize the provider
     */
    public void init()
        throws ServletException
    {
        initProvider();
    }

    public void initProvider()
    {
           // provider named by the handler, or the default one

           String providerName = (String)((ServiceObject)_handler)._getProperty(Provider.PROVIDER_PROPERTY);

           // Without the property the jBroker provider is used. An unknown name throws
           // ServiceException from Provider.getProvider.
           if (providerName == null)
           {
               providerName = DEFAULT_PROVIDER;
           }

           _provider = Provider.getProvider(providerName);
    }


    /**
     * Provider configuration happens once, when this class loads, rather than on the first
     * request.
     */
    static
    {
        Provider.configure();
    }

    /**
    * This property indicates that this is a test, and generic
    * responses should not be generated.
    */
    private static String TEST_DISABLE = "jbroker.web.test.disable";

    /**
     * handle HTTP GET requests via GetSupport.
     */
    public void doGet(HttpServletRequest request,
                      HttpServletResponse response)
        throws ServletException, IOException
    {
        String query       = request.getQueryString();
        String pathInfo    = request.getRequestURI();

        boolean testDisable = false;

        // Test mode is on only when the property equals "true", ignoring case.
        String tDisable = ((String)getProperties().get(TEST_DISABLE));

        if (tDisable != null)
            testDisable = tDisable.equalsIgnoreCase("true");

        PrintWriter out     = response.getWriter();

        String requestUrl = null;

        // fall back to HttpUtils for older servlet APIs

        try
        {
            // getRequestURL may be missing from older servlet APIs, so any Throwable, such as a
            // missing-method error, falls back to HttpUtils.
            requestUrl = request.getRequestURL().toString();
        }
        catch (Throwable exception)
        {
            requestUrl = HttpUtils.getRequestURL(request).toString();
        }

        GetSupport.doGet(request.getReader(),
                             _handler,
                             query, pathInfo, out, requestUrl, testDisable);
    }


    /**
     * execute method if valid Content-Type & SOAP-Action
     */
    public void doPost(HttpServletRequest request,
                       HttpServletResponse response)
        throws ServletException, IOException
    {
        int contentLen = request.getContentLength();

        // getContentLength returns -1 when the length is unknown, which is answered with 400.
        if (contentLen < 0)
        {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, 
                     "content length not specified:" + contentLen);
            return;
        }

        String contentType = request.getContentType();

        if (contentType == null)
        {
            // a missing Content-Type is ignored
            return;
        }

        if (contentType != null)
        {
            contentType = contentType.trim();
        }


        // For example, "text/xml; charset=utf-8" passes the startsWith test, while
        // "application/json" fails both tests and gets 400.
        boolean isMultipart_11 = MultipartRequest.isMultipart(contentType);
        boolean isXML_11       = contentType.startsWith(CONTENT_TYPE);

        if (!isXML_11 && !isMultipart_11)
        {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, 
                     "invalid Content-Type:" + contentType);
            return;
        }

        /**
         * Use SOAPAction from header if this delegate properties
         * contains a version number.
         */
        String soapAction = request.getHeader(SOAP_ACTION);

        // The SOAPAction header is forwarded only when this delegate's own properties contain
        // "version".
        if ((String)getProperties().get("version") == null)
        {
            soapAction = null;
        }

        // This object is shared with invoke(), which clears it and fills in the response headers.
        Properties props = new Properties();

        props.setProperty("Content-Length", String.valueOf(contentLen));
        props.setProperty(HTTP_CONTENT_TYPE,            contentType);
        if (soapAction  != null) props.setProperty(SOAP_ACTION, soapAction);

        OutputStream resp = invoke(props, request.getInputStream());
        String respType = props.getProperty(HTTP_CONTENT_TYPE);

        // If invoke() set no content type, the response uses "text/xml", plus the charset taken
        // from the request's Content-Type when one is present.
        if (respType == null)
        {
            respType = CONTENT_TYPE;
            String charset = MessageHandlerInvoker.getCharset(contentType);
            if (charset != null)
                respType += "; charset=" + charset;
        }

        response.addHeader(HTTP_CONTENT_TYPE, respType);

        // A fault gets status 500 but its body is still written. A one-way operation gets 202 with
        // an empty body.
        if (resp._getProperties().get("hasFault") != null)
            response.setStatus(500);
        else if (resp._getProperties().get("oneWayOperation") != null)
	{
            // one-way operation: accepted, no body
            response.setStatus(202);
            response.setContentLength(0);
            return;
	}

        // The response is fully buffered, so its size is known before any bytes are written.
        response.setContentLength(resp.size());
        resp.writeTo(response.getOutputStream());
    }

    /**
     * Run the server message handlers on the request and return
     * the response; props is replaced with the response headers.
     */
    public ServerResponse invoke (Properties props, InputStream is)
        throws IOException
    {
        //
        // if no default Provider exists, get it
        //
        if (_provider == null)
            initProvider();

        // Runs the handler chain and the skeleton with the request stream and headers.
        ServerResponse resp = MessageHandlerInvoker.invokeServerMessageHandlers(is, props, _handlerChain, _provider, _handler);

        // Cleared so the caller sees only response headers. Content-Type is set only when the
        // response carries "http.content.type".
        props.clear();

        String respType = (String) resp._getProperties().get("http.content.type");

        if (respType != null)
            props.setProperty(HTTP_CONTENT_TYPE, respType);

        props.put("Content-Length", 
                  String.valueOf(resp.size()));

        return resp;
    }

    public void setHandlerChain(List chain)
    {
        // The old chain is destroyed before it is dropped, so its handlers are released.
        if (_handlerChain != null)
            _handlerChain.destroy();

        _handlerChain = new HandlerChainImpl(chain);
    }

}
