/*
 * Implements the "local" transport. A ServletSkeleton class named in the endpoint URL is loaded
 * and initialized, and each request is handed to it in the same JVM instead of crossing a network.
 * invoke buffers the request, calls the skeleton's _invoke, picks a response content type for the
 * caller's props and returns the buffered response.
 */
package com.syrorio.jbroker.web.transport.local;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.core.Constants;
import com.syrorio.jbroker.web.core.MultipartRequest;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.InvokeHandler;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ServletSkeleton;
import com.syrorio.jbroker.web.spi.TransportHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LoopBackHandler implements TransportHandler, Constants
{
  private static boolean _debug = false;
  private static final String _CHARSET = "charset";
  private static final String CONTENT_TYPE = "text/xml; charset=utf-8";

  public LoopBackHandler(Properties p)
  {
  }

  public String getProtocol()
  {
    return "local";
  }

  public TransportHandler.TransportEndpoint createEndpoint(Binding b) throws MalformedURLException
  {
    try {
      String className = null;
      String eptUrl = b.getURLStr();
      if (eptUrl.startsWith("local://"))
        className = eptUrl.substring(8);
      else if (eptUrl.startsWith("local:"))
        className = eptUrl.substring(6);
      // Uses the thread's context class loader. The class needs an accessible no-argument
      // constructor and must be a ServletSkeleton; otherwise the failure is wrapped below.
      Class konstructor = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
      if (konstructor == null)
        throw new ClassNotFoundException(className);
      
      ServletSkeleton ss = (ServletSkeleton) konstructor.newInstance();
      ss.init();
      return new LoopBackEndPoint(ss);
    }
    catch (Exception e) {
      // A ServiceException passes through unchanged, while any other failure, including a bad
      // cast, becomes a ServiceException carrying only its message.
      if (e instanceof ServiceException)
        throw (ServiceException) e;
      throw new ServiceException("unable to create local endpoint " + e.getMessage());
    }
  }

  /**
   * setProperty ignores everything, so per-call settings reach the skeleton only through the props
   * given to invoke.
   */
  private static class LoopBackEndPoint implements TransportHandler.TransportEndpoint
  {

    private final InvokeHandler _handler;

    LoopBackEndPoint(InvokeHandler handler)
    {
      this._handler = handler;
    }

    public void setProperty(String prop, Object value)
    {
    }

    public InputStream invoke(ClientRequest request, Properties props)
    {
      try {
        Map mimeHeadersMap = new HashMap();

        String reqContentType = (String) request._getProperties().get("http.content.type");

        // The whole request body is copied into memory because the handler reads it as an
        // InputStream.
        InputStream is = getInputStream(request);

        OutputStream os = _handler._invoke(props, is);
        // The handler's http.content.type is tried first, then its Content-Type property.
        String respContentType = (String) os._getProperties().get("http.content.type");
        if (respContentType == null)
          respContentType = (String) os._getProperties().get("Content-Type");

        // fall back to the request's content type, then to the default
        if (respContentType == null)
          respContentType = reqContentType;
        if (respContentType == null)
          respContentType = CONTENT_TYPE;

        // props serves both ways: the handler receives it, and the caller reads the chosen
        // Content-Type from it after invoke returns.
        props.put("Content-Type", respContentType);

        return getInputStream(os);
      }
      catch (IOException ioe) {
        ioe.printStackTrace();
        throw new ServiceException(ioe.getMessage());
      }
    }

    private Reader getReader(OutputStream os) throws IOException
    {
      return new InputStreamReader(getInputStream(os));
    }

    private InputStream getInputStream(OutputStream os) throws IOException
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      os.writeTo(baos);
      return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * For multipart content the MIME parts go into mimeHeadersMap and the reader covers only the
     * root part. Otherwise the charset attribute picks the decoding, and the platform default is
     * used when it is absent.
     */
    private Reader getReader(OutputStream os, Map mimeHeadersMap, Properties props) throws IOException
    {
      Reader reader;
      String contentType = (String) os._getProperties().get("http.content.type");
      if (_debug)
        System.out.println("http.content.type=" + contentType);
      String location = (String) os._getProperties().get("http.content.location");

      ByteArrayInputStream bais = new ByteArrayInputStream(os.toByteArray());
      if (MultipartRequest.isMultipart(contentType)) {
        // If the message is a MIME multipart message then "parse" it
        // and store any MIME parts in the MIME part map.
        MultipartRequest mpr = MultipartRequest.createMultipartRequest(bais, contentType, location);
        // pass the mime parts to the caller
        //
        mimeHeadersMap.putAll(mpr.getMIMEParts());

        // Get the Root part, the root part is what we pass as the
        // return value of this method.
        reader = mpr.getRoot();
      }
      else {
        String charset = null;
        if (contentType != null)
          charset = MultipartRequest.getAttributes(contentType, ";").getProperty(_CHARSET);
        
        reader = (null == charset) ? new InputStreamReader(bais) : new InputStreamReader(bais, charset);
      }

      if (props != null) {
        props.setProperty("Content-Type", contentType);
        if (location != null) {
          props.setProperty("Content-Location", location);
        }
      }

      return reader;
    }
  }

}
