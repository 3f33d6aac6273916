package com.syrorio.jbroker.web.transport.http;

import com.syrorio.jbroker.util.Base64Encoder;
import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.spi.TransportHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The "http" transport: POSTs the request to the endpoint URL and hands back the response body.
 */
public class HttpHandler implements TransportHandler
{
  /**
   * Key under which setProperty receives the user name. When it is set, each invoke adds a Basic
   * Authorization header.
   */
  private static final String _USERNAME = "javax.xml.rpc.security.auth.username";
  private static final String _PASSWORD = "javax.xml.rpc.security.auth.password";
  private static final String _Authenticate = "WWW-Authenticate";
  private static final String _Authorization = "Authorization";

  public HttpHandler(Properties p)
  {
  }

  public String getProtocol()
  {
    return "http";
  }

  public TransportHandler.TransportEndpoint createEndpoint(Binding b) throws MalformedURLException
  {
    return new HttpEndPoint(new URL(b.getURLStr()));
  }

  /**
   * The authenticator that answers a 401 challenge of the given scheme, or null.
   */
  private static HttpClientAuthenticator getAuthenticator(String scheme)
  {
    if ("NTLM".equalsIgnoreCase(scheme))
      return NTLMAuthenticator.getInstance();
    return null;
  }

  /**
   * Header names come back as the server spelled them; the runtime looks them up as
   * "Content-Type", "Set-Cookie" and so on.
   */
  private static String headerName(String key)
  {
    // The first character and each one after a '-' are upper-cased, all others lower-cased. For
    // example "content-type" becomes "Content-Type" and "SET-COOKIE" becomes "Set-Cookie".
    StringBuffer sb = new StringBuffer(key.length());
    boolean upper = true;
    for (int i = 0; i < key.length(); i++) {
      char c = key.charAt(i);
      sb.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
      upper = (c == '-');
    }
    return sb.toString();
  }

  private static class HttpEndPoint implements TransportHandler.TransportEndpoint
  {
    private final URL _url;
    private final Map _props = new HashMap();

    HttpEndPoint(URL url)
    {
      _url = url;
    }

    public void setProperty(String prop, Object value)
    {
      if (value == null)
        _props.remove(prop);
      else
        _props.put(prop, value);
    }

    /**
     * Returns the response body, or the fault body of an HTTP 500; null for a 202 or an empty
     * body. Any other status, and any failure to connect, is an IOException.
     */
    public InputStream invoke(ClientRequest request, Properties props) throws IOException
    {
      Properties headers = new Properties();
      // Request headers start as a copy of the caller's properties. The response headers are put
      // back into that same props object further down.
      headers.putAll(props);
      String username = (String) _props.get(_USERNAME);
      if (username != null) {
        String password = (String) _props.get(_PASSWORD);
        String credentials = username + ":" + (password == null ? "" : password);
        // Basic credentials are "user:password" in ISO-8859-1, then base64. A missing password
        // gives "user:".
        headers.setProperty(_Authorization, "Basic " + Base64Encoder.encode(credentials.getBytes("8859_1")));
      }

      HttpData data = new HttpData(_url, Util.POST, headers, request);
      HttpURLConnection con = Util.getPOSTConnection(_url);
      data.writeTo(con);
      // Closing the output stream ends the request body before the response code is read.
      con.getOutputStream().close();
      int code = con.getResponseCode();

      if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
        HttpClientAuthenticator auth = null;
        String key;
        // The scan starts at 1 because index 0 holds the status line, whose key is null and would
        // end the loop. It stops at the first challenge whose scheme has an authenticator.
        for (int i = 1; auth == null && (key = con.getHeaderFieldKey(i)) != null; i++) {
          String challenge = con.getHeaderField(i);
          if (key.equalsIgnoreCase(_Authenticate) && challenge != null)
            auth = getAuthenticator(challenge.trim().split(" ")[0]);
        }
        if (auth != null) {
          // There is a single retry on the connection the authenticator returns. A 401 with no
          // known scheme falls through to the IOException below.
          con = auth.authenticate(data, _props);
          code = con.getResponseCode();
        }
      }

      Properties response = new Properties();
      String key;
      for (int i = 1; (key = con.getHeaderFieldKey(i)) != null; i++) {
        String name = headerName(key);
        String value = con.getHeaderField(i);
        String previous = response.getProperty(name);
        // Repeated headers are joined with ", ". For example, Set-Cookie "a=1" and "b=2" become
        // "a=1, b=2".
        response.setProperty(name, previous == null ? value : previous + ", " + value);
      }
      props.putAll(response);

      InputStream in;
      // A 500 carries its SOAP fault on the error stream, not the input stream.
      if (code == HttpURLConnection.HTTP_INTERNAL_ERROR)
        in = con.getErrorStream();
      else if (code >= 300)
        throw new IOException("HTTP " + code + " " + con.getResponseMessage() + " from " + _url);
      else
        in = con.getInputStream();

      byte[] body = readFully(in);
      // An empty body or a 202 means no reply. A 500 with an empty body has no fault to hand back,
      // so it becomes an exception.
      if (body.length == 0 || code == HttpURLConnection.HTTP_ACCEPTED) {
        if (code == HttpURLConnection.HTTP_INTERNAL_ERROR)
          throw new IOException("HTTP " + code + " " + con.getResponseMessage() + " from " + _url);
        // one-way
        return null;
      }
      return new ByteArrayInputStream(body);
    }

    private byte[] readFully(InputStream in) throws IOException
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (in != null) {
        byte[] buf = new byte[4096];
        int n;
        // A null stream gives an empty array. Reading stops at the first read that returns 0 or
        // less.
        while ((n = in.read(buf)) > 0)
          out.write(buf, 0, n);
        in.close();
      }
      return out.toByteArray();
    }
  }
}
